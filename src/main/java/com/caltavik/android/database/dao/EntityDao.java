/*
 * Declares the queries over versioned entity data: blocking lists and single lookups, one-shot
 * Single results, RxJava Flowable and Observable streams, and Paging DataSource factories. Several
 * methods take a SupportSQLiteQuery, so the caller assembles the SQL itself. The nested
 * DefaultImpls bridges Kotlin default arguments. It substitutes DateTimeUtils.currentTimeSeconds()
 * for an omitted time and then delegates to the same-named method on the DAO passed in.
 */
package com.caltavik.android.database.dao;

import com.caltavik.android.database.base.GenericDao;
import com.caltavik.android.database.entities.base.EntityVersionedData;
import com.caltavik.android.database.enums.EntityType;
import com.caltavik.android.parser.dwo.module.base.EntityStatic;
import com.caltavik.android.util.DateTimeUtils;
import com.caltavik.android.vos.entity.EntityVo;
import com.caltavik.android.vos.entity.EntityVoLite;
import com.caltavik.android.vos.entity.PerformanceEntityVo;
import com.caltavik.android.vos.entity.SeriesEntityInfoCount;
import com.caltavik.android.vos.entity.UserEntitiesSummaryData;

import androidx.paging.DataSource;
import androidx.sqlite.db.SupportSQLiteQuery;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

public interface EntityDao extends GenericDao<EntityVersionedData> {

    List<EntityVersionedData> getAllEntities();

    List<EntityVo> getAllEntityVos();

    /**
     * A Single emits the id list once per subscription, whereas observeAllEntityIds streams it as
     * a Flowable.
     */
    Single<List<String>> getAllEntityIds();

    Flowable<List<String>> observeAllEntityIds();

    /**
     * Returns the parser-package EntityStatic type rather than an EntityVo.
     */
    EntityStatic getEntityStatic(String entityId);

    Flowable<EntityVo> observeEntity(String entityId);

    /**
     * Three shapes of an id lookup that yields an EntityVo: observeEntity as a Flowable, this
     * method as a Single, and getEntityVo as a blocking call.
     */
    Single<EntityVo> getEntityVoById(String entityId);

    EntityVo getEntityVo(String entityId);

    Flowable<EntityVoLite> observeEntityLite(String entityId);

    /**
     * Batch counterparts of the single-id lookups, taking a whole id list in one call.
     */
    List<EntityVersionedData> getEntitiesByIds(List<String> entityIds);

    List<EntityVo> getEntityVosByIds(List<String> entityIds);

    /**
     * Each of these returns a DataSource.Factory keyed by Integer positions, for use with the
     * Paging library.
     */
    DataSource.Factory<Integer, EntityVo> loadEntityVosByCourseAndType(String courseId, String type);

    DataSource.Factory<Integer, EntityVo> loadEntityVosByCourse(String filter);

    /** Pages the modules of one type, newest invitation first. */
    DataSource.Factory<Integer, EntityVo> loadEntitiesPaged(int type);

    /** Pages every module, newest invitation first. */
    DataSource.Factory<Integer, EntityVo> loadAllEntitiesPaged();

    /**
     * The caller supplies the full SupportSQLiteQuery, so filtering and ordering are decided
     * outside this interface.
     */
    DataSource.Factory<Integer, PerformanceEntityVo> getPerformanceEntitiesPaged(SupportSQLiteQuery query);

    DataSource.Factory<Integer, PerformanceEntityVo> getPerformanceEntitiesByIds(List<String> actionIds);

    Observable<List<EntityVo>> observeEntitiesQuery(SupportSQLiteQuery query);

    Flowable<List<EntityVo>> observeEntitiesByType(int assignmentStatus);

    Flowable<List<EntityVo>> observeEntitiesInRange(long from, long till, long now);

    Observable<EntityType> observeEntityType(String entityId);

    Observable<UserEntitiesSummaryData> observeUserEntitiesSummary();

    /**
     * Takes the time as an argument; DefaultImpls fills it in with the current time when a Kotlin
     * caller leaves it out.
     */
    DataSource.Factory<Integer, EntityVo> getRecentlyAssignedPaged(long currentTimeSeconds);

    Flowable<List<EntityVo>> observeRecentlyAssignedEntities(int status, long currentTimeSeconds);

    DataSource.Factory<Integer, EntityVo> loadRecentlyViewedEntities(long currentTimeSeconds);

    Flowable<List<EntityVo>> observeRecentlyViewedEntities(int status, long currentTimeSeconds);

    Flowable<String> observeEntityNames(String courseId, int mediaType);

    /**
     * Two lookups of SeriesEntityInfoCount by series id, each returning a blocking list.
     */
    List<SeriesEntityInfoCount> getSeriesEntityInfoCounts(String seriesId);

    List<SeriesEntityInfoCount> getSeriesEntityInfoCountsFor(String seriesId);

    // Fill in the current time for callers that leave the time argument out.
    final class DefaultImpls {
        /**
         * Kotlin default-argument bridge: bit 0 of mask marks the first argument as omitted.
         * Example: mask 1 replaces currentTimeSeconds with DateTimeUtils.currentTimeSeconds(), while
         * mask 0 passes it through unchanged.
         */
        public static DataSource.Factory getRecentlyAssignedPaged$default(EntityDao dao, long currentTimeSeconds, int mask, Object handler) {
            // Any non-null handler is rejected with UnsupportedOperationException before the DAO
            // is called.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getRecentlyAssigned");
            }
            return dao.getRecentlyAssignedPaged((mask & 1) != 0 ? DateTimeUtils.currentTimeSeconds() : currentTimeSeconds);
        }

        /**
         * Here only the second argument has a default. Bit 1 (value 2) of mask replaces
         * currentTimeSeconds, and status always passes through. Example: mask 2 uses the current
         * time, while mask 1 changes nothing.
         */
        public static Flowable observeRecentlyAssignedEntities$default(EntityDao dao, int status, long currentTimeSeconds, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getRecentlyAssigned");
            }
            return dao.observeRecentlyAssignedEntities(status, (mask & 2) != 0 ? DateTimeUtils.currentTimeSeconds() : currentTimeSeconds);
        }

        /**
         * This is a single-argument form, so bit 0 (value 1) marks currentTimeSeconds as omitted,
         * as in getRecentlyAssignedPaged$default.
         */
        public static DataSource.Factory loadRecentlyViewedEntities$default(EntityDao dao, long currentTimeSeconds, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: loadRecentlyViewedEntityList");
            }
            return dao.loadRecentlyViewedEntities((mask & 1) != 0 ? DateTimeUtils.currentTimeSeconds() : currentTimeSeconds);
        }

        /**
         * Same scheme as observeRecentlyAssignedEntities$default: bit 1 (value 2) of mask swaps in
         * the current time, and status passes through unchanged.
         */
        public static Flowable observeRecentlyViewedEntities$default(EntityDao dao, int status, long currentTimeSeconds, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: loadRecentlyViewedEntityList");
            }
            return dao.observeRecentlyViewedEntities(status, (mask & 2) != 0 ? DateTimeUtils.currentTimeSeconds() : currentTimeSeconds);
        }
    }
}
