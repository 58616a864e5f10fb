/*
 * Forwards a throwable to ErrorHandler.handleThrowable through one shared Function1, which
 * ScenarioBlock wraps in FunctionConsumer as the error callback for subtitleText and titleText
 * clicks.
 */
package com.caltavik.android.notification;

import com.caltavik.android.util.ErrorHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.AdaptedFunctionReference;
import kotlin.jvm.internal.Intrinsics;

// Reference to handleThrowable, used as the error callback of the description clicks
final class ScenarioDescriptionErrorHandler extends AdaptedFunctionReference implements Function1 {
    public static final ScenarioDescriptionErrorHandler INSTANCE = new ScenarioDescriptionErrorHandler();

    ScenarioDescriptionErrorHandler() {
        // Records the referenced function's arity, owner class, name and JVM signature; actual
        // calls go through handle.
        super(1, ErrorHandler.class, "handleThrowable", "handleThrowable(Ljava/lang/Throwable;Ljava/lang/String;)V", 1);
    }

    public final void handle(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "p1");
        ErrorHandler.handleThrowable(throwable);
    }

    @Override
    public Object invoke(Object o) {
        // The cast raises ClassCastException for a non-Throwable argument; Unit is returned as
        // Function1 requires.
        handle((Throwable) o);
        return Unit.INSTANCE;
    }
}
