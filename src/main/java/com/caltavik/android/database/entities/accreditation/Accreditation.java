/*
 * Holds one accreditation record as an immutable value: id, progress state, name, an optional due
 * date, the candidate's evaluation state, and two long values, syncTime and eligibleOn. Every
 * field is set once in the constructor and only read back through getters. The constructor rejects
 * null for id, state, name and evaluationState, while dueDate may be null. equals and hashCode
 * both cover all seven fields, so two records with the same id but a different syncTime are
 * neither equal nor guaranteed to share a hash.
 */
package com.caltavik.android.database.entities.accreditation;

import kotlin.jvm.internal.Intrinsics;

public final class Accreditation {
    private final String id;
    private final AccreditationState state;
    private final String name;
    /**
     * The only reference field the constructor does not null-check, so callers of getDueDate must
     * handle null.
     */
    private final Long dueDate;
    private final CandidateEvaluationState evaluationState;
    private final long syncTime;
    private final long eligibleOn;

    public Accreditation(String id, AccreditationState state, String name, Long dueDate, CandidateEvaluationState evaluationState, long syncTime, long eligibleOn) {
        // checkNotNullParameter throws at once, with the parameter name in its message, so a
        // half-built object is never returned.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(evaluationState, "evaluationState");
        this.id = id;
        this.state = state;
        this.name = name;
        this.dueDate = dueDate;
        this.evaluationState = evaluationState;
        this.syncTime = syncTime;
        this.eligibleOn = eligibleOn;
    }

    public final Long getDueDate() {
        return this.dueDate;
    }

    public final long getEligibleOn() {
        return this.eligibleOn;
    }

    public final CandidateEvaluationState getEvaluationState() {
        return this.evaluationState;
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final AccreditationState getState() {
        return this.state;
    }

    public final long getSyncTime() {
        return this.syncTime;
    }

    /**
     * Uses the 31-multiplier fold in field declaration order: the running total is multiplied by
     * 31 and the next field's hash is added, with a null field adding 0. int arithmetic may wrap,
     * which is harmless for hashing.
     */
    public int hashCode() {
        String id = this.id;
        int evaluationStateHash = 0;
        int idHash = (id != null ? id.hashCode() : 0) * 31;
        AccreditationState state = this.state;
        int stateHash = (idHash + (state != null ? state.hashCode() : 0)) * 31;
        String name = this.name;
        int nameHash = (stateHash + (name != null ? name.hashCode() : 0)) * 31;
        Long dueDate = this.dueDate;
        int dueDateHash = (nameHash + (dueDate != null ? dueDate.hashCode() : 0)) * 31;
        CandidateEvaluationState evaluationState = this.evaluationState;
        if (evaluationState != null) {
            evaluationStateHash = evaluationState.hashCode();
        }
        // Long.hashCode(x) is (int)(x ^ (x >>> 32)), so a small value such as syncTime 5
        // contributes exactly 5 before the final multiply.
        return ((((dueDateHash + evaluationStateHash) * 31) + Long.hashCode(this.syncTime)) * 31) + Long.hashCode(this.eligibleOn);
    }

    public String toString() {
        return "Accreditation(id=" + this.id + ", state=" + this.state + ", name=" + this.name + ", dueDate=" + this.dueDate + ", evaluationState=" + this.evaluationState + ", syncTime=" + this.syncTime + ", eligibleOn=" + this.eligibleOn + ")";
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Accreditation) {
                Accreditation accreditation = (Accreditation) obj;
                // areEqual is a null-safe equals, so two records that both have a null dueDate
                // compare equal on that field; the long fields use ==.
                if (Intrinsics.areEqual(this.id, accreditation.id) && Intrinsics.areEqual(this.state, accreditation.state) && Intrinsics.areEqual(this.name, accreditation.name) && Intrinsics.areEqual(this.dueDate, accreditation.dueDate) && Intrinsics.areEqual(this.evaluationState, accreditation.evaluationState) && this.syncTime == accreditation.syncTime && this.eligibleOn == accreditation.eligibleOn) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
