/*
 * Shows the delete-submission confirmation bottom sheet and reports the user's choice as a stream
 * of button actions. The first button gives CANCEL, the second gives DELETE, and closing gives
 * CANCEL. The coaching flag only swaps the body text.
 */
package com.caltavik.android.reviewer.mission.details.popup;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.caltavik.android.basebottomsheet.BaseFormBottomFragment;
import com.caltavik.android.databinding.DeleteSubmissionReviewBinding;
import com.splunk.android.R;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteSubmissionPopUp extends BasePopUpHandler {

    private final BaseFormBottomFragment.ButtonAction firstAction = BaseFormBottomFragment.ButtonAction.CANCEL;

    private final BaseFormBottomFragment.ButtonAction secondAction = BaseFormBottomFragment.ButtonAction.DELETE;

    public final Observable<BaseFormBottomFragment.ButtonAction> show(Activity activity, boolean isCoaching) {

        Intrinsics.checkNotNullParameter(activity, "activity");
        DeleteSubmissionReviewBinding inflate = DeleteSubmissionReviewBinding.inflate(LayoutInflater.from(activity));
        Intrinsics.checkNotNullExpressionValue(inflate, "DeleteSubmissionReviewBi\u2026tInflater.from(activity))");
        BaseFormBottomFragment showDefault = BaseFormBottomFragment.FACTORY.newInstance(R.string.cancel, R.string.delete, null, true, true, null, true, true, false, -1, R.color.title_color, true, android.view.Gravity.LEFT, R.color.wrong_red);
        // Without coaching, the details view keeps the text from the inflated layout; only
        // coaching replaces it with the coaching delete description.
        if (isCoaching) {
            TextView textView = inflate.details;
            Intrinsics.checkNotNullExpressionValue(textView, "details");
            textView.setText(activity.getResources().getString(R.string.delete_description_coaching));
        }
        View root = inflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "root");
        showDefault.setMainView(root);
        // The cast requires a FragmentActivity; any other Activity throws ClassCastException here,
        // after the layout is already inflated.
        FragmentActivity fragmentActivity = (FragmentActivity) activity;
        showDefault.show(fragmentActivity.getSupportFragmentManager(), "download");
        // The sheet is shown before the stream is returned, so callers subscribe once it is
        // already visible; clicks are translated through the two overrides below.
        return toPopUpEvent(showDefault.getEventSubject());
    }

    @Override
    public BaseFormBottomFragment.ButtonAction firstButtonAction() {
        return firstAction;
    }

    @Override
    public BaseFormBottomFragment.ButtonAction secondButtonAction() {
        return secondAction;
    }

    /**
     * Calls show, substituting false for isCoaching whenever bit 2 of mask is set; marker is
     * ignored. For example, mask 2 with isCoaching true shows the default text, while mask 0 keeps
     * the given flag.
     */
    public static Observable showDefault(DeleteSubmissionPopUp deleteSubmissionPopUp, Activity activity, boolean isCoaching, int mask, Object marker) {
        if ((mask & 2) != 0) {
            isCoaching = false;
        }
        return deleteSubmissionPopUp.show(activity, isCoaching);
    }
}
