/*
 * Lazy supplier of a ViewModelStore. Each invoke calls the owner producer, casts the result to
 * ViewModelStoreOwner and returns that owner's store, so the owner is looked up at use time rather
 * than at construction. A producer that returns something other than a ViewModelStoreOwner throws
 * ClassCastException.
 */
package com.caltavik.android.modules.files;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Intrinsics;

public final class ViewModelStoreProvider2 extends kotlin.jvm.internal.Lambda<ViewModelStore> implements kotlin.jvm.functions.Function0<ViewModelStore> {
    /**
     * Called on every invoke, so it must be able to supply the owner whenever the store is
     * requested.
     */
    final kotlin.jvm.functions.Function0 ownerProducer;

    public ViewModelStoreProvider2(kotlin.jvm.functions.Function0 function0) {
        super(0);
        this.ownerProducer = function0;
    }

    @Override
    public final ViewModelStore invoke() {
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.ownerProducer.invoke()).getViewModelStore();
        Intrinsics.checkExpressionValueIsNotNull(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}
