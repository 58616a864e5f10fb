/*
 * Binds a mission reviews screen whose own layout binds no variables. Its work is wiring three
 * included layouts (empty, error and loading views) into superclass fields and keeping them in
 * step. Notifications from local field slots 0 to 2 set bits 1, 2 and 4. invalidateAll sets bit 8
 * and cascades to the contained bindings. executeBindings only clears the flags and flushes each
 * contained binding.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.caltavik.android.widgets.BadgeFloatingButton;
import com.caltavik.android.widgets.recyclerview.MTRecyclerView;
import com.splunk.android.R;

public class MissionReviewsBinding
extends MissionReviewFragmentBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 1 is an error-slot change, 2 an empty-slot change, 4 a loading-slot change and 8 a
     * full refresh. Starting at -1 marks everything pending at construction.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mRoot;

    static {
        // Eight slots. The three layouts are included under slot 1 at slots 2 to 4, and slots 5 to
        // 7 are found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        String[] layouts = new String[]{"empty_view_v2", "entity_view_error", "loading_view"};
        int[] indexes = new int[]{2, 3, 4};
        int[] layoutIds = new int[]{R.layout.empty_view_v2, R.layout.entity_view_error, R.layout.loading_view};
        sIncludes.setIncludes(1, layouts, indexes, layoutIds);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.reviewsRecyclerview, 5);
        sViewsWithIds.put(R.id.filterButton, 6);
        sViewsWithIds.put(R.id.dataContainerView, 7);
    }

    public MissionReviewsBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private MissionReviewsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 0, the root view, becomes the SwipeRefreshLayout field, while slot 1 becomes mRoot.
        super(bindingComponent, view, 3, (Group)bindings[7], (ImageTwoTextBinding)bindings[2], (EntityErrorBinding)bindings[3], (BadgeFloatingButton)bindings[6], (ProgressLayoutBinding)bindings[4], (SwipeRefreshLayout)bindings[0], (MTRecyclerView)bindings[5]);
        // Contained bindings route their rebind requests through this binding.
        this.setContainedBinding(this.emptyState);
        this.setContainedBinding(this.fab);
        this.setContainedBinding(this.header);
        this.mRoot = (ConstraintLayout)bindings[1];
        this.mRoot.setTag(null);
        this.missionRefreshLayout.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    /**
     * Reached from local field 1; field id 0 sets bit 2.
     */
    private boolean onChangeEmptyViewModel(ImageTwoTextBinding imageTwoTextBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Reached from local field 0; field id 0 sets bit 1.
     */
    private boolean onChangeErrorViewModel(EntityErrorBinding listHeaderBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Reached from local field 2; field id 0 sets bit 4.
     */
    private boolean onChangeLoadingViewModel(ProgressLayoutBinding progressLayoutBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Checks this binding's own flags under the lock, then emptyState, fab and header; the first
     * true ends the check.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.emptyState.hasPendingBindings()) {
            return true;
        }
        if (this.fab.hasPendingBindings()) {
            return true;
        }
        if (this.header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets the full-refresh bit and invalidates emptyState, fab and header in turn before
     * requesting one rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        this.emptyState.invalidateAll();
        this.fab.invalidateAll();
        this.header.invalidateAll();
        this.requestRebind();
    }

    /**
     * Slot 0 falls out of the switch to the error handler; unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default: {
                return false;
            }
            case 2: {
                return this.onChangeLoadingViewModel((ProgressLayoutBinding)object, fieldId);
            }
            case 1: {
                return this.onChangeEmptyViewModel((ImageTwoTextBinding)object, fieldId);
            }
            case 0: 
        }
        return this.onChangeErrorViewModel((EntityErrorBinding)object, fieldId);
    }

    /**
     * Accepts every variable id without storing anything, since no variable feeds executeBindings.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * The flag value is discarded. Whatever set it, each pass just clears the flags and runs each
     * contained binding's pending work.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.emptyState);
        ViewDataBinding.executeBindingsOn(this.fab);
        ViewDataBinding.executeBindingsOn(this.header);
    }

}
