/*
 * Binds the pending-mission-session query arguments with the same layout as the closed-mission
 * binder: reviewer id at 1, entity ids from 2, the entity filter flag, the user ids, then the user
 * filter flag. Each position comes from the running sizes of entityIds and userIds, so the
 * prepared SQL has to have been built for those exact sizes.
 */
package com.caltavik.felix.database.felix;

import java.util.Iterator;

import com.squareup.sqldelight.db.SqlPreparedStatement;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ReviewerDashboardQueriesImpl$PendingMissionSessionQuery$execute$1 extends Lambda implements Function1 {
    /**
     * Query object whose reviewerId, entityIds, filterEntity, userIds and filterUsers are read at
     * bind time.
     */
    final ReviewerDashboardQueriesImpl.PendingMissionSessionQuery pendingMissionSessionQuery;

    ReviewerDashboardQueriesImpl$PendingMissionSessionQuery$execute$1(ReviewerDashboardQueriesImpl.PendingMissionSessionQuery pendingMissionSessionQuery) {
        super(1);
        this.pendingMissionSessionQuery = pendingMissionSessionQuery;
    }

    @Override
    public Object invoke(Object o) {
        invoke((SqlPreparedStatement) o);
        return Unit.INSTANCE;
    }

    public final void invoke(SqlPreparedStatement $receiver) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        $receiver.bindString(1, this.pendingMissionSessionQuery.reviewerId);
        // entity ids follow the reviewer id, starting at placeholder 2
        int index = 0;
        Iterator it = this.pendingMissionSessionQuery.entityIds.iterator();
        while (it.hasNext()) {
            Object item = it.next();
            int nextIndex = index + 1;
            // The check trips only when the index wraps negative past Integer.MAX_VALUE; then
            // throwIndexOverflow throws.
            if ((index < 0 ? 1 : null) == null) {
                String entityId = (String) item;
                $receiver.bindString((index + 2), entityId);
                index = nextIndex;
            } else {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
        }
        // With an empty entity list the flag goes straight to position 2; with one entity id it
        // goes to 1 + 2 = 3.
        $receiver.bindLong(this.pendingMissionSessionQuery.entityIds.size() + 2, this.pendingMissionSessionQuery.filterEntity);
        index = 0;
        Iterator it2 = this.pendingMissionSessionQuery.userIds.iterator();
        while (it2.hasNext()) {
            Object item2 = it2.next();
            int nextIndex2 = index + 1;
            if ((index < 0 ? 1 : null) == null) {
                String userId = (String) item2;
                // With one entity id, four user ids take positions 0 + 1 + 3 = 4 through 7.
                $receiver.bindString(((index + this.pendingMissionSessionQuery.entityIds.size()) + 3), userId);
                index = nextIndex2;
            } else {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
        }
        // The same example places the user filter flag at 1 + 4 + 3 = 8.
        $receiver.bindLong((this.pendingMissionSessionQuery.entityIds.size() + this.pendingMissionSessionQuery.userIds.size()) + 3, this.pendingMissionSessionQuery.filterUsers);
    }
}
