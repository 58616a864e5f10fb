/*
 * Yields the ViewModelStore of the owner its producer returns. EntityWebViewFragment pairs it with
 * FragmentOwnerProvider(this), so the view model is kept in that fragment's own store rather than
 * shared. The owner is fetched again on each invoke.
 */
package com.caltavik.android.modules.entity.details.entitywebview;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProducer extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Function0 ownerProducer;

    public ViewModelStoreProducer(Function0 function0) {
        super(0);
        this.ownerProducer = function0;
    }

    @Override
    public final ViewModelStore invoke() {
         // The cast throws ClassCastException if the producer returns an object that is not a
         // ViewModelStoreOwner.
         ViewModelStore store = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
        Intrinsics.checkExpressionValueIsNotNull(store, "ownerProducer().viewModelStore");
        return store;
    }
}
