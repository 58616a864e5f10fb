// Stand-in for the androidx.paging.rxjava2 extensions from paging-rxjava2, which no registry
// serves beside paging 3.3.6. Written from the app's use: Pager.observable and
// Observable<PagingData>.cachedIn(scope). Paging's own Flow API does the work; the two helpers
// below only carry values between a Flow and an Observable.
@file:JvmName("PagingRx")

package androidx.paging.rxjava2

import androidx.paging.Pager
import androidx.paging.PagingData
import io.reactivex.Observable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.launch
import androidx.paging.cachedIn as cachedInFlow

/** The pager's PagingData stream; a slow subscriber gets the latest one. */
val <Key : Any, Value : Any> Pager<Key, Value>.observable: Observable<PagingData<Value>>
    get() = flow.conflate().toObservable()

/** Shares one loaded PagingData stream in the scope, so a new subscriber keeps loaded pages. */
fun <T : Any> Observable<PagingData<T>>.cachedIn(scope: CoroutineScope): Observable<PagingData<T>> =
    toFlow().cachedInFlow(scope).toObservable()

private fun <T : Any> Flow<T>.toObservable(): Observable<T> = Observable.create { emitter ->
    val scope = CoroutineScope(Dispatchers.Unconfined)
    scope.launch {
        try {
            collect { emitter.onNext(it) }
            emitter.onComplete()
        } catch (e: Throwable) {
            if (!emitter.isDisposed) emitter.tryOnError(e)
        }
    }
    emitter.setCancellable { scope.cancel() }
}

private fun <T : Any> Observable<T>.toFlow(): Flow<T> = callbackFlow {
    val disposable = subscribe({ trySend(it) }, { close(it) }, { close() })
    awaitClose { disposable.dispose() }
}
