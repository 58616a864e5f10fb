/*
 * View model for map quizzes that routes loading, scoring and saving through one
 * ContentStateManager. loadMapItems gives the manager the map quiz scorer, a loader that fetches
 * the quiz by learning object id, the content-changed callback and the content object, and returns
 * the manager's stream of descriptors. saveProgress publishes position payloads into the same
 * manager, and updateContentState stores a quiz with its base score through the content
 * repository.
 */
package com.caltavik.android.modules.content.quiz.map;

import com.caltavik.android.datasource.learningobject.CombinedContentDataSource;
import com.caltavik.android.error.ScoringHelper;
import com.caltavik.android.modules.content.base.BaseContentViewModel;
import com.caltavik.android.modules.content.base.ContentDescriptor;
import com.caltavik.android.modules.content.base.ContentStateManager;
import com.caltavik.android.modules.content.navigation.relay.ContentEventRelay;
import com.caltavik.android.modules.content.quiz.QuizViewModel;
import com.caltavik.android.vos.content.ContentObject;
import com.caltavik.android.vos.content.quiz.MapQuizVO;
import com.caltavik.sync.manager.SyncRepository;

import io.reactivex.Observable;
import io.reactivex.Single;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MapQuizPlayerViewModel extends QuizViewModel<MapQuizVO> {
  /**
   * Shared by loadMapItems and saveProgress; its type arguments tie payloads, quiz values and
   * wrappers together.
   */
  private final ContentStateManager<MapProgressPayload, MapQuizVO, MapQuizWrapper> progressTracker;

  public MapQuizPlayerViewModel(ContentEventRelay contentEventEmitter,
      CombinedContentDataSource contentDataRepository, SyncRepository dirtySyncManager) {
    super(contentEventEmitter, contentDataRepository, dirtySyncManager);
    this.progressTracker = new ContentStateManager<MapProgressPayload, MapQuizVO, MapQuizWrapper>();
  }

  public Observable<ContentDescriptor<MapQuizVO>> loadMapItems(ContentObject contentObject) {
    Intrinsics.checkNotNullParameter(contentObject, "contentObject");
    // Loads the map quiz of a learning object
    class ItemLoader extends Lambda<Single<MapQuizVO>> implements Function1<String, Single<MapQuizVO>> {
      @Override
      public Single<MapQuizVO> invoke(String learningObjectId) {
        return MapQuizPlayerViewModel.this.fetchVo(learningObjectId, ContentObject.ContentType.LEARNING_OBJECT);
      }

      ItemLoader() {
        super(1);
      }
    }
    // A new loader is built on each call, and each one delegates to fetchVo on this view model.
    return this.progressTracker.stateUpdates(ScoringHelper.getMapQuizScorer(), new ItemLoader(), getOnContentChanged(), contentObject);
  }

  public final void saveProgress(MapProgressPayload locationMapProgressPayload) {
    Intrinsics.checkNotNullParameter(locationMapProgressPayload, "locationMapProgressPayload");
    progressTracker.publishPayload(locationMapProgressPayload);
  }

  @Override
  public void updateContentState(MapQuizVO contentVo, String loId, String entityId, int baseScore) {
    Intrinsics.checkNotNullParameter(contentVo, "contentVo");
    Intrinsics.checkNotNullParameter(loId, "loId");
    Intrinsics.checkNotNullParameter(entityId, "entityId");
    // Persists the quiz together with the base score given.
    getContentRepository().saveMapQuiz(contentVo, baseScore);
  }

  @Override
  public Single<MapQuizVO> fetchVo(String id, ContentObject.ContentType contentType) {
    Intrinsics.checkNotNullParameter(id, "contentId");
    Intrinsics.checkNotNullParameter(contentType, "contentType");
    // Looks the quiz up by id alone.
    return getContentRepository().getMapQuiz(id);
  }

}
