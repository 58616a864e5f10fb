/*
 * Describes a submission parent by entity id, session number, SubmissionState and creation date,
 * all fixed at construction with null references rejected. Equality and hashing use only entityId,
 * sessionNumber and state, so two parents that differ only in createdAt are equal. A second
 * constructor that takes a bit mask supplies state and createdAt before handing over to the main
 * one.
 */
package com.caltavik.android.database.entities.mission;

import com.caltavik.android.database.enums.SubmissionState;

import java.util.Date;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SubmissionParent {
    private final Date createdAt;
    private final String entityId;
    private final int sessionNumber;
    private final SubmissionState state;

    public final Date getCreatedAt() {
        return this.createdAt;
    }

    public final String getEntityId() {
        return this.entityId;
    }

    public final int getSessionNumber() {
        return this.sessionNumber;
    }

    public final SubmissionState getState() {
        return this.state;
    }

    /**
     * Throws on a null entityId, state or createdAt before any field is written.
     */
    public SubmissionParent(String entityId, int sessionNumber, SubmissionState state, Date createdAt) {
        Intrinsics.checkNotNullParameter(entityId, "entityId");
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(createdAt, "createdAt");
        this.entityId = entityId;
        this.sessionNumber = sessionNumber;
        this.state = state;
        this.createdAt = createdAt;
    }

    @Override
    public String toString() {
        return "SubmissionParent(entityId=" + this.entityId + ", sessionNumber=" + this.sessionNumber + ", state=" + this.state + ", createdAt=" + this.createdAt + ")";
    }

    @Override
    public int hashCode() {
        // hashCode calls each compared field directly because the constructor has already rejected nulls.
        return ((((this.entityId.hashCode() * 31) + this.sessionNumber) * 31) + this.state.hashCode());
    }

    /**
     * No identity shortcut is taken here. A null argument fails the instanceof test and returns
     * false, and state is compared by reference with ==.
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof SubmissionParent)) {
            return false;
        }
        SubmissionParent submissionParent = (SubmissionParent) obj;
        if (Intrinsics.areEqual(submissionParent.entityId, this.entityId) && submissionParent.sessionNumber == this.sessionNumber && submissionParent.state == this.state) {
            return true;
        }
        return false;
    }

    // Uses SubmissionState.ADDED and the current time for state and createdAt when their mask bits are set.
    public SubmissionParent(String entityId, int sessionNumber, SubmissionState state, Date createdAt, int mask, DefaultConstructorMarker marker) {
        // Only bits 4 and 8 are read. A mask of 12 replaces both values, a mask of 4 replaces only
        // the state, and entityId and sessionNumber are always passed through unchanged.
        this(entityId, sessionNumber, (mask & 4) != 0 ? SubmissionState.ADDED : state, (mask & 8) != 0 ? new Date() : createdAt);
    }
}
