/*
 * Holds a recycler view and a loading progress bar inside a constraint layout, and has no data
 * variables. The two children are found by id through viewIds, and the root sits in slot 0. The
 * dirty flags only record that invalidateAll asked for a pass, and executeBindings clears them
 * without touching any view.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.widgets.recyclerview.MTRecyclerView;
import com.splunk.android.R;

public class RecyclerBindingImpl extends TranscriptionPopupBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIds;
    private final ConstraintLayout rootView;
    /**
     * Starts with all bits set, and the constructor's invalidateAll replaces it with 1.
     */
    private long dirtyFlags = -1L;

    static {
        includedLayouts = null;
        // views with ids
        viewIds = new SparseIntArray();
        // These ids fill slots 1 and 2, which the constructor casts to MTRecyclerView and
        // ProgressBar for the base class.
        viewIds.put(R.id.dataContainerView, 1);
        viewIds.put(R.id.loadingContainerView, 2);
    }

    // ----------------------------- init, constructor etc -----------------------------
    public RecyclerBindingImpl(DataBindingComponent bindingComponent,
                               View root) {
        // Three slots: the root plus the two views mapped by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3,
                includedLayouts, viewIds));
    }

    private RecyclerBindingImpl(DataBindingComponent bindingComponent,
                                View root, Object[] bindingParts) {
        super(bindingComponent, root, 0
                , (MTRecyclerView) bindingParts[1]
                , (ProgressBar) bindingParts[2]
        );
        this.rootView = (ConstraintLayout) bindingParts[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero only between invalidateAll and the next executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The only flag bit used; no setter adds any other.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    // -------------------------------------------------

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // ----------------------------- data binding methods -----------------------------

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // reset all now
        synchronized (this) {
            // No view is bound, so clearing the flag is the whole pass, and hasPendingBindings
            // then returns false.
            this.dirtyFlags = 0;
        }
    }

}
