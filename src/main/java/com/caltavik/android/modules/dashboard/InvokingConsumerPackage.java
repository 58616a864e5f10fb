package com.caltavik.android.modules.dashboard;

/**
 * Returns nothing to the caller; the action's result only reaches Intrinsics.checkNotNullExpressionValue.
 */
final class InvokingConsumerPackage implements io.reactivex.functions.Consumer {
    private final kotlin.jvm.functions.Function1 action;

    InvokingConsumerPackage(kotlin.jvm.functions.Function1 action) {
        this.action = action;
    }

    @Override
    public final void accept(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(this.action.invoke(value), "invoke(...)");
    }
}
