/*
 * Concrete binding for the series list screen. It maps a swipe-refresh root, a content layout that
 * includes a loading layout and an error layout, an empty-state view, a data group, the recycler
 * list and a filter button. It binds no expressions of its own: executeBindings and invalidateAll
 * pass straight through to the two included bindings. The includes are observed as local fields 0
 * and 1, so a change inside either sets a dirty bit here, and hasPendingBindings then reports
 * work.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.caltavik.android.modules.series.list.SeriesListViewModel;
import com.caltavik.android.widgets.BadgeFloatingButton;
import com.caltavik.android.widgets.recyclerview.MTRecyclerView;
import com.splunk.android.R;

public class SeriesListBinding extends HomeBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds;
    private long dirtyFlags;

    static {
        // There are eight slots in all; the includes hang off slot 1, the content layout, with the
        // loading layout at slot 3 and the error layout at slot 4.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(8);
        includes = includedLayouts;
        includedLayouts.setIncludes(1, new String[]{"loading_view", "entity_view_error"}, new int[]{3, 4}, new int[]{R.layout.loading_view, R.layout.entity_view_error});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.emptyContainerView, 2);
        sparseIntArray.put(R.id.seriesList, 5);
        sparseIntArray.put(R.id.filterButton, 6);
        sparseIntArray.put(R.id.dataContainerView, 7);
    }

    public SeriesListBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, includes, viewIds));
    }

    private SeriesListBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The 2 is the number of observed local fields, matching the two includes handled in
        // onFieldChange; slot 0 is the SwipeRefreshLayout root.
        super(bindingComponent, view, 2, (Group) objArr[7], (View) objArr[2], (EntityErrorBinding) objArr[4], (BadgeFloatingButton) objArr[6], (ProgressLayoutBinding) objArr[3], (ConstraintLayout) objArr[1], (MTRecyclerView) objArr[5], (SwipeRefreshLayout) objArr[0]);
        this.dirtyFlags = -1;
        // Makes this binding the container of each include, so their rebind requests are routed
        // through this binding.
        setContainedBinding(this.includedHeader);
        setContainedBinding(this.includedEmpty);
        this.contentLayout.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * The body is empty: a view model passed through setVariable with id 79 is not stored, and no
     * rebind is requested.
     */
    public void setViewModel(SeriesListViewModel seriesListViewModel) {
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.includedEmpty);
        ViewDataBinding.executeBindingsOn(this.includedHeader);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 marks a full invalidation; bits 1 and 2 come from onChangeErrorView and
            // onChangeLoadingView.
            this.dirtyFlags = 8;
        }
        this.includedEmpty.invalidateAll();
        this.includedHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The includes are checked outside this binding's lock, after its own flags.
        if (this.includedEmpty.hasPendingBindings()) {
            return true;
        }
        if (this.includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (79 != variableId) {
            return false;
        }
        setViewModel((SeriesListViewModel) variable);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the error layout binding and field 1 is the loading layout binding; any
        // other id is not observed here.
        if (localFieldId == 0) {
            return onChangeErrorView((EntityErrorBinding) object, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onChangeLoadingView((ProgressLayoutBinding) object, fieldId);
    }

    private boolean onChangeErrorView(EntityErrorBinding entityErrorBinding, int i) {
        // Only field id 0, a change to the whole included binding, sets bit 1; returning true lets
        // the base class schedule a rebind.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeLoadingView(ProgressLayoutBinding progressLayoutBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }
}
