/*
 * Exposes a PublishSubject that emits SelectionAction events to its subscribers.
 */
package com.caltavik.android.modules.entity.details;

public interface SelectionEventSource {
    io.reactivex.subjects.PublishSubject<SelectionAction> getEvent();
}
