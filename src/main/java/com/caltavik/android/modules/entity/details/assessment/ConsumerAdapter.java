/*
 * Lets a Kotlin Function1 act as an RxJava Consumer by passing each accepted value to invoke and
 * discarding its result.
 */
package com.caltavik.android.modules.entity.details.assessment;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

final class ConsumerAdapter<T> implements Consumer<T> {
    private final Function1 function;

    ConsumerAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(T t) {
        this.function.invoke(t);
    }
}
