package com.caltavik.android.modules.entity.details;

import androidx.lifecycle.h0;
import androidx.lifecycle.i0;

public final class ViewModelStoreOwnerLambda extends s.g0.d.u_2<h0> implements s.g0.c.a<h0> {
    final s.g0.c.a ownerProducer;

    public ViewModelStoreOwnerLambda(s.g0.c.a ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    /**
     * Calls ownerProducer on every invoke, so the store comes from whichever owner it returns at
     * that time.
     */
    @Override
    public final h0 invoke() {
        // The producer's result is cast to i0, so a producer returning anything else fails here
        // with ClassCastException.
        h0 viewModelStore = ((i0) this.ownerProducer.invoke()).l();
        s.g0.d.t_2.d(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}
