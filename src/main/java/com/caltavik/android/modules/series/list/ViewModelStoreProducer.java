/*
 * Supplies the ViewModelStore for createViewModelLazy by asking the wrapped producer for its owner
 * at call time, so the store is looked up only when the view model is first built.
 */
package com.caltavik.android.modules.series.list;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProducer extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Function0 $ownerProducer;

    public ViewModelStoreProducer(Function0 ownerProducer) {
        super(0);
        this.$ownerProducer = ownerProducer;
    }

    @Override
    public final ViewModelStore invoke() {
        // The producer's result is cast, so anything that is not a ViewModelStoreOwner throws
        // ClassCastException here.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) $ownerProducer.invoke()).getViewModelStore();
        return viewModelStore;
    }
}
