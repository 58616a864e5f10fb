/*
 * Carries (url, error code) pairs from network code to app-level listeners. postError pushes a
 * pair into a PublishSubject. observeErrors returns a stream narrowed to one error code and to
 * URLs with no skipped keyword, and it emits only the code. Subscribers see only errors posted
 * after they subscribe.
 */
package com.caltavik.android.core.network;

import com.caltavik.android.core.beans.error.ErrorCodes;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import kotlin.Pair;

public final class ErrorEventBus {

    private final PublishSubject<Pair<String, ErrorCodes>> subject = PublishSubject.create();

    public final Observable<ErrorCodes> observeErrors(ErrorCodes errorCode,
                                                      List<String> keywordsForCallsToSkip) {
        return subject.filter(pair -> {
            String url = pair.getFirst();
            ErrorCodes errorCode2 = pair.getSecond();
            // Reference comparison is enough because ErrorCodes values are enum constants.
            if (errorCode != errorCode2) {
                return false;
            }
            // Skip errors from calls whose url contains any of the given keywords
            for (String keyword : keywordsForCallsToSkip) {
                // Plain substring match: the keyword "refresh" skips a URL ending in
                // "/token/refresh", and an empty list skips nothing.
                if (url.contains(keyword)) {
                    return false;
                }
            }
            return true;
        })
            .map(pair -> pair.getSecond());
    }

    public final void postError(ErrorCodes errorCodes, String url) {
        subject.onNext(
            new Pair<>(url, errorCodes)
        );
    }
}
