/*
 * Gives a SupportedDocumentActivity its content event relay by writing straight to its
 * package-visible field.
 */
package com.caltavik.android.modules.content.detail.fragment.supporteddocument;

import com.caltavik.android.modules.content.navigation.relay.ContentEventRelay;

public final class SupportedDocumentActivityInjector {

    public static void injectEventEmitter(SupportedDocumentActivity instance, ContentEventRelay eventEmitter) {
        instance.contentEventEmitter = eventEmitter;
    }
}
