/*
 * Binds one String label onto a card. When the label is null or empty, primaryText and
 * secondaryText both collapse with View.GONE; otherwise they are shown, and the label text goes
 * into secondaryText. setLabel or setVariable stores the value and sets dirty bit 0x1, while
 * invalidateAll sets bit 0x2, and each of them schedules a rebind. executeBindings later reads and
 * clears the flags under the object lock, and writes the views only when one of those two bits is
 * set.
 */
package com.caltavik.android.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.splunk.android.R;

public class CardTextBindingImpl extends TextPairBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These two views have only an id, so the map places them at slots 3 and 4 of the bindings
        // array; slots 0 to 2 are found through the layout's binding tags.
        sViewsWithIds.put(R.id.imageView9, 3);
        sViewsWithIds.put(R.id.textView32, 4);
    }
    // views
    private final CardView cardView;
    // runtime flags
    private long mDirtyFlags = -1L;

    public CardTextBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and returns a 5-entry array whose slot order the
        // private constructor relies on.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CardTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[2]
            );
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; this also replaces the initial -1 flags with 2.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 2 drops a pending 0x1 bit, which does no harm because executeBindings
                // tests both bits with one mask.
                mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 14 is accepted; any other id returns false so the caller learns the variable
        // does not belong to this layout.
        if (14 == variableId) {
            setLabel((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLabel(String Label) {
        this.mLabel = Label;
        synchronized(this) {
            // The bit is set under the same lock executeBindings uses to read and clear the flags,
            // so a label set during a pass is picked up by the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing the flags in one locked step means bits set after this point
            // cause another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // label
        String label = this.mLabel;
        // TextUtils.isEmpty(label)
        boolean androidTextTextUtilsIsEmptyLabel = false;
        // TextUtils.isEmpty(label) ? View.GONE : View.VISIBLE
        int androidTextTextUtilsIsEmptyLabelViewGONEViewVISIBLE = 0;


        // Mask 0x3 covers both the label bit and the full-refresh bit. Example: label "" gives
        // isEmpty true and View.GONE, while label "Notes" gives View.VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {



                // read TextUtils.isEmpty(label)
                androidTextTextUtilsIsEmptyLabel = TextUtils.isEmpty(label);
            if((dirtyFlags & 0x3L) != 0) {
                if(androidTextTextUtilsIsEmptyLabel) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read TextUtils.isEmpty(label) ? View.GONE : View.VISIBLE
                androidTextTextUtilsIsEmptyLabelViewGONEViewVISIBLE = ((androidTextTextUtilsIsEmptyLabel) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both views take the same visibility value, so they appear and collapse together; a
            // null label is passed to secondaryText as it is.
            this.primaryText.setVisibility(androidTextTextUtilsIsEmptyLabelViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.secondaryText, label);
            this.secondaryText.setVisibility(androidTextTextUtilsIsEmptyLabelViewGONEViewVISIBLE);
        }
    }
}
