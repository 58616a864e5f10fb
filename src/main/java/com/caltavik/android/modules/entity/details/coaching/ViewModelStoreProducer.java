/*
 * Same shape as ViewModelStoreOwnerProducer: a zero-argument Kotlin lambda returning the
 * ViewModelStore of whatever owner the wrapped function produces.
 */
package com.caltavik.android.modules.entity.details.coaching;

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
        // The lookup repeats on each call; a result that is not an owner fails the cast with
        // ClassCastException.
        ViewModelStore store = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
        return store;
    }
}
