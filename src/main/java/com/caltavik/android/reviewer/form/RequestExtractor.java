package com.caltavik.android.reviewer.form;

import com.caltavik.android.basebottomsheet.SubmissionMediaRequestObject;
import com.caltavik.android.database.enums.EntityType;

import p.b.e0.i_2;

import s.o_2;

/**
 * Once the VOP filter has run, returns just the request from the pair, since the fetch reads only
 * the request.
 */
final class RequestExtractor<T, R> implements i_2 {
    public static final RequestExtractor INSTANCE = new RequestExtractor();

    public final SubmissionMediaRequestObject apply(o_2<? extends EntityType, SubmissionMediaRequestObject> pair) {
        return pair.b();
    }

    @Override
    public Object apply(Object pair) {
        return apply((o_2) pair);
    }
}
