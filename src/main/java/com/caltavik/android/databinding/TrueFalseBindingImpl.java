/*
 * Holds the views of a true/false question screen: a NestedScrollView root, a FlowTextView
 * question, two guidelines and an MTRecyclerView of options. A view model can be passed through
 * setVariable, but setViewModel ignores it and executeBindings only clears the dirty bits, so
 * nothing is bound from it.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.splunk.android.R;

public class TrueFalseBindingImpl extends ScrollableRecyclerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The id-mapped views take slots 1 to 4; slot 0 is the root, found by tag.
        sViewsWithIds.put(R.id.trueFalseQuestion, 1);
        sViewsWithIds.put(R.id.guideline_left, 2);
        sViewsWithIds.put(R.id.guideline_right, 3);
        sViewsWithIds.put(R.id.optionsRV, 4);
    }

    public TrueFalseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TrueFalseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order: the guidelines (slots 2 and 3), the root, the
        // options list (slot 4) and the question (slot 1).
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.caltavik.android.widgets.recyclerview.MTRecyclerView) bindings[4]
            , (com.caltavik.android.widgets.FlowTextView) bindings[1]
            );
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 79 is the only one accepted. Any other id returns false, and a value that is not a
        // TrueFalseViewModel throws at the cast.
        if (79 == variableId) {
            setViewModel((com.caltavik.android.modules.content.quiz.truefalse.TrueFalseViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(com.caltavik.android.modules.content.quiz.truefalse.TrueFalseViewModel ViewModel) {
        // the layout binds nothing from this variable
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }




    @Override
    protected void executeBindings()  {
        synchronized(this) {
            // Nothing is computed, so clearing the bits ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
}
