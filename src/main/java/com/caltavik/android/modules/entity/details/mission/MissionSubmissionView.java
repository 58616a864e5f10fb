/*
 * Custom ConstraintLayout that inflates its own binding and renders a mission submission's
 * SubmissionUiState as a status banner. Every constructor runs the same setup: inflate and attach
 * the layout, tint the indeterminate spinner, and attach four click listeners that each receive
 * this view. setSubmissionStatus is the entry point for state changes. Per state, it switches the
 * uploading, failed and success groups, the background colour, the title and the progress bar, and
 * for failed and submitted states it records the entity id with the given
 * MissionEntityPreferences. Two public static helpers expose the private cancel listener and
 * hideGroups to other classes.
 */
package com.caltavik.android.modules.entity.details.mission;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.caltavik.android.databinding.EntityDetailsMissionSubmissionViewBinding;
import com.caltavik.android.submission.SubmissionUiState;
import com.caltavik.android.util.CommonUtilsKt;
import com.caltavik.android.util.ErrorHandler;
import com.caltavik.android.util.ViewUtilsKt;
import com.splunk.android.R;

public final class MissionSubmissionView extends ConstraintLayout {
    /**
     * Callback for a cancel action. This class only stores it and hands it out through
     * cancelListenerOf; it never calls onCancel itself.
     */
    public interface CancelListener {
        void onCancel();
    }
    /**
     * Created once in each constructor with attachToParent set to true, so the inflated children
     * already belong to this layout when the constructor returns.
     */
    private final EntityDetailsMissionSubmissionViewBinding binding;
    /**
     * Remains null until setonCancelListerner is called.
     */
    private CancelListener cancelListener;

    /**
     * Code-only constructor. The two XML constructors below repeat the same setup, so a change to
     * one must be made in all three.
     */
    public MissionSubmissionView(Context context) {
        super(context);
        EntityDetailsMissionSubmissionViewBinding inflate = EntityDetailsMissionSubmissionViewBinding.inflate(ErrorHandler.getLayoutInflater(this), this, true);
        this.binding = inflate;
        ProgressBar progressBar = inflate.uploadingProgressPB;
        Drawable indeterminateDrawable = progressBar.getIndeterminateDrawable();
        // SRC_IN keeps the spinner drawable's shape but replaces its colours with the completed
        // colour.
        indeterminateDrawable.setColorFilter(ContextCompat.getColor(getContext(), R.color.completed_color), PorterDuff.Mode.SRC_IN);
        // Four children become click targets, and each listener is constructed with this view as
        // its only argument.
        inflate.subtitleText.setOnClickListener(new MissionSubmissionClickListener(this));
        inflate.cancleTv.setOnClickListener(new MissionSubmissionUploadClickListener(this));
        inflate.statusIcon.setOnClickListener(new MissionSubmissionRetryClickListener(this));
        inflate.scoreText.setOnClickListener(new MissionSubmissionCloseClickListener(this));
    }

    /**
     * Constructor used when the view is inflated from XML; it runs the same setup as the code-only
     * constructor.
     */
    public MissionSubmissionView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        EntityDetailsMissionSubmissionViewBinding inflate = EntityDetailsMissionSubmissionViewBinding.inflate(ErrorHandler.getLayoutInflater(this), this, true);
        this.binding = inflate;
        ProgressBar progressBar = inflate.uploadingProgressPB;
        Drawable indeterminateDrawable = progressBar.getIndeterminateDrawable();
        indeterminateDrawable.setColorFilter(ContextCompat.getColor(getContext(), R.color.completed_color), PorterDuff.Mode.SRC_IN);
        inflate.subtitleText.setOnClickListener(new MissionSubmissionClickListener(this));
        inflate.cancleTv.setOnClickListener(new MissionSubmissionUploadClickListener(this));
        inflate.statusIcon.setOnClickListener(new MissionSubmissionRetryClickListener(this));
        inflate.scoreText.setOnClickListener(new MissionSubmissionCloseClickListener(this));
    }

    /**
     * XML constructor that also takes a default style attribute; it runs the same setup again.
     */
    public MissionSubmissionView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        EntityDetailsMissionSubmissionViewBinding inflate = EntityDetailsMissionSubmissionViewBinding.inflate(ErrorHandler.getLayoutInflater(this), this, true);
        this.binding = inflate;
        ProgressBar progressBar = inflate.uploadingProgressPB;
        Drawable indeterminateDrawable = progressBar.getIndeterminateDrawable();
        indeterminateDrawable.setColorFilter(ContextCompat.getColor(getContext(), R.color.completed_color), PorterDuff.Mode.SRC_IN);
        inflate.subtitleText.setOnClickListener(new MissionSubmissionClickListener(this));
        inflate.cancleTv.setOnClickListener(new MissionSubmissionUploadClickListener(this));
        inflate.statusIcon.setOnClickListener(new MissionSubmissionRetryClickListener(this));
        inflate.scoreText.setOnClickListener(new MissionSubmissionCloseClickListener(this));
    }

    /**
     * Static accessor for the private listener field; it returns null if no listener has been set.
     */
    public static final CancelListener cancelListenerOf(MissionSubmissionView missionSubmissionView) {
        return missionSubmissionView.cancelListener;
    }

    /**
     * Static entry point that runs the private hideGroups on the given view.
     */
    public static final void hideGroupsOf(MissionSubmissionView missionSubmissionView) {
        missionSubmissionView.hideGroups();
    }

    /**
     * Hides the uploading, failed and success groups. The background colour, title and byte text
     * keep whatever an earlier state set.
     */
    private final void hideGroups() {
        this.binding.uploadingSubmissionGroup.setVisibility(ErrorHandler.toVisibility(false));
        this.binding.uploadingSubmissionFailedGroup.setVisibility(ErrorHandler.toVisibility(false));
        this.binding.uploadingSubmissionSuccessGroup.setVisibility(ErrorHandler.toVisibility(false));
    }

    /**
     * With file counts enabled, the title is the uploading_count string formatted with the
     * uploaded and total counts, e.g. 2 and 5. Otherwise the title is the state's own string
     * resource.
     */
    private final void setUploadingTitle(AppCompatTextView appCompatTextView, SubmissionUiState.UPLOADING uploading) {
        if (uploading.getShowFilesCount()) {
            this.binding.uploadingSubmissionTitleTv.setText(getContext().getString(R.string.uploading_count, Integer.valueOf(uploading.getUploadedFilesCount()), Integer.valueOf(uploading.getTotalFilesCount())));
            return;
        }
        this.binding.uploadingSubmissionTitleTv.setText(uploading.getStringResId());
    }

    public final EntityDetailsMissionSubmissionViewBinding getBinding() {
        return this.binding;
    }

    /**
     * Tests the state against each subtype in turn and applies the first branch that matches. A
     * null state, or a subtype with no branch, leaves every view unchanged. Branches set views
     * directly instead of resetting first, so a view a branch does not touch keeps what an earlier
     * state left on it.
     */
    public final void setSubmissionStatus(SubmissionUiState submissionStatus, String entityId, MissionEntityPreferences submissionViewVisibilityManager) {
        EntityDetailsMissionSubmissionViewBinding entityDetailsMissionSubmissionViewBinding = this.binding;
        if (submissionStatus instanceof SubmissionUiState.Idle) {
            hideGroups();
        } else if (submissionStatus instanceof SubmissionUiState.Initializing) {
            entityDetailsMissionSubmissionViewBinding.uploadingSubmissionTitleTv.setText(submissionStatus.getStringResId());
            setBackgroundColor(ContextCompat.getColor(getContext(), R.color.highlighter_color));
            // Only the UPLOADING branch makes the cancel view visible; Initializing, PROCESSING
            // and Submitting all hide it.
            entityDetailsMissionSubmissionViewBinding.cancleTv.setVisibility(ErrorHandler.toVisibility(false));
            entityDetailsMissionSubmissionViewBinding.uploadingSubmissionGroup.setVisibility(ErrorHandler.toVisibility(true));
            // With no byte counts yet, the bar runs as a spinner instead of showing a percentage.
            entityDetailsMissionSubmissionViewBinding.uploadingProgressPB.setIndeterminate(true);
            entityDetailsMissionSubmissionViewBinding.uploadingSubmissionFailedGroup.setVisibility(ErrorHandler.toVisibility(false));
            entityDetailsMissionSubmissionViewBinding.uploadingSubmissionSuccessGroup.setVisibility(ErrorHandler.toVisibility(false));
            ViewUtilsKt.setVisibleOrGone(entityDetailsMissionSubmissionViewBinding.tvUploadData, false);
        } else if (submissionStatus instanceof SubmissionUiState.UPLOADING) {
            SubmissionUiState.UPLOADING uploading = (SubmissionUiState.UPLOADING) submissionStatus;
            AppCompatTextView titleView = entityDetailsMissionSubmissionViewBinding.uploadingSubmissionTitleTv;
            // Picks either the file-count title or the state's own title; see setUploadingTitle.
            setUploadingTitle(titleView, uploading);
            entityDetailsMissionSubmissionViewBinding.cancleTv.setVisibility(ErrorHandler.toVisibility(true));
            entityDetailsMissionSubmissionViewBinding.uploadingSubmissionFailedGroup.setVisibility(ErrorHandler.toVisibility(false));
            entityDetailsMissionSubmissionViewBinding.uploadingSubmissionSuccessGroup.setVisibility(ErrorHandler.toVisibility(false));
            entityDetailsMissionSubmissionViewBinding.uploadingSubmissionGroup.setVisibility(ErrorHandler.toVisibility(true));
            setBackgroundColor(ContextCompat.getColor(getContext(), R.color.highlighter_color));
            ProgressBar progressBar = entityDetailsMissionSubmissionViewBinding.uploadingProgressPB;
            // Switches to determinate mode on a 0 to 100 scale, so the value set next reads as a
            // percent.
            progressBar.setIndeterminate(false);
            progressBar.setMax(100);
            // A null or zero total, or a null uploaded count, gives 0, which also avoids dividing
            // by zero. Otherwise the float ratio times 100 is truncated by the int cast, e.g. 2 of
            // 3 bytes gives 66.66 and then 66.
            progressBar.setProgress((uploading.getTotalBytes() == null || uploading.getTotalBytes().longValue() == 0 || uploading.getUploadedBytes() == null) ? 0 : (int) (((float) uploading.getUploadedBytes().longValue()) / ((float) uploading.getTotalBytes().longValue()) * 100.0f));
            // byte counts shown in megabytes
            Float totalMegabytes = uploading.getTotalBytes() != null ? Float.valueOf(((float) uploading.getTotalBytes().longValue()) / 1048576.0f) : null;
            // Passes both megabyte values, either of which may be null, together with an
            // UploadSizeUpdater. When the updater runs, it writes and shows the "uploaded/total
            // MB" text.
            CommonUtilsKt.withNonNull2(uploading.getUploadedBytes() != null ? Float.valueOf((float) uploading.getUploadedBytes().longValue() / 1048576.0f) : null, totalMegabytes, new UploadSizeUpdater(entityDetailsMissionSubmissionViewBinding));
        } else if (submissionStatus instanceof SubmissionUiState.PROCESSING) {
            setBackgroundColor(ContextCompat.getColor(getContext(), R.color.highlighter_color));
            entityDetailsMissionSubmissionViewBinding.uploadingSubmissionTitleTv.setText(submissionStatus.getStringResId());
            entityDetailsMissionSubmissionViewBinding.cancleTv.setVisibility(ErrorHandler.toVisibility(false));
            entityDetailsMissionSubmissionViewBinding.uploadingSubmissionGroup.setVisibility(ErrorHandler.toVisibility(true));
            entityDetailsMissionSubmissionViewBinding.uploadingSubmissionFailedGroup.setVisibility(ErrorHandler.toVisibility(false));
            entityDetailsMissionSubmissionViewBinding.uploadingSubmissionSuccessGroup.setVisibility(ErrorHandler.toVisibility(false));
            // Clears the byte text and the cancel label that UPLOADING may have left. Unlike the
            // Initializing, Submitting and later branches, this branch does not hide tvUploadData.
            entityDetailsMissionSubmissionViewBinding.tvUploadData.setText("");
            entityDetailsMissionSubmissionViewBinding.cancleTv.setText("");
            entityDetailsMissionSubmissionViewBinding.uploadingProgressPB.setIndeterminate(true);
        } else if (submissionStatus instanceof SubmissionUiState.Submitting) {
            // Applies the same view setup as Initializing; only the title differs, because it
            // comes from the state.
            setBackgroundColor(ContextCompat.getColor(getContext(), R.color.highlighter_color));
            entityDetailsMissionSubmissionViewBinding.uploadingSubmissionTitleTv.setText(submissionStatus.getStringResId());
            entityDetailsMissionSubmissionViewBinding.cancleTv.setVisibility(ErrorHandler.toVisibility(false));
            entityDetailsMissionSubmissionViewBinding.uploadingSubmissionGroup.setVisibility(ErrorHandler.toVisibility(true));
            entityDetailsMissionSubmissionViewBinding.uploadingProgressPB.setIndeterminate(true);
            entityDetailsMissionSubmissionViewBinding.uploadingSubmissionFailedGroup.setVisibility(ErrorHandler.toVisibility(false));
            entityDetailsMissionSubmissionViewBinding.uploadingSubmissionSuccessGroup.setVisibility(ErrorHandler.toVisibility(false));
            ViewUtilsKt.setVisibleOrGone(entityDetailsMissionSubmissionViewBinding.tvUploadData, false);
        } else if (submissionStatus instanceof SubmissionUiState.FAILED) {
            // Red is the only background here that is not the highlighter colour. The failed group
            // replaces the uploading group.
            setBackgroundColor(ContextCompat.getColor(getContext(), R.color.wrong_red));
            entityDetailsMissionSubmissionViewBinding.uploadingSubmissionGroup.setVisibility(ErrorHandler.toVisibility(false));
            entityDetailsMissionSubmissionViewBinding.uploadingSubmissionFailedGroup.setVisibility(ErrorHandler.toVisibility(true));
            entityDetailsMissionSubmissionViewBinding.uploadingSubmissionSuccessGroup.setVisibility(ErrorHandler.toVisibility(false));
            ViewUtilsKt.setVisibleOrGone(entityDetailsMissionSubmissionViewBinding.tvUploadData, false);
            // Only the FAILED and Submitted branches record entityId with the preferences; every
            // other branch ignores both that argument and the manager.
            submissionViewVisibilityManager.markEntitySeen(entityId);
        } else if (submissionStatus instanceof SubmissionUiState.Cancelled) {
            // Hides all three groups as Idle does, but also resets the background colour and hides
            // the byte text.
            setBackgroundColor(ContextCompat.getColor(getContext(), R.color.highlighter_color));
            entityDetailsMissionSubmissionViewBinding.uploadingSubmissionGroup.setVisibility(ErrorHandler.toVisibility(false));
            entityDetailsMissionSubmissionViewBinding.uploadingSubmissionFailedGroup.setVisibility(ErrorHandler.toVisibility(false));
            entityDetailsMissionSubmissionViewBinding.uploadingSubmissionSuccessGroup.setVisibility(ErrorHandler.toVisibility(false));
            ViewUtilsKt.setVisibleOrGone(entityDetailsMissionSubmissionViewBinding.tvUploadData, false);
        } else if (submissionStatus instanceof SubmissionUiState.WaitingForNetwork) {
            setBackgroundColor(ContextCompat.getColor(getContext(), R.color.highlighter_color));
            // Shows the uploading group with a new title. It leaves the progress bar mode and the
            // cancel view as the previous state set them.
            entityDetailsMissionSubmissionViewBinding.uploadingSubmissionTitleTv.setText(submissionStatus.getStringResId());
            entityDetailsMissionSubmissionViewBinding.uploadingSubmissionGroup.setVisibility(ErrorHandler.toVisibility(true));
            entityDetailsMissionSubmissionViewBinding.uploadingSubmissionFailedGroup.setVisibility(ErrorHandler.toVisibility(false));
            entityDetailsMissionSubmissionViewBinding.uploadingSubmissionSuccessGroup.setVisibility(ErrorHandler.toVisibility(false));
            ViewUtilsKt.setVisibleOrGone(entityDetailsMissionSubmissionViewBinding.tvUploadData, false);
        } else if (submissionStatus instanceof SubmissionUiState.Submitted) {
            setBackgroundColor(ContextCompat.getColor(getContext(), R.color.highlighter_color));
            entityDetailsMissionSubmissionViewBinding.uploadingSubmissionGroup.setVisibility(ErrorHandler.toVisibility(false));
            entityDetailsMissionSubmissionViewBinding.uploadingSubmissionFailedGroup.setVisibility(ErrorHandler.toVisibility(false));
            // The success group is the only group visible after this branch.
            entityDetailsMissionSubmissionViewBinding.uploadingSubmissionSuccessGroup.setVisibility(ErrorHandler.toVisibility(true));
            ViewUtilsKt.setVisibleOrGone(entityDetailsMissionSubmissionViewBinding.tvUploadData, false);
            submissionViewVisibilityManager.markEntitySeen(entityId);
        }
    }

    /**
     * Replaces any earlier listener; passing null clears it.
     */
    public final void setonCancelListerner(CancelListener listener) {
        this.cancelListener = listener;
    }
}
