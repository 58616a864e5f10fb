/*
 * Holds the single recycler view of the browse options layout and inflates that layout through the
 * Android data binding library. The three-argument inflate supplies the library's default binding
 * component and passes it to the four-argument form, which inflates browse_options_fragment and
 * casts the result to this type.
 */
package com.caltavik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.widgets.recyclerview.MTRecyclerView;
import com.splunk.android.R;

public abstract class BrowseOptionsBinding extends ViewDataBinding  {

    @NonNull
    public final MTRecyclerView recyclerView;
    /**
     * Stores the recycler view that the layout supplies; the field is marked non-null for callers.
     */
    protected BrowseOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MTRecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
    public static BrowseOptionsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BrowseOptionsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (BrowseOptionsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.browse_options_fragment, root, attachToRoot, component);
    }
}
