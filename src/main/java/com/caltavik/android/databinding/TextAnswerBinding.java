/*
 * Binds a text-answer quiz screen. Setters store the answer text, required flag, quiz answer and
 * entity type, each setting its own dirty bit, while the view model is accepted but not kept.
 * executeBindings then fills the answer field, the correct-answer text, the visit-later icon and
 * label, and the answer card's visibility. Helpers in DashboardBindings and CardBindings do the
 * view work, and each runs only when a value it reads is dirty.
 */
package com.caltavik.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.caltavik.android.database.enums.EntityType;
import com.caltavik.android.database.enums.LearningObjectState;
import com.caltavik.android.modules.content.quiz.textanswer.TextAnswerViewModel;
import com.caltavik.android.vos.content.quiz.TextAnswerVO;
import com.caltavik.android.widgets.FlowTextView;
import com.caltavik.android.widgets.recyclerview.MTRecyclerView;
import com.splunk.android.R;

public class TextAnswerBinding extends TextAnswerQuizBinding {
    
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Views with no binding expression are listed by id with their slot in the bindings array,
     * slots 6 to 16; slots 0 to 5 are the views that bindings write to.
     */
    private static final android.util.SparseIntArray VIEW_IDS = new android.util.SparseIntArray();    static {        VIEW_IDS.put(R.id.questionFlowText, 6);        VIEW_IDS.put(R.id.guideline_left, 7);        VIEW_IDS.put(R.id.guideline_right, 8);        VIEW_IDS.put(R.id.buttonView, 9);        VIEW_IDS.put(R.id.submitView, 10);        VIEW_IDS.put(R.id.editView, 11);        VIEW_IDS.put(R.id.editFlowBtns, 12);        VIEW_IDS.put(R.id.cancelEdit, 13);        VIEW_IDS.put(R.id.submitEdit, 14);        VIEW_IDS.put(R.id.textAnswerAttemptRV, 15);    }
    static {
        VIEW_IDS.put(R.id.visitLaterBtn, 16);
    }
    /**
     * Slot 5 text view; its text color follows the visit-later flag.
     */
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public TextAnswerBinding(DataBindingComponent bindingComponent, View root) {
        // The 17 slots are the 11 id-mapped views plus the 6 bound ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, INCLUDES, VIEW_IDS));
    }

    private TextAnswerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow slot numbers; for example, slot 0 is the NestedScrollView root and slot 3
        // the CardView whose visibility is bound.
        super(bindingComponent, root, 0, (TextInputEditText) bindings[1], (ConstraintLayout) bindings[9], (AppCompatButton) bindings[13], (AppCompatTextView) bindings[2], (LinearLayout) bindings[12], (AppCompatButton) bindings[11], (Guideline) bindings[7], (Guideline) bindings[8], (AppCompatImageView) bindings[4], (NestedScrollView) bindings[0], (FlowTextView) bindings[6], (AppCompatButton) bindings[14], (AppCompatButton) bindings[10], (MTRecyclerView) bindings[15], (CardView) bindings[3]);
        this.answerView.setTag(null);
        this.correctAnswer.setTag(null);
        this.mboundView5 = (AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.icon.setTag(null);
        this.scrollView.setTag(null);
        this.cardView.setTag(null);
        // Slot 16 is the visit-later button, found only through its id.
        this.visitLaterBtn = (View) bindings[16];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout: 0x1 answer text, 0x4 required, 0x8 quiz answer, 0x10 entity type,
                // 0x20 invalidate-all. Every mask in executeBindings includes 0x20, so a full
                // invalidate reruns every step.
                mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, java.lang.Object variable)  {
        boolean variableSet = true;
            // Ids map 2 to answer text, 79 to view model, 66 to required, 68 to quiz answer and 12
            // to entity type; an unknown id returns false.
            if (2 == variableId) {
                setAnswerText((java.lang.String) variable);
            }
            else if (79 == variableId) {
                setViewModel((TextAnswerViewModel) variable);
            }
            else if (66 == variableId) {
                setRequired((java.lang.Boolean) variable);
            }
            else if (68 == variableId) {
                setTextAnswer((TextAnswerVO) variable);
            }
            else if (12 == variableId) {
                setEntityType((EntityType) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setAnswerText(java.lang.String answerText) {
        this.answerText = answerText;
        synchronized(this) {
            // Bit 0x1 limits the rebind to the answer field's text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Sets no dirty bit, so passing a view model schedules no binding pass.
     */
    public void setViewModel(TextAnswerViewModel ViewModel) {
        // nothing in this layout reads the view model
    }
    @Override
    public void setRequired(java.lang.Boolean required) {
        this.required = required;
        synchronized(this) {
            // Bit 0x4 affects only the state read and the card visibility step.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setTextAnswer(TextAnswerVO textAnswer) {
        this.textAnswer = textAnswer;
        synchronized(this) {
            // Bit 0x8 reruns every step except the answer text, since each of them reads this
            // object.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @Override
    public void setEntityType(EntityType entityType) {
        this.entityType = entityType;
        synchronized(this) {
            // Bit 0x10 redraws only the answer background.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String answerText = this.answerText;
        java.lang.Boolean required = this.required;
        LearningObjectState textAnswerState = null;
        TextAnswerVO textAnswer = this.textAnswer;
        java.lang.Boolean textAnswerVisitLater = null;
        EntityType entityType = this.entityType;

        // Mask 0x2c reads the state when the quiz answer, the required flag or everything changed;
        // a null quiz answer leaves the state null.
        if ((dirtyFlags & 0x2cL) != 0) {



                    if (textAnswer != null) {
                        // read textAnswer.state
                        textAnswerState = textAnswer.getState();
                    }
        }
        // Mask 0x28 reads visit-later only when the quiz answer changed or on a full rebind.
        if ((dirtyFlags & 0x28L) != 0) {



                    if (textAnswer != null) {
                        // read textAnswer.visitLater
                        textAnswerVisitLater = textAnswer.getVisitLater();
                    }
        }
        // Mask 0x21 writes the answer text only when that text changed or on a full rebind.
        if ((dirtyFlags & 0x21L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.answerView, answerText);
        }
        // Mask 0x38 covers the background, which depends on both the quiz answer and the entity
        // type, so a change to either redraws it.
        if ((dirtyFlags & 0x38L) != 0) {

            com.caltavik.android.modules.dashboard.DashboardBindings.bindTextAnswerBackgroundColor(this.answerView, textAnswer, entityType);
        }
        // The icon and the label color follow the same visit-later value, so they are set
        // together.
        if ((dirtyFlags & 0x28L) != 0) {

            com.caltavik.android.modules.dashboard.DashboardBindings.bindExactAnswer(this.correctAnswer, textAnswer);
            com.caltavik.android.modules.entity.details.assessment.CardBindings.bindVisitLaterIcon(this.icon, textAnswerVisitLater);
            com.caltavik.android.modules.entity.details.assessment.CardBindings.bindTextColor(this.mboundView5, textAnswerVisitLater);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // Card visibility combines the answer's state with the required flag; for example,
            // setRequired alone sets 0x4 and reruns only this step and the state read.
            com.caltavik.android.modules.entity.details.assessment.CardBindings.bindCardVisibility(this.cardView, textAnswerState, required);
        }
    }
}
