/*
 * Image multiple-choice question: the shared data goes up to MCVO, while this class keeps its own
 * limit on wrong attempts and the default used when that limit is missing. Each QuizWithOptions
 * query is answered from MCVO's getters, turning a null number into 0 and a null state into NONE.
 * Attempt counts are the sizes of the stored attempt lists, so they are only as current as the
 * lists callers set.
 */
package com.caltavik.android.vos.content.quiz.multiplechoice.mci;

import com.caltavik.android.database.enums.CompletionState;
import com.caltavik.android.database.enums.LearningObjectState;
import com.caltavik.android.database.enums.LearningObjectType;
import com.caltavik.android.vos.content.quiz.multiplechoice.MCOptionVO;
import com.caltavik.android.vos.content.quiz.multiplechoice.MCVO;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public class MCIVO extends MCVO {

    /**
     * Nullable per-question limit; null and 0 both mean the default applies.
     */
    private Integer numWrong;
    private int defaultMaxWrong;

    public MCIVO(String id,
                 String entityId,
                 int maxScore,
                 String title,
                 Integer score,
                 List<Integer> wrongAttempts,
                 List<Integer> correctAttempts,
                 List<Integer> allAttempts,
                 LearningObjectState state,
                 CompletionState completionState,
                 int order,
                 int wrongAttemptPenalty,
                 String quesText,
                 Integer numWrong,
                 int defaultMaxWrong,
                 Boolean visitLater,
                 Boolean visited) {
        // maxScore arrives as an int and is boxed for MCVO, which stores it as an Integer.
        super(id, entityId, Integer.valueOf(maxScore), title, score, state, completionState, wrongAttempts, correctAttempts, allAttempts, order, wrongAttemptPenalty, quesText, visitLater, visited);

        this.numWrong = numWrong;
        this.defaultMaxWrong = defaultMaxWrong;
    }

    // An unset or zero limit falls back to the default
    @Override
    public int getAllowedWrongAttemptCount() {
        Integer numWrong = this.numWrong;
        if (numWrong != null) {
            // numWrong is known to be non-null here, so this test reduces to numWrong == 0. For
            // example, 3 gives 3, while null or 0 with defaultMaxWrong 2 gives 2; a negative value
            // is returned unchanged.
            if (!(numWrong == null || numWrong.intValue() != 0)) {
                return this.defaultMaxWrong;
            }
            Integer currentNumWrong = this.numWrong;
            return currentNumWrong.intValue();
        }
        return this.defaultMaxWrong;
    }

    @Override

    public int getConsumedWrongAttemptsCount() {
        // Each entry in the wrong-attempt list is one used attempt; a null list counts as none.
        List<Integer> wrongAttempts = getWrongAttempts();
        if (wrongAttempts != null) {
            return wrongAttempts.size();
        }
        return 0;
    }

    @Override
    public int getCorrectAttemptsCount() {
        List<Integer> correctAttempts = getCorrectAttempts();
        if (correctAttempts != null) {
            return correctAttempts.size();
        }
        return 0;
    }

    @Override
    public LearningObjectType getLearningObjectType() {
        return LearningObjectType.QUIZ_IMAGE_MCQ;
    }

    @Override
    public CompletionState getLoCompletionState() {
        CompletionState completionState = getCompletionState();
        return completionState == null ? CompletionState.NONE : completionState;
    }

    @Override
    public String getLoId() {
        return getId();
    }

    @Override
    public LearningObjectState getLoState() {
        LearningObjectState state = getState();
        return state == null ? LearningObjectState.NONE : state;
    }

    @Override
    public int getMaxScoreValue() {
        Integer maxScore = getMaxScore();
        if (maxScore != null) {
            return maxScore.intValue();
        }
        return 0;
    }

    @Override
    public int getOptionsCount() {
        // Works before setOptions is called because MCVO starts with an empty list; a null list
        // passed to setOptions would make this throw.
        return getOptions().size();
    }

    @Override
    public int getScoreValue() {
        Integer score = getScore();
        if (score != null) {
            return score.intValue();
        }
        return 0;
    }

    @Override
    public int getTotalCorrectAnswersCount() {
        List<MCOptionVO> options = getOptions();
        int i = 0;
        // A List is always a Collection, so only an empty list takes the early return; both paths
        // give 0 when there are no options.
        if (!(options instanceof Collection) || !options.isEmpty()) {
            // For example, three options with two selected give 2.
            for (MCOptionVO option : options) {
                Boolean isSelected = option.isSelected();
                // A null selected flag counts as not selected. The counter is
                // checked for wrapping past Integer.MAX_VALUE.
                if (Boolean.TRUE.equals(isSelected) && (i = i + 1) < 0) {
                    CollectionsKt.throwCountOverflow();
                    throw null;
                }
            }
            return i;
        }
        return 0;
    }
}
