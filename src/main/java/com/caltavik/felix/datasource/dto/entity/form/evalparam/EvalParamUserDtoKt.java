/*
 * Converts evaluation parameter user DTOs into FormEvalParmaUser rows, one per DTO in input order,
 * copying every field including the reviewer's final and draft evaluation values.
 */
package com.caltavik.felix.datasource.dto.entity.form.evalparam;

import com.caltavik.felix.database.entity.form.evalparams.FormEvalParmaUser;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class EvalParamUserDtoKt {
    public static final List<FormEvalParmaUser> mapToDBO(List<EvalParamUserDto> receiver$0) {
        ArrayList convertedList = new ArrayList(CollectionsKt.collectionSizeOrDefault(receiver$0, 10));
        for (EvalParamUserDto evalParamUserDto : receiver$0) {
            // Here reviewerId comes before sessionNo and entityVersion after it, unlike the other
            // mappers, so check the row constructor before reordering any argument.
            convertedList.add(new FormEvalParmaUser(evalParamUserDto.getId(), evalParamUserDto.getUserId(), evalParamUserDto.getEntityId(), evalParamUserDto.getReviewerId(), evalParamUserDto.getSessionNo(), evalParamUserDto.getEntityVersion(), evalParamUserDto.getType(), evalParamUserDto.getScore(), evalParamUserDto.getMaxScore(), evalParamUserDto.getReviewerEvaluationVo(), evalParamUserDto.getDraftReviewerEvaluationVo()));
        }
        return convertedList;
    }
}
