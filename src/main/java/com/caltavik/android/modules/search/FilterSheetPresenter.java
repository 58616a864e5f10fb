/*
 * Builds a FilterBottomSheetFragment from the caller's filter lists and a localized title, shows
 * it through the given fragment manager and exposes its results as an Observable. Each emission
 * first passes through DismissSheetConsumer, so the sheet closes as soon as a selection comes out.
 * The static $default variant resolves the showFilter default from a bit mask before delegating to
 * showFilterSheet.
 */
package com.caltavik.android.modules.search;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentManager;

import com.caltavik.android.core.support.ResourceProvider;
import com.caltavik.android.widgets.filter.Filter;
import com.caltavik.android.widgets.filter.FilterBottomSheetFragment;
import com.splunk.android.R;

import java.util.List;

import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

public final class FilterSheetPresenter {
    private final ResourceProvider resourceHelper;

    public FilterSheetPresenter(ResourceProvider resourceHelper) {
        Intrinsics.checkNotNullParameter(resourceHelper, "resourceHelper");
        this.resourceHelper = resourceHelper;
    }

    // showFilter falls back to true when its bit is set in the mask
    public static io.reactivex.Observable showFilterSheet$default(FilterSheetPresenter filterSheetPresenter, FragmentManager fragmentManager, List filters, List selectedFilters, boolean showFilter, int mask, Object obj) {
        // For example, mask 8 gives 8 & 8 = 8, so true is passed whatever showFilter holds, while
        // mask 0 passes the caller's value through; no other bit of the mask and neither obj nor
        // the mask's other bits are read.
        return filterSheetPresenter.showFilterSheet(fragmentManager, filters, selectedFilters, (mask & 8) != 0 ? true : showFilter);
    }

    public final io.reactivex.Observable<List<Filter>> showFilterSheet(FragmentManager childFragmentManager, List<Filter> filters, List<Filter> selectedFilters, boolean showFilter) {
        Intrinsics.checkNotNullParameter(childFragmentManager, "childFragmentManager");
        Intrinsics.checkNotNullParameter(filters, "filters");
        Intrinsics.checkNotNullParameter(selectedFilters, "selectedFilters");
        FilterBottomSheetFragment filterBottomSheetFragment = new FilterBottomSheetFragment();
        // The bundle carries four keyed entries: the showFilter flag, the full filter list, the
        // title string R.string.filter_search and the preselected filters.
        filterBottomSheetFragment.setArguments(BundleKt.bundleOf(TuplesKt.to("com.caltavik:ARGS:FilterBottomSheetFragment:SHOW_FILTER", Boolean.valueOf(showFilter)), TuplesKt.to("com.caltavik:ARGS:FilterBottomSheetFragment:FILTER_LIST", filters), TuplesKt.to("com.caltavik:ARGS:FilterBottomSheetFragment:TITLE", this.resourceHelper.getStringResource(R.string.filter_search)), TuplesKt.to("com.caltavik:ARGS:FilterBottomSheetFragment:SELECTED_FILTER", selectedFilters)));
        // The sheet is shown under its own getTag(), which is null for a fragment not yet added.
        // doOnNext runs the dismiss before each list reaches downstream subscribers.
        io.reactivex.Observable<List<Filter>> observable = filterBottomSheetFragment.showForResults(childFragmentManager, filterBottomSheetFragment.getTag()).doOnNext(new DismissSheetConsumer<>(filterBottomSheetFragment));
        Intrinsics.checkNotNullExpressionValue(observable, "bottomSheetFragment\n    …SheetFragment.dismiss() }");
        return observable;
    }
}
