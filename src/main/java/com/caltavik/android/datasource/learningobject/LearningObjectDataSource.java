/*
 * Declares the data-access contract for learning objects: quiz content and options, several kinds
 * of media, per-object user flags, tags, downloads and playback preferences. Values are returned
 * as RxJava types, Paging factories or plain values. Many default methods are aliases that forward
 * their arguments unchanged to an abstract method under another name, so the alias and its target
 * share one implementation. Some pairs must match in the implementation: quality is written
 * through addSyncEntry and read through getPendingSyncTask, and playback speed through
 * pushSyncDetails and getSyncState. The default methods keep no state of their own.
 */
package com.caltavik.android.datasource.learningobject;

import com.caltavik.android.core.media.PlaybackSpeed;
import com.caltavik.android.core.media.Quality;
import com.caltavik.android.database.entities.content.LearningObjectUserData;
import com.caltavik.android.database.entities.content.Media;
import com.caltavik.android.database.enums.CompletionState;
import com.caltavik.android.database.enums.EntityType;
import com.caltavik.android.database.enums.LearningObjectState;
import com.caltavik.android.database.enums.LearningObjectType;
import com.caltavik.android.database.enums.LikeDislikeState;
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

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;

public interface LearningObjectDataSource {
    /**
     * Returns whatever getDownloadTasks gives for the same id, with no filtering.
     */
    default List<DownloadRecord> getDownloadRecords(String learningObjectId) { return getDownloadTasks(learningObjectId); }

    Single<List<SupportedDocumentVo>> getSupportedDocuments(String id);

    Single<PollVo> getPoll(String id);

    /**
     * getMcq, getMci, getTrueFalse and getLabel each forward the id unchanged to getMcqQuiz,
     * getMciQuiz, getTrueFalseQuiz or getLabelQuiz respectively.
     */
    default Single<MCQVO> getMcq(final String learningObjectId) { return getMcqQuiz(learningObjectId); }

    Single<List<MCQOptionVO>> getMcqOptions(final String learningObjectId);

    default Single<MCIVO> getMci(final String learningObjectId) { return getMciQuiz(learningObjectId); }

    Single<List<MCIOptionVO>> getMciOptions(final String learningObjectId);

    default Single<TrueFalseVO> getTrueFalse(final String learningObjectId) { return getTrueFalseQuiz(learningObjectId); }

    Single<MapQuizVO> getMapQuiz(final String learningObjectId);

    default Single<LabelVo> getLabel(final String learningObjectId) { return getLabelQuiz(learningObjectId); }

    Single<List<TextLabelOptionVo>> getTextLabelOptions(final String learningObjectId);

    Single<List<ImageLabelOptionVo>> getImageLabelOptions(final String learningObjectId);

    Single<HangmanVo> getHangman(final String learningObjectId);

    Flowable<List<TopicVO>> observeTopics(String courseUid, int flags);

    Single<VideoVo> getVideo(String id);

    /**
     * Goes to getVideoMedia, not getVideo. loadVideo and getVideoByMediaId therefore share one
     * lookup, while getVideo and getVideoByContentId share the other.
     */
    default Single<VideoVo> loadVideo(String id) { return getVideoMedia(id); }

    Single<TextAnswerVO> getTextAnswer(String learningObjectId);

    Single<TextFeedbackVO> getTextFeedback(String learningObjectId);

    int updateCompletionState(String learningObjectId, int learningObjectType, LearningObjectState prevState, CompletionState completionState);

    /**
     * The learning object type is an int here, while observeCompletion and updateLearningObjectState
     * take LearningObjectType. Pass the matching form to each.
     */
    void saveMedia(MediaVo media, String path, String lobjId, int lobjType);

    Single<AudioVo> getAudio(String learningObjectId);

    /**
     * Like loadVideo, this goes through getAudioMedia, which getAudioByMediaId also uses; getAudio
     * serves getAudioByContentId.
     */
    default Single<AudioVo> loadAudio(String learningObjectId) { return getAudioMedia(learningObjectId); }

    Single<ImageVo> getImage(String learningObjectId);

    /**
     * getDoc and getDocByContentId both reach getDocument, while getDocByMediaId uses
     * getDocumentDetail.
     */
    default Single<DocVo> getDoc(String learningObjectId) { return getDocument(learningObjectId); }

    void saveEmbeddedContent(EmbeddedContentVo insertObject, String mediaUid, int mediaDetailType, String lobjUid);

    void saveTextFeedback(TextFeedbackVO feedbackQuestion, String s, int upsertQuestionId);

    void saveTextAnswer(TextAnswerVO fillInTheBlanks, String s, int upsertQuestionId);

    Single<CatalogContentVo> getCatalogContent(String s, String content);

    /**
     * Returns the Completable from updateLikeDislike, with the reaction value passed unchanged.
     */
    default io.reactivex.Completable updateReaction(String s, LikeDislikeState reaction) { return updateLikeDislike(s, reaction); }

    /**
     * getMedia and getMediaById both delegate to getMediaEntity with the same id.
     */
    default Single<Media> getMedia(String s) { return getMediaEntity(s); }

    /**
     * Synchronous, unlike most lookups here: returns the plain list from getLearningObjectMedia.
     */
    default List<LearningObjectTypeMedia> getLearningObjectTypeMedia(String s) { return getLearningObjectMedia(s); }

    /**
     * Quality is stored through addSyncEntry, and getQuality reads it back through
     * getPendingSyncTask, so an implementation must make that pair round-trip.
     */
    default void setQuality(Quality quality) { addSyncEntry(quality); }

    default Quality getQuality() { return getPendingSyncTask(); }

    /**
     * Playback speed follows the same pattern: pushSyncDetails stores it and getSyncState returns
     * it to getPlaybackSpeed.
     */
    default void setPlaybackSpeed(PlaybackSpeed speed) { pushSyncDetails(speed); }

    default PlaybackSpeed getPlaybackSpeed() { return getSyncState(); }


    /**
     * getFilesPagingFactory forwards to getFilesDataSource and getFilteredFilesFactory forwards to
     * getLearningObjectFactory. getFilesFactory is a third, separate abstract method, so the three
     * may build different pages.
     */
    default DataSource.Factory<Integer, LearningObjectVo> getFilesPagingFactory(FilesFilterVo filesFilterVo) { return getFilesDataSource(filesFilterVo); }

    DataSource.Factory<Integer, LearningObjectVo> getFilesFactory(FilesFilterVo filesFilterVo);

    default DataSource.Factory<Integer, LearningObjectVo> getFilteredFilesFactory(FilesFilterVo filesFilterVo) { return getLearningObjectFactory(filesFilterVo); }

    /**
     * updateDownloadStatus and saveDownloadStatus both land in setDownloadState; the first passes
     * its courseId in the slot where the second passes a media id.
     */
    default void updateDownloadStatus(String courseId, DownloadStatus courseStatus) { setDownloadState(courseId, courseStatus); }

    void saveUserData(final LearningObjectUserData learningObjectUserData);

    Observable<EntityType> observeEntityType(String id);

    /**
     * Passes id and token as the first and second arguments of observeUserData, whose parameters
     * are named series and entityId.
     */
    default Observable<kotlin.Pair<String, String>> fetchStringPair(String id, String token) { return observeUserData(id, token); }

    void saveMultipleChoice(MCVO question, String s, int upsertQuestionId);

    /**
     * Returns the observeEntity stream for the same id.
     */
    default Flowable<EntityVo> observeEntityById(String id) { return observeEntity(id); }
    Single<EmbeddedContentVo> getEmbeddedContent(String id);

    Single<ScormContentVo> getScormContent(String id);

    /**
     * Forwards to getMission.
     */
    default Single<EmbeddMissionVO> getEmbeddedMission(String id) { return getMission(id); }

    Single<ImageDetailVo> getImageDetail(String id);

    Single<AlbumVo> getAlbum(String id);

    Single<arrow.core.Either<RuntimeException, Boolean>> observeCompletion(String courseUid, LearningObjectType type, String userUid, int completionPercentage);

    Single<EntityVo> getEntity(String entityId);

    void saveHangman(HangmanVo quiz, String id, int flags);

    /**
     * Routes to getEmbeddedContentDetail, which is a separate abstract method from
     * getEmbeddedContent.
     */
    default Single<EmbeddedContentVo> loadEmbeddedContent(String id) { return getEmbeddedContentDetail(id); }

    /**
     * Forwards to setTags with the list passed unchanged.
     */
    default void saveTags(String lobjectId, List<String> tags) { setTags(lobjectId, tags); }

    void saveMapQuiz(final MapQuizVO question, int lobjectFlags);

    /**
     * Synchronous batch lookup through getImagesByIds: one call covers every id in the list.
     */
    default List<ImageVo> getImages(List<String> list) { return getImagesByIds(list); }

    Flowable<List<LearningObjectSearchVO>> searchLearningObjects(String s, List<String> filters);

    void saveLabel(LabelVo question, String id, int type);

    void savePoll(PollVo pollQuestion, String s, String parentId, int upsertQuestionId);

    void saveTrueFalse(TrueFalseVO question, String s, int upsertQuestionId);

    Flowable<LearningObjectDetailVo> observeLearningObjectDetail(final String id);

    Flowable<List<LearningObjectDetailVo>> observeLearningObjectDetails(String entityId, int mediaTypeFlags);

    List<LearningObjectDetailVo> getLearningObjectDetails(String entityId, int mediaTypeFlags);

    Flowable<arrow.core.Option<List<LearningObjectVo>>> observeLearningObjects(final String id, final int learningObjectFlags);


    /**
     * Routes to getScormDetail, which is separate from getScormContent.
     */
    default Single<ScormContentVo> loadScormContent(String learningObjectId) { return getScormDetail(learningObjectId); }

    Single<MCQVO> getMcqQuiz(String learningObjectId);

    Single<MCIVO> getMciQuiz(String learningObjectId);

    Single<LabelVo> getLabelQuiz(String learningObjectId);

    /**
     * Sets the visit-later flag and the dirty flag of the object's user data.
     */
    void updateAccess(String learningObjectId, boolean visitLater, boolean isDirty);

    void setBookmarked(String learningObjectId, boolean isBookmarked);

    void setAttempted(String learningObjectId, boolean attempted);

    Single<TrueFalseVO> getTrueFalseQuiz(String learningObjectId);

    Single<VideoVo> getVideoMedia(String contentId);

    Single<AudioVo> getAudioMedia(String contentId);

    Single<DocVo> getDocument(String learningObjectId);

    Single<EmbeddedContentVo> getEmbeddedContentDetail(String contentId);

    Single<ScormContentVo> getScormDetail(String contentId);

    Single<EmbeddMissionVO> getMission(String contentId);

    Single<Media> getMediaEntity(String id);

    Single<List<String>> getMimeTypes(String learningObjectId);

    Single<String> getLearningObjectKey(String loId);

    List<LearningObjectTypeMedia> getLearningObjectMedia(String loId);

    List<ImageVo> getImagesByIds(List<String> mediaIds);

    List<DownloadRecord> getDownloadTasks(String parentId);

    DataSource.Factory<Integer, LearningObjectVo> getFilesDataSource(FilesFilterVo vo);

    DataSource.Factory<Integer, LearningObjectVo> getLearningObjectFactory(FilesFilterVo vo);

    Flowable<EntityVo> observeEntity(String entityId);

    Observable<kotlin.Pair<String, String>> observeUserData(String series, String entityId);

    io.reactivex.Completable updateLearningObjectState(String loId, String entityId, LearningObjectType learningObjectType);

    io.reactivex.Completable clearLearningObjectState(String entityId, String loId, LearningObjectType type);

    io.reactivex.Completable clearLearningObjects();

    io.reactivex.Completable resetLearningObject(String learningObjectId);

    io.reactivex.Completable updateLikeDislike(String learningObjectId, LikeDislikeState likeDislikeState);

    void deleteLearningObject(String learningObjectId);

    void removeLearningObject(String learningObjectId);

    /**
     * Also the target of updateDownloadUrl, which passes a download URL as newName for a media id.
     */
    void renameLearningObject(String mediaId, String newName);

    /**
     * Sets the starred flag and the dirty flag of the object's user data.
     */
    void setCompletionFlags(String learningObjectId, boolean starred, boolean isDirty);

    /**
     * Receives status changes from both updateDownloadStatus and saveDownloadStatus.
     */
    void setDownloadState(String mediaId, DownloadStatus status);

    /**
     * Also the target of updateDownloadProgress, which passes the progress value as syncTime.
     */
    void updateSyncTime(int syncTime, String mediaId);

    Quality getPendingSyncTask();

    void addSyncEntry(Quality quality);

    PlaybackSpeed getSyncState();

    void pushSyncDetails(PlaybackSpeed playbackSpeed);

    void setTags(String learningObjectId, List<String> keysList);

    Single<DocVo> getDocumentDetail(String mediaId);

    arrow.core.Option<Media> observeMedia(String mediaId);

    io.reactivex.Completable clearUserData(String learningObjectId);

    // The names ContentDownloader calls: by media id (mt_media.id) and by content id (the
    // learning object id), and the download progress, local path and status of a media row.
    default Single<AudioVo> getAudioByMediaId(String mediaId) { return getAudioMedia(mediaId); }

    default Single<VideoVo> getVideoByMediaId(String mediaId) { return getVideoMedia(mediaId); }

    /**
     * Passes the media id unchanged to getImage.
     */
    default Single<ImageVo> getImageByMediaId(String mediaId) { return getImage(mediaId); }

    /**
     * Uses getDocumentDetail, not getDocument, for the media-id lookup.
     */
    default Single<DocVo> getDocByMediaId(String mediaId) { return getDocumentDetail(mediaId); }

    default Single<Media> getMediaById(String mediaId) { return getMediaEntity(mediaId); }

    /**
     * The by-content-id aliases forward unchanged to getAudio, getVideo, getImageDetail,
     * getDocument and getAlbum respectively.
     */
    default Single<AudioVo> getAudioByContentId(String contentId) { return getAudio(contentId); }

    default Single<VideoVo> getVideoByContentId(String contentId) { return getVideo(contentId); }

    default Single<ImageDetailVo> getImageDetailByContentId(String contentId) { return getImageDetail(contentId); }

    default Single<DocVo> getDocByContentId(String contentId) { return getDocument(contentId); }

    default Single<AlbumVo> getAlbumByContentId(String contentId) { return getAlbum(contentId); }

    /**
     * Progress is passed as the syncTime argument of updateSyncTime, keeping the (value, mediaId)
     * order.
     */
    default void updateDownloadProgress(int progress, String mediaId) { updateSyncTime(progress, mediaId); }

    /**
     * The URL is stored through renameLearningObject as the new name of the media row.
     */
    default void updateDownloadUrl(String mediaId, String url) { renameLearningObject(mediaId, url); }

    /**
     * Makes the same call as updateDownloadStatus: the id and status reach setDownloadState
     * unchanged.
     */
    default void saveDownloadStatus(String mediaId, DownloadStatus status) { setDownloadState(mediaId, status); }
}
