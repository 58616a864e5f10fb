/*
 * Binds the coaching-sessions query arguments in this order: each coaching type encoded to a
 * string by the database's entity type adapter, the reviewer id, each competency id, the
 * competency filter flag, each coaching id, the coaching filter flag, each user id, and the user
 * filter flag. Every 1-based position is the sum of the sizes of the lists bound earlier plus a
 * constant that counts the single values already placed. An empty list binds nothing and moves
 * later positions down, so the prepared SQL must match the current list sizes or every later
 * placeholder is misaligned.
 */
package com.caltavik.felix.database.felix;

import com.caltavik.felix.beans.enums.EntityType;

import java.util.Iterator;

import com.squareup.sqldelight.db.SqlPreparedStatement;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ReviewerDashboardQueriesImpl$CoachingSessionsQuery$execute$1 extends Lambda implements Function1 {
    /**
     * Holds the lists, reviewer id and filter flags that are bound, plus queries.database, which
     * provides the type adapter; all are read at bind time.
     */
    final ReviewerDashboardQueriesImpl.CoachingSessionsQuery coachingSessionsQuery;

    ReviewerDashboardQueriesImpl$CoachingSessionsQuery$execute$1(ReviewerDashboardQueriesImpl.CoachingSessionsQuery coachingSessionsQuery) {
        super(1);
        this.coachingSessionsQuery = coachingSessionsQuery;
    }

    @Override
    public Object invoke(Object o) {
        invoke((SqlPreparedStatement) o);
        return Unit.INSTANCE;
    }

    public final void invoke(SqlPreparedStatement $receiver) {
        String encode;
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        // coaching types are bound first, encoded through the entity type adapter
        int index = 0;
        Iterator it = this.coachingSessionsQuery.coachingTypes.iterator();
        while (it.hasNext()) {
            Object item = it.next();
            int nextIndex = index + 1;
            // The else branch is reached only if the index wraps negative past Integer.MAX_VALUE,
            // and it throws rather than binding.
            if ((index < 0 ? 1 : null) == null) {
                int parameterIndex = (index + 1);
                EntityType entityType = (EntityType) item;
                // The adapter turns each EntityType into the value stored in the column, and the
                // result is cast to String, so the adapter must encode to a String.
                encode = (String) this.coachingSessionsQuery.queries.database.getEntityStaticAdapter$felix_release().getTypeAdapter().encode(entityType);
                $receiver.bindString(parameterIndex, encode);
                index = nextIndex;
            } else {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
        }
        // The reviewer id follows the coaching types; with two types at positions 1 and 2 it goes
        // to 2 + 1 = 3.
        $receiver.bindString((this.coachingSessionsQuery.coachingTypes.size() + 1), this.coachingSessionsQuery.reviewerId);
        index = 0;
        Iterator it2 = this.coachingSessionsQuery.competencyIds.iterator();
        while (it2.hasNext()) {
            Object item2 = it2.next();
            int nextIndex2 = index + 1;
            if ((index < 0 ? 1 : null) == null) {
                String competencyId = (String) item2;
                // Competency ids start after the reviewer id; with two coaching types the first
                // one lands at 0 + 2 + 2 = 4.
                $receiver.bindString(((index + this.coachingSessionsQuery.coachingTypes.size()) + 2), competencyId);
                index = nextIndex2;
            } else {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
        }
        // With two types and three competencies the competency filter flag sits at 2 + 3 + 2 = 7.
        $receiver.bindLong((this.coachingSessionsQuery.coachingTypes.size() + this.coachingSessionsQuery.competencyIds.size()) + 2, this.coachingSessionsQuery.filterCompetency);
        index = 0;
        Iterator it3 = this.coachingSessionsQuery.coachingIds.iterator();
        while (it3.hasNext()) {
            Object item3 = it3.next();
            int nextIndex3 = index + 1;
            if ((index < 0 ? 1 : null) == null) {
                String coachingId = (String) item3;
                // Coaching ids begin just after that flag, at 0 + 2 + 3 + 3 = 8 in the same
                // example.
                $receiver.bindString((((index + this.coachingSessionsQuery.coachingTypes.size()) + this.coachingSessionsQuery.competencyIds.size()) + 3), coachingId);
                index = nextIndex3;
            } else {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
        }
        // One coaching id puts the coaching filter flag at 2 + 3 + 1 + 3 = 9.
        $receiver.bindLong(((this.coachingSessionsQuery.coachingTypes.size() + this.coachingSessionsQuery.competencyIds.size()) + this.coachingSessionsQuery.coachingIds.size()) + 3, this.coachingSessionsQuery.filterCoaching);
        index = 0;
        Iterator it4 = this.coachingSessionsQuery.userIds.iterator();
        while (it4.hasNext()) {
            Object item4 = it4.next();
            int nextIndex4 = index + 1;
            if ((index < 0 ? 1 : null) == null) {
                String userId = (String) item4;
                // The first user id then goes to 0 + 2 + 3 + 1 + 4 = 10.
                $receiver.bindString((((index + this.coachingSessionsQuery.coachingTypes.size()) + this.coachingSessionsQuery.competencyIds.size()) + this.coachingSessionsQuery.coachingIds.size()) + 4, userId);
                index = nextIndex4;
            } else {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
        }
        // With two user ids the user filter flag, the last placeholder, lands at 2 + 3 + 1 + 2 + 4
        // = 12.
        $receiver.bindLong((((this.coachingSessionsQuery.coachingTypes.size() + this.coachingSessionsQuery.competencyIds.size()) + this.coachingSessionsQuery.coachingIds.size()) + this.coachingSessionsQuery.userIds.size()) + 4, this.coachingSessionsQuery.filterUsers);
    }
}
