/*
 * Lets an RxJava stream feed each emitted value into a Kotlin single-argument function; the class
 * is visible only within this package.
 */
package com.caltavik.android.modules.dashboard;

/**
 * The action's result is handed to Intrinsics.checkNotNullExpressionValue and then dropped.
 */
final class InvokingConsumerPrivate implements io.reactivex.functions.Consumer {
    private final kotlin.jvm.functions.Function1 action;

    InvokingConsumerPrivate(kotlin.jvm.functions.Function1 action) {
        this.action = action;
    }

    @Override
    public final void accept(Object value) {
        // An action that returns null causes this check to throw.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(this.action.invoke(value), "invoke(...)");
    }
}
