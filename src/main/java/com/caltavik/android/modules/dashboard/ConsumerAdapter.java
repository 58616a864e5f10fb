package com.caltavik.android.modules.dashboard;

// Adapts a Kotlin function to an Rx consumer.
public final class ConsumerAdapter implements io.reactivex.functions.Consumer {
    private final kotlin.jvm.functions.Function1 handler;

    public ConsumerAdapter(kotlin.jvm.functions.Function1 handler) {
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
