/*
 * Converts form section user DTOs into FormSectionUser rows, one per DTO in input order, copying
 * each field without transformation.
 */
package com.caltavik.felix.datasource.dto.entity.form.section;

import com.caltavik.felix.database.entity.form.section.FormSectionUser;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class FormSectionUserDtoKt {
    public static final List<FormSectionUser> mapToDBO(List<FormSectionUserDto> receiver$0) {
        ArrayList convertedList = new ArrayList(CollectionsKt.collectionSizeOrDefault(receiver$0, 10));
        for (FormSectionUserDto formSectionUserDto : receiver$0) {
            // Arguments bind by position: type follows userId and score comes before maxScore, so
            // this call and the row constructor must be changed together.
            convertedList.add(new FormSectionUser(formSectionUserDto.getId(), formSectionUserDto.getUserId(), formSectionUserDto.getType(), formSectionUserDto.getEntityId(), formSectionUserDto.getEntityVersion(), formSectionUserDto.getSessionNo(), formSectionUserDto.getScore(), formSectionUserDto.getMaxScore(), formSectionUserDto.getReviewerId()));
        }
        return convertedList;
    }
}
