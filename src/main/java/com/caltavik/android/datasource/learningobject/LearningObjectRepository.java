/*
 * Implements LearningObjectDataSource over three collaborators given to the constructor: a sync
 * fetcher, the user session and the coaching API. The user-data path joins the session and the
 * API. Each company URL the session emits drives a redirect lookup on the API, and
 * EntityIdPairMapper reduces each response to the response's entity id paired with the string "1".
 * The files path asks the fetcher to fetch all learning objects and then hands back a paging
 * factory built over a list. All three fields are final and set once in the constructor, and the
 * shown methods keep no other state between calls, so one instance can be shared by callers.
 */
package com.caltavik.android.datasource.learningobject;

import com.caltavik.android.UserSession;
import com.caltavik.android.core.media.PlaybackSpeed;
import com.caltavik.android.core.media.Quality;
import com.caltavik.android.core.sync.SyncFetcher;
import com.caltavik.android.database.entities.content.LearningObjectUserData;
import com.caltavik.android.database.entities.content.Media;
import com.caltavik.android.database.enums.CompletionState;
import com.caltavik.android.database.enums.EntityType;
import com.caltavik.android.database.enums.LearningObjectState;
import com.caltavik.android.database.enums.LearningObjectType;
import com.caltavik.android.database.enums.LikeDislikeState;
import com.caltavik.android.datasource.paging.ListDataSourceFactory;
import com.caltavik.android.api.coaching.CoachingApi;
import com.caltavik.android.vos.content.CatalogContentVo;
import com.caltavik.android.vos.content.EmbeddMissionVO;
import com.caltavik.android.vos.content.TopicVO;
import com.caltavik.android.vos.content.learningobjects.LearningObjectDetailVo;
import com.caltavik.android.vos.content.learningobjects.LearningObjectTypeMedia;
import com.caltavik.android.vos.content.learningobjects.LearningObjectVo;
import com.caltavik.android.vos.content.learningobjects.SupportedDocumentVo;
import com.caltavik.android.vos.content.media.AlbumVo;
import com.caltavik.android.vos.content.media.AudioVo;
import com.caltavik.android.vos.content.media.DocVo;
import com.caltavik.android.vos.content.media.EmbeddedContentVo;
import com.caltavik.android.vos.content.media.ImageDetailVo;
import com.caltavik.android.vos.content.media.ImageVo;
import com.caltavik.android.vos.content.media.MediaVo;
import com.caltavik.android.vos.content.media.ScormContentVo;
import com.caltavik.android.vos.content.media.VideoVo;
import com.caltavik.android.vos.content.quiz.MapQuizVO;
import com.caltavik.android.vos.content.quiz.TextAnswerVO;
import com.caltavik.android.vos.content.quiz.hangman.HangmanVo;
import com.caltavik.android.vos.content.quiz.label.ImageLabelOptionVo;
import com.caltavik.android.vos.content.quiz.label.LabelVo;
import com.caltavik.android.vos.content.quiz.label.TextLabelOptionVo;
import com.caltavik.android.vos.content.quiz.multiplechoice.MCVO;
import com.caltavik.android.vos.content.quiz.multiplechoice.mci.MCIOptionVO;
import com.caltavik.android.vos.content.quiz.multiplechoice.mci.MCIVO;
import com.caltavik.android.vos.content.quiz.multiplechoice.mcq.MCQOptionVO;
import com.caltavik.android.vos.content.quiz.multiplechoice.mcq.MCQVO;
import com.caltavik.android.vos.content.quiz.poll.PollVo;
import com.caltavik.android.vos.content.quiz.poll.TextFeedbackVO;
import com.caltavik.android.vos.content.quiz.truefalse.TrueFalseVO;
import com.caltavik.android.vos.entity.EntityVo;
import com.caltavik.android.vos.files.FilesFilterVo;
import com.caltavik.android.vos.search.LearningObjectSearchVO;
import com.caltavik.downloader.dao.DownloadStatus;
import com.caltavik.downloader.model.DownloadRecord;

import androidx.paging.DataSource;

import java.util.List;

import kotlin.NotImplementedError;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import io.reactivex.functions.Function;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;

/**
 * Every call reads only the three final collaborators below. Nothing is cached or mutated here, so
 * concurrent callers see the same references throughout the object's life.
 */
public final class LearningObjectRepository implements LearningObjectDataSource {
    /**
     * Read only by getFilesFactory, which starts a fetch of all learning objects through it.
     */
    private final SyncFetcher dataFetcher;

    /**
     * Supplies the company URL stream that observeUserData switches on; each new URL it emits
     * restarts the redirect lookup.
     */
    private final UserSession userContext;

    /**
     * Answers the redirect lookup in observeUserData for a given company URL, series and entity
     * id.
     */
    private final CoachingApi coachingMissionAPI;

    /**
     * Stores the collaborators exactly as passed, with no null checks. A null argument only fails
     * later, when the method that dereferences that field runs, not at construction.
     */
    public LearningObjectRepository(SyncFetcher dataFetcher, UserSession userContext, CoachingApi coachingMissionAPI) {
        this.dataFetcher = dataFetcher;
        this.userContext = userContext;
        this.coachingMissionAPI = coachingMissionAPI;
    }

    @Override
    public DataSource.Factory<Integer, LearningObjectVo> getFilesFactory(FilesFilterVo filter) {
        // Calls the fetcher with its default argument
        SyncFetcher.SyncFetcherDefaults.fetchAllLearningObjects$default(dataFetcher, null, 1, null);
        // Kotlin's emptyList returns an immutable list with zero elements. A data source made from
        // this factory therefore starts with no items, and nothing can be added to the list
        // through this reference.
        List<LearningObjectVo> learningObjectVos = CollectionsKt.emptyList();
        return new ListDataSourceFactory<>(learningObjectVos);
    }

    @Override
    public DataSource.Factory<Integer, LearningObjectVo> getFilesDataSource(FilesFilterVo filter) {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    @Override
    public DataSource.Factory<Integer, LearningObjectVo> getLearningObjectFactory(FilesFilterVo filter) {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    @Override
    public Flowable<arrow.core.Option<List<LearningObjectVo>>> observeLearningObjects(String entityId, int version) {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    @Override
    public List<LearningObjectDetailVo> getLearningObjectDetails(String entityId, int version) {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    @Override
    public Flowable<List<LearningObjectDetailVo>> observeLearningObjectDetails(String entityId, int version) {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    @Override
    public Flowable<EntityVo> observeEntity(String entityId) {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    @Override
    public Single<EntityVo> getEntity(String entityId) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override
    public io.reactivex.Completable clearLearningObjectState(String entityId, String loId, LearningObjectType type) {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    @Override
    public io.reactivex.Completable updateLearningObjectState(String loId, String entityId, LearningObjectType learningObjectType) {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    @Override
    public void setCompletionFlags(String learningObjectId, boolean completed, boolean answeredCorrect) {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    @Override
    public void saveUserData(LearningObjectUserData learningObjectUserData) {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    @Override
    public Flowable<LearningObjectDetailVo> observeLearningObjectDetail(String learningObjectId) {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    @Override
    public Flowable<List<TopicVO>> observeTopics(String entityId, int version) {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    @Override
    public Flowable<List<LearningObjectSearchVO>> searchLearningObjects(String query, List<String> tags) {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    @Override
    public Observable<Pair<String, String>> observeUserData(String series, String entityId) {
        // switchMap keeps only the latest URL's lookup alive. For example, if the session emits
        // URL A and then URL B before A's response arrives, the inner stream for A is disposed and
        // only B's response yields a Pair. An error from either the URL stream or a lookup is
        // passed downstream and ends the returned Observable, so subscribers must handle onError
        // to keep observing.
        Observable observable = userContext.observeCompanyUrl().switchMap(new Function<String, ObservableSource<? extends Pair<? extends String, ? extends String>>>() {
            @Override
            public final ObservableSource<? extends Pair<String, String>> apply(String url) {
                // Builds the request from the newly emitted URL plus the captured series and
                // entityId. Mapping through the shared mapper instance turns each
                // MissionAssignmentResponse into its Pair without allocating a new function per
                // URL.
                return coachingMissionAPI.getJitRedirect(url, series, entityId).map(EntityIdPairMapper.instance);
            }
        });
        // The untyped Observable is returned as Observable<Pair<String, String>>. Its elements are
        // exactly the Pairs built by EntityIdPairMapper, whose declared apply type is Pair<String,
        // String>, so they match the declared element type.
        return observable;
    }

    @Override
    public void updateAccess(String learningObjectId, boolean isAccessible, boolean isVisible) {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    @Override
    public void deleteLearningObject(String learningObjectId) {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    public void updateLearningObject(String learningObjectId) {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    @Override
    public void renameLearningObject(String mediaId, String newName) {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    @Override
    public void setBookmarked(String learningObjectId, boolean isBookmarked) {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    @Override
    public void setAttempted(String learningObjectId, boolean attempted) {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    @Override
    public io.reactivex.Completable clearUserData(String learningObjectId) {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    @Override
    public io.reactivex.Completable updateLikeDislike(String learningObjectId, LikeDislikeState likeDislikeState) {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    @Override
    public void removeLearningObject(String learningObjectId) {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    @Override
    public io.reactivex.Completable resetLearningObject(String learningObjectId) {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    @Override
    public io.reactivex.Completable clearLearningObjects() {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    @Override
    public Single<arrow.core.Either<RuntimeException, Boolean>> observeCompletion(String learningObjectId, LearningObjectType type,
            String entityId, int version) {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    @Override
    public Single<MCQVO> getMcqQuiz(String loID) {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    @Override
    public void saveMultipleChoice(MCVO mcivo, String entityId, int order) {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    @Override
    public Single<List<MCQOptionVO>> getMcqOptions(String learningObjectId) {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    @Override
    public Single<MCIVO> getMciQuiz(String id) {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    @Override
    public void saveLabel(LabelVo contentVo, String entityId, int order) {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    @Override
    public Single<List<ImageLabelOptionVo>> getImageLabelOptions(String loId) {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    @Override
    public Single<List<TextLabelOptionVo>> getTextLabelOptions(String loId) {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    @Override
    public Single<EmbeddMissionVO> getMission(String contentId) {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    @Override
    public void saveEmbeddedContent(EmbeddedContentVo embeddedContentVo, String entityId, int order, String loId) {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    @Override
    public void savePoll(PollVo pollVo, String loId, String entityId, int order) {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    @Override
    public void saveTextFeedback(TextFeedbackVO contentVo, String entityId, int order) {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    @Override
    public void saveTextAnswer(TextAnswerVO contentVo, String entityId, int order) {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    @Override
    public void saveTrueFalse(TrueFalseVO contentVo, String entityId, int order) {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    @Override
    public void saveHangman(HangmanVo hangmanVo, String entityId, int order) {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    @Override
    public void saveMapQuiz(MapQuizVO contentVo, int order) {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    @Override
    public void saveMedia(MediaVo mediaVo, String loId, String entityId, int order) {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    @Override
    public Single<EmbeddedContentVo> getEmbeddedContentDetail(String learningObjectId) {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    @Override
    public Single<TrueFalseVO> getTrueFalseQuiz(String learningObjectId) {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    @Override
    public Single<EmbeddedContentVo> getEmbeddedContent(String contentId) {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    @Override
    public Single<HangmanVo> getHangman(String id) {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    @Override
    public Single<MapQuizVO> getMapQuiz(String contentId) {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    @Override
    public Single<LabelVo> getLabelQuiz(String loId) {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    @Override
    public Single<PollVo> getPoll(String id) {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    @Override
    public Single<TextFeedbackVO> getTextFeedback(String learningObjectId) {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    @Override
    public Single<TextAnswerVO> getTextAnswer(String learningObjectId) {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    @Override
    public Single<DocVo> getDocumentDetail(String learningObjectId) {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    @Override
    public Single<ImageDetailVo> getImageDetail(String learningObjectId) {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    @Override
    public Single<ImageVo> getImage(String contentId) {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    @Override
    public List<ImageVo> getImagesByIds(List<String> mediaIds) {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    @Override
    public Single<VideoVo> getVideo(String learningObjectId) {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    @Override
    public Single<AudioVo> getAudio(String learningObjectId) {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    @Override
    public Single<AudioVo> getAudioMedia(String contentId) {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    @Override
    public Single<VideoVo> getVideoMedia(String contentId) {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    @Override
    public Single<DocVo> getDocument(String mediaId) {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    @Override
    public Single<AlbumVo> getAlbum(String learningObjectId) {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    @Override
    public Single<ScormContentVo> getScormDetail(String learningObjectId) {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    @Override
    public Single<ScormContentVo> getScormContent(String contentId) {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    @Override
    public Single<CatalogContentVo> getCatalogContent(String contentId, String learningObjectId) {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    @Override
    public int updateCompletionState(String learningObjectId, int version, LearningObjectState state,
            CompletionState completionState) {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    @Override
    public void updateSyncTime(int syncTime, String mediaId) {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    @Override
    public List<DownloadRecord> getDownloadTasks(String parentId) {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    @Override
    public void setDownloadState(String mediaId, DownloadStatus state) {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    @Override
    public Single<Media> getMediaEntity(String id) {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    @Override
    public arrow.core.Option<Media> observeMedia(String mediaId) {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    @Override
    public void pushSyncDetails(PlaybackSpeed playbackSpeed) {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    @Override
    public void addSyncEntry(Quality quality) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override
    public PlaybackSpeed getSyncState() {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    @Override
    public Quality getPendingSyncTask() {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override
    public Single<List<String>> getMimeTypes(String learningObjectId) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override
    public List<LearningObjectTypeMedia> getLearningObjectMedia(String loId) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override
    public Single<String> getLearningObjectKey(String loId) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override
    public Observable<EntityType> observeEntityType(String entityId) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override
    public Single<List<MCIOptionVO>> getMciOptions(String loId) {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    @Override
    public void setTags(String learningObjectId, List<String> keysList) {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    @Override
    public Single<List<SupportedDocumentVo>> getSupportedDocuments(String learningObjectId) {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }
}
