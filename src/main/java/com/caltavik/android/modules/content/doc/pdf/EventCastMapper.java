/*
 * Stateless mapper, shared through INSTANCE, that narrows a ContentEvent to OpenPdf.
 */
package com.caltavik.android.modules.content.doc.pdf;

import com.caltavik.android.modules.content.base.ContentEvent;

import io.reactivex.functions.Function;

final class EventCastMapper<T, R> implements Function<ContentEvent, ContentEvent.OpenPdf> {
    public static final EventCastMapper INSTANCE = new EventCastMapper();

    EventCastMapper() {
    }


    @Override
    public final ContentEvent.OpenPdf apply(ContentEvent it) {
        // The stream puts ContentEventFilter before this mapper, so only OpenPdf reaches it; any
        // other event would throw ClassCastException here.
        return (ContentEvent.OpenPdf) it;
    }
}
