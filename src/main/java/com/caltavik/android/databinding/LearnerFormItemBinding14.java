/*
 * Binds one learner form row: a root ConstraintLayout, an N/A radio button, a radio group, two
 * guidelines and two included layouts held as contained bindings. setItem stores a
 * LearnerFormItemVO and sets bit 0x4. executeBindings then sets the row's visibility and
 * background and the radio button's checked state and visibility, and pushes the item into both
 * included bindings. Changes reported by the included bindings set bits 0x1 and 0x2. Every pass
 * ends by running the included bindings' own pending work, and invalidateAll resets this binding
 * and both included ones together.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.vos.coaching.learnerform.LearnerFormItemVO;
import com.splunk.android.R;

public class LearnerFormItemBinding14 extends LearnerFormItemBinding13 {

    private static final ViewDataBinding.IncludedLayouts includes;
    /**
     * includes declares two included layouts at slots 2 and 3, and viewIds supplies slots 4 to 6.
     * With the root at slot 0 and the radio button at slot 1, that makes the seven slots passed to
     * mapBindings.
     */
    private static final SparseIntArray viewIds;

    static {
        includes = new ViewDataBinding.IncludedLayouts(7);
        // Index 0 places both included layouts directly under the root view.
        includes.setIncludes(0, new String[] {"learner_form_item_title", "learner_form_item_footer_disabled"}, new int[] {2, 3}, new int[] {R.layout.learner_form_item_title, R.layout.learner_form_item_footer_disabled});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.rgOptions, 4);
        viewIds.put(R.id.startGuideline, 5);
        viewIds.put(R.id.endGuideline, 6);
    }

    private final ConstraintLayout rootLayout;

    /**
     * -1 sets every bit, so the first pass passes the 0xc test and binds the whole row.
     */
    private long dirtyFlags = -1;
    public LearnerFormItemBinding14(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewIds));
    }
    private LearnerFormItemBinding14(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 registers two observable local fields, which onFieldChange receives as ids 0 and
        // 1.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (com.caltavik.android.databinding.LearnerFormBinding5) bindings[3]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[1]
            , (com.caltavik.android.databinding.LearnerFormFooterBinding) bindings[2]
            , (android.widget.RadioGroup) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
        );
        // Links header as a contained binding of this one; footer is linked the same way below.
        setContainedBinding(this.header);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.radioButton.setTag(null);
        setContainedBinding(this.footer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending for the whole row.
        if (footer.hasPendingBindings()) {
            return true;
    }
        if (header.hasPendingBindings()) {
            return true;
    }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the full-invalidation bit. It lies inside the 0xc mask in executeBindings, so
            // the next pass rebinds everything from the item.
            dirtyFlags = 0x8L;
        }
        // The included bindings keep their own dirty state, so they are invalidated too before the
        // rebind is scheduled.
        footer.invalidateAll();
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 43 is accepted, with a cast that throws ClassCastException for a
        // non-LearnerFormItemVO. Other ids return false.
        if (43 == variableId) {
            setItem((com.caltavik.android.vos.coaching.learnerform.LearnerFormItemVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is dispatched to onChangeTitle and field 1 to onChangeFooter. Any other id
        // returns false.
        switch (localFieldId) {
        case 0 :
            return onChangeTitle((com.caltavik.android.databinding.LearnerFormBinding5) object, fieldId);
        case 1 :
            return onChangeFooter((com.caltavik.android.databinding.LearnerFormFooterBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitle(com.caltavik.android.databinding.LearnerFormBinding5 Title, int fieldId) {
        // Only field id 0 sets bit 0x1 and reports a change. Other ids return false and leave the
        // flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFooter(com.caltavik.android.databinding.LearnerFormFooterBinding Footer, int fieldId) {
        // Same rule as onChangeTitle, but it sets bit 0x2.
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
        // Copies and clears the flags under the lock, so changes arriving during the pass schedule
        // another one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.caltavik.android.vos.coaching.learnerform.LearnerFormItemVO learnerFormItem = null;
        boolean learnerFormItem_hidden = false;
        boolean learnerFormItem_na = false;
        int dirtyFlagsNew = 0;
        // 0xc selects the item bit 0x4 and the invalidation bit 0x8. The header and footer bits
        // 0x1 and 0x2 fall outside it.
        dirtyFlagsNew = (int) (dirtyFlags & 0xcL);
        if (dirtyFlagsNew != 0) {

                // The item is read only when one of those bits is set. Otherwise it stays null,
                // which is harmless because no setter below runs then.
                learnerFormItem = this.learnerFormItem;

            // A null item leaves both hidden and na false.
            if(learnerFormItem != null) {
                learnerFormItem_hidden = learnerFormItem.getHidden();
                learnerFormItem_na = learnerFormItem.getNa();
            }

            if(dirtyFlagsNew != 0) {
                dirtyFlags |= (learnerFormItem_hidden) ? 0x80L : 0x40L;
            }

            if((dirtyFlags & 0xcL) != 0) {
                dirtyFlags |= (learnerFormItem_na) ? 0x20L : 0x10L;
            }
        }

        // A hidden item hides the whole row; the N/A button is shown only when the item is marked N/A
        int UnsignedfllearnerFormItem_hidden_viewGoneviewVisible = 0;
        int UnsignedintlearnerFormItem_na_viewVisibleviewGone = 0;
        boolean dirtyFlags0xc = false;
        // Example: after setItem the flags are 0x4, and 0x4 & 0xc is 4, so the visibilities are
        // computed. A footer-only change gives 0x2, and 0x2 & 0xc is 0, so the row keeps its
        // current state.
        dirtyFlags0xc = (dirtyFlags & 0xcL) != 0;
        if (dirtyFlags0xc) {

            UnsignedfllearnerFormItem_hidden_viewGoneviewVisible = (learnerFormItem_hidden) ? android.view.View.GONE : android.view.View.VISIBLE;
            UnsignedintlearnerFormItem_na_viewVisibleviewGone = (learnerFormItem_na) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Example: hidden true with na false makes the root GONE and the radio button unchecked
        // and GONE. A null item gives a VISIBLE root and a GONE button.
        if ((dirtyFlags & 0xcL) != 0) {
            // The header receives the same item, even when it is null.
            this.header.setItem(learnerFormItem);
            this.rootLayout.setVisibility(UnsignedfllearnerFormItem_hidden_viewGoneviewVisible);
            // Runs after the visibility change and receives the item, which may be null.
            com.caltavik.android.coaching.learnerform.LearnerFormItemRenderer.styleItemBackground(this.rootLayout, learnerFormItem);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButton, learnerFormItem_na);
            this.radioButton.setVisibility(UnsignedintlearnerFormItem_na_viewVisibleviewGone);
            this.footer.setLearnerFormItem(learnerFormItem);
        }
        // Runs on every pass, even when the item block was skipped, so changes inside the included
        // bindings still reach their views.
        ViewDataBinding.executeBindingsOn(this.footer);
        ViewDataBinding.executeBindingsOn(this.header);
    }

    public void setItem(LearnerFormItemVO Item) {
        this.learnerFormItem = Item;
        synchronized(this) {
            // OR keeps any pending header, footer or full-invalidation bits.
            dirtyFlags |= 0x4L;
        }
        // 43 matches the id setVariable accepts.
        notifyPropertyChanged(43);
        super.requestRebind();
    }
}
