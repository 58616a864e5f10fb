/*
 * Binds the two fixed arguments of the older-sessions query: the learner id to placeholder 1 and
 * the entity id to placeholder 2. No lists are involved, so the placeholder count never changes.
 */
package com.caltavik.felix.database.felix;

import com.squareup.sqldelight.db.SqlPreparedStatement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ReviewerDashboardQueriesImpl$OlderSessionsQuery$execute$1 extends Lambda implements Function1 {
    final ReviewerDashboardQueriesImpl.OlderSessionsQuery olderSessionsQuery;

    ReviewerDashboardQueriesImpl$OlderSessionsQuery$execute$1(ReviewerDashboardQueriesImpl.OlderSessionsQuery olderSessionsQuery) {
        super(1);
        this.olderSessionsQuery = olderSessionsQuery;
    }

    @Override
    public Object invoke(Object o) {
        // Casts the generic argument to the statement type, binds, and returns Unit.
        invoke((SqlPreparedStatement) o);
        return Unit.INSTANCE;
    }

    public final void invoke(SqlPreparedStatement $receiver) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        // This order must match the order of the placeholders in the SQL; swapping the two binds
        // would filter each id against the other's column.
        $receiver.bindString(1, this.olderSessionsQuery.learnerId);
        $receiver.bindString(2, this.olderSessionsQuery.entityId);
    }
}
