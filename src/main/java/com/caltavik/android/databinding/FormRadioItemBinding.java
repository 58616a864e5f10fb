/*
 * Binds a form item row with an N/A radio button and two included layouts, form_item_title in slot
 * 2 and form_item_footer in slot 3, all driven by one FormItemVO. setFormItem stores the item and
 * requests a rebind. executeBindings then pushes the item into both included bindings, sets the
 * card background, mirrors the item's N/A values onto the radio button and executes the included
 * bindings. The radio button is two-way: naSwitchListener writes its checked state back through
 * setNa.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.caltavik.android.vos.coaching.FormItemVO;
import com.splunk.android.R;

public class FormRadioItemBinding extends FormItemMcqBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private long mDirtyFlags = -1;

    static {
        // Root slot 0 holds both includes, which are placed in slots 2 and 3. Slots 4 to 6 are
        // found by id, and the root and the radio button by binding tag.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"form_item_title", "form_item_footer"}, new int[]{2, 3}, new int[]{R.layout.form_item_title, R.layout.form_item_footer});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rgOptions, 4);
        sViewsWithIds.put(R.id.startGuideline, 5);
        sViewsWithIds.put(R.id.endGuideline, 6);
    }

    public FormRadioItemBinding(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, sIncludes, sViewsWithIds));
    }

    private FormRadioItemBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // 2 is the number of local field ids, one for each included binding, matching the two
        // cases in onFieldChange.
        super(component, view, 2,
                (androidx.constraintlayout.widget.Guideline) bindings[6],
                (com.caltavik.android.databinding.CoachingFormItemBinding) bindings[3],
                (androidx.appcompat.widget.AppCompatRadioButton) bindings[1],
                (com.caltavik.android.databinding.FormItemTitleBinding) bindings[2],
                (android.widget.RadioGroup) bindings[4],
                (androidx.constraintlayout.widget.Guideline) bindings[5]);
        // Both included bindings become children, so invalidation, pending checks and execution
        // reach them.
        this.setContainedBinding(header);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.radioButton.setTag(null);
        this.setContainedBinding(optionItem);
        setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.optionItem.hasPendingBindings()) {
            return true;
        }
        if (this.header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x8 replaces earlier bits. 0x8 is inside the 0xc mask and is also the
            // listener mask, so the next pass rebinds everything and attaches naSwitchListener.
            mDirtyFlags = 0x8L;
        }
        optionItem.invalidateAll();
        header.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 arrives as a FormHeaderBinding and field 1 as a FormItemTitleBinding. Other
        // ids are ignored.
        switch (localFieldId) {
            case 0:
                return onFormItemTitleChanged((FormHeaderBinding) object, fieldId);
            case 1:
                return onFormItemFooterChanged((FormItemTitleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onFormItemTitleChanged(FormHeaderBinding formItemTitle, int fieldId) {
        // Field id 0 sets 0x1. Like 0x2 below, this bit lies outside the 0xc mask, so it only
        // leads to the included bindings being executed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onFormItemFooterChanged(FormItemTitleBinding formItemFooter, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 43 is the id that setFormItem notifies; other ids return false.
        if (43 == variableId) {
            setFormItem((FormItemVO) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFormItem(com.caltavik.android.vos.coaching.FormItemVO formItem) {
        this.formItem = formItem;
        synchronized (this) {
            // 0x4 falls in the 0xc mask, so the item's values are pushed on the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caltavik.android.vos.coaching.FormItemVO formItem = this.formItem;
        int formItemAllowNAVisibility = 0;
        int formItemNA = 0;
        java.lang.Boolean formItemAllowNA = null;
        // Runs on an item change or a full invalidation. A null item leaves allowNA null and the
        // N/A value at 0.
        if ((dirtyFlags & 0xcL) != 0) {
            if (formItem != null) {
                formItemAllowNA = formItem.getAllowNA();
                formItemNA = formItem.getNa() ? 1 : 0;
            }

            // safeUnbox turns a null Boolean into false, so a missing allowNA hides the radio
            // button.
            boolean formItemAllowNAUnboxed = ViewDataBinding.safeUnbox(formItemAllowNA);

            if ((dirtyFlags & 0xcL) != 0) {
                if (formItemAllowNAUnboxed) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            formItemAllowNAVisibility = formItemAllowNAUnboxed ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Both included bindings get the item before executeBindingsOn runs at the end, so
            // they bind the new item in this same pass.
            this.header.setItem(formItem);
            com.caltavik.android.reviewer.form.items.FormItemAdapter.setCardBackground(rootLayout, formItem);
            // The checked state comes from the item's N/A value; with a null item the button is
            // unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButton, formItemNA != 0);
            this.radioButton.setVisibility(formItemAllowNAVisibility);
            this.optionItem.setFormItem(formItem);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached only on a full invalidation. The listener reads the current formItem when
            // it fires, so item changes need no re-attach.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.radioButton, null, naSwitchListener);
        }
        ViewDataBinding.executeBindingsOn(optionItem);
        ViewDataBinding.executeBindingsOn(header);
    }

    /**
     * Although declared after executeBindings, this instance field is assigned before the
     * constructor body calls invalidateAll, so it is set by the time it is attached.
     */
    private androidx.databinding.InverseBindingListener naSwitchListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the button's state and copies it into the current item; with no item set, the
            // change is dropped.
            boolean checked = radioButton.isChecked();

            com.caltavik.android.vos.coaching.FormItemVO formItem = FormRadioItemBinding.this.formItem;

            boolean formItemNotNull = (formItem != null);
            if (formItemNotNull) {

                formItem.setNa(checked);
            }
        }
    };
}
