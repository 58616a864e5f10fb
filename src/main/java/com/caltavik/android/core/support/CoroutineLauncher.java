/*
 * Launches a coroutine in a given scope on a chosen dispatcher and sends its uncaught exceptions
 * to a plain callback. It does this by wrapping the callback in a local CoroutineExceptionHandler
 * that is added to the launch context.
 */
package com.caltavik.android.core.support;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class CoroutineLauncher {
    public static final void launchWithHandler(CoroutineScope $this$launch, CoroutineDispatcher coroutineDispatcher,
            Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> block,
            Function1<? super Throwable, Unit> exceptionHandler) {
        Intrinsics.checkNotNullParameter($this$launch, "$this$launch");
        Intrinsics.checkNotNullParameter(coroutineDispatcher, "coroutineDispatcher");
        Intrinsics.checkNotNullParameter(block, "block");
        Intrinsics.checkNotNullParameter(exceptionHandler, "exceptionHandler");
        // Forwards uncaught coroutine exceptions to the given handler
        final class LaunchExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
            /**
             * Registers under CoroutineExceptionHandler.Key, so for this coroutine it replaces any
             * handler already present in the scope's context.
             */
            public LaunchExceptionHandler(CoroutineContext.Key key) {
                super(key);
            }

            @Override
            public void handleException(CoroutineContext context, Throwable exception) {
                exceptionHandler.invoke(exception);
            }
        }
        // The passed context overrides the scope's dispatcher and handler, and the scope's Job
        // becomes the parent. DEFAULT start schedules the block at once. The returned Job is
        // dropped, so this coroutine can only be cancelled through the scope.
        BuildersKt.launch($this$launch, coroutineDispatcher.plus(new LaunchExceptionHandler(CoroutineExceptionHandler.Key)), kotlinx.coroutines.CoroutineStart.DEFAULT, block);
    }
}
