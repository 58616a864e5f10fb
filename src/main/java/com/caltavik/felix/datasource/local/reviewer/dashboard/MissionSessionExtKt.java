/*
 * Helpers that pick which stored MissionSession fields to display. Score and maximum score come
 * from the offline fields when the session counts as an offline submission, and from the regular
 * fields otherwise.
 */
package com.caltavik.felix.datasource.local.reviewer.dashboard;

import com.caltavik.felix.beans.enity.mision.MissionSession;

import kotlin.jvm.internal.Intrinsics;

public final class MissionSessionExtKt {
    public static final String thumbUrl(MissionSession getThumbUrl) {
        Intrinsics.checkNotNullParameter(getThumbUrl, "$this$thumbUrl");
        String thumbPath = getThumbUrl.getThumbPath();
        // The thumbnail falls back from thumbPath to thumb and then to docThumbUrl, so the result
        // is null only when all three are null.
        if (thumbPath == null) {
            thumbPath = getThumbUrl.getThumb();
        }
        return thumbPath == null ? getThumbUrl.getDocThumbUrl() : thumbPath;
    }

    // A session submitted offline has a pending form action and unsynced changes.
    public static final boolean isOfflineSubmission(MissionSession missionSession) {
        Intrinsics.checkNotNullParameter(missionSession, "$this$isOfflineSubmission");
        // Comparing isDirty to Boolean.TRUE makes a null dirty flag count as false instead of
        // failing on unboxing.
        return missionSession.getFormAction() != null && Intrinsics.areEqual(missionSession.isDirty(), Boolean.TRUE);
    }

    public static final Integer getScore(MissionSession getScore) {
        Intrinsics.checkNotNullParameter(getScore, "$this$getScore");
        // The offline and regular scores are never mixed: both this and getMaxScore use the same
        // offline check, so a score and its maximum always come from one source.
        return isOfflineSubmission(getScore) ? getScore.getOfflineScore() : getScore.getScore();
    }

    public static final Integer getMaxScore(MissionSession getMaxScore) {
        Intrinsics.checkNotNullParameter(getMaxScore, "$this$getMaxScore");
        return isOfflineSubmission(getMaxScore) ? getMaxScore.getOfflineMaxScore() : getMaxScore.getMaxScore();
    }
}
