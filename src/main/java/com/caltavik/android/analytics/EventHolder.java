/*
 * Holds one mutable value of type T and passes it on in two ways: dispatchTo gives it to a
 * caller-supplied function on every call, while dispatchPending gives it to each entry of the
 * listener list at most once. Neither path delivers a null value. setValue only replaces the value
 * and does not touch the sent flag.
 */
package com.caltavik.android.analytics;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class EventHolder<T> {

    private T value;

    /**
     * Once true, dispatchPending does nothing; no method shown here sets it back to false.
     */
    private boolean sent;

    private final List<Function1<T, Unit>> listeners = new ArrayList<>();

    public final T getValue() {
        return value;
    }

    public final void dispatchTo(Function1<? super T, Unit> sendEventsFunc) {
        T newValue = value;
        if (newValue != null) {
            sendEventsFunc.invoke(newValue);
        }
    }

    // Notifies the listeners with the current value only the first time.
    public final void dispatchPending() {
        if (!sent) {
            T newValue = value;
            if (newValue != null) {
                for (Function1<T, Unit> listener : listeners) {
                    listener.invoke(newValue);
                }
            }
            // Set even when the value was null, so a value set afterwards never reaches the
            // listeners.
            sent = true;
        }
    }

    public final void setValue(T value) {
        this.value = value;
    }
}
