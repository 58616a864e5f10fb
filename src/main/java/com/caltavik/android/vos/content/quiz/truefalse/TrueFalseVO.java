/*
 * Holds a true/false quiz question with its statement options, attempt history and scoring, for
 * the learning-object layer and for list display. Attempt counts are the sizes of the
 * wrongAttempts and correctAttempts lists, and a null list counts as zero. The allowed number of
 * wrong attempts comes from numWrong, but defaultMaxWrong applies when numWrong is null or zero.
 * Options start empty and are set later as TrueFalseOptionVO rows; getTotalCorrectAnswersCount
 * counts the rows whose isTrue flag is true. Score, state and completion state can be changed, and
 * the Lo getters map null to NONE or 0.
 */
package com.caltavik.android.vos.content.quiz.truefalse;

import com.caltavik.android.database.enums.CompletionState;
import com.caltavik.android.database.enums.LearningObjectState;
import com.caltavik.android.database.enums.LearningObjectType;
import com.caltavik.android.vos.RecyclerRowItem;
import com.caltavik.android.vos.content.quiz.QuizWithOptions;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class TrueFalseVO implements RecyclerRowItem<String>, QuizWithOptions {
    private String id;
    private String entityId;
    private Integer maxScore;
    private Integer score;
    /**
     * Nullable; this class only reads its size, as the count of wrong attempts used.
     */
    private List<Integer> wrongAttempts;
    /**
     * Nullable; only its size is read, through getCorrectAttemptsCount.
     */
    private List<Integer> correctAttempts;
    private String quesText;
    private LearningObjectState state;
    private CompletionState completionState;
    /**
     * A null or zero value means no per-question limit was given, and getAllowedWrongAttemptCount
     * then falls back to defaultMaxWrong.
     */
    private Integer numWrong;
    private int defaultMaxWrong;
    private List<TrueFalseOptionVO> options;

    // unusedText, unusedNumber and unusedOtherNumber are accepted but not stored
    public TrueFalseVO(String id, String entityId, Integer maxScore, String unusedText, Integer score, List<Integer> wrongAttempts, List<Integer> correctAttempts, int unusedNumber, int unusedOtherNumber, String quesText, LearningObjectState state, CompletionState completionState, Integer numWrong, int defaultMaxWrong) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(entityId, "entityId");
        this.id = id;
        this.entityId = entityId;
        this.maxScore = maxScore;
        this.score = score;
        this.wrongAttempts = wrongAttempts;
        this.correctAttempts = correctAttempts;
        this.quesText = quesText;
        this.state = state;
        this.completionState = completionState;
        this.numWrong = numWrong;
        this.defaultMaxWrong = defaultMaxWrong;
        this.options = CollectionsKt.emptyList();
    }

    @Override
    public int getAllowedWrongAttemptCount() {
        Integer numWrong = this.numWrong;
        // Example: numWrong 3 returns 3, while numWrong 0 or null with defaultMaxWrong 2 returns
        // 2.
        if (numWrong == null || (numWrong != null && numWrong.intValue() == 0)) {
            return this.defaultMaxWrong;
        }
        Integer checkedNumWrong = this.numWrong;
        // The branch above already returned for null, so this Kotlin check cannot throw here; it
        // only unwraps the value.
        Intrinsics.checkNotNull(checkedNumWrong);
        return checkedNumWrong.intValue();
    }

    public CompletionState getCompletionState() {
        return this.completionState;
    }

    @Override
    public int getConsumedWrongAttemptsCount() {
        // wrongAttempts [2, 5] gives 2, and null gives 0.
        List<Integer> list = this.wrongAttempts;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    public final List<Integer> getCorrectAttempts() {
        return this.correctAttempts;
    }

    @Override
    public int getCorrectAttemptsCount() {
        // Same size-or-zero rule as getConsumedWrongAttemptsCount, applied to correctAttempts.
        List<Integer> list = this.correctAttempts;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    public final String getEntityId() {
        return this.entityId;
    }

    @Override
    public String getId() {
        return this.id;
    }

    @Override
    public String getItemId() {
        // The list row id is the quiz id itself, so two quizzes with the same id are treated as
        // the same row.
        return getId();
    }

    @Override
    public LearningObjectType getLearningObjectType() {
        return LearningObjectType.QUIZ_TRUE_FALSE;
    }

    @Override
    public CompletionState getLoCompletionState() {
        CompletionState completionState = getCompletionState();
        return completionState == null ? CompletionState.NONE : completionState;
    }

    @Override
    public LearningObjectState getLoState() {
        LearningObjectState state = getState();
        return state == null ? LearningObjectState.NONE : state;
    }

    @Override
    public Integer getMaxScore() {
        return this.maxScore;
    }

    @Override
    public int getMaxScoreValue() {
        Integer maxScore = getMaxScore();
        return maxScore != null ? maxScore.intValue() : 0;
    }

    public final List<TrueFalseOptionVO> getOptions() {
        return this.options;
    }

    @Override
    public int getOptionsCount() {
        // Returns 0 until setOptions supplies rows, because options start as an empty list.
        return this.options.size();
    }

    public final String getQuesText() {
        return this.quesText;
    }

    @Override
    public Integer getScore() {
        return this.score;
    }

    @Override
    public int getScoreValue() {
        Integer score = getScore();
        return score != null ? score.intValue() : 0;
    }

    @Override
    public LearningObjectState getState() {
        return this.state;
    }

    @Override
    public int getTotalCorrectAnswersCount() {
        List<TrueFalseOptionVO> list = this.options;
        int count = 0;
        // An empty list skips the loop and returns 0.
        if (!(list instanceof Collection) || !list.isEmpty()) {
            Iterator<TrueFalseOptionVO> it = list.iterator();
            int runningCount = 0;
            while (true) {
                if (!it.hasNext()) {
                    count = runningCount;
                    break;
                }
                Boolean isTrue = it.next().isTrue();
                // A null flag counts as false. Example: options flagged true, false, null, true
                // give 2.
                if (isTrue != null ? isTrue.booleanValue() : false) {
                    runningCount++;
                    // If the matches pass Integer.MAX_VALUE the counter wraps negative, and the
                    // Kotlin helper throws instead of returning a negative count.
                    if (runningCount < 0) {
                        CollectionsKt.throwCountOverflow();
                        throw null;
                    }
                }
            }
        }
        return count;
    }

    public final List<Integer> getWrongAttempts() {
        return this.wrongAttempts;
    }

    @Override
    public boolean isCompleted() {
        // Completion is decided by the QuizWithOptions default helper, which can read this
        // object's option and attempt counts through the interface.
        return QuizWithOptions.DefaultImpls.isCompleted(this);
    }

    @Override
    public void setCompletionState(CompletionState completionState) {
        this.completionState = completionState;
    }

    public final void setCorrectAttempts(List<Integer> correctAttempts) {
        // Accepts null, which getCorrectAttemptsCount then reports as 0.
        this.correctAttempts = correctAttempts;
    }

    public final void setOptions(List<TrueFalseOptionVO> options) {
        // Rejects null with NullPointerException so getOptionsCount and the counting loop can read
        // options without a null check.
        Intrinsics.checkNotNullParameter(options, "<set-?>");
        this.options = options;
    }

    @Override
    public void setScore(Integer score) {
        this.score = score;
    }

    @Override
    public void setState(LearningObjectState state) {
        this.state = state;
    }

    public final void setWrongAttempts(List<Integer> wrongAttempts) {
        // Accepts null, which getConsumedWrongAttemptsCount then reports as 0.
        this.wrongAttempts = wrongAttempts;
    }
}
