/*
 * Receives each document loaded after a preview click and pushes a media-viewing navigation event
 * onto the shared relay, so the relay's observers carry out the navigation.
 */
package com.caltavik.android.reviewer.form;

import com.caltavik.android.navigation.MediaNavEvent;
import com.caltavik.android.vos.content.learningobjects.SupportedDocumentVo;

import io.reactivex.functions.Consumer;

import kotlin.collections.CollectionsKt;

final class PreviewSubscriber<T> implements Consumer<SupportedDocumentVo> {
    final com.jakewharton.rxrelay2.PublishRelay navigationObservable;
    final boolean downloadAllTypes;

    PreviewSubscriber(com.jakewharton.rxrelay2.PublishRelay navigationObservable, boolean downloadAllTypes) {
        this.navigationObservable = navigationObservable;
        this.downloadAllTypes = downloadAllTypes;
    }

    /**
     * Wraps the single document in a one-element list and passes on the downloadAllTypes flag
     * fixed at construction.
     */
    @Override
    public final void accept(SupportedDocumentVo document) {
        // 110 marks the constructor arguments left at their defaults
        this.navigationObservable.accept(new MediaNavEvent.ViewMediasEvent(CollectionsKt.arrayListOf(new SupportedDocumentVo[]{document}), 0, false, false, this.downloadAllTypes, null, null, 110, null));
    }
}
