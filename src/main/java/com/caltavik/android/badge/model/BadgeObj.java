/*
 * Holds one badge record that Gson fills from the JSON keys enabled, score, thumbnailId and url,
 * though only url can be read or replaced from outside. Equality and hashing cover all four
 * fields, so two records parsed from identical JSON compare equal.
 */
package com.caltavik.android.badge.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class BadgeObj {
    @SerializedName("enabled")
    private boolean enabled;
    @SerializedName("score")
    private int score;
    @SerializedName("thumbnailId")
    private String thumbnailId;
    @SerializedName("url")
    private String url;

    public final String getUrl() {
        return this.url;
    }

    public final void setUrl(String url) {
        // A null url throws here before the field changes, so url stays non-null once it is set
        // through this method.
        Intrinsics.checkNotNullParameter(url, "<set-?>");
        this.url = url;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof BadgeObj) {
                BadgeObj badgeObj = (BadgeObj) other;
                if (this.score != badgeObj.score || !Intrinsics.areEqual(this.thumbnailId, badgeObj.thumbnailId) || !Intrinsics.areEqual(this.url, badgeObj.url) || this.enabled != badgeObj.enabled) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds score, thumbnailId, url and enabled with multiplier 31, counting null strings as
        // 0; score 2, both strings null and enabled true give ((2*31)*31)*31+1 = 59583.
        int i = this.score * 31;
        String thumbnailId = this.thumbnailId;
        int hashCode = (i + (thumbnailId != null ? thumbnailId.hashCode() : 0)) * 31;
        String url = this.url;
        int hashCode2 = (hashCode + (url != null ? url.hashCode() : 0)) * 31;
        int i2 = this.enabled ? 1 : 0;
        return hashCode2 + i2;
    }

    @Override
    public String toString() {
        return "BadgeObj(score=" + this.score + ", thumbnailId=" + this.thumbnailId + ", url=" + this.url + ", enabled=" + this.enabled + ")";
    }
}
