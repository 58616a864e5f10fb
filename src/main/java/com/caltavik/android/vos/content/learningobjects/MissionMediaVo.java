/*
 * Pairs a session number with a media id and can carry a Media object attached later through
 * setMedia. Equality, hashing and toString use only the two strings, so attaching or replacing the
 * media never changes how an instance compares or hashes.
 */
package com.caltavik.android.vos.content.learningobjects;

import com.caltavik.android.database.entities.content.Media;

import kotlin.jvm.internal.Intrinsics;

public final class MissionMediaVo {
        private final String sessionNumber;
        private final String mediaId;
        /**
         * Mutable and null until setMedia is called.
         */
        private Media media;



    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof MissionMediaVo) {
                MissionMediaVo vo = (MissionMediaVo)o;
                return Intrinsics.areEqual(this.sessionNumber, vo.sessionNumber) && Intrinsics.areEqual(this.mediaId, vo.mediaId);
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    public int hashCode() {
        String value = this.sessionNumber;
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = this.mediaId;
        // For example, sessionNumber "1" hashes to 49 and a null mediaId counts as 0, giving
        // 49*31+0 = 1519.
        return result + (value != null ? value.hashCode() : 0);
    }
        public final String getMediaId() {
        return this.mediaId;
    }

        public final Media getMedia() {
        return this.media;
    }
        public final String getSessionNumber() {
        return this.sessionNumber;
    }

    public final void setMedia(Media media) {
        this.media = media;
    }


        public String toString() {
        return "MissionMediaVo(sessionNumber=" + this.sessionNumber + ", mediaId=" + this.mediaId + ")";
    }

    public MissionMediaVo(String sessionNumber, String mediaId) {
        this.sessionNumber = sessionNumber;
        this.mediaId = mediaId;
    }

}
