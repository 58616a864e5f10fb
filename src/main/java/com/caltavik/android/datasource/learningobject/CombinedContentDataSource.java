/*
 * Combines a remote and a local learning-object source behind one interface, so callers hold a
 * single object. The constructor keeps both sources in final fields. Nearly every method passes
 * its arguments unchanged to the local source and returns that source's result as is, so reads,
 * writes, paging factories and reactive streams all come from local storage. The user-data stream
 * is taken from the remote source instead. No state is held beyond the two references, and no call
 * order is needed after construction.
 */
package com.caltavik.android.datasource.learningobject;

import androidx.paging.DataSource;

import arrow.core.Either;
import arrow.core.Option;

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

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;

import kotlin.NotImplementedError;
import kotlin.Pair;

/**
 * Adds no caching, merging or fallback between the two sources: an error or empty result from the
 * local source reaches the caller unchanged.
 */
public class CombinedContentDataSource implements LearningObjectDataSource {

    /**
     * Backs every forwarded read and write except the user-data stream; assigned once in the
     * constructor and never replaced.
     */
    private final LearningObjectDataSource localDataSource;
    /**
     * Consulted only by observeUserData.
     */
    private final LearningObjectDataSource remoteDataSource;

    /**
     * The first argument becomes the remote source and the second the local one; passing them in
     * the other order would send almost every call to the remote source. Neither is null-checked,
     * so a null local source shows up as a NullPointerException on the first forwarded call, not
     * here.
     */
    public CombinedContentDataSource(LearningObjectDataSource contentRemoteDataSource,
                              LearningObjectDataSource contentLocalDataSource) {
        this.remoteDataSource = contentRemoteDataSource;
        this.localDataSource = contentLocalDataSource;
    }

    @Override
    public Single<DocVo> getDocument(String learningObjectId) {
        // Returns the local source's Single itself, so when it runs, on which thread, and what
        // error it emits are all decided by that source.
        return localDataSource.getDocument(learningObjectId);
    }

    @Override
    public void savePoll(PollVo pollVo, String loId, String entityId, int syncState) {
        // Returns nothing, so a failure in the local save either throws on the caller's thread or
        // is handled inside the local source; nothing is reported back through this layer.
        localDataSource.savePoll(pollVo,loId,entityId,syncState);
    }

    @Override
    public Single<VideoVo> getVideo(String learningObjectId) {
        return localDataSource.getVideo(learningObjectId);
    }

    @Override
    public Single<TrueFalseVO> getTrueFalseQuiz(String learningObjectId) {
        return localDataSource.getTrueFalseQuiz(learningObjectId);
    }

    @Override
    public Single<AudioVo> getAudio(String learningObjectId) {
        return localDataSource.getAudio(learningObjectId);
    }

    @Override
    public Single<EntityVo> getEntity(String entityId) {
        return localDataSource.getEntity(entityId);
    }

    @Override
    public Single<LabelVo> getLabelQuiz(String loId) {
        return localDataSource.getLabelQuiz(loId);
    }

    @Override
    public Single<DocVo> getDocumentDetail(String mediaId) {
        return localDataSource.getDocumentDetail(mediaId);
    }

    @Override
    public Single<List<ImageLabelOptionVo>> getImageLabelOptions(String loId) {
        return localDataSource.getImageLabelOptions(loId);
    }

    @Override
    public Flowable<Option<List<LearningObjectVo>>> observeLearningObjects(String entityId, int userAssigned) {
        // The Option wrapper is passed through untouched, so whatever absence the local source
        // signals reaches subscribers unchanged.
        return localDataSource.observeLearningObjects(entityId, userAssigned);
    }

    @Override
    public Flowable<EntityVo> observeEntity(String entityId) {
        return localDataSource.observeEntity(entityId);
    }

    @Override
    public PlaybackSpeed getSyncState() {
        // Read synchronously from the local source on the calling thread; nothing is fetched
        // remotely.
        return localDataSource.getSyncState();
    }

    @Override
    public Single<ImageDetailVo> getImageDetail(String learningObjectId) {
        return localDataSource.getImageDetail(learningObjectId);
    }

    @Override
    public Single<ImageVo> getImage(String contentId) {
        return localDataSource.getImage(contentId);
    }

    @Override
    public Single<VideoVo> getVideoMedia(String contentId) {
        return localDataSource.getVideoMedia(contentId);
    }

    @Override
    public Single<EmbeddedContentVo> getEmbeddedContent(String learningObjectId) {
        return localDataSource.getEmbeddedContent(learningObjectId);
    }

    @Override
    public Single<AlbumVo> getAlbum(String learningObjectId) {
        return localDataSource.getAlbum(learningObjectId);
    }

    @Override
    public Single<MCIVO> getMciQuiz(String id) {
        return localDataSource.getMciQuiz(id);
    }

    @Override
    public void setBookmarked(String learningObjectId, boolean isChecked) {
        // Only the local flag is changed; no remote update is made from here.
        localDataSource.setBookmarked(learningObjectId, isChecked);

    }

    @Override
    public void setAttempted(String learningObjectId, boolean attempted) {
        localDataSource.setAttempted(learningObjectId, attempted);
    }

    /**
     * The four arguments keep their order and the int comes back exactly as the local source
     * returns it.
     */
    @Override
    public int updateCompletionState(String learningObjectId, int mCurrentPosition, LearningObjectState state, CompletionState completionState) {
        return localDataSource.updateCompletionState(learningObjectId,mCurrentPosition,state,completionState);
    }

    @Override
    public Flowable<List<LearningObjectDetailVo>> observeLearningObjectDetails(String entityId, int userAssigned) {
        return localDataSource.observeLearningObjectDetails(entityId,userAssigned);
    }

    @Override
    public Completable resetLearningObject(String learningObjectId) {
        // The Completable is returned without subscribing, so this method starts no work beyond
        // what the local source does while building it.
        return localDataSource.resetLearningObject(learningObjectId);
    }

    @Override
    public void saveTextAnswer(TextAnswerVO contentVo, String entityId, int syncState) {
        localDataSource.saveTextAnswer(contentVo,entityId,syncState);
    }

    @Override
    public Flowable<List<LearningObjectSearchVO>> searchLearningObjects(String query, List<String> tags) {
        throw new NotImplementedError("An operation is not implemented: " + "not implemented");
    }

    @Override
    public List<ImageVo> getImagesByIds(List<String> mediaIds) {
        // Returns a plain List rather than a stream, so the lookup runs on the calling thread and
        // blocks it until the local source answers; an empty id list is passed on as is.
        return localDataSource.getImagesByIds(mediaIds);
    }

    @Override
    public Single<PollVo> getPoll(String id) {
        return localDataSource.getPoll(id);
    }

    @Override
    public void saveTextFeedback(TextFeedbackVO contentVo, String entityId, int syncState) {
        localDataSource.saveTextFeedback(contentVo,entityId,syncState);

    }

    @Override
    public Single<List<MCQOptionVO>> getMcqOptions(String learningObjectId) {
        return localDataSource.getMcqOptions(learningObjectId);
    }

    @Override
    public void saveMultipleChoice(MCVO mcivo, String entityId, int syncState) {
        localDataSource.saveMultipleChoice(mcivo,entityId,syncState);
    }

    @Override
    public List<DownloadRecord> getDownloadTasks(String parentId) {
        // Synchronous like getImagesByIds; the records come from the local source alone.
        return localDataSource.getDownloadTasks(parentId);
    }

    @Override
    public void setDownloadState(String mediaId, DownloadStatus status) {
        // Download state is written to the local source alone.
        localDataSource.setDownloadState(mediaId,status);

    }

    @Override
    public void saveEmbeddedContent(EmbeddedContentVo embeddedContentVo,String entityId, int syncState,String loId) {
        localDataSource.saveEmbeddedContent(embeddedContentVo,entityId,syncState,loId);
    }

    @Override
    public void setTags(String learningObjectId, List<String> keysList) {
        // The key list is handed over as is; whether it replaces or adds to existing tags is
        // decided by the local source.
        localDataSource.setTags(learningObjectId,keysList);

    }

    @Override
    public Single<Media> getMediaEntity(String id) {
        return localDataSource.getMediaEntity(id);
    }

    @Override
    public DataSource.Factory<Integer, LearningObjectVo> getFilesFactory(FilesFilterVo vo) {
        // Hands back the local paging factory, so every DataSource the paging library creates from
        // it reads local data.
        return localDataSource.getFilesFactory(vo);
    }

    @Override
    public Single<TextAnswerVO> getTextAnswer(String learningObjectId) {
        return localDataSource.getTextAnswer(learningObjectId);
    }

    @Override
    public void renameLearningObject(String mediaId, String newName) {
        // The mediaId argument is forwarded as the id to rename, together with the new name.
        localDataSource.renameLearningObject(mediaId,newName);

    }

    @Override
    public Completable updateLikeDislike(String learningObjectId, LikeDislikeState likeDislikeState) {
        return localDataSource.updateLikeDislike(learningObjectId,likeDislikeState);
    }

    @Override
    public Single<EmbeddedContentVo> getEmbeddedContentDetail(String contentId) {
        return localDataSource.getEmbeddedContentDetail(contentId);
    }

    /**
     * Returns an Option, not a stream, so this is a one-off synchronous lookup in the local
     * source.
     */
    @Override
    public Option<Media> observeMedia(String mediaId) {
        return localDataSource.observeMedia(mediaId);
    }

    @Override
    public Single<MapQuizVO> getMapQuiz(String contentId) {
        return localDataSource.getMapQuiz(contentId);
    }

    @Override
    public void addSyncEntry(Quality quality) {
        // Sync entries are recorded in the local source, the same one that getPendingSyncTask and
        // pushSyncDetails use.
        localDataSource.addSyncEntry(quality);
    }

    @Override
    public void updateAccess(String learningObjectId, boolean isReassigned, boolean isNotPublished) {
        localDataSource.updateAccess(learningObjectId,isReassigned,isNotPublished);
    }

    @Override
    public void deleteLearningObject(String learningObjectId) {
        // deleteLearningObject and removeLearningObject forward to two separate local methods of
        // the same shape; this layer draws no distinction between them.
        localDataSource.deleteLearningObject(learningObjectId);

    }

    @Override
    public Single<List<String>> getMimeTypes(String learningObjectId) {
        return localDataSource.getMimeTypes(learningObjectId);
    }

    @Override
    public Single<ScormContentVo> getScormContent(String learningObjectId) {
        return localDataSource.getScormContent(learningObjectId);
    }

    // The only call answered by the remote source; everything else goes to the local one.
    @Override
    public Observable<Pair<String, String>> observeUserData(String series,String entityId) {
        // The Observable is the remote source's own, so its errors and completion reach
        // subscribers unchanged, and nothing is written locally here.
        return remoteDataSource.observeUserData(series,entityId);
    }

    @Override
    public Quality getPendingSyncTask() {
        return localDataSource.getPendingSyncTask();
    }

    @Override
    public Single<AudioVo> getAudioMedia(String contentId) {
        return localDataSource.getAudioMedia(contentId);
    }

    @Override
    public void removeLearningObject(String learningObjectId) {
        localDataSource.removeLearningObject(learningObjectId);

    }

    @Override
    public void saveMapQuiz(MapQuizVO contentVo, int syncState) {
        localDataSource.saveMapQuiz(contentVo,syncState);
    }

    @Override
    public Single<List<TextLabelOptionVo>> getTextLabelOptions(String loId) {
        return localDataSource.getTextLabelOptions(loId);
    }

    @Override
    public Single<CatalogContentVo> getCatalogContent(String contentId, String learningObjectId) {
        return localDataSource.getCatalogContent(contentId, learningObjectId);
    }

    @Override
    public Single<HangmanVo> getHangman(String id) {
        return localDataSource.getHangman(id);
    }

    @Override
    public Single<Either<RuntimeException, Boolean>> observeCompletion(String learningObjectId, LearningObjectType type, String entityId, int status) {
        // The Either lets the local source report a RuntimeException as a value inside a
        // successful Single; it is returned without being unwrapped.
        return localDataSource.observeCompletion(learningObjectId,type,entityId,status);
    }

    @Override
    public Flowable<List<TopicVO>> observeTopics(String entityId, int parentType) {
        // The int parentType passes through uninterpreted.
        return localDataSource.observeTopics(entityId,parentType);
    }

    @Override
    public void pushSyncDetails(PlaybackSpeed vo) {
        localDataSource.pushSyncDetails(vo);
    }

    @Override
    public void saveTrueFalse(TrueFalseVO contentVo, String entityId, int syncState) {
        localDataSource.saveTrueFalse(contentVo,entityId,syncState);
    }

    @Override
    public List<LearningObjectDetailVo> getLearningObjectDetails(String entityId, int status) {
        return localDataSource.getLearningObjectDetails(entityId,status);
    }

    @Override
    public void saveLabel(LabelVo contentVo, String entityId, int syncState) {
        localDataSource.saveLabel(contentVo,entityId,syncState);
    }

    @Override
    public Single<TextFeedbackVO> getTextFeedback(String learningObjectId) {
        return localDataSource.getTextFeedback(learningObjectId);
    }

    @Override
    public Completable clearLearningObjects() {
        // Clears learning objects in the local source only; the remote source is not touched.
        return localDataSource.clearLearningObjects();
    }

    @Override
    public Single<EmbeddMissionVO> getMission(String contentId) {
        return localDataSource.getMission(contentId);
    }

    @Override
    public void saveHangman(HangmanVo hangmanVo, String entityId, int syncState) {
        localDataSource.saveHangman(hangmanVo,entityId,syncState);
    }

    @Override
    public Single<ScormContentVo> getScormDetail(String contentId) {
        return localDataSource.getScormDetail(contentId);
    }

    @Override
    public Single<MCQVO> getMcqQuiz(String loID) {
        return localDataSource.getMcqQuiz(loID);
    }

    @Override
    public Flowable<LearningObjectDetailVo> observeLearningObjectDetail(String learningObjectId) {
        return localDataSource.observeLearningObjectDetail(learningObjectId);
    }

    @Override
    public Single<List<SupportedDocumentVo>> getSupportedDocuments(String learningObjectId) {
        return localDataSource.getSupportedDocuments(learningObjectId);
    }

    @Override
    public Single<List<MCIOptionVO>> getMciOptions(String loId) {
        return localDataSource.getMciOptions(loId);
    }

    @Override
    public void setCompletionFlags(String learningObjectId, boolean flagOne, boolean flagTwo) {
        // Both flags are forwarded in the given order, so a swap at a call site is not caught
        // here.
        localDataSource.setCompletionFlags(learningObjectId,flagOne,flagTwo);
    }

    @Override
    public Completable updateLearningObjectState(String loId, String entityId,LearningObjectType learningObjectType) {
        return localDataSource.updateLearningObjectState(loId,entityId,learningObjectType);
    }

    @Override
    public Single<String> getLearningObjectKey(String loId) {
        return localDataSource.getLearningObjectKey(loId);
    }

    @Override
    public Completable clearUserData(String learningObjectId) {
        // Clears user data in the local source alone, so a later observeUserData subscription
        // still reads from the remote source.
        return localDataSource.clearUserData(learningObjectId);
    }

    @Override
    public DataSource.Factory<Integer, LearningObjectVo> getFilesDataSource(FilesFilterVo vo) {
        // getFilesFactory, getFilesDataSource and getLearningObjectFactory each pass the same
        // filter to a different local method.
        return localDataSource.getFilesDataSource(vo);
    }

    @Override
    public DataSource.Factory<Integer, LearningObjectVo> getLearningObjectFactory(FilesFilterVo vo) {
        return localDataSource.getLearningObjectFactory(vo);
    }

    @Override
    public Observable<EntityType> observeEntityType(String entityId) {
        return localDataSource.observeEntityType(entityId);
    }

    @Override
    public void saveMedia(MediaVo mediaVo, String loId, String entityId, int targetAudienceName) {
        // All four arguments are forwarded in order; the last int is passed through as
        // targetAudienceName without interpretation.
        localDataSource.saveMedia(mediaVo,loId,entityId,targetAudienceName);
    }

    @Override
    public void updateSyncTime(int syncTime, String mediaId) {
        localDataSource.updateSyncTime(syncTime,mediaId);
    }

    @Override
    public List<LearningObjectTypeMedia> getLearningObjectMedia(String loId) {
        return localDataSource.getLearningObjectMedia(loId);
    }

    @Override
    public void saveUserData(LearningObjectUserData learningObjectUserData) {
        // Saved only to the local source, while observeUserData reads from the remote one, so a
        // value saved here does not come back through that stream via this class.
        localDataSource.saveUserData(learningObjectUserData);
    }

    @Override
    public Completable clearLearningObjectState(String entityId, String loId, LearningObjectType type) {
        // The arguments here are entityId then loId, the reverse of updateLearningObjectState, and
        // they are forwarded in that same order.
        return localDataSource.clearLearningObjectState(entityId,loId,type);
    }
}
