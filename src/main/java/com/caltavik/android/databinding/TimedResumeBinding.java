/*
 * Binds an in-progress assessment view that has no variables. It hands a countdown timer view, the
 * ConstraintLayout root, a LinearLayout and three text views to the base class. Its bind cycle
 * only sets and clears one dirty bit.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.splunk.android.R;

public class TimedResumeBinding extends InProgressAssessmentViewBinding  {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    /**
     * Starts with all bits set, so a pending bind is reported until the first pass.
     */
    private long dirtyFlags = -1;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        // Slots 1 to 5 are found by id. Slot 0 is the root, which is why the mapping size is 6.
        viewsWithIds.put(R.id.countDownTimerView, 1);
        viewsWithIds.put(R.id.timedResumeView, 2);
        viewsWithIds.put(R.id.youAreRunningOutOfTimeTv, 3);
        viewsWithIds.put(R.id.timedResumeTv, 4);
        viewsWithIds.put(R.id.resumeTv, 5);
    }

    public TimedResumeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    private TimedResumeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor's parameters: timer 1, root 0, then text
        // views 5 and 4, the layout 2 and text view 3.
        super(bindingComponent, root, 0
                , (com.caltavik.android.modules.entity.details.assessment.ui.CountDownTimerView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (android.widget.LinearLayout) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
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
            // 0x1 is the only bit, and executeBindings clears it without binding anything.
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
        // The pass only resets the flag, because the view has no bound expressions.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
