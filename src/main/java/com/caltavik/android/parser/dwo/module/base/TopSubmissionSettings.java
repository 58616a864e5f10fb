/*
 * Pairs an enabled flag with a `TopSubmissionDisplayCriteria` as an immutable value, with equality
 * and hashing over both fields. It is not Parcelable.
 */
package com.caltavik.android.parser.dwo.module.base;

import kotlin.jvm.internal.Intrinsics;

public final class TopSubmissionSettings {
    private final TopSubmissionDisplayCriteria displayCriteria;
    private final boolean enabled;

    public TopSubmissionSettings(boolean enabled, TopSubmissionDisplayCriteria displayCriteria) {
        // A null criteria is rejected by throwing. Objects built here therefore never reach the
        // null branch in `hashCode`.
        Intrinsics.checkNotNullParameter(displayCriteria, "displayCriteria");
        this.enabled = enabled;
        this.displayCriteria = displayCriteria;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TopSubmissionSettings) {
                TopSubmissionSettings topSubmissionSettings = (TopSubmissionSettings) obj;
                if (this.enabled == topSubmissionSettings.enabled && Intrinsics.areEqual(this.displayCriteria, topSubmissionSettings.displayCriteria)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final TopSubmissionDisplayCriteria getDisplayCriteria() {
        return this.displayCriteria;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }

    @Override
    public int hashCode() {
        int criteriaHash;
        int enabledHash = this.enabled ? 1 : 0;
        // For example, enabled true gives 31, to which the criteria's hash is added; enabled false
        // gives just the criteria's hash.
        int result = enabledHash * 31;
        TopSubmissionDisplayCriteria topSubmissionDisplayCriteria = this.displayCriteria;
        if (topSubmissionDisplayCriteria != null) {
            criteriaHash = topSubmissionDisplayCriteria.hashCode();
        } else {
            criteriaHash = 0;
        }
        return result + criteriaHash;
    }

    @Override
    public String toString() {
        return "TopSubmissionSettings(enabled=" + this.enabled + ", displayCriteria=" + this.displayCriteria + ")";
    }
}
