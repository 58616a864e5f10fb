/*
 * Binds a tag details list screen whose only bound content is an included error layout; the
 * recycler view and data container are held as plain references for the superclass. Variable id 79
 * is routed to setModel. executeBindings clears the flags and runs the included binding, while
 * hasPendingBindings and invalidateAll also reach into that child.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.modules.dashboard.tag.TagDetailsFragmentViewModel;
import com.caltavik.android.widgets.recyclerview.MTRecyclerView;
import com.splunk.android.R;

public class TagDetailsBinding extends RecyclerListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are four slots; entity_view_error is included into the root FrameLayout at slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0
            , new String[] {"entity_view_error"}
            , new int[] {1}
            , new int[] {R.layout.entity_view_error});
        // The data container and the recycler view use resource ids, at slots 2 and 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dataContainerView, 2);
        sViewsWithIds.put(R.id.tagDetailsRv, 3);
    };
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * Bit 0x1 marks a change in the included binding and 0x4 a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public TagDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TagDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field is tracked, id 0, for the included error binding.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[2]
            , (EntityErrorBinding) bindings[1]
            , (MTRecyclerView) bindings[3]
            );
        // Registering the child lets its invalidation and pending state pass through this binding.
        this.setContainedBinding(this.emptyState);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with work left keeps this binding pending.
        if (this.emptyState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 0x4L;
        }
        this.emptyState.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeErrorView((EntityErrorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorView(EntityErrorBinding ErrorView, int fieldId) {
        // Only field id 0 from the child sets bit 0x1 and returns true, which lets the runtime
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 79 goes to setModel; any other id returns false.
        if (79 == variableId) {
            setModel((TagDetailsFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable TagDetailsFragmentViewModel Model) {
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the error layout's bindings during this pass so it stays in step with the parent.
        ViewDataBinding.executeBindingsOn(this.emptyState);
    }
}
