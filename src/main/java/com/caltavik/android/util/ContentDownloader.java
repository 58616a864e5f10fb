/*
 * Turns learning objects and their supported documents into DownloadableObject streams and
 * download requests, and records the progress and final status of downloads through the data
 * source. learningObjectDownloadables merges an object's own media with each of its downloadable
 * supported documents. createDownloadRequests maps one content object through downloadableFlowable
 * into DownloadRequest values. Image and video paths are chosen from the tier and default quality
 * read from the quality settings at mapping time. A download state passed to handleDownloadStatus
 * is summed over every record of its parent to give a percentage. That percentage is then written
 * as progress or as a final status, and mirrored onto an album's media id when the parent's first
 * media is an ALBUM.
 */
package com.caltavik.android.util;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.caltavik.android.UserSession;
import com.caltavik.android.analytics.events.ContentFileEvents;
import com.caltavik.android.database.entities.content.Media;
import com.caltavik.android.database.enums.LearningObjectType;
import com.caltavik.android.database.enums.MediaType;
import com.caltavik.android.datasource.learningobject.LearningObjectDataSource;
import com.caltavik.android.quality.QualitySettings;
import com.caltavik.android.quality.QualityTier;
import com.caltavik.android.quality.VideoQuality;
import com.caltavik.android.vos.ExternalFileVo;
import com.caltavik.android.vos.content.ContentObject;
import com.caltavik.android.vos.content.learningobjects.LearningObjectTypeMedia;
import com.caltavik.android.vos.content.learningobjects.LearningObjectVo;
import com.caltavik.android.vos.content.learningobjects.SupportedDocumentVo;
import com.caltavik.android.vos.content.media.AlbumVo;
import com.caltavik.android.vos.content.media.DocVo;
import com.caltavik.android.vos.content.media.ImageDetailVo;
import com.caltavik.android.vos.content.media.ImageVo;
import com.caltavik.android.vos.content.media.VideoVo;
import com.caltavik.downloader.dao.DownloadStatus;
import com.caltavik.downloader.model.DownloadRecord;
import com.caltavik.downloader.model.DownloadState;
import com.caltavik.downloader.request.DownloadRequest;
import com.caltavik.downloader.request.DownloadRequestBuilder;
import com.caltavik.downloader.util.DownloadPathsKt;

import org.reactivestreams.Publisher;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.stream.Stream;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.math.MathKt;
import kotlin.text.StringsKt;

/**
 * Central Utility class to fetch downloadable objects
 */
public final class ContentDownloader {

    /**
     * Source of media lookups and download records, and the target of the progress, status and
     * file url writes. Every database access in this class goes through it.
     */
    private final LearningObjectDataSource contentDataRepository;
    /**
     * Queried at each path resolution rather than once, so the tier and quality used are those
     * current when a stream maps an item.
     */
    private final QualitySettings qualityHelper;
    /**
     * Used only to locate the download directory for new requests.
     */
    private final Context context;
    /**
     * Supplies the directory uri that is passed as the user id on every built request.
     */
    private final UserSession userContext;

    public ContentDownloader(
            LearningObjectDataSource contentDataRepository,
            QualitySettings qualityHelper,
            Context context,
            UserSession userContext
    ) {
        this.contentDataRepository = contentDataRepository;
        this.qualityHelper = qualityHelper;
        this.context = context;
        this.userContext = userContext;
    }

    /**
     * Resolves one content object to at most one downloadable, wrapped in an Option. An external
     * file becomes a defined Option directly. A supported document has its media looked up by
     * media id and type. Any other object yields a single empty Option. Callers drop empty
     * Options, so an unmatched object produces no download rather than an error.
     */
    private Flowable<arrow.core.Option<DownloadableObject>> downloadableFlowable(ContentObject contentObject) {
        Flowable<arrow.core.Option<DownloadableObject>> downloadableOptionFlowable;
        if (contentObject instanceof ExternalFileVo) {
            ExternalFileVo externalFileVo = (ExternalFileVo) contentObject;
            // The external file's id fills the id, content id and parent id slots. Total bytes are
            // 0 because no size is known here.
            DownloadableObject downloadable = new DownloadableObject(externalFileVo.getId(),
                    externalFileVo.getFilepath(), externalFileVo.getTitle(), externalFileVo.getId(),
                    externalFileVo.getFiletype().getId(), false, externalFileVo.getId(), 0L
            );
            downloadableOptionFlowable = Flowable.just(arrow.core.Option.Companion.just(downloadable));
        } else if (contentObject instanceof SupportedDocumentVo) {
            SupportedDocumentVo supportedDocumentVo = (SupportedDocumentVo) contentObject;
            if (supportedDocumentVo.getMediaId() == null) {
                // Flowable.never emits nothing and never completes. A document without a media id
                // therefore contributes no item and holds open any merge it joins.
                downloadableOptionFlowable = Flowable.never();
            } else {
                String contentId = contentObject.getContentId();
                // The document's own media type, not its parent's type, picks the branch and
                // becomes the type id on the downloadable.
                LearningObjectType type = LearningObjectType.Companion.from(supportedDocumentVo.getMediaType());
                final String mediaId = supportedDocumentVo.getMediaId();
                switch (type) {
                    case AUDIO:
                        // Each lookup is a Single. A failed lookup, or a mapper that throws (for
                        // example on a missing mp3 path), errors the resulting flow.
                        downloadableOptionFlowable = contentDataRepository.getAudioByMediaId(mediaId)
                                .map(new AudioOptionMapper<>(contentId, type, contentObject))
                                .toFlowable();
                        break;
                    case VIDEO:
                    case AVATAR_VIDEO:
                        // The video path comes from resolveVideoPath, which prefers the default
                        // quality from the path list and throws IllegalStateException when no path
                        // exists at all.
                        downloadableOptionFlowable = contentDataRepository.getVideoByMediaId(mediaId)
                                .map(new Function<VideoVo, arrow.core.Option<DownloadableObject>>() {
                                    @Override
                                    public final arrow.core.Option<DownloadableObject> apply(VideoVo videoVo) {
                                        return arrow.core.Option.Companion.just(new DownloadableObject(
                                                videoVo.getId(),
                                                ContentDownloader.this.resolveVideoPath(videoVo),
                                                videoVo.getTitle(),
                                                contentId,
                                                type.getId(),
                                                false,
                                                ((SupportedDocumentVo) contentObject).getParentId(),
                                                videoVo.getSize()
                                        ));
                                    }
                                })
                                .toFlowable();
                        break;
                    case IMAGE:
                        // The image path comes from resolveImagePath, which walks the tiers
                        // downward from the current one.
                        downloadableOptionFlowable = contentDataRepository.getImageByMediaId(mediaId)
                                .map(
                                        new Function<ImageVo, arrow.core.Option<DownloadableObject>>() {
                                            @Override
                                            public final arrow.core.Option<DownloadableObject> apply(ImageVo imageVo) {
                                                return arrow.core.Option.Companion.just(new DownloadableObject(
                                                        imageVo.getId(),
                                                        ContentDownloader.this.resolveImagePath(imageVo),
                                                        imageVo.getTitle(),
                                                        contentId,
                                                        type.getId(),
                                                        false,
                                                        ((SupportedDocumentVo) contentObject).getParentId(),
                                                        imageVo.getSize()
                                                ));
                                            }
                                        }
                                )
                                .toFlowable();
                        break;
                    case VISUAL_SLIDE:
                    case VISUAL_POSE_SLIDE:
                    case DOC_SLIDE:
                    case URL_SLIDE:
                    case URL_POSE_SLIDE:
                        Single<DocVo> docVoSingle = contentDataRepository.getDocByMediaId(mediaId);
                        // A doc with a null or empty url is filtered out, which turns the Single
                        // into an empty Maybe. The flow then completes without items instead of
                        // emitting an empty Option.
                        downloadableOptionFlowable = docVoSingle.filter(MediaDocUrlFilter.INSTANCE)
                                .map(
                                        new DocOptionMapper<>(contentId, type, contentObject)
                                )
                                .toFlowable();
                        break;
                    case PDF_SLIDE:
                    case PDF_POSE_SLIDE:
                        // PDF slides use the raw Media entity and its original path instead of a
                        // DocVo.
                        Single<Media> mediaSingle = contentDataRepository.getMediaById(mediaId);
                        downloadableOptionFlowable = mediaSingle
                                .map(
                                        new MediaOptionMapper<>(contentId, type, contentObject)
                                )
                                .toFlowable();
                        break;
                    default:
                        // An unknown type is only logged at debug level and yields an empty
                        // Option, which downstream filters drop.
                        timber.log.Timber.d(new IllegalStateException("Incorrect media type: " + type));
                        downloadableOptionFlowable = Flowable.just(arrow.core.Option.Companion.empty());
                        break;
                }
            }
        } else {
            // Objects that are neither external files nor supported documents yield one empty
            // Option, so the flow completes at once.
            downloadableOptionFlowable = Flowable.just(arrow.core.Option.Companion.empty());
        }
        return downloadableOptionFlowable;
    }

    /**
     * Used for single-image learning objects. With no tier set, it takes the base processed path
     * directly; otherwise pickImageDetailPath walks the tiers. Either route throws
     * IllegalStateException when the base path is null.
     */
    private String resolveImageDetailPath(ImageDetailVo imageDetailVo) {
        QualityTier tier = qualityHelper.getTier();
        if (tier != null) {
            return pickImageDetailPath(imageDetailVo, tier);
        } else {
            String path = imageDetailVo.getProcessedPath();
            if (path != null) {
                return path;
            } else {
                throw new IllegalStateException("Image path does not exist");
            }
        }
    }

    // Falls back to the next lower tier when the requested one has no path
    private String pickImageDetailPath(ImageDetailVo imageDetailVo, QualityTier tier) {
        // Example: with tier HIGH, a null high path and a set mid path, the mid path is returned.
        // If both are null, the base processed path is returned, and an exception is thrown only
        // if that is null too. Recursion is at most three calls deep because LOW never recurses.
        switch (tier) {
            case HIGH:
                String path = imageDetailVo.getProcessedPathHigh();
                if (path != null) {
                    return path;
                }
                return pickImageDetailPath(imageDetailVo, QualityTier.MID);
            case MID:
                String path1 = imageDetailVo.getProcessedPathMid();
                if (path1 != null) {
                    return path1;
                }
                return pickImageDetailPath(imageDetailVo, QualityTier.LOW);
            case LOW:
                String path2 = imageDetailVo.getProcessedPath();
                if (path2 != null) {
                    return path2;
                } else {
                    throw new IllegalStateException("Image path does not exist");
                }
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Same as resolveImageDetailPath but for ImageVo. It is used for album images and for image
     * supported documents.
     */
    private String resolveImagePath(ImageVo imageVo) {
        QualityTier tier = qualityHelper.getTier();
        if (tier != null) {
            return pickImagePath(imageVo, tier);
        } else {
            String path = imageVo.getProcessedPath();
            if (path != null) {
                return path;
            } else {
                throw new IllegalStateException("Image path does not exist");
            }
        }
    }

    // Falls back to the next lower tier when the requested one has no path
    private String pickImagePath(ImageVo imageVo, QualityTier tier) {
        // Example: MID skips the high path and tries mid, then base. LOW reads only the base path
        // and throws when it is null.
        switch (tier) {
            case HIGH:
                String path = imageVo.getProcessedPathHigh();
                if (path != null) {
                    return path;
                }
                return pickImagePath(imageVo, QualityTier.MID);
            case MID:
                String path1 = imageVo.getProcessedPathMid();
                if (path1 != null) {
                    return path1;
                }
                return pickImagePath(imageVo, QualityTier.LOW);
            case LOW:
                String path2 = imageVo.getProcessedPath();
                if (path2 != null) {
                    return path2;
                } else {
                    throw new IllegalStateException("Image path does not exist");
                }
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Returns the parent id, which is reported with a successful download's analytics event. A
     * null value skips the event.
     */
    private String getEntryId(DownloadState downloadState) {
        return downloadState.getParentId();
    }

    /**
     * Returns the text before the first underscore of the state id. Example: id "k1_170_3" gives
     * "k1", and an id without an underscore is returned whole. Progress and file urls are stored
     * under this key, while statuses use the full id.
     */
    private String getDownloadKey(DownloadState downloadState) {
        return StringsKt.split(downloadState.getId(), new String[]{"_"}, false, 0).get(0);
    }

    /**
     * Computes a group percentage from every download record that shares the state's parent id. It
     * returns Failure when no record exists or when any record is cancelled or failed. It returns
     * 100 when all records succeeded, and otherwise the byte-weighted percentage.
     */
    private arrow.core.Try<Integer> downloadProgress(DownloadState downloadState) {
        // A null parent id is looked up as the empty string rather than passed through.
        List<DownloadRecord> downloadRecords = contentDataRepository.getDownloadRecords(downloadState.getParentId() != null ? downloadState.getParentId() : "");
        // No records means there is nothing to measure, and the caller then marks the state
        // FAILED.
        if (downloadRecords.isEmpty()) {
            return arrow.core.Try.Companion.raiseError(new Exception("None of the download entry exist. It may have been cancelled."));
        } else if (downloadRecords.isEmpty() || downloadRecords.stream().allMatch(downloadRecord -> downloadRecord.getStatus() == DownloadStatus.SUCCESS)) {
            return arrow.core.Try.Companion.just(100);
        } else if (downloadRecords.stream().anyMatch(downloadRecord -> downloadRecord.getStatus() == DownloadStatus.CANCELLED || downloadRecord.getStatus() == DownloadStatus.FAILED)) {
            return arrow.core.Try.Companion.raiseError(new Exception());
        } else {
            Stream<DownloadRecord> stream = downloadRecords.stream();
            // Each record's byte count is summed as a long across the group, so the
            // percentage describes the whole group rather than one file.
            long downloadedBytes = ((Number) stream.reduce(0L, (acc, downloadRecord) -> acc + downloadRecord.getDownloadedBytes(), Long::sum)).longValue();
            // A Java stream can be consumed only once, so the second sum needs a fresh stream.
            stream = downloadRecords.stream();
            long totalBytes = ((Number) stream.reduce(0L, (acc, downloadRecord) -> acc + downloadRecord.getTotalBytes(), Long::sum)).longValue();
            timber.log.Timber.e("Factopedia: total bytes are " + totalBytes);
            timber.log.Timber.e("Factopedia: downloaded bytes are " + downloadedBytes);
            // Example: 512 of 2048 bytes gives 512*100/2048 = 25.0, rounded to 25. If either sum
            // is 0 or 1, the result is 0, which also avoids dividing by zero.
            return ((downloadedBytes > 1) && (totalBytes > 1)) ? arrow.core.Try.Companion.just(MathKt.roundToInt((((float) downloadedBytes * 100) / totalBytes))) : arrow.core.Try.Companion.just(0);
        }
    }

    // Steps down one quality level at a time until a matching URL is found
    private String pickVideoUrl(List<String> list, VideoQuality videoQuality) {
        // A null quality returns null at once. Otherwise, if no url contains the quality's label,
        // it retries with the quality at index one lower, until a match is found or index 0 fails.
        // Matching is a case-sensitive substring test on the label from qualityLabel, and the
        // first matching url in list order wins.
        if (videoQuality != null) {
            List<String> list2 = list;
            String string = null;
            Iterator iterator = list2.iterator();
            while (iterator.hasNext()) {
                String str = (String) iterator.next();
                if (StringsKt.contains(str, qualityLabel(videoQuality), false)) {
                    string = str;
                    break;
                }
            }
            String mp4Url = string;
            if (mp4Url != null) {
                return mp4Url;
            } else {
                int qualityIndex = videoQuality.getQualityIndex();
                // Index 0 is the floor: nothing lower is tried, and null tells resolveVideoPath to
                // fall back to the single mp4 path.
                if (qualityIndex == 0) {
                    return null;
                }
                return pickVideoUrl(list, VideoQuality.Companion.fromQualityIndex(qualityIndex - 1));
            }
        }
        return null;
    }

    /**
     * Labels are plain resolution numbers that pickVideoUrl searches for as substrings of each mp4
     * url.
     */
    private String qualityLabel(VideoQuality videoQuality) {
        switch (videoQuality) {
            case Q_240:
                return "240";
            case Q_360:
                return "360";
            case Q_480:
                return "480";
            case Q_720:
                return "720";
            case Q_1080:
                return "1080";
            case Q_144:
                return "144";
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Resolution order is a url from the mp4 list matching the default quality or a lower one,
     * then the single mp4 path, then IllegalStateException. A null list skips straight to the
     * single path.
     */
    private String resolveVideoPath(VideoVo videoVo) {
        String path;
        List<String> mp4PathList = videoVo.getMp4PathList();
        if (mp4PathList != null) {
            path = pickVideoUrl(mp4PathList, qualityHelper.getDefaultQuality());
        } else {
            path = null;
        }
        if (path != null) {
            return path;
        } else {
            String mp4Path = videoVo.getMp4Path();
            if (mp4Path != null) {
                return mp4Path;
            } else {
                throw new IllegalStateException("Video path does not exist");
            }
        }
    }

    /**
     * Handles one state report. It skips empty ids, stores the file url of a success, then turns
     * the group percentage into either a final status or a progress update. Writes for the parent
     * are repeated for the album media id when the parent's first media has sub type ALBUM.
     */
    private void updateDownloadStatus(DownloadState downloadState) {
        // An empty id cannot be keyed, so the state is only logged.
        if (!(downloadState.getId().length() == 0)) {
            arrow.core.Try<Integer> percentage = downloadProgress(downloadState);
            if (downloadState instanceof DownloadState.SuccessState) {
                // Runs before the percentage check, so a success's file url is kept even when the
                // group then counts as failed.
                persistFileUrl((DownloadState.SuccessState) downloadState);
            }
            if (percentage instanceof arrow.core.Try.Failure) {
                ((arrow.core.Try.Failure) percentage).getException();
                // A missing, cancelled or failed group marks this state FAILED, even when the
                // state itself reported success.
                setDownloadStatus(downloadState, DownloadStatus.FAILED);
            } else if (percentage instanceof arrow.core.Try.Success) {
                int value = ((Number) ((arrow.core.Try.Success) percentage).getValue()).intValue();
                timber.log.Timber.e("Factopedia: Progress is " + value);
                // A cancelled state with a computed percentage writes nothing: no status and no
                // progress.
                if (downloadState.isCancelled()) {
                    return;
                }
                // Only a success report completes the status. A 100 percent from any other report
                // falls through to the progress branch below.
                if (value >= 100 && downloadState instanceof DownloadState.SuccessState) {
                    setDownloadStatus(downloadState, DownloadStatus.SUCCESS);
                    ContentFileEvents contentFileEvents = ContentFileEvents.INSTANCE;
                    String entryId = getEntryId(downloadState);
                    if (entryId != null) {
                        // The analytics event fires only for a completed success whose parent id
                        // is non-null.
                        contentFileEvents.trackDownloadSuccess(entryId);
                    }
                } else if (value >= 100 && (downloadState instanceof DownloadState.CancelledState)) {
                    // Reached only when isCancelled was false for this state.
                    setDownloadStatus(downloadState, DownloadStatus.CANCELLED);
                } else {
                    // Progress is keyed by the download key, the part of the id before the first
                    // underscore.
                    contentDataRepository.updateDownloadProgress(value, getDownloadKey(downloadState));
                    String parentId = downloadState.getParentId();
                    LearningObjectTypeMedia learningObjectTypeMedia;
                    if (parentId != null) {
                        // Only the parent's first media is checked. With no parent or no media,
                        // the album write is skipped.
                        List<LearningObjectTypeMedia> albums = contentDataRepository.getLearningObjectMedia(parentId);
                        learningObjectTypeMedia = CollectionsKt.firstOrNull(albums);
                        if (learningObjectTypeMedia == null) {
                            return;
                        }
                    } else {
                        return;
                    }
                    String albumMediaId = learningObjectTypeMedia.getMediaId();
                    if (learningObjectTypeMedia.getSubType() == LearningObjectType.ALBUM && albumMediaId != null) {
                        contentDataRepository.updateDownloadProgress(value, albumMediaId);
                    }
                }
            } else {
                throw new NoWhenBranchMatchedException();
            }
        } else {
            timber.log.Timber.e("Factopedia testing, downlaod Id is empty and type is " + downloadState.getClass() + " ");
        }
    }

    private void persistFileUrl(DownloadState.SuccessState successState) {
        storeUrl(getDownloadKey(successState), successState.getFilePath());
    }

    private void storeUrl(String downloadKey, String url) {
        if (!TextUtils.isEmpty(url)) {
            contentDataRepository.updateDownloadUrl(downloadKey, url);
        }
    }

    /**
     * Saves the status under the full state id. It then mirrors the status onto the album media id
     * when the parent's first media is an ALBUM. A null parent, or a parent with no media, ends
     * after the first write.
     */
    private void setDownloadStatus(DownloadState downloadState, DownloadStatus status) {
        contentDataRepository.saveDownloadStatus(downloadState.getId(), status);
        LearningObjectTypeMedia learningObjectTypeMedia;
        String parentId = downloadState.getParentId();
        if (parentId != null) {
            List<LearningObjectTypeMedia> albums = contentDataRepository.getLearningObjectMedia(parentId);
            learningObjectTypeMedia = CollectionsKt.firstOrNull(albums);
            if (learningObjectTypeMedia == null) {
                return;
            }
        } else {
            return;
        }
        String albumMediaId = learningObjectTypeMedia.getMediaId();
        if (learningObjectTypeMedia.getSubType() == LearningObjectType.ALBUM && albumMediaId != null) {
            contentDataRepository.saveDownloadStatus(albumMediaId, status);
        }
    }

    /**
     * Emits every downloadable for a learning object. Items from its own media, chosen by sub
     * type, are merged with items from its supported documents that are marked downloadable and
     * resolve to a defined Option. Items from the two sources interleave in arrival order.
     */
    public final Flowable<DownloadableObject> learningObjectDownloadables(LearningObjectVo learningObjectVo) {
        Flowable<DownloadableObject> learningObjectFlowables;
        LearningObjectType subType = learningObjectVo.getSubType();
        // A null or unlisted sub type contributes Flowable.never, so the merged result still emits
        // supported documents but does not complete.
        if (subType != null) {
            switch (subType) {
                case AUDIO:
                    learningObjectFlowables = contentDataRepository.getAudioByContentId(learningObjectVo.getContentId())
                            .map(
                                    new AudioDownloadMapper<>(learningObjectVo)
                            )
                            .toFlowable();
                    break;
                case VIDEO:
                case AVATAR_VIDEO:
                    learningObjectFlowables = contentDataRepository.getVideoByContentId(learningObjectVo.getContentId())
                            .map(
                                    new Function<VideoVo, DownloadableObject>() {
                                        @Override
                                        public final DownloadableObject apply(VideoVo videoVo) {
                                            return new DownloadableObject(
                                                    videoVo.getId(),
                                                    ContentDownloader.this.resolveVideoPath(videoVo),
                                                    videoVo.getTitle(),
                                                    learningObjectVo.getContentId(),
                                                    (learningObjectVo.getSubType() == null ? learningObjectVo.getType() : learningObjectVo.getSubType()).getId(),
                                                    !learningObjectVo.isExternalDownloadAllowed(),
                                                    learningObjectVo.getId(),
                                                    videoVo.getSize()
                                            );
                                        }
                                    }
                            )
                            .toFlowable();
                    break;
                case IMAGE:
                    learningObjectFlowables = contentDataRepository.getImageDetailByContentId(learningObjectVo.getContentId())
                            .map(
                                    new Function<ImageDetailVo, DownloadableObject>() {
                                        @Override
                                        public final DownloadableObject apply(ImageDetailVo imageVo) {
                                            return new DownloadableObject(
                                                    imageVo.getId(),
                                                    ContentDownloader.this.resolveImageDetailPath(imageVo),
                                                    imageVo.getTitle(),
                                                    learningObjectVo.getContentId(),
                                                    (learningObjectVo.getSubType() == null ? learningObjectVo.getType() : learningObjectVo.getSubType()).getId(),
                                                    !learningObjectVo.isExternalDownloadAllowed(),
                                                    learningObjectVo.getId(),
                                                    imageVo.getSize()
                                            );
                                        }
                                    }
                            )
                            .toFlowable();
                    break;
                case VISUAL_SLIDE:
                case VISUAL_POSE_SLIDE:
                case DOC_SLIDE:
                case URL_SLIDE:
                case URL_POSE_SLIDE:
                    learningObjectFlowables = contentDataRepository.getDocByContentId(learningObjectVo.getContentId())
                            .filter(
                                    DocUrlPresentFilter.INSTANCE
                            )
                            .map(
                                    new DocDownloadMapper<>(
                                            learningObjectVo
                                    )
                            )
                            .toFlowable();
                    break;
                case ALBUM:
                    // The album Single becomes a flow of its images, each mapped through
                    // resolveImagePath, and an image without any path errors the whole flow. An
                    // album with no images merges an empty list and emits nothing.
                    learningObjectFlowables = contentDataRepository.getAlbumByContentId(learningObjectVo.getContentId()).toFlowable().flatMap(
                            new Function<AlbumVo, Publisher<? extends DownloadableObject>>() {
                                @Override
                                public final Publisher<? extends DownloadableObject> apply(AlbumVo albumVo) {
                                    List list = new ArrayList();
                                    for (ImageVo imageVo : albumVo.getImages()) {
                                        DownloadableObject downloadableObject = new DownloadableObject(
                                                imageVo.getId(),
                                                ContentDownloader.this.resolveImagePath(imageVo),
                                                imageVo.getTitle(),
                                                learningObjectVo.getContentId(),
                                                (learningObjectVo.getSubType() == null ? learningObjectVo.getType() : learningObjectVo.getSubType()).getId(),
                                                !learningObjectVo.isExternalDownloadAllowed(),
                                                learningObjectVo.getId(),
                                                imageVo.getSize()
                                        );
                                        Flowable<DownloadableObject> just = Flowable.just(
                                                downloadableObject
                                        );
                                        list.add(just);
                                    }
                                    return Flowable.merge(list);
                                }
                            }
                    );
                    break;
                default:
                    timber.log.Timber.d(new IllegalStateException("Incorrect media type: " + learningObjectVo.getSubType()));
                    learningObjectFlowables = Flowable.never();
                    break;
            }
        } else {
            timber.log.Timber.d(new IllegalStateException("Incorrect media type: " + learningObjectVo.getSubType()));
            learningObjectFlowables = Flowable.never();
        }
        // Documents not marked downloadable are removed first. Each remaining document goes
        // through downloadableFlowable, and empty Options are dropped before unwrapping.
        Flowable supportedOptions = contentDataRepository.getSupportedDocuments(learningObjectVo.getId())
                .map(
                        DownloadableDocumentFilter.INSTANCE
                )
                .toFlowable()
                .flatMap(
                        new Function<List<SupportedDocumentVo>, Publisher<? extends arrow.core.Option<DownloadableObject>>>() {
                            @Override
                            public final Publisher<? extends arrow.core.Option<DownloadableObject>> apply(List<SupportedDocumentVo> supportedDocumentVos) {
                                // Sized to the number of documents, one inner flow per document.
                                Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(supportedDocumentVos, 10));
                                for (SupportedDocumentVo supportedDocumentVo : supportedDocumentVos) {
                                    arrayList.add(
                                            ContentDownloader.this.downloadableFlowable(supportedDocumentVo)
                                    );
                                }
                                return Flowable.merge(arrayList);
                            }
                        }
                )
                .filter(
                        SupportedOptionDefinedFilter.INSTANCE
                )
                .map(
                        SupportedOptionUnwrapper.INSTANCE
                );

        // Supported documents come first in argument order, but merge subscribes to both sources
        // and interleaves their items.
        return Flowable.merge(supportedOptions, learningObjectFlowables);
    }


    /**
     * Builds one request for a bare url when subscribed, then emits it and completes. The file
     * name is the url's last path segment, or the whole url when it has none. Total bytes are 0
     * because no size is known.
     */
    public final Flowable<DownloadRequest> createUrlDownload(final String url, final boolean internalDownload) {
        Flowable<DownloadRequest> downloadRequest = Flowable.create(new FlowableOnSubscribe<DownloadRequest>() {
            @Override
            public final void subscribe(FlowableEmitter<DownloadRequest> emitter) {
                String userId = ContentDownloader.this.getUserContext().getDirectoryUri();
                Uri uri = Uri.parse(url);
                DownloadRequest request = new DownloadRequestBuilder(url, DownloadPathsKt.getDownloadDirectory(
                        ContentDownloader.this.context
                ),
                        uri.getLastPathSegment() != null ? uri.getLastPathSegment() : url,
                        internalDownload,
                        0L,
                        userId
                )
                        .build();
                // The id joins the url's hash code, the current time and the image media type id
                // with underscores. The time keeps repeated requests for one url distinct, and
                // getDownloadKey later recovers the hash part.
                request.setId(url.hashCode() + "_" + CalendarUtils.INSTANCE.currentTimeMillis() + "_" + MediaType.IMAGE.getId());
                emitter.onNext(request);
                emitter.onComplete();
            }
        }, BackpressureStrategy.BUFFER);
        return downloadRequest;
    }

    /**
     * Builds download requests for one content object. Empty Options are removed first, so
     * unmatched objects and docs without a url produce no request. Supported documents carry their
     * parent id onto the request.
     */
    public final Flowable<DownloadRequest> createDownloadRequests(ContentObject contentObject) {
        Flowable downloadRequestFlowable = downloadableFlowable(contentObject)
                .filter(
                        OptionDefinedFilter.INSTANCE
                )
                .map(
                        DownloadableOptionUnwrapper.INSTANCE
                )
                .map(
                        new Function<DownloadableObject, DownloadRequest>() {
                            @Override
                            public final DownloadRequest apply(DownloadableObject downloadableObject) {
                                String userId = ContentDownloader.this.getUserContext().getDirectoryUri();
                                DownloadRequest request = new DownloadRequestBuilder(downloadableObject.getUrl(), DownloadPathsKt.getDownloadDirectory(
                                        ContentDownloader.this.context
                                ), downloadableObject.getName(), downloadableObject.isInternalDownload(), downloadableObject.getTotalBytes(), userId).build();
                                // The request id is the media id, and getDownloadKey later takes
                                // its part before the first underscore.
                                request.setId(downloadableObject.getId());
                                // Objects that are not supported documents get a null parent id.
                                request.setParentId(contentObject instanceof SupportedDocumentVo ? ((SupportedDocumentVo) contentObject).getParentId() : null);
                                if (contentObject instanceof SupportedDocumentVo) {
                                    request.setParentId(((SupportedDocumentVo) contentObject).getParentId());
                                }
                                return request;
                            }
                        }
                );
        return downloadRequestFlowable;
    }

    public final UserSession getUserContext() {
        return this.userContext;
    }


    /**
     * Public entry point for download state updates. All work runs synchronously in
     * updateDownloadStatus on the calling thread.
     */
    public final void handleDownloadStatus(DownloadState downloadStatus) {
        updateDownloadStatus(downloadStatus);
    }
}
