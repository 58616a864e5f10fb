/*
 * Logs in and gives module m-quiz a due date five days ahead in the server store, but only for the
 * length of one full sync. It then builds the dashboard view model on DAOs from the same database
 * the sync wrote to, with a sync fetcher that does nothing. The dashboard's due/overdue section
 * must hold only m-quiz. The see-all list view model, built on the same entity source, must list
 * only m-quiz too.
 */
package com.caltavik.android.modules.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.SavedStateHandle;

import com.caltavik.android.core.receivers.NetworkChangeReceiver;
import com.caltavik.android.core.support.ResourceProvider;
import com.caltavik.android.core.sync.SyncFetcher;
import com.caltavik.android.database.MTDatabase;
import com.caltavik.android.datasource.entity.DaoBundleFactory;
import com.caltavik.android.datasource.entity.EntityLocalDataSource;
import com.caltavik.android.datasource.recentlyassigned.RecentlyAssignedDataSourceImpl;
import com.caltavik.android.di.DatabaseDaoModule;
import com.caltavik.android.modules.entity.list.EntityListFragmentViewModel;
import com.caltavik.android.vos.entity.EntitySyncType;
import com.caltavik.android.vos.entity.EntityVo;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.splunk.android.R;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.AppGraph;
import server.StubServer;
import server.TestServer;

/**
 * The native dashboard and its "see all" list of due and overdue modules: a module that falls due
 * in five days shows in the dashboard's due/overdue section and in the list behind it.
 */
@RunWith(RobolectricTestRunner.class)
public class DashboardDueModulesTest {

    @Test
    public void aModuleDueSoonIsOnTheDashboardAndInItsSeeAllList() {
        StubServer server = TestServer.get();
        AppGraph graph = new AppGraph(RuntimeEnvironment.getApplication());
        graph.logIn(server, "ana@learn.test", "learner123");
        // The author gives the quiz a due date five days from now.
        JsonObject quiz = null;
        // The last match wins; if nothing matches, quiz stays null and adding the due date throws
        // NullPointerException.
        for (JsonElement e : server.store().object("entities").getAsJsonArray("GAME_STATIC")) {
            if ("m-quiz".equals(e.getAsJsonObject().get("id").getAsString())) {
                quiz = e.getAsJsonObject();
            }
        }
        JsonObject dueDate = new JsonObject();
        dueDate.addProperty("dueDateType", "ABSOLUTE");
        // The value is in epoch seconds: now plus 5 × 86,400 = 432,000 seconds.
        dueDate.addProperty("value", System.currentTimeMillis() / 1000 + 5 * 86400);
        dueDate.addProperty("dueDateExpiryAction", "NONE");
        quiz.add("dueDate", dueDate);
        try {
            AppGraph.offMain(() -> graph.syncRepository.fetchByType(EntitySyncType.FULL).toList().blockingGet());
        } finally {
            // The finally block removes the date from the server store even if the sync fails,
            // while the local database keeps what was synced.
            quiz.remove("dueDate");
        }

        DatabaseDaoModule daos = graph.databaseDaoModule;
        MTDatabase db = graph.database;
        // Every DAO comes from graph.database, so the entity source reads the rows the sync just
        // stored.
        EntityLocalDataSource entities = DaoBundleFactory.newInstance(daos.provideEntityLearnerDao(db), daos.provideEntityVersionedDataDao(db),
                daos.provideEntityDao(db), daos.provideCoachingDao(db), daos.provideGamificationEntityDao(db), daos.provideLevelDao(db),
                daos.provideSeriesDao(db), daos.provideTopicDao(db), daos.provideCourseDao(db), daos.provideMapConfigDao(db),
                daos.provideLearningObjectDao(db), daos.provideTagResourceRelationshipDao(db), daos.provideEntityParentDao(db),
                daos.provideFeaturedCategoryDao(db), daos.provideAccreditationAggregateDao(db), daos.provideAccreditationDao(db));
        // Every call on this proxy returns null, which suits void and object results; a method
        // with a primitive return would throw NullPointerException on unboxing.
        SyncFetcher quietFetcher = (SyncFetcher) Proxy.newProxyInstance(SyncFetcher.class.getClassLoader(),
                new Class<?>[]{SyncFetcher.class}, (proxy, method, args) -> null);
        DashboardFragmentViewModel dashboard = DashboardFragmentViewModelFactory.newInstance(new SavedStateHandle(), entities,
                new RecentlyAssignedDataSourceImpl(daos.provideEntityDao(db), daos.provideSeriesDao(db)), quietFetcher,
                graph.userSession, new ResourceProvider(graph.app), new NetworkChangeReceiver(graph.app));

        // Only the first emission of the dashboard items is taken.
        List<DashboardItemData> sections = AppGraph.offMain(() -> dashboard.getDashboardItems().blockingFirst());
        DashboardItemData due = null;
        // If several sections are DUE_OVERDUE, the last one is kept.
        for (DashboardItemData section : sections) {
            if (section.getDashboardDataType() == DashboardSection.DUE_OVERDUE) {
                due = section;
            }
        }
        assertNotNull("no due/overdue section", due);
        assertEquals(graph.app.getString(R.string.due_overdue), due.getTitle());
        // m-quiz must be the section's only child.
        assertEquals(1, due.getChildren().size());
        assertEquals("m-quiz", ((EntityVo) due.getChildren().get(0)).getId());

        // "See all" opens the due/overdue list, whose view model reads the same modules.
        EntityListFragmentViewModel seeAll = new EntityListFragmentViewModel(entities);
        // The first emission of the list is read, with -1 as its argument.
        List<EntityVo> listed = AppGraph.offMain(() -> seeAll.loadEntityList(-1).blockingFirst());
        List<String> ids = new ArrayList<>();
        for (EntityVo vo : listed) {
            ids.add(vo.getId());
        }
        // Checking both the size and the membership proves that m-quiz is the only listed module.
        assertEquals(1, ids.size());
        assertTrue(ids.contains("m-quiz"));
    }
}
