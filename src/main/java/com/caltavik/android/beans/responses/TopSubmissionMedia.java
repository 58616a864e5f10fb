/*
 * Media holder returned by TopSubmissionResponse.getTopSubmissionMedia. It declares no fields and
 * overrides neither equals nor hashCode.
 */
package com.caltavik.android.beans.responses;

public final class TopSubmissionMedia {

    public final String getVideoUrl() {
        throw null;
    }

    public final String getAudioUrl() {
        throw null;
    }

    public final String getPptUrl() {
        throw null;
    }

    public final void setPptUrl(String str) {
        throw null;
    }

}
