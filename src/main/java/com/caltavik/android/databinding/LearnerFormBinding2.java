/*
 * Wraps a form layout: a filter label, a switch and its container, expand-all and collapse-all
 * icons, and a recycler view. The public constructor fills a seven-slot array through mapBindings.
 * The private constructor passes slots 1 to 6 to the parent, keeps the root itself and schedules a
 * first pass. Variable 43 is accepted through setVariable, but its setter neither stores the value
 * nor sets a dirty bit. Every binding pass therefore only clears the flags.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.splunk.android.R;

public class LearnerFormBinding2 extends LearnerFormLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Slot 0 is the root and the six ids take slots 1 to 6, which matches the seven slots
        // requested below.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tvFilter, 1);
        viewsWithIds.put(R.id.switchView, 2);
        viewsWithIds.put(R.id.switchFilledParameter, 3);
        viewsWithIds.put(R.id.ivExpandAll, 4);
        viewsWithIds.put(R.id.ivCollapseAll, 5);
        viewsWithIds.put(R.id.rvFormItems, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LearnerFormBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array is built once here, and the private constructor hands its slots to the parent
        // in the parent's argument order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    private LearnerFormBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.caltavik.android.widgets.recyclerview.MTRecyclerView) bindings[6]
            , (android.widget.Switch) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // The root is cast and kept in this class; its layout tag is cleared after mapping.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets dirty bit 0x2 and requests the first pass.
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
        synchronized(this) {
                // 0x2 is the only bit ever set here, because the setter below sets none.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for id 43; any other id returns false. The cast throws
        // ClassCastException for a value that is not LearnerFormData.
        if (43 == variableId) {
            setLearnerFormData((com.caltavik.android.vos.coaching.learnerform.LearnerFormData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLearnerFormData(@Nullable com.caltavik.android.vos.coaching.learnerform.LearnerFormData LearnerFormData) {
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view reads the form data, so clearing the flags is the whole pass.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
