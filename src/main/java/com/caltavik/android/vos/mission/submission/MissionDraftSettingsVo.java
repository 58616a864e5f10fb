/*
 * Immutable recycler row item that carries only a non-null id, which serves as its item id and as
 * its whole identity for equals, hashCode and toString.
 */
package com.caltavik.android.vos.mission.submission;

import com.caltavik.android.vos.RecyclerRowItem;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds draft settings details
 */
public final class MissionDraftSettingsVo implements RecyclerRowItem<String> {
    private final String id;

    public MissionDraftSettingsVo(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
    }

    @Override
    public String getItemId() {
        return this.id;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MissionDraftSettingsVo)) return false;
        MissionDraftSettingsVo missionDraftSettingsVo = (MissionDraftSettingsVo)other;
        return Intrinsics.areEqual(this.id, missionDraftSettingsVo.id);
    }

    /**
     * Equals the id's own String hash, so an instance hashes the same as its id string, which
     * matches equals comparing only the id.
     */
    @Override
    public int hashCode() {
        String text = this.id;
        int idHash = text != null ? text.hashCode() : 0;
        return idHash;
    }

    @Override
    public String toString() {
        return "MissionDraftSettingsVo(id=" + this.id + ")";
    }
}
