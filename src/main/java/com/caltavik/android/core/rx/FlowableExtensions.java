/*
 * Flowable versions of the Observable helpers: scheduler pairs, Option wrapping and unwrapping, a
 * first-item Single, and capture of errors as Try or Result. Each method builds an operator chain,
 * several of them with singleton functions from this package. Each checks through Intrinsics that
 * the chain is non-null before returning it.
 */
package com.caltavik.android.core.rx;

import com.caltavik.android.core.beans.Result;

import arrow.core.Option;
import arrow.core.Try;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;

public final class FlowableExtensions {

    public static final <T> Flowable<T> applyIOMainSchedulers(Flowable<T> receiver) {
        Flowable<T> flowable = receiver.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(flowable, "subscribeOn(Schedulers.i\u2026dSchedulers.mainThread())");
        return flowable;
    }

    public static final <T> Flowable<T> applyIOSchedulers(Flowable<T> receiver) {
        Flowable<T> flowable = receiver.subscribeOn(Schedulers.io()).observeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(flowable, "subscribeOn(Schedulers.i\u2026bserveOn(Schedulers.io())");
        return flowable;
    }

    public static final <T> Flowable<T> getValue(Flowable<Option<T>> receiver) {
        // The filter runs before the map, so only defined Options reach the unwrapper, and each
        // None is dropped without an item or error.
        Flowable flowable = receiver.filter(FlowableNonEmptyFilter.INSTANCE).map(FlowableOptionUnwrapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(flowable, "this.filter { it.nonEmpt\u2026) }.map { it.getValue() }");
        return flowable;
    }

    public static final <T> Flowable<Option<T>> toOption(Flowable<T> receiver) {
        Flowable flowable = receiver.map(FlowableOptionWrapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(flowable, "this.map { response -> Option.just(response) }");
        return flowable;
    }

    public static final <T> Single<T> toSingle(Flowable<T> receiver) {
        // take(1) keeps only the first item because Single.fromObservable fails on more than one;
        // an empty Flowable still fails with NoSuchElementException.
        Single single = Single.fromObservable(receiver.take(1L).toObservable());
        Intrinsics.checkNotNullExpressionValue(single, "Single.fromObservable(this.take(1).toObservable())");
        return single;
    }

    public static final <T> Flowable<Try<T>> toTry(Flowable<T> receiver) {
        // onErrorReturn swaps an upstream error for one logged failed Try and completes the
        // stream; items emitted before the error arrive as Try.Success.
        Flowable flowable = receiver.map(FlowableTryWrapper.INSTANCE).onErrorReturn(FlowableErrorToTry.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(flowable, "this.map { response -> T\u2026y.raiseError(error)\n    }");
        return flowable;
    }

    public static final <T> Flowable<Result<T>> transformErrorToResult(Flowable<T> receiver) {
        // Each item becomes Result.Success; an error becomes a final Result.Error, so subscribers
        // see completion rather than onError.
        Flowable flowable = receiver.map(FlowableResultMapper.INSTANCE)
                .onErrorReturn(FlowableErrorResultMapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(flowable, "this.map { it.asResult()\u2026rn { it.asErrorResult() }");
        return flowable;
    }
}
