/*
 * Shows the name of a featured category in a single text view inside a constraint layout. Unlike
 * the other item bindings here, it keeps both views in its own fields instead of passing them to
 * the parent constructor. setCategory() stores the value in the inherited mFeaturedCategory field
 * and raises bit 0x1. executeBindings() snapshots and clears the flags under the lock and writes
 * the name, which is null when no category has been set.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class FeaturedCategoryItemBinding extends FeaturedCategoryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Slot 0 of the mapped array; the root layout.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout containerLayout;
    /**
     * Slot 1 of the mapped array; the only view that receives data.
     */
    private final androidx.appcompat.widget.AppCompatTextView nameText;

    public FeaturedCategoryItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots with no id map and no includes, so both views are found by their tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FeaturedCategoryItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.containerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.nameText = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 lies inside the 0x3 mask in executeBindings(), so the name is bound once before any
                // category is set.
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
            // Id 43 routes to setCategory(); any other id returns false, and a value of another
            // type fails the cast.
            if (43 == variableId) {
                setCategory((com.caltavik.android.vos.dashboard.FeaturedCategoryVo) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setCategory(com.caltavik.android.vos.dashboard.FeaturedCategoryVo Category) {
        this.mFeaturedCategory = Category;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings() pass reread the name.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String categoryName = null;
        // Read once into a local so that the null check and the getName() call see the same
        // object.
        com.caltavik.android.vos.dashboard.FeaturedCategoryVo category = this.mFeaturedCategory;

        if ((dirtyFlags & 0x3L) != 0) {
                if (category != null) {
                    // read category.name
                    categoryName = category.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, categoryName);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
