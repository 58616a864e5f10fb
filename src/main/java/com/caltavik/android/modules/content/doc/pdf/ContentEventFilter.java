/*
 * RxJava predicate that keeps only OpenPdf events aimed at one content object, by comparing the
 * event's content id with the stored object's id.
 */
package com.caltavik.android.modules.content.doc.pdf;

import com.caltavik.android.modules.content.base.ContentEvent;
import com.caltavik.android.vos.content.ContentObject;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

final class ContentEventFilter<T> implements Predicate<ContentEvent> {

    final ContentObject contentObject;

    ContentEventFilter(ContentObject contentObject) {
        this.contentObject = contentObject;
    }


    @Override
    public final boolean test(ContentEvent it) {
        // areEqual is null-safe: two null ids count as a match, and one null id against a non-null
        // id never does.
        return it instanceof ContentEvent.OpenPdf &&
                Intrinsics.areEqual(((ContentEvent.OpenPdf) it).getContentId(), this.contentObject.getContentId());
    }
}
