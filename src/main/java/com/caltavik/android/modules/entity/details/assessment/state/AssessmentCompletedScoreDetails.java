/*
 * Immutable value describing a finished assessment's outcome as three flags: whether a certificate
 * exists, whether it was passed, and whether the passing cut-off was reached. Equality, hashing
 * and text are built from all three.
 */
package com.caltavik.android.modules.entity.details.assessment.state;

public final class AssessmentCompletedScoreDetails {
    private final boolean certificatePresent;
    private final boolean passedCertificate;
    private final boolean passingCutOffAchieved;

    public AssessmentCompletedScoreDetails(boolean certificatePresent, boolean passedCertificate, boolean passingCutOffAchieved) {
        this.certificatePresent = certificatePresent;
        this.passedCertificate = passedCertificate;
        this.passingCutOffAchieved = passingCutOffAchieved;
    }

    public final boolean isCertificatePresent() {
        return certificatePresent;
    }

    public final boolean isPassedCertificate() {
        return passedCertificate;
    }

    public final boolean isPassingCutOffAchieved() {
        return passingCutOffAchieved;
    }

    @Override
    public boolean equals(Object o) {
        // Two instances are equal only when all three flags match; the same reference returns true
        // before any comparison.
        if (this != o) {
            if (o instanceof AssessmentCompletedScoreDetails) {
                AssessmentCompletedScoreDetails other = (AssessmentCompletedScoreDetails) o;
                if (this.certificatePresent == other.certificatePresent && this.passedCertificate == other.passedCertificate && this.passingCutOffAchieved == other.passingCutOffAchieved) {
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
        // Each flag adds 1 or 0 in field order with a multiplier of 31, so (true, false, true)
        // gives (1*31+0)*31+1 = 962, and equal flags always give equal hashes.
        int result = this.certificatePresent ? 1 : 0;
        result = result * 31 + (this.passedCertificate ? 1 : 0);
        result = result * 31 + (this.passingCutOffAchieved ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AssessmentCompletedScoreDetails(isCertificatePresent=" + this.certificatePresent + ", isPassedCertificate=" + this.passedCertificate + ", isPassingCutOffAchieved=" + this.passingCutOffAchieved + ")";
    }
}
