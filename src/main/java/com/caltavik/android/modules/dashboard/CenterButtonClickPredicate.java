/*
 * Stateless RxJava filter that passes only CENTER_BUTTON_CLICKED. Its shared INSTANCE removes
 * every other bottom-sheet event from the no-internet dialog stream before the sheet is dismissed.
 */
package com.caltavik.android.modules.dashboard;

import com.caltavik.android.basebottomsheet.BaseFormBottomFragment;

import io.reactivex.functions.Predicate;

final class CenterButtonClickPredicate<T> implements Predicate<BaseFormBottomFragment.DialogEvent> {
    public static final CenterButtonClickPredicate INSTANCE = new CenterButtonClickPredicate<>();

    CenterButtonClickPredicate() {
    }

    @Override
    public final boolean test(BaseFormBottomFragment.DialogEvent event) {
        return event == BaseFormBottomFragment.DialogEvent.CENTER_BUTTON_CLICKED;
    }
}
