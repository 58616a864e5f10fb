/*
 * Binds one form item to a card that shows its answer text, a radio button driven by getNa() and
 * two included sub-layouts, and writes edits of the answer text back into the item. setFormItem
 * sets bit 0x4, and invalidateAll sets bit 0x8 and also invalidates both included bindings.
 * executeBindings pushes the item into labelText, the radio button, the card background and both
 * included bindings, attaches the text watcher only on a full refresh, and then runs the included
 * bindings' own passes. Typed text comes back through answerWatcher, which calls setAnswer on the
 * current item.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.caltavik.android.reviewer.form.items.FormItemAdapter;
import com.caltavik.android.vos.coaching.FormItemVO;
import com.splunk.android.R;

public class FormItemBindingImpl extends FormItemTextDisabledBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The two included layouts take slots 3 and 4 of the 7-entry array and are placed inside
        // the root at index 0; the guidelines found by id take slots 5 and 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(
            0
            , new String[] {"form_item_title", "form_item_footer_disabled"}
            , new int[] {3, 4}
            , new int[] {R.layout.form_item_title,
                R.layout.form_item_footer_disabled});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.startGuideline, 5);
        sViewsWithIds.put(R.id.endGuideline, 6);
    }
    // views
    private final ConstraintLayout rootLayout;
    // Inverse Binding Event Handlers
    private InverseBindingListener answerWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of formItem.answer
            //         is formItem.setAnswer((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(FormItemBindingImpl.this.labelText);
            // localize variables for thread safety
            // formItem
            FormItemVO formItem = FormItemBindingImpl.this.formItem;
            // formItem != null
            boolean formItemJavaLangObjectNull = false;



            // With no item set, the typed text is dropped rather than stored.
            formItemJavaLangObjectNull = (formItem) != (null);
            if (formItemJavaLangObjectNull) {


                formItem.setAnswer(((String)(callbackArg_0)));
            }
        }
    };

    // runtime flags
    private long mDirtyFlags = -1L;

    public FormItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FormItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local fields this binding observes, ids 0 and 1, whose changes
        // onFieldChange dispatches.
        super(bindingComponent, root, 2
            , (Guideline) bindings[6]
            , (AppCompatTextView) bindings[1]
            , (FormItemFooterDisabledBinding) bindings[4]
            , (AppCompatRadioButton) bindings[2]
            , (FormItemTitleBinding) bindings[3]
            , (Guideline) bindings[5]
            );
        this.labelText.setTag(null);
        // Registering an included binding as contained routes its rebind requests through this
        // binding.
        setContainedBinding(valueView);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.radioButton.setTag(null);
        setContainedBinding(choiceView);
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
        // Pending work in either included binding also counts, because their passes run from this
        // binding's executeBindings.
        if (choiceView.hasPendingBindings()) {
            return true;
        }
        if (valueView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The included bindings are invalidated too, so a full refresh reaches every view in the
        // card.
        choiceView.invalidateAll();
        valueView.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 sets bit 0x1 and field 1 sets bit 0x2, in each case only when fieldId
            // is 0; any other fieldId returns false.
            case 0 :
                return onChangeFormTitle((FormItemFooterDisabledBinding) object, fieldId);
            case 1 :
                return onChangeFooter((FormItemTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFormTitle(FormItemFooterDisabledBinding FormTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFooter(FormItemTitleBinding Footer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (43 == variableId) {
            setFormItem((FormItemVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFormItem(FormItemVO FormItem) {
        this.formItem = FormItem;
        synchronized(this) {
            // Bit 0x4 is the item bit, tested together with the full-refresh bit 0x8 through mask
            // 0xc.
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
        // localize variables for thread safety
        // formItem.getNa()
        boolean formItemGetNa = false;
        // formItem.getAnswer()
        String formItemAnswer = null;
        // formItem
        FormItemVO formItem = this.formItem;
        // formItem.getNa() ? View.VISIBLE : View.GONE
        int formItemGetNaViewVISIBLEViewGONE = 0;


        // Example: an item whose getNa() is true gives a checked, VISIBLE radio button; false
        // gives an unchecked button with GONE; a null item counts as false with a null answer.
        if ((dirtyFlags & 0xcL) != 0) {



                if (formItem != null) {
                    // read formItem.getNa()
                    formItemGetNa = formItem.getNa();
                    // read formItem.getAnswer()
                    formItemAnswer = formItem.getAnswer();
                }
            if((dirtyFlags & 0xcL) != 0) {
                if(formItemGetNa) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read formItem.getNa() ? View.VISIBLE : View.GONE
                formItemGetNaViewVISIBLEViewGONE = ((formItemGetNa) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The same item reference also goes to both included bindings and to the card
            // background adapter, and each of them decides what to show from it.
            TextViewBindingAdapter.setText(this.labelText, formItemAnswer);
                this.valueView.setFormItem(formItem);
                    FormItemAdapter.setCardBackground(this.rootLayout, formItem);
            CompoundButtonBindingAdapter.setChecked(this.radioButton, formItemGetNa);
            this.radioButton.setVisibility(formItemGetNaViewVISIBLEViewGONE);
                this.choiceView.setFormItem(formItem);
        }
        // Only a full refresh, such as the one started by the constructor, attaches the watcher;
        // item changes alone leave it as it is.
        if ((dirtyFlags & 0x8L) != 0) {
            // two-way binding of the answer text
            TextViewBindingAdapter.setTextWatcher(this.labelText, null, null, null, answerWatcher);
        }
        // The included bindings run last, after they have received the item above, so they render
        // the value set in this pass.
        ViewDataBinding.executeBindingsOn(this.choiceView);
        ViewDataBinding.executeBindingsOn(this.valueView);
    }
}
