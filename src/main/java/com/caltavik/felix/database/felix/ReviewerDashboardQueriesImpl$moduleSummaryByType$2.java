/*
 * Default mapper for moduleSummaryByType, which turns an entity id, a name and an already decoded
 * EntityType into a ModuleSummaryByType.
 */
package com.caltavik.felix.database.felix;

import com.caltavik.felix.beans.enums.EntityType;
import com.caltavik.felix.database.reviewer.ModuleSummaryByType;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ReviewerDashboardQueriesImpl$moduleSummaryByType$2 extends Lambda<ModuleSummaryByType> implements Function3<String, String, EntityType, ModuleSummaryByType> {
    /**
     * Stateless, so a single shared instance serves every row.
     */
    public static final ReviewerDashboardQueriesImpl$moduleSummaryByType$2 INSTANCE = new ReviewerDashboardQueriesImpl$moduleSummaryByType$2();

    ReviewerDashboardQueriesImpl$moduleSummaryByType$2() {
        super(3);
    }

    @Override
    public final ModuleSummaryByType invoke(String entityId, String name, EntityType type_) {
        // All three values are required, and a null in any one throws, naming that parameter,
        // before construction.
        Intrinsics.checkNotNullParameter(entityId, "entityId");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(type_, "type_");
        return new ModuleSummaryByType(entityId, name, type_);
    }
}
