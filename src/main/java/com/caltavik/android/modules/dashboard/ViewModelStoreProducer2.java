package com.caltavik.android.modules.dashboard;

/**
 * Supplies a view model store by calling ownerProducer on every invoke; nothing is cached, so each
 * call sees the owner's current store.
 */
public final class ViewModelStoreProducer2 extends s.g0.d.u_2<androidx.lifecycle.h0> implements s.g0.c.a<androidx.lifecycle.h0> {
    final s.g0.c.a ownerProducer;

    public ViewModelStoreProducer2(s.g0.c.a ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final androidx.lifecycle.h0 invoke() {
        // Whatever ownerProducer returns must be an androidx.lifecycle.i0; any other type fails
        // this cast.
        androidx.lifecycle.h0 viewModelStore = ((androidx.lifecycle.i0) ownerProducer.invoke()).l();
        s.g0.d.t_2.d(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}
