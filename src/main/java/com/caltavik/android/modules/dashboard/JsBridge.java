/*
 * Bridges a web view's JavaScript to Rx. Non-blank payloads are pushed into a subject that
 * observers reach through getPayloadSubject, and log calls are written at info level.
 */
package com.caltavik.android.modules.dashboard;

import android.webkit.JavascriptInterface;

import io.reactivex.subjects.PublishSubject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import timber.log.Timber;

// Receives payloads and log messages from the dashboard web view.
public final class JsBridge {
    private final PublishSubject<String> payloadSubject;

    public JsBridge() {
        PublishSubject<String> subject = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(subject, "PublishSubject.create()");
        this.payloadSubject = subject;
    }

    public final PublishSubject<String> getPayloadSubject() {
        return this.payloadSubject;
    }

    @JavascriptInterface
    public final void handlePayload(String payload) {
        Intrinsics.checkNotNullParameter(payload, "payload");
        if (!StringsKt.isBlank(payload)) {
            // Empty and whitespace-only payloads never get here. A PublishSubject delivers only to
            // observers subscribed at this moment, on the thread that called this method, so
            // payloads sent before anyone subscribes are dropped.
            this.payloadSubject.onNext(payload);
        }
    }

    @JavascriptInterface
    public final void logMessage(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        Timber.i(message);
    }
}
