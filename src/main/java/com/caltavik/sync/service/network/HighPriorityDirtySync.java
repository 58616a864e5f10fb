/*
 * Turns one dirty-sync call into an Observable of RequestState values. The service result is
 * wrapped by toTry and then mapped. A Failure, or any ApiResponse.Error inside a successful list,
 * becomes RequestState.Failed carrying its throwable. An error-free list becomes
 * RequestState.Succeeded, so callers read the outcome from the emitted state.
 */
package com.caltavik.sync.service.network;

import com.caltavik.android.core.beans.ApiResponse;
import com.caltavik.android.core.rx.RxExtensionsKt;
import java.util.List;
import arrow.core.Try;
import app.sync.result.RequestState;
import app.sync.dirty.DirtySyncService;
import app.sync.dirty.DirtySyncRequest;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import kotlin.NoWhenBranchMatchedException;
import timber.log.Timber;

/**
 * Runs a high priority dirty sync for a request and maps the API responses to a {@link RequestState}.
 */
public final class HighPriorityDirtySync {
    /**
     * Service that performs the network sync; the job string is passed to it unchanged.
     */
    private final DirtySyncService dirtySyncController;

    public HighPriorityDirtySync(final DirtySyncService dirtySyncController) {
        this.dirtySyncController = dirtySyncController;
    }

    public Observable<RequestState> runHighPriorityDirtySync(DirtySyncRequest request, String job) {
        Timber.d("Running high priority dirty sync for " + request + " ");

        // The mapping runs on the Try-wrapped result, and toObservable then exposes the mapped
        // state as an Observable.
        return RxExtensionsKt.toTry(dirtySyncController.syncRequest(request, job))
                .map(new Function<Try<? extends List<? extends ApiResponse>>, RequestState>() {
                    @Override
                    public final RequestState apply(Try<? extends List<? extends ApiResponse>> responsesTryList) {
                        // A Failure means the call itself failed, so its exception becomes the
                        // Failed cause without any responses being inspected.
                        if (responsesTryList instanceof Try.Failure) {
                            Throwable throwable = ((Try.Failure) responsesTryList).getException();
                            return wrapError(request, throwable);
                        }

                        if (responsesTryList instanceof Try.Success) {
                            // the first error response fails the whole request
                            for (ApiResponse response : (List<ApiResponse>) ((Try.Success<? extends List<? extends ApiResponse>>) responsesTryList).getValue()) {
                                // Example: responses [ok, Error(e), Error(f)] give Failed(request,
                                // e) and f is never reached; an empty list has no errors and gives
                                // Succeeded.
                                if (response instanceof ApiResponse.Error) {
                                    Timber.d("Error Running high priority dirty sync for " + request + " ");
                                    return wrapError(request, ((ApiResponse.Error) response).getThrowable());
                                }
                            }
                            Timber.d("SUCCESS Running high priority dirty sync for " + request + " ");
                            return new RequestState.Succeeded(request);
                        }

                        // Reached only when the Try is neither Failure nor Success.
                        throw new NoWhenBranchMatchedException();
                    }
                }).toObservable();
    }

    /**
     * Keeps every failure path building the same Failed state from the request and its cause.
     */
    private RequestState.Failed wrapError(DirtySyncRequest request, Throwable throwable) {
        return new RequestState.Failed(request, throwable);
    }
}
