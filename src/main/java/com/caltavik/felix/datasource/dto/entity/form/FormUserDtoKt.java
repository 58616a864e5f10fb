/*
 * Converts form user DTOs into CoachingMissionFormUser rows, one per DTO in the same order,
 * copying the identity, session, score and reviewer fields unchanged.
 */
package com.caltavik.felix.datasource.dto.entity.form;

import com.caltavik.felix.database.entity.form.CoachingMissionFormUser;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class FormUserDtoKt {
    public static final List<CoachingMissionFormUser> mapToDBO(List<FormUserDto> receiver$0) {
        ArrayList convertedList = new ArrayList(CollectionsKt.collectionSizeOrDefault(receiver$0, 10));
        for (FormUserDto formUserDto : receiver$0) {
            // Arguments bind by position: maxScore goes before score here, so any change to the
            // row constructor must keep this order.
            convertedList.add(new CoachingMissionFormUser(formUserDto.getId(), formUserDto.getUserId(), formUserDto.getEntityId(), formUserDto.getEntityVersion(), formUserDto.getSessionNo(), formUserDto.getMaxScore(), formUserDto.getScore(), formUserDto.getReviewerId()));
        }
        return convertedList;
    }
}
