package com.caltavik.android.modules.dashboard;

// Adapts a Kotlin function to an Rx consumer.
public final class ConsumerAdapter implements p.b.e0.f {
    private final s.g0.c.l_2 handler;

    public ConsumerAdapter(s.g0.c.l_2 handler) {
        this.handler = handler;
    }


    /**
     * The handler's return value is discarded, and its exceptions propagate to the caller.
     */
    @Override
    public final void accept(Object obj) {
        this.handler.invoke(obj);
    }
}
