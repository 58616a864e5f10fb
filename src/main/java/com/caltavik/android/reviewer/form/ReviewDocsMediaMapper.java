/*
 * Turns each preview click, which arrives as Unit, into the Single that loads the review
 * document's media by passing the document id to the supplied loader function.
 */
package com.caltavik.android.reviewer.form;

import com.caltavik.android.vos.coaching.networkobjects.ReviewDocs;
import com.caltavik.android.vos.content.learningobjects.SupportedDocumentVo;

import io.reactivex.functions.Function;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class ReviewDocsMediaMapper<T, R> implements Function<Unit, io.reactivex.SingleSource<? extends SupportedDocumentVo>> {
    final ReviewDocs docs;
    final Function1 getReviewDocMedia;

    ReviewDocsMediaMapper(ReviewDocs docs, Function1 getReviewDocMedia) {
        this.docs = docs;
        this.getReviewDocMedia = getReviewDocMedia;
    }

    /**
     * Throws a NullPointerException when docs or its id is null, which errors the click stream
     * instead of loading anything. The loader's result is cast to SingleSource without a check.
     */
    @Override
    public final io.reactivex.SingleSource<? extends SupportedDocumentVo> apply(Unit it) {
        Intrinsics.checkNotNullParameter(it, "it");
        ReviewDocs reviewDocs = this.docs;
        String id;
        if (reviewDocs != null) {
            id = reviewDocs.getId();
        } else {
            id = null;
        }

        Intrinsics.checkNotNull(id);
        return (io.reactivex.SingleSource) this.getReviewDocMedia.invoke(id);
    }
}
