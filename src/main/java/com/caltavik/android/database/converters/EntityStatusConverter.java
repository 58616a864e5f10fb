/*
 * Reads EntityStatus from its constant name, treating null as NOT_STARTED; an unknown name makes
 * valueOf throw.
 */
package com.caltavik.android.database.converters;

import com.caltavik.android.database.enums.EntityStatus;

public final class EntityStatusConverter {
    public final EntityStatus toEntityStatus(String value) {
        return value != null ? EntityStatus.valueOf(value) : EntityStatus.NOT_STARTED;
    }
}
