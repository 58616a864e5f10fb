/*
 * Maps reviewer session summary DTOs one-to-one, in order, into ReviewerSessionSummary objects,
 * copying each field across unchanged except the reviewer state, which is rebuilt from the DTO's
 * current state value.
 */
package com.caltavik.felix.datasource.dto.entity.summary.reviewer;

import com.caltavik.felix.beans.enums.ReviewerState;
import com.caltavik.felix.database.entity.summary.ReviewerSessionSummary;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ReviewerSessionSummaryDtoKt {
    public static final List<ReviewerSessionSummary> mapToDBO(List<ReviewerSessionSummaryDto> receiver$0) {
        Intrinsics.checkNotNullParameter(receiver$0, "$this$mapToDBO");
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(receiver$0, 10));
        for (ReviewerSessionSummaryDto input : receiver$0) {
            // Arguments follow the ReviewerSessionSummary constructor order, so reordering two
            // arguments of the same type would swap fields without a compile error;
            // ReviewerState.Companion.fromState turns the nested current value into a
            // ReviewerState.
            arrayList.add(new ReviewerSessionSummary(input.getUserId(), input.getEntityId(), input.getSessionNo(), input.getEntityVersion(), input.getReviewerId(), ReviewerState.Companion.fromState(input.getReviewerState().getCurrent()), input.getReviewedOn(), input.getScore(), input.getMaxScore(), input.getScheduledFrom(), input.getScheduledOn(), input.getScheduledUntil(), input.getRemediations(), input.getReviewerDuration(), input.getLearnerApproval(), input.getAgenda()));
        }
        return arrayList;
    }
}
