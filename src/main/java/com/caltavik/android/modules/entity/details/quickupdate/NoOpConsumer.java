package com.caltavik.android.modules.entity.details.quickupdate;

import s.z;

/**
 * Success consumer for the e-sign dialog stream. Its values carry nothing to act on.
 */
final class NoOpConsumer implements p.b.e0.f<z> {

    public static final NoOpConsumer INSTANCE = new NoOpConsumer();

    // Emitted values are ignored.
    @Override
    public final void accept(z unit) {
    }
}
