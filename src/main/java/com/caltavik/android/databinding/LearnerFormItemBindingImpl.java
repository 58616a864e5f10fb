/*
 * Binds one learner form item. questionText shows the item's answer and writes edits back to it.
 * choiceButton is checked and visible only for na, and the root is hidden when the item is hidden.
 * Both included layouts receive the same item. On a full rebind, answerListener is installed as
 * the text watcher's inverse listener, and each edit then writes the text back through setAnswer.
 * The title and footer includes are registered as observed ids 0 and 1, and they are invalidated,
 * checked and executed together with this binding.
 */
package com.caltavik.android.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.splunk.android.R;

public class LearnerFormItemBindingImpl extends LearnerFormItemTextDisabledBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots in total. Root slot 0 hosts both includes: learner_form_item_title goes to
        // slot 3 (includedField) and learner_form_item_footer_disabled goes to slot 4
        // (includedItem).
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"learner_form_item_title", "learner_form_item_footer_disabled"}, new int[]{3, 4}, new int[]{R.layout.learner_form_item_title, R.layout.learner_form_item_footer_disabled});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.startGuideline, 5);
        sViewsWithIds.put(R.id.endGuideline, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private androidx.databinding.InverseBindingListener answerListener = new androidx.databinding.InverseBindingListener(){
        // Runs after each edit of questionText. It reads the text and formItem at call time, so
        // the edit goes to whichever item is bound at that moment. If no item is bound, the edit
        // is dropped.
        @Override
        public void onChange() {
            // Inverse of formItem.answer
            String questionTextgetText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(questionText);
            com.caltavik.android.vos.coaching.learnerform.LearnerFormItemVO viewModelModel = formItem;
            boolean viewModelJavaLangObjectNull = (viewModelModel) != (null);
            if (viewModelJavaLangObjectNull) {



                // This binding registers no observer on formItem, so this write does not itself
                // schedule a rebind that would reset the text.
                viewModelModel.setAnswer(questionTextgetText);
            }
        }
    };
    /**
     * The dirty bits are: 0x1 slot-4 include, 0x2 slot-3 include, 0x4 item, 0x8 full rebind. Bits
     * 0x10 to 0x80 are only set on the local copy in executeBindings.
     */
    private long mDirtyFlags = -1L;

    public LearnerFormItemBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LearnerFormItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 2 is the number of local observable ids. Casts are made by slot: slot 4 is
        // LearnerFormBinding5 and slot 3 is LearnerFormFooterBinding.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.caltavik.android.databinding.LearnerFormBinding5) bindings[4]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[2]
            , (com.caltavik.android.databinding.LearnerFormFooterBinding) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            );
        this.questionText.setTag(null);
        setContainedBinding(this.includedItem);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.choiceButton.setTag(null);
        setContainedBinding(this.includedField);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending here.
        if (this.includedField.hasPendingBindings()) {
            return true;
        }
        if (this.includedItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is needed, because the full-rebind mask 0x8 covers the watcher and 0xc
                // covers every item-driven view.
                mDirtyFlags = 0x8L;
        }
        this.includedField.invalidateAll();
        this.includedItem.invalidateAll();
        requestRebind();
    }

    // Field Observers
    @Override
    protected boolean onFieldChange(int localFieldId, Object observer, int fieldId) {
        // Id 0 is the slot-4 include and id 1 the slot-3 include. Both were attached by
        // setContainedBinding.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleInclude((com.caltavik.android.databinding.LearnerFormBinding5) observer, fieldId);
            case 1 :
                return onChangeFooterInclude((com.caltavik.android.databinding.LearnerFormFooterBinding) observer, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleInclude(com.caltavik.android.databinding.LearnerFormBinding5 TitleInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFooterInclude(com.caltavik.android.databinding.LearnerFormFooterBinding FooterInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 43 is the only variable handled. Any other id returns false.
        if (43 == variableId) {
            setLearnerFormItem((com.caltavik.android.vos.coaching.learnerform.LearnerFormItemVO) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLearnerFormItem(@Nullable com.caltavik.android.vos.coaching.learnerform.LearnerFormItemVO LearnerFormItem) {
        this.formItem = LearnerFormItem;
        synchronized(this) {
            // Bit 0x4 makes the next pass re-read hidden, na and answer and pass the new item to
            // both includes.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelAnswerIsNa = false;
        java.lang.String viewModelAnswerGetPlainAnswerString = null;
        com.caltavik.android.vos.coaching.learnerform.LearnerFormItemVO answer = this.formItem;
        int viewModelAnswerHiddenViewVISIBLEViewGONE = 0;
        int viewModelAnswerIsNaViewVISIBLEViewGONE = 0;
        boolean viewModelAnswerHidden = false;

        // Mask 0xc is the item replaced or a full rebind.
        if ((dirtyFlags & 0xcL) != 0) {

                // A null item leaves hidden and na false and the answer null. The root stays
                // visible, the text is cleared, and the button is unchecked and GONE.
                if (answer != null) {
                    // read formItem.hidden
                    viewModelAnswerHidden = answer.getHidden();
                    // read formItem.na
                    viewModelAnswerIsNa = answer.getNa();
                    // read formItem.answer
                    viewModelAnswerGetPlainAnswerString = answer.getAnswer();
                }
                if((dirtyFlags & 0xcL) != 0) {
                if(viewModelAnswerHidden) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
                }
                if((dirtyFlags & 0xcL) != 0) {
                if(viewModelAnswerIsNa) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
                }
                // read formItem.hidden ? View.GONE : View.VISIBLE
                viewModelAnswerHiddenViewVISIBLEViewGONE = ((viewModelAnswerHidden) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read formItem.na ? View.VISIBLE : View.GONE
                viewModelAnswerIsNaViewVISIBLEViewGONE = ((viewModelAnswerIsNa) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.questionText, viewModelAnswerGetPlainAnswerString);
            // Passes the same item to both includes. Their views update when executeBindingsOn
            // runs for them below.
            this.includedItem.setItem(answer);
            this.rootLayout.setVisibility(viewModelAnswerHiddenViewVISIBLEViewGONE);
            // Item-dependent background styling is applied to the root after its visibility is
            // set.
            com.caltavik.android.coaching.learnerform.LearnerFormItemRenderer.styleItemBackground(this.rootLayout, answer);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.choiceButton, viewModelAnswerIsNa);
            this.choiceButton.setVisibility(viewModelAnswerIsNaViewVISIBLEViewGONE);
            this.includedField.setLearnerFormItem(answer);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener object never changes, so the watcher is attached only on a full rebind.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.questionText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, this.answerListener);
        }
        // Runs the includes' own bindings after they have received the current item above.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.includedField);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.includedItem);
    }
}
