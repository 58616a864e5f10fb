/*
 * Adds data binding to BaseViewModelFragment: the binding is made from the inflated view in
 * onViewCreated, initializeListeners then runs with it available, and onDestroyView drops it so it
 * never outlives its view. getBinding works only between those two callbacks.
 */
package com.caltavik.android.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.base.viewmodel.BaseViewModel;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseBindingFragment<B extends ViewDataBinding, VM extends BaseViewModel> extends BaseViewModelFragment<VM>{

    private HashMap viewCache3;

    private B binding;

    public BaseBindingFragment() {
    }

    public BaseBindingFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulling before clearViewCache means any later getBinding call fails fast instead of
        // reaching a detached view.
        this.binding = null;
        this.clearViewCache();
    }

    @Override
    public void onViewCreated( View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // bind returns null for a view not inflated from a data-binding layout, which makes every
        // later getBinding call fail.
        this.binding = DataBindingUtil.bind(view);
        initializeListeners();
    }

    @Override
    public void clearViewCache() {
        if (this.viewCache3 != null) {
            this.viewCache3.clear();
        }

    }

    public final B getBinding() {
        B binding = this.binding;
        // Throws a null-pointer error before onViewCreated or after onDestroyView.
        Intrinsics.checkNotNull(binding);
        return binding;
    }
}
