/*
 * Drives a SCORM player screen. It owns the event subject shared with the JavaScript bridge and a
 * state store fed by launch keys, and it loads and saves SCORM content through the learning object
 * data source. Keys pushed with publishKey go into the store's payload subject, and observeContent
 * asks the same store for descriptor updates, loading each item with fetchVo. Loaded learning
 * objects get the current user's id, company name, device id and access token before anyone
 * downstream receives them. markCompleted reports completion through the base class's
 * content-changed callback.
 */
package com.caltavik.android.modules.content.media.scorm;

import com.caltavik.android.database.enums.CompletionState;
import com.caltavik.android.database.enums.LearningObjectState;
import com.caltavik.android.datasource.learningobject.LearningObjectDataSource;
import com.caltavik.android.error.ScoringHelper;
import com.caltavik.android.modules.content.base.BaseContentViewModel;
import com.caltavik.android.modules.content.base.ContentDescriptor;
import com.caltavik.android.modules.content.base.ContentStateManager;
import com.caltavik.android.modules.content.navigation.relay.ContentEventRelay;
import com.caltavik.android.modules.content.media.embded.ScormEvent;
import com.caltavik.android.vos.content.ContentObject;
import com.caltavik.android.vos.content.ContentObject.ContentType;
import com.caltavik.android.vos.content.learningobjects.LearningObjectDetailVo;
import com.caltavik.android.vos.content.media.ScormContentVo;
import com.caltavik.sync.manager.SyncRepository;
import com.caltavik.android.UserSession;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ScormPlayerViewViewModel extends BaseContentViewModel<ScormContentVo> {
    private final LearningObjectDataSource contentDataRepository;
    /**
     * Created once per view model and handed out through getEventSubject. A PublishSubject does
     * not replay, so subscribers only get events emitted after they subscribe.
     */
    private final PublishSubject<ScormEvent> eventSubject;
    /**
     * The one store shared by publishKey and observeContent; it is created here and never
     * replaced.
     */
    private  final ContentStateManager<ScormContentKey, ScormContentVo, ScormContentState> contentStateStore;
    // The engine's score socket is opened with this client and the session's learner (as the audio player gets its client).
    private final OkHttpClient okHttpClient;
    private final UserSession userSession;
    /**
     * okHttpClient and userSession are stored without null checks. fetchVo first reads userSession
     * when a learning object loads.
     */
    public ScormPlayerViewViewModel(
            LearningObjectDataSource contentDataRepository,
            ContentEventRelay contentEventEmitter,
            SyncRepository dirtySyncManager, OkHttpClient okHttpClient, UserSession userSession) {
        super(contentEventEmitter, dirtySyncManager, contentDataRepository);
        Intrinsics.checkNotNullParameter(contentDataRepository, "contentDataRepository");
        Intrinsics.checkNotNullParameter(contentEventEmitter, "contentEventEmitter");
        Intrinsics.checkNotNullParameter(dirtySyncManager, "dirtySyncManager");
        this.contentDataRepository = contentDataRepository;
        PublishSubject<ScormEvent> eventSubject1 = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(eventSubject1, "PublishSubject.create<ScormEvents>()");
        this.eventSubject = eventSubject1;
        contentStateStore = new ContentStateManager<>();
        this.okHttpClient = okHttpClient;
        this.userSession = userSession;
    }

    public final OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    /**
     * A null vo is ignored. State and completion are set before the callback fires, so the
     * listener sees COMPLETED and CORRECT together with the vo's current score value.
     */
    public final void markCompleted(@Nullable ScormContentVo vo, @NotNull LearningObjectDetailVo learningObjectDetailVo) {
        Intrinsics.checkNotNullParameter(learningObjectDetailVo, "learningObjectDetailVo");
        if (vo != null) {
            vo.setState(LearningObjectState.COMPLETED);
            vo.setCompletionState(CompletionState.CORRECT);
            this.getOnContentChanged().invoke(learningObjectDetailVo, vo, learningObjectDetailVo.getContentId(), learningObjectDetailVo.getEntityId(), vo.getScoreValue());
        }

    }

    @NotNull
    public  Observable<ContentDescriptor<ScormContentVo>> observeContent(@NotNull ContentObject contentObject) {
        Intrinsics.checkNotNullParameter(contentObject, "contentObject");
        // loads each learning object with the default content type
        return contentStateStore.stateUpdates(ScoringHelper.getScormScorer(), learningObjectId -> {
            Intrinsics.checkNotNullParameter(learningObjectId, "learningObjectId");
            return this.fetchVo(learningObjectId, ContentObject.ContentType.LEARNING_OBJECT);
        }, getOnContentChanged(), contentObject);
    }

    @NotNull
    public final PublishSubject<ScormEvent> getEventSubject() {
        return this.eventSubject;
    }
    /**
     * Emits a full-score update: the score equals the part count and the flag marks completion.
     * This matches the bridge's scaling, where a fraction of 1.0 yields all parts.
     */
    public final void publishContentParts(@NotNull ScormContentVo scormContentVo) {
        Intrinsics.checkNotNullParameter(scormContentVo, "scormContentVo");
        this.eventSubject.onNext(new ScormEvent.ScoreUpdate(scormContentVo.getContentParts(), true));
    }

    /**
     * Forwards the key to the same store that observeContent reads from.
     */
    public final void publishKey(@NotNull ScormContentKey updatedValue) {
        Intrinsics.checkNotNullParameter(updatedValue, "updatedValue");
        this.contentStateStore.getPayloadSubject().onNext(updatedValue);
    }

    public final void setScormContentVo(@NotNull ScormContentVo vo) {
        Intrinsics.checkNotNullParameter(vo, "<set-?>");
    }


    @Override
    public void updateContentState(@NotNull ScormContentVo contentVo, @NotNull String loId, @NotNull String entityId, int prevLearningObjectScore) {
        contentDataRepository.saveMedia(contentVo, loId, entityId, prevLearningObjectScore);
    }

    @NotNull
    @Override
    public Single<ScormContentVo> fetchVo(@NotNull String contentId, @NotNull ContentType contentType) {
        Single content;
        if (contentType == ContentType.LEARNING_OBJECT) {
            // doOnSuccess runs before the value reaches subscribers. An exception thrown inside
            // it, for example from a missing account, turns the Single into an error.
            content = this.contentDataRepository.getScormContent(contentId).doOnSuccess((Consumer) (new Consumer<ScormContentVo>() {
                public final void accept(ScormContentVo vo) {
                    Intrinsics.checkNotNullExpressionValue(vo, "vo");
                    ScormPlayerViewViewModel.this.setScormContentVo(vo);
                    vo.setUserId(userSession.getUserId());
                    vo.setCname(userSession.getCompanyName());
                    vo.setDeviceId(userSession.getAccount().getAuthParams().getDeviceId());
                    vo.setAccessToken(userSession.getAccount().getAuthParams().getAccessToken());
                }
            }));
            Intrinsics.checkNotNullExpressionValue(content, "contentDataRepository.ge\u2026 -> scormContentVo = vo }");
        } else {
            // Other content types load the detail without setting the user and token fields.
            content = this.contentDataRepository.getScormDetail(contentId);
        }

        return content;
    }
}
