/*
 * Exposes the views of the filter list layout and provides two static inflate methods that build
 * it. The three-argument inflate fills in the default binding component and delegates to the
 * four-argument form. That form inflates R.layout.filter_list_fragment through inflateInternal and
 * casts the result.
 */
package com.caltavik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.widgets.recyclerview.ListRecyclerView;
import com.splunk.android.R;

public abstract class FilterListFragmentBinding extends ViewDataBinding {
    public final ConstraintLayout actionButtonContainer;

    public final AppCompatButton cancelButton;

    public final AppCompatButton applyButton;

    public final ListRecyclerView filterRecyclerView;

    public final AppCompatTextView tvEmptyTitle;

    /**
     * divider is accepted but not kept. The five remaining views become fields.
     */
    protected FilterListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout actionButtonContainer, AppCompatButton cancelButton, AppCompatButton applyButton,
        View divider, ListRecyclerView filterRecyclerView, AppCompatTextView tvEmptyTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButtonContainer = actionButtonContainer;
        this.cancelButton = cancelButton;
        this.applyButton = applyButton;
        this.filterRecyclerView = filterRecyclerView;
        this.tvEmptyTitle = tvEmptyTitle;
    }

    /**
     * root supplies the layout parameters and, when attachToRoot is true, becomes the parent of
     * the inflated view.
     */
    public static FilterListFragmentBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated, yet the three-argument inflate routes through it. component is the binding
     * component used for adapters, and the cast relies on the layout resource producing this
     * binding type.
     */
    @Deprecated
    public static FilterListFragmentBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        return (FilterListFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.filter_list_fragment, root, attachToRoot, component);
    }
}
