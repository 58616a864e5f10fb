/*
 * Filter categories; findEntityFilter maps integers to these by declaration position.
 */
package com.caltavik.android.vos.entity;

public enum EntityFilterType {
    TYPE,
    COMPLETION_STATUS,
    TAGS,
    RELEVANCE,
    NONE
}
