/*
 * Holds one challenge's counters and time values plus a list of earned badges, which Gson maps to
 * JSON keys spelled like the fields. No constructor, getters or setters are declared, and equals,
 * hashCode and toString cover all eight fields.
 */
package com.caltavik.android.database.entities.module;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ChallengeInfo {
    @Expose
    @SerializedName("availableFrom")
    private int availableFrom;
    /**
     * A null list and an empty list compare as unequal and hash differently, 0 against the 1 that
     * List.hashCode gives an empty list.
     */
    @Expose
    @SerializedName("badgesEarned")
    private List<Object> badgesEarned;
    @Expose
    @SerializedName("challengeNumber")
    private int challengeNumber;
    @Expose
    @SerializedName("completedOn")
    private int completedOn;
    @Expose
    @SerializedName("pointsEarned")
    private int pointsEarned;
    @Expose
    @SerializedName("pointsEarnedOnMastery")
    private int pointsEarnedOnMastery;
    @Expose
    @SerializedName("startedOn")
    private int startedOn;
    @Expose
    @SerializedName("totalLOs")
    private int totalLOs;

    @Override
    public String toString() {
        return "ChallengeInfo(challengeNumber=" + this.challengeNumber + ", availableFrom=" + this.availableFrom + ", startedOn=" + this.startedOn + ", completedOn=" + this.completedOn + ", pointsEarned=" + this.pointsEarned + ", pointsEarnedOnMastery=" + this.pointsEarnedOnMastery + ", totalLOs=" + this.totalLOs + ", badgesEarned=" + this.badgesEarned + ")";
    }

    @Override
    public int hashCode() {
        int badgesHash;
        // The seven ints are folded with 31 in the order equals checks them, and the int
        // arithmetic wraps. For example, challengeNumber 1 with every other value 0 gives 31^7 =
        // 27512614111, which wraps to 1742810335.
        int countersPart = ((((((((((((this.challengeNumber * 31) + this.availableFrom) * 31) + this.startedOn) * 31) + this.completedOn) * 31) + this.pointsEarned) * 31) + this.pointsEarnedOnMastery) * 31) + this.totalLOs) * 31;
        List<Object> badgesEarned = this.badgesEarned;
        if (badgesEarned != null) {
            badgesHash = badgesEarned.hashCode();
        } else {
            badgesHash = 0;
        }
        return countersPart + badgesHash;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ChallengeInfo) {
                ChallengeInfo challengeInfo = (ChallengeInfo) obj;
                // Each int is compared directly, and the badge list is compared with null-safe
                // List.equals, which depends on element order.
                if (this.challengeNumber != challengeInfo.challengeNumber || this.availableFrom != challengeInfo.availableFrom || this.startedOn != challengeInfo.startedOn || this.completedOn != challengeInfo.completedOn || this.pointsEarned != challengeInfo.pointsEarned || this.pointsEarnedOnMastery != challengeInfo.pointsEarnedOnMastery || this.totalLOs != challengeInfo.totalLOs || !Intrinsics.areEqual(this.badgesEarned, challengeInfo.badgesEarned)) {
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
