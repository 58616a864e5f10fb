/*
 * Holds one site-lookup answer: whether the site exists and its name, read from the JSON keys
 * exists and name.
 */
package com.caltavik.android.beans.responses.login;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class SiteSuggestions {
    @SerializedName("exists")
    private boolean exists;
    @SerializedName("name")
    private String learningSite;

    public final boolean getExists() {
        return this.exists;
    }

    public final String getLearningSite() {
        return this.learningSite;
    }

    /**
     * Starts from 1 when exists is true or 0 when false, multiplies by 31, then adds the site
     * name's hash or 0 when it is null. For example, exists false with a null name gives 0.
     */
    public int hashCode() {
        boolean z = this.exists;
        int i = 0;
        if (z) {
            i = 1;
        }
        int result = i * 31;
        String str = this.learningSite;
        return result + (str != null ? str.hashCode() : 0);
    }

    public String toString() {
        return "SiteSuggestions(exists=" + this.exists + ", learningSite=" + this.learningSite + ")";
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SiteSuggestions)) {
            return false;
        }
        SiteSuggestions siteSuggestions = (SiteSuggestions) other;
        return this.exists == siteSuggestions.exists && Intrinsics.areEqual(this.learningSite, siteSuggestions.learningSite);
    }
}
