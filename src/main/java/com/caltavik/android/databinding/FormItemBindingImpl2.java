/*
 * Binds a FormItemVO to a seekbar form row made of two included layouts, two value texts, an N/A
 * radio button and the card root. setFormItem stores the item and sets bit 0x4. The two included
 * bindings report their changes through onFieldChange as bits 0x1 and 0x2, and invalidateAll sets
 * 0x8 and also invalidates both children. executeBindings writes the item's high and low values,
 * N/A state and visibility, hands the item to both children and then runs their pending bindings.
 * The radio button also writes back: its inverse listener copies the checked state into the
 * current item.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.splunk.android.R;

public class FormItemBindingImpl2 extends FormItemSeekbarBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Nine binding slots; setIncludes places the two included layouts, both inside the root at
        // slot 0, into slots 4 and 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0
            , new String[]{"form_item_title", "form_item_footer"}
            , new int[]{4, 5}
            , new int[]{R.layout.form_item_title, R.layout.form_item_footer});
        sViewsWithIds = new SparseIntArray();
        // Three more views are found by id into slots 6 to 8; mapBindings fills the root and slots
        // 1 to 3 without this table.
        sViewsWithIds.put(R.id.indicatorSeekBar, 6);
        sViewsWithIds.put(R.id.startGuideline, 7);
        sViewsWithIds.put(R.id.endGuideline, 8);
    }

    // 0x1: footer binding, 0x2: title binding, 0x4: form item, 0x8: invalidate all
    private long mDirtyFlags = -1L;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public FormItemBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FormItemBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 reserves two observed local fields, the ids 0 and 1 that onFieldChange
        // dispatches on.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (com.caltavik.android.databinding.CoachingFormItemBinding) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.warkiz.widget.IndicatorSeekBar) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[3]
            , (com.caltavik.android.databinding.FormItemTitleBinding) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            );
        // Makes the included binding send its rebind requests through this binding, so this
        // binding's executeBindings drives its updates.
        setContainedBinding(this.header);
        this.label.setTag(null);
        this.valueText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.radioButton.setTag(null);
        setContainedBinding(this.option);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work in either included binding also counts, so a caller flushes the whole
            // row and not just this level.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (option.hasPendingBindings()) {
            return true;
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside the 0xc mask, so a full invalidation rewrites every view and
                // also attaches the N/A listener below.
                mDirtyFlags = 8;
        }
        // Invalidating the children as well lets the executeBindingsOn calls at the end of
        // executeBindings redraw them.
        option.invalidateAll();
        header.invalidateAll();
        requestRebind();
    }

    private boolean onChangeFormItemTitle(CoachingFormItemBinding FormItemTitle, int fieldId) {
        // field id 0 stands for any change of the observed object
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormItemFooter(FormItemTitleBinding FormItemFooter, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true result tells the library that this binding needs a rebind; any other local field
        // id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeFormItemTitle((CoachingFormItemBinding) object, fieldId);
            case 1 :
                return onChangeFormItemFooter((FormItemTitleBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 43 carries the form item; other ids return false.
        if (43 == variableId) {
            setFormItem((com.caltavik.android.vos.coaching.FormItemVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFormItem(com.caltavik.android.vos.coaching.FormItemVO FormItem) {
        this.mFormItem = FormItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String formItemHigh = null;
        int ViewDataBindingColonKeyCanSkipUpdateCallingConventionThisTrueGONE = 0;
        boolean ifCondition = false;
        java.lang.String formItemLow = null;
        boolean formItemNaBoolean = false;
        synchronized(this) {
            // The flags are taken and reset in one locked step, so bits that the children or
            // setFormItem set during the bind survive to the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caltavik.android.vos.coaching.FormItemVO formItem = mFormItem;
        java.lang.Integer formItemHighI = null;
        java.lang.Integer formItemLowI = null;
        // Runs for a new item (0x4) or a full invalidation (0x8). Changes only inside the included
        // layouts (0x1, 0x2) skip straight to executeBindingsOn.
        if ((dirtyFlags & 0xcL) != 0) {
                java.lang.Boolean formItemAllowNA = null;

                // A null item leaves allowNA, high and low null and the N/A flag false.
                if (formItem != null) {
                    // read formItem.allowNA
                    formItemAllowNA = formItem.getAllowNA();
                    // read formItem.high
                    formItemHighI = formItem.getHigh();
                    // read formItem.low
                    formItemLowI = formItem.getLow();
                    // read formItem.na
                    formItemNaBoolean = formItem.getNa();
                }


                // safeUnbox turns a null allowNA into false, which hides the N/A button.
                ifCondition = ViewDataBinding.safeUnbox(formItemAllowNA);
            if((dirtyFlags & 0xcL) != 0) {
                if(ifCondition) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // Worked case: high 10 and low 1 become the texts 10 and 1; a null bound leaves
                // its text null.
                if (formItemHighI != null) {
                    // read formItem.high.toString()
                    formItemHigh = formItemHighI.toString();
                }


                if (formItemLowI != null) {
                    // read formItem.low.toString()
                    formItemLow = formItemLowI.toString();
                }
                // the N/A option is only shown when the item allows it
                ViewDataBindingColonKeyCanSkipUpdateCallingConventionThisTrueGONE = ifCondition ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The item goes to both included bindings here, before executeBindingsOn runs them at
            // the end.
            this.header.setItem(formItem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, formItemHigh);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, formItemLow);
            com.caltavik.android.reviewer.form.items.FormItemAdapter.setCardBackground(this.rootLayout, formItem);
            // setChecked only changes the button when the state differs, so writing back the same
            // value does not fire naListener again.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButton, formItemNaBoolean);
            this.radioButton.setVisibility(ViewDataBindingColonKeyCanSkipUpdateCallingConventionThisTrueGONE);
            this.option.setFormItem(formItem);
        }
        // The listener is attached only on a full invalidation, such as the one the constructor
        // schedules, and not on each item change.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.radioButton, null, naListener);
        }
        // The children bind last, after they have received the item above.
        executeBindingsOn(option);
        executeBindingsOn(header);
    }
    /**
     * Created during field initialization, before the constructor's invalidateAll, so it already
     * exists when the first bind attaches it.
     */
    private androidx.databinding.InverseBindingListener naListener = new androidx.databinding.InverseBindingListener(){
        @Override
        public void onChange() {
            // writes the N/A button's checked state back to the form item

            boolean FormItemNaNValueNMdtMicroApp1 = radioButton.isChecked();
            // Reads mFormItem when the change happens, so whichever item is current receives the
            // value; with no item set, the change is dropped.
            com.caltavik.android.vos.coaching.FormItemVO FormItemNa = mFormItem;
                    boolean FormItemNaJavaLangObjectNull = false;

                    FormItemNaJavaLangObjectNull = (FormItemNa) != (null);
                    if (FormItemNaJavaLangObjectNull) {



                                FormItemNa.setNa(FormItemNaNValueNMdtMicroApp1);
                    }

        }
    };
}
