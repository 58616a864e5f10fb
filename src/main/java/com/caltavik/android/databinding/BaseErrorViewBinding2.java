/*
 * Binds an error layout with an image, a title, a description and a retry button to the superclass
 * fields, and binds no variables. mapBindings fills a five-slot array, with slot 0 as the root
 * RelativeLayout and slots 1 to 4 as the views with ids. The constructor's invalidateAll only
 * marks the binding dirty, so the first pass clears the flag and draws nothing.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.splunk.android.R;

public class BaseErrorViewBinding2 extends ActionButtonBinding   {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills; the casts in the private
     * constructor must use the same slot numbers.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.baseErrorViewImage, 1);
        sViewsWithIds.put(R.id.baseErrorViewText, 2);
        sViewsWithIds.put(R.id.baseErrorViewTextDesc, 3);
        sViewsWithIds.put(R.id.baseErrorViewRetry, 4);
    }

    /**
     * Starts at -1 so every bit reads dirty until the constructor's invalidateAll narrows it to 1.
     */
    private long mDirtyFlags = -1L;
    private final RelativeLayout mRoot;

    public BaseErrorViewBinding2(androidx.databinding.DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, sIncludes, sViewsWithIds));
    }
    private BaseErrorViewBinding2(androidx.databinding.DataBindingComponent component, View root, Object[] boundLocal) {
        super(component, root, 0, (AppCompatImageView) boundLocal[1], (MaterialButton) boundLocal[4], (AppCompatTextView) boundLocal[2], (AppCompatTextView) boundLocal[3]);
        this.mRoot = (RelativeLayout) boundLocal[0];
        this.mRoot.setTag(null);
        setRootTag(root);

        invalidateAll();

    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that invalidateAll and executeBindings use to write the flags.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            else
                return false;


        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
