/*
 * Maps a bottom-sheet button action to true when it is the close-session action and to false for
 * any other action; one shared instance serves every mapping.
 */
package com.caltavik.android.reviewer.form;

import com.caltavik.android.basebottomsheet.BaseFormBottomFragment;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class CloseSessionFilter<T, R> implements Function<BaseFormBottomFragment.ButtonAction, Boolean> {
    public static final CloseSessionFilter INSTANCE = new CloseSessionFilter<>();

    @Override
    public final Boolean apply(BaseFormBottomFragment.ButtonAction event) {
        Intrinsics.checkNotNullParameter(event, "event");
        return event == BaseFormBottomFragment.ButtonAction.CLOSE_SESSION;
    }
}
