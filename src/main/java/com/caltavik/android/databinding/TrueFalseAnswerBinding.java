/*
 * Binds a TrueFalseOptionVO to a card that holds a label and two TrueFalseAnswerView answers.
 * setOption, or setVariable with id 43, stores the option, sets bit 0x1 and requests a rebind;
 * invalidateAll sets 0x2. executeBindings copies and clears the flags under the lock and reads the
 * option text and its two QuizOptionState values. It passes the states to the answer views and the
 * text to the label.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.caltavik.android.modules.content.quiz.truefalse.TrueFalseAnswerView;
import com.caltavik.android.vos.content.quiz.QuizOptionState;
import com.caltavik.android.vos.content.quiz.truefalse.TrueFalseOptionVO;

public class TrueFalseAnswerBinding extends TrueFalseBinding2 {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray sViewsWithIds;
    private final CardView rootLayout;

    static {
        includedLayouts = null;
        // No views are found by id: slots 0 to 3 are located through tags, which the constructor
        // clears.
        sViewsWithIds = null;
    }

    public TrueFalseAnswerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, sViewsWithIds));
    }

    private TrueFalseAnswerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Both answer slots have the same type, so swapping their positions in this call would
        // still compile but would assign the views to the other parent fields.
        super(bindingComponent, root, 0
                , (TrueFalseAnswerView) bindings[3]
                , (TrueFalseAnswerView) bindings[2]
                , (AppCompatTextView) bindings[1]
        );
        this.trueAnswer.setTag(null);
        this.falseAnswer.setTag(null);
        this.rootLayout = (CardView) bindings[0];
        this.rootLayout.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Starts at -1 until the constructor's invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Accepts only id 43; any other id returns false.
        if (43 == variableId) {
            setOption((TrueFalseOptionVO) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOption(TrueFalseOptionVO option) {
        // Stores the option, then marks bit 0x1 and schedules a rebind; the views change only when
        // executeBindings runs.
        this.mTrueFalseOption = option;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and resets the flags in one locked step, so a setOption call that arrives
        // mid-pass is kept for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        QuizOptionState trueFalseOptionFalseState = null;
        String optionText = null;
        QuizOptionState trueFalseOptionTrueState = null;
        TrueFalseOptionVO trueFalseOption = this.mTrueFalseOption;
        if ((dirtyFlags & 0x3L) != 0) {


            // A null option leaves the text and both states null, and those nulls are still passed
            // to the views below.
            if (trueFalseOption != null) {
                // read true_false_option.option
                optionText = trueFalseOption.getOption();
                // read true_false_option.trueState
                trueFalseOptionTrueState = trueFalseOption.getTrueState();
                // read true_false_option.falseState
                trueFalseOptionFalseState = trueFalseOption.getFalseState();
            }
        }
        // Whenever bit 0x1 or 0x2 is set, both answer views receive a state and the label receives
        // its text, with no partial update.
        if ((dirtyFlags & 0x3L) != 0) {

            this.trueAnswer.setAnswerState(trueFalseOptionFalseState);
            this.falseAnswer.setAnswerState(trueFalseOptionTrueState);
            TextViewBindingAdapter.setText(this.label, optionText);
        }
    }
}
