/*
 * Binds one learner-form text item, a LearnerFormItemVO, to an edit text, an N/A radio button and
 * two included child bindings, in both directions. setItem stores the item and sets dirty bit 0x4;
 * executeBindings reads the item's answer, na, hidden and allowNA values, pushes them to the views
 * and hands the item to both children. The two InverseBindingListeners, attached under bit 0x8,
 * write user edits back through setAnswer and setNa. The children are invalidated, polled for
 * pending work and executed together with this binding, and their change events set bits 0x1 and
 * 0x2.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.caltavik.android.coaching.learnerform.LearnerFormItemRenderer;
import com.caltavik.android.vos.coaching.learnerform.LearnerFormItemVO;
import com.splunk.android.R;

public class LearnerFormItemBinding4 extends LearnerFormItemTextBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;

    static {
        // Seven slots: 0 root, 1 edit text, 2 radio button, 3 and 4 the two included layouts, 5
        // and 6 the guidelines found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Both included layouts sit directly under the root, slot 0, and mapBindings puts their
        // child bindings rather than plain views into slots 3 and 4.
        sIncludes.setIncludes(
            0, new String[] {"learner_form_item_title", "learner_form_item_footer"},
            new int[] {3, 4},
            new int[] { R.layout.learner_form_item_title, R.layout.learner_form_item_footer });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.startGuideline, 5);
        sViewsWithIds.put(R.id.endGuideline, 6);
    }

    /**
     * Runs on each text change once the watcher is attached; reads the current text and writes it
     * into the bound item, doing nothing while no item is set.
     */
    private InverseBindingListener answerListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.answer
            //         is item.setAnswer(java.lang.String)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(inputText);
            LearnerFormItemVO item = mLearnerFormItem;
            boolean itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {
                item.setAnswer(callbackArg_0);
            }
        }
    };
    /**
     * Runs on each checked change of the radio button; the new state goes to setNa on the current
     * item, or nowhere when no item is bound.
     */
    private InverseBindingListener naListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.na
            //         is item.setNa(boolean)
            boolean callbackArg_0 = radioButton.isChecked();
            LearnerFormItemVO item = mLearnerFormItem;
            boolean itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {
                item.setNa(callbackArg_0);
            }
        }
    };

    /**
     * Bits: 0x1 and 0x2 child bindings changed, 0x4 item replaced, 0x8 full invalidate; 0x10 to
     * 0x80 are set only on the local copy inside executeBindings. -1 makes every check true on the
     * first pass.
     */
    private long mDirtyFlags = -1L;

    public LearnerFormItemBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LearnerFormItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields, the two child bindings that onFieldChange
        // handles as ids 0 and 1.
        super(bindingComponent, root, 2
            , (Guideline) bindings[6]
            , (AppCompatEditText) bindings[1]
            , (com.caltavik.android.databinding.LearnerFormItemBinding9) bindings[4]
            , (com.caltavik.android.databinding.LearnerFormFooterBinding) bindings[3]
            , (AppCompatRadioButton) bindings[2]
            , (Guideline) bindings[5]
            );
        this.inputText.setTag(null);
        // Links the child to this binding so it follows the same lifecycle owner.
        setContainedBinding(this.headerView);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.footerView);
        this.radioButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone covers everything: it passes the 0xc item mask and also re-attaches
                // the listeners.
                mDirtyFlags = 0x8L;
        }
        // Children are invalidated as well so the next pass rebinds them instead of leaving their
        // last state.
        footerView.invalidateAll();
        headerView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own flags are checked first; any child with pending work also makes the
        // result true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (footerView.hasPendingBindings()) {
            return true;
        }
        if (headerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 43 is the id this layout maps to item; any other id leaves the binding untouched and
        // returns false.
        if (43 == variableId) {
            setItem((LearnerFormItemVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted and makes executeBindings bind defaults: null text, unchecked radio, row
     * VISIBLE and radio GONE.
     */
    public void setItem(LearnerFormItemVO Item) {
        this.mLearnerFormItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // The flag is set before notifying and requesting a rebind, so the scheduled pass sees it.
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBinding((com.caltavik.android.databinding.LearnerFormItemBinding9) object, fieldId);
            case 1 :
                return onChangeFooterBinding((com.caltavik.android.databinding.LearnerFormFooterBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the catch-all property id, marks this binding dirty; other ids return false.
     */
    private boolean onChangeTitleBinding(com.caltavik.android.databinding.LearnerFormItemBinding9 TitleBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFooterBinding(com.caltavik.android.databinding.LearnerFormFooterBinding FooterBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change arriving during the pass sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String answerVal = null;
        java.lang.Boolean ItemAllowNA = null;
        boolean naVal = false;
        java.lang.String ItemAnswer = null;
        LearnerFormItemVO Item = mLearnerFormItem;
        int itemAllowNaViewGONEViewVISIBLE = 0;
        int itemHiddenViewGONEViewVISIBLE = 0;
        boolean ItemHidden = false;
        boolean itemAllowNaBoolean = false;

        // 0xc combines 0x4 (item set) and 0x8 (invalidateAll); either one means every item-derived
        // value is recomputed.
        if ((dirtyFlags & 0xcL) != 0) {

            // With a null item the values keep their defaults: no answer, not N/A, not hidden,
            // allowNA null.
            if (Item != null) {
                // read item.getAllowNA()
                ItemAllowNA = Item.getAllowNA();
                // read item.getHidden()
                ItemHidden = Item.getHidden();
                // read item.getNa()
                naVal = Item.getNa();
                // read item.getAnswer()
                ItemAnswer = Item.getAnswer();
            }
            // Records on the local copy which side of the hidden test was taken, 0x20 for hidden
            // and 0x10 otherwise; mDirtyFlags is unaffected.
            if((dirtyFlags & 0xcL) != 0) {
                if(ItemHidden) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            // read safeUnbox(item.getAllowNA())
            itemAllowNaBoolean = ViewDataBinding.safeUnbox(ItemAllowNA);
            // read item.getHidden() ? View.GONE : View.VISIBLE
            itemHiddenViewGONEViewVISIBLE = ((ItemHidden) ? (View.GONE) : (View.VISIBLE));
            // Same recording for allowNA after safeUnbox turns a null Boolean into false: 0x80
            // when N/A is allowed, 0x40 when not.
            if((dirtyFlags & 0xcL) != 0) {
                if(itemAllowNaBoolean) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read safeUnbox(item.getAllowNA()) ? View.VISIBLE : View.GONE
                itemAllowNaViewGONEViewVISIBLE = ((itemAllowNaBoolean) ? (View.VISIBLE) : (View.GONE));
        }
        // answerVal ends up as the answer read above, or null when no item is set.
        if ((dirtyFlags & 0xcL) != 0) {

                // read item.answer
                answerVal = ItemAnswer;
        }

        // Example: an item with hidden true and allowNA null sets the whole row to GONE, and since
        // safeUnbox gives false the radio button is GONE too.
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setText(this.inputText, answerVal);
            this.headerView.setLearnerFormItem(Item);
            this.mboundView0.setVisibility(itemHiddenViewGONEViewVISIBLE);
            // Background styling takes the whole item, so it is redone whenever the item changes,
            // including to null.
            LearnerFormItemRenderer.styleItemBackground(this.mboundView0, Item);
            this.footerView.setLearnerFormItem(Item);
            CompoundButtonBindingAdapter.setChecked(this.radioButton, naVal);
            this.radioButton.setVisibility(itemAllowNaViewGONEViewVISIBLE);
        }
        // Listeners are attached only on a full invalidate, which the constructor triggers, so
        // setItem alone does not re-add them.
        if ((dirtyFlags & 0x8L) != 0) {

            // The three plain text callbacks are null; only the inverse listener is attached, so
            // each edit reaches answerListener.
            TextViewBindingAdapter.setTextWatcher(this.inputText, null, null, null, answerListener);
            CompoundButtonBindingAdapter.setListeners(this.radioButton, null, naListener);
        }
        // Children run after receiving the item above, so they bind the new value in this same
        // pass.
        ViewDataBinding.executeBindingsOn(footerView);
        ViewDataBinding.executeBindingsOn(headerView);
    }
}
