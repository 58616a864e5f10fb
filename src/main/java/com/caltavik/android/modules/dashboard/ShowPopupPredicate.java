/*
 * Filter that passes only true values, so the no-internet stream opens a dialog for true and
 * ignores false.
 */
package com.caltavik.android.modules.dashboard;

import io.reactivex.functions.Predicate;

final class ShowPopupPredicate<T> implements Predicate<Boolean> {
    public static final ShowPopupPredicate INSTANCE = new ShowPopupPredicate<>();

    ShowPopupPredicate() {
    }

    @Override
    public final boolean test(Boolean showPopup) {
        return showPopup.booleanValue();
    }
}
