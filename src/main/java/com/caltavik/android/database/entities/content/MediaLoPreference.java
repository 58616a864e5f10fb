/*
 * Carries a learning object's media display preferences (a default language, two hide flags and a
 * reflow switch) as read by Gson, with value equality over all four fields. The class has no
 * setters or declared constructor, so a plain new instance holds null, false, false and null, and
 * any other values arrive only by reflection.
 */
package com.caltavik.android.database.entities.content;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public  final class MediaLoPreference {
    private String defaultLanguage;

    private  boolean hideTranscription;

    private  boolean hideClosedCaption;

    /**
     * This is a boxed Boolean, so an absent allowReflow key leaves null rather than false.
     * Unboxing the getter's result without a null check throws NullPointerException.
     */
    @SerializedName("allowReflow")
    private Boolean isResponsivePDFEnabled;

    public final String getDefaultLanguage() {
        return this.defaultLanguage;
    }

    public final boolean getHideClosedCaption() {
        return this.hideClosedCaption;
    }

    public final boolean getHideTranscription() {
        return this.hideTranscription;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MediaLoPreference)) {
            return false;
        } else {
            MediaLoPreference preference = (MediaLoPreference)other;
            if (!Intrinsics.areEqual(this.defaultLanguage,
                    preference.defaultLanguage) || this.hideTranscription != preference.hideTranscription || this.hideClosedCaption != preference.hideClosedCaption || !Intrinsics.areEqual(this.isResponsivePDFEnabled,
                    preference.isResponsivePDFEnabled)) {
                return false;
            }
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Worked values: an all-default instance hashes to 0, and one with only hideTranscription
        // true gives ((0*31+1)*31+0)*31+0 = 961.
        int result = this.defaultLanguage != null ? this.defaultLanguage.hashCode() : 0;
        result = result * 31 + (this.hideTranscription ? 1 : 0);
        result = result * 31 + (this.hideClosedCaption ? 1 : 0);
        return result * 31 + (this.isResponsivePDFEnabled != null ? this.isResponsivePDFEnabled.hashCode() : 0);
    }

    public final Boolean isResponsivePDFEnabled() {
        return this.isResponsivePDFEnabled;
    }

    @Override
    public String toString() {
        return "MediaLoPreference(defaultLanguage=" + this.defaultLanguage + ", hideTranscription=" + this.hideTranscription + ", hideClosedCaption=" + this.hideClosedCaption + ", isResponsivePDFEnabled=" + this.isResponsivePDFEnabled + ")";
    }
}
