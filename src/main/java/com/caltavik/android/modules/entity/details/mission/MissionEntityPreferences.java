package com.caltavik.android.modules.entity.details.mission;

import com.caltavik.android.mission.submission.confirm.SubmissionConfirmDialog;

import m.c.a.a.RxSharedPreferences;
import s.g0.d.Intrinsics;

public final class MissionEntityPreferences {
    private final RxSharedPreferences preferences;

    public MissionEntityPreferences(RxSharedPreferences rxSharedPreferences) {
        Intrinsics.g(rxSharedPreferences, "rxSharedPreferences");
        this.preferences = rxSharedPreferences;
    }

    /**
     * Writes true under the key that SubmissionConfirmDialog builds for this entity. FALSE is only
     * the default for reads of that preference.
     */
    public final void markEntitySeen(String entityId) {
        Intrinsics.g(entityId, "entityId");
        this.preferences.getBoolean(SubmissionConfirmDialog.Companion.getShownPrefKey(entityId), Boolean.FALSE).set(Boolean.TRUE);
    }
}
