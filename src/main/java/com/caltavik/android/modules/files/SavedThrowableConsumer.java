/*
 * Adapts a Kotlin one-argument function to an Rx Consumer by forwarding each accepted value.
 * SavedFilesFragment uses it to plug its error handlers into subscribe.
 */
package com.caltavik.android.modules.files;

import kotlin.jvm.internal.Intrinsics;

final class SavedThrowableConsumer implements io.reactivex.functions.Consumer {
    private final kotlin.jvm.functions.Function1 function;

    SavedThrowableConsumer(kotlin.jvm.functions.Function1 function1) {
        this.function = function1;
    }

    @Override
    public final void accept(Object obj) {
        Intrinsics.checkNotNullExpressionValue(this.function.invoke(obj), "invoke(...)");
    }
}
