/*
 * Pairs an entity id with a learner id, both read from the JSON keys named in the SerializedName
 * annotations. The class has no constructor or setter that assigns them, so either may be null.
 * equals compares them null-safely, and hashCode treats null as 0.
 */
package com.caltavik.android.parser.dwo.module.base;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class DeactivatedEntityLearner {
    @SerializedName("entityId")
    private String entityId;
    @SerializedName("learnerId")
    private String learnerId;

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof DeactivatedEntityLearner) {
                DeactivatedEntityLearner learner = (DeactivatedEntityLearner)other;
                if (Intrinsics.areEqual(this.entityId, learner.entityId) && Intrinsics.areEqual(this.learnerId, learner.learnerId)) {
                    return true;
                }

                return false;
            }

            return false;
        } else {
            return true;
        }
    }

    public final String getEntityId() {
        return this.entityId;
    }

    public final String getLearnerId() {
        return this.learnerId;
    }

    @Override
    public int hashCode() {
        String field = this.entityId;
        int learnerHash = 0;
        int result;
        if (field != null) {
            result = field.hashCode();
        } else {
            result = 0;
        }

        field = this.learnerId;
        // The entity hash is multiplied before the learner hash is added, so swapping the two ids
        // changes the result in general. Two null ids give 0*31+0 = 0.
        result *= 31;
        if (field != null) {
            learnerHash = field.hashCode();
        }

        return result + learnerHash;
    }

    @Override
    public String toString() {
        return "DeactivatedEntityLearner(entityId=" + this.entityId + ", learnerId=" + this.learnerId + ")";
    }
}
