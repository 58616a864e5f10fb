/*
 * Binds the reveal-answer layout, an image and a description text under a ConstraintLayout root,
 * to TextImageBinding. It accepts a RevealAnswerHiddenVo under variable id 43, but executeBindings
 * writes nothing to the views and only resets mDirtyFlags. The constructor maps three slots and
 * then invalidates to schedule the first pass.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.modules.entity.details.assessment.state.RevealAnswerHiddenVo;
import com.splunk.android.R;

public class RevealAnswerBinding extends TextImageBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * The root is held here because the parent receives only the text and image.
     */
    private final ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Image is slot 1 and text slot 2; the parent takes the text first, then the image.
        sViewsWithIds.put(R.id.revealAnsIv, 1);
        sViewsWithIds.put(R.id.revealAnsDescTv, 2);
    }

    private long mDirtyFlags = -1L;

    public RevealAnswerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RevealAnswerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, since nothing observable is bound.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[2]
            , (AppCompatImageView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind; hasPendingBindings reports true until executeBindings
                // zeroes the flags.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 43 selects the item; any other id returns false.
        if (43 == variableId) {
            setItem((RevealAnswerHiddenVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(RevealAnswerHiddenVo Item) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is bound from data, so the pass is only the flag reset.
            mDirtyFlags = 0;
        }
    }
}
