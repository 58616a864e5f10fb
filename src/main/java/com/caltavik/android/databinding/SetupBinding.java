/*
 * Maps a scroll view holding two card views, each with its own layout, images and texts, plus a
 * progress bar, a message, a guideline and two groups into the superclass's view fields. That is
 * nineteen views found by id, plus the root. Nothing is bound from data; executeBindings only
 * clears the dirty flag that construction and invalidateAll set. The class therefore serves to
 * look up views once and hold them for callers.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.splunk.android.R;

public class SetupBinding extends ConstraintGroupBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static
    {
        // Each id gets its own slot from 1 to 19; slot 0 is kept for the root, which needs no
        // entry in this table.
        sViewsWithIds.put(R.id.appCompatTextView4, 1);
        sViewsWithIds.put(R.id.appCompatTextView5, 2);
        sViewsWithIds.put(R.id.learner, 3);
        sViewsWithIds.put(R.id.learnerLL, 4);
        sViewsWithIds.put(R.id.learnerIv, 5);
        sViewsWithIds.put(R.id.learnerTitleTv, 6);
        sViewsWithIds.put(R.id.learnerDescriptionTv, 7);
        sViewsWithIds.put(R.id.learnerArrowIv, 8);
        sViewsWithIds.put(R.id.reviewer, 9);
        sViewsWithIds.put(R.id.reviewerLL, 10);
        sViewsWithIds.put(R.id.reviewerIv, 11);
        sViewsWithIds.put(R.id.reviewerTv, 12);
        sViewsWithIds.put(R.id.reviewerDescriptionTv, 13);
        sViewsWithIds.put(R.id.reviewerArrowIv, 14);
        sViewsWithIds.put(R.id.progressBar, 15);
        sViewsWithIds.put(R.id.progressMessage, 16);
        sViewsWithIds.put(R.id.guideline7, 17);
        sViewsWithIds.put(R.id.progressGroup, 18);
        sViewsWithIds.put(R.id.selectionGroup, 19);
    }
    private final android.widget.ScrollView scrollView;

    public SetupBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Twenty slots hold the nineteen ids plus the root, so the highest index used is 19.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private SetupBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor's parameter order, not slot order: slot
        // 17, the guideline, is third, and slot 8, an image view, is fifth. Each cast must match
        // the view's class in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.ProgressBar) bindings[15]
            , (androidx.constraintlayout.widget.Group) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.constraintlayout.widget.Group) bindings[19]
            );
        // The root is held only in this class, not in the superclass, and its tag is cleared once
        // mapping is done.
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class ever sets, and executeBindings clears it without
                // doing other work.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 79 is reported as handled and its value is cast to SetupFragmentViewModel, which
        // throws for any other type; all other ids return false.
        if (79 == variableId) {
            setViewModel((com.caltavik.android.login.setup.SetupFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.caltavik.android.login.setup.SetupFragmentViewModel ViewModel) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
