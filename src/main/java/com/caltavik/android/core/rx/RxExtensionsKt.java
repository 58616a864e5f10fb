/*
 * Extension helpers for RxJava Single: scheduler shortcuts, wrappers that turn each outcome into
 * an Option, Result or Try value, and retry with exponential backoff. The Result and Try wrappers
 * map successes with one shared function object and catch errors with onErrorReturn, so the
 * returned Single succeeds with a value instead of signalling onError. Each helper rejects a null
 * receiver through an Intrinsics check.
 */
package com.caltavik.android.core.rx;

import com.caltavik.android.core.beans.Result;

import arrow.core.Option;
import arrow.core.Try;

import io.reactivex.Flowable;
import io.reactivex.Single;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;

import org.reactivestreams.Publisher;

public final class RxExtensionsKt {

    /**
     * Shared backoff function that maps a retry number n to a wait of 2^n seconds.
     */
    private static final Function<Integer, Flowable<Long>> retryDelayFunction = RetryDelayFunction.INSTANCE;

    /**
     * Applies {@link Schedulers.io()} for subscription to subscriber and
     * {@link AndroidSchedulers.mainThread()} for notification of listeners
     */
    public static final <T> Single<T> applyIOMainSchedulers(Single<T> $this$applyIOMainSchedulers) {
        Intrinsics.checkNotNullParameter($this$applyIOMainSchedulers, "$this$applyIOMainSchedulers");
        Single<T> single = $this$applyIOMainSchedulers.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(single, "subscribeOn(Schedulers.i\u2026dSchedulers.mainThread())");
        return single;
    }

    /**
     * Applies {@link Schedulers.io()} for subscription and observation to callback operations
     */
    public static final <T> Single<T> applyIOSchedulers(Single<T> $this$applyIOSchedulers) {
        Intrinsics.checkNotNullParameter($this$applyIOSchedulers, "$this$applyIOSchedulers");
        Single<T> single = $this$applyIOSchedulers.subscribeOn(Schedulers.io()).observeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(single, "subscribeOn(Schedulers.i\u2026bserveOn(Schedulers.io())");
        return single;
    }

    /**
     * Applies {@link AndroidSchedulers.mainThread()} for observation of subscriber
     */
    public static final <T> Single<T> observeOnMain(Single<T> $this$observeOnMain) {
        Intrinsics.checkNotNullParameter($this$observeOnMain, "$this$observeOnMain");
        Single<T> single = $this$observeOnMain.observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(single, "observeOn(AndroidSchedulers.mainThread())");
        return single;
    }

    /**
     * Only successes are wrapped, with Option.just; an upstream error still reaches subscribers as
     * onError.
     */
    public static final <T> Single<Option<T>> toOption(Single<T> $this$toOption) {
        Intrinsics.checkNotNullParameter($this$toOption, "$this$toOption");
        Single single = $this$toOption.map(ToOptionFunction.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(single, "this.map { response -> Option.just(response) }");
        return single;
    }

    /**
     * Example: a Single emitting 5 becomes a success Result of 5, and one failing with an
     * IOException emits an error Result holding that exception instead of failing.
     */
    public static final <T> Single<Result<T>> toResult(Single<T> $this$toResult) {
        Intrinsics.checkNotNullParameter($this$toResult, "$this$toResult");
        Single single = $this$toResult.map(ToResultFunction.INSTANCE).onErrorReturn(ErrorToResultFunction.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(single, "this.map { it.asResult()\u2026rn { it.asErrorResult() }");
        return single;
    }

    public static final <T> Single<Try<T>> toTry(Single<T> $this$toTry) {
        Intrinsics.checkNotNullParameter($this$toTry, "$this$toTry");
        Single single = $this$toTry.map(ToTryFunction.INSTANCE).onErrorReturn(ErrorToTryFunction.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(single, "this.map { response -> T\u2026> Try.raiseError(error) }");
        return single;
    }

    /**
     * Same map-then-onErrorReturn shape as toResult, built from separate function classes that
     * call the same asSuccessResult and asErrorResult.
     */
    public static final <T> Single<Result<T>> transformErrorToResult(Single<T> $this$transformErrorToResult) {
        Intrinsics.checkNotNullParameter($this$transformErrorToResult, "$this$transformErrorToResult");
        Single single = $this$transformErrorToResult.map(TransformToResultFunction.INSTANCE).onErrorReturn(TransformErrorToResultFunction.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(single, "this.map { it.asResult()\u2026rn { it.asErrorResult() }");
        return single;
    }

    /**
     * Up to three retries, with each wait set by RetryDelayFunction from the number passed to it.
     */
    public static final <T> Single<T> withRetry(Single<T> $this$withRetry) {
        Intrinsics.checkNotNullParameter($this$withRetry, "$this$withRetry");
        return retryWith($this$withRetry, retryDelayFunction, 3);
    }

    /**
     * Each upstream error is zipped with the next number of Flowable.range(1, retryCount) through
     * ObservableExtensions.retryPolicy(), and the zipped value goes to function; the source is
     * resubscribed when the returned Flowable emits. Once the range is used up, zipWith completes
     * and no more retries follow. A retryCount of 0 therefore means no retries, and a negative
     * count makes Flowable.range throw IllegalArgumentException when the handler runs.
     */
    public static final <T> Single<T> retryWith(Single<T> $this$withRetry, final Function<Integer, Flowable<Long>> function, final int retryCount) {
        Intrinsics.checkNotNullParameter($this$withRetry, "$this$withRetry");
        Intrinsics.checkNotNullParameter(function, "function");
        Single<T> single = $this$withRetry.retryWhen(new Function<Flowable<Throwable>, Publisher<?>>() {
            @Override
            public final Publisher<?> apply(Flowable<Throwable> errors) {
                Intrinsics.checkNotNullParameter(errors, "errors");
                return errors.zipWith(Flowable.range(1, retryCount), ObservableExtensions.retryPolicy()).flatMap(function);
            }
        });
        Intrinsics.checkNotNullExpressionValue(single, "this.retryWhen { errors \u2026).flatMap(function)\n    }");
        return single;
    }
}
