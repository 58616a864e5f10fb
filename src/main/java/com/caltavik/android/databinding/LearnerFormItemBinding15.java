/*
 * Binds one learner form row. A form item value object drives the two range texts, the N/A radio
 * button, the row background and the contained title and footer bindings. An observable passed as
 * selectedValue drives the footer's form state. Setters and observable notifications set bits in
 * mDirtyFlags, and executeBindings applies only the changed parts before flushing both contained
 * bindings. The N/A button is two-way: executeBindings writes the item's NA flag into the button,
 * and naInverseListener writes user changes back.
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

import com.caltavik.android.coaching.learnerform.LearnerFormItemRenderer;
import com.caltavik.android.coaching.learnerform.LearnerFormItemObservable;
import com.caltavik.android.vos.coaching.learnerform.LearnerFormItemVO;
import com.splunk.android.R;
import com.warkiz.widget.IndicatorSeekBar;

public class LearnerFormItemBinding15
extends LearnerFormItemSeekbarBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // Writes the radio button's checked state back to the form item's NA flag.
    private InverseBindingListener naInverseListener = new InverseBindingListener(){

        @Override
        public void onChange() {
            boolean checked = LearnerFormItemBinding15.this.naButton.isChecked();
            LearnerFormItemVO learnerFormItemVO = LearnerFormItemBinding15.this.formItem;
            boolean hasItem = learnerFormItemVO != null;
            if (hasItem) {
                learnerFormItemVO.setNa(checked);
            }
        }
    };
    /**
     * Bits: 1 is selectedValue or its notifications, 2 and 4 come from local fields 1 and 2, 8 is
     * formItem, and 16 is a full refresh. Bits 32 and 64 are only ever OR-ed into the local copy
     * inside executeBindings. Starting at -1 marks everything pending at construction.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mRoot;

    static {
        // Nine slots; the title and footer layouts are included under the root at slots 4 and 5,
        // and the seek bar and guidelines are found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        String[] layouts = new String[]{"learner_form_item_title", "learner_form_item_footer"};
        int[] indexes = new int[]{4, 5};
        int[] layoutIds = new int[]{R.layout.learner_form_item_title, R.layout.learner_form_item_footer};
        sIncludes.setIncludes(0, layouts, indexes, layoutIds);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.indicatorSeekBar, 6);
        sViewsWithIds.put(R.id.startGuideline, 7);
        sViewsWithIds.put(R.id.endGuideline, 8);
    }

    public LearnerFormItemBinding15(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    private LearnerFormItemBinding15(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The literal 3 is the count of local field slots, matching cases 0 to 2 in onFieldChange.
        super(bindingComponent, view, 3, (Guideline)bindings[8], (LearnerFormItemBinding9)bindings[5], (AppCompatTextView)bindings[2], (IndicatorSeekBar)bindings[6], (AppCompatTextView)bindings[1], (AppCompatRadioButton)bindings[3], (LearnerFormFooterBinding)bindings[4], (Guideline)bindings[7]);
        this.setContainedBinding(this.footerView);
        this.label.setTag(null);
        this.value.setTag(null);
        this.mRoot = (ConstraintLayout)bindings[0];
        this.mRoot.setTag(null);
        this.naButton.setTag(null);
        this.setContainedBinding(this.title);
        this.setRootTag(view);
        // Runs after title and footerView are assigned, because invalidateAll also invalidates
        // both of them.
        this.invalidateAll();
    }

    /**
     * Slot 0 holds the selectedValue observable. A notification with field id 0 sets bit 1, which
     * makes executeBindings hand the observable to footerView.setFormState again.
     */
    private boolean onChangeViewModel(LearnerFormItemObservable learnerFormItemObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Reached from local field 2; field id 0 sets bit 4.
     */
    private boolean onChangeFooterViewModel(LearnerFormItemBinding9 formState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Reached from local field 1; field id 0 sets bit 2.
     */
    private boolean onChangeTitleViewModel(LearnerFormFooterBinding learnerFormFooterBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Checks this binding's own flags under the lock first, then title, then footerView.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.title.hasPendingBindings()) {
            return true;
        }
        if (this.footerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Setting only bit 16 is enough: the masks 0x11 and 0x18 and the check for 16 in
     * executeBindings all include it, so every step runs.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16L;
        }
        this.title.invalidateAll();
        this.footerView.invalidateAll();
        this.requestRebind();
    }

    /**
     * Slot 0 falls through to onChangeViewModel after the switch; unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default: {
                return false;
            }
            case 2: {
                return this.onChangeFooterViewModel((LearnerFormItemBinding9)object, fieldId);
            }
            case 1: {
                return this.onChangeTitleViewModel((LearnerFormFooterBinding)object, fieldId);
            }
            case 0: 
        }
        return this.onChangeViewModel((LearnerFormItemObservable)object, fieldId);
    }

    /**
     * Ids 15 and 43 match the ids the two setters notify; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (15 == variableId) {
            this.setSelectedValue((LearnerFormItemObservable)variable);
        } else if (43 == variableId) {
            this.setLearnerFormItem((LearnerFormItemVO)variable);
        } else {
            return false;
        }
        return true;
    }

    /**
     * updateRegistration(0, ...) makes the new observable local field 0 and drops the listener on
     * any previous one, so its later changes arrive through onFieldChange case 0. Passing null
     * only unregisters.
     */
    @Override
    public void setSelectedValue(LearnerFormItemObservable learnerFormItemObservable) {
        this.updateRegistration(0, learnerFormItemObservable);
        this.selectedValue = learnerFormItemObservable;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(15);
        super.requestRebind();
    }

    /**
     * The item is not registered as an observable. Changes inside it, including setNa from
     * naInverseListener, do not mark this binding dirty; only calling this setter again does.
     */
    public void setLearnerFormItem(LearnerFormItemVO learnerFormItemVO) {
        this.formItem = learnerFormItemVO;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        LearnerFormItemObservable learnerFormItemObservable = this.selectedValue;
        LearnerFormItemVO learnerFormItemVO = this.formItem;
        // 0x18 is bit 8 plus the full-refresh bit 16.
        long formItemDirty = dirtyFlags & 0x18L;
        String highText = null;
        String lowText = null;
        boolean na = false;
        int radioVisibility = 0;
        if (formItemDirty != 0L) {
            Boolean allowNA = null;
            Integer high = null;
            Integer low = null;
            // With a null item all four values stay null or false. The texts are then cleared and
            // the button unchecked, and because safeUnbox turns a null Boolean into false, the
            // button is also hidden.
            if (learnerFormItemVO != null) {
                allowNA = learnerFormItemVO.getAllowNA();
                high = learnerFormItemVO.getHigh();
                na = learnerFormItemVO.getNa();
                low = learnerFormItemVO.getLow();
            }
            boolean allowsNa = ViewDataBinding.safeUnbox(allowNA);
            if (formItemDirty != 0L) {
                dirtyFlags |= allowsNa ? 64L : 32L;
            }
            if (high != null) {
                highText = high.toString();
            }
            if (low != null) {
                lowText = low.toString();
            }
            // 0 is View.VISIBLE and 8 is View.GONE, so a row that does not allow N/A drops the
            // button from the layout.
            radioVisibility = allowsNa ? 0 : 8;
        }
        // 0x11 is bit 1 plus 16. The footer gets the observable when it is set, when it notifies,
        // or on a full refresh.
        if ((dirtyFlags & 0x11L) != 0L) {
            this.footerView.setFormState(learnerFormItemObservable);
        }
        if ((dirtyFlags & 0x18L) != 0L) {
            this.footerView.setLearnerFormItem(learnerFormItemVO);
            // label shows high and value shows low; for example, high 10 and low 1 give the texts
            // 10 and 1, and a null bound clears its text.
            TextViewBindingAdapter.setText(this.label, highText);
            TextViewBindingAdapter.setText(this.value, lowText);
            LearnerFormItemRenderer.styleItemBackground(this.mRoot, learnerFormItemVO);
            CompoundButtonBindingAdapter.setChecked(this.naButton, na);
            this.naButton.setVisibility(radioVisibility);
            this.title.setLearnerFormItem(learnerFormItemVO);
        }
        if ((dirtyFlags & 16L) != 0L) {
            // Installed only on a full refresh, which the constructor's invalidateAll guarantees
            // for the first bind; later item changes keep the same listener.
            CompoundButtonBindingAdapter.setListeners(this.naButton, null, this.naInverseListener);
        }
        // Flushes the contained bindings so the values passed to them above are applied in this
        // same pass.
        ViewDataBinding.executeBindingsOn(this.title);
        ViewDataBinding.executeBindingsOn(this.footerView);
    }

}
