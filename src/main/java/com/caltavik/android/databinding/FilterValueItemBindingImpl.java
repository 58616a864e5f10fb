/*
 * Binds one filter value row, drawing everything from the ExpandableFilterValue given to
 * setFilterValue: title and description text, an arrow icon rotated to match the expanded state,
 * and whether the description is shown. Setting the value marks bit 1 and requests a rebind.
 * executeBindings then reads the value once, derives the texts and the visibility, and writes all
 * four view properties together. A null value leaves both texts null, the arrow unexpanded and the
 * description gone.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.caltavik.android.widgets.filter.ExpandableFilterValue;
import com.caltavik.android.widgets.filter.FilterArrowAdapter;
import com.splunk.android.R;

public class FilterValueItemBindingImpl extends FilterValueItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only the divider is located by id. Root, icon, title and description fill slots 0 to 3
        // by tag, and the constructor clears those tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.filterDivider, 4);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Bit 1 marks a new filter value and bit 2 a full rebind, which the constructor's
     * invalidateAll sets.
     */
    private long mDirtyFlags = -1L;

    public FilterValueItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FilterValueItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[3], (View) bindings[4], (AppCompatTextView) bindings[2]);
        this.icon.setTag((Object) null);
        this.description.setTag((Object) null);
        this.title.setTag((Object) null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        // Only id 43 is handled; any other id returns false.
        if (43 == variableId) {
            setFilterValue((ExpandableFilterValue) variable);
            variableSet = true;
        }else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFilterValue(@Nullable ExpandableFilterValue filterValue) {
        this.expandableFilterValue = filterValue;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        boolean isExpanded;
        String tmpFilterValueDescription;
        int descriptionLength;
        long dirtyFlags = 0L;
        int descriptionVisibility;
        String tmpFilterValueName;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ExpandableFilterValue filterValue = this.expandableFilterValue;
        boolean descriptionLengthZero = false;
        // Mask 3 covers both a new value and a full rebind, so either one recomputes every bound
        // property.
        long j = dirtyFlags & 3;
        if (j != 0) {
            if (filterValue != null) {
                isExpanded = filterValue.isExpanded();
                tmpFilterValueDescription = filterValue.getDescription();
                tmpFilterValueName = filterValue.getName();
            }else {
                isExpanded = false;
                tmpFilterValueDescription = null;
                tmpFilterValueName = null;
            }
            // A null description counts as length 0, so null and empty descriptions are treated
            // the same.
            if (tmpFilterValueDescription != null) {
                descriptionLength = tmpFilterValueDescription.length();
            }else {
                descriptionLength = 0;
            }
            if (descriptionLength == 0) {
                descriptionLengthZero = true;
            }
            if (j != 0) {
                long j2;
                // Bits 8 and 4 record which way the description check went, on the local copy of
                // the flags for this pass only.
                if (descriptionLengthZero) {
                    j2 = 8;
                }else {
                    j2 = 4;
                }
                dirtyFlags |= j2;
            }
            // 8 and 0 are View.GONE and View.VISIBLE. A description of "Blue" has length 4 and
            // stays visible, while "" or null gives length 0 and is removed from the layout.
            if (descriptionLengthZero) {
                descriptionVisibility = 8;
            }else {
                descriptionVisibility = 0;
            }
        }else {
            // When neither bit is set these defaults are not written, because the next block
            // checks the same mask.
            isExpanded = false;
            tmpFilterValueDescription = null;
            tmpFilterValueName = null;
            descriptionVisibility = 0;
        }
        if ((dirtyFlags & 3) != 0) {
            // The arrow's rotation is left to the adapter, driven by the expanded flag. Title,
            // description and arrow all come from the single read of filterValue above.
            FilterArrowAdapter.rotateArrow(icon, isExpanded);
            TextViewBindingAdapter.setText(description, tmpFilterValueDescription);
            this.description.setVisibility(descriptionVisibility);
            TextViewBindingAdapter.setText(title, tmpFilterValueName);
        }
    }
}
