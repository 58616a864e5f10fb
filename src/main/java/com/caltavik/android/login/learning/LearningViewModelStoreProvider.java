/*
 * Turns an owner producer into a ViewModelStore producer for creating a view model lazily.
 */
package com.caltavik.android.login.learning;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Yields the view model store of the owner that the wrapped producer returns.
public final class LearningViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {

    /**
     * Invoked anew on every call to invoke, so the owner is looked up each time rather than
     * cached.
     */
    final Function0 ownerProducer;

    public LearningViewModelStoreProvider(final Function0 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    @NotNull
    public final ViewModelStore invoke() {
        // The cast throws ClassCastException if the producer returns something that is not a
        // ViewModelStoreOwner.
        ViewModelStore store = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
        // Throws if the owner reports a null store, so callers always get a store back.
        Intrinsics.checkExpressionValueIsNotNull(store, "ownerProducer().viewModelStore");
        return store;
    }
}
