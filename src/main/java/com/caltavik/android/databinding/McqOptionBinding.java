/*
 * Binds one multiple-choice quiz option to an MCQOptionVO, showing a check box for multiple-choice
 * options and a radio button otherwise. setOptionVo, or setVariable with id 43, stores the option
 * in the parent's mMcqOption field and requests a rebind. executeBindings reads that field back as
 * an MCOptionVO and reads the option text, state and multiple-choice flag behind a null guard. It
 * then applies the visibilities and lets MCOptionItemAdapter set the checked state, background and
 * text colour.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.caltavik.android.modules.content.quiz.multiplechoice.MCOptionItemAdapter;
import com.caltavik.android.vos.content.quiz.QuizOptionState;
import com.caltavik.android.vos.content.quiz.multiplechoice.MCOptionVO;
import com.caltavik.android.vos.content.quiz.multiplechoice.mcq.MCQOptionVO;
import com.splunk.android.R;

public class McqOptionBinding extends McqOptionItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Only the marker view has an ID and takes slot 4; slots 0 to 3 are tagged views.
        viewsWithIds.put(R.id.marker, 4);
    }

    @NonNull
    private final FrameLayout rootLayout;
    /**
     * Bit 0x1 marks a new option and bit 0x2 a full invalidation; invalidateAll in the constructor
     * replaces the starting -1 with 0x2.
     */
    private long mDirtyFlags = -1L;

    public McqOptionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private McqOptionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0, (CheckBox) bindings[2], (RadioButton) bindings[1], (ConstraintLayout) bindings[4], (AppCompatTextView) bindings[3]);
        this.checkBox.setTag(null);
        this.radioButton.setTag(null);
        // The root is kept in this class because the parent constructor does not receive slot 0.
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.optionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 43 is the only accepted variable; other ids return false.
        if (43 == variableId) {
            setOptionVo((MCQOptionVO) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOptionVo(@Nullable MCQOptionVO OptionVo) {
        this.mMcqOption = OptionVo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a setOptionVo call made during
            // binding sets a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        MCOptionVO vo = this.mMcqOption;
        String voOption = null;
        int radioVisibility = 0;
        int checkBoxVisibility = 0;
        QuizOptionState voState = null;
        boolean voIsMultipleChoice = false;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null vo leaves the flag false, so the radio button shows, the check box is gone,
            // and the adapter helpers receive null.
            if (vo != null) {
                // read vo.option
                voOption = vo.getOption();
                // read vo.state
                voState = vo.getState();
                // read vo.isMultipleChoice
                voIsMultipleChoice = vo.isMultipleChoice();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (voIsMultipleChoice) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            if ((dirtyFlags & 0x3L) != 0) {
                if (voIsMultipleChoice) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }

            // read vo.isMultipleChoice ? View.GONE : View.VISIBLE
            radioVisibility = ((voIsMultipleChoice) ? (View.GONE) : (View.VISIBLE));
            // read vo.isMultipleChoice ? View.VISIBLE : View.GONE
            checkBoxVisibility = ((voIsMultipleChoice) ? (View.VISIBLE) : (View.GONE));
        }
        // Example: isMultipleChoice true gives a checkBoxVisibility of VISIBLE and a
        // radioVisibility of GONE; false gives the reverse, so exactly one control is visible.
        if ((dirtyFlags & 0x3L) != 0) {

            // The checked state is applied to both controls, whichever of them is hidden.
            MCOptionItemAdapter.setChecked(this.checkBox, vo);
            this.checkBox.setVisibility(checkBoxVisibility);
            MCOptionItemAdapter.setChecked(this.radioButton, vo);
            this.radioButton.setVisibility(radioVisibility);
            // The background and text colour depend only on the option's state, not on whether it
            // is multiple choice.
            MCOptionItemAdapter.setBackground(this.rootLayout, voState);
            MCOptionItemAdapter.setTextColor(this.optionText, voState);
            TextViewBindingAdapter.setText(this.optionText, voOption);
        }
    }
}
