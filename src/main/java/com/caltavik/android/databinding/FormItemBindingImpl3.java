/*
 * Binds a FormItemVO to a form row in both directions: a text input, a "not applicable" radio
 * button, and included title and footer layouts. Setting the item sets bit 0x4 and requests a
 * rebind. executeBindings copies the answer, the NA state and the allowNA-driven radio visibility
 * into the views, and passes the item to the title, footer and card-background binders. Two
 * inverse listeners, attached only on a full invalidation, write user edits back into the same
 * FormItemVO, so the views and the item share its answer and na state.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.reviewer.form.items.FormItemAdapter;
import com.caltavik.android.vos.coaching.FormItemVO;
import com.splunk.android.R;

public class FormItemBindingImpl3 extends CoachingFormItemBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Both included layouts hang off the root at index 0 and fill binding slots 3 and 4.
        sIncludes.setIncludes(0, new String[] {"form_item_title", "form_item_footer"}, new int[] {3, 4},
                new int[] {R.layout.form_item_title, R.layout.form_item_footer});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.startGuideline, 5);
        sViewsWithIds.put(R.id.endGuideline, 6);
    }

    // writes the edited text back into formItem.answer
    private InverseBindingListener answerCallback = new InverseBindingListener() {
        // Runs on each text change once the watcher is attached; the text is read first and
        // written only when an item is bound.
        @Override
        public void onChange() {
            String answer = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(input);
            FormItemVO formItem = FormItemBindingImpl3.this.formItem;

            boolean formItemJavaLangObjectNull = false;



            // Despite its name, this flag is true when an item is present, so an edit made with no
            // item bound is dropped.
            formItemJavaLangObjectNull = (formItem) != (null);
            if (formItemJavaLangObjectNull) {




                formItem.setAnswer(answer);
            }
        }
    };
    // writes the radio's checked state back into formItem.na
    private InverseBindingListener naCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the checked state at the moment of the change and stores it as the item's na
            // value.
            boolean naCheckedVal = radio.isChecked();
            FormItemVO formItem = FormItemBindingImpl3.this.formItem;

            boolean formItemJavaLangObjectNull = false;



            formItemJavaLangObjectNull = (formItem) != (null);
            if (formItemJavaLangObjectNull) {




                formItem.setNa(naCheckedVal);
            }
        }
    };
    @NonNull
    private final ConstraintLayout mboundView0;

    public FormItemBindingImpl3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FormItemBindingImpl3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 observed local fields: slot 0 is the footer and slot 1 the title, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (Guideline) bindings[6]
            , (AppCompatEditText) bindings[1]
            , (FormItemFooterBinding) bindings[4]
            , (FormItemTitleBinding) bindings[3]
            , (AppCompatRadioButton) bindings[2]
            , (Guideline) bindings[5]
            );
        this.input.setTag(null);
        // Registering the included bindings lets their changes reach onFieldChange.
        setContainedBinding(this.formItemFooter);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.formItemTitle);
        this.radio.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 0x8, so the first pass both binds the values and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The row reports pending work if either included binding has any.
        if (formItemTitle.hasPendingBindings()) {
            return true;
        }
        if (formItemFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x8 lies inside the 0xc value mask and is also the only bit that attaches the
                // listeners.
                mDirtyFlags = 0x8L;
        }
        formItemTitle.invalidateAll();
        formItemFooter.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFormItemFooter((FormItemFooterBinding) object, fieldId);
            case 1 :
                return onChangeFormItemTitle((FormItemTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Footer changes set bit 0x1 and title changes set bit 0x2. Neither bit is inside the masks
     * tested in executeBindings, so they change no views of this layout directly.
     */
    private boolean onChangeFormItemFooter(FormItemFooterBinding FormItemFooter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormItemTitle(FormItemTitleBinding FormItemTitle, int fieldId) {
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
        // Only id 43 is accepted; any other id returns false and leaves the state unchanged.
        if (43 == variableId) {
            setFormItem((FormItemVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFormItem(@Nullable FormItemVO FormItem) {
        this.formItem = FormItem;
        synchronized(this) {
            // Bit 0x4 rebinds values but not listeners. The listeners attached earlier stay in
            // place and read this.formItem when they fire, so they follow the new item.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change made during binding
            // schedules a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean formItemAllowNA = null;
        int voNaRadioSelected = 0;
        java.lang.String formItemAnswer = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxFormItemAllowNA = false;
        int voNaRadioVISIBLEGONE = 0;
        FormItemVO formItem = this.formItem;

        if ((dirtyFlags & 0xcL) != 0) {


                // A null item leaves the answer null, na false and allowNA null.
                if (formItem != null) {
                        // read formItem.allowNA
                        formItemAllowNA = formItem.getAllowNA();
                        // read formItem.getNa()
                        voNaRadioSelected = formItem.getNa() ? 1 : 0;


                        // read formItem.answer
                        formItemAnswer = formItem.getAnswer();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(formItem.allowNA)
                androidxDatabindingViewDataBindingSafeUnboxFormItemAllowNA = ViewDataBinding.safeUnbox(formItemAllowNA);
            if ((dirtyFlags & 0xcL) != 0) {
                // Example: allowNA null unboxes to false, so the radio is GONE; Boolean.TRUE makes
                // it VISIBLE.
                if(androidxDatabindingViewDataBindingSafeUnboxFormItemAllowNA) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(formItem.allowNA) ? View.VISIBLE : View.GONE
                voNaRadioVISIBLEGONE = ((androidxDatabindingViewDataBindingSafeUnboxFormItemAllowNA) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.input, formItemAnswer);
            this.formItemFooter.setItem(formItem);
            FormItemAdapter.setCardBackground(this.mboundView0, formItem);
            this.formItemTitle.setFormItem(formItem);
            // voNaRadioSelected holds 1 or 0 from getNa and is turned back into a boolean here.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radio, voNaRadioSelected != 0);
            this.radio.setVisibility(voNaRadioVISIBLEGONE);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listeners are attached after the values are set. On the first pass, setting the
            // text and the checked state therefore does not call back into the item.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.input, null, null, null, answerCallback);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.radio, null, naCallback);
        }
        // The included bindings run on every pass, whichever bits were set.
        ViewDataBinding.executeBindingsOn(formItemTitle);
        ViewDataBinding.executeBindingsOn(formItemFooter);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): formItemFooter
        flag 1 (0x2L): formItemTitle
        flag 2 (0x4L): formItem
        flag 3 (0x8L): null
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(formItem.allowNA) ? View.VISIBLE : View.GONE
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(formItem.allowNA) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
