/*
 * Converts an integer back to an EntityFilterType by scanning values() for a matching ordinal.
 */
package com.caltavik.android.vos.entity;

public final class EntityFilterTypeKt {
    public static final EntityFilterType findEntityFilter(int ordinal) {
        EntityFilterType entityFilterType;
        EntityFilterType[] values = EntityFilterType.values();
        int length = values.length;
        int index = 0;
        while (true) {
            if (index < length) {
                entityFilterType = values[index];
                if (entityFilterType.ordinal() == ordinal) {
                    break;
                }
                index++;
            } else {
                entityFilterType = null;
                break;
            }
        }
        // Out-of-range input falls back to NONE: 2 gives TAGS, while 5 or -1 give NONE.
        return entityFilterType == null ? EntityFilterType.NONE : entityFilterType;
    }
}
