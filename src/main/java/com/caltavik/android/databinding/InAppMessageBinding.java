/*
 * Wraps an inflated layout with a root RelativeLayout and two image views and binds no data. The
 * public constructor fills a three-slot array through mapBindings. The private constructor passes
 * slots 2 and 1 to the parent, keeps the root (slot 0) itself, registers the binding on the root
 * and schedules a first pass. That pass, like every later one, only clears the single dirty bit.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.splunk.android.R;

public class InAppMessageBinding extends InAppNotificationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Slot 0 is the root, so the two ids take slots 1 and 2. That is why mapBindings is asked
        // for three slots.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.inAppIV, 1);
        viewsWithIds.put(R.id.inAppCloseIV, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public InAppMessageBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private InAppMessageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        // The root is held here as mboundView0 rather than in the parent. Its layout tag is
        // cleared once it has been mapped.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the 0x1 bit and requests a rebind, so hasPendingBindings is true until the first
        // pass runs.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the bit and then calling requestRebind outside the lock means the rebind
                // scheduling never runs while this object is locked.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports any variable id as set without storing the value.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view depends on data here, so clearing the flags is the whole pass.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
