/*
 * Holds one media request and pairs it with each entity type the lookup emits. Downstream
 * predicates can then branch on the type while still carrying the original request.
 */
package com.caltavik.android.reviewer.form;

import com.caltavik.android.basebottomsheet.SubmissionMediaRequestObject;
import com.caltavik.android.database.enums.EntityType;

import io.reactivex.functions.Function;

import kotlin.Pair;

final class EntityTypePairer<T, R> implements Function<EntityType, Pair<? extends EntityType, ? extends SubmissionMediaRequestObject>> {
    final SubmissionMediaRequestObject mediaRequest;

    EntityTypePairer(SubmissionMediaRequestObject submissionMediaRequestObject) {
        this.mediaRequest = submissionMediaRequestObject;
    }

    @Override
    public final Pair<EntityType, SubmissionMediaRequestObject> apply(EntityType entityType) {
        return new Pair<>(entityType, this.mediaRequest);
    }
}
