/*
 * Immutable record of one media id, its list of voice-over mappings and the submission timestamp,
 * with getters for each and value equality over all three fields. The constructor rejects a null
 * id or list. It keeps the caller's list reference, so later changes to that list show through
 * getVoiceOverData.
 */
package com.caltavik.android.vos.reviewer.mission;

import com.caltavik.android.database.entities.content.VoiceOverDataMap;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds VOP media
 */
public final class VopMedia {
    /**
     * Media id
     */
    private final String mediaId;

    /**
     * List of voice overs against this media
     */
    private final List<VoiceOverDataMap> voiceOverData;

    /**
     * Date at which this submission was made.
     */
    private final long submittedDate;

    public VopMedia(String mediaId, List<VoiceOverDataMap> voiceOverData, long submittedDate) {
        Intrinsics.checkNotNullParameter(mediaId, "mediaId");
        Intrinsics.checkNotNullParameter(voiceOverData, "voiceOverData");
        this.mediaId = mediaId;
        this.voiceOverData = voiceOverData;
        this.submittedDate = submittedDate;
    }

    public final String getMediaId() {
        return this.mediaId;
    }

    public final List<VoiceOverDataMap> getVoiceOverData() {
        return this.voiceOverData;
    }

    public final long getSubmittedDate() {
        return this.submittedDate;
    }

    /**
     * The voice-over lists are compared with List.equals, element by element and in order, and the
     * date must match exactly.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof VopMedia)) return false;
        VopMedia vopMedia = (VopMedia)other;
        return Intrinsics.areEqual(this.mediaId, vopMedia.mediaId) && Intrinsics.areEqual(this.voiceOverData, vopMedia.voiceOverData) && this.submittedDate == vopMedia.submittedDate;
    }

    /**
     * Computes (idHash*31 + listHash)*31 + Long.hashCode(date); for an empty list (hash 1), the
     * date's hash is added to (idHash*31+1)*31.
     */
    @Override
    public int hashCode() {
        String text = this.mediaId;
        int listHash = 0;
        int result = (text != null ? text.hashCode() : 0) * 31;
        List list = this.voiceOverData;
        if (list != null) {
            listHash = list.hashCode();
        }
        return (result + listHash) * 31 + Long.hashCode(this.submittedDate);
    }

    @Override
    public String toString() {
        return "VopMedia(mediaId=" + this.mediaId + ", voiceOverData=" + this.voiceOverData + ", submittedDate=" + this.submittedDate + ")";
    }
}
