/*
 * Maps a stored integer id to the MediaType whose getId matches it.
 */
package com.caltavik.android.database.converters;

import com.caltavik.android.database.enums.MediaType;

public final class MediaTypeConverter {
    public final MediaType toMediaType(int id) {
        MediaType[] values = MediaType.values();
        int length = values.length;
        int index = 0;
        MediaType mediaType = null;
        // Scans every constant in order and takes the first whose id matches; an id that no
        // constant carries yields NONE instead of null.
        while (index < length) {
            MediaType candidate = values[index];
            if (candidate.getId() == id) {
                mediaType = candidate;
                break;
            }
            index++;
        }
        return mediaType == null ? MediaType.NONE : mediaType;
    }
}
