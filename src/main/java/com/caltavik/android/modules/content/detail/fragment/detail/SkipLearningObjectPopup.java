/*
 * Shows a bottom-sheet confirmation asking whether to skip an item of the given type, and reports
 * the user's choice as an Observable of button actions. The constructor fixes the first button
 * action to CANCEL and the second to SKIP, which the two overrides return. showPopup inflates the
 * layout and fills its heading and description with the type string. It then passes the sheet's
 * event subject to toPopUpEvent.
 */
package com.caltavik.android.modules.content.detail.fragment.detail;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.caltavik.android.databinding.CourseFragmentPopupReattemptBinding;
import com.caltavik.android.reviewer.mission.details.popup.BasePopUpHandler;
import com.caltavik.android.basebottomsheet.BaseFormBottomFragment;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

public final class SkipLearningObjectPopup extends BasePopUpHandler {
    private final BaseFormBottomFragment.ButtonAction cancelAction;
    private final BaseFormBottomFragment.ButtonAction skipAction;
    private final String type;

    public SkipLearningObjectPopup(String type) {
        Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
        this.cancelAction = BaseFormBottomFragment.ButtonAction.CANCEL;
        this.skipAction = BaseFormBottomFragment.ButtonAction.SKIP;
    }

    @Override // com.caltavik.android.reviewer.mission.details.popup.BasePopUpHandler
    public BaseFormBottomFragment.ButtonAction firstButtonAction() {
        return this.cancelAction;
    }

    @Override // com.caltavik.android.reviewer.mission.details.popup.BasePopUpHandler
    public BaseFormBottomFragment.ButtonAction secondButtonAction() {
        return this.skipAction;
    }

    /**
     * activity must be a FragmentActivity, because it is cast to one to reach the support fragment
     * manager. Any other Activity causes a ClassCastException after the sheet is already built.
     */
    public final Observable<BaseFormBottomFragment.ButtonAction> showPopup(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        CourseFragmentPopupReattemptBinding binding = CourseFragmentPopupReattemptBinding.inflate(LayoutInflater.from(activity));
        Intrinsics.checkNotNullExpressionValue(binding, "CourseFragmentPopupReatt\u2026tInflater.from(activity))");
        TextView headingView = binding.headingTv;
        Intrinsics.checkNotNullExpressionValue(headingView, "binding.headingTv");
        headingView.setText(activity.getString(com.splunk.android.R.string.skip_learning_object_title, this.type));
        TextView descriptionView = binding.descriptionTv;
        Intrinsics.checkNotNullExpressionValue(descriptionView, "binding.descriptionTv");
        // The description string takes the type as both its first and second format arguments,
        // while the heading takes it once.
        Object[] formatArgs = {this.type, this.type};
        descriptionView.setText(activity.getString(com.splunk.android.R.string.skip_learning_object_message, formatArgs));
        // Labels are the no and yes strings, and the other arguments are fixed values. A new sheet
        // is created on each call, so each showPopup gets its own sheet and its own event stream.
        BaseFormBottomFragment popup = BaseFormBottomFragment.BottomSheetFactory.newInstance(com.splunk.android.R.string.no, com.splunk.android.R.string.yes, null, true, true, null, true, true, false, -1, com.splunk.android.R.color.title_color, true, android.view.Gravity.LEFT, com.splunk.android.R.color.dark_blue);
        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        popup.setMainView(root);
        // The sheet is shown under the tag Popup. The returned Observable is derived from this
        // sheet's event subject, so subscribers see only this sheet's events.
        popup.show(((FragmentActivity) activity).getSupportFragmentManager(), "Popup");
        return toPopUpEvent(popup.getEventSubject());
    }
}
