/*
 * Enumerates seven kinds of searchable content, NONE among them.
 */
package com.caltavik.android.vos.search;

public enum SearchableType {
    SERIES,
    ENTITY,
    LEARNING_OBJECT,
    COACHING,
    COMPETENCY_ASSESSMENT,
    MISSION,
    NONE;

}
