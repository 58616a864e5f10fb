/*
 * Sets up the correct-match label layout: a root ConstraintLayout and a value text. The value text
 * is found by id into slot 1 and the root comes in slot 0. setVariable accepts id 43, and
 * executeBindings writes nothing and only clears the dirty flag.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;

import androidx.databinding.ViewDataBinding;

import com.splunk.android.R;

public class MatchLabelBindingImpl extends AssessmentLabelCorrectMatchViewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.correctMatchValue, 1);
    }

    private long mDirtyFlags = -1L;
    public MatchLabelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MatchLabelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // this.root is the field holding bindings[0]; the plain root on the next line is the
        // constructor parameter, which setRootTag ties this binding to.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Value 2 keeps hasPendingBindings true until executeBindings clears it.
                mDirtyFlags = 2;
        }
            requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 43 is claimed; any other id returns false.
        if (43 == variableId) {
            setLabelItem((com.caltavik.android.vos.content.quiz.label.LabelItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLabelItem(com.caltavik.android.vos.content.quiz.label.LabelItem LabelItem) {
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
