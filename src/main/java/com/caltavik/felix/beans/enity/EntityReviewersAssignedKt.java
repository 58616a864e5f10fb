/*
 * Collects the reviewer ids of every RLR entry in an assignment into a set, so duplicate ids
 * collapse and callers can test membership.
 */
package com.caltavik.felix.beans.enity;

import com.caltavik.felix.datasource.dto.entity.RLRDto;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class EntityReviewersAssignedKt {
    public static final Set<String> getReviewerIdSet(EntityReviewersAssigned entityReviewersAssigned) {
        Intrinsics.checkNotNullParameter(entityReviewersAssigned, "$this$getReviewerIdSet");
        Iterable rlrs = entityReviewersAssigned.getRlrs();
        // Presized to the collection's size when it is known, otherwise to 10; this affects
        // capacity only.
        ArrayList reviewerIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(rlrs, 10));
        Iterator iterator = rlrs.iterator();
        while (iterator.hasNext()) {
            reviewerIds.add(((RLRDto) iterator.next()).getReviewerId());
        }
        return CollectionsKt.toSet(reviewerIds);
    }
}
