/*
 * Keeps a data-binding object inflated from a layout resource and exposes it to subclasses, on top
 * of the view-model fragment base. A subclass calls inflateBinding while creating its view, and
 * the root it returns becomes the fragment's view. getBinding throws before that call and after
 * onDestroyView clears the field. onActivityCreated reads the binding, so inflateBinding must have
 * run before then.
 */
package com.caltavik.android.fragment.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.base.viewmodel.BaseViewModel;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseBindingFragment<B extends ViewDataBinding, VM extends BaseViewModel> extends BaseViewModelFragment<VM> {

    private B binding;
    private HashMap viewCache;

    public final B getBinding() {
        B b = this.binding;
        Intrinsics.checkNotNull(b);
        return b;
    }

    protected final View inflateBinding(LayoutInflater layoutInflater,
                                        ViewGroup viewGroup,
                                        Bundle bundle,
                                        int layoutRes) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");

        // attachToParent is false, so the root comes back unattached and the caller decides where
        // it goes.
        binding = DataBindingUtil.inflate(layoutInflater, layoutRes, viewGroup, false, null);
        View root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "_binding!!.root");

        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases its view references once the view is gone; getBinding
        // throws from here on.
        binding = null;
        clearViewCache();
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Hands the view model to the layout's binding variable
        getBinding().setVariable(79, getViewModel());
    }

}
