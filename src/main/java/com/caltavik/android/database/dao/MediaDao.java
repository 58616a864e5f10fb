/*
 * Declares the media data-access contract on top of the generic DAO. It covers lookups of Media
 * rows by a single id or by id lists, reads that project media into view objects such as
 * documents, videos, images, audio, albums, polls and hangman games, updates to stored file paths,
 * and removal of downloaded files. Single results run once, while Observable and Flowable results
 * can emit repeatedly. Some reads are plain synchronous calls and others are reactive, so callers
 * must choose the thread accordingly. The nested helpers forward calls that omit optional
 * arguments, replacing each omitted one with null.
 */
package com.caltavik.android.database.dao;

import com.caltavik.android.database.base.GenericDao;
import com.caltavik.android.database.entities.content.Media;
import com.caltavik.android.vos.AttachmentItem;
import com.caltavik.android.vos.content.CatalogContentVo;
import com.caltavik.android.vos.content.EmbeddMissionVO;
import com.caltavik.android.vos.content.learningobjects.LearningObjectTypeMedia;
import com.caltavik.android.vos.content.learningobjects.SupportedDocumentVo;
import com.caltavik.android.vos.content.media.AlbumVo;
import com.caltavik.android.vos.content.media.AudioVo;
import com.caltavik.android.vos.content.media.DocVo;
import com.caltavik.android.vos.content.media.EmbeddedContentVo;
import com.caltavik.android.vos.content.media.ImageDetailVo;
import com.caltavik.android.vos.content.media.ImageVo;
import com.caltavik.android.vos.content.media.ScormContentVo;
import com.caltavik.android.vos.content.media.VideoVo;
import com.caltavik.android.vos.content.quiz.hangman.HangmanVo;
import com.caltavik.android.vos.content.quiz.poll.PollVo;

import java.util.List;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;

public interface MediaDao extends GenericDao<Media> {

    Single<DocVo> getDocument(String mediaId);

    List<Media> getMediaList(String id);

    void updateMediaPath(String mediaId, String path);

    Single<VideoVo> getVideo(String mediaId);

    Observable<List<AttachmentItem>> getAttachments(String missionId);

    Single<ImageDetailVo> getImageDetail(String mediaId);

    Single<ImageVo> getImage(String mediaId);

    Single<EmbeddedContentVo> getEmbeddedContent(String mediaId);

    Single<VideoVo> getVideoItem(String mediaId);

    void removeDownloadedFileFromMedia(String docId, String url);

    void removeDownloadedAllFilesFromMedia(String docId);

    List<String> getFilePaths(String docIds);

    Single<List<String>> getFilePathList(String learningId);

    Single<AudioVo> getAudio(String mediaId);

    List<LearningObjectTypeMedia> getLearningObjectMedia(String learningIds);

    Single<CatalogContentVo> getCatalogContent(String mediaId, String defaultNightImage);

    Flowable<List<Media>> observeMediaList(String missionId);

    Single<List<SupportedDocumentVo>> getSupportedDocuments(String docIds);

    Media findMediaById(String id);

    List<Media> getMediaByIds(List<String> ids);

    List<Media> findMediaByIds(List<String> mediaIds);

    List<ImageVo> getImagesByIds(List<String> ids);

    List<String> getMediaUrls(String mediaId);

    List<String> getFileNames(String ids);

    Single<AlbumVo> getAlbum(String mediaId);

    Single<ScormContentVo> getScormContent(String mediaId);

    Single<DocVo> getDocVo(String mediaId);

    Single<Media> getMedia(String quizId);

    Single<AudioVo> getAudioItem(String mediaId);

    Single<EmbeddMissionVO> getEmbeddedMission(String mediaId);

    Single<EmbeddedContentVo> getEmbeddedContentItem(String mediaId);

    Single<HangmanVo> getHangman(String missionId);

    Single<PollVo> getPoll(String quizId);

    // Default-argument helpers: a set bit in the mask means the argument was omitted and defaults to null.
    final class DefaultImpls {
        /**
         * A non-null marker is rejected with UnsupportedOperationException. Otherwise bit 1
         * controls docId: with mask 1 the call becomes removeDownloadedAllFilesFromMedia(null),
         * and with mask 0 the given docId is passed through.
         */
        public static void removeDownloadedAllFilesFromMedia$default(MediaDao dao, String docId, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: removeDownloadedAllFilesFromMedia");
            }
            dao.removeDownloadedAllFilesFromMedia((mask & 1) != 0 ? null : docId);
        }

        /**
         * Only the second parameter, url, can default, and its bit is 2. docId is always forwarded
         * unchanged: mask 2 or mask 3 passes null for url, while mask 1 leaves url as given.
         */
        public static void removeDownloadedFileFromMedia$default(MediaDao dao, String docId, String url, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: removeDownloadedFileFromMedia");
            }
            dao.removeDownloadedFileFromMedia(docId, (mask & 2) != 0 ? null : url);
        }
    }

  /** Ids of the entity's learning objects. */
  List<String> getStaticLoIds(String entityId);

  /** Ids of the entity's learning-object user data rows. */
  List<String> getUserDataLoIds(String entityId);
}
