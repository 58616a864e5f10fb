/*
 * Immutable value made of an entity ID, a series ID and a manual-check-in flag. equals, hashCode
 * and toString all use the same three fields, so two states whose fields are equal behave as the
 * same key.
 */
package com.caltavik.android.modules.entity.details.ilt;

import kotlin.jvm.internal.Intrinsics;

public final class IltCheckinModelState {
    public IltCheckinModelState(String entityId, String seriesId, boolean isManualCheckIn ) {
        // Both IDs throw here when null, so the null branches in hashCode never run for instances
        // built through this constructor.
        Intrinsics.checkNotNullParameter(entityId, "entityId");
        Intrinsics.checkNotNullParameter(seriesId, "seriesId");
        this.entityId = entityId;
        this.seriesId = seriesId;
        this.isManualCheckIn = isManualCheckIn;
    }

    public final boolean isManualCheckIn() {
        return isManualCheckIn;
    }

    public final String getEntityId() {
        return entityId;
    }

    public final String getSeriesId() {
        return seriesId;
    }

    private final String entityId;

    private final String seriesId;

    private final boolean isManualCheckIn;

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof IltCheckinModelState) {
                IltCheckinModelState it = (IltCheckinModelState)other;
                if (Intrinsics.areEqual(this.entityId, it.entityId) && Intrinsics.areEqual(this.seriesId, it.seriesId) && this.isManualCheckIn == it.isManualCheckIn) {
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
        String entityIdValue = this.entityId;

        // Example: entityId "A" (hash 65), seriesId "B" (hash 66) and manual true give
        // 31*(31*65+66)+1 = 31*2081+1 = 64512; larger hashes wrap silently in int arithmetic.
        return 31*(31*(entityIdValue != null ? entityIdValue.hashCode() : 0)
                + (this.seriesId != null ? this.seriesId.hashCode() : 0))
                + (this.isManualCheckIn ? 1 : 0);
    }

    @Override
    public String toString() {
        return "IltCheckinModelState(entityId=" + this.entityId + ", seriesId=" + this.seriesId + ", isManualCheckIn=" + this.isManualCheckIn  + ")";
    }
}
