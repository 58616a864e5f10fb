package com.caltavik.android.modules.search;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import s.g0.c.Function0;
import s.g0.d.Intrinsics;
import s.g0.d.Lambda;

/**
 * Supplies the ViewModelStore on demand. The owner comes from ownerProducer at invoke time rather
 * than when this object is built.
 */
public final class SearchViewModelStoreProducer extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Function0 ownerProducer;

    public SearchViewModelStoreProducer(Function0 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final ViewModelStore invoke() {
        // A non-ViewModelStoreOwner result from ownerProducer makes this cast throw
        // ClassCastException.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.ownerProducer.invoke()).l();
        Intrinsics.d(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}
