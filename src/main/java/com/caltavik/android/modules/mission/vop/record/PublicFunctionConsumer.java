/*
 * Public variant of the package-private adapter: every accepted value goes to the wrapped Kotlin
 * function, its result is discarded, and classes in other packages can use it.
 */
package com.caltavik.android.modules.mission.vop.record;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class PublicFunctionConsumer<T> implements Consumer<T> {
    private final Function1 function;

    public PublicFunctionConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(T t) {
        this.function.invoke(t);
    }
}
