/*
 * An RxJava consumer that ignores the emitted filter list and dismisses the bottom sheet it was
 * built with. FilterSheetPresenter attaches it with doOnNext, so every emitted selection closes
 * the sheet.
 */
package com.caltavik.android.modules.search;

import com.caltavik.android.widgets.filter.Filter;
import com.caltavik.android.widgets.filter.FilterBottomSheetFragment;

import java.util.List;

// Closes the bottom sheet once a filter selection is emitted
final class DismissSheetConsumer<T> implements io.reactivex.functions.Consumer<List<Filter>> {
    final FilterBottomSheetFragment bottomSheetFragment;

    DismissSheetConsumer(FilterBottomSheetFragment filterBottomSheetFragment) {
        this.bottomSheetFragment = filterBottomSheetFragment;
    }

    @Override
    public final void accept(List<Filter> list) {
        this.bottomSheetFragment.dismiss();
    }
}
