/*
 * Shows failures from Try-wrapped stream items to the user and passes only the successful values
 * downstream. Each item first goes through displayTryResult: a failure is logged and shown as a
 * long toast whose text comes from its exception, while a success shows nothing. The item is then
 * dropped unless it succeeded, and the remaining ones are unwrapped to their values, so Try
 * failures never end the returned stream.
 */
package com.caltavik.android.dialog;

import android.content.Context;
import android.widget.Toast;

import com.caltavik.android.exceptions.ExceptionExtKt;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import arrow.core.Try;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class ErrorHandlerKt {

    
    public static final void showTryResult(Context context, Try tryResult) {
        displayTryResult(context, tryResult);
    }

    
    /**
     * Example: items Success(1), Failure(e), Success(2) emit 1 and 2 and show one toast for e.
     */
    public static final <T> Flowable<T> handleErrorFlowable(Flowable<Try<T>> $this$handleError, final Context context) {
        Intrinsics.checkNotNullParameter($this$handleError, "$this$handleError");
        Intrinsics.checkNotNullParameter(context, "context");
        Flowable flowable = $this$handleError.doOnNext(new Consumer<Try<T>>() {
            @Override
            public final void accept(Try<T> tryData) {
                Intrinsics.checkNotNullExpressionValue(tryData, "tryData");
                showTryResult(context, tryData);
            }
        }).filter(FlowableSuccessFilter.INSTANCE).map(FlowableValueMapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(flowable, "this\n        .doOnNext {…a -> tryData.getValue() }");
        return flowable;
    }

    
    /**
     * Observable twin of handleErrorFlowable, with the same ordering of display, filter and
     * unwrap.
     */
    public static final <T> Observable<T> handleErrorObservable(Observable<Try<T>> $this$handleError, final Context context) {
        Intrinsics.checkNotNullParameter($this$handleError, "$this$handleError");
        Intrinsics.checkNotNullParameter(context, "context");
        Observable observable = $this$handleError.doOnNext(new Consumer<Try<T>>() {
            @Override
            public final void accept(Try<T> tryData) {
                Intrinsics.checkNotNullExpressionValue(tryData, "tryData");
                showTryResult(context, tryData);
            }
        }).filter(ObservableSuccessFilter.INSTANCE).map(ObservableValueMapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(observable, "this\n        .doOnNext {…a -> tryData.getValue() }");
        return observable;
    }

    private static final void displayTryResult(Context context, Try<? extends Object> tryResult) {
        if (tryResult instanceof Try.Failure) {
            Throwable error = ((Try.Failure) tryResult).getException();
            Timber.d(error);
            // doOnNext runs on the emitting thread, and Toast needs a Looper thread, so callers
            // should deliver items on the main thread.
            Toast.makeText(context, ExceptionExtKt.toError(error).getMessageText(context), Toast.LENGTH_LONG).show();
        } else {
            // Try has only Success and Failure, so this throw is reached only by an unexpected
            // subtype.
            if (!(tryResult instanceof Try.Success)) {
                throw new NoWhenBranchMatchedException();
            }

            ((Try.Success) tryResult).getValue();
        }

    }
}
