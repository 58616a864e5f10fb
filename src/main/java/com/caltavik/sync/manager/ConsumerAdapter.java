package com.caltavik.sync.manager;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;

// Passes each consumed value on to a Kotlin function.
final class ConsumerAdapter implements Consumer {
    private final Function1 function;

    ConsumerAdapter(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final void accept(Object value) {
        // The function's return value is discarded.
        this.function.invoke(value);
    }
}
