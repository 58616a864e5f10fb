/*
 * Summarises one assessment attempt as a list row: the answered-question text, whether the
 * assessment was timed, the time-taken text and whether time ran out. Both strings are stored as
 * preformatted text and are never parsed here. The constructor does not tie the two flags
 * together, so isTimeUp may be true even when isTimedAssessment is false. getItemId returns the
 * id, and equals and hashCode cover all five fields.
 */
package com.caltavik.android.database.entities.assessment;

import com.caltavik.android.vos.RecyclerRowItem;

import kotlin.jvm.internal.Intrinsics;

public final class SummaryScoreBoardVo implements RecyclerRowItem<String> {
    /**
     * Display text supplied by the caller, such as a count already formatted for the screen; it is
     * compared only as a whole string.
     */
    private final String answeredQuestion;
    private final String id;
    private final boolean isTimeUp;
    private final boolean isTimedAssessment;
    /**
     * Null-checked but not validated, so an empty string is accepted for an untimed assessment.
     */
    private final String timeTaken;

    public SummaryScoreBoardVo(String id, String answeredQuestion, boolean isTimedAssessment, String timeTaken, boolean isTimeUp) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(answeredQuestion, "answeredQuestion");
        Intrinsics.checkNotNullParameter(timeTaken, "timeTaken");
        this.id = id;
        this.answeredQuestion = answeredQuestion;
        this.isTimedAssessment = isTimedAssessment;
        this.timeTaken = timeTaken;
        this.isTimeUp = isTimeUp;
    }

    public final String getAnsweredQuestion() {
        return this.answeredQuestion;
    }

    public String getItemId() {
        return this.id;
    }

    public final String getTimeTaken() {
        return this.timeTaken;
    }

    /**
     * Folds the fields with multiplier 31 in declaration order, and each boolean adds 1 or 0.
     * isTimeUp is added last, so flipping it alone changes the hash by exactly 1.
     * isTimedAssessment passes through two more multiplications by 31, so flipping it alone
     * changes the hash by 961, which still holds after int wraparound.
     */
    public int hashCode() {
        String id = this.id;
        int timeTakenHash = 0;
        int idHash = (id != null ? id.hashCode() : 0) * 31;
        String answeredQuestion = this.answeredQuestion;
        int answeredHash = (idHash + (answeredQuestion != null ? answeredQuestion.hashCode() : 0)) * 31;
        int timedHash = this.isTimedAssessment ? 1 : 0;
        int timedTotal = (answeredHash + timedHash) * 31;
        String timeTaken = this.timeTaken;
        if (timeTaken != null) {
            timeTakenHash = timeTaken.hashCode();
        }
        int timeTakenTotal = (timedTotal + timeTakenHash) * 31;
        int timeUpHash = this.isTimeUp ? 1 : 0;
        return timeTakenTotal + timeUpHash;
    }

    public final boolean isTimeUp() {
        return this.isTimeUp;
    }

    public final boolean isTimedAssessment() {
        return this.isTimedAssessment;
    }

    public String toString() {
        return "SummaryScoreBoardVo(id=" + this.id + ", answeredQuestion=" + this.answeredQuestion + ", isTimedAssessment=" + this.isTimedAssessment + ", timeTaken=" + this.timeTaken + ", isTimeUp=" + this.isTimeUp + ")";
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SummaryScoreBoardVo) {
                SummaryScoreBoardVo summaryScoreBoardVo = (SummaryScoreBoardVo) obj;
                if (Intrinsics.areEqual(this.id, summaryScoreBoardVo.id) && Intrinsics.areEqual(this.answeredQuestion, summaryScoreBoardVo.answeredQuestion) && this.isTimedAssessment == summaryScoreBoardVo.isTimedAssessment && Intrinsics.areEqual(this.timeTaken, summaryScoreBoardVo.timeTaken) && this.isTimeUp == summaryScoreBoardVo.isTimeUp) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
