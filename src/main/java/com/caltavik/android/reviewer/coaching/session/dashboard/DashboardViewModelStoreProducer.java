/*
 * Supplies a ViewModelStore on demand: each invoke() calls the stored owner producer, casts its
 * result to ViewModelStoreOwner and returns that owner's store, caching neither.
 */
package com.caltavik.android.reviewer.coaching.session.dashboard;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DashboardViewModelStoreProducer extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Function0 $ownerProducer;

    public DashboardViewModelStoreProducer(Function0 $ownerProducer) {
        // Arity 0 matches the no-argument invoke().
        super(0);
        this.$ownerProducer = $ownerProducer;
    }

    @Override // s.g0.c.Function0
    public final ViewModelStore invoke() {
        ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) this.$ownerProducer.invoke();
        ViewModelStore viewModelStore = viewModelStoreOwner.getViewModelStore();
        // Throws if the owner hands back a null store instead of passing null on.
        Intrinsics.checkExpressionValueIsNotNull(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}
