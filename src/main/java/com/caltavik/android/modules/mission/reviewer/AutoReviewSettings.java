/*
 * Holds one learner activity node and two nullable transcription flags, all set once in the
 * constructor, and compares instances by value. Each flag can be read through two getters that
 * return the same field. equals and hashCode both use all three fields and treat null as a value
 * of its own, so equal instances always hash alike.
 */
package com.caltavik.android.modules.mission.reviewer;

import com.caltavik.android.database.entities.coaching.activities.LearnerActivityStatic;

import kotlin.jvm.internal.Intrinsics;

public final class AutoReviewSettings {
    /**
     * Boxed, so it may be null; isSmartSettingsTranscriptionEnabled and getTranscriptionEnabled
     * both return this field.
     */
    private final Boolean isSmartSettingsTranscriptionEnabled;
    private final LearnerActivityStatic staticNode;
    /**
     * Boxed, so it may be null; isSmartTranscriptionEnabled and getSmartTranscriptionEnabled both
     * return this field.
     */
    private final Boolean isSmartTranscriptionEnabled;

    public AutoReviewSettings(Boolean isSmartSettingsTranscriptionEnabled, LearnerActivityStatic staticNode, Boolean isSmartTranscriptionEnabled) {
        this.isSmartSettingsTranscriptionEnabled = isSmartSettingsTranscriptionEnabled;
        this.staticNode = staticNode;
        this.isSmartTranscriptionEnabled = isSmartTranscriptionEnabled;
    }

    public final LearnerActivityStatic getStaticNode() {
        return staticNode;
    }

    public final Boolean isSmartSettingsTranscriptionEnabled() {
        return isSmartSettingsTranscriptionEnabled;
    }

    public final Boolean isSmartTranscriptionEnabled() {
        return isSmartTranscriptionEnabled;
    }

    /** The entity's transcription flag, under the name the view model reads. */
    public final Boolean getTranscriptionEnabled() {
        return isSmartSettingsTranscriptionEnabled;
    }

    /** The company's smart transcription flag, under the name the view model reads. */
    public final Boolean getSmartTranscriptionEnabled() {
        return isSmartTranscriptionEnabled;
    }

    @Override
    public boolean equals(Object o) {
        // The same reference short-circuits to true; otherwise the other object must be this type
        // with all three fields null-aware equal.
        if (this != o) {
            if (o instanceof AutoReviewSettings) {
                AutoReviewSettings other = (AutoReviewSettings) o;
                if (Intrinsics.areEqual(isSmartSettingsTranscriptionEnabled, other.isSmartSettingsTranscriptionEnabled)
                        && Intrinsics.areEqual(staticNode, other.staticNode)
                        && Intrinsics.areEqual(isSmartTranscriptionEnabled, other.isSmartTranscriptionEnabled)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the fields as (h1 * 31 + h2) * 31 + h3, where a null field counts as 0; for
        // example TRUE, null node and FALSE give (1231 * 31 + 0) * 31 + 1237 = 1184228.
        int result = (isSmartSettingsTranscriptionEnabled != null ? isSmartSettingsTranscriptionEnabled.hashCode() : 0) * 31;
        result = (result + (staticNode != null ? staticNode.hashCode() : 0)) * 31;
        return result + (isSmartTranscriptionEnabled != null ? isSmartTranscriptionEnabled.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "AutoReviewSettings(isSmartSettingsTranscriptionEnabled=" + isSmartSettingsTranscriptionEnabled + ", staticNode=" + staticNode
                + ", isSmartTranscriptionEnabled=" + isSmartTranscriptionEnabled + ")";
    }
}
