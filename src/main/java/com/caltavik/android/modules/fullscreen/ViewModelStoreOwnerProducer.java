/*
 * Kotlin function that yields a ViewModelStore. Each invoke calls ownerProducer again and returns
 * the store of the owner it returns. The owner must be a ViewModelStoreOwner, or the cast throws,
 * and a null store fails the check. MaintenanceFragment uses it to tell the lazy view model where
 * to keep its instance.
 */
package com.caltavik.android.modules.fullscreen;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class ViewModelStoreOwnerProducer extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {

    final Function0 ownerProducer;

    public ViewModelStoreOwnerProducer(Function0 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @NotNull
    public final ViewModelStore invoke() {
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
        Intrinsics.checkNotNull(viewModelStore,"ownerProducer().viewModelStore");
        return viewModelStore;
    }
}
