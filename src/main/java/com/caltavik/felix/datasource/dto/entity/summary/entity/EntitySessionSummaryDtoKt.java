/*
 * Converts a list of entity session summary DTOs into EntitySessionSummary objects, one per
 * element, keeping the input order.
 */
package com.caltavik.felix.datasource.dto.entity.summary.entity;

import com.caltavik.felix.database.entity.summary.EntitySessionSummary;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class EntitySessionSummaryDtoKt {
    public static final List<EntitySessionSummary> toDBO(List<EntitySessionSummaryDto> receiver$0) {
        Intrinsics.checkNotNullParameter(receiver$0, "$this$toDBO");
        // The list is presized to the input's size, and each element's toDTO() result is appended
        // in turn, so an empty input gives an empty list.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(receiver$0, 10));
        Iterator it = receiver$0.iterator();
        while (it.hasNext()) {
            arrayList.add(((EntitySessionSummaryDto) it.next()).toDTO());
        }
        return arrayList;
    }
}
