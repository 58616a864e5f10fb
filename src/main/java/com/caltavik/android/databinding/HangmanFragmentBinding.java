/*
 * Binds the hangman screen through the HangmanBinding superclass. The screen is a nested scroll
 * view root holding a flow text view, two guidelines, a guess view and a keyboard view. Variable
 * id 79 is accepted and routed to setViewModel; no other variable and no observable field is
 * tracked. executeBindings only clears the dirty flags, and invalidateAll sets bit 0x2 and
 * schedules that pass.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.modules.content.quiz.hangman.HangmanViewModel;
import com.splunk.android.R;

public class HangmanFragmentBinding extends HangmanBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 1 to 5 come from these ids. Slot 0 is the root, which is passed to the superclass as
     * the scroll view.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.questionFlowTextMcq, 1);
        viewIds.put(R.id.guideline_left, 2);
        viewIds.put(R.id.guideline_right, 3);
        viewIds.put(R.id.guessview, 4);
        viewIds.put(R.id.keyboardview, 5);
    }

    /**
     * -1 keeps hasPendingBindings true until the first pass has run.
     */
    private long dirtyFlags = -1;
    public HangmanFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewIds));
    }
    private HangmanFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The scroll view argument is bindings[0], the root itself, so scrollView below refers to
        // the root view.
        super(bindingComponent, root, 0
            , (com.caltavik.android.modules.content.quiz.hangman.view.HangmanCodesView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (com.caltavik.android.modules.content.quiz.hangman.view.KeyboardView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.caltavik.android.widgets.FlowTextView) bindings[1]
        );
        // Clearing the tag on scrollView clears the root's binding tag, because both are slot 0.
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the full-invalidation bit. Bit 0x1 is never set by this class.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 79 is accepted, with an unchecked cast that throws ClassCastException for any
        // type other than HangmanViewModel. Every other id returns false.
        if (79 == variableId) {
            setViewModel((HangmanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expression depends on the view model, so the pass only clears the flags.
            this.dirtyFlags = 0;
        }
    }

    public void setViewModel(HangmanViewModel ViewModel) {}
}
