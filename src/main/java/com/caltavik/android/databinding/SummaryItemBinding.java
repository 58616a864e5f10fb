/*
 * Binds a summary row's title into the single text view of a LinearLayout row. The parent
 * constructor receives no views: both the root (slot 0) and the text view (slot 1) are held in
 * this class, found through binding tags since there is no id table. setSummary stores the item
 * and marks bit 1, and invalidateAll marks bit 2. executeBindings sets the title text when either
 * bit is set.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.caltavik.android.modules.hof.summary.ActionSummaryItem;
import com.caltavik.android.modules.hof.summary.SummaryRowItem;

public class SummaryItemBinding extends HofSummaryBinding2 {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    private final LinearLayout rootLayout;
    private final AppCompatTextView titleView;
    private long dirtyFlags = -1L;

    public SummaryItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, includes, viewsWithIds));
    }

    private SummaryItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag((Object) null);
        AppCompatTextView appCompatTextView = (AppCompatTextView) bindings[1];
        this.titleView = appCompatTextView;
        appCompatTextView.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 43 is accepted; a value that is not an ActionSummaryItem fails the cast with
        // ClassCastException.
        if (43 != variableId) {
            return false;
        }
        setSummary((ActionSummaryItem) variable);
        return true;
    }

    public void setSummary(ActionSummaryItem actionSummaryItem) {
        // Stored in the parent's viewModel field, which executeBindings reads back as a
        // SummaryRowItem.
        this.viewModel = actionSummaryItem;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        String title;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SummaryRowItem summaryRowItem = this.viewModel;
        // A null row or no dirty bit leaves title null; for example after setSummary(null) flags
        // is 1, so the text view is set to null and its text cleared.
        if ((flags & 3) == 0 || summaryRowItem == null) {
            title = null;
        } else {
            title = summaryRowItem.getTitle();
        }
        if ((flags & 3) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
    }
}
