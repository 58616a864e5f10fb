/*
 * Lets a Kotlin one-argument function act as an RxJava Consumer; whatever the function returns is
 * checked for null and then discarded.
 */
package com.caltavik.android.reviewer.mission.details;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Forwards each emitted value to the wrapped Kotlin function.
final class ViewStateConsumer implements Consumer {
    private final Function1 action;

    ViewStateConsumer(Function1 action) {
        this.action = action;
    }

    @Override
    public final void accept(Object value) {
        // A null result from the function makes accept throw.
        Intrinsics.checkNotNullExpressionValue(this.action.invoke(value), "invoke(...)");
    }
}
