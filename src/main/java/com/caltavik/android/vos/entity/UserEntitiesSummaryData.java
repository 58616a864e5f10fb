/*
 * Immutable tally of a user's entities in three buckets (not started, in progress and completed),
 * compared and hashed by value.
 */
package com.caltavik.android.vos.entity;

public final class UserEntitiesSummaryData {
    private final int notStartedStartedCount;
    private final int inProgressEntityCount;
    private final int completedEntityCount;

    /**
     * No validation is done, so any int, including a negative one, is stored as given.
     */
    public UserEntitiesSummaryData(int notStartedStartedCount, int inProgressEntityCount, int completedEntityCount) {
        this.notStartedStartedCount = notStartedStartedCount;
        this.inProgressEntityCount = inProgressEntityCount;
        this.completedEntityCount = completedEntityCount;
    }

    public final int getCompletedEntityCount() {
        return this.completedEntityCount;
    }

    public final int getInProgressEntityCount() {
        return this.inProgressEntityCount;
    }


    public final int getNotStartedStartedCount() {
        return this.notStartedStartedCount;
    }

    /**
     * Equal only when all three counts match.
     */
    @Override
    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof UserEntitiesSummaryData) {
                UserEntitiesSummaryData userEntitiesSummaryData = (UserEntitiesSummaryData) object;
                return this.notStartedStartedCount == userEntitiesSummaryData.notStartedStartedCount && this.inProgressEntityCount == userEntitiesSummaryData.inProgressEntityCount && this.completedEntityCount == userEntitiesSummaryData.completedEntityCount;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the three counts with the multiplier 31: counts 2, 3 and 4 give (2 * 31 + 3) * 31
        // + 4 = 2019.
        return (this.notStartedStartedCount * 31 + this.inProgressEntityCount) * 31 + this.completedEntityCount;
    }

    @Override
    public String toString() {
        return "UserEntitiesSummaryData(notStartedStartedCount=" + this.notStartedStartedCount + ", inProgressEntityCount=" + this.inProgressEntityCount + ", completedEntityCount=" + this.completedEntityCount + ")";
    }
}
