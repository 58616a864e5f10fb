/*
 * Supplies the ViewModelStore for a lazily created view model: each call asks ownerProducer for
 * the owner and returns that owner's store.
 */
package com.caltavik.android.login.setup;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProducer extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {

    final Function0 ownerProducer;

    public ViewModelStoreProducer(Function0 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final ViewModelStore invoke() {
        // The produced object must be a ViewModelStoreOwner, or this cast throws
        // ClassCastException.
        return ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
    }
}
