/*
 * Immutable value holding a non-null list of supported documents and a submission timestamp,
 * compared and hashed by both. It exposes no getters, so only equals, hashCode and toString read
 * its fields.
 */
package com.caltavik.android.vos.reviewer.mission;

import com.caltavik.android.vos.content.learningobjects.SupportedDocumentVo;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds mission's submission media details
 */
public final class MissionSubmissionMediaVo {
    private final List<SupportedDocumentVo> mediaList;

    private final long submittedDate;

    public MissionSubmissionMediaVo(List<SupportedDocumentVo> mediaList, long submittedDate) {
        Intrinsics.checkNotNullParameter(mediaList, "mediaList");
        this.mediaList = mediaList;
        this.submittedDate = submittedDate;
    }

    /**
     * List equality is element-wise and in order, so two instances holding equal documents in a
     * different order are not equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MissionSubmissionMediaVo)) return false;
        MissionSubmissionMediaVo missionSubmissionMediaVo = (MissionSubmissionMediaVo)other;
        return Intrinsics.areEqual(this.mediaList, missionSubmissionMediaVo.mediaList) && this.submittedDate == missionSubmissionMediaVo.submittedDate;
    }

    /**
     * List hash times 31 plus Long.hashCode of the date; for an empty list (hash 1) and date 5,
     * the result is 1*31+5 = 36.
     */
    @Override
    public int hashCode() {
        List<SupportedDocumentVo> list = this.mediaList;
        int listHash = list != null ? list.hashCode() : 0;
        return listHash * 31 + Long.hashCode(this.submittedDate);
    }

    @Override
    public String toString() {
        return "MissionSubmissionMediaVo(mediaList=" + this.mediaList + ", submittedDate=" + this.submittedDate + ")";
    }
}
