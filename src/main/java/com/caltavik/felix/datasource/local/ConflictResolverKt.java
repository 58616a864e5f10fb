/*
 * Runs a fetch, resolve, save sequence: the fetched value, possibly null, goes to resolve, and
 * whatever resolve returns is passed to save; nothing is returned and exceptions propagate.
 */
package com.caltavik.felix.datasource.local;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ConflictResolverKt {
    public static final <T> void conflictResolver(Function0<? extends T> fetch, Function1<? super T, ? extends T> resolve, Function1<? super T, Unit> save) {
        Intrinsics.checkNotNullParameter(fetch, "fetch");
        Intrinsics.checkNotNullParameter(resolve, "resolve");
        Intrinsics.checkNotNullParameter(save, "save");
        save.invoke(resolve.invoke(fetch.invoke()));
    }
}
