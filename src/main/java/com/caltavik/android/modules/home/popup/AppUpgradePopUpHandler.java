/*
 * Shows a bottom-sheet popup asking the user to upgrade the app. The first button reports CANCEL
 * and the second reports GO_TO_PLAY_STORE. The message resource and whether the sheet can be
 * cancelled are chosen at construction. showPopUp formats the message with the app name, builds
 * the sheet through the factory, shows it, and returns its button events as mapped by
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

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AppUpgradePopUpHandler extends BasePopUpHandler {
   private final ButtonAction firstAction;
   /**
    * String resource for the description; it receives the app name as its first format argument.
    */
   private final int messageRes;
   /**
    * Passed to the sheet factory in the position where the other handlers in this package pass
    * true.
    */
   private final boolean cancelable;
   private final ButtonAction secondAction;

   public AppUpgradePopUpHandler(int messageRes, boolean cancelable) {
      this.messageRes = messageRes;
      this.cancelable = cancelable;
      this.firstAction = ButtonAction.CANCEL;
      this.secondAction = ButtonAction.GO_TO_PLAY_STORE;
   }

   /**
    * Defaulting constructor: mask bit 1 replaces messageRes with error_app_upgrade_message, and
    * bit 2 forces cancelable to false. With mask 3, both supplied values are ignored, giving
    * (error_app_upgrade_message, false). The marker argument is unused.
    */
   public AppUpgradePopUpHandler(int messageRes, boolean cancelable, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? R.string.error_app_upgrade_message : messageRes, (mask & 2) != 0 ? false : cancelable);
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
    * Requires a FragmentActivity for the support fragment manager cast; each call shows a new
    * sheet.
    */
   public final Observable<ButtonAction> showPopUp(Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      CoursePopupReattemptBinding binding = CoursePopupReattemptBinding.inflate(LayoutInflater.from(activity));
      Intrinsics.checkNotNullExpressionValue(binding, "CourseFragmentPopupReatt…tInflater.from(activity))");
      TextView textView = binding.headingTv;
      Intrinsics.checkNotNullExpressionValue(textView, "headingTv");
      textView.setText((CharSequence)activity.getString(R.string.error_app_upgrade_title));
      textView = binding.descriptionTv;
      Intrinsics.checkNotNullExpressionValue(textView, "descriptionTv");
      // The app name is supplied as format argument one. A message resource without a placeholder
      // simply ignores it, as String.format does with extra arguments.
      textView.setText((CharSequence)activity.getString(this.messageRes, new Object[]{activity.getString(com.wang.avi.R.string.app_name)}));
      BottomSheetFactory factory = BaseFormBottomFragment.FACTORY;
      boolean isCancelable = this.cancelable;
      // Button labels are close and update. The cancelable flag from the constructor is passed
      // through here.
      BaseFormBottomFragment popup = factory.newInstance(R.string.close, R.string.update, null, true, false, null, false, isCancelable, false, -1, R.color.title_color, true, Gravity.LEFT, R.color.dark_blue);
      View root = binding.getRoot();
      Intrinsics.checkNotNullExpressionValue(root, "binding.root");
      popup.setMainView(root);
      popup.show(((FragmentActivity)activity).getSupportFragmentManager(), "Popup");
      // Returns the sheet's events converted with CANCEL and GO_TO_PLAY_STORE as the two button
      // actions.
      return this.toPopUpEvent(popup.getEventSubject());
   }
}
