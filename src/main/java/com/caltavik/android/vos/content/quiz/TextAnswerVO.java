/*
 * Holds one free-text quiz item: its question, accepted answers, scoring settings and the
 * learner's attempt progress. It also answers the QuizWithOptions queries by deriving them from
 * those fields. The consumed wrong count is the size of wrongAttempts, and the allowed wrong count
 * comes from numWrong or defaultMaxWrong. The correct count is 0 or 1, depending on whether
 * correctAttempt holds text. The Lo* accessors turn a null state, completion, score or max score
 * into NONE or 0, so callers never see null from them. Setters let state, score, completion and
 * the attempt fields change after construction, while equals and hashCode cover every constructor
 * field but not the attempts list.
 */
package com.caltavik.android.vos.content.quiz;

import com.caltavik.android.database.enums.CompletionState;
import com.caltavik.android.database.enums.LearningObjectState;
import com.caltavik.android.database.enums.LearningObjectType;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TextAnswerVO implements QuizWithOptions {
    /**
     * Required non-null by the constructor, so hashCode can call hashCode on it without a null
     * guard.
     */
    private final String entityId;
    private String id;
    /**
     * A non-empty value counts as one correct attempt in getCorrectAttemptsCount; null or ""
     * counts as none.
     */
    private String correctAttempt;
    private LearningObjectState state;
    private Integer score;
    private Integer maxScore;
    private Boolean visited;
    /**
     * Its size is the consumed wrong-attempt count, and a null list counts as zero.
     */
    private List<String> wrongAttempts;
    /**
     * Not a constructor parameter: it starts as a new empty list and is left out of equals,
     * hashCode and toString.
     */
    private List<TextAnswerAttempVO> attempts;
    private String currentAttempt;
    private String exactAnswer;
    private Boolean isIncludeVariant;
    private List<String> variantAnswers;
    private int numLifelines;
    private int defaultMaxWrong;
    private final String question;
    private String lastAttempt;
    private Boolean visitLater;
    private CompletionState completionState;
    private Integer accuracy;
    private int wrongAttemptPenalty;
    /**
     * Nullable; both null and 0 mean the defaultMaxWrong limit applies instead.
     */
    private Integer numWrong;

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
    public LearningObjectState getState() {
        return this.state;
    }

    public CompletionState getCompletionState() {
        return this.completionState;
    }

    /**
     * Returns the stored list itself rather than a copy, so a caller that changes it changes this
     * object and its equality and hash.
     */
    public final List<String> getWrongAttempts() {
        return this.wrongAttempts;
    }

    public final String getCorrectAttempt() {
        return this.correctAttempt;
    }

    public final String getLastAttempt() {
        return this.lastAttempt;
    }

    public final String getExactAnswer() {
        return this.exactAnswer;
    }

    public final List<String> getVariantAnswers() {
        return this.variantAnswers;
    }

    public final Integer getAccuracy() {
        return this.accuracy;
    }

    public final Integer getNumWrong() {
        return this.numWrong;
    }

    public final String getQuestion() {
        return this.question;
    }

    public final String getCurrentAttempt() {
        return this.currentAttempt;
    }

    public final Boolean getVisitLater() {
        return this.visitLater;
    }

    public final Boolean getVisited() {
        return this.visited;
    }

    public final List<TextAnswerAttempVO> getAttempts() {
        return this.attempts;
    }

    public final void setAttempts(List<TextAnswerAttempVO> attempts) {
        // Rejects null by throwing, so attempts is never null after construction or after this
        // call.
        Intrinsics.checkNotNullParameter(attempts, "<set-?>");
        this.attempts = attempts;
    }

    public final void setCurrentAttempt(String currentAttempt) {
        this.currentAttempt = currentAttempt;
    }

    public final void setCorrectAttempt(String correctAttempt) {
        this.correctAttempt = correctAttempt;
    }

    public final void setLastAttempt(String lastAttempt) {
        this.lastAttempt = lastAttempt;
    }

    public final void setVisitLater(Boolean visitLater) {
        this.visitLater = visitLater;
    }

    @Override
    public LearningObjectType getLearningObjectType() {
        return LearningObjectType.QUIZ_TEXT_ANSWER;
    }

    @Override
    public void setState(LearningObjectState state) {
        this.state = state;
    }

    @Override
    public void setScore(Integer score) {
        this.score = score;
    }

    @Override
    public void setCompletionState(CompletionState completionState) {
        this.completionState = completionState;
    }

    @Override
    public int getTotalCorrectAnswersCount() {
        // A text answer item always has exactly one correct answer, so the correct count from
        // getCorrectAttemptsCount can be at most this value.
        return 1;
    }

    @Override
    public int getOptionsCount() {
        // The single free-text answer counts as one option.
        return 1;
    }

    public final int getWrongAttemptPenalty() {
        return this.wrongAttemptPenalty;
    }

    public final void setWrongAttempts(List<String> wrongAttempts) {
        this.wrongAttempts = wrongAttempts;
    }

    @Override
    public int getConsumedWrongAttemptsCount() {
        // Read into a local once, so the null check and the size call see the same list; for
        // example ["cat", "dog"] gives 2 and null gives 0.
        List<String> wrongAttempts = this.wrongAttempts;
        return wrongAttempts != null ? wrongAttempts.size() : 0;
    }

    // A missing or zero numWrong falls back to the default limit
    @Override
    public int getAllowedWrongAttemptCount() {
        // Examples: numWrong 3 gives 3; numWrong 0 or null with defaultMaxWrong 2 gives 2. A
        // negative numWrong is returned as is.
        return this.numWrong != null && (this.numWrong == null || this.numWrong != 0) ? this.numWrong : this.defaultMaxWrong;
    }

    @Override
    public int getCorrectAttemptsCount() {
        CharSequence correctAttempt = this.correctAttempt;
        // Treats null and the empty string alike, so a cleared answer of "" reads the same as no
        // answer.
        boolean isEmpty = correctAttempt == null || correctAttempt.length() == 0;
        return isEmpty ? 0 : 1;
    }

    @Override
    public String getLoId() {
        // The learning-object id is the same value as getId.
        return this.getId();
    }

    @Override
    public LearningObjectState getLoState() {
        LearningObjectState state = this.getState();
        // A null state is reported as NONE, so callers of this method need no null check.
        return state != null ? state : LearningObjectState.NONE;
    }

    @Override
    public CompletionState getLoCompletionState() {
        CompletionState completionState = this.getCompletionState();
        // A null completion state is reported as NONE.
        return completionState != null ? completionState : CompletionState.NONE;
    }

    @Override
    public int getScoreValue() {
        Integer score = this.getScore();
        // A null score is reported as 0, for example before any scoring has been recorded.
        return score != null ? score : 0;
    }

    @Override
    public int getMaxScoreValue() {
        Integer maxScore = this.getMaxScore();
        // A null maximum score is reported as 0.
        return maxScore != null ? maxScore : 0;
    }

    @Override
    public boolean isCompleted() {
        // Delegates to the shared QuizWithOptions.DefaultImpls rule and passes this instance, so
        // completion follows the counts and states this class reports.
        return QuizWithOptions.DefaultImpls.isCompleted(this);
    }

    @Override
    public String toString() {
        // Lists every constructor field but not the attempts list.
        return "TextAnswerVO(id=" + this.getId() + ", entityId=" + this.entityId + ", maxScore=" + this.getMaxScore() + ", score=" + this.getScore() + ", state=" + this.getState() + ", completionState=" + this.getCompletionState() + ", wrongAttempts=" + this.wrongAttempts + ", correctAttempt=" + this.correctAttempt + ", lastAttempt=" + this.lastAttempt + ", exactAnswer=" + this.exactAnswer + ", isIncludeVariant=" + this.isIncludeVariant + ", variantAnswers=" + this.variantAnswers + ", accuracy=" + this.accuracy + ", numLifelines=" + this.numLifelines + ", numWrong=" + this.numWrong + ", defaultMaxWrong=" + this.defaultMaxWrong + ", wrongAttemptPenalty=" + this.wrongAttemptPenalty + ", question=" + this.question + ", currentAttempt=" + this.currentAttempt + ", visitLater=" + this.visitLater + ", visited=" + this.visited + ")";
    }

    @Override
    public int hashCode() {
        // Folds the fields with the multiplier 31 in the same order equals checks them, and a null
        // field counts as 0. Setters change score, state, completion state and the attempt
        // strings, so the hash of an instance changes after those calls.
        int result = this.getId().hashCode();
        result = result * 31 + this.entityId.hashCode();
        result = result * 31 + (this.getMaxScore() == null ? 0 : this.getMaxScore().hashCode());
        result = result * 31 + (this.getScore() == null ? 0 : this.getScore().hashCode());
        result = result * 31 + (this.getState() == null ? 0 : this.getState().hashCode());
        result = result * 31 + (this.getCompletionState() == null ? 0 : this.getCompletionState().hashCode());
        result = result * 31 + (this.wrongAttempts == null ? 0 : this.wrongAttempts.hashCode());
        result = result * 31 + (this.correctAttempt == null ? 0 : this.correctAttempt.hashCode());
        result = result * 31 + (this.lastAttempt == null ? 0 : this.lastAttempt.hashCode());
        result = result * 31 + (this.exactAnswer == null ? 0 : this.exactAnswer.hashCode());
        result = result * 31 + (this.isIncludeVariant == null ? 0 : this.isIncludeVariant.hashCode());
        result = result * 31 + (this.variantAnswers == null ? 0 : this.variantAnswers.hashCode());
        result = result * 31 + (this.accuracy == null ? 0 : this.accuracy.hashCode());
        result = result * 31 + Integer.hashCode(this.numLifelines);
        result = result * 31 + (this.numWrong == null ? 0 : this.numWrong.hashCode());
        result = result * 31 + Integer.hashCode(this.defaultMaxWrong);
        result = result * 31 + Integer.hashCode(this.wrongAttemptPenalty);
        result = result * 31 + (this.question == null ? 0 : this.question.hashCode());
        result = result * 31 + (this.currentAttempt == null ? 0 : this.currentAttempt.hashCode());
        result = result * 31 + (this.visitLater == null ? 0 : this.visitLater.hashCode());
        result = result * 31 + (this.visited == null ? 0 : this.visited.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TextAnswerVO)) {
            return false;
        } else {
            TextAnswerVO vo = (TextAnswerVO)other;
            // Fields are compared one by one and the first mismatch returns false; areEqual treats
            // two nulls as equal. The attempts list is not compared.
            if (!Intrinsics.areEqual(this.getId(), vo.getId())) {
                return false;
            } else if (!Intrinsics.areEqual(this.entityId, vo.entityId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.getMaxScore(), vo.getMaxScore())) {
                return false;
            } else if (!Intrinsics.areEqual(this.getScore(), vo.getScore())) {
                return false;
            } else if (!Intrinsics.areEqual(this.getState(), vo.getState())) {
                return false;
            } else if (!Intrinsics.areEqual(this.getCompletionState(), vo.getCompletionState())) {
                return false;
            } else if (!Intrinsics.areEqual(this.wrongAttempts, vo.wrongAttempts)) {
                return false;
            } else if (!Intrinsics.areEqual(this.correctAttempt, vo.correctAttempt)) {
                return false;
            } else if (!Intrinsics.areEqual(this.lastAttempt, vo.lastAttempt)) {
                return false;
            } else if (!Intrinsics.areEqual(this.exactAnswer, vo.exactAnswer)) {
                return false;
            } else if (!Intrinsics.areEqual(this.isIncludeVariant, vo.isIncludeVariant)) {
                return false;
            } else if (!Intrinsics.areEqual(this.variantAnswers, vo.variantAnswers)) {
                return false;
            } else if (!Intrinsics.areEqual(this.accuracy, vo.accuracy)) {
                return false;
            } else if (this.numLifelines != vo.numLifelines) {
                return false;
            } else if (!Intrinsics.areEqual(this.numWrong, vo.numWrong)) {
                return false;
            } else if (this.defaultMaxWrong != vo.defaultMaxWrong) {
                return false;
            } else if (this.wrongAttemptPenalty != vo.wrongAttemptPenalty) {
                return false;
            } else if (!Intrinsics.areEqual(this.question, vo.question)) {
                return false;
            } else if (!Intrinsics.areEqual(this.currentAttempt, vo.currentAttempt)) {
                return false;
            } else if (!Intrinsics.areEqual(this.visitLater, vo.visitLater)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.visited, vo.visited);
            }
        }
    }

    public TextAnswerVO(String id, String entityId, Integer maxScore, Integer score, LearningObjectState state, CompletionState completionState, List<String> wrongAttempts, String correctAttempt, String lastAttempt, String exactAnswer, Boolean isIncludeVariant, List<String> variantAnswers, Integer accuracy, int numLifelines, Integer numWrong, int defaultMaxWrong, int wrongAttemptPenalty, String question, String currentAttempt, Boolean visitLater, Boolean visited) {
        super();
        // id and entityId are the only required arguments, and a null for either throws. All other
        // values, including the nullable booleans and lists, are stored as given.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(entityId, "entityId");
        this.id = id;
        this.entityId = entityId;
        this.maxScore = maxScore;
        this.score = score;
        this.state = state;
        this.completionState = completionState;
        this.wrongAttempts = wrongAttempts;
        this.correctAttempt = correctAttempt;
        this.lastAttempt = lastAttempt;
        this.exactAnswer = exactAnswer;
        this.isIncludeVariant = isIncludeVariant;
        this.variantAnswers = variantAnswers;
        this.accuracy = accuracy;
        this.numLifelines = numLifelines;
        this.numWrong = numWrong;
        this.defaultMaxWrong = defaultMaxWrong;
        this.wrongAttemptPenalty = wrongAttemptPenalty;
        this.question = question;
        this.currentAttempt = currentAttempt;
        this.visitLater = visitLater;
        this.visited = visited;
        // attempts always starts empty here, whatever the other arguments hold.
        this.attempts = new ArrayList<>();
    }
}
