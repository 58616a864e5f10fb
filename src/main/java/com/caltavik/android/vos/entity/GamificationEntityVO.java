/*
 * Holds one learner's progress record for a course, assessment or other entity type: score,
 * status, completion, certificate, badge and reattempt data. From that data it answers three
 * questions: whether another attempt may start, whether the score meets an entity's pass cut-off,
 * and whether the certificate has expired. canReattempt depends on remainingAttemptsCount, which
 * combines the allowed, grace and used reattempt counts. hasPassed takes its cut-off and max score
 * from a separate EntityVo and compares only this object's score with them. equals, hashCode and
 * toString cover every field, and setCurrentBadgeThumbnail is the only public way to change state
 * after construction.
 */
package com.caltavik.android.vos.entity;

import com.caltavik.android.badge.model.BadgeObj;
import com.caltavik.android.database.enums.CompletionStatus;
import com.caltavik.android.database.enums.EntityStatus;
import com.caltavik.android.database.enums.EntityType;
import com.caltavik.android.database.enums.PassingCutOffUnitType;
import com.caltavik.android.parser.dwo.module.Certificate;
import com.caltavik.android.util.CalendarUtils;
import com.caltavik.android.vos.PassingCutOffVo;

import java.util.Calendar;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class GamificationEntityVO {
    private String id;
    private EntityType entityType;
    private int score;
    private int maxScore;
    private final EntityStatus status;
    private CompletionStatus completionStatus;
    /**
     * Kept as a double here and rounded only when read through getCompletionPercentage.
     */
    private double percentageCompletion;
    private final boolean certificateRecieved;
    private final String certificateUrl;
    /**
     * Read by isCertificateExpired after scaling by 1000, so it is taken as whole seconds; null,
     * zero or negative means no expiry.
     */
    private final Long certificateExpiringOn;
    private final Long timeoutTime;
    private final Long startedOn;
    private final Integer totalAttempts;
    private Certificate certificate;
    private Integer certificateScore;
    private boolean contentScoring;
    private boolean randomize;
    private List<BadgeObj> badges;
    private int currentBadgeIdx;
    private String currentBadgeThumbnail;
    private List<String> refMediaIds;
    private final boolean isHallOfFame;
    /**
     * Counted as attempts already used when computing the remaining attempts.
     */
    private Integer reattemptVersion;
    /**
     * Added on top of numberOfAllowedReattempts; null adds nothing.
     */
    private Integer graceReattempts;
    /**
     * Only Boolean.TRUE enables reattempts; null behaves the same as FALSE.
     */
    private Boolean isReattemptAllowed;
    /**
     * Null counts as zero allowed reattempts, which still leaves the single first attempt.
     */
    private Integer numberOfAllowedReattempts;

    public GamificationEntityVO(String id, EntityType entityType, int score,
                                int maxScore, EntityStatus status, CompletionStatus completionStatus,
                                double percentageCompletion, boolean certificateRecieved, String certificateUrl,
                                Long certificateExpiringOn, Long timeoutTime, Long startedOn,
                                Integer totalAttempts, Certificate certificate,
                                Integer certificateScore, boolean contentScoring,
                                boolean randomize, List<BadgeObj> badges, int currentBadgeIdx,
                                String currentBadgeThumbnail, List<String> refMediaIds,
                                boolean isHallOfFame, Integer reattemptVersion,
                                Integer graceReattempts, Boolean isReattemptAllowed,
                                Integer numberOfAllowedReattempts) {
        // Only these four references are required; every other reference argument may be null, and
        // a null here makes the Kotlin intrinsic throw before any field is set.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(entityType, "entityType");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(completionStatus, "completionStatus");
        this.id = id;
        this.entityType = entityType;
        this.score = score;
        this.maxScore = maxScore;
        this.status = status;
        this.completionStatus = completionStatus;
        this.percentageCompletion = percentageCompletion;
        this.certificateRecieved = certificateRecieved;
        this.certificateUrl = certificateUrl;
        this.certificateExpiringOn = certificateExpiringOn;
        this.timeoutTime = timeoutTime;
        this.startedOn = startedOn;
        this.totalAttempts = totalAttempts;
        this.certificate = certificate;
        this.certificateScore = certificateScore;
        this.contentScoring = contentScoring;
        this.randomize = randomize;
        this.badges = badges;
        this.currentBadgeIdx = currentBadgeIdx;
        this.currentBadgeThumbnail = currentBadgeThumbnail;
        this.refMediaIds = refMediaIds;
        this.isHallOfFame = isHallOfFame;
        this.reattemptVersion = reattemptVersion;
        this.graceReattempts = graceReattempts;
        this.isReattemptAllowed = isReattemptAllowed;
        this.numberOfAllowedReattempts = numberOfAllowedReattempts;
    }

    /**
     * Returns true only when all of these hold: the entity is a COURSE or ASSESSMENT, reattempts
     * are explicitly allowed, at least one attempt remains, and the status reports completion with
     * a submission. For example, 2 allowed reattempts, no grace and reattemptVersion 3 leave 1 + 2
     * - 3 = 0 attempts, so the answer is false.
     */
    public final boolean canReattempt() {
        // Boolean.TRUE.equals treats a null flag as not allowed and avoids unboxing a null.
        if ((entityType == EntityType.COURSE || entityType == EntityType.ASSESSMENT) &&
                Boolean.TRUE.equals(isReattemptAllowed)) {
            // A negative count, which occurs when more attempts were used than granted, is also
            // rejected by this strict greater-than test.
            if (remainingAttemptsCount() > 0) {
                if (status.isCompletedWithSubmission()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Value equality over all 26 fields, in the same order hashCode folds them. Any field added to
     * the class must be added to both methods, or equal objects could hash differently.
     */
    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof GamificationEntityVO) {
                GamificationEntityVO gamificationEntityVO = (GamificationEntityVO) o;
                if (Intrinsics.areEqual(this.id, gamificationEntityVO.id)
                        && Intrinsics.areEqual(this.entityType, gamificationEntityVO.entityType)
                        && this.score == gamificationEntityVO.score
                        && this.maxScore == gamificationEntityVO.maxScore
                        && Intrinsics.areEqual(this.status, gamificationEntityVO.status)
                        && Intrinsics.areEqual(this.completionStatus, gamificationEntityVO.completionStatus)
                        && Double.compare(this.percentageCompletion,
                        gamificationEntityVO.percentageCompletion) == 0
                        && this.certificateRecieved == gamificationEntityVO.certificateRecieved
                        && Intrinsics.areEqual(this.certificateUrl,
                        gamificationEntityVO.certificateUrl)
                        && Intrinsics.areEqual(this.certificateExpiringOn,
                        gamificationEntityVO.certificateExpiringOn)
                        && Intrinsics.areEqual(this.timeoutTime, gamificationEntityVO.timeoutTime)
                        && Intrinsics.areEqual(this.startedOn, gamificationEntityVO.startedOn)
                        && Intrinsics.areEqual(this.totalAttempts, gamificationEntityVO.totalAttempts)
                        && Intrinsics.areEqual(this.certificate, gamificationEntityVO.certificate)
                        && Intrinsics.areEqual(this.certificateScore,
                        gamificationEntityVO.certificateScore)
                        && this.contentScoring == gamificationEntityVO.contentScoring
                        && this.randomize == gamificationEntityVO.randomize
                        && Intrinsics.areEqual(this.badges, gamificationEntityVO.badges)
                        && this.currentBadgeIdx == gamificationEntityVO.currentBadgeIdx
                        && Intrinsics.areEqual(this.currentBadgeThumbnail,
                        gamificationEntityVO.currentBadgeThumbnail)
                        && Intrinsics.areEqual(this.refMediaIds, gamificationEntityVO.refMediaIds)
                        && this.isHallOfFame == gamificationEntityVO.isHallOfFame
                        && Intrinsics.areEqual(this.reattemptVersion,
                        gamificationEntityVO.reattemptVersion)
                        && Intrinsics.areEqual(this.graceReattempts,
                        gamificationEntityVO.graceReattempts)
                        && Intrinsics.areEqual(this.isReattemptAllowed,
                        gamificationEntityVO.isReattemptAllowed)
                        && Intrinsics.areEqual(this.numberOfAllowedReattempts,
                        gamificationEntityVO.numberOfAllowedReattempts)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final List<BadgeObj> getBadges() {
        return this.badges;
    }

    public final Certificate getCertificate() {
        return this.certificate;
    }

    public final Long getCertificateExpiringOn() {
        return this.certificateExpiringOn;
    }

    public final boolean getCertificateRecieved() {
        return this.certificateRecieved;
    }

    public final String getCertificateUrl() {
        return this.certificateUrl;
    }

    /**
     * Kotlin's roundToInt rounds ties towards positive infinity and throws on NaN: 66.5 gives 67
     * and 33.4 gives 33.
     */
    public final int getCompletionPercentage() {
        return kotlin.math.MathKt.roundToInt(this.percentageCompletion);
    }

    public final CompletionStatus getCompletionStatus() {
        return this.completionStatus;
    }

    public final int getCurrentBadgeIdx() {
        return this.currentBadgeIdx;
    }

    public final String getCurrentBadgeThumbnail() {
        return this.currentBadgeThumbnail;
    }

    public final EntityType getEntityType() {
        return this.entityType;
    }

    public final int getMaxScore() {
        return this.maxScore;
    }

    public final List<String> getRefMediaIds() {
        return this.refMediaIds;
    }

    public final int getScore() {
        return this.score;
    }

    public final Long getStartedOn() {
        return this.startedOn;
    }

    public final EntityStatus getStatus() {
        return this.status;
    }

    public final Long getTimeoutTime() {
        return this.timeoutTime;
    }

    public final Integer getTotalAttempts() {
        return this.totalAttempts;
    }

    /**
     * Returns true when this object's score reaches the threshold derived from the given entity's
     * cut-off. The threshold stays 0 when the entity has no cut-off, no cut-off score, or a unit
     * type other than PERCENT or NUMBER, so any score of zero or more passes in those cases.
     */
    public final boolean hasPassed(EntityVo model) {
        int threshold1 = 0;
        // The null check reports the parameter as "entityVo", and it runs only after the local
        // threshold has been set.
        Intrinsics.checkNotNullParameter(model, "entityVo");
        PassingCutOffVo passingCutOff = model.getPassingCutOff();
        Integer cutOffScore = passingCutOff != null ? passingCutOff.getScore() : null;
        PassingCutOffVo cutOffForUnit = model.getPassingCutOff();
        PassingCutOffUnitType type = cutOffForUnit != null ? cutOffForUnit.getUnitType() : null;
        // The cut-off is either a percentage of the max score or a number subtracted from it
        if (cutOffScore != null) {
            if (type == PassingCutOffUnitType.PERCENT) {
                // Uses the entity's max score, not this object's, and the cast drops any fraction:
                // max 80 with cut-off 75 gives 60, and max 7 with 50 gives 3.5, stored as 3.
                threshold1 = (int) (model.getMaxScore() * (cutOffScore / 100.0));
            } else if (type == PassingCutOffUnitType.NUMBER) {
                // In NUMBER mode the cut-off is a number of points that may be missed: max 80 with
                // cut-off 15 gives a threshold of 65.
                threshold1 = model.getMaxScore() - cutOffScore;
            }
        }
        // Reaching the threshold exactly counts as a pass.
        if (this.score >= threshold1) {
            return true;
        }
        return false;
    }

    /**
     * Folds every field in equals order with the multiplier 31, letting int arithmetic wrap on
     * overflow; a null field contributes 0.
     */
    @Override
    public int hashCode() {
        String idValue = this.id;
        int lastFieldHash = 0;
        int result = (idValue != null ? idValue.hashCode() : 0) * 31;
        EntityType entityType = this.entityType;
        int fieldHash = (((result + (entityType != null ? entityType.hashCode() : 0)) * 31 + this.score) * 31
                + this.maxScore) * 31;
        EntityStatus entityStatus = this.status;
        result = (fieldHash + (entityStatus != null ? entityStatus.hashCode() : 0)) * 31;
        CompletionStatus completionStatus = this.completionStatus;
        result = ((result + (completionStatus != null ? completionStatus.hashCode() : 0)) * 31
                + Double.hashCode(this.percentageCompletion)) * 31;
        // Primitive booleans contribute 1 for true and 0 for false; the ternary on the following
        // lines keeps that mapping.
        fieldHash = this.certificateRecieved ? 1 : 0;
        String stringField = this.certificateUrl;
        result = (result + (fieldHash != 0 ? 1 : fieldHash)) * 31;
        if (stringField != null) {
            fieldHash = stringField.hashCode();
        } else {
            fieldHash = 0;
        }
        Long longField = this.certificateExpiringOn;
        int step = (result + fieldHash) * 31;
        if (longField != null) {
            fieldHash = longField.hashCode();
        } else {
            fieldHash = 0;
        }
        longField = this.timeoutTime;
        result = (step + fieldHash) * 31;
        if (longField != null) {
            fieldHash = longField.hashCode();
        } else {
            fieldHash = 0;
        }
        longField = this.startedOn;
        result = (result + fieldHash) * 31;
        if (longField != null) {
            fieldHash = longField.hashCode();
        } else {
            fieldHash = 0;
        }
        Integer boxedValue = this.totalAttempts;
        int afterStartedOn = (result + fieldHash) * 31;
        if (boxedValue != null) {
            fieldHash = boxedValue.hashCode();
        } else {
            fieldHash = 0;
        }
        Certificate certificate = this.certificate;
        result = (afterStartedOn + fieldHash) * 31;
        if (certificate != null) {
            fieldHash = certificate.hashCode();
        } else {
            fieldHash = 0;
        }
        boxedValue = this.certificateScore;
        int afterCertificate = (result + fieldHash) * 31;
        if (boxedValue != null) {
            fieldHash = boxedValue.hashCode();
        } else {
            fieldHash = 0;
        }
        result = this.contentScoring ? 1 : 0;
        step = this.randomize ? 1 : 0;
        List<BadgeObj> badgeList = this.badges;
        // Folds certificateScore, then contentScoring and randomize as 1 or 0, and leaves the
        // running value ready for badges.
        boxedValue = (((afterCertificate + fieldHash) * 31 + (result != 0 ? 1 : result)) * 31 + (step != 0 ? 1 : step)) * 31;
        if (badgeList != null) {
            fieldHash = badgeList.hashCode();
        } else {
            fieldHash = 0;
        }
        stringField = this.currentBadgeThumbnail;
        // currentBadgeIdx is added as its raw int value.
        result = ((boxedValue + fieldHash) * 31 + this.currentBadgeIdx) * 31;
        if (stringField != null) {
            fieldHash = stringField.hashCode();
        } else {
            fieldHash = 0;
        }
        List<String> mediaIdList = this.refMediaIds;
        step = (result + fieldHash) * 31;
        if (mediaIdList != null) {
            fieldHash = mediaIdList.hashCode();
        } else {
            fieldHash = 0;
        }
        result = this.isHallOfFame ? 1 : 0;
        Integer nullableInt = this.reattemptVersion;
        int afterHallOfFame = ((step + fieldHash) * 31 + (result != 0 ? 1 : result)) * 31;
        if (nullableInt != null) {
            fieldHash = nullableInt.hashCode();
        } else {
            fieldHash = 0;
        }
        nullableInt = this.graceReattempts;
        int afterReattemptVersion = (afterHallOfFame + fieldHash) * 31;
        if (nullableInt != null) {
            fieldHash = nullableInt.hashCode();
        } else {
            fieldHash = 0;
        }
        Boolean reattemptAllowed = this.isReattemptAllowed;
        boxedValue = (afterReattemptVersion + fieldHash) * 31;
        if (reattemptAllowed != null) {
            // The boxed reattempt flag uses Boolean.hashCode (1231 or 1237), not the 1/0 used for
            // the primitive flags.
            fieldHash = reattemptAllowed.hashCode();
        } else {
            fieldHash = 0;
        }
        nullableInt = this.numberOfAllowedReattempts;
        int afterReattemptAllowed = (boxedValue + fieldHash) * 31;
        if (nullableInt != null) {
            // lastFieldHash stays 0 when numberOfAllowedReattempts is null.
            lastFieldHash = nullableInt.hashCode();
        }
        return afterReattemptAllowed + lastFieldHash;
    }

    /**
     * Always false without a received certificate. With one, the certificate counts as expired
     * only when an expiry is set and the current time is strictly after it; at the exact expiry
     * instant it is not yet expired.
     */
    public final boolean isCertificateExpired() {
        if (!this.certificateRecieved) return false;
        Long expiringOn = this.certificateExpiringOn;
        boolean expired = false;
        if (expiringOn != null && expiringOn > (long) 0) {
            CalendarUtils calendarUtils = CalendarUtils.INSTANCE;
            // Multiplying by 1000 turns the stored seconds into the milliseconds that
            // calendarFromMillis receives; a stored 1000 becomes 1000000.
            Calendar calendar = calendarUtils.calendarFromMillis(this.certificateExpiringOn * 1000);
            // Gets the current calendar using the helper's default argument.
            expired = CalendarUtils.currentCalendar$default(calendarUtils, null, 1, null).after(calendar);
        }
        return expired;
    }

    public final boolean isHallOfFame() {
        return this.isHallOfFame;
    }

    /**
     * Computes (allowed, or 0) + 1 first attempt + (grace, or 0) - (reattemptVersion, or 0), and
     * returns 0 whenever reattempts are not explicitly enabled. With 2 allowed, 1 grace and
     * version 1, the result is 2 + 1 + 1 - 1 = 3. With 0 allowed, no grace and version 3, it is 1
     * - 3 = -2, because the result is not clamped at zero.
     */
    public final int remainingAttemptsCount() {
        int usedAttempts = 0;
        if (!Boolean.TRUE.equals(this.isReattemptAllowed)) {
            return 0;
        }
        Integer allowedReattempts = this.numberOfAllowedReattempts;
        int total = allowedReattempts != null ? allowedReattempts : 0;
        // One first attempt plus the allowed and grace reattempts, minus the attempts already used
        int withFirstAttempt = total + 1;
        Integer boxedValue = this.graceReattempts;
        total = withFirstAttempt;
        if (boxedValue != null) {
            total = withFirstAttempt + boxedValue;
        }
        boxedValue = this.reattemptVersion;
        if (boxedValue != null) {
            usedAttempts = boxedValue;
        }
        return total - usedAttempts;
    }

    /**
     * The thumbnail takes part in equals and hashCode, so changing it while the object sits in a
     * hash-based collection leaves it filed under the old hash.
     */
    public final void setCurrentBadgeThumbnail(String currentBadgeThumbnail) {
        this.currentBadgeThumbnail = currentBadgeThumbnail;
    }

    @Override
    public String toString() {
        return "GamificationEntityVO(id=" + this.id + ", entityType=" + this.entityType + ", score=" + this.score + ", maxScore=" + this.maxScore + ", status=" + this.status + ", completionStatus=" + this.completionStatus + ", percentageCompletion=" + this.percentageCompletion + ", certificateRecieved=" + this.certificateRecieved + ", certificateUrl=" + this.certificateUrl + ", certificateExpiringOn=" + this.certificateExpiringOn + ", timeoutTime=" + this.timeoutTime + ", startedOn=" + this.startedOn + ", totalAttempts=" + this.totalAttempts + ", certificate=" + this.certificate + ", certificateScore=" + this.certificateScore + ", contentScoring=" + this.contentScoring + ", randomize=" + this.randomize + ", badges=" + this.badges + ", currentBadgeIdx=" + this.currentBadgeIdx + ", currentBadgeThumbnail=" + this.currentBadgeThumbnail + ", refMediaIds=" + this.refMediaIds + ", isHallOfFame=" + this.isHallOfFame + ", reattemptVersion=" + this.reattemptVersion + ", graceReattempts=" + this.graceReattempts + ", isReattemptAllowed=" + this.isReattemptAllowed + ", numberOfAllowedReattempts=" + this.numberOfAllowedReattempts + ")";
    }
}
