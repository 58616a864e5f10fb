/*
 * Abstract binding base for a filter row. It stores a title text view and a LabeledSwitch and
 * leaves setFilterValue to a subclass, which decides how filterValue is stored and applied.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.github.angads25.toggle.widget.LabeledSwitch;
import com.caltavik.android.widgets.filter.FilterValue;

/**
 * Base for a filter row with a title and a labeled switch, bound to one FilterValue.
 */
public abstract class FilterSwitchBinding extends ViewDataBinding {
    public final AppCompatTextView titleText;

    public final LabeledSwitch filterSwitch;

    /**
     * No getter is declared, and it stays null until a subclass assigns it.
     */
    protected FilterValue filterValue;

    protected FilterSwitchBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatTextView titleText, LabeledSwitch filterSwitch) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.filterSwitch = filterSwitch;
    }

    public abstract void setFilterValue(FilterValue filterValue);
}
