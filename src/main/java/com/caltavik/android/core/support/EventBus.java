/*
 * A process-wide publish/subscribe channel: post pushes any non-null object into one serialized
 * PublishRelay, and receive2 or subscribe2 filter that stream by class. Companion.getInstance
 * creates the single EventBus lazily, using double-checked locking on the volatile INSTANCE field.
 * A PublishRelay keeps no history, so a subscriber sees only events posted after it subscribed,
 * and an event posted with no subscribers is dropped.
 */
package com.caltavik.android.core.support;

import com.jakewharton.rxrelay2.PublishRelay;
import com.jakewharton.rxrelay2.Relay;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class EventBus {

    private static volatile EventBus INSTANCE;

    public static final Companion Companion = new Companion(null);

    private final Relay<Object> relay;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final EventBus getInstance() {
            if (EventBus.getCurrentInstance() == null) {
                synchronized (EventBus.class) {
                    if (EventBus.getCurrentInstance() == null) {
                        // The second null check inside the lock stops two threads that both saw
                        // null from creating two buses.
                        EventBus.setCurrentInstance(new EventBus(null));
                    }
                    Unit unit = Unit.INSTANCE;
                }
            }
            EventBus eventBus = EventBus.getCurrentInstance();
            Intrinsics.checkNotNull(eventBus);
            return eventBus;
        }
    }

    private EventBus() {
        // toSerialized lets post be called from several threads at once without breaking the
        // relay's ordering contract.
        Relay serializedRelay = PublishRelay.create().toSerialized();
        Intrinsics.checkNotNullExpressionValue(serializedRelay, "PublishRelay.create<Any>().toSerialized()");
        this.relay = serializedRelay;
    }

    public EventBus(DefaultConstructorMarker marker) {
        this();
    }

    public static final EventBus getCurrentInstance() {
        return INSTANCE;
    }

    /**
     * Replacing the instance affects only later getInstance calls; existing subscriptions stay on
     * the old relay.
     */
    public static final void setCurrentInstance(EventBus eventBus) {
        INSTANCE = eventBus;
    }

    public final void post(Object event) {
        Intrinsics.checkNotNullParameter(event, "event");
        this.relay.accept(event);
    }

    public final Observable<Object> getRelay() {
        return this.relay;
    }

    public final <T> Observable<T> receive2(Class<T> clazz) {
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        // ofType passes instances of the class and of its subclasses, cast to T; events of other
        // types are skipped.
        Observable t0 = getRelay().ofType(clazz);
        Intrinsics.checkNotNullExpressionValue(t0, "receive().ofType(clazz)");
        return t0;
    }

    public final <T> Disposable subscribe2(Class<T> clazz, Consumer<T> consumer) {
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        Intrinsics.checkNotNullParameter(consumer, "consumer");
        // The subscription lasts until the returned Disposable is disposed.
        Disposable disposable = receive2(clazz).subscribe(consumer);
        Intrinsics.checkNotNullExpressionValue(disposable, "receive(clazz).subscribe(consumer)");
        return disposable;
    }
}
