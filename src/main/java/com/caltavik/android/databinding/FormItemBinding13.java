/*
 * Binds one form item to a card layout. setItem stores the item and marks it dirty, and the data
 * binding framework later runs executeBindings. That pass writes the item's number into the title
 * and its question into the subtitle, and lets FormItemAdapter.setCardBackground style the root
 * layout. Dirty bits in mDirtyFlags, guarded by synchronizing on this binding, record what changed
 * between a setter and the next binding pass.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.reviewer.form.items.FormItemAdapter;
import com.caltavik.android.vos.coaching.FormItemVO;
import com.splunk.android.R;

public class FormItemBinding13 extends FormItemBinding12 {
    
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final android.util.SparseIntArray VIEW_IDS = null;
    /**
     * Root ConstraintLayout from binding slot 0; it receives the card background.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public FormItemBinding13(DataBindingComponent bindingComponent, View root) {
        // mapBindings finds three views in root. Slot 0 is the root layout, 1 the title text and 2
        // the subtitle text, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_IDS));
    }

    private FormItemBinding13(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2]);
        // Clears the tags that mapBindings used to locate these views.
        this.titleText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x2 stands for invalidate-all. It falls inside the 0x3 mask, so the next executeBindings
     * rebinds every view even when no item has been set.
     */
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, java.lang.Object variable)  {
        boolean variableSet = true;
            // Only variable id 43, the item, belongs to this layout; any other id returns false so
            // the caller knows it was not applied.
            if (43 == variableId) {
                setItem((FormItemVO) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setItem(FormItemVO Item) {
        this.formItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item as changed, and the rebind request then schedules
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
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
            // The flags are read and cleared under the lock, so a setter that runs during this
            // pass sets fresh bits and causes another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int formItemOrder = 0;
        boolean formItemCompulsory = false;
        java.lang.String formItemQuestion = null;
        java.lang.String stringValueOfFormItemOrder = null;
        java.lang.String formItemQuestionWithAsterisk = null;
        FormItemVO formItem = this.formItem;

        // Mask 0x3 covers a new item or a full invalidate; a null item leaves order 0 and
        // compulsory false.
        if ((dirtyFlags & 0x3L) != 0) {



                if (formItem != null) {
                    // read formItem.compulsory
                    formItemCompulsory = formItem.getCompulsory();
                    // read formItem.order
                    formItemOrder = formItem.getOrder();
                }
            // Bits 0x8 and 0x4 exist only in this local copy. They record which branch the
            // compulsory value chose, so the step below knows whether to build the asterisk form.
            if((dirtyFlags & 0x3L) != 0) {
                if(formItemCompulsory) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // The order is filled into the form_item_number format string; for example, an
                // order of 3 becomes that string with 3 in its placeholder.
                stringValueOfFormItemOrder = String.format(titleText.getResources().getString(R.string.form_item_number), Integer.valueOf(formItemOrder));
        }
        if ((dirtyFlags & 0xcL) != 0) {



                if (formItem != null) {
                    // read formItem.question
                    formItemQuestion = formItem.getQuestion();
                }

                // compulsory items show the question with an asterisk
                if ((dirtyFlags & 0x8L) != 0) {
                    formItemQuestionWithAsterisk = String.format(subtitleText.getResources().getString(R.string.asterisk), formItemQuestion);
                }
        }
        // A compulsory item shows the asterisk form. Otherwise the raw question stays, which is
        // null when the item is null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (formItemCompulsory) {
                formItemQuestion = formItemQuestionWithAsterisk;
            }
        }
        else {
            formItemQuestion = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, stringValueOfFormItemOrder);
            FormItemAdapter.setCardBackground(this.mboundView0, formItem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, formItemQuestion);
        }
    }
}
