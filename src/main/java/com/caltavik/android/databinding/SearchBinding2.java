/*
 * Holds the views of a screen with an edit text, an image button, a recycler view, error and
 * loading containers, and one included empty-state layout. No variables are bound here; the only
 * bound work is the included empty-state binding. Change events from that binding set bit 0x1,
 * while invalidateAll sets 0x2 and also invalidates the child. executeBindings clears the flags
 * and then runs the empty state's own pending bindings.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.splunk.android.R;

public class SearchBinding2 extends SearchManagersFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The empty-state layout is included inside the root view at slot 0 and lands in slot 1.
        sIncludes.setIncludes(0, new String[] {"empty_view_v2"},
            new int[] {1}, new int[] {R.layout.empty_view_v2});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.searchLL, 2);
        sViewsWithIds.put(R.id.searchEt, 3);
        sViewsWithIds.put(R.id.closeButton, 4);
        sViewsWithIds.put(R.id.dataContainerView, 5);
        sViewsWithIds.put(R.id.errorContainerView, 6);
        sViewsWithIds.put(R.id.baseErrorViewImage, 7);
        sViewsWithIds.put(R.id.baseErrorViewText, 8);
        sViewsWithIds.put(R.id.loadingContainerView, 9);
    }

    private final ConstraintLayout mRootLayout;

    // 0x1: empty view binding changed, 0x2: full rebind requested
    private long mDirtyFlags = -1;
    public SearchBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Ten slots: 0 is the root layout, 1 is the included empty-state binding, and 2 to 9 are
        // views found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SearchBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields, which is the included empty-state binding,
        // handled as case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
            , (com.caltavik.android.widgets.recyclerview.MTRecyclerView) bindings[5]
            , (ImageTwoTextBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            );
        setContainedBinding(this.emptyState);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding keeps this binding reported as pending even when
        // its own flags are zero.
        if (emptyState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Cascading the invalidation makes the empty state redo its own bindings on its next pass
        // as well.
        this.emptyState.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyView((ImageTwoTextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyView(ImageTwoTextBinding EmptyView, int fieldId) {
        // A notification with field id 0 sets bit 0x1 and returns true so that a rebind is
        // scheduled; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read because nothing here depends on them. The
            // included binding is then brought up to date.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(emptyState);
    }
}
