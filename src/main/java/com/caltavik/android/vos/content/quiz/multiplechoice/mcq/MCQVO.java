/*
 * Text multiple-choice question built like the image variant: shared data goes to MCVO, and this
 * class keeps a wrong-attempt limit with a default. The limit is a primitive int, so only 0
 * selects the default. Other QuizWithOptions queries read MCVO's getters and turn null numbers
 * into 0 and null states into NONE. The correct-answer total counts options flagged correct rather
 * than selected.
 */
package com.caltavik.android.vos.content.quiz.multiplechoice.mcq;

import com.caltavik.android.database.enums.CompletionState;
import com.caltavik.android.database.enums.LearningObjectState;
import com.caltavik.android.database.enums.LearningObjectType;
import com.caltavik.android.vos.content.quiz.multiplechoice.MCOptionVO;
import com.caltavik.android.vos.content.quiz.multiplechoice.MCVO;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public class MCQVO extends MCVO {

    /**
     * 0 means no per-question limit was given, so defaultMaxWrong is used.
     */
    private int numWrong;
    private int defaultMaxWrong;

    public MCQVO(String id,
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
                 int numWrong,
                 int defaultMaxWrong,
                 Boolean visitLater,
                 Boolean visited) {
        super(id, entityId, Integer.valueOf(maxScore), title, score, state, completionState, wrongAttempts, correctAttempts, allAttempts, order, wrongAttemptPenalty, quesText, visitLater, visited);

        this.numWrong = numWrong;
        this.defaultMaxWrong = defaultMaxWrong;
    }

    @Override
    public int getAllowedWrongAttemptCount() {
        // For example, numWrong 0 with defaultMaxWrong 2 gives 2, and numWrong 4 gives 4; negative
        // values are returned unchanged.
        return this.numWrong == 0 ? this.defaultMaxWrong : this.numWrong;
    }

    @Override
    public int getConsumedWrongAttemptsCount() {
        // One used attempt per entry in the wrong-attempt list; null counts as zero.
        List<Integer> wrongAttempts = getWrongAttempts();
        if (wrongAttempts != null) {
            return wrongAttempts.size();
        }
        return 0;
    }

    @Override
    public int getCorrectAttemptsCount() {
        // Counts entries in the correct-attempt list, giving 0 when the list is null.
        List<Integer> correctAttempts = getCorrectAttempts();
        if (correctAttempts != null) {
            return correctAttempts.size();
        }
        return 0;
    }

    @Override
    public LearningObjectType getLearningObjectType() {
        return LearningObjectType.QUIZ_TEXT_MCQ;
    }

    @Override
    public CompletionState getLoCompletionState() {
        CompletionState completionState = getCompletionState();
        // A question with no completion state yet is reported as NONE.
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
        // The empty list set by MCVO makes this 0 until setOptions supplies options.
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
        // Only an empty list skips the loop, since a List is always a Collection.
        if (!(options instanceof Collection) || !options.isEmpty()) {
            for (MCOptionVO option : options) {
                // Counts options whose correct flag is true, regardless of selection. For example,
                // four options with one correct give 1. A null flag counts as not correct.
                Boolean isCorrect = option.isCorrect();
                // throwCountOverflow from the Kotlin standard library throws ArithmeticException,
                // so the throw null after it is not reached.
                if (Boolean.TRUE.equals(isCorrect) && (i = i + 1) < 0) {
                    CollectionsKt.throwCountOverflow();
                    throw null;
                }
            }
            return i;
        }
        return 0;
    }
}
