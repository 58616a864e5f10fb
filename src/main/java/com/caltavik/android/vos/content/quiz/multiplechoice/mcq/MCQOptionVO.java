/*
 * Text multiple-choice option with no fields of its own; its answer is the correct flag from
 * MCOptionVO, with null read as false.
 */
package com.caltavik.android.vos.content.quiz.multiplechoice.mcq;

import com.caltavik.android.vos.content.quiz.multiplechoice.MCOptionVO;

public final class MCQOptionVO extends MCOptionVO {

    public MCQOptionVO(String optionKey, Boolean correct, Boolean selected, String learningObjectId, int order, Boolean attempted) {
        super(optionKey, correct, selected, learningObjectId, order, attempted);
    }

    @Override
    public boolean isOptionCorrect() {
        Boolean isCorrect = isCorrect();
        return isCorrect != null ? isCorrect.booleanValue() : false;
    }
}
