/*
 * A zero-argument Kotlin function that returns a ViewModelStore. Each invoke calls ownerProducer
 * again, casts its result to ViewModelStoreOwner and returns that owner's store. Nothing is
 * cached, so the owner is looked up at call time.
 */
package com.caltavik.android.modules.search;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProducer extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final /* synthetic */ Function0 $ownerProducer;

    public ViewModelStoreProducer(Function0 ownerProducer) {
        // Arity 0 matches Function0.
        super(0);
        this.$ownerProducer = ownerProducer;
    }

    @Override // s.g0.c.Function0
    public final ViewModelStore invoke() {
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.$ownerProducer.invoke()).getViewModelStore();
        // A null store makes this check throw; a result that is not an owner has already failed
        // the cast above.
        Intrinsics.checkExpressionValueIsNotNull(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}
