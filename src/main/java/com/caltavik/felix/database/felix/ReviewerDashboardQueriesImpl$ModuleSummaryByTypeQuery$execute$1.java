/*
 * Binds the module-summary-by-type query arguments: the reviewer id first, then one string per
 * entry of the type list, each converted by the entity type adapter held by the database. Type
 * placeholders run from 2 to type.size() + 1, so the prepared SQL must contain exactly that many.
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

final class ReviewerDashboardQueriesImpl$ModuleSummaryByTypeQuery$execute$1 extends Lambda implements Function1 {
    /**
     * Supplies reviewerId, type and queries.database, all read when the statement is bound.
     */
    final ReviewerDashboardQueriesImpl.ModuleSummaryByTypeQuery moduleSummaryByTypeQuery;

    ReviewerDashboardQueriesImpl$ModuleSummaryByTypeQuery$execute$1(ReviewerDashboardQueriesImpl.ModuleSummaryByTypeQuery moduleSummaryByTypeQuery) {
        super(1);
        this.moduleSummaryByTypeQuery = moduleSummaryByTypeQuery;
    }

    @Override
    public Object invoke(Object o) {
        invoke((SqlPreparedStatement) o);
        return Unit.INSTANCE;
    }

    public final void invoke(SqlPreparedStatement $receiver) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        $receiver.bindString(1, this.moduleSummaryByTypeQuery.reviewerId);
        // each entity type is encoded through the type adapter, starting at placeholder 2
        int index = 0;
        Iterator it = this.moduleSummaryByTypeQuery.type.iterator();
        while (it.hasNext()) {
            Object item = it.next();
            int nextIndex = index + 1;
            // The index is negative only after an int overflow; that case throws through
            // throwIndexOverflow instead of binding.
            if ((index < 0 ? 1 : null) == null) {
                // Three types bind to positions 2, 3 and 4, while position 1 stays the reviewer
                // id.
                int parameterIndex = (index + 2);
                EntityType entityType = (EntityType) item;
                // The adapter's result is cast to String before binding, so a non-String encoding
                // would fail with ClassCastException.
                $receiver.bindString(parameterIndex, (String) this.moduleSummaryByTypeQuery.queries.database.getEntityStaticAdapter$felix_release().getTypeAdapter().encode(entityType));
                index = nextIndex;
            } else {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
        }
    }
}
