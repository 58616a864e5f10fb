package com.caltavik.android.modules.performance.entity;

import com.caltavik.android.widgets.filter.Filter;
import com.caltavik.android.widgets.filter.FilterBottomSheetFragment;

import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * Receives the filters chosen in the sheet and replaces the fragment's whole selection with them.
 * The selection is updated before publishFilterSelection, which reads selectedFilters, and dismiss is
 * called on the sheet last.
 */
final class FilterSelectionConsumer<T> implements Consumer<List<Filter>> {

    final FilterBottomSheetFragment filterSheet;
    final PerformanceEntityFragment fragment;

    FilterSelectionConsumer(FilterBottomSheetFragment filterSheet
            , PerformanceEntityFragment fragment) {
        this.filterSheet = filterSheet;
        this.fragment = fragment;
    }

    @Override
    public void accept(List<Filter> filters) {
        fragment.selectedFilters.clear();
        fragment.selectedFilters.addAll(filters);
        fragment.publishFilterSelection();
        filterSheet.dismiss();
    }
}
