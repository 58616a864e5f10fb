/*
 * Binds one dashboard card: a title text, an action button whose visibility follows the item's
 * has-more flag, and a recycler view that is looked up but not bound here. The setters store the
 * item data or the adapter in superclass fields, raise a dirty bit and request a rebind.
 * executeBindings() later reads and clears those bits under the lock and touches only the views
 * whose inputs changed. A click on the action button reaches onItemClick(), which reads the
 * adapter and item at click time and hands the item to the adapter.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.binding.ClickListener;
import com.caltavik.android.modules.dashboard.DashboardAdapter;
import com.caltavik.android.modules.dashboard.DashboardItemData;
import com.caltavik.android.widgets.recyclerview.MTRecyclerView;
import com.splunk.android.R;

/**
 * Flag bits: 0x1 means the callback changed, 0x2 means the view model changed, and 0x4 means invalidateAll()
 * asked for a full rebind. executeBindings() reads all of them and clears them.
 */
public class DashboardItemBinding2 extends ViewDashboardItemBinding implements ClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the recycler view's id to slot 3 of the array that mapBindings() fills; the constructor
     * reads the other views from slots 0 to 2.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dashboardItemRecyclerView, 3);
    }

    // views
    private final ConstraintLayout rootLayout;

    /**
     * Built once in the constructor with this binding as its ClickCallback and id 1, then attached
     * to the button on full rebinds.
     */
    private final View.OnClickListener clickHandler;

    // data binding internal flags
    private long dirtyFlags = -1L;

    public DashboardItemBinding2(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 root layout, 1 empty text, 2 action button, 3 recycler view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }


    private DashboardItemBinding2(final DataBindingComponent bindingComponent, final View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MTRecyclerView) bindings[3]
                , (AppCompatButton) bindings[2]
                , (AppCompatTextView) bindings[1]
        );

        rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the tags once the views sit in fields leaves no stale binding tag on them.
        rootLayout.setTag(null);

        actionButton.setTag(null);
        emptyText.setTag(null);

        // Stores this binding on the root view, so the binding can later be found from that view.
        setRootTag(root);
        clickHandler = new ClickListener(this, 1);
        // The field starts at -1, all bits set; this call replaces it with 0x4, so the first
        // executeBindings() attaches the listener and fills the views.
        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int
            fieldId) {
        return false; // unknown fieldId
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        // Any other id returns false without a change; a variable of the wrong type makes the cast
        // throw ClassCastException.
        if(46 == variableId) {
            setCallback(
                    (DashboardAdapter)
                            variable
            );
        } else if(43 == variableId) {
            setViewModel(

                    (DashboardItemData) variable
            );
        } else {
            return false;
        }

        return true;
    }


    public void setViewModel(DashboardItemData variable) {
        // The view fields are not touched here; the new data shows only after executeBindings()
        // sees bit 0x2.
        this.overviewViewModel = variable;

        synchronized (this) {
            dirtyFlags |= 0x2L;
        }

        notifyPropertyChanged(43);
        super.requestRebind();
    }

    public void setCallback(DashboardAdapter variable) {
        // Raising only bit 0x1 makes executeBindings() change no view, because onItemClick() reads
        // this field when the click happens.
        this.summaryViewModel = variable;

        synchronized (this) {
            dirtyFlags |= 0x1L;
        }

        notifyPropertyChanged(46);
        super.requestRebind();
    }


    @Override
    public final void onItemClick(int position, View v) {
        final DashboardAdapter callback;
        final DashboardItemData itemData;

        callback = this.summaryViewModel;
        itemData = this.overviewViewModel;
        // With no adapter the click is dropped; the item data may still be null and is passed on
        // as it is.
        final boolean hasCallback = callback != null;

        if(hasCallback) {
            callback.onItemClicked(itemData);
        }
    }


    @Override
    protected void executeBindings() {
        final int viewVisibility;
        long dirtyFlags = 0, denominator = 0, numerator = 0;
        String title = null;
        boolean hasMoreItem = false;

        // remember previous dirty flags, and reset current dirty flags.
        synchronized (this) {
            // Copying and clearing under the lock means a setter that runs during the rest of this
            // method raises a new bit and asks for another pass, so its change is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        final DashboardItemData viewModel = this.overviewViewModel;

        // Mask 6 covers bits 0x2 and 0x4, for example 0x2 after setViewModel() or 0x4 after
        // invalidateAll(); both need the item read again.
        numerator = dirtyFlags & 6L;

        if(numerator != 0) {
            // A null item counts as no more items and no title, so the button is hidden and the
            // text is cleared.
            hasMoreItem = viewModel != null
                    ? viewModel.getHasMoreItem()
                    : false;
            title = viewModel != null
                    ? viewModel.getTitle()
                    : null;

            if(numerator != 0) {
                dirtyFlags |= hasMoreItem
                        ? 16L
                        : 8L;
            }

            viewVisibility = hasMoreItem
                    ? View.VISIBLE
                    : View.GONE;
        } else {
            // Never reaches a view, since the block that uses it checks the same mask as the
            // branch above.
            viewVisibility = 0x00000000;
        }

        denominator = dirtyFlags & 4L;

        // Only bit 0x4 does this, so the listener is attached once per full rebind; bit 0x2 alone
        // leaves it as it is.
        if(denominator != 0) {
            actionButton.setOnClickListener(
                    this.clickHandler
            );
        }

        // Example: flags 0x2 and an item whose has-more flag is true give View.VISIBLE for the
        // button and set its title on the text.
        if((dirtyFlags & 6L) != 0) {
            actionButton.setVisibility(
                    viewVisibility
            );

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyText, title);
        }
    }
}
