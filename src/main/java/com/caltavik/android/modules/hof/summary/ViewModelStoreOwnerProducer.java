/*
 * Function object that asks its producer for an owner on every invocation and returns that owner's
 * ViewModelStore, so the store follows whatever owner the producer yields at that moment.
 */
package com.caltavik.android.modules.hof.summary;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Supplies the ViewModelStore of the owner returned by the given producer.
public final class ViewModelStoreOwnerProducer extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Function0 ownerProducer;

    public ViewModelStoreOwnerProducer(Function0 function02) {
        super(0);
        this.ownerProducer = function02;
    }

    public final ViewModelStore invoke() {
        // A producer result that is not a ViewModelStoreOwner throws ClassCastException here, and
        // a null store throws at the next check.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner)this.ownerProducer.invoke()).getViewModelStore();
        Intrinsics.checkExpressionValueIsNotNull(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}
