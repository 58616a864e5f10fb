/*
 * Binds one learner form item to a layout with a text input, an N/A radio button and two included
 * child bindings, and writes user edits back into the item. setItem stores the item and sets bit
 * 0x4. invalidateAll sets bit 0x8 and also invalidates both children. When 0x4 or 0x8 is set,
 * executeBindings reads the item's answer, hidden, na and allowNA values and pushes them to the
 * views and both children. It attaches the two inverse listeners only on a 0x8 pass, then runs the
 * children's own pending bindings. Edits are copied into whichever item is current at the time of
 * the edit; while no item is set, they are dropped.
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
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.caltavik.android.vos.coaching.learnerform.LearnerFormItemVO;
import com.splunk.android.R;

@SuppressWarnings("unchecked")
public class LearnerFormItemBinding8 extends LearnerFormItemCalenderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIds;
    static {
        // There are seven slots: root 0, input 1, radio button 2, the two includes 3 and 4, and
        // the guidelines 5 and 6. Both layouts are included under the root: the title include goes
        // to slot 3 and the footer include to slot 4.
        includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        includedLayouts.setIncludes(0, new String[]{"learner_form_item_title", "learner_form_item_footer"},
            new int[]{3, 4},
            new int[]{R.layout.learner_form_item_title, R.layout.learner_form_item_footer});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.startGuideline, 5);
        viewIds.put(R.id.endGuideline, 6);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Called when the input text changes. It reads the current text and stores it as the item's
     * answer.
     */
    private InverseBindingListener answerWatcher =
        new InverseBindingListener() {
            @Override
            public void onChange() {
            String answerTextString = TextViewBindingAdapter.getTextString(inputField);
            LearnerFormItemVO itemInternal = mLearnerFormItem;
            if (itemInternal != null ) {
                itemInternal.setAnswer(answerTextString);
            }
        }
    };

    /**
     * Called when the radio button's checked state changes. It copies that state into the item's
     * na flag.
     */
    private InverseBindingListener naListener =
        new InverseBindingListener() {
            @Override
            public void onChange() {
            boolean naBoolean = selectButton.isChecked();
            LearnerFormItemVO itemInternal = mLearnerFormItem;
            if (itemInternal != null ) {
                itemInternal.setNa(naBoolean);
            }
        }
    };
    /**
     * Dirty bits: 0x1 and 0x2 mark changes reported on observed-field ids 0 and 1, 0x4 marks a new
     * item and 0x8 a full invalidation. Bits 0x10 to 0x80 are only ever set on the local copy
     * inside executeBindings.
     */
    private long dirtyFlags = -1L;

    public LearnerFormItemBinding8(@NonNull DataBindingComponent bindingComponent,
                                   @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIds));
    }
    private LearnerFormItemBinding8(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed-field ids, matching cases 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2,
            (Guideline) bindings[6], (AppCompatEditText) bindings[1]
            , (LearnerFormItemBinding9) bindings[4]
            , (LearnerFormFooterBinding) bindings[3]
            , (AppCompatRadioButton) bindings[2]
            , (Guideline) bindings[5]
            );
        this.inputField.setTag(null);
        // Registers each include as a contained binding of this one, so that a rebind request from
        // the child is routed through this binding.
        setContainedBinding(this.footerBinding);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.footerView);
        this.selectButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so earlier bits are dropped. 0x8 alone still passes
            // every 0xc check in executeBindings, so all views are refreshed and the listeners
            // attached.
            dirtyFlags = 0x8L;
        }
        // Invalidating the children as well means the next pass rebinds them, since
        // executeBindings runs their bindings at its end.
        footerView.invalidateAll();
        footerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts, even when this binding's own flags are clear.
        if (footerView.hasPendingBindings()) {
            return true;
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 43 is the only id handled here. Any other id returns false and changes nothing.
        if (43 == variableId) {
            setItem((LearnerFormItemVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable LearnerFormItemVO item) {
        this.mLearnerFormItem = item;
        synchronized(this) {
            // Sets only bit 0x4, so the views are refreshed but the listeners are not attached
            // again. They do not need to be, because they read mLearnerFormItem when an edit
            // happens.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onFooterChanged((LearnerFormItemBinding9) object, fieldId);
            case 1 :
                return onTitleChanged((LearnerFormFooterBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets a bit (0x1). Any other field id is ignored and returns false.
     */
    private boolean onFooterChanged(LearnerFormItemBinding9 Footer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onFooterChanged, but for observed-field id 1, which sets 0x2.
     */
    private boolean onTitleChanged(LearnerFormFooterBinding Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean itemAllowNA = null;
        boolean javaLangBooleanFalseItemHidden = false;
        String javaLangStringItemAnswer = null;
        LearnerFormItemVO item = mLearnerFormItem;
        int javaLangBooleanBooleanTrueViewGoneViewVISIBLE = 0;
        boolean itemNa = false;
        int javaLangBooleanItemAllowNAViewVISIBLEViewGONE = 0;


        // 0xc matches either the item bit 0x4 or the invalidation bit 0x8. With a null item, every
        // value keeps its default: answer null, hidden false, na false, allowNA null.
        if ((dirtyFlags & 0xcL) != 0) {
            if (item != null) {
                // read item.allowNA
                itemAllowNA = item.getAllowNA();
                // read item.hidden
                javaLangBooleanFalseItemHidden = item.getHidden();
                // read item.na
                itemNa = item.getNa();
                // read item.answer
                javaLangStringItemAnswer = item.getAnswer();
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if (javaLangBooleanFalseItemHidden) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }


            // safeUnbox turns a null allowNA into false, so allowNA null gives GONE and only true
            // gives VISIBLE for the radio button.
            javaLangBooleanItemAllowNAViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(itemAllowNA) ? android.view.View.VISIBLE : android.view.View.GONE;
            // hidden true hides the whole row (GONE); false shows it (VISIBLE).
            javaLangBooleanBooleanTrueViewGoneViewVISIBLE = javaLangBooleanFalseItemHidden ? android.view.View.GONE : android.view.View.VISIBLE;
        if ((dirtyFlags & 0xcL) != 0) {
            if (ViewDataBinding.safeUnbox(itemAllowNA)) {
                dirtyFlags |= 0x80L;
                }
            else {
                dirtyFlags |= 0x40L;
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.inputField, javaLangStringItemAnswer);
            // Both children receive the same item object as this binding, even when it is null.
            this.footerBinding.setLearnerFormItem(item);
            this.rootLayout.setVisibility(javaLangBooleanBooleanTrueViewGoneViewVISIBLE);
            // The background is styled from the item on every 0x4 or 0x8 pass, including when the
            // item is null.
            com.caltavik.android.coaching.learnerform.LearnerFormItemRenderer.styleItemBackground(this.rootLayout, item);
            this.footerView.setLearnerFormItem(item);
            CompoundButtonBindingAdapter.setChecked(this.selectButton, itemNa);
            this.selectButton.setVisibility(javaLangBooleanItemAllowNAViewVISIBLEViewGONE);
        }
        // The watchers are attached only on the 0x8 pass that invalidateAll triggers, so a plain
        // setItem never adds them a second time.
        if ((dirtyFlags & 0x8L) != 0) {
             TextViewBindingAdapter.setTextWatcher(inputField, null
                 , null, null, answerWatcher);
             CompoundButtonBindingAdapter.setListeners(selectButton, null, naListener);
        }
        // The children run after they have been given the item, so they bind the current value in
        // this same pass.
        ViewDataBinding.executeBindingsOn(footerView);
        ViewDataBinding.executeBindingsOn(footerBinding);
    }
}
