package com.caltavik.android.reviewer;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.SavedStateHandle;

import com.caltavik.android.modules.search.ReviewerSearchViewModel;
import com.caltavik.android.modules.search.SearchAction;
import com.caltavik.android.modules.search.SearchType;
import com.caltavik.android.modules.search.SearchUiRequest;
import com.caltavik.android.navigation.ReviewSessionDestination;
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

/** The reviewer searches her learners' modules in the felix tables, by learner or module name, filtered by type. */
@RunWith(RobolectricTestRunner.class)
public class ReviewerSearchTest {

    private ReviewerHome home;

    @After
    public void closeTheScreens() {
        if (home != null) {
            home.close();
        }
    }

    @Test
    public void searchFindsTheLearnersModulesAndOpensTheReview() throws Exception {
        home = ReviewerHome.start();
        home.relate("m-pitch", "VIDEO_PITCH_COACHING");
        home.relate("m-coach", "ONE_TO_ONE_COACHING");
        ReviewerSearchViewModel search = home.screen(new ReviewerSearchViewModel(new SavedStateHandle(),
                home.component("resourceProviderProvider"), home.app, home.userSession, home.component("deeplinkRouterProvider")));
        TestObserver<SearchAction> actions = search.getActionRelay().test();

        // The learner's name finds each of her modules: the missions first, then the coachings.
        List<ReviewerSearchItem> found = results(search, actions, new SearchUiRequest("ana", SearchType.SEARCH, null));
        assertEquals(Arrays.asList("m-pitch-reviewed", "m-pitch", "m-coach", "m-field-assessment"), entityIds(found));
        // The coaching filter keeps the coachings only (a competency assessment is one).
        FilterVo coachings = new FilterVo(false, false, false, true, false, Collections.emptyList(), Collections.emptyList(),
                Collections.emptyList());
        assertEquals(Arrays.asList("m-coach", "m-field-assessment"),
                entityIds(results(search, actions, new SearchUiRequest("ana", SearchType.SEARCH, coachings))));

        // A module's name finds it; its row opens the review of the learner's current submission.
        found = results(search, actions, new SearchUiRequest("VIDEO", SearchType.SEARCH, null));
        assertEquals(Collections.singletonList("m-pitch"), entityIds(found));
        ReviewSessionDestination.Detail review = (ReviewSessionDestination.Detail) search.createSearchAction(found.get(0));
        assertEquals("u-learner-1", review.getLearnerId());
        assertEquals("m-pitch", review.getEntityId());
    }

    /** Runs one search, as the search box does, and gives the result rows the screen then shows. */
    private static List<ReviewerSearchItem> results(ReviewerSearchViewModel search, TestObserver<SearchAction> actions,
            SearchUiRequest request) {
        int before = actions.valueCount();
        search.search(request);
        ReviewerHome.waitFor(() -> actions.valueCount() > before
                && actions.values().get(actions.valueCount() - 1) instanceof SearchAction.ShowSearchResults);
        SearchAction.ShowSearchResults shown = (SearchAction.ShowSearchResults) actions.values().get(actions.valueCount() - 1);
        assertEquals(request.getSearch(), shown.getSearchString());
        List<ReviewerSearchItem> rows = new ArrayList<>();
        for (Searchable row : shown.getSearchedResultsList()) {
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
