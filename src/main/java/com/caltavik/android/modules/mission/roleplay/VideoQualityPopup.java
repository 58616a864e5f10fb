/*
 * Shows a bottom sheet that asks the user to pick a video quality and returns the choice as an
 * Observable of button actions. The first and second buttons, labelled low and high, map to
 * LOW_QUALITY and HIGH_QUALITY through the overridden action methods. toPopUpEvent, from the
 * BasePopUpHandler base, turns the dialog's event subject into the returned Observable.
 */
package com.caltavik.android.modules.mission.roleplay;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.caltavik.android.basebottomsheet.BaseFormBottomFragment;
import com.caltavik.android.basebottomsheet.BaseFormBottomFragment.ButtonAction;
import com.caltavik.android.basebottomsheet.BaseFormBottomFragment.BottomSheetFactory;
import com.caltavik.android.reviewer.mission.details.popup.BasePopUpHandler;

import com.splunk.android.R;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

public final class VideoQualityPopup extends BasePopUpHandler {
   private final ButtonAction firstButtonAction = ButtonAction.LOW_QUALITY;
   private final ButtonAction secondButtonAction = ButtonAction.HIGH_QUALITY;

   @Override
   public ButtonAction firstButtonAction() {
      return this.firstButtonAction;
   }

   @Override
   public ButtonAction secondButtonAction() {
      return this.secondButtonAction;
   }

   /**
    * The activity must be a FragmentActivity, because the cast used to reach its fragment manager
    * throws otherwise.
    */
   public final Observable<ButtonAction> showQualitySelector(Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      BottomSheetFactory factory = BaseFormBottomFragment.FACTORY;
      Integer title = R.string.video_quality_selector_popup_title;
      String description = activity.getString(R.string.video_quality_selector_popup_description);
      Intrinsics.checkNotNullExpressionValue(description, "activity.getString(R.str…lector_popup_description)");
      // The arguments are positional: the two string resources label the buttons, and the
      // remaining flags, colour and gravities must stay in the order createWithDescription
      // expects.
      BaseFormBottomFragment dialog = factory.createWithDescription(activity, R.string.low, R.string.high, title, true, true, description, false, -1, android.view.Gravity.CENTER, R.color.title_color, true, android.view.Gravity.LEFT);
      dialog.show(((FragmentActivity)activity).getSupportFragmentManager(), "Popup");
      // The dialog is already showing when the Observable is returned, so the events a caller sees
      // come from the subject the dialog exposes.
      return this.toPopUpEvent(dialog.getEventSubject());
   }
}
