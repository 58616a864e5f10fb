/*
 * Holds one poll question's state for the learning-object layer: the question text, the chosen
 * options, a map of per-option counts, and flags for showing results and for confirming before
 * submit. The constructor rejects null for id, entityId, selectedOption, optionCounts and
 * quesText. It starts options as an empty list that a caller later replaces through setOptions.
 * Score, state and completion state can be changed through the interface setters. getLoState,
 * getLoCompletionState, getScoreValue and getMaxScoreValue turn a missing value into NONE or 0, so
 * callers of those methods need no null checks.
 */
package com.caltavik.android.vos.content.quiz.poll;

import com.caltavik.android.database.enums.CompletionState;
import com.caltavik.android.database.enums.LearningObjectState;
import com.caltavik.android.database.enums.LearningObjectType;
import com.caltavik.android.vos.content.quiz.QuizOptionsVo;
import com.caltavik.android.vos.content.quiz.QuizWithoutOptions;

import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PollVo implements QuizWithoutOptions {
    private String id;
    private Integer maxScore;
    private boolean showResults;
    private boolean attempted;
    private Integer score;
    /**
     * The caller's list is stored by reference, not copied, so later changes made by the caller
     * show through getSelectedOption.
     */
    private final List<Integer> selectedOption;
    /**
     * Stored by reference like selectedOption; the constructor only guarantees the map itself is
     * non-null.
     */
    private final Map<Integer, Integer> optionCounts;
    private final boolean pollConfirmBeforeSubmit;
    private LearningObjectState state;
    private CompletionState completionState;
    private final String quesText;
    /**
     * Starts as Kotlin's immutable empty list, so fill it by passing a new list to setOptions
     * rather than adding to the returned one.
     */
    private List<QuizOptionsVo> options;

    /**
     * maxScore, score, state and completionState may be null; the value getters below supply NONE
     * or 0 in their place.
     */
    public PollVo(String id, String entityId, Integer maxScore, boolean showResults, boolean attempted, Integer score, List<Integer> selectedOption, Map<Integer, Integer> optionCounts, boolean pollConfirmBeforeSubmit, LearningObjectState state, CompletionState completionState, String quesText) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(entityId, "entityId");
        Intrinsics.checkNotNullParameter(selectedOption, "selectedOption");
        Intrinsics.checkNotNullParameter(optionCounts, "optionCounts");
        Intrinsics.checkNotNullParameter(quesText, "quesText");
        this.id = id;
        this.maxScore = maxScore;
        this.showResults = showResults;
        this.attempted = attempted;
        this.score = score;
        this.selectedOption = selectedOption;
        this.optionCounts = optionCounts;
        this.pollConfirmBeforeSubmit = pollConfirmBeforeSubmit;
        this.state = state;
        this.completionState = completionState;
        this.quesText = quesText;
        this.options = CollectionsKt.emptyList();
    }

    public final boolean getAttempted() {
        return this.attempted;
    }

    public CompletionState getCompletionState() {
        return this.completionState;
    }

    @Override
    public String getId() {
        return this.id;
    }

    @Override
    public LearningObjectType getLearningObjectType() {
        // Fixed regardless of any field, so every poll reports the same learning-object type.
        return LearningObjectType.POLL_WRAPPER;
    }

    @Override
    public CompletionState getLoCompletionState() {
        CompletionState completionState = getCompletionState();
        // Example: a poll built with a null completionState returns CompletionState.NONE here,
        // while getCompletionState still returns null.
        return completionState == null ? CompletionState.NONE : completionState;
    }

    @Override
    public LearningObjectState getLoState() {
        LearningObjectState state = getState();
        // Same null-to-NONE mapping as getLoCompletionState, applied to the learning-object state.
        return state == null ? LearningObjectState.NONE : state;
    }

    @Override
    public Integer getMaxScore() {
        return this.maxScore;
    }

    @Override
    public int getMaxScoreValue() {
        Integer maxScore = getMaxScore();
        // A null maxScore reads as 0, and a maxScore of 10 reads as 10.
        return maxScore != null ? maxScore.intValue() : 0;
    }

    public final Map<Integer, Integer> getOptionCounts() {
        return this.optionCounts;
    }

    public final List<QuizOptionsVo> getOptions() {
        return this.options;
    }

    public final boolean getPollConfirmBeforeSubmit() {
        return this.pollConfirmBeforeSubmit;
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
        // A score of 7 gives 7, and a null score (including one cleared through setScore(null))
        // gives 0.
        return score != null ? score.intValue() : 0;
    }

    public final List<Integer> getSelectedOption() {
        return this.selectedOption;
    }

    public final boolean getShowResults() {
        return this.showResults;
    }

    @Override
    public LearningObjectState getState() {
        return this.state;
    }

    @Override
    public boolean isCompleted() {
        // Completion is decided by the QuizWithoutOptions default helper, so that rule is shared
        // with other quiz types and not defined here.
        return QuizWithoutOptions.DefaultImpls.isCompleted(this);
    }

    public final void setAttempted(boolean attempted) {
        this.attempted = attempted;
    }

    @Override
    public void setCompletionState(CompletionState completionState) {
        this.completionState = completionState;
    }

    public final void setOptions(List<QuizOptionsVo> options) {
        // A null list throws NullPointerException from the Kotlin parameter check, which keeps
        // options non-null for getOptions.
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
}
