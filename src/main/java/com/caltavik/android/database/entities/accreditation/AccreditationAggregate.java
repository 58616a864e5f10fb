/*
 * Pairs a candidate evaluation state with an int count, the shape of one grouped-count row per
 * state. Only the state is null-checked, and the count is stored as given, so zero or negative
 * values pass through unchanged. equals and hashCode use both fields.
 */
package com.caltavik.android.database.entities.accreditation;

import kotlin.jvm.internal.Intrinsics;

public final class AccreditationAggregate {
    private final CandidateEvaluationState candidateEvaluationState;
    private final int count;

    public AccreditationAggregate(CandidateEvaluationState candidateEvaluationState, int count) {
        Intrinsics.checkNotNullParameter(candidateEvaluationState, "candidateEvaluationState");
        this.candidateEvaluationState = candidateEvaluationState;
        this.count = count;
    }

    public final CandidateEvaluationState getCandidateEvaluationState() {
        return this.candidateEvaluationState;
    }

    public final int getCount() {
        return this.count;
    }

    public int hashCode() {
        CandidateEvaluationState candidateEvaluationState = this.candidateEvaluationState;
        // For example, a state hash h with count 3 gives h * 31 + 3, so rows for the same state
        // with different counts hash differently.
        return ((candidateEvaluationState != null ? candidateEvaluationState.hashCode() : 0) * 31) + Integer.hashCode(this.count);
    }

    public String toString() {
        return "AccreditationAggregate(candidateEvaluationState=" + this.candidateEvaluationState + ", count=" + this.count + ")";
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AccreditationAggregate) {
                AccreditationAggregate accreditationAggregate = (AccreditationAggregate) obj;
                if (Intrinsics.areEqual(this.candidateEvaluationState, accreditationAggregate.candidateEvaluationState) && this.count == accreditationAggregate.count) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
