/*
 * Binds a form item to a seek-bar card made of two included layouts, a header (form_item_title)
 * and a footer (form_item_footer_disabled), plus low and high value texts and an N/A radio button.
 * Bits 1 and 2 mark changes reported by the child bindings, bit 4 marks setFormItem and bit 8 a
 * full invalidate. executeBindings updates this card's views and passes the form item to both
 * children only when bit 4 or 8 is set, then lets each child run its own pending bindings.
 * invalidateAll and hasPendingBindings also reach both children.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.caltavik.android.reviewer.form.items.FormItemAdapter;
import com.caltavik.android.vos.coaching.FormItemVO;
import com.splunk.android.R;
import com.warkiz.widget.IndicatorSeekBar;

public class FormItemSeekBarBinding2 extends FormItemSeekbarDisabledBinding {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(9);
        includes = includedLayouts;
        // Both includes sit directly under the root (slot 0); their bindings go to slots 4 and 5
        // of the nine-slot array.
        includedLayouts.setIncludes(0, new String[]{"form_item_title", "form_item_footer_disabled"}, new int[]{4, 5}, new int[]{R.layout.form_item_title, R.layout.form_item_footer_disabled});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.indicatorSeekBar, 6);
        viewsWithIds.put(R.id.startGuideline, 7);
        // Only the seek bar and the two guidelines are found by id (slots 6 to 8); slots 1 to 3
        // are tagged views whose tags the constructor clears.
        viewsWithIds.put(R.id.endGuideline, 8);
    }

    public FormItemSeekBarBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, includes, viewsWithIds));
    }

    private FormItemSeekBarBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 2, (Guideline) bindings[8], (FormItemFooterDisabledBinding) bindings[5], (AppCompatTextView) bindings[2], (IndicatorSeekBar) bindings[6], (AppCompatTextView) bindings[1], (AppCompatRadioButton) bindings[3], (FormItemTitleBinding) bindings[4], (Guideline) bindings[7]);
        // Both children must be registered as contained bindings so that their rebind requests go
        // through this binding.
        setContainedBinding(this.header);
        this.highTv.setTag((Object) null);
        this.lowTv.setTag((Object) null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag((Object) null);
        this.naButton.setTag((Object) null);
        setContainedBinding(this.footer);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Called for local field 0; a change with child field id 0 marks bit 1, and any other field id
     * is ignored.
     */
    private boolean onChangeTitle(FormItemFooterDisabledBinding formItemBinding6, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Called for local field 1 and marks bit 2; these child bits alone fail the mask 12 check, so
     * they only cause the children to be re-executed.
     */
    private boolean onChangeFooter(FormItemTitleBinding formItemBinding2, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending here, so an outer executePendingBindings
        // reaches them.
        return this.footer.hasPendingBindings() || this.header.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting rather than OR-ing clears bits 1, 2 and 4, but bit 8 alone passes every mask
            // 12 check below.
            this.dirtyFlags = 8;
        }
        this.footer.invalidateAll();
        this.header.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            return onChangeTitle((FormItemFooterDisabledBinding) object, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onChangeFooter((FormItemTitleBinding) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 43 is accepted; a non-FormItemVO value for it fails the cast with
        // ClassCastException.
        if (43 != variableId) {
            return false;
        }
        setFormItem((FormItemVO) variable);
        return true;
    }

    public void setFormItem(FormItemVO formItemVO) {
        this.formItem = formItemVO;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        Integer high;
        Integer low;
        boolean na;
        String highText;
        String lowText;
        int radioVisibility;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FormItemVO formItemVO = this.formItem;
        // Mask 12 is setFormItem (4) or a full invalidate (8); for example flags 1 from a child
        // change gives 1 & 12 = 0, so this block is skipped and no view here changes.
        if ((flags & 12) != 0) {
            if (formItemVO != null) {
                high = formItemVO.getHigh();
                low = formItemVO.getLow();
                na = formItemVO.getNa();
            } else {
                // A null form item clears both texts, unchecks N/A and, since na is false, gives
                // visibility 8 (View.GONE) to the button.
                high = null;
                low = null;
                na = false;
            }
            if ((flags & 12) != 0) {
                flags |= na ? 32 : 16;
            }
            if (high != null) {
                highText = high.toString();
            } else {
                highText = null;
            }
            if (low != null) {
                lowText = low.toString();
            } else {
                lowText = null;
            }
            // The N/A radio button is only visible when the item allows N/A
            radioVisibility = na ? 0 : 8;
        } else {
            // These defaults never reach the views, because the same mask gates the view updates
            // below.
            na = false;
            highText = null;
            lowText = null;
            radioVisibility = 0;
        }
        if ((12 & flags) != 0) {
            // The same possibly-null form item goes to both children, and their rebind runs in the
            // executeBindingsOn calls at the end.
            this.header.setFormItem(formItemVO);
            // highTv shows the high value and lowTv the low value, both as strings; a null
            // bound clears the text.
            TextViewBindingAdapter.setText(this.highTv, highText);
            TextViewBindingAdapter.setText(this.lowTv, lowText);
            FormItemAdapter.setCardBackground(this.rootLayout, formItemVO);
            CompoundButtonBindingAdapter.setChecked(this.naButton, na);
            this.naButton.setVisibility(radioVisibility);
            this.footer.setFormItem(formItemVO);
        }
        // Runs after this card's views are set, so each child already holds the form item passed
        // above; each call does work only if that child has pending bindings.
        ViewDataBinding.executeBindingsOn(this.footer);
        ViewDataBinding.executeBindingsOn(this.header);
    }
}
