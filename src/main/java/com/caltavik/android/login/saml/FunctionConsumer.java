/*
 * Lets a Kotlin one-argument function act as an RxJava consumer: each accepted value is passed to
 * the function, and whatever it returns is discarded.
 */
package com.caltavik.android.login.saml;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

// Invokes the Kotlin function `consumerFunction` as a {@link Consumer}.
final class FunctionConsumer implements Consumer {
    private final Function1 consumerFunction;

    FunctionConsumer(Function1 consumerFunction) {
        this.consumerFunction = consumerFunction;
    }

    @Override
    public final void accept(Object value) {
        this.consumerFunction.invoke(value);
    }
}
