/*
 * Fetches all featured categories, then fans out one tag sync per featured-category id held
 * locally. createSyncRequests always sends a FeaturedCategoryAll event built from the incoming
 * priority. getFollowUps reads category ids from the DAO and wraps each one in a
 * FeaturedCategoryTagsSync with the same priority and request tag.
 */
package app.sync.coaching;

import app.sync.fetch.SyncRepository;

import com.caltavik.android.core.sync.FetchEvent;
import com.caltavik.android.database.dao.FeaturedCategoryDao;
import com.caltavik.sync.manager.SyncManager;
import com.caltavik.sync.service.beans.SyncRequest;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class FeaturedCategoryFetchTask extends BaseSyncTask {
    private final FeaturedCategoryDao featuredCategoryDao;

    public FeaturedCategoryFetchTask(SyncRepository syncRepository, SyncManager syncManager, FetchEvent fetchEvent, String requestTag, FeaturedCategoryDao featuredCategoryDao) {
        super(syncRepository, syncManager, fetchEvent, requestTag);
        Intrinsics.checkNotNullParameter(syncRepository, "syncRepository");
        Intrinsics.checkNotNullParameter(syncManager, "syncManager");
        Intrinsics.checkNotNullParameter(fetchEvent, "fetchEvent");
        Intrinsics.checkNotNullParameter(featuredCategoryDao, "featuredCategoryDao");
        this.featuredCategoryDao = featuredCategoryDao;
    }

    @Override
    public List<BaseSyncTask> getFollowUps() {
        // Ids are read when follow-ups are requested, so they reflect whatever the DAO holds at
        // that moment. An empty result gives no follow-ups, and repeated ids give repeated tasks.
        Iterable<String> categoryIdList = this.featuredCategoryDao.getFeaturedCategoryIds();
        ArrayList<BaseSyncTask> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(categoryIdList, 10));
        for (String str : categoryIdList) {
            arrayList.add(new FeaturedCategoryTagsSync(getSyncRepository(), getSyncManager(), new FetchEvent.FeaturedCategoryTags(str, getFetchEvent().getSyncPriority()), getRequestTag()));
        }
        return arrayList;
    }

    @Override
    protected List<SyncRequest> createSyncRequests() {
        // A fresh event is built instead of reusing getFetchEvent(), so a caller passing another
        // event type still gets the all-categories fetch.
        return CollectionsKt.arrayListOf(new SyncRequest[]{new SyncRequest(new FetchEvent.FeaturedCategoryAll(getFetchEvent().getSyncPriority()), null, false, getFetchEvent().getSyncPriority(), getRequestTag(), 6, null)});
    }
}
