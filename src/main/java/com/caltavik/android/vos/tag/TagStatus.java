package com.caltavik.android.vos.tag;

/**
 * State of a tag-resource link as the tag mappings sync sends it. Only ACTIVE links are listed
 * for a tag.
 */
public enum TagStatus {
    ACTIVE,
    INACTIVE
}
