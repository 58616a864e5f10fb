package com.caltavik.android.modules.content.detail.fragment.detail;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.h0;

import s.g0.d.t_2;
import s.g0.d.u_2;

/**
 * The store is looked up on each invoke, not at construction, so the fragment needs its activity
 * only when invoke runs.
 */
public final class FragmentViewModelStoreProvider extends u_2<h0> implements s.g0.c.a<h0> {
    final Fragment fragment;

    public FragmentViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final h0 invoke() {
        ComponentActivity requireActivity = this.fragment.D1();
        t_2.d(requireActivity, "requireActivity()");
        // The value is read from the activity returned by D1, not from the fragment itself.
        h0 viewModelStore = requireActivity.l();
        t_2.d(viewModelStore, "requireActivity().viewModelStore");
        return viewModelStore;
    }
}
