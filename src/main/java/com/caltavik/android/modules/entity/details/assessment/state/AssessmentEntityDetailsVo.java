/*
 * Immutable snapshot of what an assessment details screen shows: the entity and optional
 * gamification data, three assessment mode flags, a list of expandable text items, completion
 * score details, button visibility and three counts. The main constructor rejects null for the
 * entity, the list, the score details and the visibility, while gamification data may be null.
 * Changed snapshots are made through copy, or through copy$default, which uses a bit mask to take
 * each field either from an argument or from an existing instance before calling copy. Equality,
 * hashing and text cover all eleven fields.
 */
package com.caltavik.android.modules.entity.details.assessment.state;

import com.caltavik.android.modules.entity.details.assessment.AssessmentButtonVisibility;
import com.caltavik.android.vos.coaching.Expandable;
import com.caltavik.android.vos.entity.EntityVo;
import com.caltavik.android.vos.entity.GamificationEntityVO;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AssessmentEntityDetailsVo {
    private final EntityVo entityVo;
    /**
     * The only reference field allowed to be null; equals and hashCode both handle that case.
     */
    private final GamificationEntityVO gamificationEntityVo;
    private final boolean isTimedAssessment;
    private final boolean isWrongAttemptPenaltyEnabled;
    private final boolean isPassingScoreEnabled;
    /**
     * Holds the caller's own list reference, so later changes to that list show through this
     * snapshot and any copy made from it.
     */
    private final List<Expandable<String>> assessmentUIItemsList;
    private final AssessmentCompletedScoreDetails assessmentCompletedScoreDetails;
    private final AssessmentButtonVisibility assessmentButtonVisibility;
    private final int totalLOSCount;
    private final int attemptedLOSCount;
    /**
     * The three counts are stored exactly as given; nothing checks their sign or that one count
     * stays within another.
     */
    private final int visitLaterLOCount;

    /**
     * Null checks run before any field is assigned, so a rejected argument throws before anything
     * is stored; gamificationEntityVo is the only reference parameter allowed to be null.
     */
    public AssessmentEntityDetailsVo(EntityVo entityVo, GamificationEntityVO gamificationEntityVo,
                                     boolean isTimedAssessment, boolean isWrongAttemptPenaltyEnabled,
                                     boolean isPassingScoreEnabled, List<? extends Expandable<String>> assessmentUIItemsList,
                                     AssessmentCompletedScoreDetails assessmentCompletedScoreDetails, AssessmentButtonVisibility assessmentButtonVisibility,
                                     int totalLOSCount, int attemptedLOSCount, int visitLaterLOCount) {
        Intrinsics.checkNotNullParameter(entityVo, "entityVo");
        Intrinsics.checkNotNullParameter(assessmentUIItemsList, "assessmentUIItemsList");
        Intrinsics.checkNotNullParameter(assessmentCompletedScoreDetails, "assessmentCompletedScoreDetails");
        Intrinsics.checkNotNullParameter(assessmentButtonVisibility, "assessmentButtonVisibility");
        this.entityVo = entityVo;
        this.gamificationEntityVo = gamificationEntityVo;
        this.isTimedAssessment = isTimedAssessment;
        this.isWrongAttemptPenaltyEnabled = isWrongAttemptPenaltyEnabled;
        this.isPassingScoreEnabled = isPassingScoreEnabled;
        // The raw cast turns the wildcard-typed parameter into the field's exact list type; no
        // copy is made.
        this.assessmentUIItemsList = (List) assessmentUIItemsList;
        this.assessmentCompletedScoreDetails = assessmentCompletedScoreDetails;
        this.assessmentButtonVisibility = assessmentButtonVisibility;
        this.totalLOSCount = totalLOSCount;
        this.attemptedLOSCount = attemptedLOSCount;
        this.visitLaterLOCount = visitLaterLOCount;
    }

    public final EntityVo getEntityVo() {
        return this.entityVo;
    }

    public final GamificationEntityVO getGamificationEntityVo() {
        return this.gamificationEntityVo;
    }

    public final boolean isTimedAssessment() {
        return this.isTimedAssessment;
    }

    public final boolean isWrongAttemptPenaltyEnabled() {
        return this.isWrongAttemptPenaltyEnabled;
    }

    public final boolean isPassingScoreEnabled() {
        return this.isPassingScoreEnabled;
    }

    public final List<Expandable<String>> getAssessmentUIItemsList() {
        return this.assessmentUIItemsList;
    }

    public final AssessmentCompletedScoreDetails getAssessmentCompletedScoreDetails() {
        return this.assessmentCompletedScoreDetails;
    }

    public final AssessmentButtonVisibility getAssessmentButtonVisibility() {
        return this.assessmentButtonVisibility;
    }

    public final int getTotalLOSCount() {
        return this.totalLOSCount;
    }

    public final int getAttemptedLOSCount() {
        return this.attemptedLOSCount;
    }

    public final int getVisitLaterLOCount() {
        return this.visitLaterLOCount;
    }

    // Bit 0x80 of the mask selects the default button visibility.
    public AssessmentEntityDetailsVo(EntityVo entityVo, GamificationEntityVO gamificationEntityVo, boolean isTimedAssessment, boolean isWrongAttemptPenaltyEnabled, boolean isPassingScoreEnabled, List assessmentUIItemsList, AssessmentCompletedScoreDetails assessmentCompletedScoreDetails, AssessmentButtonVisibility assessmentButtonVisibility, int totalLOSCount, int attemptedLOSCount, int visitLaterLOCount, int defaultsMask, DefaultConstructorMarker marker) {
        // Only bit 128 is tested here; all other mask bits and the marker are ignored. When that
        // bit is set, the visibility the caller passed is discarded. A new one is built from
        // all-false flags and zero values, with mask 511 passed to that class's own defaults
        // constructor. The result then goes through the main constructor and its null checks.
        this(entityVo, gamificationEntityVo, isTimedAssessment, isWrongAttemptPenaltyEnabled, isPassingScoreEnabled, assessmentUIItemsList, assessmentCompletedScoreDetails,
                (defaultsMask & 128) != 0
                        ? new AssessmentButtonVisibility(false, false, false, 0L, 0L, false, 0, false, false, 511, (DefaultConstructorMarker) null)
                        : assessmentButtonVisibility,
                totalLOSCount, attemptedLOSCount, visitLaterLOCount);
    }

    // Each set bit of the mask keeps the corresponding value of the source instance.
    public static AssessmentEntityDetailsVo copy$default(AssessmentEntityDetailsVo source, EntityVo entityVo, GamificationEntityVO gamificationEntityVo, boolean isTimedAssessment, boolean isWrongAttemptPenaltyEnabled, boolean isPassingScoreEnabled, List assessmentUIItemsList, AssessmentCompletedScoreDetails assessmentCompletedScoreDetails, AssessmentButtonVisibility assessmentButtonVisibility, int totalLOSCount, int attemptedLOSCount, int visitLaterLOCount, int defaultsMask, Object unused) {
        // Bits map to parameters in order, 1 for entityVo up to 1024 for visitLaterLOCount, eleven
        // bits in all. For example, a mask of 257 (1 + 256) keeps the source's entityVo and
        // totalLOSCount and takes the other nine values from the arguments, while a mask of 0 uses
        // every argument. The final Object parameter is never read. Bit 128 here keeps the
        // source's visibility, unlike the defaults constructor, where the same bit builds a fresh
        // default.
        EntityVo newEntityVo;
        if ((defaultsMask & 1) != 0) {
            newEntityVo = source.entityVo;
        } else {
            newEntityVo = entityVo;
        }

        GamificationEntityVO newGamificationEntityVo;
        if ((defaultsMask & 2) != 0) {
            newGamificationEntityVo = source.gamificationEntityVo;
        } else {
            newGamificationEntityVo = gamificationEntityVo;
        }

        boolean newIsTimedAssessment;
        if ((defaultsMask & 4) != 0) {
            newIsTimedAssessment = source.isTimedAssessment;
        } else {
            newIsTimedAssessment = isTimedAssessment;
        }

        boolean newIsWrongAttemptPenaltyEnabled;
        if ((defaultsMask & 8) != 0) {
            newIsWrongAttemptPenaltyEnabled = source.isWrongAttemptPenaltyEnabled;
        } else {
            newIsWrongAttemptPenaltyEnabled = isWrongAttemptPenaltyEnabled;
        }

        boolean newIsPassingScoreEnabled;
        if ((defaultsMask & 16) != 0) {
            newIsPassingScoreEnabled = source.isPassingScoreEnabled;
        } else {
            newIsPassingScoreEnabled = isPassingScoreEnabled;
        }

        List newAssessmentUIItemsList;
        if ((defaultsMask & 32) != 0) {
            newAssessmentUIItemsList = source.assessmentUIItemsList;
        } else {
            newAssessmentUIItemsList = assessmentUIItemsList;
        }

        AssessmentCompletedScoreDetails newAssessmentCompletedScoreDetails;
        if ((defaultsMask & 64) != 0) {
            newAssessmentCompletedScoreDetails = source.assessmentCompletedScoreDetails;
        } else {
            newAssessmentCompletedScoreDetails = assessmentCompletedScoreDetails;
        }

        AssessmentButtonVisibility newAssessmentButtonVisibility;
        if ((defaultsMask & 128) != 0) {
            newAssessmentButtonVisibility = source.assessmentButtonVisibility;
        } else {
            newAssessmentButtonVisibility = assessmentButtonVisibility;
        }

        int newTotalLOSCount;
        if ((defaultsMask & 256) != 0) {
            newTotalLOSCount = source.totalLOSCount;
        } else {
            newTotalLOSCount = totalLOSCount;
        }

        int newAttemptedLOSCount;
        if ((defaultsMask & 512) != 0) {
            newAttemptedLOSCount = source.attemptedLOSCount;
        } else {
            newAttemptedLOSCount = attemptedLOSCount;
        }

        int newVisitLaterLOCount;
        if ((defaultsMask & 1024) != 0) {
            newVisitLaterLOCount = source.visitLaterLOCount;
        } else {
            newVisitLaterLOCount = visitLaterLOCount;
        }

        // Resolution happens before copy, so a null argument whose bit is set never reaches copy's
        // null checks; a null argument whose bit is clear still throws there.
        return source.copy(newEntityVo, newGamificationEntityVo, newIsTimedAssessment, newIsWrongAttemptPenaltyEnabled, newIsPassingScoreEnabled, newAssessmentUIItemsList, newAssessmentCompletedScoreDetails, newAssessmentButtonVisibility, newTotalLOSCount, newAttemptedLOSCount, newVisitLaterLOCount);
    }

    /**
     * Builds a fresh instance from the arguments alone; none of this instance's fields are read,
     * so every value must be supplied. The checks repeat the constructor's, so a null argument
     * fails here first.
     */
    public final AssessmentEntityDetailsVo copy(EntityVo entityVo, GamificationEntityVO gamificationEntityVo,
                                                boolean isTimedAssessment, boolean isWrongAttemptPenaltyEnabled,
                                                boolean isPassingScoreEnabled, List<? extends Expandable<String>> assessmentUIItemsList,
                                                AssessmentCompletedScoreDetails assessmentCompletedScoreDetails, AssessmentButtonVisibility assessmentButtonVisibility,
                                                int totalLOSCount, int attemptedLOSCount, int visitLaterLOCount) {
        Intrinsics.checkNotNullParameter(entityVo, "entityVo");
        Intrinsics.checkNotNullParameter(assessmentUIItemsList, "assessmentUIItemsList");
        Intrinsics.checkNotNullParameter(assessmentCompletedScoreDetails, "assessmentCompletedScoreDetails");
        Intrinsics.checkNotNullParameter(assessmentButtonVisibility, "assessmentButtonVisibility");
        return new AssessmentEntityDetailsVo(entityVo, gamificationEntityVo, isTimedAssessment, isWrongAttemptPenaltyEnabled, isPassingScoreEnabled, assessmentUIItemsList, assessmentCompletedScoreDetails, assessmentButtonVisibility, totalLOSCount, attemptedLOSCount, visitLaterLOCount);
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof AssessmentEntityDetailsVo) {
                AssessmentEntityDetailsVo other = (AssessmentEntityDetailsVo) o;
                // All eleven fields must match. Object fields go through Intrinsics.areEqual,
                // which treats two nulls as equal, so two snapshots that both lack gamification
                // data can still be equal. The list comparison relies on the list's own equals, so
                // two distinct lists with equal items in the same order match.
                if (Intrinsics.areEqual(this.entityVo, other.entityVo) && Intrinsics.areEqual(this.gamificationEntityVo, other.gamificationEntityVo) && this.isTimedAssessment == other.isTimedAssessment && this.isWrongAttemptPenaltyEnabled == other.isWrongAttemptPenaltyEnabled && this.isPassingScoreEnabled == other.isPassingScoreEnabled && Intrinsics.areEqual(this.assessmentUIItemsList, other.assessmentUIItemsList) && Intrinsics.areEqual(this.assessmentCompletedScoreDetails, other.assessmentCompletedScoreDetails) && Intrinsics.areEqual(this.assessmentButtonVisibility, other.assessmentButtonVisibility) && this.totalLOSCount == other.totalLOSCount && this.attemptedLOSCount == other.attemptedLOSCount && this.visitLaterLOCount == other.visitLaterLOCount) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Folds the same eleven fields in the same order as equals, multiplying by 31 at each
        // step, so equal snapshots hash alike. Booleans add 1 or 0 and the three counts add their
        // raw values. For example, with everything before them folding to h, counts 10, 4 and 2
        // give ((h*31+10)*31+4)*31+2, wrapping on int overflow.
        int result = this.entityVo != null ? this.entityVo.hashCode() : 0;
        result = result * 31 + (this.gamificationEntityVo != null ? this.gamificationEntityVo.hashCode() : 0);
        result = result * 31 + (this.isTimedAssessment ? 1 : 0);
        result = result * 31 + (this.isWrongAttemptPenaltyEnabled ? 1 : 0);
        result = result * 31 + (this.isPassingScoreEnabled ? 1 : 0);
        result = result * 31 + (this.assessmentUIItemsList != null ? this.assessmentUIItemsList.hashCode() : 0);
        result = result * 31 + (this.assessmentCompletedScoreDetails != null ? this.assessmentCompletedScoreDetails.hashCode() : 0);
        result = result * 31 + (this.assessmentButtonVisibility != null ? this.assessmentButtonVisibility.hashCode() : 0);
        result = result * 31 + this.totalLOSCount;
        result = result * 31 + this.attemptedLOSCount;
        result = result * 31 + this.visitLaterLOCount;
        return result;
    }

    @Override
    public String toString() {
        // Lists every field in declaration order; the gamification label is spelled
        // gamificationEntityVO, so log searches must match that case.
        return "AssessmentEntityDetailsVo(entityVo=" + this.entityVo + ", gamificationEntityVO=" + this.gamificationEntityVo + ", isTimedAssessment=" + this.isTimedAssessment + ", isWrongAttemptPenaltyEnabled=" + this.isWrongAttemptPenaltyEnabled + ", isPassingScoreEnabled=" + this.isPassingScoreEnabled + ", assessmentUIItemsList=" + this.assessmentUIItemsList + ", assessmentCompletedScoreDetails=" + this.assessmentCompletedScoreDetails + ", assessmentButtonVisibility=" + this.assessmentButtonVisibility + ", totalLOSCount=" + this.totalLOSCount + ", attemptedLOSCount=" + this.attemptedLOSCount + ", visitLaterLOCount=" + this.visitLaterLOCount + ")";
    }
}
