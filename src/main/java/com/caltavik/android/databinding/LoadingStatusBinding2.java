/*
 * Switches a status row between a loading look and an error look from one nullable Boolean.
 * setLoading stores it in the superclass field mVisible, sets bit 0x1 and requests a rebind.
 * executeBindings unboxes the value, picks the icon background drawable, and shows the title and
 * subtitle only when not loading. With no includes, no id-mapped views and no observable fields,
 * every view is found by tag and no outside change triggers a rebind.
 */
package com.caltavik.android.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.caltavik.android.util.ViewBindings;
import com.splunk.android.R;

public class LoadingStatusBinding2 extends EntitySearchErrorItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 0x1 marks a new loading value and 0x2 a full invalidation; -1 keeps the binding pending
     * until the constructor sets 0x2.
     */
    private long mDirtyFlags = -1L;

    public LoadingStatusBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root ConstraintLayout at 0, the icon at 1, and the two texts at 2 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LoadingStatusBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            , (AppCompatImageView) bindings[1]
            );
        // Clears the mapping tags on all four views, the root included.
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.iconImage.setTag(null);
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
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 28 is accepted; the Boolean is stored even when it is null.
        if (28 == variableId) {
            setLoading((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLoading(@Nullable Boolean Loading) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean visibleGetValue = false;
        java.lang.Boolean visible = this.mVisible;
        android.graphics.drawable.Drawable iconImageAndroidGraphicsDrawableDrawableNullableViewsDrawableIdNullable = null;
        boolean visibleInverse = false;

        // Runs after setLoading or invalidateAll, so the drawable and the visibility are always
        // computed together.
        if ((dirtyFlags & 0x3L) != 0) {

                    // safeUnbox turns a null Boolean into false, so an unset value takes the error
                    // look.
                    visibleGetValue = ViewDataBinding.safeUnbox(visible);
            if((dirtyFlags & 0x3L) != 0) {
                if(visibleGetValue) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            // loading shows the loading background, otherwise the error background
            iconImageAndroidGraphicsDrawableDrawableNullableViewsDrawableIdNullable = AppCompatResources.getDrawable(this.iconImage.getContext(), visibleGetValue ? R.drawable.ic_loading_gradient_shape_with_rounded_corner_8dp : R.drawable.ic_error_gradient_shape_rounded_corner_8dp);
            // visibleInverse is the negation of the loading value and drives the two text lines.
            if (visibleGetValue) {
                visibleInverse = false;
            }
            else {
                visibleInverse = true;
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // Example: setLoading(true) gives visibleInverse false, so both texts get false and
            // the icon gets the loading drawable; setLoading(false) or null passes true and the
            // error drawable.
            ViewBindings.bindVisibility(this.titleText, visibleInverse);
            ViewBindings.bindVisibility(this.subtitleText, visibleInverse);
            ViewBindingAdapter.setBackground(this.iconImage, iconImageAndroidGraphicsDrawableDrawableNullableViewsDrawableIdNullable);
        }
    }
}
