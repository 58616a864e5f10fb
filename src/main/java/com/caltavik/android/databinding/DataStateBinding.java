/*
 * Binds a state-switching layout: a data container, an error container holding a message and a
 * retry text, and a loading container, all looked up by id in a six-slot array. No variables are
 * bound, and executeBindings only clears the flag that invalidateAll set.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.splunk.android.R;

public class DataStateBinding extends ThreeLabelsBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.dataContainerView, 1);
        sViewsWithIds.put(R.id.errorContainerView, 2);
        sViewsWithIds.put(R.id.baseErrorViewText, 3);
        sViewsWithIds.put(R.id.baseErrorViewRetry, 4);
        sViewsWithIds.put(R.id.loadingContainerView, 5);
    }

    /**
     * The value -1 keeps every bit dirty until invalidateAll replaces it with 1.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mRoot;

    public DataStateBinding(androidx.databinding.DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, sIncludes, sViewsWithIds));
    }
    private DataStateBinding(androidx.databinding.DataBindingComponent component, View root, Object[] boundLocal) {
        // The arguments follow the superclass parameter order, not slot order: retry (slot 4)
        // comes first and the loading container (slot 5) comes last, so swapping two casts would
        // hand a view to the wrong field.
        super(component, root, 0, (AppCompatTextView) boundLocal[4], (AppCompatTextView) boundLocal[3], (AppCompatTextView) boundLocal[1], (LinearLayout) boundLocal[2], (LinearLayout) boundLocal[5]);
        this.mRoot = (LinearLayout) boundLocal[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True between invalidateAll and the next executeBindings pass.
            if (mDirtyFlags != 0) {
                return true;
            }
            else
                return false;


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
    protected boolean onFieldChange(int i , Object o, int i1) {
        return false;

    }

    @Override
    public boolean setVariable(int variableID, Object object) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;

        }
    }

}
