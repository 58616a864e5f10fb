/*
 * Shows a bottom-sheet popup saying the session has expired. The first button reports CANCEL and
 * the second reports LOGIN. showPopUp fills the shared popup layout's heading and description,
 * builds the sheet through the BaseFormBottomFragment factory, sets the layout as its main view
 * and shows it. It returns the sheet's button events as mapped by the base handler's toPopUpEvent.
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

public final class SessionExpiredPopUpHandler extends BasePopUpHandler {
   private final ButtonAction firstAction;
   private final ButtonAction secondAction;

   /**
    * Fixed actions: dismissing or pressing the first button gives CANCEL, and the second button
    * gives LOGIN.
    */
   public SessionExpiredPopUpHandler() {
      this.firstAction = ButtonAction.CANCEL;
      this.secondAction = ButtonAction.LOGIN;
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
    * The activity must be a FragmentActivity, or the cast before show throws. Each call inflates
    * and shows a new sheet.
    */
   public final Observable<ButtonAction> showPopUp(Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      CoursePopupReattemptBinding binding = CoursePopupReattemptBinding.inflate(LayoutInflater.from(activity));
      Intrinsics.checkNotNullExpressionValue(binding, "CourseFragmentPopupReatt…tInflater.from(activity))");
      TextView textView = binding.headingTv;
      Intrinsics.checkNotNullExpressionValue(textView, "headingTv");
      textView.setText((CharSequence)activity.getString(R.string.session_expired));
      textView = binding.descriptionTv;
      Intrinsics.checkNotNullExpressionValue(textView, "descriptionTv");
      textView.setText((CharSequence)activity.getString(R.string.session_expired_message));
      BottomSheetFactory factory = BaseFormBottomFragment.FACTORY;
      // Button labels are close and login; the -1 matches the other two-button handlers here.
      BaseFormBottomFragment popup = factory.newInstance(R.string.close, R.string.login, null, true, false, null, false, true, false, -1, R.color.title_color, true, Gravity.LEFT, R.color.dark_blue);
      View root = binding.getRoot();
      Intrinsics.checkNotNullExpressionValue(root, "binding.root");
      popup.setMainView(root);
      // The sheet is added under the tag "Popup", the same tag the other handlers in this package
      // use.
      popup.show(((FragmentActivity)activity).getSupportFragmentManager(), "Popup");
      // Returns the sheet's events converted with CANCEL and LOGIN as the two button actions.
      return this.toPopUpEvent(popup.getEventSubject());
   }
}
