/*
 * Immutable quiz model wrapping one LabelVo with its option state, two ids and its position for
 * QuizBase. All reference arguments are rejected when null.
 */
package com.caltavik.android.modules.content.quiz.label;

import com.caltavik.android.database.enums.OptionState;
import com.caltavik.android.modules.content.quiz.QuizBase;
import com.caltavik.android.vos.content.quiz.label.LabelVo;

import kotlin.jvm.internal.Intrinsics;

public class LabelQuizModel extends QuizBase<LabelVo> {

    private final LabelVo labelVo;

    private final OptionState optionState;

    private final String labelId;

    private final String entityId;

    private final int index;

    @Override
    public String getId() {
        return labelId;
    }

    @Override
    public int getIndex() {
        return index;
    }

    @Override
    public String getLabel() {
        return entityId;
    }

    public OptionState getOptionState() {
        return optionState;
    }

    @Override
    public LabelVo getItem() {
        return labelVo;
    }

    /**
     * Argument order is vo, option state, entity id, learning object id, then index, which is
     * stored without any range check.
     */
    public LabelQuizModel(LabelVo vo,
                          OptionState optionState,
                          String entityIdVal,
                          String learningObjectIdVal,
                          int index) {
        super();

        Intrinsics.checkNotNullParameter(vo, "vo");
        Intrinsics.checkNotNullParameter(optionState, "optionState");
        Intrinsics.checkNotNullParameter(entityIdVal, "entityIdVal");
        Intrinsics.checkNotNullParameter(learningObjectIdVal, "learningObjectIdVal");

        this.labelVo = vo;
        this.optionState = optionState;
        this.entityId = entityIdVal;
        this.labelId = learningObjectIdVal;
        this.index = index;
    }


}
