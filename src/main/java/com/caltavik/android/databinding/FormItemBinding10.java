/*
 * Binds a FormItemVO to a form card: the card background, the checked state and visibility of an
 * N/A radio button, and two included layouts, a title and a disabled footer, that get the same
 * item. setItem stores the item, sets bit 0x4 and requests a rebind. executeBindings recomputes
 * everything when the item changes or on a full invalidation, then runs both child bindings.
 * hasPendingBindings and invalidateAll reach into the children so the card and its includes
 * refresh together.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.caltavik.android.reviewer.form.items.FormItemAdapter;
import com.caltavik.android.vos.coaching.FormItemVO;
import com.splunk.android.R;

public class FormItemBinding10 extends FormItemBinding9 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are seven slots; form_item_title is included into the root at slot 2 and
        // form_item_footer_disabled at slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0
            , new String[] {"form_item_title", "form_item_footer_disabled"}
            , new int[] {2, 3}
            , new int[] {R.layout.form_item_title, R.layout.form_item_footer_disabled});
        // The options group and the two guidelines use resource ids; slot 1, the radio button, is
        // found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rgOptions, 4);
        sViewsWithIds.put(R.id.startGuideline, 5);
        sViewsWithIds.put(R.id.endGuideline, 6);
    };
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Bits: 0x1 and 0x2 are child changes for local fields 0 and 1, 0x4 is a new item, and 0x8 is
     * a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public FormItemBinding10(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FormItemBinding10(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable local fields are tracked, one for each included binding.
        super(bindingComponent, root, 2
            , (Guideline) bindings[6]
            , (FormItemFooterDisabledBinding) bindings[3]
            , (AppCompatRadioButton) bindings[1]
            , (FormItemTitleBinding) bindings[2]
            , (RadioGroup) bindings[4]
            , (Guideline) bindings[5]
            );
        // Each included binding is registered as a child so its changes and invalidations flow
        // through this binding.
        this.setContainedBinding(this.labelLayout);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.radioButton.setTag(null);
        this.setContainedBinding(this.footer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child makes the card report pending too.
        if (this.footer.hasPendingBindings()) {
            return true;
        }
        if (this.labelLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 0x8L;
        }
        // The children are invalidated before this binding requests its rebind, so one pass covers
        // all three.
        this.footer.invalidateAll();
        this.labelLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 sets bit 0x1 and local field 1 sets bit 0x2, each only for field id 0.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((FormItemFooterDisabledBinding) object, fieldId);
            case 1 :
                return onChangeFooter((FormItemTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(FormItemFooterDisabledBinding Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFooter(FormItemTitleBinding Footer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 43 is accepted; the item is stored in the superclass field mFormItem.
        if (43 == variableId) {
            setItem((FormItemVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable FormItemVO Item) {
        this.mFormItem = Item;
        synchronized(this) {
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
        FormItemVO Item = this.mFormItem;

        boolean itemNa = false;
        int radioButtonVisible = 0;

        // Mask 0xc is true after setItem or invalidateAll; a null item leaves itemNa false.
        if ((dirtyFlags & 0xcL) != 0) {

            if (Item != null) {
                itemNa = Item.getNa();
            }
            if((dirtyFlags & 0xcL) != 0) {
                // Records in the local flag copy which branch of the visibility choice was taken.
                if(itemNa) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            // the radio button is shown only for items marked N/A
            radioButtonVisible = itemNa ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0xcL) != 0) {

            // Example: an item with getNa() true checks the radio button and shows it; with false,
            // or a null item, the button is unchecked and gone, and both children still get the
            // item, null included.
            this.labelLayout.setFormItem(Item);
            FormItemAdapter.setCardBackground(this.mboundView0, Item);
            CompoundButtonBindingAdapter.setChecked(this.radioButton, itemNa);
            this.radioButton.setVisibility(radioButtonVisible);
            this.footer.setFormItem(Item);
        }
        // Runs both children now so the item just set on them is drawn in this same pass.
        ViewDataBinding.executeBindingsOn(this.footer);
        ViewDataBinding.executeBindingsOn(this.labelLayout);
    }
}
