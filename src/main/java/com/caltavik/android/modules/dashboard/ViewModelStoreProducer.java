/*
 * A no-argument function that returns a ViewModelStore by calling the stored owner supplier on
 * every invoke. The supplier's result must be a ViewModelStoreOwner, or the cast throws
 * ClassCastException.
 */
package com.caltavik.android.modules.dashboard;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelStoreProducer extends kotlin.jvm.internal.Lambda<ViewModelStore> implements kotlin.jvm.functions.Function0<ViewModelStore> {
    final kotlin.jvm.functions.Function0 ownerProducer;

    public ViewModelStoreProducer(kotlin.jvm.functions.Function0 aVar) {
        super(0);
        this.ownerProducer = aVar;
    }

    @Override
    public final ViewModelStore invoke() {
        return ((ViewModelStoreOwner) this.ownerProducer.invoke()).getViewModelStore();
    }
}
