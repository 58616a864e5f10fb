/*
 * Maps the submission-review dialog layout onto its superclass's fields. Fourteen views, from the
 * title and close button through the two reason rows to the footer buttons and guideline, are
 * found by id and handed to the superclass constructor. No view is written from a variable:
 * setViewModel keeps nothing, and executeBindings only clears the flags.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.reviewer.mission.details.MissionReviewViewModel;
import com.splunk.android.R;

public class MissionReviewDialogBinding extends MissionSubmissionReviewPopupBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Holds -1 until invalidateAll in the constructor sets it to 2. Any non-zero value makes
     * hasPendingBindings return true.
     */
    private long mDirtyFlags;
    private final ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        // Each of these views is located by its id into slots 1 to 14, while slot 0 is the root
        // layout.
        viewsWithIds.put(R.id.dialogTitleTv, 1);
        viewsWithIds.put(R.id.closeButtom, 2);
        viewsWithIds.put(R.id.submissionNotUptoMarkTv, 3);
        viewsWithIds.put(R.id.submissionNotUptoMarkTickIv, 4);
        viewsWithIds.put(R.id.submissionNotUptoMarkInfoTv, 5);
        viewsWithIds.put(R.id.submissionNotUptoMarkDivider, 6);
        viewsWithIds.put(R.id.submissionNotRelevantTv, 7);
        viewsWithIds.put(R.id.submissionNotRelevantTickIv, 8);
        viewsWithIds.put(R.id.submissionNotRelevantInfoTv, 9);
        viewsWithIds.put(R.id.submissionNotRelevantDivider, 10);
        viewsWithIds.put(R.id.footerView, 11);
        viewsWithIds.put(R.id.leftButtonTv, 12);
        viewsWithIds.put(R.id.verticalGuideline, 13);
        viewsWithIds.put(R.id.rightButtonTv, 14);
    }

    public MissionReviewDialogBinding(DataBindingComponent bindingComponent, View view) {
        // Fifteen slots cover the root at 0 plus the fourteen id-mapped views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 15, sIncludes, sViewsWithIds));
    }

    private MissionReviewDialogBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 0 means no observable fields are tracked, which matches onFieldChange always
        // returning false.
        super(bindingComponent, view, 0, (AppCompatImageButton) bindings[2], (AppCompatTextView) bindings[1], (ConstraintLayout) bindings[11], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[14], (View) bindings[10], (AppCompatTextView) bindings[9], (AppCompatImageView) bindings[8], (AppCompatTextView) bindings[7], (View) bindings[6], (AppCompatTextView) bindings[5], (AppCompatImageView) bindings[4], (AppCompatTextView) bindings[3], (Guideline) bindings[13]);
        this.mDirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        // Only the root has its tag cleared, since the other views were found by id rather than by
        // tag.
        constraintLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        // Id 79 is accepted and passed to setViewModel, and any other id returns false.
        if (79 == variableId) {
            setViewModel((MissionReviewViewModel) variable);
        } else {
            handled = false;
        }
        return handled;
    }

    public void setViewModel(MissionReviewViewModel missionReviewViewModel) {
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags makes hasPendingBindings return false after the pass, even though no
        // view changes.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
