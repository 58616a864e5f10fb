/*
 * Routes activity results through one process-wide hot stream: startForResult launches the
 * activity and returns that stream, and results enter it only through post. A PublishSubject
 * replays nothing, so a subscriber sees only results posted after it subscribes, and every
 * subscriber sees every result whatever its request code.
 */
package com.caltavik.android.util;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityResultBus {
    public final static ActivityResultBus INSTANCE = new ActivityResultBus();
    public static final PublishSubject<ActivityResultEvent> results;

    public final PublishSubject<ActivityResultEvent> getResults() {
        return results;
    }

    private ActivityResultBus() {
    }

    public static ActivityResultBus getInstance() {
        return INSTANCE;
    }

    /**
     * Publishes one result to every current subscriber of the shared stream.
     */
    public final void post(ActivityResultEvent event) {
        results.onNext(event);
    }

    public final Observable<ActivityResultEvent> startForResult(
        Intent intent,
        Fragment fragment,
        int requestCode
    ) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // The launch happens before the caller can subscribe, so the subscription must be in place
        // before the result is posted or it is lost.
        fragment.startActivityForResult(intent, requestCode);
        return results;
    }

    static {
        PublishSubject<ActivityResultEvent> o1 = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(o1, "PublishSubject.create<Result>()");
        results = o1;
    }
}
