/*
 * Base binding for a layout that hosts fragments in a FragmentContainerView, forwarding the
 * component, root and field count to ViewDataBinding.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentHostBinding extends ViewDataBinding {

    protected FragmentHostBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.fragment.app.FragmentContainerView fragmentContainerView) {
        super(bindingComponent, root, localFieldCount);
    }
}
