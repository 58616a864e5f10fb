/*
 * Extracts the value from a Some. A None throws RuntimeException, which inside map ends the stream
 * with onError, so callers must filter first as toOptionalValue does. An Option that is neither
 * None nor Some throws NoWhenBranchMatchedException.
 */
package com.caltavik.android.core.rx;

import arrow.core.None;
import arrow.core.Option;
import arrow.core.Some;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

/*
 * Observable<Option<T>>.toOptionalValue()
 */
final class ObservableOptionUnwrapper<T, R> implements io.reactivex.functions.Function<Option<? extends T>, T> {

    public static final ObservableOptionUnwrapper INSTANCE = new ObservableOptionUnwrapper();

    @Override
    public final T apply(Option<? extends T> option) {
        Intrinsics.checkNotNullParameter(option, "option");
        if (option instanceof None) {
            throw new RuntimeException("Filter not applied for optional values");
        }
        if (!(option instanceof Some)) {
            throw new NoWhenBranchMatchedException();
        }
        return (T) ((Some) option).getT();
    }
}
