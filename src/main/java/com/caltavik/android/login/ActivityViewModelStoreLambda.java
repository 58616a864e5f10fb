package com.caltavik.android.login;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import s.g0.c.Function0;
import s.g0.d.Intrinsics;
import s.g0.d.Lambda;

/**
 * super(0) gives this lambda arity zero, matching Function0. activity.l() is read on every invoke,
 * so nothing is cached here.
 */
public final class ActivityViewModelStoreLambda extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final ComponentActivity activity;
    public ActivityViewModelStoreLambda(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }
    @Override
    public final ViewModelStore invoke() {
        ViewModelStore data = activity.l();
        Intrinsics.d(data, "viewModelStore");
        return data;

    }
}
