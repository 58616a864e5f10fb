/*
 * Serves search data by forwarding calls to local DAOs and data sources and reshaping their
 * streams. Recent searches go straight to RecentSearchDao. Tag lookups read ids from DAOs, and one
 * of them chains a relationship stream into a parent-id stream. Top results merge three live
 * search streams into a single TopResultsVo wrapped in a Result, and the network receiver is read
 * each time one of these is built.
 */
package com.caltavik.android.datasource.search;

import com.caltavik.android.UserSession;
import com.caltavik.android.core.beans.ApiResponse;
import com.caltavik.android.vos.search.SearchResponse;
import com.caltavik.android.core.beans.Result;
import com.caltavik.android.core.receivers.NetworkChangeReceiver;
import com.caltavik.android.database.dao.CoachingMissionRlrDao;
import com.caltavik.android.database.dao.EntityParentDao;
import com.caltavik.android.database.dao.FeaturedCategoryTagSeriesDao;
import com.caltavik.android.database.dao.RecentSearchDao;
import com.caltavik.android.database.dao.TagResourceRelationshipDao;
import com.caltavik.android.database.entities.search.RecentSearch;
import com.caltavik.android.database.entities.search.UserType;
import com.caltavik.android.datasource.entity.EntityDataSource;
import com.caltavik.android.datasource.learningobject.LearningObjectDataSource;
import com.caltavik.android.datasource.series.SeriesDataSource;
import com.caltavik.android.vos.search.AssetCategoryAttribute;
import com.caltavik.android.vos.search.TopResultsVo;

import java.util.List;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Function3;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import kotlin.NotImplementedError;
import kotlin.coroutines.Continuation;

public final class SearchRepositoryImpl implements SearchDataSource {
    private final CoachingMissionRlrDao coachingMissionRlrDao;
    private final EntityDataSource entityDataSource;
    private final EntityParentDao entityParentDao;
    private final FeaturedCategoryTagSeriesDao featuredCategoryTagSeriesDao;
    private final LearningObjectDataSource contentLocalDataSource;
    /**
     * Queried on every top-results emission rather than cached, so the value placed in
     * TopResultsVo reflects connectivity at the moment the lists are combined.
     */
    private final NetworkChangeReceiver networkChangeReceiver;
    private final RecentSearchDao recentSearchDao;
    private final SeriesDataSource seriesDataSource;
    private final TagResourceRelationshipDao tagResourceRelDao;

    /**
     * Stores the collaborators used by the query methods; SearchRepositoryImplFactory passes them
     * in exactly this parameter order.
     */
    public SearchRepositoryImpl(
            RecentSearchDao recentSearchDao,
            CoachingMissionRlrDao coachingMissionRLRDao,
            TagResourceRelationshipDao tagResourceRelDao,
            FeaturedCategoryTagSeriesDao featuredCategoryTagSeriesDao,
            EntityParentDao entityParentDao,
            EntityDataSource entityDataSource,
            SeriesDataSource seriesDataSource,
            LearningObjectDataSource contentLocalDataSource,
            UserSession userContext,
            NetworkChangeReceiver networkChangeReceiver) {
        this.recentSearchDao = recentSearchDao;
        this.coachingMissionRlrDao = coachingMissionRLRDao;
        this.tagResourceRelDao = tagResourceRelDao;
        this.featuredCategoryTagSeriesDao = featuredCategoryTagSeriesDao;
        this.entityParentDao = entityParentDao;
        this.entityDataSource = entityDataSource;
        this.seriesDataSource = seriesDataSource;
        this.contentLocalDataSource = contentLocalDataSource;
        this.networkChangeReceiver = networkChangeReceiver;
    }

    // Value handed to TopResultsVo, chosen by the current connectivity state.
    private final int resolveSearchLimit() {
        // Yields -2 when isConnected() is true and -1 otherwise; TopResultsVo receives it as its
        // thirteenth constructor argument.
        return this.networkChangeReceiver.isConnected() ? -2 : -1;
    }

    @Override
    public Flowable<List<RecentSearch>> getRecentSearches(int limit) {
        // The limit is passed through untouched, so capping and ordering of recent entries come
        // from the DAO query, and the Flowable is returned as the DAO gives it.
        return this.recentSearchDao.getRecentSearches(limit);
    }

    @Override
    public void insertRecentSearch(String query, long timeStamp, UserType userType) {
        // Wraps the three values in a RecentSearch entity, because the DAO takes whole entities
        // rather than loose fields.
        RecentSearch search = new RecentSearch(query, timeStamp, userType);
        this.recentSearchDao.insertRecentSearch(search);
    }

    @Override
    public Observable<List<String>> searchFeaturedCategoryTagSeries(String tagID, boolean includeArchived) {
        // Returns the DAO's id stream for the tag directly, with no further mapping.
        return this.featuredCategoryTagSeriesDao.getIdsByTagId(tagID);
    }

    @Override
    public Observable<List<String>> searchSeriesIdsOfTagInTagRelationships(String tagID, boolean includeArchived) {
        // switchMap drops the previous parent-id subscription whenever the relationship list
        // changes, so subscribers see parents of the latest resource-id list only; for example,
        // ids [a,b] followed by [c] yields results for [c] alone after the second emission.
        Observable<List<String>> seriesIds = this.tagResourceRelDao.observeResourceIdsByTagId(tagID).switchMap(new Function<List<String>, ObservableSource<? extends List<String>>>() {
            @Override
            public final ObservableSource<? extends List<String>> apply(List<String> entitiesIds) {
                return entityParentDao.observeIdsByIds(entitiesIds);
            }
        });

        return seriesIds;
    }

    @Override
    public Flowable<Result<TopResultsVo>> searchTopResults(String search, List<String> tagsList, boolean includeArchived, List<String> hubIds, List<AssetCategoryAttribute> assetCategoryAttribute) {
        // combineLatest emits nothing until each of the three searches has emitted once, then
        // rebuilds the result whenever any one of them emits again, reusing the latest value from
        // the other two.
        Flowable combined = Flowable.combineLatest(this.seriesDataSource.searchSeries(search), this.entityDataSource.searchEntities(search, tagsList), this.contentLocalDataSource.searchLearningObjects(search, tagsList), new Function3() {
            @Override
            public final Object apply(Object seriesResult, Object entityResult, Object learningObjectResult) {
                // The casts follow the source order given to combineLatest, which is series, then
                // entities, then learning objects; reordering the sources without reordering these
                // would put each list in the wrong slot.
                List learningObjects = (List) learningObjectResult;
                List entities = (List) entityResult;
                List series = (List) seriesResult;
                // Each count is the size of its list and the total is their sum; for example, 2
                // series, 3 entities and 0 learning objects give 2, 3, 0 and 5. The twelfth
                // argument is always an empty list and the last is always true.
                TopResultsVo vo = new TopResultsVo(search, tagsList, hubIds, null, assetCategoryAttribute, series, series.size(), entities, entities.size(), learningObjects, learningObjects.size(), kotlin.collections.CollectionsKt.emptyList(), resolveSearchLimit(), series.size() + entities.size() + learningObjects.size(), true);
                // Every emission is a success, so a failure in any source stream reaches
                // subscribers as a stream error rather than as a failed Result.
                return Result.Companion.success(vo);
            }
        });

        return combined;
    }

    @Override
    public Object searchAssets(String query, String tagId, int limit, List<String> entityIds, List<AssetCategoryAttribute> assetCategoryIds, Continuation<? super ApiResponse<SearchResponse>> continuation) {
        throw new NotImplementedError("An operation is not implemented: " + "Not yet implemented");
    }

    @Override
    public Object searchFiles(String query, List<String> tagIds, int offset, int limit, Continuation<? super ApiResponse<SearchResponse>> continuation) {
        throw new NotImplementedError("An operation is not implemented: " + "Not yet implemented");
    }

    @Override
    public Object bookmarkAsset(String id, boolean isBookmarked, String entity, Continuation<? super ApiResponse<?>> continuation) {
        throw new NotImplementedError("An operation is not implemented: " + "Not yet implemented");
    }

    @Override
    public Object markAssetAsDownloaded(String id, String entity, Continuation<? super ApiResponse<?>> continuation) {
        throw new NotImplementedError("An operation is not implemented: " + "Not yet implemented");
    }

    @Override
    public Object searchModules(String query, List<String> tagIds, int offset, int limit, Continuation<? super ApiResponse<SearchResponse>> continuation) {
        throw new NotImplementedError("An operation is not implemented: " + "Not yet implemented");
    }

    @Override
    public Object searchSeries(String query, List<String> tagIds, int offset, int limit, Continuation<? super ApiResponse<SearchResponse>> continuation) {
        throw new NotImplementedError("An operation is not implemented: " + "not implemented");
    }
}
