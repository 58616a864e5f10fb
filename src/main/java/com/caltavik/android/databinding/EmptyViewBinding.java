/*
 * Holds the image and text views of an empty-state layout under a RelativeLayout root, with no
 * variables or expressions to bind. invalidateAll sets one dirty bit and asks for a rebind.
 * executeBindings only clears that bit, so hasPendingBindings turns false after the first pass.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.splunk.android.R;

public class EmptyViewBinding extends ImageTextBinding2 {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Both child views are found by resource id, at slots 1 and 2. Slot 0 holds the root, which is
     * why the array passed to mapBindings has three slots.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.baseEmptyViewImage, 1);
        viewsWithIds.put(R.id.baseEmptyViewText, 2);
    }

    /**
     * Set to all bits when the field is initialised, then replaced by 0x1 when the constructor
     * calls invalidateAll.
     */
    private long dirtyFlags = -1;
    private final RelativeLayout rootLayout;

    public EmptyViewBinding(DataBindingComponent bindingContext, View root) {
        this(bindingContext, root, ViewDataBinding.mapBindings(bindingContext, root, 3, includes, viewsWithIds));
    }
    private EmptyViewBinding(DataBindingComponent bindingContext, View root, Object[] bindings) {
        super(bindingContext, root, 0, (AppCompatImageView) bindings[1] /* ImageView */, (AppCompatTextView) bindings[2] /* TextView */);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True only between an invalidateAll and the next executeBindings, since nothing else
            // here sets a bit.
            if (dirtyFlags != 0)
                return true;

            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int BR) {

        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        // No id is checked and nothing is stored; the result is true for any id.
        boolean variableSet = true;

        return variableSet;

    }

    @Override
    protected void executeBindings() {

        synchronized (this) {
            // Nothing here reads views or variables, so clearing the flags is the whole pass.
            this.dirtyFlags = 0;
        }

    }

}
