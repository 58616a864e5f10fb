package com.caltavik.android.modules.series.list;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caltavik.android.ShadowRootBeer;
import com.caltavik.android.modules.home.LearnerHomeActivity;
import com.caltavik.android.modules.home.LearnerHomeScreens;
import com.caltavik.android.modules.series.SeriesHomeFragment;
import com.caltavik.android.vos.series.SeriesListVO;
import com.caltavik.android.widgets.filter.FilterBottomSheetFragment;
import com.caltavik.android.widgets.filter.FilterSheetFragment;
import com.caltavik.android.widgets.filter.SelectFilterFragment;
import com.splunk.android.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.AppGraph;

/**
 * The series tab, the learner home's first screen: its first page lists the series she is invited
 * to; in its filter sheet she picks the status Completed, which none of hers is, and the page empties.
 * A series whose details she opened stays listed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowRootBeer.class})
public class SeriesTabTest {

    @Test
    public void theFirstPageListsHerSeriesAndItsStatusFilterNarrowsThem() {
        LearnerHomeActivity home = LearnerHomeScreens.logIn().get();
        SeriesHomeFragment tab = LearnerHomeScreens.waitForShown(home, SeriesHomeFragment.class);
        AppGraph.waitFor(() -> LearnerHomeScreens.page(tab, 0) != null
                && LearnerHomeScreens.page(tab, 0).getItemizedAdapter().getItemCount() == 2);
        SeriesListFragment page = LearnerHomeScreens.page(tab, 0);
        assertEquals(List.of("s-coach", "s-onboard"), ids(page));

        page.getBinding().filterButton.performClick();
        AppGraph.waitFor(() -> sheetPage(page, FilterSheetFragment.class) != null);
        // The sheet lists Sort, then Status; Status opens its choices, of which Completed is the third.
        tap(sheetPage(page, FilterSheetFragment.class), 1);
        AppGraph.waitFor(() -> sheetPage(page, SelectFilterFragment.class) != null);
        tap(sheetPage(page, SelectFilterFragment.class), 2);
        AppGraph.waitFor(() -> sheetPage(page, FilterSheetFragment.class) != null);
        sheetPage(page, FilterSheetFragment.class).requireView().findViewById(R.id.actionDone).performClick();
        AppGraph.waitFor(() -> page.getItemizedAdapter().getItemCount() == 0);
    }

    /** Her series stays on the page after its details, opened from it, have fetched its modules (the fetch deleted it). */
    @Test
    public void aSeriesStaysListedAfterItsDetailsFetchItsModules() {
        LearnerHomeActivity home = LearnerHomeScreens.logIn().get();
        LearnerHomeScreens.openSeries(home, 0, "s-coach");
        LearnerHomeScreens.waitForModulesFetched("s-coach");
        home.getOnBackPressedDispatcher().onBackPressed();
        SeriesHomeFragment tab = LearnerHomeScreens.waitForShown(home, SeriesHomeFragment.class);
        AppGraph.waitFor(() -> LearnerHomeScreens.page(tab, 0) != null && LearnerHomeScreens.page(tab, 0).getView() != null
                && LearnerHomeScreens.page(tab, 0).getItemizedAdapter().getItemCount() > 0);
        assertEquals(List.of("s-coach", "s-onboard"), ids(LearnerHomeScreens.page(tab, 0)));
    }

    private static List<String> ids(SeriesListFragment page) {
        List<String> ids = new ArrayList<>();
        for (SeriesListVO series : page.getItemizedAdapter().snapshot().getItems()) {
            ids.add(series.getId());
        }
        return ids;
    }

    /** The filter sheet's page on show, of that type and resumed, or null. */
    private static <T extends Fragment> T sheetPage(SeriesListFragment page, Class<T> type) {
        for (Fragment sheet : page.getChildFragmentManager().getFragments()) {
            if (sheet instanceof FilterBottomSheetFragment) {
                FragmentManager pages = sheet.getChildFragmentManager();
                Fragment shown = pages.findFragmentById(R.id.filterContainer);
                return type.isInstance(shown) && shown.isResumed() ? type.cast(shown) : null;
            }
        }
        return null;
    }

    private static void tap(Fragment sheetPage, int position) {
        View list = sheetPage.requireView().findViewById(R.id.filterRecyclerView);
        LearnerHomeScreens.tap((RecyclerView) list, position);
    }
}
