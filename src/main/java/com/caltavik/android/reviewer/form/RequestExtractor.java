/*
 * Returns the request half of a type and request pair. It serves the voice-over PPT branch, and
 * MediaRequestExtractor serves the other branch.
 */
package com.caltavik.android.reviewer.form;

import com.caltavik.android.basebottomsheet.SubmissionMediaRequestObject;
import com.caltavik.android.database.enums.EntityType;

import io.reactivex.functions.Function;

import kotlin.Pair;

final class RequestExtractor<T, R> implements Function {
    public static final RequestExtractor INSTANCE = new RequestExtractor();

    public final SubmissionMediaRequestObject apply(Pair<? extends EntityType, SubmissionMediaRequestObject> pair) {
        return pair.getSecond();
    }

    @Override
    public Object apply(Object pair) {
        return apply((Pair) pair);
    }
}
