package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.splunk.android.R;

public class BaseEmptyViewBinding2 extends ActionBarBinding {

    private static final ViewDataBinding.g sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only slots 3 and 4 are found by id; slots 0 to 2 are the views whose tags are cleared
        // below.
        sViewsWithIds.put(R.id.baseEmptyViewText, 3);
        sViewsWithIds.put(R.id.baseErrorViewRetry, 4);
    }

    public BaseEmptyViewBinding2(androidx.databinding.e bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.G(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private BaseEmptyViewBinding2(androidx.databinding.e bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (com.google.android.material.button.MaterialButton) bindings[4]
                , (androidx.core.widget.NestedScrollView) bindings[0]
        );
        this.baseEmptyViewContainer.setTag(null);
        this.errorIcon.setTag(null);
        this.errorText.setTag(null);
        P(root);
        D();
    }

    @Override
    public void D() {
        synchronized(this) {
                // Bit 0x2 falls inside the 0x3 mask in o(), so the first pass binds the error
                // views even if position is never set.
                mDirtyFlags = 0x2L;
        }
        L();
    }

    @Override
    public boolean B() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean Q(int variableId, Object variable)  {
        boolean variableSet = true;
            // 3 is the position id; a value of another type throws ClassCastException at the cast.
            if (3 == variableId) {
                setPosition((java.lang.Integer) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setPosition(java.lang.Integer position) {
        this.position = position;
        synchronized(this) {
            // Bit 0x1 makes the next o() pass rebind with the new position.
            mDirtyFlags |= 0x1L;
        }
        f(3);
        super.L();
    }

    @Override
    protected boolean H(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void o() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change made during binding sets its
        // bit again for a later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = this.position;
        int positionR0 = 0;

        // The 0x3 mask covers both setPosition (0x1) and D() (0x2); with flags 0x2 after
        // construction, both views still get bound.
        if ((dirtyFlags & 0x3L) != 0) {
            positionR0 = ViewDataBinding.M(position);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The icon and the text always receive the same positionR0.
            com.caltavik.android.util.ViewBindings.bindErrorIcon(this.errorIcon, positionR0);
            com.caltavik.android.util.ViewBindings.bindErrorText(this.errorText, positionR0);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
