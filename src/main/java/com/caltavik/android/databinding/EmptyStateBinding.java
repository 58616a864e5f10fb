/*
 * Binds an empty-state screen: a ScrollView root with a data container holding an illustration, a
 * heading and a description, plus a separate loading container, all passed to the parent binding
 * class. There are no variables or observed fields, so invalidateAll only marks one pending pass
 * and schedules it. executeBindings then just clears that flag.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.splunk.android.R;

public class EmptyStateBinding extends CourseFragmentPopupReattemptBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ScrollView mRootView;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dataContainerView, 1);
        sViewsWithIds.put(R.id.illustrationIv, 2);
        sViewsWithIds.put(R.id.headingTv, 3);
        sViewsWithIds.put(R.id.descriptionTv, 4);
        // All five views are mapped by id, and with root slot 0 that gives the 6 slots that
        // mapBindings is sized to.
        sViewsWithIds.put(R.id.loadingContainerView, 5);
    }

    public EmptyStateBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private EmptyStateBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Views reach the parent in slot order 1, 4, 3, 2, 5, so the description comes before the
        // heading and the illustration; 0 means no observable fields.
        super(bindingComponent, view, 0, (ConstraintLayout) bindings[1], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3], (AppCompatImageView) bindings[2], (ConstraintLayout) bindings[5]);
        mDirtyFlags = -1;
        mRootView = (ScrollView) bindings[0];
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
        // Reports every id as handled while storing nothing, since the class holds no variable
        // fields.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
