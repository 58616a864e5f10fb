package com.caltavik.android.modules.files;

import com.caltavik.android.basebottomsheet.BaseFormBottomFragment;

import s.g0.d.t_2;

/**
 * Passes only SECOND_BUTTON_CLICKED; any other dialog event never leads to a delete.
 */
final class DeleteConfirmFilter<T> implements p.b.e0.j_2<BaseFormBottomFragment.DialogEvent> {
    public static final DeleteConfirmFilter INSTANCE = new DeleteConfirmFilter();

    DeleteConfirmFilter() {
    }

    @Override
    public final boolean a(BaseFormBottomFragment.DialogEvent dialogEvent) {
        t_2.g(dialogEvent, "event");
        return dialogEvent == BaseFormBottomFragment.DialogEvent.SECOND_BUTTON_CLICKED;
    }
}
