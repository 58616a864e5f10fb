/*
 * Gson-mapped record of a top submission: learner id and name, a score out of a maximum, a
 * thumbnail string, a media holder, voice-over data and a media list read from the "medias" key.
 * Read-only getters expose all eight values, and equals, hashCode and toString each walk the same
 * eight fields.
 */
package com.caltavik.android.beans.responses;

import com.caltavik.android.database.entities.content.Media;
import com.caltavik.android.database.entities.content.VoiceOverDataMap;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class TopSubmissionResponse {


    public final String getLearnerId() {
        return this.learnerId;
    }

    public final String getLearnerName() {
        return this.learnerName;
    }

    public final int getScore() {
        return this.score;
    }

    public final int getMaxScore() {
        return this.maxScore;
    }

    public final String getThumb() {
        return this.thumb;
    }

    public final TopSubmissionMedia getTopSubmissionMedia() {
        return this.topSubmissionMedia;
    }

    public final List<Media> getEmailTaskMedias() {
        return this.emailTaskMedias;
    }

    public final List<VoiceOverDataMap> getVoiceOverData() {
        return this.voiceOverData;
    }


    private String learnerId;
    private String learnerName;
    /**
     * Primitive ints default to 0 when the JSON omits them, so a missing score looks the same as a
     * real score of 0.
     */
    private int score;
    private int maxScore;
    private String thumb;
    private TopSubmissionMedia topSubmissionMedia;
    private List<VoiceOverDataMap> voiceOverData;

    /**
     * topSubmissionMedia is compared with the identity equality TopSubmissionMedia inherits. Two
     * responses therefore match on that field only when they share one instance or both hold null.
     */
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof TopSubmissionResponse)) return false;

        TopSubmissionResponse response = (TopSubmissionResponse) object;
        return Intrinsics.areEqual(this.learnerId, response.learnerId) && Intrinsics.areEqual(this.learnerName, response.learnerName)
                && this.score == response.score && this.maxScore == response.maxScore && Intrinsics.areEqual(this.thumb, response.thumb)
                && Intrinsics.areEqual(this.topSubmissionMedia, response.topSubmissionMedia)
                && Intrinsics.areEqual(this.voiceOverData, response.voiceOverData) && Intrinsics.areEqual(this.emailTaskMedias, response.emailTaskMedias);
    }

    /**
     * Each step multiplies the running value by 31 and adds the next field, with nulls as 0, in
     * the order learnerId, learnerName, score, maxScore, thumb, media holder, voice-over list,
     * medias list. int overflow wraps silently.
     */
    public int hashCode() {
        int result = (this.learnerId != null ? this.learnerId.hashCode() : 0) * 31;
        result = ((result + (this.learnerName != null ? this.learnerName.hashCode() : 0)) * 31 + this.score) * 31;
        result = (result + this.maxScore) * 31;
        result = (result + (this.thumb != null ? this.thumb.hashCode() : 0)) * 31;
        result = (result + (this.topSubmissionMedia != null ? this.topSubmissionMedia.hashCode() : 0)) * 31;
        result = (result + (this.voiceOverData != null ? this.voiceOverData.hashCode() : 0)) * 31;
        return result + (this.emailTaskMedias != null ? this.emailTaskMedias.hashCode() : 0);
    }

    public String toString() {
        return "TopSubmissionResponse(learnerId=" + this.learnerId + ", learnerName=" + this.learnerName + ", score="
                + this.score + ", maxScore=" + this.maxScore + ", thumb=" + this.thumb + ", topSubmissionMedia="
                + this.topSubmissionMedia + ", voiceOverData=" + this.voiceOverData + ", emailTaskMedias=" +
                this.emailTaskMedias + ")";
    }


    @SerializedName(value = "medias")
    private List<Media> emailTaskMedias;
}
