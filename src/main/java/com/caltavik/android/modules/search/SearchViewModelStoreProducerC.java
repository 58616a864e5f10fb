/*
 * Resolves a ViewModelStore at the moment of use. Each invoke calls the stored function for a
 * fresh owner and returns that owner's store, so nothing is held between calls.
 */
package com.caltavik.android.modules.search;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Supplies the view model store of the owner returned by ownerProducer.
public final class SearchViewModelStoreProducerC extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {

    final Function0 ownerProducer;

    public SearchViewModelStoreProducerC(Function0 function0) {
        // super(0) marks the function as taking no arguments.
        super(0);
        this.ownerProducer = function0;
    }

    @Override
    public final ViewModelStore invoke() {
        // The cast throws ClassCastException if ownerProducer returns something that is not a
        // ViewModelStoreOwner.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
        return viewModelStore;
    }
}
