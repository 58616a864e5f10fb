/*
 * Wraps a function that yields a ViewModelStoreOwner. Each time this wrapper is invoked, it calls
 * that function and returns the owner's ViewModelStore, so the owner is looked up lazily instead
 * of at construction.
 */
package com.caltavik.android.reviewer.mission.details;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Function0 ownerProducer;

    public ViewModelStoreProvider(Function0 ownerProducer) {
        // Arity 0 matches the no-argument Function0 contract.
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final ViewModelStore invoke() {
        // The cast throws ClassCastException if the producer returns anything that is not a
        // ViewModelStoreOwner.
        return ((ViewModelStoreOwner)this.ownerProducer.invoke()).getViewModelStore();
    }
}
