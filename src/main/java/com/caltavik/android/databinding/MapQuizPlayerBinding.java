/*
 * Binds a map quiz screen whose FrameLayout root holds a data area and an included retry layout
 * held as viewRetry. The data area contains question text, a framed TileView and two guidelines.
 * No variable reaches a view, so each pass clears the dirty bits and runs viewRetry's pending
 * bindings.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.splunk.android.R;

public class MapQuizPlayerBinding extends TileViewBinding  {

    @Nullable
    private static final IncludedLayouts mIncludes;
    @Nullable
    private static final SparseIntArray mViewsWithIds;
    // views
    @NonNull
    private final FrameLayout mboundView0;

    static {
        // The retry layout included at slot 0 becomes the child binding in slot 1. The id-only
        // views fill slots 2 to 7.
        mIncludes = new IncludedLayouts(8);
        mIncludes.setIncludes(0, 
            new String[] {"retry_screen"},
            new int[] {1},
            new int[] {R.layout.retry_screen});
        mViewsWithIds = new SparseIntArray();
        mViewsWithIds.put(R.id.view_data, 2);
        mViewsWithIds.put(R.id.questionFlowTextMcq, 3);
        mViewsWithIds.put(R.id.mapWrapper, 4);
        mViewsWithIds.put(R.id.mMapImage, 5);
        mViewsWithIds.put(R.id.guideline_left, 6);
        mViewsWithIds.put(R.id.guideline_right, 7);
    }

    public MapQuizPlayerBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, mIncludes, mViewsWithIds));
    }
    private MapQuizPlayerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, which onFieldChange treats as the retry child at
        // localFieldId 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (com.qozix.tileview.TileView) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (com.caltavik.android.widgets.FlowTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.caltavik.android.databinding.ProgressCardBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Linking the child routes its rebind requests through this binding.
        setContainedBinding(this.viewRetry);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The child is reset too, so the first pass redraws the retry layout.
                mDirtyFlags = 0x4L;
        }
        viewRetry.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when no own bit is set.
        if (viewRetry.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 79 is accepted and reported as set; any other id returns false.
        if (79 == variableId) {
            setViewModel((com.caltavik.android.modules.content.quiz.map.MapQuizPlayerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.caltavik.android.modules.content.quiz.map.MapQuizPlayerViewModel ViewModel) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRetryScreen((com.caltavik.android.databinding.ProgressCardBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 means any property changed
    private boolean onChangeRetryScreen(com.caltavik.android.databinding.ProgressCardBinding RetryScreen, int fieldId) {
        // Only fieldId 0 marks bit 0x1. A specific property id is reported unhandled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Bit 0x1 from onChangeRetryScreen is cleared here with the rest. The child then
            // decides for itself what to redraw.
            mDirtyFlags = 0;
        }
        executeBindingsOn(viewRetry);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
