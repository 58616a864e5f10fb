package com.caltavik.android.modules.dashboard;

/**
 * The value is passed to the action; its result goes only to Intrinsics.checkNotNullExpressionValue.
 */
final class InvokingConsumerFinal implements io.reactivex.functions.Consumer {
    private final kotlin.jvm.functions.Function1 action;

    InvokingConsumerFinal(kotlin.jvm.functions.Function1 action) {
        this.action = action;
    }

    @Override
    public final void accept(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(this.action.invoke(value), "invoke(...)");
    }
}
