/*
 * Switches a container between a loading look and an error look from one nullable Boolean.
 * setLoading stores the value in mVisible, sets bit 0x1 and requests a rebind. executeBindings
 * unboxes the value, shows or hides the title and message, and swaps the container's background
 * drawable. There are no included layouts and no observed fields, so only setLoading and
 * invalidateAll cause work.
 */
package com.caltavik.android.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.util.ViewBindings;
import com.splunk.android.R;

public class StatusIndicatorBindingImpl extends FileSearchErrorItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public StatusIndicatorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // All three views carry binding expressions, so no id map is needed and they land in slots
        // 0 to 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private StatusIndicatorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            , (RelativeLayout) bindings[0]
            );
        this.message.setTag(null);
        this.title.setTag(null);
        this.container.setTag(null);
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
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x2 lies inside the 0x3 mask, so a full invalidation binds the views even before
                // setLoading is called.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 28 is accepted; any other id returns false and leaves the state unchanged.
        if (28 == variableId) {
            setLoading((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLoading(@Nullable Boolean Loading) {
        // The value is stored in mVisible, which executeBindings reads back as the loading value.
        this.mVisible = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setLoading call during binding
            // is picked up by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean loading = this.mVisible;

        boolean androidxDatabindingViewDataBindingSafeUnboxVisible = false;
        boolean notLoading = false;
        Drawable androidxDatabindingViewDataBindingSafeUnboxVisibleViewContextAndroidxAppcompatAppCompatResourcesGetDrawableVisibleViewContextR_drawable_ic_error_gradient_shape_rounded_corner_4dpViewContextGetDrawableR_drawable_ic_loading_gradient_shape_with_rounded_corner_4dp = null;

        // Example: a loading value of null or false unboxes to false, so notLoading is true and
        // the error background is chosen. Boolean.TRUE gives notLoading false and the loading
        // background.
        if ((dirtyFlags & 0x3L) != 0) {


                // read androidx.databinding.ViewDataBinding.safeUnbox(visible)
                androidxDatabindingViewDataBindingSafeUnboxVisible = ViewDataBinding.safeUnbox(loading);
            if ((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxVisible) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read !androidx.databinding.ViewDataBinding.safeUnbox(visible)
                notLoading = !androidxDatabindingViewDataBindingSafeUnboxVisible;
                // read androidx.databinding.ViewDataBinding.safeUnbox(visible) ? @drawable/ic_loading_gradient_shape_with_rounded_corner_4dp : @drawable/ic_error_gradient_shape_rounded_corner_4dp
                androidxDatabindingViewDataBindingSafeUnboxVisibleViewContextAndroidxAppcompatAppCompatResourcesGetDrawableVisibleViewContextR_drawable_ic_error_gradient_shape_rounded_corner_4dpViewContextGetDrawableR_drawable_ic_loading_gradient_shape_with_rounded_corner_4dp = ((androidxDatabindingViewDataBindingSafeUnboxVisible) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.container.getContext(), R.drawable.ic_loading_gradient_shape_with_rounded_corner_4dp)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.container.getContext(), R.drawable.ic_error_gradient_shape_rounded_corner_4dp)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The title and message are shown only when not loading, through the ViewBindings
            // helper.
            ViewBindings.bindVisibility(this.message, notLoading);
            ViewBindings.bindVisibility(this.title, notLoading);
            // The drawable is resolved from the container's context through AppCompatResources on
            // every pass that has bit 0x1 or 0x2 set.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.container, androidxDatabindingViewDataBindingSafeUnboxVisibleViewContextAndroidxAppcompatAppCompatResourcesGetDrawableVisibleViewContextR_drawable_ic_error_gradient_shape_rounded_corner_4dpViewContextGetDrawableR_drawable_ic_loading_gradient_shape_with_rounded_corner_4dp);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): visible
        flag 1 (0x2L): null
        flag 2 (0x4L): androidx.databinding.ViewDataBinding.safeUnbox(visible) ? @drawable/ic_loading_gradient_shape_with_rounded_corner_4dp : @drawable/ic_error_gradient_shape_rounded_corner_4dp
        flag 3 (0x8L): androidx.databinding.ViewDataBinding.safeUnbox(visible) ? @drawable/ic_loading_gradient_shape_with_rounded_corner_4dp : @drawable/ic_error_gradient_shape_rounded_corner_4dp
    flag mapping end*/
}
