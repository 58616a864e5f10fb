/*
 * Shows the close-session confirmation popup and turns each button action it emits into a boolean
 * that is true only when the close-session button was chosen.
 */
package com.caltavik.android.reviewer.form;

import android.app.Activity;

import com.caltavik.android.basebottomsheet.CloseSessionConfirmationPopup;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

public final class CloseSessionEvents {
    public static final Observable<Boolean> observeCloseSession(Activity activity, String learnerName, int sessionNumber) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(learnerName, "learnerName");
        return (new CloseSessionConfirmationPopup()).showCloseSessionConfirmation(activity, learnerName, sessionNumber).map(CloseSessionFilter.INSTANCE);
    }
}
