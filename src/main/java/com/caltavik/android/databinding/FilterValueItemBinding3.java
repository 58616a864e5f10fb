/*
 * Shows one filter value as a row. Its name is formatted into a string resource as the title, and
 * SwitchFilterAdapter picks a title style and a tick icon from the same value. setFilterValue (or
 * setVariable with id 43) stores the value, marks bit 0x1 and asks for a rebind, while
 * invalidateAll marks bit 0x2. executeBindings takes a snapshot of the bits, clears them under the
 * lock, and redraws when either bit is set.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.caltavik.android.widgets.filter.FilterValue;
import com.caltavik.android.widgets.filter.SwitchFilterAdapter;
import com.splunk.android.R;

public class FilterValueItemBinding3 extends FilterValueItemBinding2 {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = null;
        // With no view id table, every bound view is found through its binding tag: slot 0 is the
        // root, slot 1 the title and slot 2 the icon.
        VIEW_IDS = null;
    }

    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    public FilterValueItemBinding3(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, INCLUDES, VIEW_IDS));
    }

    private FilterValueItemBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (AppCompatTextView) bindings[1], (AppCompatImageView) bindings[2]);
        this.titleText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconImage.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-refresh bit. The 0x3 mask in executeBindings treats it the same as
            // the value bit 0x1.
            this.dirtyFlags = 0x2L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean b = true;
        // Only id 43 is taken. Any other id returns false, so the caller knows the variable was
        // not handled here.
        if (43 == variableId) {
            this.setFilterValue((FilterValue) variable);
        } else {
            b = false;
        }
        return b;
    }

    public void setFilterValue(FilterValue filterValue) {
        this.filterValue = filterValue;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long l;
        synchronized (this) {
            // The snapshot and the reset happen under one lock. A setter that runs during the pass
            // therefore sets a fresh bit and causes another pass instead of being lost.
            l = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        FilterValue filterValue = this.filterValue;
        String format = null;
        // Example: after setFilterValue alone, l is 0x1, and 0x1 & 0x3 is nonzero, so the title is
        // rebuilt. When l is 0, no view is touched.
        if ((l & 0x3L) != 0x0L) {
            if (filterValue != null) {
                format = filterValue.getName();
            }
            // A null filter value still formats the resource, passing null as the argument.
            format = String.format(this.titleText.getResources().getString(R.string.asterisk), format);
        }
        if ((l & 0x3L) != 0x0L) {
            TextViewBindingAdapter.setText(this.titleText, (CharSequence) format);
            // Both adapters receive filterValue even when it is null.
            SwitchFilterAdapter.bindTitleStyle(this.titleText, filterValue);
            SwitchFilterAdapter.bindTickIcon(this.iconImage, filterValue);
        }
    }
}
