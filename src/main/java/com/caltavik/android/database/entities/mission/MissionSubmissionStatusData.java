/*
 * Pairs an id with a SubmissionStatus and gives the pair value equality. No constructor or setter
 * is declared, so with the implicit no-argument constructor both fields start as null.
 */
package com.caltavik.android.database.entities.mission;

import kotlin.jvm.internal.Intrinsics;

public final class MissionSubmissionStatusData {
    private String id;
    private SubmissionStatus submissionStatus;

    public final String getId() {
        return this.id;
    }

    public final SubmissionStatus getSubmissionStatus() {
        return this.submissionStatus;
    }

    @Override
    public String toString() {
        return "MissionSubmissionStatusData(id=" + this.id + ", submissionStatus=" + this.submissionStatus + ")";
    }

    /**
     * Returns idHash * 31 + statusHash, using 0 for either null, so an instance whose two fields
     * are both null hashes to 0.
     */
    @Override
    public int hashCode() {
        String id = this.id;
        int submissionStatusHash = 0;
        int idPart = (id != null ? id.hashCode() : 0) * 31;
        SubmissionStatus submissionStatus = this.submissionStatus;
        if (submissionStatus != null) {
            submissionStatusHash = submissionStatus.hashCode();
        }
        return idPart + submissionStatusHash;
    }

    /**
     * Two instances are equal when both id and submissionStatus match under null-safe equality,
     * where two nulls count as a match.
     */
    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MissionSubmissionStatusData) {
                MissionSubmissionStatusData missionSubmissionStatusData = (MissionSubmissionStatusData) obj;
                if (!Intrinsics.areEqual(this.id, missionSubmissionStatusData.id) || !Intrinsics.areEqual(this.submissionStatus, missionSubmissionStatusData.submissionStatus)) {
                    return false;
                }
                return true;
            }
            return false;
        } else {
            return true;
        }
    }
}
