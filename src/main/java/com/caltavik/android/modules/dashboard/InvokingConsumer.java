/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer, invoking it once per accepted
 * value.
 */
package com.caltavik.android.modules.dashboard;

/**
 * The action's result goes to Intrinsics.checkNotNullExpressionValue and is otherwise discarded.
 */
public final class InvokingConsumer implements io.reactivex.functions.Consumer {
    private final kotlin.jvm.functions.Function1 action;

    public InvokingConsumer(kotlin.jvm.functions.Function1 action) {
        this.action = action;
    }

    @Override
    public final void accept(Object value) {
        // If the action returns null, this check throws.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(this.action.invoke(value), "invoke(...)");
    }
}
