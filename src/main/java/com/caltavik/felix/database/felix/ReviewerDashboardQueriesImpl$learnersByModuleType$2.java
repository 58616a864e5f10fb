/*
 * Default mapper for learnersByModuleType, which wraps four non-null strings (id, email, userName
 * and state) into a LearnersByModuleType.
 */
package com.caltavik.felix.database.felix;

import com.caltavik.felix.database.reviewer.LearnersByModuleType;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ReviewerDashboardQueriesImpl$learnersByModuleType$2 extends Lambda<LearnersByModuleType> implements Function4<String, String, String, String, LearnersByModuleType> {
    /**
     * Holds no state, so one shared instance is reused.
     */
    public static final ReviewerDashboardQueriesImpl$learnersByModuleType$2 INSTANCE = new ReviewerDashboardQueriesImpl$learnersByModuleType$2();

    ReviewerDashboardQueriesImpl$learnersByModuleType$2() {
        super(4);
    }

    @Override
    public final LearnersByModuleType invoke(String id, String email, String userName, String state) {
        // The cursor adapter has already rejected null columns, and these checks enforce the same
        // rule for any other caller.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(userName, "userName");
        Intrinsics.checkNotNullParameter(state, "state");
        // The argument order must match the column order the cursor adapter reads, 0 to 3.
        return new LearnersByModuleType(id, email, userName, state);
    }
}
