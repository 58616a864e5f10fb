/*
 * Produces a ViewModelStore on demand by asking ownerProducer for a store owner each time it is
 * invoked. The owner is therefore looked up late, not when this object is built.
 */
package com.caltavik.android.modules.dashboard;

public final class ViewModelStoreProducer2 extends kotlin.jvm.internal.Lambda<androidx.lifecycle.ViewModelStore> implements kotlin.jvm.functions.Function0<androidx.lifecycle.ViewModelStore> {
    final kotlin.jvm.functions.Function0 ownerProducer;

    public ViewModelStoreProducer2(kotlin.jvm.functions.Function0 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final androidx.lifecycle.ViewModelStore invoke() {
        // Whatever ownerProducer returns must be an androidx.lifecycle.ViewModelStoreOwner; any other type fails
        // this cast.
        androidx.lifecycle.ViewModelStore viewModelStore = ((androidx.lifecycle.ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
        // If the owner returns a null store, this check throws instead of returning null.
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}
