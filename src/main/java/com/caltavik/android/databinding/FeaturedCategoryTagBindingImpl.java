/*
 * Binds a FeaturedCategoryTagVo to a row with an image, a trailing icon and a title text.
 * setFeaturedCategoryTag stores the value, sets bit 0x1 and requests a rebind; invalidateAll sets
 * 0x2, and executeBindings acts on either bit. When the image string is null or empty, the image
 * view is made INVISIBLE rather than GONE, so it keeps its space in the layout.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class FeaturedCategoryTagBindingImpl extends FeaturedCategoryTagsItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // No views are located by id; all four slots of the bindings array are filled by
        // mapBindings alone.
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;
    /**
     * The root layout in slot 0 is not passed to the super constructor, so this class keeps its
     * own reference.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public FeaturedCategoryTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FeaturedCategoryTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.itemImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.trailingIcon.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2;
        }
            requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 43 carries the tag item; any other id returns false.
        if (43 == variableId) {
            setFeaturedCategoryTag((com.caltavik.android.vos.dashboard.FeaturedCategoryTagVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFeaturedCategoryTag(com.caltavik.android.vos.dashboard.FeaturedCategoryTagVo FeaturedCategoryTag) {
        this.featuredCategoryTag = FeaturedCategoryTag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String featuredCategoryTagTagName = null;
        boolean ifCondition = false;
        java.lang.String featuredCategoryTagImage = null;
        synchronized(this) {
            // Flags are copied and reset together under the lock, so a change arriving during the
            // bind is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caltavik.android.vos.dashboard.FeaturedCategoryTagVo featuredCategoryTag = this.featuredCategoryTag;
        int featuredCategoryTagImageViewVISIBILITYINVISIBLEINVISIBLEVISIBLE = 0;
        if ((dirtyFlags & 0x3L) != 0) {

                // A null tag leaves both the name and the image null.
                if (featuredCategoryTag != null) {
                    // read featuredCategoryTag.tagName
                    featuredCategoryTagTagName = featuredCategoryTag.getTagName();
                    // read featuredCategoryTag.image
                    featuredCategoryTagImage = featuredCategoryTag.getImage();
                }


                // read TextUtils.isEmpty(featuredCategoryTag.image)
                ifCondition = android.text.TextUtils.isEmpty(featuredCategoryTagImage);
            // Worked case: a null or empty image string makes ifCondition true and the image
            // INVISIBLE; a non-empty one makes it VISIBLE.
            if((dirtyFlags & 0x3L) != 0) {
                if(ifCondition) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read ifCondition ? View.INVISIBLE : View.VISIBLE
                featuredCategoryTagImageViewVISIBILITYINVISIBLEINVISIBLEVISIBLE = ifCondition ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
        }
        // Visibility is set before the image load, and the load is still requested when the value
        // is null or empty.
        if ((dirtyFlags & 0x3L) != 0) {

            this.itemImage.setVisibility(featuredCategoryTagImageViewVISIBILITYINVISIBLEINVISIBLEVISIBLE);
            com.caltavik.android.widgets.ImageViewExtKt.setImageUriWithRadius(this.itemImage, featuredCategoryTagImage, 8.0f);
            // The background helper receives the whole tag, which may be null.
            com.caltavik.android.modules.dashboard.tag.FeaturedCategoryBindingKt.setFeaturedBackground(this.trailingIcon, featuredCategoryTag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, featuredCategoryTagTagName);
        }
    }
}
