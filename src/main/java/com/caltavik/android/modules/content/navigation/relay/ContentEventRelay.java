/*
 * Passes content events through one BehaviorRelay: emit pushes an event, and each subscriber to
 * observe or getRelay first receives the latest event, if any, then every later one.
 */
package com.caltavik.android.modules.content.navigation.relay;

import com.jakewharton.rxrelay2.BehaviorRelay;
import com.caltavik.android.modules.content.base.ContentEvent;

import io.reactivex.Observable;

public class ContentEventRelay {
    private final BehaviorRelay<ContentEvent> relay = BehaviorRelay.create();

    public final Observable<ContentEvent> observe() {
        return relay;
    }

    public final BehaviorRelay<ContentEvent> getRelay() {
        return relay;
    }

    public final void emit(ContentEvent contentEvent) {
        relay.accept(contentEvent);
    }
}
