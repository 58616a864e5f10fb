/*
 * Serves entity data from the network and the sync layer. Four calls read the server through
 * EntityApi using the company URL from UserSession: getEntityDetail, getEntityCounts,
 * fetchEntityObject and observeEntityUserData subscribe to observeCompanyUrl and chain the API
 * call onto the emitted URL. The two ILT methods instead read getCompanyUrl once at call time.
 * Four other methods ask SyncFetcher to start a fetch at once and return an empty stream or an
 * empty list. The three collaborators are fixed at construction and shared by every method.
 */
package com.caltavik.android.datasource.entity;

import androidx.paging.DataSource;

import com.caltavik.android.UserSession;
import com.caltavik.android.beans.request.IltCheckInRequest;
import com.caltavik.android.beans.request.ReCertifyRequest;
import com.caltavik.android.beans.responses.IltAvailabilityResponse;
import com.caltavik.android.beans.responses.IltCheckInResponse;
import com.caltavik.android.core.beans.Result;
import com.caltavik.android.core.rx.ObservableExtensions;
import com.caltavik.android.core.rx.RxExtensionsKt;
import com.caltavik.android.core.sync.SyncFetcher;
import com.caltavik.android.core.sync.SyncPriority;
import com.caltavik.android.database.enums.EntityState;
import com.caltavik.android.datasource.BaseDataSource;
import com.caltavik.android.datasource.paging.ListDataSourceFactory;
import com.caltavik.android.network.EntityApi;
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

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import kotlin.NotImplementedError;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.JsonObject;

import java.util.List;

public class EntityRemoteDataSource extends BaseDataSource implements EntityDataSource {
   private final SyncFetcher dataFetcher;
   private final EntityApi entityApi;
   private final UserSession userContext;

   public EntityRemoteDataSource(SyncFetcher dataFetcher, EntityApi entityApi, UserSession userContext) {
      super();
      // Each dependency is null-checked before assignment, so a null argument throws at
      // construction instead of later inside a stream.
      Intrinsics.checkNotNullParameter(dataFetcher, "dataFetcher");
      Intrinsics.checkNotNullParameter(entityApi, "entityApi");
      Intrinsics.checkNotNullParameter(userContext, "userContext");
      // The fields are final and set only here, so every method sees the same fetcher, API and
      // session for the lifetime of the instance.
      this.dataFetcher = dataFetcher;
      this.entityApi = entityApi;
      this.userContext = userContext;
   }

   // Accessor used by the anonymous functions below.
   public static final EntityApi access$getEntityApi$p(EntityRemoteDataSource source) {
      return source.entityApi;
   }

   @Override
   public Single<JsonObject> getEntityDetail(final String entityId) {
      Intrinsics.checkNotNullParameter(entityId, "entityId");
      // The company URL stream is turned into a Single first, so one URL value feeds one
      // getAssessmentResult call with the given entity id; the returned Single emits that call's
      // JsonObject or its error.
      Single result = ObservableExtensions.toSingle(this.userContext.observeCompanyUrl()).flatMap(new Function<String, SingleSource<? extends JsonObject>>() {
         @Override
         public final SingleSource<? extends JsonObject> apply(String url) {
            Intrinsics.checkNotNullParameter(url, "url");
            return EntityRemoteDataSource.access$getEntityApi$p(EntityRemoteDataSource.this).getAssessmentResult(url, entityId);
         }
      });
      // Fails fast if the chain is null; the message string is only a diagnostic label.
      Intrinsics.checkNotNullExpressionValue(result, "userContext\n            …ckResult(url, entityId) }");
      return result;
   }

   @Override
   public Flowable<arrow.core.Option<GamificationEntityVO>> observeGamificationEntities(String entityId) {
      Intrinsics.checkNotNullParameter(entityId, "entityId");
      throw (new NotImplementedError("An operation is not implemented: Not yet implemented"));
   }

   @Override
   public void updateEntityProgress(String entityId, int progress, int score, int maxScore, String entityStatus) {
      Intrinsics.checkNotNullParameter(entityId, "entityId");
      Intrinsics.checkNotNullParameter(entityStatus, "entityStatus");
      throw (new NotImplementedError("An operation is not implemented: not implemented"));
   }

   @Override
   public DataSource.Factory<Integer, AccreditationVo> getAccreditationFactory() {
      throw (new NotImplementedError("An operation is not implemented: not implemented"));
   }

   @Override
   public Observable<JsonObject> getEntityCounts(final String entityId) {
      Intrinsics.checkNotNullParameter(entityId, "entityId");
      // Unlike getEntityDetail, there is no conversion to Single: flatMapSingle starts a
      // submitAssessment call for every URL the session emits and merges the results. Answers for
      // different URLs may arrive in any order, and none is cancelled when a newer URL appears.
      Observable result = this.userContext.observeCompanyUrl().flatMapSingle(new Function<String, SingleSource<? extends JsonObject>>() {
         @Override
         public final SingleSource<? extends JsonObject> apply(String url) {
            Intrinsics.checkNotNullParameter(url, "url");
            // entityId is captured from the method argument, so every call made for a new URL uses
            // the same id.
            return EntityRemoteDataSource.access$getEntityApi$p(EntityRemoteDataSource.this).submitAssessment(url, entityId);
         }
      });
      return result;
   }

   @Override
   public io.reactivex.Completable updateEntityState(String entityId, EntityState state) {
      Intrinsics.checkNotNullParameter(entityId, "entityId");
      Intrinsics.checkNotNullParameter(state, "state");
      throw (new NotImplementedError("An operation is not implemented: not implemented"));
   }

   @Override
   public Observable<arrow.core.Option<List<EntityVo>>> observeEntities(String seriesId, boolean refresh, boolean includeChildren, boolean forceSync, List<? extends Pair<? extends EntityFilterType, ? extends List<String>>> filters, SyncPriority requestPriority) {
      Intrinsics.checkNotNullParameter(seriesId, "seriesId");
      Intrinsics.checkNotNullParameter(filters, "filters");
      Intrinsics.checkNotNullParameter(requestPriority, "requestPriority");
      // The fetch for the series starts as a side effect when this method is called, not when the
      // result is subscribed to, and it runs with the given refresh, forceSync and priority.
      this.dataFetcher.fetchSeriesEntitiesAll(seriesId, refresh, forceSync, requestPriority);
      // The returned stream emits a single empty Option and then completes, so subscribers receive
      // no entities from this source.
      Observable result = Observable.just(arrow.core.Option.Companion.empty());
      Intrinsics.checkNotNullExpressionValue(result, "Observable.just(Option.empty())");
      return result;
   }

   @Override
   public void savePendingAction(EntityPendingAction entityPendingAction) {
      Intrinsics.checkNotNullParameter(entityPendingAction, "entityPendingAction");
      throw (new NotImplementedError("An operation is not implemented: not implemented"));
   }

   @Override
   public Flowable<List<EntityVo>> observeRecentEntities(int limit) {
      throw (new NotImplementedError("An operation is not implemented: Not yet implemented"));
   }

   @Override
   public Flowable<List<EntitySearchVO>> searchEntities(String query, List<String> tags) {
      Intrinsics.checkNotNullParameter(query, "query");
      Intrinsics.checkNotNullParameter(tags, "tags");
      throw (new NotImplementedError("An operation is not implemented: not implemented"));
   }

   @Override
   public Flowable<EntityVo> observeEntity(String entityId, String seriesId, boolean refresh, boolean includeChildren, boolean forceSync) {
      Intrinsics.checkNotNullParameter(entityId, "entityId");
      Intrinsics.checkNotNullParameter(seriesId, "seriesId");
      // Mask 48: the priority and the last argument take their default values.
      SyncFetcher.SyncFetcherDefaults.fetchEntityLearningObjects$default(this.dataFetcher, entityId, includeChildren, forceSync, seriesId, null, null, 48, null);
      // The fetch starts at call time, with forceSync and includeChildren as given; the returned
      // Flowable completes at once without emitting any EntityVo.
      Flowable<EntityVo> result = Flowable.empty();
      Intrinsics.checkNotNullExpressionValue(result, "Flowable.empty()");
      return result;
   }

   @Override
   public Flowable<EntityVoLite> observeEntityLite(String entityId) {
      Intrinsics.checkNotNullParameter(entityId, "entityId");
      throw (new NotImplementedError("An operation is not implemented: Not yet implemented"));
   }

   @Override
   public void deleteEntity(String entityId) {
      Intrinsics.checkNotNullParameter(entityId, "entityId");
      throw (new NotImplementedError("An operation is not implemented: Not yet implemented"));
   }

   @Override
   public DataSource.Factory<Integer, EntityVo> getEntityPagingFactory(String entityId, String seriesId, boolean refresh, boolean includeChildren) {
      Intrinsics.checkNotNullParameter(entityId, "entityId");
      Intrinsics.checkNotNullParameter(seriesId, "seriesId");
      // Mask 32: only the last argument takes its default value.
      SyncFetcher.SyncFetcherDefaults.fetchEntityLearningObjects$default(this.dataFetcher, entityId, includeChildren, true, seriesId, SyncPriority.HIGH, null, 32, null);
      // Unlike observeEntity, this fetch always passes forceSync as true at HIGH priority. The
      // paging factory wraps an empty list, so paged lists built from it have no items.
      return new ListDataSourceFactory<>(kotlin.collections.CollectionsKt.emptyList());
   }

   @Override
   public Single<List<Tag>> getTagsByIds(List<String> entityIds) {
      Intrinsics.checkNotNullParameter(entityIds, "entityIds");
      throw (new NotImplementedError("An operation is not implemented: not implemented"));
   }

   @Override
   public Flowable<List<EntityVo>> observeAllEntities() {
      throw (new NotImplementedError("An operation is not implemented: not implemented"));
   }

   @Override
   public Observable<CourseMapVo> getCourseMap(String entityId, int level) {
      Intrinsics.checkNotNullParameter(entityId, "entityId");
      throw (new NotImplementedError("An operation is not implemented: not implemented"));
   }

   @Override
   public Flowable<List<FeaturedCategoryVo>> observeFeaturedCategories() {
      // Starts a fetch of all featured categories at HIGH priority when called; the returned
      // Flowable completes without emitting a list.
      this.dataFetcher.fetchFeaturedCategoryAll(SyncPriority.HIGH);
      Flowable<List<FeaturedCategoryVo>> result = Flowable.empty();
      Intrinsics.checkNotNullExpressionValue(result, "Flowable.empty()");
      return result;
   }

   @Override
   public DataSource.Factory<Integer, EntityVo> getEntityPagingByType(int type) {
      throw (new NotImplementedError("An operation is not implemented: not implemented"));
   }

   @Override
   public Flowable<GamificationEntityVO> observeGamificationEntity(String entityId) {
      Intrinsics.checkNotNullParameter(entityId, "entityId");
      throw (new NotImplementedError("An operation is not implemented: not implemented"));
   }

   @Override
   public Single<Result<FetchObject>> fetchEntityObject(final String entityId, final boolean reCertify) {
      Intrinsics.checkNotNullParameter(entityId, "entityId");
      // The reCertify flag travels in the ReCertifyRequest body of a reattemptEntity call against
      // the company URL; the entity id comes from the method argument.
      Single result = ObservableExtensions.toSingle(this.userContext.observeCompanyUrl()).flatMap(new Function<String, SingleSource<? extends Result<FetchObject>>>() {
         @Override
         public final SingleSource<? extends Result<FetchObject>> apply(String companyUrl) {
            Intrinsics.checkNotNullParameter(companyUrl, "companyUrl");
            // Wrapping the call with transformErrorToResult gives the Single its Result of
            // FetchObject type, rather than a bare FetchObject.
            return RxExtensionsKt.transformErrorToResult(EntityRemoteDataSource.access$getEntityApi$p(EntityRemoteDataSource.this).reattemptEntity(companyUrl, entityId, new ReCertifyRequest(reCertify)));
         }
      });
      Intrinsics.checkNotNullExpressionValue(result, "userContext.getCompanyUr…rToResult()\n            }");
      return result;
   }

   @Override
   public Observable<Pair<String, String>> observeEntityUserData(final String series, final String entityId) {
      Intrinsics.checkNotNullParameter(series, "series");
      Intrinsics.checkNotNullParameter(entityId, "entityId");
      // switchMap drops the redirect request for an older URL whenever the session emits a new
      // one, so only the latest company URL's answer is delivered.
      Observable result = this.userContext.observeCompanyUrl().switchMap(new Function<String, io.reactivex.ObservableSource<? extends Pair<? extends String, ? extends String>>>() {
         @Override
         public final io.reactivex.ObservableSource<? extends Pair<String, String>> apply(String url) {
            Intrinsics.checkNotNullParameter(url, "url");
            // Each JitResponse is mapped to a pair of entity id then series id, the reverse of the
            // series-then-entity order of this method's parameters.
            return EntityRemoteDataSource.access$getEntityApi$p(EntityRemoteDataSource.this).getJitRedirect(url, series, entityId).map(JitResponseMapper.INSTANCE);
         }
      });
      Intrinsics.checkNotNullExpressionValue(result, "userContext.getCompanyUr…nse.seriesId) }\n        }");
      return result;
   }

   @Override
   public Observable<List<Tag>> observeTagsByIds(List<Integer> resourceTypes) {
      Intrinsics.checkNotNullParameter(resourceTypes, "resourceTypes");
      throw (new NotImplementedError("An operation is not implemented: not implemented"));
   }

   @Override
   public Flowable<List<EntityVo>> observeEntitiesByType(int type) {
      throw (new NotImplementedError("An operation is not implemented: Not yet implemented"));
   }

   @Override
   public Single<EntityVo> getEntityWithState(String entityId, EntityState state) {
      Intrinsics.checkNotNullParameter(entityId, "entityId");
      Intrinsics.checkNotNullParameter(state, "state");
      throw (new NotImplementedError("An operation is not implemented: not implemented"));
   }

   @Override
   public Flowable<List<GamificationEntityVO>> observeGamificationList(String entityId, int limit) {
      Intrinsics.checkNotNullParameter(entityId, "entityId");
      throw (new NotImplementedError("An operation is not implemented: not implemented"));
   }

   /**
    * Throws at once if the series id, the entity id or the code is null, before any request is
    * built.
    */
   @Override
   public Single<IltCheckInResponse> checkInIlt(String seriesId, String entityId, String code) {
      Intrinsics.checkNotNullParameter(seriesId, "seriesId");
      Intrinsics.checkNotNullParameter(entityId, "entityId");
      Intrinsics.checkNotNullParameter(code, "code");
      // The check-in code is the only value in the request body; the series and entity ids travel
      // as separate arguments.
      IltCheckInRequest request = new IltCheckInRequest(code);
      EntityApi api = this.entityApi;
      // The company URL is read once, synchronously, at call time rather than observed; entityId
      // is passed before seriesId, the reverse of this method's own parameter order.
      return api.markAttendance(this.userContext.getCompanyUrl(), entityId, seriesId, request);
   }

   @Override
   public DataSource.Factory<Integer, EntityVo> getEntitiesFactory() {
      throw (new NotImplementedError("An operation is not implemented: not implemented"));
   }

   @Override
   public Observable<arrow.core.Option<AccreditationHeaderVo>> observeAccreditationHeaders() {
      throw (new NotImplementedError("An operation is not implemented: not implemented"));
   }

   @Override
   public Single<IltAvailabilityResponse> getIltAvailability(String entityId) {
      Intrinsics.checkNotNullParameter(entityId, "entityId");
      // Like checkInIlt, this reads the company URL once at call time and returns the API's Single
      // directly, with no error transformation.
      return this.entityApi.isCheckinAvailable(this.userContext.getCompanyUrl(), entityId);
   }
}
