/*
 * Adapts one SQL cursor row to the caller's four-argument mapper: it reads columns 0 to 3 as
 * strings, requires each to be non-null, and passes them in column order. The mapper passed in
 * decides the type of the result.
 */
package com.caltavik.felix.database.felix;

import com.squareup.sqldelight.db.SqlCursor;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ReviewerDashboardQueriesImpl$learnersByModuleType$1 extends Lambda implements Function1 {
    /**
     * Mapper captured from the caller; it receives the four column strings.
     */
    final Function4 $mapper;

    ReviewerDashboardQueriesImpl$learnersByModuleType$1(Function4 mapper) {
        super(1);
        this.$mapper = mapper;
    }

    @Override
    public Object invoke(Object o) {
        return invoke((SqlCursor) o);
    }

    public final Object invoke(SqlCursor cursor) {
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        Function4 mapper = this.$mapper;
        // all four columns are required to be non-null
        String string = cursor.getString(0);
        // checkNotNull throws NullPointerException if the column is SQL NULL, before the mapper
        // ever runs.
        Intrinsics.checkNotNull(string);
        String string2 = cursor.getString(1);
        Intrinsics.checkNotNull(string2);
        String string3 = cursor.getString(2);
        Intrinsics.checkNotNull(string3);
        String string4 = cursor.getString(3);
        Intrinsics.checkNotNull(string4);
        // Column positions 0 to 3 become the mapper's argument order; the default mapper treats
        // them as id, email, userName and state.
        return mapper.invoke(string, string2, string3, string4);
    }
}
