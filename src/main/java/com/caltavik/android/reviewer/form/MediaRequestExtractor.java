/*
 * Drops the entity type from a type and request pair and returns the request. The untyped apply
 * casts its argument to Pair, so any other input throws ClassCastException.
 */
package com.caltavik.android.reviewer.form;

import com.caltavik.android.basebottomsheet.SubmissionMediaRequestObject;
import com.caltavik.android.database.enums.EntityType;

import io.reactivex.functions.Function;

import kotlin.Pair;

final class MediaRequestExtractor<T, R> implements Function {
    public static final MediaRequestExtractor INSTANCE = new MediaRequestExtractor();

    public final SubmissionMediaRequestObject apply(Pair<? extends EntityType, SubmissionMediaRequestObject> pair) {
        return pair.getSecond();
    }

    @Override
    public Object apply(Object pair) {
        return apply((Pair) pair);
    }
}
