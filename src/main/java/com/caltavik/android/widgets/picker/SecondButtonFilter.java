/*
 * Passes only dialog events equal to SECOND_BUTTON_CLICKED, so a stream reacts to that button and
 * drops every other event.
 */
package com.caltavik.android.widgets.picker;

import com.caltavik.android.basebottomsheet.BaseFormBottomFragment;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

final class SecondButtonFilter<T> implements Predicate<BaseFormBottomFragment.DialogEvent> {
    public static final SecondButtonFilter INSTANCE = new SecondButtonFilter<>();

    public final boolean test(BaseFormBottomFragment.DialogEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        return event == BaseFormBottomFragment.DialogEvent.SECOND_BUTTON_CLICKED;
    }
}
