/*
 * Rx predicate that passes only the second-button click of a bottom-sheet dialog.
 * SavedFilesFragment applies it to its delete confirmation sheet, whose second button is yes, so a
 * no click or any other event never reaches the delete step.
 */
package com.caltavik.android.modules.files;

import com.caltavik.android.basebottomsheet.BaseFormBottomFragment;

import kotlin.jvm.internal.Intrinsics;

final class DeleteConfirmFilter<T> implements io.reactivex.functions.Predicate<BaseFormBottomFragment.DialogEvent> {
    public static final DeleteConfirmFilter INSTANCE = new DeleteConfirmFilter();

    DeleteConfirmFilter() {
    }

    @Override
    public final boolean test(BaseFormBottomFragment.DialogEvent dialogEvent) {
        Intrinsics.checkNotNullParameter(dialogEvent, "event");
        return dialogEvent == BaseFormBottomFragment.DialogEvent.SECOND_BUTTON_CLICKED;
    }
}
