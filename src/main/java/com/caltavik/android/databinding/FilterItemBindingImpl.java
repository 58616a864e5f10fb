/*
 * Binds one filter value to a row that holds a title text and a labeled switch. setFilterValue
 * stores the value, sets bit 1 in dirtyFlags and requests a rebind, and invalidateAll sets bit 2.
 * executeBindings later takes and clears those bits under the lock, reads the name, selection and
 * editability from the value, and pushes them into the views. Both bits fall inside mask 3, so
 * either a new value or a full invalidation rewrites every view.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.github.angads25.toggle.widget.LabeledSwitch;
import com.caltavik.android.widgets.filter.FilterValue;
import com.caltavik.android.widgets.filter.SwitchFilterAdapter;

public class FilterItemBindingImpl extends FilterSwitchBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIds;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with bit 2 before
     * any binding pass runs.
     */
    private long dirtyFlags = -1L;
    private final ConstraintLayout rootView;

    static {
        includedLayouts = null;
        // views with ids
        viewIds = null;
    }

    // ----------------------------- init, constructor etc -----------------------------
    public FilterItemBindingImpl(DataBindingComponent bindingComponent,
                                 View root) {
        // The 3 asks mapBindings for a three-slot array: slot 0 is the root layout, and slots 1
        // and 2 are the title and the switch. Both maps are null, so the views are found only
        // through their binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3,
                includedLayouts, viewIds));
    }

    private FilterItemBindingImpl(DataBindingComponent bindingComponent,
                                  View root, Object[] bindingParts) {
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindingParts[1]
                , (LabeledSwitch) bindingParts[2]
        );
        // Clears the binding tags that mapBindings used to find these views.
        this.titleText.setTag(null);
        this.filterSwitch.setTag(null);
        this.rootView = (ConstraintLayout) bindingParts[0];
        this.rootView.setTag(null);
        setRootTag(root);
        // Queues a first pass so the views are filled even if no value is ever set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means a binding pass is still owed.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    // -------------------------------------------------

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // ----------------------------- data binding methods -----------------------------

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // generated id of the filter value variable
        if (43 == variableId) {
            setFilterValue((FilterValue) variable);
        }
        else {
            // An id other than 43 is left unhandled and reported as not set.
            variableSet = false;
        }
        return variableSet;
    }

    public void setFilterValue(FilterValue FilterValue) {
        // field updates
        this.filterValue = FilterValue;
        synchronized (this) {
            // Set under the lock so it cannot interleave with executeBindings, which reads and
            // clears the flags.
            dirtyFlags |= 1;
        }
        // notify field
        notifyPropertyChanged(43);
        // change notifications
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long _dirtyFlags;
        // reset all now
        synchronized (this) {
            // Reading and clearing in one locked step means a bit set by a setter on another
            // thread lands either in this pass or the next and is never dropped.
            _dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FilterValue filterValue = this.filterValue;
        boolean filterValueIsSelected = false;
        boolean filterValueIsEditable = false;
        String filterValueName = null;
        // var update
        if ((_dirtyFlags & 3) != 0 && filterValue != null) {
            filterValueIsSelected = filterValue.isSelected();
            filterValueIsEditable = filterValue.isEditable();
            filterValueName = filterValue.getName();
        }

        // binding
        if ((_dirtyFlags & 3) != 0) {
            // bindingSetters
            TextViewBindingAdapter.setText(this.titleText, filterValueName);
            // bindTitleStyle receives the value object itself, which may be null.
            SwitchFilterAdapter.bindTitleStyle(this.titleText, filterValue);
            this.filterSwitch.setEnabled(filterValueIsEditable);
            this.filterSwitch.setOn(filterValueIsSelected);
        }
    }

}
