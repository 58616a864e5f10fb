/*
 * Wraps RxSharedPreferences to record that an entity has been seen. It stores true under the key
 * that SubmissionConfirmDialog builds for that entity id.
 */
package com.caltavik.android.modules.entity.details.mission;

import com.caltavik.android.mission.submission.confirm.SubmissionConfirmDialog;

import com.f2prateek.rx.preferences2.RxSharedPreferences;
import kotlin.jvm.internal.Intrinsics;

public final class MissionEntityPreferences {
    private final RxSharedPreferences preferences;

    public MissionEntityPreferences(RxSharedPreferences rxSharedPreferences) {
        Intrinsics.checkNotNullParameter(rxSharedPreferences, "rxSharedPreferences");
        this.preferences = rxSharedPreferences;
    }

    public final void markEntitySeen(String entityId) {
        Intrinsics.checkNotNullParameter(entityId, "entityId");
        // getBoolean with a FALSE default only builds a preference handle; set(TRUE) does the
        // write. Repeat calls for the same id leave the stored value true.
        this.preferences.getBoolean(SubmissionConfirmDialog.Companion.getShownPrefKey(entityId), Boolean.FALSE).set(Boolean.TRUE);
    }
}
