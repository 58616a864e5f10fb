/*
 * Binds a learner form row with two number labels, a not-applicable radio button and two included
 * child bindings. The item feeds the labels, the button, the row background and both children. The
 * state observable is registered for change callbacks and handed to the footer as its listener.
 * The bits are 0x1 for a change in the LearnerFormBinding5 child, 0x2 for state, 0x4 for a change
 * in the LearnerFormFooterBinding child, 0x8 for the item and 0x10 for a full invalidate;
 * 0x20/0x40 record whether na was false or true. Each pass writes its own views, pushes values
 * into the children, then runs the children's bindings.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.caltavik.android.coaching.learnerform.LearnerFormItemRenderer;
import com.caltavik.android.coaching.learnerform.LearnerFormItemObservable;
import com.splunk.android.R;

public class LearnerFormItemBinding2 extends LearnerFormItemSeekbarDisabledBinding  {

    @Nullable
    private static final IncludedLayouts mIncludes;
    @Nullable
    private static final SparseIntArray mViewsWithIds;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        // Two layouts are included at the root, slot 0, with their child bindings placed in slots
        // 4 and 5. The seek bar and the two guidelines are found by id in slots 6 to 8.
        mIncludes = new IncludedLayouts(9);
        mIncludes.setIncludes(0, 
            new String[] {"learner_form_item_title", "learner_form_item_footer_disabled"},
            new int[] {4, 5},
            new int[] {R.layout.learner_form_item_title, R.layout.learner_form_item_footer_disabled});
        mViewsWithIds = new SparseIntArray();
        mViewsWithIds.put(R.id.indicatorSeekBar, 6);
        mViewsWithIds.put(R.id.startGuideline, 7);
        mViewsWithIds.put(R.id.endGuideline, 8);
    }

    public LearnerFormItemBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, mIncludes, mViewsWithIds));
    }
    private LearnerFormItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves observed-field slots 0 to 2, matching the three cases in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (com.caltavik.android.databinding.LearnerFormBinding5) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.warkiz.widget.IndicatorSeekBar) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[3]
            , (com.caltavik.android.databinding.LearnerFormFooterBinding) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            );
        // Both children are linked so their rebind requests pass through this binding.
        setContainedBinding(this.footerView);
        this.highTv.setTag(null);
        this.lowTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.naButton.setTag(null);
        setContainedBinding(this.headerView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is inside both masks used below, 0x18 and 0x12, so one invalidate refreshes
                // every view and the footer listener.
                mDirtyFlags = 0x10L;
        }
        headerView.invalidateAll();
        footerView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerView.hasPendingBindings()) {
            return true;
        }
        if (footerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 43 goes to setItem and id 15 to setState; any other id returns false.
        if (43 == variableId) {
            setItem((com.caltavik.android.vos.coaching.learnerform.LearnerFormItemVO) variable);
        }
        else if (15 == variableId) {
            setState((LearnerFormItemObservable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable LearnerFormItemObservable State) {
        // Registration comes first, so slot 1 stops watching the old observable and watches the
        // new one. When State reports a change, onChangeHandler marks 0x2 and the footer receives
        // the listener again.
        updateRegistration(1, State);
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setItem(@Nullable com.caltavik.android.vos.coaching.learnerform.LearnerFormItemVO Item) {
        this.mLearnerFormItem = Item;
        synchronized(this) {
            // 0x8 falls in the 0x18 mask, so a new item rewrites the labels, the button, the
            // background and both children.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleInclude((com.caltavik.android.databinding.LearnerFormBinding5) object, fieldId);
            case 1 :
                return onChangeHandler((LearnerFormItemObservable) object, fieldId);
            case 2 :
                return onChangeFooterInclude((com.caltavik.android.databinding.LearnerFormFooterBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 means any property changed
    private boolean onChangeTitleInclude(com.caltavik.android.databinding.LearnerFormBinding5 TitleInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHandler(LearnerFormItemObservable Handler, int fieldId) {
        // Only fieldId 0, meaning any property, counts. Other ids are reported unhandled and start
        // no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFooterInclude(com.caltavik.android.databinding.LearnerFormFooterBinding FooterInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under the lock, so setter calls made during this pass
            // survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ItemHigh = null;
        java.lang.String ItemLow = null;
        boolean ItemNa = false;
        int itemNaViewVisibleViewGone = 0;
        com.caltavik.android.vos.coaching.learnerform.LearnerFormItemVO Item = mLearnerFormItem;
        LearnerFormItemObservable Handler = mState;

        if ((dirtyFlags & 0x18L) != 0) {
                java.lang.Integer itemHighValue = null;
                java.lang.Integer itemLowValue = null;

                // A null item leaves high and low null and na false. Both labels then get null
                // text, and the button is unchecked and GONE.
                if (Item != null) {
                    // read Item.high
                    itemHighValue = Item.getHigh();
                    // read Item.low
                    itemLowValue = Item.getLow();
                    // read Item.na
                    ItemNa = Item.getNa();
                }
                if((dirtyFlags & 0x18L) != 0) {
                    // This sets a branch bit only; the na value itself drives the checked state
                    // and visibility below.
                    dirtyFlags |= ItemNa? 0x40L : 0x20L;
                }
                // A null Integer stays a null string. Example: high 5 and low 1 become "5" and
                // "1".
                if (itemHighValue != null) {
                    ItemHigh = itemHighValue.toString();
                }
                if (itemLowValue != null) {
                    ItemLow = itemLowValue.toString();
                }
                // read Item.na ? View.VISIBLE : View.GONE
                itemNaViewVisibleViewGone = ItemNa ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Mask 0x12 resets the listener on a new state, a state change notification, or a full
        // invalidation.
        if ((dirtyFlags & 0x12L) != 0) {

            this.footerView.setListener(Handler);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The children get the item before executeBindingsOn below, so they draw it in this
            // same pass.
            this.footerView.setItem(Item);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.highTv, ItemHigh);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lowTv, ItemLow);
            LearnerFormItemRenderer.styleItemBackground(this.mboundView0, Item);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.naButton, ItemNa);
            this.naButton.setVisibility(itemNaViewVisibleViewGone);
            this.headerView.setLearnerFormItem(Item);
        }
        // Child passes run only after the new values have been pushed into them.
        executeBindingsOn(headerView);
        executeBindingsOn(footerView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
