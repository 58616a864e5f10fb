/*
 * Declares how callers read and change learning entities, tags, accreditations and gamification
 * entries. Results come back as RxJava streams for async or repeated values, and as Paging
 * DataSource.Factory instances for paged lists. The nested DefaultImpls class supplies default
 * values for selected arguments of four methods. Each bridge first checks that no super-call
 * handler was passed, then fills in the defaults picked by the mask, then calls the interface
 * method on the given instance, so the behaviour itself lives only in the implementation.
 */
package com.caltavik.android.datasource.entity;

import com.caltavik.android.beans.responses.IltAvailabilityResponse;
import com.caltavik.android.beans.responses.IltCheckInResponse;
import com.caltavik.android.core.beans.Result;
import com.caltavik.android.core.sync.SyncPriority;
import com.caltavik.android.database.enums.EntityState;
import com.caltavik.android.parser.dwo.module.base.EntityPendingAction;
import com.caltavik.android.vos.FetchObject;
import com.caltavik.android.vos.accreditation.AccreditationHeaderVo;
import com.caltavik.android.vos.accreditation.AccreditationVo;
import com.caltavik.android.vos.dashboard.FeaturedCategoryVo;
import com.caltavik.android.vos.entity.CourseMapVo;
import com.caltavik.android.vos.entity.EntityFilterType;
import com.caltavik.android.vos.entity.EntityVo;
import com.caltavik.android.vos.entity.EntityVoLite;
import com.caltavik.android.vos.entity.GamificationEntityVO;
import com.caltavik.android.vos.search.EntitySearchVO;
import com.caltavik.android.vos.tag.Tag;

import androidx.paging.DataSource;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Flowable;
import io.reactivex.Single;

public interface EntityDataSource {

    io.reactivex.Observable<List<Tag>> observeTagsByIds(List<Integer> ids);

    Flowable<List<EntityVo>> observeRecentEntities(int flags);

    Single<com.google.gson.JsonObject> getEntityDetail(String output);

    Single<List<Tag>> getTagsByIds(List<String> ids);

    Single<IltAvailabilityResponse> getIltAvailability(String scheduleId);

    Flowable<List<FeaturedCategoryVo>> observeFeaturedCategories();

    /**
     * Through DefaultImpls, snap defaults to false and basicDetails to true; entityId, userId and
     * fetchLearners have no default.
     */
    Flowable<EntityVo> observeEntity(String entityId, String userId, boolean fetchLearners, boolean snap, boolean basicDetails);

    Single<IltCheckInResponse> checkInIlt(String encryptedData, String currentUserId, String device);

    Single<EntityVo> getEntityWithState(String entityUid, EntityState entityState);

    Single<Result<FetchObject>> fetchEntityObject(String entityId, boolean entity);

    Flowable<arrow.core.Option<GamificationEntityVO>> observeGamificationEntities(String entityId);

    Flowable<GamificationEntityVO> observeGamificationEntity(String quizId);

    Flowable<List<EntitySearchVO>> searchEntities(String query, List<String> filterUids);

    void updateEntityProgress(String entityId, int role, int flags, int candidateResponseState, String source);

    void savePendingAction(EntityPendingAction entityMoveAction);


    io.reactivex.Completable updateEntityState(String entityId, EntityState entityState);

    io.reactivex.Observable<kotlin.Pair<String, String>> observeEntityUserData(String id, String token);

    io.reactivex.Observable<com.google.gson.JsonObject> getEntityCounts(String entityUid);

    Flowable<List<GamificationEntityVO>> observeGamificationList(String entityUid, int accreditationProductId);

    DataSource.Factory<Integer, AccreditationVo> getAccreditationFactory();

    void deleteEntity(String accreditationUid);

    io.reactivex.Observable<CourseMapVo> getCourseMap(String courseUid, int mapFlags);

    io.reactivex.Observable<arrow.core.Option<AccreditationHeaderVo>> observeAccreditationHeaders();

    Flowable<List<EntityVo>> observeAllEntities();

    /**
     * The list arrives wrapped in an Option, so callers must handle an empty Option as well as an
     * empty list. Through DefaultImpls, filters defaults to an empty list and priority to
     * SyncPriority.HIGH.
     */
    io.reactivex.Observable<arrow.core.Option<List<EntityVo>>> observeEntities(String id, boolean defaultTrue, boolean topicId, boolean courseId, List<? extends kotlin.Pair<? extends EntityFilterType, ? extends List<String>>> filters, SyncPriority priority);

    DataSource.Factory<Integer, EntityVo> getEntityPagingByType(int entityTypes);

    DataSource.Factory<Integer, EntityVo> getEntitiesFactory();

    /**
     * Through DefaultImpls, onlyLatestVersion defaults to false; the other three arguments have no
     * default.
     */
    DataSource.Factory<Integer, EntityVo> getEntityPagingFactory(String accreditationUid, String entityId, boolean onlyPublished, boolean onlyLatestVersion);

    Flowable<List<EntityVo>> observeEntitiesByType(int categoryId);

    Flowable<EntityVoLite> observeEntityLite(String code);

    // Default-argument bridges: each set bit in mask replaces that argument with its default value.
    public static final class DefaultImpls {

        /**
         * Mask bit 1 selects the ids argument. When it is set, a new empty ArrayList replaces
         * whatever ids was passed, so mask 1 with ids [3, 7] still calls observeTagsByIds with an
         * empty list. A non-null handler throws before the instance is called.
         */
        public static io.reactivex.Observable<List<Tag>> observeTagsByIds( EntityDataSource entityDataSource, List<Integer> ids, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getAllTags");
            } else {
                if ((mask & 1) != 0) {
                    ids = new ArrayList<>();
                }
                return entityDataSource.observeTagsByIds(ids);
            }
        }

        public static Flowable<EntityVo> observeEntity( EntityDataSource entityDataSource, String entityId, String userId, boolean fetchLearners, boolean snap, boolean basicDetails, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getEntity");
            } else {
                // Only bits 8 and 16 are read. Bit 8 forces snap to false and bit 16 forces
                // basicDetails to true, while bits for the first three arguments are ignored. With
                // mask 24, snap true and basicDetails false are sent as false and true.
                return entityDataSource.observeEntity(entityId, userId, fetchLearners, (mask & 8) != 0 ? false : snap, (mask & 16) != 0 ? true : basicDetails);
            }
        }

        /**
         * Forwards to observeEntities.
         */
        public static io.reactivex.Observable<arrow.core.Option<List<EntityVo>>> observeEntities( EntityDataSource entityDataSource, String id, boolean defaultTrue, boolean topicId, boolean courseId, List<? extends kotlin.Pair<? extends EntityFilterType, ? extends List<String>>> filters, SyncPriority priority, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getEntityList");
            } else {
                // Bit 16 selects filters and bit 32 selects priority, so mask 48 sends an empty
                // filter list and HIGH priority. id and the three booleans pass through unchanged
                // whatever the mask.
                if ((mask & 16) != 0) {
                    filters = kotlin.collections.CollectionsKt.emptyList();
                }
                if ((mask & 32) != 0) {
                    priority = SyncPriority.HIGH;
                }
                return entityDataSource.observeEntities(id, defaultTrue, topicId, courseId, filters, priority);
            }
        }

        public static DataSource.Factory getEntityPagingFactory( EntityDataSource entityDataSource, String accreditationUid, String entityId, boolean onlyPublished, boolean onlyLatestVersion, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getEntityOption");
            } else {
                // Only bit 8 is read, and it forces onlyLatestVersion to false; with mask 0 every
                // argument passes through as given.
                return entityDataSource.getEntityPagingFactory(accreditationUid, entityId, onlyPublished, (mask & 8) != 0 ? false : onlyLatestVersion);
            }
        }
    }
}
