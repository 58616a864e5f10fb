/*
 * Immutable value holder for the flags, times and counts that decide which assessment buttons
 * appear. Every field is set once through the nine-argument constructor. equals, hashCode and
 * toString all use all nine fields, so two instances built from the same values are
 * interchangeable. The masked constructor lets a caller take defaults for any subset of fields,
 * and the no-argument constructor uses it to make an all-false, all-zero instance.
 */
package com.caltavik.android.modules.entity.details.assessment;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AssessmentButtonVisibility {
    private final boolean isTimedAssessment;
    /**
     * Plain int count carried to callers through getReAttemptCount.
     */
    private final int reAttemptCount;
    private final long runningOutTime;
    private final boolean startAssessment;
    private final boolean resumeAssessment;
    private final long timeOutTime;
    private final boolean reAttempt;
    private final boolean reCertify;
    private final boolean reCertifyAssessment;

    public AssessmentButtonVisibility() {
        // 511 is binary 111111111, setting all nine mask bits, so every field takes its default:
        // false for the flags and 0 for the numbers.
        this(false, false, false, 0L, 0L, false, 0, false, false, 511, null);
    }

    public AssessmentButtonVisibility(boolean startAssessment, boolean resumeAssessment, boolean isTimedAssessment, long timeOutTime, long runningOutTime, boolean reAttempt, int reAttemptCount, boolean reCertify, boolean reCertifyAssessment) {
        this.startAssessment = startAssessment;
        this.resumeAssessment = resumeAssessment;
        this.isTimedAssessment = isTimedAssessment;
        this.timeOutTime = timeOutTime;
        this.runningOutTime = runningOutTime;
        this.reAttempt = reAttempt;
        this.reAttemptCount = reAttemptCount;
        this.reCertify = reCertify;
        this.reCertifyAssessment = reCertifyAssessment;
    }

    // Each bit set in mask replaces the matching argument with its default value
    public AssessmentButtonVisibility(boolean startAssessment, boolean resumeAssessment, boolean isTimedAssessment, long timeOutTime, long runningOutTime, boolean reAttempt, int reAttemptCount, boolean reCertify, boolean reCertifyAssessment, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Each field owns one power-of-two bit in constructor order; for example mask 24 (8 + 16)
        // zeroes timeOutTime and runningOutTime and keeps the other seven arguments.
        this((mask & 1)     != 0 ? false : startAssessment,
                (mask & 2)   != 0 ? false : resumeAssessment,
                (mask & 4)   != 0 ? false : isTimedAssessment,
                (mask & 8)   != 0 ? 0L : timeOutTime,
                (mask & 16)  != 0 ? 0L : runningOutTime,
                (mask & 32)  != 0 ? false : reAttempt,
                (mask & 64)  != 0 ? 0 : reAttemptCount,
                (mask & 128) != 0 ? false : reCertify,
                (mask & 256) != 0 ? false : reCertifyAssessment);
    }

    public final boolean getStartAssessment() {
        return this.startAssessment;
    }

    public final int getReAttemptCount() {
        return this.reAttemptCount;
    }

    public final boolean getReCertifyAssessment() {
        return this.reCertifyAssessment;
    }

    public final boolean getResumeAssessment() {
        return this.resumeAssessment;
    }

    public final long getRunningOutTime() {
        return this.runningOutTime;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AssessmentButtonVisibility)) {
            return false;
        }
        AssessmentButtonVisibility assessmentButtonVisibility = (AssessmentButtonVisibility) other;
        // Compares all nine fields by value, including reCertify, which has no getter here.
        return this.startAssessment == assessmentButtonVisibility.startAssessment && this.resumeAssessment == assessmentButtonVisibility.resumeAssessment && this.isTimedAssessment == assessmentButtonVisibility.isTimedAssessment && this.timeOutTime == assessmentButtonVisibility.timeOutTime && this.runningOutTime == assessmentButtonVisibility.runningOutTime && this.reAttempt == assessmentButtonVisibility.reAttempt && this.reAttemptCount == assessmentButtonVisibility.reAttemptCount && this.reCertify == assessmentButtonVisibility.reCertify && this.reCertifyAssessment == assessmentButtonVisibility.reCertifyAssessment;
    }

    public final boolean getReAttempt() {
        return this.reAttempt;
    }

    public final long getTimeOutTime() {
        return this.timeOutTime;
    }

    public final boolean isTimedAssessment() {
        return this.isTimedAssessment;
    }

    // Booleans contribute 1 or 0
    @Override
    public int hashCode() {
        // Folds the fields in the same order as equals, multiplying by 31 between steps, so equal
        // instances hash equally; the all-default instance hashes to 0.
        int hash = (this.startAssessment ? 1 : 0) * 31;
        hash = (hash + (this.resumeAssessment ? 1 : 0)) * 31;
        // Long.hashCode mixes the high and low 32 bits of each time value into an int.
        hash = (((hash + (this.isTimedAssessment ? 1 : 0)) * 31 + Long.hashCode(this.timeOutTime)) * 31 + Long.hashCode(this.runningOutTime)) * 31;
        hash = ((hash + (this.reAttempt ? 1 : 0)) * 31 + this.reAttemptCount) * 31;
        hash = (hash + (this.reCertify ? 1 : 0)) * 31;
        return hash + (this.reCertifyAssessment ? 1 : 0);
    }

    @Override
    public String toString() {
        // Lists all nine fields in constructor order, which helps when comparing instances in
        // logs.
        return "AssessmentButtonVisibility(startAssessment=" + this.startAssessment + ", resumeAssessment=" + this.resumeAssessment + ", isTimedAssessment=" + this.isTimedAssessment + ", timeOutTime=" + this.timeOutTime + ", runningOutTime=" + this.runningOutTime + ", reAttempt=" + this.reAttempt + ", reAttemptCount=" + this.reAttemptCount + ", reCertify=" + this.reCertify + ", reCertifyAssessment=" + this.reCertifyAssessment + ')';
    }
}
