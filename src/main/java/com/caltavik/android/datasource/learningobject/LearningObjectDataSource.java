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

/**
 * Contract for reading and writing learning objects, their quiz and media payloads, user data and
 * download state. Most reads come back wrapped. A few return plain values: getDownloadRecords,
 * getLearningObjectTypeMedia, getImages, getLearningObjectDetails, getQuality and
 * getPlaybackSpeed.
 */
public interface LearningObjectDataSource {
    /**
     * Returns the records as a plain list, so the caller receives them directly with nothing to
     * subscribe to.
     */
    List<DownloadRecord> getDownloadRecords(String learningObjectId);

    Single<List<SupportedDocumentVo>> getSupportedDocuments(String id);

    Single<PollVo> getPoll(String id);

    /**
     * The question and its options are separate reads. A screen that needs both must combine the
     * two results itself, and the same holds for MCI and label quizzes.
     */
    Single<MCQVO> getMcq(final String learningObjectId);

    Single<List<MCQOptionVO>> getMcqOptions(final String learningObjectId);

    Single<MCIVO> getMci(final String learningObjectId);

    Single<List<MCIOptionVO>> getMciOptions(final String learningObjectId);

    Single<TrueFalseVO> getTrueFalse(final String learningObjectId);

    Single<MapQuizVO> getMapQuiz(final String learningObjectId);

    Single<LabelVo> getLabel(final String learningObjectId);

    Single<List<TextLabelOptionVo>> getTextLabelOptions(final String learningObjectId);

    Single<List<ImageLabelOptionVo>> getImageLabelOptions(final String learningObjectId);

    Single<HangmanVo> getHangman(final String learningObjectId);

    Flowable<List<TopicVO>> observeTopics(String courseUid, int flags);

    Single<String> getCourseValue(String courseUid);

    Single<VideoVo> getVideo(String id);

    Single<List<String>> getCourseValues(String coursdId);

    Single<VideoVo> loadVideo(String id);

    Single<TextAnswerVO> getTextAnswer(String learningObjectId);

    Single<TextFeedbackVO> getTextFeedback(String learningObjectId);

    /**
     * Takes the state the object is leaving as well as the new completion state, so the
     * implementation knows both sides of the change. The int result goes back to the caller.
     */
    int updateCompletionState(String learningObjectId, int learningObjectType, LearningObjectState prevState, CompletionState completionState);

    /**
     * The learning object type is an int here, while observeCompletion and updateLearningObject
     * take LearningObjectType. Pass the matching form to each.
     */
    void saveMedia(MediaVo media, String path, String lobjId, int lobjType);

    Single<AudioVo> getAudio(String learningObjectId);

    Single<AudioVo> loadAudio(String learningObjectId);

    Single<ImageVo> getImage(String learningObjectId);

    Single<DocVo> loadDoc(String learningObjectId);

    Single<DocVo> getDoc(String learningObjectId);

    void saveEmbeddedContent(EmbeddedContentVo insertObject, String mediaUid, int mediaDetailType, String lobjUid);

    void saveTextFeedback(TextFeedbackVO feedbackQuestion, String s, int upsertQuestionId);

    void saveTextAnswer(TextAnswerVO fillInTheBlanks, String s, int upsertQuestionId);

    void updateFlags(int ltiFlags, String ltiGuid);

    Single<CatalogContentVo> getCatalogContent(String s, String content);

    io.reactivex.Completable updateReaction(String s, LikeDislikeState reaction);

    Single<Media> getMedia(String s);

    List<LearningObjectTypeMedia> getLearningObjectTypeMedia(String s);

    void setSaved(String s, boolean save);

    void setQuality(Quality quality);

    Quality getQuality();

    void setPlaybackSpeed(PlaybackSpeed speed);

    PlaybackSpeed getPlaybackSpeed();

    void linkLti(String ltiId, String lobjectId);


    /**
     * All three factories take the same FilesFilterVo and yield LearningObjectVo items under
     * Integer keys.
     */
    DataSource.Factory<Integer, LearningObjectVo> getFilesPagingFactory(FilesFilterVo filesFilterVo);

    DataSource.Factory<Integer, LearningObjectVo> getFilesFactory(FilesFilterVo filesFilterVo);

    DataSource.Factory<Integer, LearningObjectVo> getFilteredFilesFactory(FilesFilterVo filesFilterVo);

    void updateDownloadStatus(String courseId, DownloadStatus courseStatus);

    void syncLearningObject(String lobjectId);

    void refreshLearningObject(String lobjectId);

    /**
     * Both flags are sent on every call for the course. A caller changing only susupend or only
     * shouldDownload must still pass the current value of the other.
     */
    void setDownloadState(String courseId, boolean susupend, boolean shouldDownload);

    void saveUserData(final LearningObjectUserData learningObjectUserData);

    Observable<EntityType> observeEntityType(String id);

    /**
     * Same signature as EntityDataSource.fetchStringPair.
     */
    Observable<kotlin.Pair<String, String>> fetchStringPair(String id, String token);

    void saveMultipleChoice(MCVO question, String s, int upsertQuestionId);

    Flowable<EntityVo> observeEntityById(String id);
    Single<EmbeddedContentVo> getEmbeddedContent(String id);

    Single<ScormContentVo> getScormContent(String id);

    Single<EmbeddMissionVO> getEmbeddedMission(String id);

    Single<ImageDetailVo> getImageDetail(String id);

    Single<AlbumVo> getAlbum(String id);

    Single<arrow.core.Either<RuntimeException, Boolean>> observeCompletion(String courseUid, LearningObjectType type, String userUid, int completionPercentage);

    Single<EntityVo> getEntity(String entityId);

    arrow.core.Option<Media> findMedia(String mediaUid);

    /**
     * Both course settings are written together. There is no way to set just one of them.
     */
    void updateCourseSettings(String courseUid, boolean hideUntil, boolean scorm1p2);

    void saveHangman(HangmanVo quiz, String id, int flags);

    Single<EmbeddedContentVo> loadEmbeddedContent(String id);

    /**
     * Takes the whole tag list for one learning object in a single call.
     */
    void saveTags(String lobjectId, List<String> tags);

    /**
     * Unlike the other quiz save methods, this has no id or string argument. Everything beyond the
     * flags comes from the question object.
     */
    void saveMapQuiz(final MapQuizVO question, int lobjectFlags);

    List<ImageVo> getImages(List<String> list);

    Flowable<List<LearningObjectSearchVO>> searchLearningObjects(String s, List<String> filters);

    io.reactivex.Completable updateLearningObject(String courseName, String legendName, LearningObjectType type);

    void saveLabel(LabelVo question, String id, int type);

    /**
     * The only save method that also takes a parentId.
     */
    void savePoll(PollVo pollQuestion, String s, String parentId, int upsertQuestionId);

    void saveTrueFalse(TrueFalseVO question, String s, int upsertQuestionId);

    Flowable<LearningObjectDetailVo> observeLearningObjectDetail(final String id);

    Flowable<List<LearningObjectDetailVo>> observeLearningObjectDetails(String entityId, int mediaTypeFlags);

    List<LearningObjectDetailVo> getLearningObjectDetails(String entityId, int mediaTypeFlags);

    Flowable<arrow.core.Option<List<LearningObjectVo>>> observeLearningObjects(final String id, final int learningObjectFlags);

    io.reactivex.Completable syncAll();


    io.reactivex.Completable updateCourse(String courseName);

    io.reactivex.Completable updateLearningObjectStatus(String entityId, String entityName, LearningObjectType learningObjectType);

    io.reactivex.Completable clearLearningObject(String learningObjectId);

    Single<ScormContentVo> loadScormContent(String learningObjectId);
}
