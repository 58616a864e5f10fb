/*
 * Reads a SectionType from its stored integer id through SectionType.Companion.from.
 */
package com.caltavik.android.database.converters;

import com.caltavik.android.vos.coaching.SectionType;

public final class SectionTypeConverter {
    public final SectionType toSectionType(int id) {
        return SectionType.Companion.from(id);
    }
}
