/*
 * Holds a filter header, a switch, expand and collapse image views and a form item list under a
 * ConstraintLayout root. All six child views are found by resource id. The binding has no
 * expressions to evaluate, so executeBindings only clears the dirty flags that invalidateAll set.
 * setVariable accepts a FormData under id 43 and hands it to setFormData.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.vos.coaching.FormData;
import com.caltavik.android.widgets.recyclerview.MTRecyclerView;
import com.splunk.android.R;

public class FormFilterBinding extends FormLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 1 to 6 come from these ids and slot 0 is the root, which is why mapBindings is given
     * seven slots.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.filterSwitchView, 1);
        viewsWithIds.put(R.id.tvFilter, 2);
        viewsWithIds.put(R.id.switchView, 3);
        viewsWithIds.put(R.id.ivExpandAll, 4);
        viewsWithIds.put(R.id.ivCollapseAll, 5);
        viewsWithIds.put(R.id.rvFormItems, 6);
    }

    /**
     * Starts with all bits set, then becomes 0x2 when the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1;
    private final ConstraintLayout rootLayout;

    public FormFilterBinding(DataBindingComponent bindingContext, View root) {
        this(bindingContext, root, ViewDataBinding.mapBindings(bindingContext, root, 7, includes, viewsWithIds));
    }

    private FormFilterBinding(DataBindingComponent bindingContext, View root, Object[] bindings) {
        // The superclass takes the views in its own parameter order, not slot order, so slot 5
        // comes before slot 4, for example. Each index must keep the type cast here, or
        // construction throws ClassCastException.
        super(bindingContext, root, 0, (ConstraintLayout) bindings[1] /* ConstraintLayout */, (AppCompatImageView) bindings[5] /* ImageView */, (AppCompatImageView) bindings[4] /* ImageView */, (MTRecyclerView) bindings[6] /* MTRecyclerView */, (Switch) bindings[3] /* Switch */, (AppCompatTextView) bindings[2] /* TextView */);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0)
                return true;

            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is the only bit the class ever sets, and executeBindings clears it without
            // reading it.
            this.dirtyFlags = 0x2L;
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

        // Id 43 is the only accepted variable; any other id returns false. A value that is not a
        // FormData throws ClassCastException, while null passes the cast.
        if (43 == variableId) {

            setFormData((FormData) variable);

        } else {

            variableSet = false;

        }

        return variableSet;

    }

    public void setFormData(FormData formData) {

    }

    @Override
    protected void executeBindings() {

        // Nothing is evaluated, so clearing the flags ends the pass and makes hasPendingBindings
        // false.
        synchronized (this) {
            this.dirtyFlags = 0;
        }

    }

}
