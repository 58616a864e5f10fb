/*
 * Immutable value pairing a draft id with its title, exposed as a recycler row item keyed by the
 * id. Both fields must be non-null at construction, and equality, hashing and the string form all
 * cover both fields.
 */
package com.caltavik.android.vos.mission.submission;

import com.caltavik.android.vos.RecyclerRowItem;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds draft entity details
 */
public final class MissionDraftEntityVo implements RecyclerRowItem<String> {
    private final String id;

    private final String title;

    public MissionDraftEntityVo(String id,  String title) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        this.id = id;
        this.title = title;
    }

    public final String getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * Returns only the id, so two drafts with the same id but different titles share an item id
     * even though equals treats them as different.
     */
    @Override
    public String getItemId() {
        return this.id;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MissionDraftEntityVo)) return false;
        MissionDraftEntityVo missionDraftEntityVo = (MissionDraftEntityVo)other;
        return Intrinsics.areEqual(this.id, missionDraftEntityVo.id) && Intrinsics.areEqual(this.title, missionDraftEntityVo.title);
    }

    /**
     * Combines as id hash times 31 plus title hash; for id "a" (97) and title "b" (98) that gives
     * 97*31+98 = 3105.
     */
    public int hashCode() {
        String text = this.id;
        int titleHash = 0;
        int result = (text != null ? text.hashCode() : 0) * 31;
        text = this.title;
        if (text != null) {
            titleHash = text.hashCode();
        }
        return result + titleHash;
    }

    public String toString() {
        return "MissionDraftEntityVo(id=" + this.id + ", title=" + this.title + ")";
    }
}
