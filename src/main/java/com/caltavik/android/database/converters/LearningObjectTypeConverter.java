/*
 * Reads a stored integer id into a LearningObjectType by scanning the enum constants for a
 * matching getId value; only this reading direction is defined.
 */
package com.caltavik.android.database.converters;

import androidx.room.TypeConverter;

import com.caltavik.android.database.enums.LearningObjectType;

import org.jetbrains.annotations.NotNull;

public final class LearningObjectTypeConverter {

    @TypeConverter
    @NotNull
    public final LearningObjectType toLearningObjectType(int id) {
        // Linear search over values() that stops at the first match, so if two constants share an
        // id, the one declared earlier wins.
        LearningObjectType[] learningObjectTypes = LearningObjectType.values();
        LearningObjectType learningObjectType = null;
        int length = learningObjectTypes.length;
        int i = 0;
        while (true) {
            if (i >= length) {
                break;
            }
            LearningObjectType element = learningObjectTypes[i];
            if (element.getId() == id) {
                learningObjectType = element;
                break;
            }
            i++;
        }
        // An id that matches no constant maps to NONE rather than null, which keeps the NotNull
        // return.
        return learningObjectType == null ? LearningObjectType.NONE : learningObjectType;
    }
}
