/*
 * Shows a single string in a card. When the value is null or empty, both the label and value text
 * views are hidden; otherwise the value is written into the value text view and both are shown.
 * setValue records dirty bit 1 and requests a rebind, and invalidateAll sets bit 2.
 * executeBindings snapshots and clears the bits under the lock before touching any view, and it
 * recomputes everything whenever either bit is set.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.splunk.android.R;

public class CardTextBinding extends ApprovedFeedbackCardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    private final androidx.cardview.widget.CardView cardView;
    private long mDirtyFlags = -1L;
    static {
        // The two views that carry plain ids go to slots 3 and 4; the remaining slots are found
        // through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView9, 3);
        sViewsWithIds.put(R.id.textView32, 4);
    }

    public CardTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots, indices 0 to 4, with the card itself at slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CardTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.labelText.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks a full pass; overwriting also discards the initial all-ones value.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only this id is accepted; any other returns false without touching state.
        if (14 == variableId) {
            setValue((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setValue(String Value) {
        this.mValue = Value;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setValue during the pass re-marks the
            // binding dirty for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String value = this.mValue;
        boolean valueIsEmptyValueTextAndroidViewViewGONEValueTextAndroidViewViewVISIBLE = false;
        int valueLabelTextAndroidViewViewVISIBLE = 0;

        if ((dirtyFlags & 3) != 0) {



                // TextUtils.isEmpty treats null and "" alike, so an unset value hides the rows the
                // same way an empty string does.
                valueIsEmptyValueTextAndroidViewViewGONEValueTextAndroidViewViewVISIBLE = android.text.TextUtils.isEmpty(value);
            if((dirtyFlags & 3) != 0) {
                if(valueIsEmptyValueTextAndroidViewViewGONEValueTextAndroidViewViewVISIBLE) {
                        dirtyFlags |= 8L;
                }
                else {
                        dirtyFlags |= 4L;
                }
            }


                // Example: value "Done" gives VISIBLE for both views; value "" or null gives GONE.
                valueLabelTextAndroidViewViewVISIBLE = ((valueIsEmptyValueTextAndroidViewViewGONEValueTextAndroidViewViewVISIBLE) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 3) != 0) {

            this.labelText.setVisibility(valueLabelTextAndroidViewViewVISIBLE);
            // The text is written even when the view is about to be hidden, so its content always
            // matches the stored value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, value);
            this.valueText.setVisibility(valueLabelTextAndroidViewViewVISIBLE);
        }
    }
}
