/*
 * Certification record mapped by Gson from the JSON keys "B", "L" and "N" to badge URL, level and
 * name. It acts as a list row item whose id joins name and level. Its equality and hash cover all
 * three fields.
 */
package com.caltavik.android.database.entities.user;

import com.google.gson.annotations.SerializedName;
import com.caltavik.android.vos.RecyclerRowItem;

import kotlin.jvm.internal.Intrinsics;

public final class Certification implements RecyclerRowItem<String> {
    @SerializedName("B")
    private String badgeUrl;
    @SerializedName("L")
    private String level;
    @SerializedName("N")
    private String name;

    @Override
    public String getItemId() {
        // For example, name "Safety" and level "2" give "Safety_2", and a null field prints as
        // "null". badgeUrl is not part of the id, so two unequal certifications that differ only
        // by badge share an id.
        return this.name + "_" + this.level;
    }

    public final String getBadgeUrl() {
        return this.badgeUrl;
    }

    public final String getLevel() {
        return this.level;
    }

    public final String getName() {
        return this.name;
    }

    /**
     * Folds name, level and badgeUrl in that order with multiplier 31. A null field contributes 0,
     * which keeps the hash consistent with the null-safe equals.
     */
    public int hashCode() {
        String name = this.name;
        int i = 0;
        int nameHash = (name != null ? name.hashCode() : 0) * 31;
        String level = this.level;
        int nameLevelHash = (nameHash + (level != null ? level.hashCode() : 0)) * 31;
        String badgeUrl = this.badgeUrl;
        if (badgeUrl != null) {
            i = badgeUrl.hashCode();
        }
        return nameLevelHash + i;
    }

    /**
     * Returns true for the same reference and false for any non-Certification, including null.
     * Otherwise it compares all three fields with null-safe areEqual.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Certification) {
                Certification certification = (Certification) other;
                if (!Intrinsics.areEqual(this.name, certification.name) || !Intrinsics.areEqual(this.level, certification.level) || !Intrinsics.areEqual(this.badgeUrl, certification.badgeUrl)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    public String toString() {
        return "Certification(name=" + this.name + ", level=" + this.level + ", badgeUrl=" + this.badgeUrl + ")";
    }
}
