package com.caltavik.android.modules.performance.overview;

import static org.junit.Assert.assertEquals;

import androidx.paging.PagedList;

import com.caltavik.android.core.receivers.NetworkChangeReceiver;
import com.caltavik.android.core.support.ResourceProvider;
import com.caltavik.android.database.MTDatabase;
import com.caltavik.android.datasource.entity.DaoBundleFactory;
import com.caltavik.android.datasource.entity.EntityLocalDataSource;
import com.caltavik.android.datasource.performance.PerformanceLocalDataSourceImpl;
import com.caltavik.android.datasource.performance.PerformanceRepositoryImpl;
import com.caltavik.android.di.DatabaseDaoModule;
import com.caltavik.android.vos.accreditation.AccreditationHeaderVo;
import com.caltavik.android.vos.accreditation.AccreditationVo;
import com.caltavik.android.vos.entity.EntitySyncType;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.splunk.android.R;

import io.reactivex.disposables.Disposable;
import io.reactivex.observers.TestObserver;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.Pair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.AppGraph;
import server.StubServer;
import server.TestServer;

/**
 * The performance overview after a learner's sync: the module summary (the eight assigned
 * modules, none started) and the accreditation header and list from the governance service.
 */
@RunWith(RobolectricTestRunner.class)
public class PerformanceOverviewTest {

    @Test
    public void theOverviewSummarisesTheModulesAndListsTheAccreditations() {
        StubServer server = TestServer.get();
        AppGraph graph = new AppGraph(RuntimeEnvironment.getApplication());
        graph.logIn(server, "ana@learn.test", "learner123");
        AppGraph.offMain(() -> graph.syncRepository.fetchByType(EntitySyncType.FULL).toList().blockingGet());
        // The session takes the stored account, as the splash screen has it do at the start.
        TestObserver<Boolean> accountLoaded = graph.userSession.refreshAccount().test();
        AppGraph.waitFor(() -> accountLoaded.valueCount() == 1);
        // The accreditations' sync (the repository's fetchSeriesList): Ana's accreditation is in
        // progress, its evaluation pending.
        JsonObject accreditation = server.store().array("accreditations").get(0).getAsJsonObject();
        JsonElement state = accreditation.get("state");
        JsonElement evaluation = accreditation.get("evaluationState");
        accreditation.addProperty("state", "IN_PROGRESS");
        accreditation.addProperty("evaluationState", "PENDING");
        try {
            AppGraph.offMain(() -> graph.syncRepository.fetchSeriesList().toList().blockingGet());
        } finally {
            accreditation.add("state", state);
            accreditation.add("evaluationState", evaluation);
        }

        DatabaseDaoModule daos = graph.databaseDaoModule;
        MTDatabase db = graph.database;
        EntityLocalDataSource entities = DaoBundleFactory.newInstance(daos.provideEntityLearnerDao(db), daos.provideEntityVersionedDataDao(db),
                daos.provideEntityDao(db), daos.provideCoachingDao(db), daos.provideGamificationEntityDao(db), daos.provideLevelDao(db),
                daos.provideSeriesDao(db), daos.provideTopicDao(db), daos.provideCourseDao(db), daos.provideMapConfigDao(db),
                daos.provideLearningObjectDao(db), daos.provideTagResourceRelationshipDao(db), daos.provideEntityParentDao(db),
                daos.provideFeaturedCategoryDao(db), daos.provideAccreditationAggregateDao(db), daos.provideAccreditationDao(db));
        PerformanceOverviewFragmentViewModel viewModel = new PerformanceOverviewFragmentViewModel(
                new PerformanceRepositoryImpl(new PerformanceLocalDataSourceImpl(daos.provideSeriesDao(db), daos.provideEntityDao(db),
                        graph.sharedPreferences, daos.provideLearnerProfileDao(db)), graph.learnerLocalDataSource),
                entities, new NetworkChangeReceiver(graph.app), new ResourceProvider(graph.app), graph.userSession);

        ModuleSummaryVo modules = AppGraph.offMain(() -> viewModel.observeSummary().blockingFirst()).getSecond();
        assertEquals(0, modules.getCompletedPercentage());
        assertEquals(0f, modules.getPieDataList().get(0).getValue(), 0f);
        assertEquals(8f, modules.getPieDataList().get(2).getValue(), 0f);
        assertEquals(graph.app.getString(R.string.did_not_start, 8), modules.getPieDataList().get(2).getDescription());

        // The screen's own start gives the connectivity that the accreditation block waits for.
        viewModel.updateNetworkState(new Pair<>(true, ""));
        // The accreditation list pages on the main thread, as the screen's adapter reads it.
        AtomicReference<Pair<AccreditationHeaderVo, PagedList<AccreditationVo>>> shown = new AtomicReference<>();
        Disposable subscription = viewModel.observeScreen().subscribe(shown::set);
        AppGraph.waitFor(() -> shown.get() != null);
        subscription.dispose();
        Pair<AccreditationHeaderVo, PagedList<AccreditationVo>> screen = shown.get();
        assertEquals(1, screen.getFirst().getAccreditationCount());
        assertEquals(1, screen.getFirst().getPendingCount());
        assertEquals(1, screen.getSecond().size());
        assertEquals("Certified seller", screen.getSecond().get(0).getName());
    }
}
