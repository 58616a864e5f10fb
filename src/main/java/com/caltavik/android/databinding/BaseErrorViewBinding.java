/*
 * Binds an error layout whose RelativeLayout root holds an image, a message text and a retry text,
 * and hands those three views to the parent binding class. The layout has no variables or observed
 * fields, so the dirty flag only records that a first pass is pending. invalidateAll sets the flag
 * and schedules a rebind, and executeBindings clears it without touching any view.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.splunk.android.R;

public class BaseErrorViewBinding extends EntityErrorBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final RelativeLayout mRootView;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers index the array that mapBindings fills; slot 0 is the root, which is cast
        // to RelativeLayout in the constructor.
        sViewsWithIds.put(R.id.baseErrorViewImage, 1);
        sViewsWithIds.put(R.id.baseErrorViewText, 2);
        sViewsWithIds.put(R.id.baseErrorViewRetry, 3);
    }

    public BaseErrorViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private BaseErrorViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The parent takes the views in slot order 1, 3, 2, so the image comes first, then the
        // retry text, then the message text; the 0 means no observable fields are tracked.
        super(bindingComponent, view, 0, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2]);
        mDirtyFlags = -1;
        mRootView = (RelativeLayout) bindings[0];
        // The layout tag has done its job once mapBindings has run, so it is cleared before
        // setRootTag attaches this binding to the view.
        mRootView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int nestedResult) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variable id but stores nothing, because this class has no
        // variable fields to fill.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
