/*
 * On click, hides the submission view's root layout and then notifies the view's cancel listener,
 * if one is set.
 */
package com.caltavik.android.modules.entity.details.mission;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.caltavik.android.util.ViewUtilsKt;

import kotlin.jvm.internal.Intrinsics;

final class MissionSubmissionUploadClickListener implements View.OnClickListener {
    final MissionSubmissionView view;

    MissionSubmissionUploadClickListener(MissionSubmissionView missionSubmissionView) {
        this.view = missionSubmissionView;
    }

    @Override
    public final void onClick(View view) {
        ConstraintLayout constraintLayout = this.view.getBinding().rootLayout;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.submissionUploadView");
        // The layout is hidden before the callback runs, so the listener already sees it gone.
        ViewUtilsKt.setVisibleOrGone(constraintLayout, false);
        MissionSubmissionView.CancelListener cancelListener = MissionSubmissionView.cancelListenerOf(this.view);
        // The listener is null when none is registered; the click then only hides the layout.
        if (cancelListener != null) {
            cancelListener.onCancel();
        }
    }
}
