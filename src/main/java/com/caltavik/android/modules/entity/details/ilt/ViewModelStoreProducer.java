package com.caltavik.android.modules.entity.details.ilt;

import androidx.lifecycle.h0;
import androidx.lifecycle.i0;

import s.g0.d.t_2;
import s.g0.d.u_2;

/**
 * Each invoke() calls ownerProducer again, so the store comes from whichever owner it returns at
 * that moment.
 */
public final class ViewModelStoreProducer extends u_2<h0> implements s.g0.c.a<h0> {
    final s.g0.c.a ownerProducer;

    public ViewModelStoreProducer(s.g0.c.a ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final h0 invoke() {
        // A result that is not an i0 fails this cast with ClassCastException.
        h0 store = ((i0) this.ownerProducer.invoke()).l();
        t_2.d(store, "ownerProducer().viewModelStore");
        return store;
    }
}
