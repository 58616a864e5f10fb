/*
 * Holds the entity and learning object ids, a fixed tracked flag and a changeable enabled flag for
 * launching one content item; the two shorter constructors both delegate to the six-argument one,
 * supplying false for flags left out.
 */
package com.caltavik.android.modules.content.base;

import com.caltavik.android.vos.content.ContentObject;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class ContentLaunchConfig {

    private final String entityId;

    private final String learningObjectId;

    /**
     * The only field that can change after construction, through setEnabled.
     */
    private boolean enabled;

    private final boolean tracked;

    public ContentLaunchConfig(String entityId,
                               String learningObjectId,
                               ContentObject.ContentType contentType,
                               boolean assessmentEnabled,
                               boolean tracked,
                               boolean enabled) {
        this.entityId = entityId;
        this.learningObjectId = learningObjectId;
        this.tracked = tracked;
        this.enabled = enabled;
    }

    // The Kotlin callers' form with the defaults: all three flags false.
    public ContentLaunchConfig(String entityId, String learningObjectId, ContentObject.ContentType contentType) {
        this(entityId, learningObjectId, contentType, false, false, false);
    }

    // Each bit set in mask (8, 16, 32 for the three flags) replaces that argument with false.
    public ContentLaunchConfig(String entityId, String learningObjectId, ContentObject.ContentType contentType, boolean assessmentEnabled, boolean tracked, boolean enabled, int mask, DefaultConstructorMarker marker) {
        // With mask 16 and tracked true, 16 & 16 is nonzero so tracked becomes false; with mask 0
        // all three arguments pass through unchanged, and the marker only picks this overload.
        this(entityId, learningObjectId, contentType, (mask & 8) == 0 && assessmentEnabled, (mask & 16) == 0 && tracked, (mask & 32) == 0 && enabled);
    }

    public final String getEntityId() {
        return this.entityId;
    }

    public final String getLearningObjectId() {
        return this.learningObjectId;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final boolean isTracked() {
        return this.tracked;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
