/*
 * Builds the series list view model directly, with no screen. An AppGraph logged in as the learner
 * supplies the series database, resources and session, and a saved-state handle sets the open
 * visibility type. Two dynamic proxies supply the sync manager and fetcher. The test reads the
 * filters the view model offers and checks the default selection. It then applies a status choice
 * once a second until the view model reports that choice as its selection.
 */
package com.caltavik.android.modules.series.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.SavedStateHandle;

import com.caltavik.android.core.support.ResourceProvider;
import com.caltavik.android.core.sync.SyncFetcher;
import com.caltavik.android.database.enums.SeriesFilterType;
import com.caltavik.android.database.enums.SeriesSortType;
import com.caltavik.android.database.enums.SeriesStatusFilterType;
import com.caltavik.android.database.enums.VisibilityType;
import com.caltavik.android.datasource.series.LocalSeriesDataSource;
import com.caltavik.android.widgets.filter.Filter;
import com.caltavik.android.widgets.filter.FilterValue;
import com.caltavik.sync.manager.SyncManager;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import io.reactivex.Observable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.AppGraph;
import server.StubServer;
import server.TestServer;

/**
 * The series list's filter sheet: the sort and status choices a learner gets, the A-Z default,
 * and a chosen filter that the list keeps as its selection.
 */
@RunWith(RobolectricTestRunner.class)
public class SeriesListFiltersTest {

    @Test
    public void publicSeriesOfferSortAndStatusFiltersAndKeepTheChosenOne() {
        StubServer server = TestServer.get();
        AppGraph graph = new AppGraph(RuntimeEnvironment.getApplication());
        graph.logIn(server, "ana@learn.test", "learner123");
        SavedStateHandle handle = new SavedStateHandle();
        // The view model reads the list's visibility type from this key, and OPEN is the case
        // whose filters are checked below.
        handle.set("com.caltavik:ARGS:Series:SERIES_TYPE", VisibilityType.OPEN);
        SeriesListViewModel viewModel = new SeriesListViewModel(handle,
                new LocalSeriesDataSource(graph.databaseDaoModule.provideSeriesDao(graph.database)),
                new ResourceProvider(graph.app), quietSyncManager(), quietSyncFetcher(), graph.userSession);

        List<Filter> filters = viewModel.getFilterList();
        assertEquals(2, filters.size());
        Filter sort = filters.get(0);
        Filter status = filters.get(1);
        // Filter ids are the ordinals of SeriesFilterType, so reordering that enum changes these
        // ids.
        assertEquals(SeriesFilterType.SORT.ordinal(), sort.getId());
        assertEquals(SeriesFilterType.STATUS.ordinal(), status.getId());
        // The company rates series (seed data), so Top rated follows A-Z.
        assertEquals(2, sort.getValues().size());
        // SeriesSortType.of maps a value id back to its constant, so these asserts check both the
        // ids and the order.
        assertEquals(SeriesSortType.A_Z, SeriesSortType.of(sort.getValues().get(0).getId()));
        assertEquals(SeriesSortType.TOP_RATED, SeriesSortType.of(sort.getValues().get(1).getId()));
        // Each status choice is read back by its id.
        assertEquals(SeriesStatusFilterType.NOT_STARTED, SeriesStatusFilterType.of(status.getValues().get(0).getId()));
        assertEquals(SeriesStatusFilterType.IN_PROGRESS, SeriesStatusFilterType.of(status.getValues().get(1).getId()));
        assertEquals(SeriesStatusFilterType.COMPLETED, SeriesStatusFilterType.of(status.getValues().get(2).getId()));

        // Before any choice, only the A-Z sort is selected.
        List<Filter> selected = viewModel.getSelectedFilters();
        assertEquals(1, selected.size());
        // The default selection is one filter whose selected set is exactly the first sort value,
        // A-Z.
        assertEquals(Collections.singleton(sort.getValues().get(0)), selected.get(0).getSelectedValues());

        FilterValue completed = status.getValues().get(2);
        List<Filter> chosen = new ArrayList<>();
        // The new Filter copies the status filter's id, name, type, values and expandable values,
        // with Completed as its only selected value.
        chosen.add(new Filter(status.getId(), status.getName(), status.getType(), status.getValues(),
                new HashSet<>(Collections.singleton(completed)), status.getExpandableValues(), false, false));
        // Load requests closer than a second apart are throttled (the first one is the list's own
        // load), so the choice is applied again each second until the list takes it.
        for (int attempt = 0; attempt < 10 && !viewModel.getSelectedFilters().equals(chosen); attempt++) {
            // The 1.1 s sleep runs off the main thread, so each apply lands more than a second
            // after the previous load request.
            AppGraph.offMain(() -> {
                Thread.sleep(1100);
                return null;
            });
            viewModel.applyFilters(chosen);
            AppGraph.settle();
        }
        assertEquals(chosen, viewModel.getSelectedFilters());
        // Besides equal selections, the view model must also report a filter as applied.
        assertTrue(viewModel.isFilterApplied());
    }

    /**
     * A method returning an Observable gets one that never emits or completes. Any other method
     * returns null, so a method with a primitive return type would throw a NullPointerException.
     */
    private static SyncManager quietSyncManager() {
        return (SyncManager) Proxy.newProxyInstance(SyncManager.class.getClassLoader(), new Class<?>[]{SyncManager.class},
                (proxy, method, args) -> method.getReturnType() == Observable.class ? Observable.never() : null);
    }

    /**
     * Every call returns null, so the same rule about primitive return types applies.
     */
    private static SyncFetcher quietSyncFetcher() {
        return (SyncFetcher) Proxy.newProxyInstance(SyncFetcher.class.getClassLoader(), new Class<?>[]{SyncFetcher.class},
                (proxy, method, args) -> null);
    }
}
