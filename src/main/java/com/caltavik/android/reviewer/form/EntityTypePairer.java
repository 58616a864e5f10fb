package com.caltavik.android.reviewer.form;

import com.caltavik.android.basebottomsheet.SubmissionMediaRequestObject;
import com.caltavik.android.database.enums.EntityType;

import p.b.e0.i_2;

import s.o_2;

/**
 * Keeps the original request next to each entity type looked up for it. Later steps can then
 * filter on the type and still read the request.
 */
final class EntityTypePairer<T, R> implements i_2<EntityType, o_2<? extends EntityType, ? extends SubmissionMediaRequestObject>> {
    final SubmissionMediaRequestObject mediaRequest;

    EntityTypePairer(SubmissionMediaRequestObject submissionMediaRequestObject) {
        this.mediaRequest = submissionMediaRequestObject;
    }

    @Override
    public final o_2<EntityType, SubmissionMediaRequestObject> apply(EntityType entityType) {
        return new o_2<>(entityType, this.mediaRequest);
    }
}
