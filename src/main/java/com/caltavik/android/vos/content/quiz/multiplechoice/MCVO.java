/*
 * Holds the data of one multiple-choice quiz question: ids, score and maximum score, learning and
 * completion state, the wrong, correct and overall attempt lists, the question text, the review
 * flags and the option list. Subclasses pass these values through the constructor and add the
 * type-specific counts that QuizWithOptions asks for. Options are not a constructor argument, so
 * they start empty and are filled in afterwards through setOptions. Getters return the stored
 * references as they are. Boxed fields such as score may be null, and the subclasses map a null
 * number to 0 and a null state to NONE.
 */
package com.caltavik.android.vos.content.quiz.multiplechoice;

import com.caltavik.android.database.enums.CompletionState;
import com.caltavik.android.database.enums.LearningObjectState;
import com.caltavik.android.vos.content.quiz.QuizWithOptions;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class MCVO implements QuizWithOptions {

    private String id;
    private String entityId;
    private Integer maxScore;
    private Integer score;
    /**
     * Not assigned in the constructor, so it reads false until setMultipleChoice is called.
     */
    private boolean isMultipleChoice;
    private LearningObjectState state;
    private CompletionState completionState;
    /**
     * The three attempt lists keep the caller's references and may be null; subclasses report
     * their sizes as attempt counts and treat null as zero.
     */
    private List<Integer> wrongAttempts;
    private List<Integer> correctAttempts;
    private List<Integer> allAttempts;
    private int wrongAttemptPenalty;
    private String quesText;
    /**
     * The wildcard lets callers pass a list of one option subclass, such as List<MCQOptionVO>,
     * without copying it.
     */
    private List<? extends MCOptionVO> options;
    private Boolean visitLater;
    private Boolean visited;

    // title and order are accepted but not stored
    public MCVO(String id,
                String entityId,
                Integer maxScore,
                String title,
                Integer score,
                LearningObjectState state,
                CompletionState completionState,
                List<Integer> wrongAttempts,
                List<Integer> correctAttempts,
                List<Integer> allAttempts,
                int order,
                int wrongAttemptPenalty,
                String quesText,
                Boolean visitLater,
                Boolean visited) {

        this.id = id;
        this.entityId = entityId;
        this.maxScore = maxScore;
        this.score = score;
        this.state = state;
        this.completionState = completionState;
        this.wrongAttempts = wrongAttempts;
        this.correctAttempts = correctAttempts;
        this.allAttempts = allAttempts;
        this.wrongAttemptPenalty = wrongAttemptPenalty;
        this.quesText = quesText;
        this.visitLater = visitLater;
        this.visited = visited;
        // Starting from an empty list rather than null lets getOptions().size() return 0 before
        // setOptions is called.
        this.options = CollectionsKt.emptyList();
    }

    @Override
    public LearningObjectState getState() {
        return this.state;
    }

    @Override
    public void setState(LearningObjectState learningObjectState) {
        this.state = learningObjectState;
    }

    public CompletionState getCompletionState() {
        return this.completionState;
    }

    @Override
    public void setCompletionState(CompletionState completionState) {
        this.completionState = completionState;
    }

    @Override
    public boolean isCompleted() {
        // Completion is decided by the shared logic in QuizWithOptions.DefaultImpls, which
        // receives this object.
        return QuizWithOptions.DefaultImpls.isCompleted(this);
    }

    @Override
    public String getId() {
        return this.id;
    }

    public final String getEntityId() {
        return this.entityId;
    }

    @Override
    public Integer getMaxScore() {
        return this.maxScore;
    }

    @Override
    public Integer getScore() {
        return this.score;
    }

    @Override
    public void setScore(Integer score) {
        this.score = score;
    }

    public final List<Integer> getWrongAttempts() {
        return this.wrongAttempts;
    }

    public final void setWrongAttempts(List<Integer> wrongAttempts) {
        this.wrongAttempts = wrongAttempts;
    }

    public final List<Integer> getCorrectAttempts() {
        return this.correctAttempts;
    }

    public final void setCorrectAttempts(List<Integer> correctAttempts) {
        this.correctAttempts = correctAttempts;
    }

    public final List<Integer> getAllAttempts() {
        return this.allAttempts;
    }

    public final void setAllAttempts(List<Integer> allAttempts) {
        this.allAttempts = allAttempts;
    }

    public final int getWrongAttemptPenalty() {
        return this.wrongAttemptPenalty;
    }

    public final String getQuesText() {
        return this.quesText;
    }

    @SuppressWarnings("unchecked")
    public final List<MCOptionVO> getOptions() {
        // Unchecked cast from the wildcard type; the returned list is the same object last given
        // to setOptions, seen through its common supertype.
        return (List<MCOptionVO>) this.options;
    }

    public final boolean isMultipleChoice() {
        return this.isMultipleChoice;
    }

    public final void setMultipleChoice(boolean isMultipleChoice) {
        this.isMultipleChoice = isMultipleChoice;
    }

    /**
     * Stores the reference as given, so later changes the caller makes to that list are seen by
     * getOptions.
     */
    public final void setOptions(List<? extends MCOptionVO> options) {
        this.options = options;
    }

    public final Boolean getVisitLater() {
        return this.visitLater;
    }

    public final void setVisitLater(Boolean visitLater) {
        this.visitLater = visitLater;
    }

    /**
     * visited has no setter here, so it keeps the constructor value.
     */
    public final Boolean getVisited() {
        return this.visited;
    }
}
