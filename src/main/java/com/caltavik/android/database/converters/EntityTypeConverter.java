/*
 * Maps EntityType to and from its integer value, resolving numbers through
 * EntityType.Companion.from and writing null as UNKNOWN's value.
 */
package com.caltavik.android.database.converters;

import com.caltavik.android.database.enums.EntityType;

public final class EntityTypeConverter {
    public final EntityType toEntityType(int value) {
        return EntityType.Companion.from(value);
    }

    public final int toValue(EntityType type) {
        if (type == null) {
            type = EntityType.UNKNOWN;
        }
        return type.getValue();
    }
}
