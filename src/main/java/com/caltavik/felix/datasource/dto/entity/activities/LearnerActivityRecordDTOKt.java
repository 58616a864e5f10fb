/*
 * Converts learner activity record DTOs into LearnerActivitRecord rows, one per input in the same
 * order. It copies the scalar fields and flattens the nested reference node into its type and node
 * id.
 */
package com.caltavik.felix.datasource.dto.entity.activities;

import com.caltavik.felix.database.entity.activity.LearnerActivitRecord;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class LearnerActivityRecordDTOKt {
    public static final List<LearnerActivitRecord> mapToDBO(List<LearnerActivityRecordDTO> receiver$0) {
        ArrayList convertedList = new ArrayList(CollectionsKt.collectionSizeOrDefault(receiver$0, 10));
        for (LearnerActivityRecordDTO learnerActivityRecordDTO : receiver$0) {
            // getRefUserNode is read twice per item; a DTO whose reference node is null makes this
            // line throw a NullPointerException, which aborts the whole conversion.
            convertedList.add(new LearnerActivitRecord(learnerActivityRecordDTO.getId(), learnerActivityRecordDTO.getUserId(), learnerActivityRecordDTO.getEntityId(), learnerActivityRecordDTO.getEntityVersion(), learnerActivityRecordDTO.getSessionNo(), learnerActivityRecordDTO.getDuration(), learnerActivityRecordDTO.getDraftOrder(), learnerActivityRecordDTO.getRefUserNode().getType(), learnerActivityRecordDTO.getRefUserNode().getNodeId()));
        }
        return convertedList;
    }
}
