/*
 * Writes the link between a reviewer, a learner and an entity. It can insert a link, update its
 * progress fields, or change its relationship state, either for one entity, learner and reviewer
 * triple or in bulk.
 */
package com.caltavik.felix.database.entity;

import com.caltavik.felix.beans.enums.EntityState;
import com.caltavik.felix.beans.enums.EntityType;
import com.caltavik.felix.beans.enums.RelationshipState;

import java.util.Collection;

import com.squareup.sqldelight.Transacter;
import com.squareup.sqldelight.TransactionWithReturn;
import com.squareup.sqldelight.TransactionWithoutReturn;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface ReviewerLearnerRelationshipQueries extends Transacter {
    void insert(ReviewerLearnerRelationship reviewerLearnerRelationship);

    @Override
    void transaction(boolean noEnclosing, Function1<? super TransactionWithoutReturn, Unit> body);

    @Override
    <R> R transactionWithResult(boolean noEnclosing, Function1<? super TransactionWithReturn<R>, ? extends R> bodyWithReturn);

    /**
     * The last three arguments identify the row. The first five are the new state, score, maximum
     * score, timestamp and session count.
     */
    void update(EntityState entityState, Integer score, Integer maxScore, Long timestamp, Integer sessionCount, String entityId, String learnerId, String reviewerId);

    void updateAssociationState(RelationshipState relationshipState, String entityId, String learnerId, String reviewerId);

    /**
     * Bulk variant: it selects rows by the given time and by entity type membership in the
     * collection rather than by one triple.
     */
    void updateAssociationStateByTime(RelationshipState relationshipState, long time, Collection<? extends EntityType> entityTypes);
}
