/*
 * Binds one filter value to a row of two text views: the view held as `value` shows the value's
 * name, and the view held as `title` shows its description, with color and style set by two static
 * adapters. The description view is hidden when the description is null or empty. A setter or
 * invalidateAll records a dirty bit under the object's lock and asks for a rebind. executeBindings
 * later copies and clears those bits and pushes the values into the views only when either bit is
 * set. The image view at slot 3 is only located here.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.splunk.android.R;

public class FilterValueBinding2 extends FilterValueBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression, each with its slot in the array that
     * mapBindings fills; nextImageView lands in slot 3.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.nextImageView, 3);
    }

    private final ConstraintLayout mRootLayout;

    // 0x1: filterValue changed, 0x2: full rebind requested
    private long mDirtyFlags = -1;
    public FilterValueBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree into a four-slot array: slot 0 is the root layout,
        // slots 1 and 2 are the two text views, and slot 3 is the image view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FilterValueBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            );
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.title.setTag(null);
        this.value.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Starting dirty means the first executeBindings fills every view even if setValue is
        // never called.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the all-ones start value, means executeBindings still
            // has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwriting rather than ORing loses nothing, because bit 0x2 alone makes
            // executeBindings read and apply every value.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // No observable fields are tracked, since the base is given a count of 0, so change
            // notifications always return false.
            return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 43 belongs to this layout. Any other id returns false so the caller
        // knows it was not used, and a value of the wrong type throws ClassCastException at the
        // cast.
        if (43 == variableId) {
            setValue((com.caltavik.android.widgets.filter.FilterValue) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setValue(com.caltavik.android.widgets.filter.FilterValue Value) {
        this.filterValue = Value;
        synchronized(this) {
            // ORing keeps a pending full-rebind bit, and the lock stops the bit being lost while
            // executeBindings copies and clears the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a setter that runs while the views are
            // being updated leaves its bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caltavik.android.widgets.filter.FilterValue filterValue = this.filterValue;
        java.lang.String filterValueDescription = null;
        java.lang.String filterValueName = null;
        int descriptionViewVISIBLEGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null filter value both strings stay null, so both text views are cleared and
            // the description view is hidden.
            if (filterValue != null) {
                // read filterValue.description
                filterValueDescription = filterValue.getDescription();
                // read filterValue.name
                filterValueName = filterValue.getName();
            }


            // read filterValue.description.length()
            int filterValueDescriptionLength = 0;
            boolean filterValueDescriptionLengthJavaLangObjectNull = false;
            boolean filterValueDescriptionLengthInt0 = false;

            filterValueDescriptionLengthJavaLangObjectNull = (filterValueDescription) != (null);
            if (filterValueDescriptionLengthJavaLangObjectNull) {
                filterValueDescriptionLength = filterValueDescription.length();
            }
            // A null description counts as length 0. Example: null or "" gives GONE, while "Fast"
            // gives length 4 and VISIBLE.
            filterValueDescriptionLengthInt0 = (filterValueDescriptionLength) == (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(filterValueDescriptionLengthInt0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read filterValue.description.length() == 0 ? android.view.View.GONE : android.view.View.VISIBLE
                descriptionViewVISIBLEGONE = ((filterValueDescriptionLength) == (0)) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, filterValueDescription);
            this.title.setVisibility(descriptionViewVISIBLEGONE);
            // The whole filter value, which may be null, is handed to the color and style adapters
            // after the text and visibility are set.
            com.caltavik.android.widgets.filter.NextFilterAdapter.applyDescriptionColor(this.title, filterValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.value, filterValueName);
            com.caltavik.android.widgets.filter.SwitchFilterAdapter.bindTitleStyle(this.value, filterValue);
        }
    }
}
