/*
 * Links one media id to one parent id as an immutable value pair, with equality and hashing over
 * both ids in order.
 */
package com.caltavik.android.database.entities.content;

import kotlin.jvm.internal.Intrinsics;

public final class MediaParentRelationShip {
    private final String mediaId;
    private final String parentId;

    public final String getMediaId() {
        return this.mediaId;
    }

    public final String getParentId() {
        return this.parentId;
    }

    public MediaParentRelationShip(String mediaId, String parentId) {
        super();
        // Both checks throw on null before any field is set, so an instance built here never holds
        // a null id and the null branches in hashCode are not reached.
        Intrinsics.checkNotNullParameter(mediaId, "mediaId");
        Intrinsics.checkNotNullParameter(parentId, "parentId");
        this.mediaId = mediaId;
        this.parentId = parentId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MediaParentRelationShip)) {
            return false;
        } else {
            MediaParentRelationShip ship = (MediaParentRelationShip)other;
            if (!Intrinsics.areEqual(this.mediaId,
                    ship.mediaId) || !Intrinsics.areEqual(this.parentId, ship.parentId)) {
                return false;
            }
            return true;
        }
    }

    @Override
    public int hashCode() {
        String value = this.mediaId;
        int parentHash = 0;
        int mediaHash;
        if (value != null) {
            mediaHash = value.hashCode();
        } else {
            mediaHash = 0;
        }

        value = this.parentId;
        if (value != null) {
            parentHash = value.hashCode();
        }

        // Order matters: the ids ("a","b") hash to 97*31+98 = 3105, while ("b","a") give 98*31+97
        // = 3135, and equals also treats the two pairs as different.
        return mediaHash * 31 + parentHash;
    }

    @Override
    public String toString() {
        return "MediaParentRelationShip(mediaId=" + this.mediaId + ", parentId=" + this.parentId + ")";
    }
}
