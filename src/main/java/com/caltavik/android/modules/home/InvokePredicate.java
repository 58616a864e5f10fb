/*
 * Wraps a Kotlin Function1 as an RxJava Predicate.
 */
package com.caltavik.android.modules.home;

import io.reactivex.functions.Predicate;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class InvokePredicate implements Predicate {
    private final Function1 function;

    InvokePredicate(Function1 function) {
        this.function = function;
    }

    @Override
    public final boolean test(Object p0) {
        Object result = function.invoke(p0);
        // A null result throws here, before the cast.
        Intrinsics.checkNotNullExpressionValue(result, "invoke(...)");
        // A result that is not a Boolean fails this cast with ClassCastException.
        return (Boolean) result;
    }
}
