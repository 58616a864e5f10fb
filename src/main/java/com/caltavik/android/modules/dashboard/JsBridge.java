package com.caltavik.android.modules.dashboard;

import android.webkit.JavascriptInterface;

import p.b.m0.PublishSubject;
import s.g0.d.Intrinsics;
import s.n0.StringsKt;
import y.a.Timber;

// Receives payloads and log messages from the dashboard web view.
public final class JsBridge {
    private final PublishSubject<String> payloadSubject;

    public JsBridge() {
        PublishSubject<String> subject = PublishSubject.create();
        Intrinsics.f(subject, "PublishSubject.create()");
        this.payloadSubject = subject;
    }

    public final PublishSubject<String> getPayloadSubject() {
        return this.payloadSubject;
    }

    /**
     * WebView calls JavaScript interface methods on its own bridge thread, not the main thread.
     * Subscribers therefore receive payloads there unless they switch schedulers.
     */
    @JavascriptInterface
    public final void handlePayload(String payload) {
        Intrinsics.g(payload, "payload");
        // Payloads for which StringsKt.w returns true are dropped and never reach subscribers.
        if (!StringsKt.w(payload)) {
            this.payloadSubject.e(payload);
        }
    }

    @JavascriptInterface
    public final void logMessage(String message) {
        Intrinsics.g(message, "message");
        Timber.f(message);
    }
}
