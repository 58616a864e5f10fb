package com.caltavik.android.modules.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import androidx.lifecycle.SavedStateHandle;

import com.caltavik.android.MTApplication;
import com.caltavik.android.UserSession;
import com.caltavik.android.database.entities.search.RecentSearch;
import com.caltavik.android.database.entities.search.UserType;
import com.caltavik.android.datasource.login.LoginRepository;
import com.caltavik.android.datasource.search.SearchDataRepository;
import com.caltavik.android.navigation.AppTarget;
import com.caltavik.android.vos.search.Searchable;
import com.caltavik.android.vos.search.SeriesSearchVO;
import com.caltavik.android.vos.search.TopResultsVo;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import javax.inject.Provider;

import io.reactivex.Flowable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import server.AppGraph;
import server.StubServer;
import server.TestServer;

/**
 * The learner's search screen (its two view models as the app's component builds them, joined as
 * LearnerSearchFragment joins them): a query's top results come from the server, and the query of
 * an opened result is listed among the recent searches.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchTopResultsAndRecentSearchesTest {

    @Test
    public void aSearchShowsTopResultsAndAnOpenedResultBecomesARecentSearch() throws Exception {
        StubServer server = TestServer.get();
        MTApplication app = (MTApplication) RuntimeEnvironment.getApplication();
        new AppGraph(app); // online, with a device id
        LoginRepository login = SearchTopResultsAndRecentSearchesTest.<LoginRepository>provider(app, "loginRepositoryProvider").get();
        login.fetchCompanySettings(server.url(), true).blockingGet();
        AppGraph.offMain(() -> login.loginWithEmail("ana@learn.test", "learner123", "1.8.0").blockingGet());
        // The account the splash screen loads into the session.
        UserSession session = (UserSession) provider(app, "userSessionProvider").get();
        session.refreshAccount().subscribe();
        AppGraph.waitFor(() -> session.getAccount() != null);
        SearchViewModel search = SearchViewModelFactoryImpl.createFactoryProvider(
                SearchViewModel_Factory.create(provider(app, "searchDataRepositoryProvider"))).get().create(new SavedStateHandle());
        LearnerSearchViewModel learner = LearnerSearchViewModelProvider.createProvider(LearnerSearchViewModelFactory2.create(
                provider(app, "searchDataRepositoryProvider"), provider(app, "entityRepositoryProvider"),
                provider(app, "deeplinkRouterProvider"), provider(app, "networkChangeReceiverProvider"),
                provider(app, "userSessionProvider"), provider(app, "resourceProviderProvider"))).get().create(new SavedStateHandle());
        Flowable<SearchUiRequest> requests = search.getSharedRequests();
        AtomicReference<List<Searchable>> recent = new AtomicReference<>();
        AtomicReference<TopResultsVo> topResults = new AtomicReference<>();
        search.getRecentSearchStream(requests).subscribe(recent::set);
        learner.topResultsStream(requests).subscribe(topResults::set);

        search.requestRecentSearches();
        waitFor(() -> recent.get() != null);
        assertTrue(recent.get().isEmpty());

        search.search("onboard");
        waitFor(() -> topResults.get() != null);
        assertEquals("onboard", topResults.get().getSearchString());
        assertEquals(1, topResults.get().getTotalSeries());
        SeriesSearchVO series = topResults.get().getSeriesList().get(0);
        assertEquals("s-onboard", series.getId());

        // Opening the result, as the top results page and the search screen do.
        assertTrue(learner.navigationFor(series) instanceof AppTarget.DeeplinkUri);
        search.saveSearch(series.getSearchQuery(), UserType.LEARNER);
        // The search is saved on another thread; the screen asks for the list when it shows again.
        SearchDataRepository searches = SearchTopResultsAndRecentSearchesTest.<SearchDataRepository>provider(app, "searchDataRepositoryProvider").get();
        waitFor(() -> !searches.getRecentSearches(10).blockingFirst().isEmpty());
        search.requestRecentSearches();
        waitFor(() -> !recent.get().isEmpty());
        assertEquals("onboard", ((RecentSearch) recent.get().get(0)).getSearchQuery());
    }

    /** The application component's provider of that name, as the app's screens get their objects. */
    @SuppressWarnings("unchecked")
    private static <T> Provider<T> provider(MTApplication app, String name) throws Exception {
        java.lang.reflect.Field field = app.appComponent().getClass().getDeclaredField(name);
        field.setAccessible(true);
        return (Provider<T>) field.get(app.appComponent());
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }
}
