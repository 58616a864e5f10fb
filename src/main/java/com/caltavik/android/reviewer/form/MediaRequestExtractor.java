package com.caltavik.android.reviewer.form;

import com.caltavik.android.basebottomsheet.SubmissionMediaRequestObject;
import com.caltavik.android.database.enums.EntityType;

import p.b.e0.i_2;

import s.o_2;

/**
 * After the mission filter, returns only the request from the pair, because the type is no longer
 * needed.
 */
final class MediaRequestExtractor<T, R> implements i_2 {
    public static final MediaRequestExtractor INSTANCE = new MediaRequestExtractor();

    public final SubmissionMediaRequestObject apply(o_2<? extends EntityType, SubmissionMediaRequestObject> pair) {
        return pair.b();
    }

    @Override
    public Object apply(Object pair) {
        return apply((o_2) pair);
    }
}
