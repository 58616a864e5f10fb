/*
 * Exposes the collapse-all and expand-all icons, the form item list, a switch and a filter label
 * of the form_layout resource. Both inflate methods end in ViewDataBinding.inflateInternal with
 * that layout id. The three-argument form only fills in the default binding component and
 * delegates to the four-argument form.
 */
package com.caltavik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.widgets.recyclerview.MTRecyclerView;
import com.splunk.android.R;

public abstract class FormLayoutBinding extends ViewDataBinding {
    public final AppCompatImageView ivCollapseAll;

    public final AppCompatImageView ivExpandAll;

    public final MTRecyclerView rvFormItems;

    public final Switch switchView;

    public final AppCompatTextView tvFilter;

    /**
     * The constraint layout argument is not stored; only the five child views become fields, in
     * the order they are passed.
     */
    protected FormLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                ConstraintLayout constraintLayout, AppCompatImageView ivCollapseAll,
                                AppCompatImageView ivExpandAll, MTRecyclerView rvFormItems,
                                Switch switchView, AppCompatTextView tvFilter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCollapseAll = ivCollapseAll;
        this.ivExpandAll = ivExpandAll;
        this.rvFormItems = rvFormItems;
        this.switchView = switchView;
        this.tvFilter = tvFilter;
    }

    public static FormLayoutBinding inflate(LayoutInflater inflater, ViewGroup viewGroup,
                                            boolean attachToRoot) {
        // Fills in DataBindingUtil.getDefaultComponent() and delegates. Prefer this overload,
        // because the other one is marked deprecated.
        return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FormLayoutBinding inflate(LayoutInflater inflater,
                                            ViewGroup root, boolean attachToRoot,
                                            Object component) {
        // The cast relies on inflateInternal building the binding class registered for
        // form_layout, which extends this type.
        return (FormLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.form_layout, root, attachToRoot, component);
    }
}
