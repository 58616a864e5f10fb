/*
 * Chooses whether a coaching session shows its picture view or a text view of initials, based on
 * whether the session's picture value is blank. bind() on the shared INSTANCE only toggles the two
 * views and sets the initials text; it loads no image itself.
 */
package com.caltavik.android.reviewer.coaching.session.dashboard.actions;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.caltavik.android.util.CommonUtilsKt;
import com.caltavik.android.vos.coaching.session.CoachingSessionVo;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SessionAvatarBinder {
    public static final SessionAvatarBinder INSTANCE = new SessionAvatarBinder();

    private SessionAvatarBinder() {
    }

    private final void bindInitials(CoachingSessionVo coachingSessionVo, ImageView sessionImage, TextView userNameInitialTv) {
        userNameInitialTv.setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE keeps the hidden image's layout space.
        sessionImage.setVisibility(View.INVISIBLE);
        // The text is whatever CommonUtilsKt.firstNonBlank returns for the user name and email.
        userNameInitialTv.setText(CommonUtilsKt.firstNonBlank(coachingSessionVo.getUserName(), coachingSessionVo.getUserEmail()));
    }

    public final void bind(CoachingSessionVo coachingSessionVo, ImageView sessionImage, TextView userNameInitialTv) {
        Intrinsics.checkNotNullParameter(coachingSessionVo, "coachingSessionVo");
        Intrinsics.checkNotNullParameter(sessionImage, "sessionImage");
        Intrinsics.checkNotNullParameter(userNameInitialTv, "userNameInitialTv");
        // Kotlin's isBlank is true for an empty or whitespace-only value, so a picture value of "
        // " still falls back to initials.
        if (StringsKt.isBlank(coachingSessionVo.getUserPic())) {
            bindInitials(coachingSessionVo, sessionImage, userNameInitialTv);
            return;
        }
        sessionImage.setVisibility(View.VISIBLE);
        userNameInitialTv.setVisibility(View.INVISIBLE);
    }
}
