/*
 * Runs a true/false quiz item. observeContent wires a ContentStateManager with the true/false
 * scorer, a loader that fetches the VO by learning-object id, and the content-change hook, and it
 * returns the resulting stream of descriptors. submitAnswer feeds TrueFalseAnswer payloads into
 * that same manager. updateContentState saves a scored VO back through the repository.
 */
package com.caltavik.android.modules.content.quiz.truefalse;

import com.caltavik.android.database.enums.LearningObjectState;
import com.caltavik.android.datasource.learningobject.CombinedContentDataSource;
import com.caltavik.android.error.ScoringHelper;
import com.caltavik.android.modules.content.base.BaseContentViewModel;
import com.caltavik.android.modules.content.base.ContentDescriptor;
import com.caltavik.android.modules.content.base.ContentStateManager;
import com.caltavik.android.modules.content.navigation.relay.ContentEventRelay;
import com.caltavik.android.modules.content.quiz.QuizViewModel;
import com.caltavik.android.vos.content.ContentObject;
import com.caltavik.android.vos.content.quiz.QuizOptionState;
import com.caltavik.android.vos.content.quiz.truefalse.TrueFalseOptionVO;
import com.caltavik.android.vos.content.quiz.truefalse.TrueFalseVO;
import com.caltavik.sync.manager.SyncRepository;

import io.reactivex.Observable;
import io.reactivex.Single;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TrueFalseViewModel extends QuizViewModel<TrueFalseVO> {

  /**
   * Holds the payload subject that submitAnswer writes to and that observeContent turns into state
   * updates. Because one instance serves both methods, answers only take effect on the stream
   * returned by observeContent.
   */
  private final ContentStateManager<TrueFalseAnswer, TrueFalseVO, TrueFalseQuizItem> submissions;

  public TrueFalseViewModel(ContentEventRelay contentEventEmitter,
      CombinedContentDataSource contentDataRepository, SyncRepository dirtySyncManager) {
    super(contentEventEmitter, contentDataRepository, dirtySyncManager);
    Intrinsics.checkNotNullParameter(contentEventEmitter, "contentEventEmitter");
    Intrinsics.checkNotNullParameter(contentDataRepository, "contentDataRepository");
    Intrinsics.checkNotNullParameter(dirtySyncManager, "dirtySyncManager");
    this.submissions = new ContentStateManager<>();
  }

  /**
   * Builds a new stream on each call from the shared submissions manager.
   */
  public Observable<ContentDescriptor<TrueFalseVO>> observeContent(
      ContentObject contentObject) {
    Intrinsics.checkNotNullParameter(contentObject, "contentObject");
    // A one-argument function that maps a learning-object id to a deferred load of its VO.
    final class VoLoader extends Lambda<Single<TrueFalseVO>>
        implements Function1<String, Single<TrueFalseVO>> {
      VoLoader() {
        super(1);
      }

      @Override
      public final Single<TrueFalseVO> invoke(String learningObjectId) {
        Intrinsics.checkNotNullParameter(learningObjectId, "learningObjectId");
        // content type is left to its default value
        return TrueFalseViewModel.this.fetchVo(learningObjectId, ContentObject.ContentType.LEARNING_OBJECT);
      }
    }
    // The scorer, the loader, the change callback and the content object are all handed to the
    // manager, which combines loaded content with submitted answers.
    return submissions.stateUpdates(ScoringHelper.getTrueFalseScorer(),
        new VoLoader(), getOnContentChanged(), contentObject);
  }

  /**
   * The answer is silently dropped in two cases: when the object is COMPLETED, or when either side
   * of the option has already left DEFAULT.
   */
  public final void submitAnswer(LearningObjectState state, TrueFalseOptionVO trueFalseOptionVO, boolean
      selected, String entityId, String learningObjectId) {
    Intrinsics.checkNotNullParameter(state, "state");
    Intrinsics.checkNotNullParameter(trueFalseOptionVO, "trueFalseOptionVO");
    Intrinsics.checkNotNullParameter(entityId, "entityId");
    Intrinsics.checkNotNullParameter(learningObjectId, "learningObjectId");
    // A completed learning object accepts no further answers.
    if (state == LearningObjectState.COMPLETED) {
      return;
    }

    // only accept an answer while neither option has been evaluated yet
    if (trueFalseOptionVO.getFalseState() == QuizOptionState.DEFAULT
        && trueFalseOptionVO.getTrueState() == QuizOptionState.DEFAULT) {
      // An accepted answer reaches observers of the payload subject. It is not saved here.
      submissions.getPayloadSubject()
          .onNext(new TrueFalseAnswer(trueFalseOptionVO, selected, entityId, learningObjectId));
    }
  }

  @Override
  public void updateContentState(TrueFalseVO contentVo, String loId, String entityId, int position) {
    Intrinsics.checkNotNullParameter(contentVo, "contentVo");
    Intrinsics.checkNotNullParameter(loId, "loId");
    Intrinsics.checkNotNullParameter(entityId, "entityId");
    // Saves the VO under the entity id and position. The loId argument is not part of the call.
    getContentRepository().saveTrueFalse(contentVo, entityId, position);
  }

  @Override
  public Single<TrueFalseVO> fetchVo(String contentId, ContentObject.ContentType contentType) {
    Intrinsics.checkNotNullParameter(contentId, "contentId");
    Intrinsics.checkNotNullParameter(contentType, "contentType");
    // The VO is loaded by contentId alone through the repository's true/false query.
    return getContentRepository().getTrueFalseQuiz(contentId);
  }
}
