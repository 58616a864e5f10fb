/*
 * Holds a tag chip group, a divider view, an action container with clear-all and done buttons, and
 * an empty-message text inside a ScrollView root. All six child views are found by resource id.
 * Nothing is evaluated during binding, so executeBindings only clears the bit that invalidateAll
 * set.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.splunk.android.R;

public class TagSelectionBinding extends ChipGroupBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slot 0 is the ScrollView root and slots 1 to 6 come from these ids, giving mapBindings seven
     * slots.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tagView, 1);
        viewsWithIds.put(R.id.view5, 2);
        viewsWithIds.put(R.id.actionButtonContainer, 3);
        viewsWithIds.put(R.id.actionClearAll, 4);
        viewsWithIds.put(R.id.actionDone, 5);
        viewsWithIds.put(R.id.tvEmptyMessage, 6);
    }

    /**
     * Starts with all bits set and becomes 0x1 once the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1;
    private final ScrollView rootLayout;

    public TagSelectionBinding(DataBindingComponent bindingContext, View root) {
        this(bindingContext, root, ViewDataBinding.mapBindings(bindingContext, root, 7, includes, viewsWithIds));
    }

    private TagSelectionBinding(DataBindingComponent bindingContext, View root, Object[] bindings) {
        // The casts follow the superclass's parameter order, not slot order. Each index must keep
        // the type listed here, or the cast throws ClassCastException during construction.
        super(bindingContext, root, 0, (LinearLayout) bindings[3] /* LinearLayout */, (AppCompatButton) bindings[4] /* Button */, (AppCompatButton) bindings[5] /* Button */, (ChipGroup) bindings[1] /* ChipGroup */, (TextView) bindings[6] /* TextView */, (View) bindings[2] /* View */);
        this.rootLayout = (ScrollView) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True only after invalidateAll and before the next executeBindings clears the bit.
            if (dirtyFlags != 0)
                return true;

            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int BR) {

        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        boolean variableSet = true;

        // Returns true for any id without storing the value.
        return variableSet;

    }

    @Override
    protected void executeBindings() {

        synchronized (this) {
            this.dirtyFlags = 0;
        }

    }

}
