package com.caltavik.android.core.rx;

import k.b.None;
import k.b.Option;
import k.b.Some;

import s.NoWhenBranchMatchedException;
import s.g0.d.Intrinsics;

/*
 * Observable<Option<T>>.toOptionalValue()
 */
final class ObservableOptionUnwrapper<T, R> implements p.b.e0.Function<Option<? extends T>, T> {

    public static final ObservableOptionUnwrapper INSTANCE = new ObservableOptionUnwrapper();

    @Override
    public final T apply(Option<? extends T> option) {
        Intrinsics.g(option, "option");
        // Receiving a None here means toOptionalValue's filter was skipped. An Option that is
        // neither None nor Some throws NoWhenBranchMatchedException.
        if (option instanceof None) {
            throw new RuntimeException("Filter not applied for optional values");
        }
        if (!(option instanceof Some)) {
            throw new NoWhenBranchMatchedException();
        }
        return (T) ((Some) option).h();
    }
}
