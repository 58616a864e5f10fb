/*
 * Holds the views of an assessment submit layout and binds no data to them: there are no
 * variables, no observed fields and no view updates to run. The constructor locates nine views
 * through sViewsWithIds plus the root. The dirty-flag methods only track whether the single
 * invalidation bit, 0x1, is pending.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.splunk.android.R;

public class AssessmentSubmitBinding extends AssessmentDrawerFragmentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.assessmentRecyclerView, 1);
        sViewsWithIds.put(R.id.submitReviewView, 2);
        sViewsWithIds.put(R.id.submit_title, 3);
        sViewsWithIds.put(R.id.review_title, 4);
        sViewsWithIds.put(R.id.guideline4, 5);
        sViewsWithIds.put(R.id.cancelSubmission, 6);
        sViewsWithIds.put(R.id.submitAssessment, 7);
        sViewsWithIds.put(R.id.progressBar, 8);
        sViewsWithIds.put(R.id.btn_submit_assessment, 9);
    }
    private final RelativeLayout rootLayout;
    private long dirtyFlags = -1;
    public AssessmentSubmitBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 10-slot array puts the root at slot 0 and the views listed in sViewsWithIds at slots
        // 1 to 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AssessmentSubmitBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots are registered, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
                , (com.caltavik.android.widgets.recyclerview.MTRecyclerView) bindings[1]
                , (com.google.android.material.button.MaterialButton) bindings[9]
                , (com.google.android.material.button.MaterialButton) bindings[6]
                , (androidx.constraintlayout.widget.Guideline) bindings[5]
                , (android.widget.ProgressBar) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (com.google.android.material.button.MaterialButton) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. It marks a rebind as pending until executeBindings clears
                // it.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }






    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // The value is not stored anywhere, and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
                // Clearing the flag is the whole pass; it makes hasPendingBindings return false
                // afterwards.
                dirtyFlags = 0;
        }
    }

}
