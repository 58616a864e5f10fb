/*
 * Converts a media kind to the learning object kind sharing its numeric id; null maps to
 * LearningObjectType.NONE.
 */
package com.caltavik.android.database.enums;

public final class MediaTypeKt {
    public static final LearningObjectType convertToLearningObjectType(MediaType mediaType) {
        if (mediaType == null) {
            return LearningObjectType.NONE;
        }
        return LearningObjectType.Companion.from(mediaType.getId());
    }
}
