/*
 * Wraps a Kotlin Function1 as an RxJava Consumer for this package. accept invokes the function
 * with each value and ignores what it returns, but throws if the function returns null.
 */
package com.caltavik.android.modules.entity.details.course.map;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class CourseMapConsumer implements Consumer {
    private final Function1 function;

    CourseMapConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object value) {
        Intrinsics.checkNotNullExpressionValue(this.function.invoke(value), "invoke(...)");
    }
}
