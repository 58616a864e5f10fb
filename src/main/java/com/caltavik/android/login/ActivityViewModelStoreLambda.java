package com.caltavik.android.login;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * super(0) gives this lambda arity zero, matching Function0. activity.getViewModelStore() is read on every invoke,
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
        ViewModelStore data = activity.getViewModelStore();
        Intrinsics.checkExpressionValueIsNotNull(data, "viewModelStore");
        return data;

    }
}
