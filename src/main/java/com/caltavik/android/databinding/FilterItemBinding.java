/*
 * Renders one filter option row from a FilterValue: its name, a colour that depends on selection,
 * and a tick icon. setFilterValue, or setVariable with id 43, stores the value, sets dirty bit 1
 * and requests a rebind. executeBindings reads and clears the bits under the lock and derives the
 * text, colour and icon visibility from isSelected and getName. It then hands the title and icon
 * views, together with the value, to SwitchFilterAdapter for the title style and tick icon.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.widgets.filter.FilterValue;
import com.caltavik.android.widgets.filter.SwitchFilterAdapter;
import com.splunk.android.R;

public class FilterItemBinding extends FilterValueBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        // filterDivider is located by its id into slot 3 of the four-slot array. The root, title
        // and icon fill slots 0 to 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.filterDivider, 3);
    }

    public FilterItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FilterItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the divider, 1 the title and 2 the icon, passed in the order the parent
        // constructor declares.
        super(bindingComponent, root, 0
                , (View) bindings[3]
                , (AppCompatTextView) bindings[1]
                , (AppCompatImageView) bindings[2]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        this.iconView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full refresh. Together with the value bit it makes up the mask 3 that
            // executeBindings tests.
            mDirtyFlags = 2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (43 == variableId) {
            setFilterValue((FilterValue) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFilterValue(@Nullable FilterValue FilterValue) {
        this.filterValue = FilterValue;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean filterValueSelected = false;
        java.lang.String filterValueName = null;
        int filterValueSelectedViewVISIBLE8 = 0;

        FilterValue filterValue = this.filterValue;
        int androidColorFilterItemTitleColorAndroidColorFilterItemTextSelectedColor = 0;

        if ((dirtyFlags & 3L) != 0) {
            // With a null value, selected stays false and the name stays null, which clears the
            // title text.
            if (filterValue != null) {
                filterValueSelected = filterValue.isSelected();
                filterValueName = filterValue.getName();
            }

            if (filterValueSelected) {
                dirtyFlags |= 8L;
                dirtyFlags |= 32L;
            } else {
                dirtyFlags |= 4L;
                dirtyFlags |= 16L;
            }
            // For example, a selected value gets filter_item_text_selected_color and a visible
            // icon, while an unselected one gets filter_item_title_color and an icon set to GONE,
            // which takes no space.
            androidColorFilterItemTitleColorAndroidColorFilterItemTextSelectedColor = getColorFromResource(titleView,
                    filterValueSelected ? R.color.filter_item_text_selected_color
                            : R.color.filter_item_title_color);
            filterValueSelectedViewVISIBLE8 = filterValueSelected ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, filterValueName);
            this.titleView.setTextColor(androidColorFilterItemTitleColorAndroidColorFilterItemTextSelectedColor);
            // These adapter calls run after setTextColor and setVisibility, so any style or
            // visibility they set on the same views replaces the values applied just before.
            SwitchFilterAdapter.bindTitleStyle(this.titleView, filterValue);
            this.iconView.setVisibility(filterValueSelectedViewVISIBLE8);
            SwitchFilterAdapter.bindTickIcon(this.iconView, filterValue);
        }
    }

    // dirty flag
    private long mDirtyFlags = -1L;
}
