/*
 * Binds a card that shows one label item's text. setItem stores the item and flags it, and the
 * next bind pass writes the item's text into labelText. Bit 0x1 marks a new item and 0x2 a full
 * invalidate; either one rewrites the text.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LabelItemBinding2 extends LabelItemBinding  {

    @Nullable
    private static final IncludedLayouts mIncludes;
    @Nullable
    private static final SparseIntArray mViewsWithIds;

    static {
        mIncludes = null;
        // There are no includes and no id-only views. mapBindings finds the card at slot 0 and the
        // text view at slot 1 from their binding tags.
        mViewsWithIds = null;
    }

    public LabelItemBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, mIncludes, mViewsWithIds));
    }
    private LabelItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Both views' binding tags are cleared once the views are held in fields.
        this.cardView.setTag(null);
        this.labelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls in the 0x3 mask checked by executeBindings, so construction always
                // writes the text once.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 43 is routed to setItem; any other id returns false.
        if (43 == variableId) {
            setItem((com.caltavik.android.vos.content.quiz.label.LabelItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.caltavik.android.vos.content.quiz.label.LabelItem Item) {
        this.mLabelItem = Item;
        synchronized(this) {
            // mLabelItem is assigned before the bit is set, so the pass that follows reads the new
            // item.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear happen under the lock, so a setItem arriving during the pass is
            // picked up by the next one.
            mDirtyFlags = 0;
        }
        java.lang.String ItemText = null;
        com.caltavik.android.vos.content.quiz.label.LabelItem Item = mLabelItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // Example: setItem(null) sets 0x1, ItemText stays null, and labelText is given
                // null text.
                if (Item != null) {
                    // read Item.text
                    ItemText = Item.getText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, ItemText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Item
        flag 1 (0x2L): null
    flag mapping end*/
}
