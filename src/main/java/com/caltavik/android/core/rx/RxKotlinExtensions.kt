/*
 * Extension forms of the static Rx helpers in ObservableExtensions, RxExtensionsKt,
 * SingleSchedulers, CompletableSchedulers and FlowableExtensions. Each function passes its
 * receiver, and any extra argument, to one helper and adds no logic of its own. Functions that
 * share a name on different receiver types, such as applyIOSchedulers, toOption and toTry, are
 * separate overloads picked by the stream type. Several names are aliases of one helper, so
 * changing a helper changes every alias that points at it.
 */
package com.caltavik.android.core.rx

import android.content.Context
import arrow.core.Option
import arrow.core.Try
import com.caltavik.android.core.beans.Result
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

// Kotlin names for the Rx helpers that ObservableExtensions, FlowableExtensions, RxExtensionsKt,
// SingleSchedulers and CompletableSchedulers hold for Java callers.

fun <T> Observable<T>.applyComputationMainSchedulers(): Observable<T> = ObservableExtensions.applyComputationMainSchedulers(this)
fun <T> Observable<T>.applyIOMainSchedulers(): Observable<T> = ObservableExtensions.applyIOMainSchedulers(this)
fun <T> Observable<T>.applyIOSchedulers(): Observable<T> = ObservableExtensions.applyIOSchedulers(this)
fun <T> Observable<T>.applySchedulers(): Observable<T> = ObservableExtensions.applySchedulers(this)
fun <T> Observable<T>.applyMainSchedulers(): Observable<T> = ObservableExtensions.applyMainSchedulers(this)
/**
 * computationToMain is a second name for applyComputationMainSchedulers and calls the same helper.
 */
fun <T> Observable<T>.computationToMain(): Observable<T> = ObservableExtensions.applyComputationMainSchedulers(this)
/**
 * ioToMain and ioToMainThread on the next line both call applyIOMainSchedulers, the same helper as
 * the extension of that name above.
 */
fun <T> Observable<T>.ioToMain(): Observable<T> = ObservableExtensions.applyIOMainSchedulers(this)
fun <T> Observable<T>.ioToMainThread(): Observable<T> = ObservableExtensions.applyIOMainSchedulers(this)
/**
 * T cannot be inferred from the Throwable receiver, so a caller supplies it with an explicit type
 * argument or through the expected type.
 */
fun <T> Throwable.asErrorResult(): Result<T> = ObservableExtensions.asErrorResult(this)
fun <T> T.asSuccessResult(): Result<T> = ObservableExtensions.asSuccessResult(this)
fun <T> Observable<T>.checkInternetConnection(context: Context): Observable<Try<T>> = ObservableExtensions.checkInternetConnection(this, context)
/**
 * mapFirstToOption in RxOptionExtensions is another name for this same helper.
 */
fun <T> Observable<List<T>>.firstAsOption(): Observable<Option<T>> = ObservableExtensions.firstAsOption(this)
fun <T> Observable<T>.observeOnIO(): Observable<T> = ObservableExtensions.observeOnIO(this)
fun <T> Observable<T>.observeOnMainThread(): Observable<T> = ObservableExtensions.observeOnMainThread(this)
/**
 * This is not an extension. As with asErrorResult, T comes from the call site.
 */
fun <T> errorSingle(msg: String): Single<T> = ObservableExtensions.errorSingle(msg)
fun <T> Observable<T>.subscribeOnIO(): Observable<T> = ObservableExtensions.subscribeOnIO(this)
fun <T> Observable<T>.subscribeOnMainThread(): Observable<T> = ObservableExtensions.subscribeOnMainThread(this)
/**
 * The default of 1000 is applied here, in Kotlin. Java callers of the helper always pass their own
 * duration.
 */
fun <T> Observable<T>.throttleViewClick(duration: Long = 1000L): Observable<T> = ObservableExtensions.throttleViewClick(this, duration)
/**
 * throttleActions is another name for throttleViewClick and has the same default.
 */
fun <T> Observable<T>.throttleActions(duration: Long = 1000L): Observable<T> = ObservableExtensions.throttleViewClick(this, duration)
fun <T> Observable<T>.toCompletable(): Completable = ObservableExtensions.toCompletable(this)
fun <T> Observable<T>.toOption(): Observable<Option<T>> = ObservableExtensions.toOption(this)
fun <T> Observable<Option<T>>.toOptionalValue(): Observable<T> = ObservableExtensions.toOptionalValue(this)
/**
 * ObservableAsSingle.asSingle calls this same helper.
 */
fun <T> Observable<T>.toSingle(): Single<T> = ObservableExtensions.toSingle(this)
fun <T> Observable<T>.toTry(): Observable<Try<T>> = ObservableExtensions.toTry(this)
fun <T> Observable<T>.transformErrorToResult(): Observable<Result<T>> = ObservableExtensions.transformErrorToResult(this)

fun <T> Single<T>.applyIOMainSchedulers(): Single<T> = RxExtensionsKt.applyIOMainSchedulers(this)
fun <T> Single<T>.applyIOSchedulers(): Single<T> = RxExtensionsKt.applyIOSchedulers(this)
fun <T> Single<T>.observeOnMain(): Single<T> = RxExtensionsKt.observeOnMain(this)
fun <T> Single<T>.toOption(): Single<Option<T>> = RxExtensionsKt.toOption(this)
fun <T> Single<T>.toResult(): Single<Result<T>> = RxExtensionsKt.toResult(this)
fun <T> Single<T>.toTry(): Single<Try<T>> = RxExtensionsKt.toTry(this)
fun <T> Single<T>.transformErrorToResult(): Single<Result<T>> = RxExtensionsKt.transformErrorToResult(this)
fun <T> Single<T>.withRetry(): Single<T> = RxExtensionsKt.withRetry(this)

/**
 * The Maybe overload is served by SingleSchedulers.
 */
fun <T> Maybe<T>.applyIOSchedulers(): Maybe<T> = SingleSchedulers.applyIOSchedulers(this)

fun Completable.applyIOMainSchedulers(): Completable = CompletableSchedulers.applyIOMainSchedulers(this)
fun Completable.applyIOSchedulers(): Completable = CompletableSchedulers.applyIOSchedulers(this)

fun <T> Flowable<T>.applyIOMainSchedulers(): Flowable<T> = FlowableExtensions.applyIOMainSchedulers(this)
fun <T> Flowable<T>.applyIOSchedulers(): Flowable<T> = FlowableExtensions.applyIOSchedulers(this)
/**
 * Observable.applySchedulers has its own helper, but the Flowable form calls
 * applyIOMainSchedulers. On a Flowable, applySchedulers and applyIOMainSchedulers therefore behave
 * alike.
 */
fun <T> Flowable<T>.applySchedulers(): Flowable<T> = FlowableExtensions.applyIOMainSchedulers(this)
/**
 * Unwraps the Option items of a Flowable. The Try and Option getValue functions in ResultValues
 * are different overloads with other receiver types.
 */
fun <T> Flowable<Option<T>>.getValue(): Flowable<T> = FlowableExtensions.getValue(this)
fun <T> Flowable<T>.toOption(): Flowable<Option<T>> = FlowableExtensions.toOption(this)
fun <T> Flowable<T>.toSingle(): Single<T> = FlowableExtensions.toSingle(this)
fun <T> Flowable<T>.toTry(): Flowable<Try<T>> = FlowableExtensions.toTry(this)
fun <T> Flowable<T>.transformErrorToResult(): Flowable<Result<T>> = FlowableExtensions.transformErrorToResult(this)
