/*
 * Reads and writes EntityState by constant name; null becomes UNKNOWN in either direction.
 */
package com.caltavik.android.database.converters;

import com.caltavik.android.database.enums.EntityState;

public final class EntityStateConverter {
    public final EntityState toEntityState(String value) {
        return value != null ? EntityState.valueOf(value) : EntityState.UNKNOWN;
    }

    public final String fromEntityState(EntityState value) {
        // CHALLENGE_ADDED is stored as ACTIVE
        String name = value == null ? null : (value == EntityState.CHALLENGE_ADDED ? EntityState.ACTIVE : value).name();
        return name != null ? name : "UNKNOWN";
    }
}
