/*
 * Shows a bottom-sheet popup offering to reattempt a course and reports which button was pressed.
 * It inflates the popup body, fills its two text views from string resources, and places it in a
 * generic form bottom sheet configured with cancel and reattempt labels before showing it. The
 * returned stream comes from the base handler's toPopUpEvent applied to the sheet's event subject.
 * The two overrides tell the base handler which action belongs to each button.
 */
package com.caltavik.android.modules.entity.details.course;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.caltavik.android.databinding.CoursePopupReattemptBinding;
import com.caltavik.android.reviewer.mission.details.popup.BasePopUpHandler;
import com.caltavik.android.basebottomsheet.BaseFormBottomFragment;
import com.caltavik.android.basebottomsheet.BaseFormBottomFragment.ButtonAction;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

public final class CourseReattemptPopup extends BasePopUpHandler {
    private final ButtonAction cancelAction = ButtonAction.CANCEL;
    private final ButtonAction reattemptAction = ButtonAction.REATTEMPT;

    @Override
    public ButtonAction firstButtonAction() {
        // The base handler receives CANCEL for the first button and REATTEMPT for the second.
        return this.cancelAction;
    }

    @Override
    public ButtonAction secondButtonAction() {
        return this.reattemptAction;
    }

    public final Observable<ButtonAction> showReattemptPopup(FragmentManager childFragmentManager, Context context) {
        Intrinsics.checkNotNullParameter(childFragmentManager, "childFragmentManager");
        Intrinsics.checkNotNullParameter(context, "context");
        // The view is inflated with no parent and is not attached, so it has no layout parent
        // until the sheet takes it through setMainView.
        CoursePopupReattemptBinding popupBinding = CoursePopupReattemptBinding.inflate(LayoutInflater.from(context), null, false);
        Intrinsics.checkNotNullExpressionValue(popupBinding, "CourseFragmentPopupReatt…om(context), null, false)");
        View root = popupBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "popupBinding.root");
        popupBinding.messageText.setText(com.splunk.android.R.string.reattempt_course_title);
        popupBinding.titleText.setText(com.splunk.android.R.string.reattempt_course_subtitle);
        BaseFormBottomFragment popup = BaseFormBottomFragment.FACTORY.newInstance(com.splunk.android.R.string.cancel, com.splunk.android.R.string.reattempt, null, true, true, null, true, true, false, -1, com.splunk.android.R.color.title_color, true, android.view.Gravity.LEFT, com.splunk.android.R.color.dark_blue);
        popup.setMainView(root);
        // The sheet is shown on the given child fragment manager under the tag "Popup", so it
        // belongs to the calling fragment.
        popup.show(childFragmentManager, "Popup");
        return toPopUpEvent(popup.getEventSubject());
    }
}
