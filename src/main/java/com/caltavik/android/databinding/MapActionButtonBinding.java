/*
 * Holds a single image view under a LinearLayout root and keeps two Boolean flags, isESigned and
 * showESign, that callers set through the setters or setVariable. The setters only store their
 * values: they raise no dirty bit and request no rebind, and executeBindings reads neither value.
 * invalidateAll sets bit 0x4, which the next executeBindings clears, making hasPendingBindings
 * false again.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.splunk.android.R;

public class MapActionButtonBinding extends CourseFragmentBottomViewBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * The image view is slot 1, found by resource id, and the root is slot 0, so mapBindings gets
     * two slots.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.mapActionButtonIv, 1);
    }

    /**
     * Starts with all bits set and becomes 0x4 once the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1;
    private final LinearLayout rootLayout;

    public MapActionButtonBinding(DataBindingComponent bindingContext, View root) {
        this(bindingContext, root, ViewDataBinding.mapBindings(bindingContext, root, 2, includes, viewsWithIds));
    }
    private MapActionButtonBinding(DataBindingComponent bindingContext, View root, Object[] bindings) {
        super(bindingContext, root, 0, (AppCompatImageView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0)
                return true;

            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x4L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int BR) {

        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        boolean variableSet = true;

        // 24 routes to isESigned and 64 to showESign. A value that is not a Boolean throws
        // ClassCastException here, while null passes the cast.
        if (24 == variableId) {

            setIsESigned((Boolean) variable);

        } else if (64 == variableId) {

            setShowESign((Boolean) variable);

        } else {

            variableSet = false;

        }

        // True only when one of the two ids matched.
        return variableSet;

    }

    @Override
    public void setIsESigned(Boolean isESigned) {
        // The value is only stored; neither this call nor the next executeBindings changes any
        // view.
        this.mIsESigned = isESigned;

    }

    @Override
    public void setShowESign(Boolean showESign) {
        // Like setIsESigned, this keeps the value without setting a dirty bit.
        this.mShowESign = showESign;

    }

    @Override
    protected void executeBindings() {

        synchronized (this) {
            this.dirtyFlags = 0;
        }

    }

}
