/*
 * Helpers for unwrapping Arrow Try and Option values, and for reducing an Observable of Options to
 * its first present value.
 */
package com.caltavik.android.core.result;

import java.util.List;

import arrow.core.None;
import arrow.core.Option;
import arrow.core.Some;
import arrow.core.Try;

import io.reactivex.Observable;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ResultExtensionsKt {
    /**
     * Returns the exception held by a Failure; calling it on a Success throws RuntimeException("No
     * error"), so the case must be checked first.
     */
    public static final <T> Throwable getError(Try<? extends T> tryResult) {
        Intrinsics.checkNotNullParameter(tryResult, "$this$getError");
        if (tryResult instanceof Try.Failure) {
            return ((Try.Failure) tryResult).getException();
        }
        if (!(tryResult instanceof Try.Success)) {
            throw new NoWhenBranchMatchedException();
        }
        ((Try.Success) tryResult).getValue();
        throw new RuntimeException("No error");
    }

    /**
     * Returns the content of a Some; None throws RuntimeException.
     */
    public static final <T> T getOptionValue(Option<? extends T> option) {
        Intrinsics.checkNotNullParameter(option, "$this$getValue");
        if (option instanceof None) {
            throw new RuntimeException("Option does not have a value");
        }
        if (!(option instanceof Some)) {
            throw new NoWhenBranchMatchedException();
        }
        return (T) ((Some) option).getT();
    }

    /**
     * Returns the value of a Success; a Failure throws RuntimeException("Try does not have a
     * value") with the held exception not attached.
     */
    public static final <T> T getTryValue(Try<? extends T> tryResult) {
        Intrinsics.checkNotNullParameter(tryResult, "$this$getValue");
        if (tryResult instanceof Try.Failure) {
            ((Try.Failure) tryResult).getException();
            throw new RuntimeException("Try does not have a value");
        }
        if (!(tryResult instanceof Try.Success)) {
            throw new NoWhenBranchMatchedException();
        }
        return (T) ((Try.Success) tryResult).getValue();
    }

    /**
     * Wraps the first element of the list: [] gives None, [a, b] gives Some(a), and later elements
     * are ignored.
     */
    public static final <T> Option<T> listToOption(List<? extends T> list) {
        Intrinsics.checkNotNullParameter(list, "$this$listToOption");
        if (list.isEmpty()) {
            return Option.Companion.empty();
        }
        return Option.Companion.just(CollectionsKt.first(list));
    }

    /**
     * Drops None emissions, emits the content of the first Some and completes: None, None,
     * Some(5), Some(6) yields just 5. If the source completes with no Some, the result completes
     * empty.
     */
    public static final <T> Observable<T> takeUntilValueReceived(Observable<Option<T>> observable) {
        Intrinsics.checkNotNullParameter(observable, "$this$takeUntilValueReceived");
        Observable<T> values = observable.filter(NonEmptyFilter.INSTANCE).
                take(1L).map(ValueExtractor.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(values, "this.filter { it.nonEmpt\u2026   .map { it.getValue() }");
        return values;
    }
}
