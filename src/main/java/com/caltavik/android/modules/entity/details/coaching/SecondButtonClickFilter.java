/*
 * Passes only SECOND_BUTTON_CLICKED by identity comparison of the enum value; the comment fragment
 * uses it to keep just submit presses before reading the typed comment.
 */
package com.caltavik.android.modules.entity.details.coaching;

import com.caltavik.android.basebottomsheet.FormDialogFragment;

import io.reactivex.functions.Predicate;

final class SecondButtonClickFilter implements Predicate<FormDialogFragment.ButtonEvent> {
    public static final SecondButtonClickFilter INSTANCE = new SecondButtonClickFilter();

    @Override
    public final boolean test(FormDialogFragment.ButtonEvent event) {
        return event == FormDialogFragment.ButtonEvent.SECOND_BUTTON_CLICKED;
    }
}
