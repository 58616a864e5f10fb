/*
 * Binding for the bottom sheet menu fragment layout, exposing its list, close button and title
 * text view. Callers create it through inflate, which loads R.layout.bottom_sheet_menu_fragment
 * via ViewDataBinding.inflateInternal and returns the binding for that layout. The three-argument
 * form forwards to the four-argument one with the default binding component.
 */
package com.caltavik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.widgets.recyclerview.MTRecyclerView;
import com.splunk.android.R;

public abstract class BottomSheetMenuFragmentBinding extends ViewDataBinding {
    @NonNull
    public final MTRecyclerView bottomSheetList;
    @NonNull
    public final AppCompatImageButton closeButton;
    @NonNull
    public final AppCompatTextView titleTextView;

    protected BottomSheetMenuFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , MTRecyclerView bottomSheetList
            , AppCompatImageButton closeButton
            , AppCompatTextView titleTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomSheetList = bottomSheetList;
        this.closeButton = closeButton;
        this.titleTextView = titleTextView;
    }

    /**
     * root may be null; attachToRoot decides whether the inflated view is added to root at once,
     * with the same meaning as in LayoutInflater.inflate.
     */
    @NonNull
    public static BottomSheetMenuFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Overload for callers that pass their own binding component; the component, null included,
     * goes to inflateInternal exactly as given.
     */
    @NonNull
    @Deprecated
    public static BottomSheetMenuFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BottomSheetMenuFragmentBinding>inflateInternal(inflater, R.layout.bottom_sheet_menu_fragment, root, attachToRoot, component);
    }

}
