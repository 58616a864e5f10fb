/*
 * Stores TopicState by its enum name and reads it back through TopicState.Companion.from.
 */
package com.caltavik.android.database.converters;

import com.caltavik.android.database.enums.TopicState;

public final class TopicStateConverter {
    public final TopicState fromJson(String str) {
        TopicState from;
        // A null string, or one that from cannot map, gives NONE. A null state written by toJson
        // therefore reads back as NONE.
        return (str == null || (from = TopicState.Companion.from(str)) == null) ? TopicState.NONE : from;
    }

    public final String toJson(TopicState topicState) {
        if (topicState != null) {
            return topicState.name();
        }
        return null;
    }
}
