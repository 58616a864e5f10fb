/*
 * Binds an assessment action area that has no variables. It unpacks the FrameLayout root, an
 * in-progress view and three text views into the base class fields. Its bind cycle only sets and
 * clears one dirty bit.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.splunk.android.R;

public class AssessmentBinding extends AssessmentBottomActionBinding  {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    /**
     * Starts at -1, with all bits set, so hasPendingBindings is true until the first pass, even
     * before invalidateAll narrows the value to 0x1.
     */
    private long dirtyFlags = -1;

    static {
        includes = null;
        // Each id maps to the binding slot that the constructor casts: slots 1 to 3 are the text
        // views and slot 4 is the in-progress view. Slot 0 is the root, which has no id entry.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.startAssessment, 1);
        viewsWithIds.put(R.id.reAttemptAssessment, 2);
        viewsWithIds.put(R.id.reeCertifyAssessment, 3);
        viewsWithIds.put(R.id.inProgressAssessmentView, 4);
    }

    public AssessmentBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus the four ids listed above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private AssessmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[0]
                , (com.caltavik.android.modules.entity.details.assessment.ui.InProgressAssessmentView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                );
        // Clearing the root's tag removes the marker used while mapping, and setRootTag then links
        // the root view to this binding.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit. It is set here and cleared by executeBindings, with nothing
            // bound in between.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
            return true;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole bind pass, because there is no bound expression to
        // evaluate.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
