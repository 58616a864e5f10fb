/*
 * Adapts a Kotlin one-argument function into a socket.io Emitter.Listener, so each call hands the
 * whole varargs array to the function as a single argument.
 */
package com.caltavik.android.modules.content.media.scorm;

import io.socket.emitter.Emitter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

final class ScormCallbackWrapper implements Emitter.Listener {
    private final Function1 callback;

    ScormCallbackWrapper(Function1 callback) {
        this.callback = callback;
    }

    public final void call(@NotNull Object... args) {
        Object result = this.callback.invoke(args);
        // A null return from the callback throws here; any other result is dropped.
        Intrinsics.checkNotNullExpressionValue(result, "invoke(...)");
    }
}
