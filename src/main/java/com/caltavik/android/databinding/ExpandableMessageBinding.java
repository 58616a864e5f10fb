/*
 * Binds an expandable message row: a RelativeLayout root with the message text, a view-less
 * button, and an image container holding a thumbnail and a play icon, all handed to the parent
 * binding class. With no variables or observed fields, the dirty flag only tracks whether the
 * single initial pass has run. executeBindings clears the flag and changes no view.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.splunk.android.R;

public class ExpandableMessageBinding extends FlowTextViewBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final RelativeLayout mRootView;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewLessButton, 1);
        sViewsWithIds.put(R.id.messageView, 2);
        sViewsWithIds.put(R.id.imageContainer, 3);
        sViewsWithIds.put(R.id.thumbnailView, 4);
        // There are six slots in total: the root at 0 and these five ids at 1 to 5, which is why
        // mapBindings is given 6.
        sViewsWithIds.put(R.id.playIcon, 5);
    }

    public ExpandableMessageBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private ExpandableMessageBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The parent order is container 3, message 2, play icon 5, thumbnail 4, then the view-less
        // button 1.
        super(bindingComponent, view, 0, (FrameLayout) bindings[3], (AppCompatTextView) bindings[2], (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[4], (AppCompatTextView) bindings[1]);
        mDirtyFlags = -1;
        mRootView = (RelativeLayout) bindings[0];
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
        // Every id is reported as handled, though nothing is kept.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
