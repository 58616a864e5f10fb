/*
 * Drives an embedded mission screen by turning embed URLs into GoToMission events. processEmbedUrl
 * and emitSeriesIdFromEmbed parse a series id and a second id, then push the pair onto a
 * BehaviorSubject. The constructor's single subscription to inviteLearnerToMission runs
 * sendMissionInvite for each pair. That call reads user data, starts entity and node fetches, and
 * sends a GoToMission event through the shared event emitter. getEmbedLearningObject separately
 * clears and resets a learning object before watching its sync status, and fetchVo loads the
 * mission itself.
 */
package com.caltavik.android.modules.content.embedmission;

import android.net.Uri;

import com.caltavik.android.core.sync.SyncFetcher;
import com.caltavik.android.core.rx.ObservableExtensions;
import com.caltavik.android.core.rx.CompletableSchedulers;
import com.caltavik.android.database.enums.LearningObjectType;
import com.caltavik.android.datasource.learningobject.LearningObjectDataSource;
import com.caltavik.android.modules.content.base.BaseContentViewModel;
import com.caltavik.android.modules.content.base.ContentEvent;
import com.caltavik.android.modules.content.navigation.relay.ContentEventRelay;
import com.caltavik.android.vos.content.ContentObject;
import com.caltavik.android.vos.content.EmbeddMissionVO;
import com.caltavik.sync.manager.SyncRepository;

import app.sync.result.RequestState;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.subjects.BehaviorSubject;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.MatchResult;
import kotlin.text.Regex;

public final class EmbeddMissionViewModel extends BaseContentViewModel<EmbeddMissionVO> {

  private final LearningObjectDataSource contentDataRepository;

  private final SyncFetcher dataFetcher;

  /**
   * Carries (seriesId, second id) pairs from the URL parsers to the invite stream; the constructor
   * subscribes right after creating it, so no pair is pushed before a subscriber exists.
   */
  private final BehaviorSubject<Pair<String, String>> entityIdSubject;

  public EmbeddMissionViewModel(
      LearningObjectDataSource contentDataRepository, SyncFetcher dataFetcher,
      ContentEventRelay contentEventEmitter,
      SyncRepository dirtySyncManager) {
    super(contentEventEmitter, dirtySyncManager, contentDataRepository);
    this.contentDataRepository = contentDataRepository;
    this.dataFetcher = dataFetcher;
    entityIdSubject = BehaviorSubject.create();
    // Ties invite handling to the view model's disposables. An error reaching LogErrorConsumer
    // terminates this subscription, so after one failure no later pair produces an event.
    Disposable subscribe = inviteLearnerToMission()
        .subscribe(new Consumer<ContentEvent.GoToMission>() {
          @Override
          public void accept(ContentEvent.GoToMission event) {
            getEventEmitter().emit(event);
          }
        }, LogErrorConsumer.INSTANCE);
    DisposableKt.addTo(subscribe, getDisposables());
  }

  private final Observable<ContentEvent.GoToMission> sendMissionInvite(String seriesId,
                                                                       final String entityId) {
    // Each user-data emission for the pair yields one GoToMission event; the emitted userId and
    // moduleId feed only the fetch side effects.
    Observable<ContentEvent.GoToMission> sendInvite = contentDataRepository.observeUserData(seriesId, entityId)
        .doOnNext(new Consumer<Pair<String, String>>() {
          @Override
          public void accept(Pair<String, String> userIdAndModuleId) {
            String userId = userIdAndModuleId.getFirst();
            String moduleId = userIdAndModuleId.getSecond();
            // The fetches are started as side effects and not awaited. Integer.parseInt throws
            // NumberFormatException when moduleId is not a decimal integer, which errors the whole
            // invite stream.
            SyncFetcher.SyncFetcherDefaults.fetchEntityLatest$default(dataFetcher, entityId, "MISSION", null, 4, null);
            SyncFetcher.SyncFetcherDefaults.fetchNodes$default(dataFetcher, entityId, userId, Integer.parseInt(moduleId), null, 8, null);
          }
        })
        .map(new LearningEventMapper<>(entityId, seriesId));
    return ObservableExtensions.applyIOMainSchedulers(sendInvite);
  }

  public final Observable<RequestState> getEmbedLearningObject(String learningObjectId,
                                                               final String entityId) {

    timber.log.Timber.d("embedTesting: dirty sync called");

    // Order is kept by andThen: state is cleared, then the object is reset, and only after both
    // Completables finish does the sync-status observation start; an error in either step skips
    // the rest.
    Completable requestContentState =  contentDataRepository.clearLearningObjectState(entityId, learningObjectId, LearningObjectType.LO_EMBED);

    Observable<RequestState> result = CompletableSchedulers.applyIOMainSchedulers(requestContentState)
        .andThen(CompletableSchedulers.applyIOMainSchedulers(contentDataRepository.resetLearningObject(learningObjectId)))
        .andThen(ObservableExtensions.applyIOMainSchedulers(getDirtySyncManager().observeEntitySyncStatusForUser(learningObjectId, entityId)));
    return result;
  }

  public final void processEmbedUrl(EmbeddMissionVO embeddMissionVO) {
    MatchResult find$default = new Regex("jitredirect(.*)redirecturi").find(embeddMissionVO.getEmbedUrl(), 0);
    Intrinsics.checkNotNull(find$default);
    Uri responseUri = Uri.parse("https://www." + find$default.getValue() + "= 3");
    String moduleId = responseUri.getQueryParameter("moduleId");
    String seriesId = responseUri.getQueryParameter("seriesId");
    // Pushes (seriesId, moduleId); inviteLearnerToMission reads the second value as the entity id.
    // Either value is null when its query parameter is absent.
    entityIdSubject.onNext(new Pair<>(seriesId, moduleId));
  }

  public final Observable<ContentEvent.GoToMission> inviteLearnerToMission() {
    Observable<Pair<String, String>> applyIOSchedulers = ObservableExtensions.applyIOSchedulers(entityIdSubject);
    Observable<ContentEvent.GoToMission> flatMap = applyIOSchedulers
        .flatMap(new Function<Pair<? extends String, ? extends String>, ObservableSource<? extends ContentEvent.GoToMission>>() {
          public final ObservableSource<? extends ContentEvent.GoToMission> apply(Pair<? extends String, ? extends String> pair) {
            // Kotlin's not-null check on the pair itself; the ids inside may still be null.
            Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
            String seriesId = pair.getFirst();
            String entityId = pair.getSecond();
            return sendMissionInvite(seriesId, entityId);
          }
        });
    return flatMap;
  }

  public final void emitSeriesIdFromEmbed(EmbeddMissionVO embeddMissionVO) {
    MatchResult find$default = new Regex("jitredirect(.*)redirecturi").find(embeddMissionVO.getEmbedUrl(), 0);
    // With no match, the text "null" is concatenated instead. The resulting Uri has no seriesId,
    // so a null series id is pushed rather than an exception being thrown.
    Uri responseUri = Uri.parse("https://www." + (find$default != null ? find$default.getValue() : null) + "= 3");
    String embedEntityId = embeddMissionVO.getEmbedEntityId();
    String seriesId = responseUri.getQueryParameter("seriesId");
    // Unlike processEmbedUrl, the second value here is the VO's embed entity id, not a query
    // parameter.
    entityIdSubject.onNext(new Pair<>(seriesId, embedEntityId));
  }

  @Override
  public void updateContentState(EmbeddMissionVO contentVo, String loId, String entityId, int score) {
  }

  @Override
  public Single<EmbeddMissionVO> fetchVo(String contentId, ContentObject.ContentType contentType) {
    // The content type is ignored; every content id is loaded as a mission.
    return contentDataRepository.getMission(contentId);
  }


}
