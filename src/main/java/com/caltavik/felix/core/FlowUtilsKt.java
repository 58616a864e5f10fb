/*
 * Wraps a Flow or SharedFlow in a CFlow after rejecting a null receiver. The overload is picked
 * from the argument's static type, so a SharedFlow variable takes the second.
 */
package com.caltavik.felix.core;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.Flow;

public final class FlowUtilsKt {
    public static final <T> CFlow<T> wrap(Flow<? extends T> flow) {
        Intrinsics.checkNotNullParameter(flow, "$this$wrap");
        return new CFlow<>(flow);
    }

    public static final <T> CFlow<T> wrap(SharedFlow<? extends T> sharedFlow) {
        Intrinsics.checkNotNullParameter(sharedFlow, "$this$wrap");
        return new CFlow<>(sharedFlow);
    }
}
