/*
 * Extension helpers for Observable, plus a few for Single, Completable and Result. They cover the
 * choice of threads for subscription and delivery, click throttling, Option and list unwrapping,
 * conversion to Try or Result, a connectivity check per item, and a retry policy. Most helpers
 * build an operator chain and verify through Intrinsics that it is non-null. Several methods are
 * other names that call another helper with the same argument. No fields are held.
 */
package com.caltavik.android.core.rx;

import android.content.Context;

import com.caltavik.android.core.beans.Result;
import com.caltavik.android.core.exception.MessageException;
import com.caltavik.android.core.support.NetworkUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;

import arrow.core.Option;
import arrow.core.Try;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;

public final class ObservableExtensions {

    static {
        // Reading INSTANCE here makes the JVM initialize ObservableRetryBackoff, and so create its
        // singleton, as part of initializing this class.
        ObservableRetryBackoff retryBackoff = ObservableRetryBackoff.INSTANCE;
    }

    /**
     * Uses Schedulers.computation() where applyIOMainSchedulers uses Schedulers.io(). The second call gets
     * AndroidSchedulers.mainThread() in both.
     */
    public static final <T> Observable<T> applyComputationMainSchedulers(Observable<T> $this$applyComputationMainSchedulers) {
        Intrinsics.checkNotNullParameter($this$applyComputationMainSchedulers, "$this$applyComputationMainSchedulers");
        Observable observable = $this$applyComputationMainSchedulers.subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(observable, "subscribeOn(Schedulers.c\u2026dSchedulers.mainThread())");
        return observable;
    }

    public static final <T> Observable<T> applyIOMainSchedulers(Observable<T> $this$applyIOMainSchedulers) {
        Intrinsics.checkNotNullParameter($this$applyIOMainSchedulers, "$this$applyIOMainSchedulers");
        // Upstream work starts on an io thread; every event is then delivered on the main thread,
        // so downstream code can touch views.
        Observable observable = $this$applyIOMainSchedulers.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(observable, "subscribeOn(Schedulers.i\u2026dSchedulers.mainThread())");
        return observable;
    }

    // The name the screens call: work on the io scheduler, results on the main thread.
    public static final <T> Observable<T> applySchedulers(Observable<T> observable) {
        // Runs the same chain as applyIOMainSchedulers, so a change to that method changes this
        // one too.
        return applyIOMainSchedulers(observable);
    }

    public static final <T> Observable<T> applyIOSchedulers(Observable<T> $this$applyIOSchedulers) {
        Intrinsics.checkNotNullParameter($this$applyIOSchedulers, "$this$applyIOSchedulers");
        // Both subscription and delivery stay on io threads, though observeOn may hand an item to
        // a different io thread than the one that produced it.
        Observable observable = $this$applyIOSchedulers
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(observable, "subscribeOn(Schedulers.i\u2026bserveOn(Schedulers.io())");
        return observable;
    }

    /**
     * Both calls receive AndroidSchedulers.mainThread(), so Schedulers.computation() and Schedulers.io() play no part
     * in this chain.
     */
    public static final <T> Observable<T> applyMainSchedulers(Observable<T> $this$applyMainSchedulers) {
        Intrinsics.checkNotNullParameter($this$applyMainSchedulers, "$this$applyMainSchedulers");
        // subscribeOn posts the subscription itself to the main thread, so the source is set up
        // there even when subscribe is called from another thread.
        Observable observable = $this$applyMainSchedulers.subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(observable, "subscribeOn(AndroidSched\u2026dSchedulers.mainThread())");
        return observable;
    }

    public static final <T> Result<T> asErrorResult(Throwable $this$asErrorResult) {
        Intrinsics.checkNotNullParameter($this$asErrorResult, "$this$asErrorResult");
        // Wraps the throwable as Result.Error; the error mappers of both Flowable and Observable
        // transformErrorToResult call this.
        return new Result.Error<>($this$asErrorResult, null, 2, null);
    }

    public static final <T> Result<T> asSuccessResult(T $this$asSuccessResult) {
        return new Result.Success<>($this$asSuccessResult);
    }

    public static final <T> Observable<Try<T>> checkInternetConnection(Observable<T> $this$checkInternetConnection,
                                                                      Context context) {
        Intrinsics.checkNotNullParameter($this$checkInternetConnection, "$this$checkInternetConnection");
        Intrinsics.checkNotNullParameter(context, "context");
        // Upstream errors are not caught by this map and still end the stream; the function keeps
        // a reference to context for as long as the stream is subscribed.
        Observable observable = $this$checkInternetConnection
                .map(new Function() {
                    @Override
                    public final Try apply(Object it) {
                        Try result;
                        // Connectivity is checked as each item arrives, not once at subscription.
                        // Items sent while offline become failed Try values while later ones can
                        // succeed, so subscribers must inspect each Try.
                        if (NetworkUtils.INSTANCE.isConnected(context)) {
                            result = Try.Companion.just(it);
                        } else {
                            result = Try.Companion.raiseError(new MessageException("No internet. Submission Not Allowed"));
                        }

                        return result;
                    }
                });
        Intrinsics.checkNotNullExpressionValue(observable, "map { if (NetworkUtils.i\u2026bmission Not Allowed\")) }");
        return observable;
    }

    public static final <T> Observable<Option<T>> firstAsOption(Observable<List<T>> $this$firstAsOption) {
        Intrinsics.checkNotNullParameter($this$firstAsOption, "$this$firstAsOption");
        // ObservableListToOption yields Some of the first element or None: [a, b] gives Some(a),
        // and [] gives None without throwing.
        Observable observable = $this$firstAsOption.map(ObservableListToOption.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(observable, "this.map { list ->\n     \u2026.just(list.first())\n    }");
        return observable;
    }

    public static final io.reactivex.functions.BiFunction<Throwable, Integer, Integer> retryPolicy() {
        // Returns the shared ObservableRetryPolicy. For example, an IOException on count 1 returns
        // 1, an HttpException with code 404 throws at once, code 503 on count 2 returns 2, and any
        // error at count 3 or more throws.
        return (io.reactivex.functions.BiFunction<Throwable, Integer, Integer>) ObservableRetryPolicy.INSTANCE;
    }

    /**
     * The upload controller's name for observeOnIO: the stream's events are handled on the IO
     * scheduler.
     */
    public static final <T> Observable<T> observe(Observable<T> $this$observe) {
        return observeOnIO($this$observe);
    }

    public static final <T> Observable<T> observeOnIO(Observable<T> $this$observeOnIO) {
        Intrinsics.checkNotNullParameter($this$observeOnIO, "$this$observeOnIO");
        // Only delivery moves to the io pool; where the upstream subscribes is left to the caller
        // or to an earlier subscribeOn.
        Observable observable = $this$observeOnIO.observeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(observable, "observeOn(Schedulers.io())");
        return observable;
    }

    public static final <T> Observable<T> observeOnMainThread(Observable<T> $this$observeOnMainThread) {
        Intrinsics.checkNotNullParameter($this$observeOnMainThread, "$this$observeOnMainThread");
        // Moves downstream events to the main thread without changing where the upstream
        // subscribes.
        Observable observable = $this$observeOnMainThread.observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(observable, "observeOn(AndroidSchedulers.mainThread())");
        return observable;
    }

    /** The dashboard's name for observeOnMainThread. */
    public static final <T> Observable<T> applyMainThread(Observable<T> $this$applyMainThread) {
        return observeOnMainThread($this$applyMainThread);
    }

    /** View click streams are subscribed on the main thread, where their listener is set. */
    public static final <T> Observable<T> applyClickHandling(Observable<T> $this$applyClickHandling) {
        // Delegates to subscribeOnMainThread. Delivery is not moved, so events arrive on whatever
        // thread the source emits them on.
        return subscribeOnMainThread($this$applyClickHandling);
    }

    /** The dashboard's name for throttleViewClick$default. */
    public static Observable throttleViewClickDefault(Observable observable, long duration, int mask, Object marker) {
        // Forwards all four arguments unchanged to throttleViewClick$default, so the same mask
        // rule applies.
        return throttleViewClick$default(observable, duration, mask, marker);
    }

    public static final <T> Single<T> errorSingle(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        // Each subscription creates a fresh Throwable with msg and fails at once; the Single never
        // succeeds.
        Single single = Single.create((SingleOnSubscribe) (new SingleOnSubscribe() {
            @Override
            public final void subscribe(SingleEmitter emitter) {
                Intrinsics.checkNotNullParameter(emitter, "emitter");
                emitter.onError(new Throwable(msg));
            }
        }));
        Intrinsics.checkNotNullExpressionValue(single, "Single.create { emitter \u2026onError(Throwable(msg)) }");
        return single;
    }

    public static final <T> Observable<T> subscribeOnIO(Observable<T> $this$subscribeOnIO) {
        Intrinsics.checkNotNullParameter($this$subscribeOnIO, "$this$subscribeOnIO");
        // Moves the upstream subscription onto an io thread; events stay on the threads the source
        // emits them on unless observeOn follows.
        Observable observable = $this$subscribeOnIO.subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(observable, "subscribeOn(Schedulers.io())");
        return observable;
    }

    public static final <T> Observable<T> subscribeOnMainThread(Observable<T> $this$subscribeOnMainThread) {
        Intrinsics.checkNotNullParameter($this$subscribeOnMainThread, "$this$subscribeOnMainThread");
        Observable observable = $this$subscribeOnMainThread.subscribeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(observable, "subscribeOn(AndroidSchedulers.mainThread())");
        return observable;
    }

    public static final <T> Observable<T> throttleViewClick(Observable<T> $this$throttleViewClick, long duration) {
        Intrinsics.checkNotNullParameter($this$throttleViewClick, "$this$throttleViewClick");
        // throttleFirst passes the first item, then drops the rest for duration milliseconds. With
        // 1000, clicks at 0, 300 and 1200 ms let 0 and 1200 through. Its timer runs on RxJava's
        // computation scheduler.
        Observable observable = $this$throttleViewClick.throttleFirst(duration, TimeUnit.MILLISECONDS);
        Intrinsics.checkNotNullExpressionValue(observable, "throttleFirst(duration, TimeUnit.MILLISECONDS)");
        return observable;
    }

    // Default-argument variant: bit 0 of the mask selects the 1000 ms default duration
    public static Observable throttleViewClick$default(Observable observable, long duration, int mask, Object marker) {
        // Only bit 0 is tested: mask 1 with duration 250 throttles at 1000 ms, while mask 0 or
        // mask 2 keeps 250.
        if ((mask & 1) != 0) {
            duration = 1000L;
        }

        return throttleViewClick(observable, duration);
    }

    public static final <T> Completable toCompletable(Observable<T> $this$toCompletable) {
        Intrinsics.checkNotNullParameter($this$toCompletable, "$this$toCompletable");
        // Items are discarded, and the Completable completes or errors when the upstream does, so
        // an endless source never completes.
        Completable completable = $this$toCompletable.ignoreElements();
        Intrinsics.checkNotNullExpressionValue(completable, "this.ignoreElements()");
        return completable;
    }

    public static final <T> Observable<Option<T>> toOption(Observable<T> $this$toOption) {
        Intrinsics.checkNotNullParameter($this$toOption, "$this$toOption");
        // Every item becomes a defined Option and no None is produced, so toOptionalValue on the
        // result passes every item through.
        Observable observable = $this$toOption.map(ObservableOptionWrapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(observable, "this.map { response -> Option.just(response) }");
        return observable;
    }

    public static final <T> Observable<T> toOptionalValue(Observable<Option<T>> $this$toOptionalValue) {
        Intrinsics.checkNotNullParameter($this$toOptionalValue, "$this$toOptionalValue");
        // The filter must stay before the unwrap: ObservableOptionUnwrapper throws on None, so
        // without it the first empty Option would end the stream with an error.
        Observable observable = $this$toOptionalValue.filter(ObservableNonEmptyFilter.INSTANCE)
                .map(ObservableOptionUnwrapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(observable, "this\n        .filter { o\u2026}\n            )\n        }");
        return observable;
    }

    public static final <T> Single<T> toSingle(Observable<T> $this$toSingle) {
        Intrinsics.checkNotNullParameter($this$toSingle, "$this$toSingle");
        // take(1) ends the source after its first item, since Single.fromObservable signals an
        // error for more than one; an empty source still fails with NoSuchElementException.
        Single single = Single.fromObservable($this$toSingle.take(1L));
        Intrinsics.checkNotNullExpressionValue(single, "Single.fromObservable(this.take(1))");
        return single;
    }

    public static final <T> Observable<Try<T>> toTry(Observable<T> $this$toTry) {
        Intrinsics.checkNotNullParameter($this$toTry, "$this$toTry");
        // Each item becomes Try.Success. An upstream error is turned into one failed Try, after
        // which the stream completes, so no later items arrive and subscribers get no onError.
        Observable observable = $this$toTry
                .map(ObservableTryWrapper.INSTANCE)
                .onErrorResumeNext(ObservableErrorToTry.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(observable, "this.map { response -> T\u2026.raiseError(error))\n    }");
        return observable;
    }

    public static final <T> Observable<Result<T>> transformErrorToResult(Observable<T> $this$transformErrorToResult) {
        Intrinsics.checkNotNullParameter($this$transformErrorToResult, "$this$transformErrorToResult");
        // Items become Result.Success; an error becomes one final Result.Error, and the stream
        // then completes instead of failing.
        Observable observable = $this$transformErrorToResult
                .map(ObservableResultMapper.INSTANCE)
                .onErrorReturn(ObservableErrorResultMapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(observable, "this\n        .map { it.a\u2026rn { it.asErrorResult() }");
        return observable;
    }
}
