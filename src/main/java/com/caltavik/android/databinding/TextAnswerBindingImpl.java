/*
 * Binds a text answer attempt to a RelativeLayout root and a text view, both found by tag, by
 * handing the attempt to two dashboard helpers. setAnswer stores the attempt in the superclass
 * field, sets bit 0x1 and requests a rebind. executeBindings snapshots and clears the bits under
 * the lock. If 0x1 or 0x2 was set, it calls one helper for the root's background and one for the
 * text view's icon.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public class TextAnswerBindingImpl extends TextAnswerAttemptBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, both views come only from their binding tags.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final RelativeLayout mboundView0;
    private final AppCompatTextView mboundView1;

    public TextAnswerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TextAnswerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes no views, so the two bound views are kept in private fields here.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x2 makes the first pass call both helpers before any answer is
                // set.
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
        // 43 is the same id that setAnswer reports. Other ids return false, and a value of the
        // wrong type throws at the cast.
        if (43 == variableId) {
            setAnswer((com.caltavik.android.vos.content.quiz.TextAnswerAttempVO) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAnswer(com.caltavik.android.vos.content.quiz.TextAnswerAttempVO Answer) {
        this.textAnswerAttempt = Answer;
        synchronized(this) {
            // OR keeps a pending 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }




    @Override
    protected void executeBindings()  {
        // localize variables for thread safety
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so both helpers get the same attempt, which may be null.
        com.caltavik.android.vos.content.quiz.TextAnswerAttempVO answer = textAnswerAttempt;
        if ((dirtyFlags & 0x3L) != 0) {

            // Both calls run in one pass, so the background and the icon always reflect the same
            // attempt.
            com.caltavik.android.modules.dashboard.DashboardBindings.bindTextAnswerBackground(this.mboundView0, answer);
            com.caltavik.android.modules.dashboard.DashboardBindings.bindTextAnswerIcon(this.mboundView1, answer);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Answer
        flag 1 (0x2L): null
    flag mapping end*/
}
