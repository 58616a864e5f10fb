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

import j.i.q_2;

import java.util.List;

import p.b.h;
import p.b.o_2;
import p.b.v_2;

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

    v_2<List<SupportedDocumentVo>> getSupportedDocuments(String id);

    v_2<PollVo> getPoll(String id);

    /**
     * The question and its options are separate reads. A screen that needs both must combine the
     * two results itself, and the same holds for MCI and label quizzes.
     */
    v_2<MCQVO> getMcq(final String learningObjectId);

    v_2<List<MCQOptionVO>> getMcqOptions(final String learningObjectId);

    v_2<MCIVO> getMci(final String learningObjectId);

    v_2<List<MCIOptionVO>> getMciOptions(final String learningObjectId);

    v_2<TrueFalseVO> getTrueFalse(final String learningObjectId);

    v_2<MapQuizVO> getMapQuiz(final String learningObjectId);

    v_2<LabelVo> getLabel(final String learningObjectId);

    v_2<List<TextLabelOptionVo>> getTextLabelOptions(final String learningObjectId);

    v_2<List<ImageLabelOptionVo>> getImageLabelOptions(final String learningObjectId);

    v_2<HangmanVo> getHangman(final String learningObjectId);

    h<List<TopicVO>> observeTopics(String courseUid, int flags);

    v_2<String> getCourseValue(String courseUid);

    v_2<VideoVo> getVideo(String id);

    v_2<List<String>> getCourseValues(String coursdId);

    v_2<VideoVo> loadVideo(String id);

    v_2<TextAnswerVO> getTextAnswer(String learningObjectId);

    v_2<TextFeedbackVO> getTextFeedback(String learningObjectId);

    /**
     * Takes the state the object is leaving as well as the new completion state, so the
     * implementation knows both sides of the change. The int result goes back to the caller.
     */
    int updateCompletionState(String learningObjectId, int learningObjectType, LearningObjectState prevState, CompletionState completionState);

    /**
     * The learning object type is an int here, while updateCompletion and updateLearningObject
     * take LearningObjectType. Pass the matching form to each.
     */
    void saveMedia(MediaVo media, String path, String lobjId, int lobjType);

    v_2<AudioVo> getAudio(String learningObjectId);

    v_2<AudioVo> loadAudio(String learningObjectId);

    v_2<ImageVo> getImage(String learningObjectId);

    v_2<DocVo> loadDoc(String learningObjectId);

    v_2<DocVo> getDoc(String learningObjectId);

    void saveEmbeddedContent(EmbeddedContentVo insertObject, String mediaUid, int mediaDetailType, String lobjUid);

    void saveTextFeedback(TextFeedbackVO feedbackQuestion, String s, int upsertQuestionId);

    void saveTextAnswer(TextAnswerVO fillInTheBlanks, String s, int upsertQuestionId);

    void updateFlags(int ltiFlags, String ltiGuid);

    v_2<CatalogContentVo> getCatalogContent(String s, String content);

    p.b.b updateReaction(String s, LikeDislikeState reaction);

    v_2<Media> getMedia(String s);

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
    q_2.c<Integer, LearningObjectVo> getFilesPagingFactory(FilesFilterVo filesFilterVo);

    q_2.c<Integer, LearningObjectVo> getFilesFactory(FilesFilterVo filesFilterVo);

    q_2.c<Integer, LearningObjectVo> getFilteredFilesFactory(FilesFilterVo filesFilterVo);

    void updateDownloadStatus(String courseId, DownloadStatus courseStatus);

    void syncLearningObject(String lobjectId);

    void refreshLearningObject(String lobjectId);

    /**
     * Both flags are sent on every call for the course. A caller changing only susupend or only
     * shouldDownload must still pass the current value of the other.
     */
    void setDownloadState(String courseId, boolean susupend, boolean shouldDownload);

    void saveUserData(final LearningObjectUserData learningObjectUserData);

    o_2<EntityType> observeEntityType(String id);

    /**
     * Same signature as EntityDataSource.fetchStringPair.
     */
    o_2<s.o_2<String, String>> fetchStringPair(String id, String token);

    void saveMultipleChoice(MCVO question, String s, int upsertQuestionId);

    h<EntityVo> observeEntityById(String id);
    v_2<EmbeddedContentVo> getEmbeddedContent(String id);

    v_2<ScormContentVo> getScormContent(String id);

    v_2<EmbeddMissionVO> getEmbeddedMission(String id);

    v_2<ImageDetailVo> getImageDetail(String id);

    v_2<AlbumVo> getAlbum(String id);

    v_2<k.b.a<RuntimeException, Boolean>> updateCompletion(String courseUid, LearningObjectType type, String userUid, int completionPercentage);

    v_2<EntityVo> getEntity(String entityId);

    k.b.g<Media> findMedia(String mediaUid);

    /**
     * Both course settings are written together. There is no way to set just one of them.
     */
    void updateCourseSettings(String courseUid, boolean hideUntil, boolean scorm1p2);

    void saveHangman(HangmanVo quiz, String id, int flags);

    v_2<EmbeddedContentVo> loadEmbeddedContent(String id);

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

    h<List<LearningObjectSearchVO>> searchLearningObjects(String s, List<String> filters);

    p.b.b updateLearningObject(String courseName, String legendName, LearningObjectType type);

    void saveLabel(LabelVo question, String id, int type);

    /**
     * The only save method that also takes a parentId.
     */
    void savePoll(PollVo pollQuestion, String s, String parentId, int upsertQuestionId);

    void saveTrueFalse(TrueFalseVO question, String s, int upsertQuestionId);

    h<LearningObjectDetailVo> observeLearningObjectDetail(final String id);

    h<List<LearningObjectDetailVo>> observeLearningObjectDetails(String entityId, int mediaTypeFlags);

    List<LearningObjectDetailVo> getLearningObjectDetails(String entityId, int mediaTypeFlags);

    h<k.b.g<List<LearningObjectVo>>> observeLearningObjects(final String id, final int learningObjectFlags);

    p.b.b syncAll();


    p.b.b updateCourse(String courseName);

    p.b.b updateLearningObjectStatus(String entityId, String entityName, LearningObjectType learningObjectType);

    p.b.b clearLearningObject(String learningObjectId);

    v_2<ScormContentVo> loadScormContent(String learningObjectId);
}
