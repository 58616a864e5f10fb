/*
 * Two tests check the reviewer's search. The first drives the real screens: ReviewerScreens logs
 * rita in, the toolbar menu opens SearchFragment, and typed queries fill either the results list
 * or its empty view. The second skips the UI. It builds ReviewerSearchViewModel over a
 * ReviewerHome, listens to its action relay with a TestObserver, and compares the entity ids of
 * one filtered search. The results helper turns each search call into the rows of the
 * ShowSearchResults action that the call produced.
 */
package com.caltavik.android.reviewer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.lifecycle.SavedStateHandle;
import androidx.recyclerview.widget.RecyclerView;

import com.caltavik.android.ShadowRootBeer;
import com.caltavik.android.login.AppScreens;
import com.caltavik.android.login.ShadowFirebaseInstanceId;
import com.caltavik.android.modules.search.ReviewerSearchViewModel;
import com.caltavik.android.modules.search.SearchFragment;
import com.caltavik.android.modules.search.SearchAction;
import com.caltavik.android.modules.search.SearchType;
import com.caltavik.android.modules.search.SearchUiRequest;
import com.caltavik.android.vos.search.FilterVo;
import com.caltavik.android.vos.search.ReviewerSearchItem;
import com.caltavik.android.vos.search.Searchable;

import io.reactivex.observers.TestObserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The reviewer searches her learners' modules from the toolbar: a learner's name finds her modules, a name of
 * nothing shows the empty results; the coaching filter keeps the coachings.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowRootBeer.class, ShadowFirebaseInstanceId.class})
public class ReviewerSearchTest {

    // Only the view-model test sets this field, and the after-test hook closes it when it is set;
    // the screen test closes its own ReviewerScreens in its finally block instead.
    private ReviewerHome home;

    @After
    public void closeTheScreens() {
        if (home != null) {
            home.close();
        }
    }

    @Test
    public void theSearchBoxFindsTheLearnersModulesOrNothing() {
        ReviewerScreens screens = new ReviewerScreens();
        try {
            // Waiting for the start page first makes sure the home and its toolbar menu exist
            // before the menu item is clicked.
            screens.waitForHome();
            // The toolbar's search opens the query field with the reviewer's results page.
            org.robolectric.Shadows.shadowOf(screens.home).clickMenuItem(com.splunk.android.R.id.menuSearch);
            SearchFragment search = screens.waitForScreen(SearchFragment.class);
            EditText query = search.requireView().findViewById(com.splunk.android.R.id.searchView);
            RecyclerView results = search.requireView().findViewById(com.splunk.android.R.id.rvResults);

            query.setText("ana");
            // Waiting for one known row before reading all the texts keeps the check from reading
            // a list that is still binding its rows.
            screens.waitForText(results, "Sales call coaching");
            List<String> shown = ReviewerScreens.texts(results);
            for (String module : new String[]{"Pitch video", "Pitch recap", "Field assessment"}) {
                assertTrue(module + " in " + shown, shown.contains(module));
            }

            query.setText("zzz");
            // Nothing matches "zzz", so the list hides and the empty view's text shows; waitUntil
            // fails the test if that state never comes.
            AppScreens.waitUntil(() -> !results.isShown()
                    && search.requireView().findViewById(com.splunk.android.R.id.baseEmptyViewText).isShown());
        } finally {
            screens.close();
        }
    }

    @Test
    public void theCoachingFilterKeepsTheCoachings() throws Exception {
        home = ReviewerHome.start();
        home.relate("m-pitch", "VIDEO_PITCH_COACHING");
        home.relate("m-coach", "ONE_TO_ONE_COACHING");
        ReviewerSearchViewModel search = home.screen(new ReviewerSearchViewModel(new SavedStateHandle(),
                home.component("resourceProviderProvider"), home.app, home.userSession, home.component("deeplinkRouterProvider")));
        // The observer subscribes before any search, so it records every action the view model
        // emits from here on.
        TestObserver<SearchAction> actions = search.getActionRelay().test();
        // The coaching filter keeps the coachings only (a competency assessment is one).
        FilterVo coachings = new FilterVo(false, false, false, true, false, Collections.emptyList(), Collections.emptyList(),
                Collections.emptyList());
        // The expected list is ordered, so both which rows come back and their order count;
        // m-pitch, related to a coaching type above, is not among them.
        assertEquals(Arrays.asList("m-coach", "m-field-assessment"),
                entityIds(results(search, actions, new SearchUiRequest("ana", SearchType.SEARCH, coachings))));
    }

    /** Runs one search, as the search box does, and gives the result rows the screen then shows. */
    private static List<ReviewerSearchItem> results(ReviewerSearchViewModel search, TestObserver<SearchAction> actions,
            SearchUiRequest request) {
        // The count taken before the call lets the wait ignore earlier actions: with 2 actions
        // recorded, only a third or later action that is ShowSearchResults ends it.
        int before = actions.valueCount();
        search.search(request);
        ReviewerHome.waitFor(() -> actions.valueCount() > before
                && actions.values().get(actions.valueCount() - 1) instanceof SearchAction.ShowSearchResults);
        SearchAction.ShowSearchResults shown = (SearchAction.ShowSearchResults) actions.values().get(actions.valueCount() - 1);
        // Matching the echoed search string ties the rows to this request rather than to an
        // earlier one.
        assertEquals(request.getSearch(), shown.getSearchString());
        List<ReviewerSearchItem> rows = new ArrayList<>();
        for (Searchable row : shown.getSearchedResultsList()) {
            // Result entries of other Searchable types are skipped, so only reviewer items reach
            // the returned rows.
            if (row instanceof ReviewerSearchItem) {
                rows.add((ReviewerSearchItem) row);
            }
        }
        return rows;
    }

    private static List<String> entityIds(List<ReviewerSearchItem> rows) {
        List<String> ids = new ArrayList<>();
        for (ReviewerSearchItem row : rows) {
            ids.add(row.getEntityId());
        }
        return ids;
    }
}
