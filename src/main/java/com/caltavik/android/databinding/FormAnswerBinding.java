/*
 * Shows a FormItemVO as an answer row. It fills an edit text with the answer, sets the radio
 * button's checked state and visibility from the N/A fields, and sets the card background. It also
 * passes the item to two included child bindings. The child bindings are watched as local fields 0
 * and 1: a change in either marks this binding dirty, and executeBindings always runs both
 * children after this binding's own views are set. Flag bits: 1 means the footer child changed, 2
 * the title child, 4 that setVo was called, and 8 a full rebind from invalidateAll. An inverse
 * listener writes a user's toggle of the radio button back into the item's N/A flag.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.reviewer.form.items.FormItemAdapter;
import com.caltavik.android.reviewer.mission.details.MissionDetailBindings;
import com.caltavik.android.vos.coaching.FormItemVO;
import com.splunk.android.R;

public class FormAnswerBinding extends FormItemCalenderBinding {

    private final ConstraintLayout rootLayout;

    /**
     * Bits 1 and 2 are outside masks 12 and 8, so a change in a child alone refreshes only the
     * children, through executeBindingsOn.
     */
    private long mDirtyFlags;

    public FormAnswerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots: 3 and 4 hold the included bindings named in sIncludes, and 5 and 6 the
        // guidelines named in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FormAnswerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 declares two observable local fields, which are the ids handled in onFieldChange.
        super(bindingComponent, root, 2
                , (Guideline) bindings[6]
                , (AppCompatEditText) bindings[1]
                , (CoachingFormItemBinding) bindings[4]
                , (FormItemTitleBinding) bindings[3]
                , (AppCompatRadioButton) bindings[2]
                , (Guideline) bindings[5]);
        this.mDirtyFlags = -1L;
        this.inputEditText.setTag(null);
        // Registers the included binding as a child of this one; optionBinding is registered the
        // same way below.
        setContainedBinding(this.labelBinding);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.optionBinding);
        this.radioButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the CoachingFormItemBinding and id 1 the FormItemTitleBinding; other ids are
        // ignored.
        switch (localFieldId) {
            case 0:
                return onChangeFooterBinding((CoachingFormItemBinding) object, fieldId);
            case 1:
                return onChangeTitleBinding((FormItemTitleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeFooterBinding(CoachingFormItemBinding FooterBinding, int fieldId) {
        // Only field id 0, a whole-object change, is acted on; any other id from the child returns
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitleBinding(FormItemTitleBinding TitleBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public void setVo(FormItemVO vo) {
        this.formItem = vo;
        synchronized (this) {
            // Bit 4 falls inside mask 12, so the next pass re-reads every field of the item.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending for this binding as well.
        if (this.optionBinding.hasPendingBindings()) {
            return true;
        }
        if (this.labelBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 8 and then invalidates both children, so the whole tree
            // rebinds together.
            this.mDirtyFlags = 8;
        }
        this.optionBinding.invalidateAll();
        this.labelBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (43 == variableId) {
            setVo((FormItemVO) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    static {
        // Sized to the 7 slots. The root at index 0 includes form_item_title in slot 3 and
        // form_item_footer in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"form_item_title", "form_item_footer"}, new int[]{3, 4},
                new int[]{R.layout.form_item_title, R.layout.form_item_footer});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.startGuideline, 5);
        sViewsWithIds.put(R.id.endGuideline, 6);
    }

    /**
     * Attached in executeBindings only when bit 8 is set. With a null item, a toggle changes the
     * button but nothing is stored.
     */
    private androidx.databinding.InverseBindingListener mCheckedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the radio button's checked state back to the form item's N/A flag
            boolean isChecked = radioButton.isChecked();
            FormItemVO formItem = FormAnswerBinding.this.formItem;
            if (formItem != null) {
                formItem.setNa(isChecked);
            }
        }
    };

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String formItemAnswer = null;
        int naVisibility = 0;
        boolean formItemAllowNA = false;
        boolean formItemNa = false;
        FormItemVO vo = this.formItem;

        // Mask 12 is 4 or 8: either a new item was set or everything was invalidated.
        if ((dirtyFlags & 12) != 0) {
            Boolean formItemAllowNAObj = null;
            if (vo != null) {
                formItemAllowNAObj = vo.getAllowNA();
                formItemNa = vo.getNa();
                formItemAnswer = vo.getAnswer();
            }
            // safeUnbox turns a null Boolean into false, so an item with no allowNA value hides
            // the radio button.
            formItemAllowNA = ViewDataBinding.safeUnbox(formItemAllowNAObj);
            if ((dirtyFlags & 12) != 0) {
                if (formItemAllowNA) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }

            // Example: allowNA TRUE gives VISIBLE; allowNA null or FALSE gives GONE.
            naVisibility = formItemAllowNA ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 12) != 0) {
            MissionDetailBindings.bindEditText(this.inputEditText, formItemAnswer);
            // Hands the item to the children before executeBindingsOn runs them at the end of this
            // method.
            this.labelBinding.setItem(vo);
            FormItemAdapter.setCardBackground(this.rootLayout, vo);
            this.optionBinding.setFormItem(vo);
            // On the first pass this line runs before setListeners attaches the inverse listener,
            // so the initial value is not written back to the item.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButton, formItemNa);
            this.radioButton.setVisibility(naVisibility);
        }

        // Bit 8 comes only from invalidateAll, so listeners are attached then and are not
        // re-attached on each setVo.
        if ((dirtyFlags & 8) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.radioButton, null, this.mCheckedListener);
        }

        executeBindingsOn(this.optionBinding);
        executeBindingsOn(this.labelBinding);
    }
}
