/*
 * Shows a bottom-sheet popup telling the user the account is deactivated. Both buttons report the
 * same CANCEL action. showPopUp fills heading and description in the shared popup layout, builds
 * the sheet through the BaseFormBottomFragment factory, and attaches the layout as its main view.
 * It then shows the sheet and returns the sheet's button events mapped by the base handler's
 * toPopUpEvent.
 */
package com.caltavik.android.modules.home.popup;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.caltavik.android.basebottomsheet.BaseFormBottomFragment;
import com.caltavik.android.basebottomsheet.BaseFormBottomFragment.BottomSheetFactory;
import com.caltavik.android.basebottomsheet.BaseFormBottomFragment.ButtonAction;
import com.caltavik.android.databinding.CoursePopupReattemptBinding;
import com.caltavik.android.reviewer.mission.details.popup.BasePopUpHandler;
import com.splunk.android.R;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

public final class AccountDeactivatedPopUpHandler extends BasePopUpHandler {
   /**
    * Action reported for the first button; the second button reuses it.
    */
   private final ButtonAction firstAction = ButtonAction.CANCEL;
   private final ButtonAction secondAction;

   public AccountDeactivatedPopUpHandler() {
      // Copies the first action, so whichever button is pressed the handler yields CANCEL.
      this.secondAction = this.firstAction;
   }

   @Override
   public ButtonAction firstButtonAction() {
      return this.firstAction;
   }

   @Override
   public ButtonAction secondButtonAction() {
      return this.secondAction;
   }

   /**
    * Requires a FragmentActivity, because the cast below throws ClassCastException for a plain
    * Activity. Every call inflates and shows a new sheet.
    */
   public final Observable<ButtonAction> showPopUp(Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      CoursePopupReattemptBinding binding = CoursePopupReattemptBinding.inflate(LayoutInflater.from(activity));
      Intrinsics.checkNotNullExpressionValue(binding, "CourseFragmentPopupReatt…tInflater.from(activity))");
      TextView textView = binding.headingTv;
      Intrinsics.checkNotNullExpressionValue(textView, "headingTv");
      textView.setText((CharSequence)activity.getString(R.string.account_deactivated));
      textView = binding.descriptionTv;
      Intrinsics.checkNotNullExpressionValue(textView, "descriptionTv");
      textView.setText((CharSequence)activity.getString(R.string.error_account_deactivate_message));
      BottomSheetFactory factory = BaseFormBottomFragment.FACTORY;
      // Button labels are close and ok; the remaining flags and colours set the sheet's behaviour
      // and styling.
      BaseFormBottomFragment popup = factory.newInstance(R.string.close, R.string.ok, null, true, false, null, false, true, true, R.string.ok, R.color.title_color, true, Gravity.LEFT, R.color.dark_blue);
      View root = binding.getRoot();
      Intrinsics.checkNotNullExpressionValue(root, "binding.root");
      // The inflated layout must be set as the main view before show, so the sheet has its content
      // when it appears.
      popup.setMainView(root);
      popup.show(((FragmentActivity)activity).getSupportFragmentManager(), "Popup");
      // Subscribers receive the sheet's events as converted by toPopUpEvent, using the button
      // actions declared above.
      return this.toPopUpEvent(popup.getEventSubject());
   }
}
