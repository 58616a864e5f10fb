package com.caltavik.android.database.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.caltavik.android.database.converters.CompletionStateConverter;
import com.caltavik.android.database.converters.CustomSubtitleListConverter;
import com.caltavik.android.database.converters.EmbeddLearningObjectStateConverter;
import com.caltavik.android.database.converters.IntListConverter;
import com.caltavik.android.database.converters.IntegerMapConverter;
import com.caltavik.android.database.converters.LearningObjectStateConverter;
import com.caltavik.android.database.converters.LearningObjectTypeConverter;
import com.caltavik.android.database.converters.MediaLoPreferenceConverter;
import com.caltavik.android.database.converters.MediaTypeConverter;
import com.caltavik.android.database.converters.PlaySequenceListConverter;
import com.caltavik.android.database.converters.StringListConverter;
import com.caltavik.android.database.converters.StringMapConverter;
import com.caltavik.android.database.converters.TranscriptionListConverter;
import com.caltavik.android.database.converters.VoiceOverDataMapListConverter;
import com.caltavik.android.database.entities.content.Media;
import com.caltavik.downloader.dao.DownloadStatusConverter;

/**
 * Room DAO for the mt_media table. The insert, delete and update adapters and the shared
 * statements each hold one SQL string that Room compiles once and binds per call. The converter
 * fields turn list, map and status values of Media into the strings bound to their columns.
 */
public final class MediaDao2 implements MediaDao {
    private final RoomDatabase database;
    private final EntityInsertionAdapter<Media> mediaInsertionAdapter;

    /**
     * Each SharedSQLiteStatement keeps one compiled statement that is reused between calls, so
     * callers must bind every parameter of its query before each execution.
     */
    private final SharedSQLiteStatement updateStatement;
    private final SharedSQLiteStatement deleteStatement;
    private final SharedSQLiteStatement clearStatement;

    // --- DATABASE CONVERTERS ---

    private final StringMapConverter mapConverter = new StringMapConverter();
    /**
     * Each converter is created once with the DAO and reused by every bind call, rather than being
     * created per row.
     */
    private final StringListConverter stringListConverter = new StringListConverter();
    private final VoiceOverDataMapListConverter voiceOverConverter = new VoiceOverDataMapListConverter();
    private final CustomSubtitleListConverter customSubtitleConverter = new CustomSubtitleListConverter();
    private final TranscriptionListConverter transcriptionConverter = new TranscriptionListConverter();

    private final DownloadStatusConverter downloadStatusConverter = new DownloadStatusConverter();
    private final MediaTypeConverter mediaTypeConverter = new MediaTypeConverter();
    private final MediaLoPreferenceConverter contentTypeConverter = new MediaLoPreferenceConverter();
    private final LearningObjectTypeConverter learningObjectTypeConverter = new LearningObjectTypeConverter();
    private final LearningObjectStateConverter learningObjectStateConverter = new LearningObjectStateConverter();
    private final CompletionStateConverter completionStateConverter = new CompletionStateConverter();
    private final PlaySequenceListConverter playSequenceConverter = new PlaySequenceListConverter();
    private final IntListConverter integerListConverter = new IntListConverter();
    private final IntegerMapConverter integerMapConverter = new IntegerMapConverter();
    private final EmbeddLearningObjectStateConverter durationConverter = new EmbeddLearningObjectStateConverter();

    /**
     * Builds every adapter and statement up front but runs no SQL here. Room compiles each query
     * when its statement is first acquired.
     */
    public MediaDao2(RoomDatabase __db) {
        database = __db;
        mediaInsertionAdapter = new EntityInsertionAdapter<Media>(__db) {
            @Override
            public String createQuery() {
                // Each ? is bound by position in bind(), so the n-th column here takes parameter
                // n: id is 1 and responsivePDFCloudFrontKey is 43. Adding, removing or reordering
                // a column means renumbering every later bind call here, in the OR IGNORE insert
                // and in the update. OR REPLACE removes any row the new one conflicts with and
                // then inserts the new one in full, so no column of the old row survives.
                return "INSERT OR REPLACE INTO `mt_media` (`id`,`type`,`title`,`size`,`contentParts`,`parentMediaId`,`originalPath`,`processedPath`,`processedPathMid`,`processedPathHigh`,`processedPathMap`,`albumMedia`," +
                        "`mp3Path`,`streamPath`,`encodingMediaId`,`transcodingSource`,`contentPartsInMillis`,`mp4Path`,`mp4PathList`,`thumbPath`,`hlsPath`,`docUrl`,`docThumbUrl`,`localPath`,`htmlsrc`," +
                        "`webUrl`,`thumb`,`archiveType`,`cmi`,`isScormEngine`,`previewUrl`,`embedUrl`,`voiceOverData`,`vttSubtitlePath`,`customSubtitleList`,`transcriptionList`,`downloadProgress`," +
                        "`downloadStatus`,`responsivePDFStatus`,`responsivePDFUrl`,`responsivePDFCloudFrontPolicy`,`responsivePDFCloudFrontSignature`,`responsivePDFCloudFrontKey`) " +
                        "VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Media media) {
                if (media.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, media.getId());
                }
                // type, size and contentParts are bound with no null check, so their getters must
                // never yield null. A null boxed value would throw while unboxing here instead of
                // storing NULL.
                statement.bindLong(2, media.getType());
                if (media.getTitle() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, media.getTitle());
                }
                statement.bindLong(4, media.getSize());
                statement.bindLong(5, media.getContentParts());
                if (media.getParentMediaId() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, media.getParentMediaId());
                }
                if (media.getOriginalPath() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, media.getOriginalPath());
                }
                if (media.getProcessedPath() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, media.getProcessedPath());
                }
                if (media.getProcessedPathMid() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, media.getProcessedPathMid());
                }
                if (media.getProcessedPathHigh() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, media.getProcessedPathHigh());
                }
                // Map and list fields go through their converter to one string per column. A null
                // result from the converter is stored as NULL.
                String processedPathMap = mapConverter.fromStringMap(media.getProcessedPathMap());
                if (processedPathMap == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, processedPathMap);
                }
                // The same converter instance serialises albumMedia here and mp4PathList at slot
                // 19, so both columns use one text format.
                String albumMedia = stringListConverter.toDatabase(media.getAlbumMedia());
                if (albumMedia == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, albumMedia);
                }
                if (media.getMp3Path() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, media.getMp3Path());
                }
                if (media.getStreamPath() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, media.getStreamPath());
                }
                if (media.getEncodingMediaId() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, media.getEncodingMediaId());
                }
                if (media.getTranscodingSource() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, media.getTranscodingSource());
                }
                // Unlike size and contentParts, a missing value here is stored as NULL rather than
                // as a number.
                if (media.getContentPartsInMillis() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindLong(17, media.getContentPartsInMillis());
                }
                if (media.getMp4Path() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, media.getMp4Path());
                }
                String mp4PathList = stringListConverter.toDatabase(media.getMp4PathList());
                if (mp4PathList == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, mp4PathList);
                }
                if (media.getThumbPath() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, media.getThumbPath());
                }
                if (media.getHlsPath() == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, media.getHlsPath());
                }
                if (media.getDocUrl() == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindString(22, media.getDocUrl());
                }
                if (media.getDocThumbUrl() == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindString(23, media.getDocThumbUrl());
                }
                if (media.getLocalPath() == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindString(24, media.getLocalPath());
                }
                if (media.getHtmlsrc() == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindString(25, media.getHtmlsrc());
                }
                if (media.getWebUrl() == null) {
                    statement.bindNull(26);
                } else {
                    statement.bindString(26, media.getWebUrl());
                }
                if (media.getThumb() == null) {
                    statement.bindNull(27);
                } else {
                    statement.bindString(27, media.getThumb());
                }
                if (media.getArchiveType() == null) {
                    statement.bindNull(28);
                } else {
                    statement.bindString(28, media.getArchiveType());
                }
                if (media.getCmi() == null) {
                    statement.bindNull(29);
                } else {
                    statement.bindString(29, media.getCmi());
                }
                // A nullable Boolean is kept as three states: null stores NULL, true stores 1 and
                // false stores 0. A missing flag therefore cannot be read back as false.
                Integer scormEngine;
                if (media.isScormEngine() == null) {
                    scormEngine = null;
                } else {
                    // isScormEngine() is read twice, once for the null check and once to unbox.
                    // Its value must not change between the two calls.
                    scormEngine = media.isScormEngine() ? 1 : 0;
                }
                if (scormEngine == null) {
                    statement.bindNull(30);
                } else {
                    statement.bindLong(30, scormEngine);
                }
                if (media.getPreviewUrl() == null) {
                    statement.bindNull(31);
                } else {
                    statement.bindString(31, media.getPreviewUrl());
                }
                if (media.getEmbedUrl() == null) {
                    statement.bindNull(32);
                } else {
                    statement.bindString(32, media.getEmbedUrl());
                }

                // Voice-over data, custom subtitles and transcriptions (slots 33, 35 and 36) are
                // each stored as the single string their converter returns. NULL is stored when
                // the converter returns null.
                String voiceOverData=voiceOverConverter.fromVoiceOverDataMapList(media.getVoiceOverData());
                if (voiceOverData == null) {
                    statement.bindNull(33);
                } else {
                    statement.bindString(33, voiceOverData);
                }
                if(media.getVttSubtitlePath()==null){
                    statement.bindNull(34);
                }else{
                    statement.bindString(34, media.getVttSubtitlePath());
                }
                String customSubtitleList= customSubtitleConverter.fromCustomSubtitleList(media.getCustomSubtitleList());
                if(customSubtitleList==null){
                    statement.bindNull(35);
                }else{
                    statement.bindString(35, customSubtitleList);
                }
                String transcriptionList = transcriptionConverter.toJson(media.getTranscriptionList());
                if(transcriptionList == null){
                    statement.bindNull(36);
                }else {
                    statement.bindString(36, transcriptionList);
                }
                // downloadProgress is nullable and bound as an integer. Null is stored as NULL,
                // not 0, so "no progress recorded" stays distinct from zero progress.
                if (media.getDownloadProgress() == null) {
                    statement.bindNull(37);
                } else {
                    statement.bindLong(37, media.getDownloadProgress());
                }
                // The download status is stored as the string returned by formatStatus. When that
                // returns null, the column gets NULL.
                String downloadStatus = downloadStatusConverter.formatStatus(media.getDownloadStatus());
                if (downloadStatus == null) {
                    statement.bindNull(38);
                } else {
                    statement.bindString(38, downloadStatus);
                }
                if (media.getResponsivePDFStatus() == null) {
                    statement.bindNull(39);
                } else {
                    statement.bindString(39, media.getResponsivePDFStatus());
                }
                if (media.getResponsivePDFUrl() == null) {
                    statement.bindNull(40);
                } else {
                    statement.bindString(40, media.getResponsivePDFUrl());
                }
                if (media.getResponsivePDFCloudFrontPolicy() == null) {
                    statement.bindNull(41);
                } else {
                    statement.bindString(41, media.getResponsivePDFCloudFrontPolicy());
                }
                if (media.getResponsivePDFCloudFrontSignature() == null) {
                    statement.bindNull(42);
                } else {
                    statement.bindString(42, media.getResponsivePDFCloudFrontSignature());
                }
                if (media.getResponsivePDFCloudFrontKey() == null) {
                    statement.bindNull(43);
                } else {
                    statement.bindString(43, media.getResponsivePDFCloudFrontKey());
                }
            }
        };

        new EntityInsertionAdapter<Media>(__db) {
            @Override
            public String createQuery() {
                // OR IGNORE means that when the new row conflicts with a stored one, the insert is
                // skipped without an error and the stored row keeps all its values. The column
                // list must stay identical to the OR REPLACE insert, because both binders fill the
                // same 43 slots.
                return "INSERT OR IGNORE INTO `mt_media` (`id`,`type`,`title`,`size`,`contentParts`,`parentMediaId`,`originalPath`,`processedPath`,`processedPathMid`,`processedPathHigh`,`processedPathMap`,`albumMedia`," +
                        "`mp3Path`,`streamPath`,`encodingMediaId`,`transcodingSource`,`contentPartsInMillis`,`mp4Path`,`mp4PathList`,`thumbPath`,`hlsPath`,`docUrl`,`docThumbUrl`,`localPath`,`htmlsrc`," +
                        "`webUrl`,`thumb`,`archiveType`,`cmi`,`isScormEngine`,`previewUrl`,`embedUrl`,`voiceOverData`,`vttSubtitlePath`,`customSubtitleList`,`transcriptionList`,`downloadProgress`," +
                        "`downloadStatus`,`responsivePDFStatus`,`responsivePDFUrl`,`responsivePDFCloudFrontPolicy`,`responsivePDFCloudFrontSignature`,`responsivePDFCloudFrontKey`) " +
                        "VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Media media) {
                if (media.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, media.getId());
                }
                statement.bindLong(2, media.getType());
                if (media.getTitle() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, media.getTitle());
                }

                // These three numeric columns are bound without a null check, matching the OR
                // REPLACE binder. The same never-null rule applies to their getters.
                statement.bindLong(4, media.getSize());
                statement.bindLong(5, media.getContentParts());
                if (media.getParentMediaId() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, media.getParentMediaId());
                }
                if (media.getOriginalPath() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, media.getOriginalPath());
                }
                if (media.getProcessedPath() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, media.getProcessedPath());
                }
                if (media.getProcessedPathMid() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, media.getProcessedPathMid());
                }
                if (media.getProcessedPathHigh() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, media.getProcessedPathHigh());
                }
                /*ProcessedPathMap*/
                String processedPathMap = mapConverter.fromStringMap(media.getProcessedPathMap());
                if (processedPathMap == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, processedPathMap);
                }
                /*AlbumMedia*/
                String albumMedia = stringListConverter.toDatabase(media.getAlbumMedia());
                if (albumMedia == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, albumMedia);
                }
                if (media.getMp3Path() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, media.getMp3Path());
                }
                if (media.getStreamPath() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, media.getStreamPath());
                }
                if (media.getEncodingMediaId() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, media.getEncodingMediaId());
                }
                if (media.getTranscodingSource() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, media.getTranscodingSource());
                }
                if (media.getContentPartsInMillis() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindLong(17, media.getContentPartsInMillis());
                }
                if (media.getMp4Path() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, media.getMp4Path());
                }
                String mp4PathList = stringListConverter.toDatabase(media.getMp4PathList());
                if (mp4PathList == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, mp4PathList);
                }
                if (media.getThumbPath() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, media.getThumbPath());
                }
                if (media.getHlsPath() == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, media.getHlsPath());
                }
                if (media.getDocUrl() == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindString(22, media.getDocUrl());
                }
                if (media.getDocThumbUrl() == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindString(23, media.getDocThumbUrl());
                }
                if (media.getLocalPath() == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindString(24, media.getLocalPath());
                }
                if (media.getHtmlsrc() == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindString(25, media.getHtmlsrc());
                }
                if (media.getWebUrl() == null) {
                    statement.bindNull(26);
                } else {
                    statement.bindString(26, media.getWebUrl());
                }
                if (media.getThumb() == null) {
                    statement.bindNull(27);
                } else {
                    statement.bindString(27, media.getThumb());
                }
                if (media.getArchiveType() == null) {
                    statement.bindNull(28);
                } else {
                    statement.bindString(28, media.getArchiveType());
                }
                if (media.getCmi() == null) {
                    statement.bindNull(29);
                } else {
                    statement.bindString(29, media.getCmi());
                }
                Integer scormEngine;
                if (media.isScormEngine() == null) {
                    scormEngine = null;
                } else {
                    scormEngine = media.isScormEngine() ? 1 : 0;
                }
                if (scormEngine == null) {
                    statement.bindNull(30);
                } else {
                    statement.bindLong(30, scormEngine);
                }
                if (media.getPreviewUrl() == null) {
                    statement.bindNull(31);
                } else {
                    statement.bindString(31, media.getPreviewUrl());
                }
                if (media.getEmbedUrl() == null) {
                    statement.bindNull(32);
                } else {
                    statement.bindString(32, media.getEmbedUrl());
                }

                String voiceOverData=voiceOverConverter.fromVoiceOverDataMapList(media.getVoiceOverData());
                if (voiceOverData == null) {
                    statement.bindNull(33);
                } else {
                    statement.bindString(33, voiceOverData);
                }
                if(media.getVttSubtitlePath()==null){
                    statement.bindNull(34);
                }else{
                    statement.bindString(34, media.getVttSubtitlePath());
                }
                String customSubtitleList= customSubtitleConverter.fromCustomSubtitleList(media.getCustomSubtitleList());
                if(customSubtitleList==null){
                    statement.bindNull(35);
                }else{
                    statement.bindString(35, customSubtitleList);
                }
                String transcriptionList = transcriptionConverter.toJson(media.getTranscriptionList());
                if(transcriptionList == null){
                    statement.bindNull(36);
                }else {
                    statement.bindString(36, transcriptionList);
                }
                if (media.getDownloadProgress() == null) {
                    statement.bindNull(37);
                } else {
                    statement.bindLong(37, media.getDownloadProgress());
                }
                String downloadStatus = downloadStatusConverter.formatStatus(media.getDownloadStatus());
                if (downloadStatus == null) {
                    statement.bindNull(38);
                } else {
                    statement.bindString(38, downloadStatus);
                }
                if (media.getResponsivePDFStatus() == null) {
                    statement.bindNull(39);
                } else {
                    statement.bindString(39, media.getResponsivePDFStatus());
                }
                if (media.getResponsivePDFUrl() == null) {
                    statement.bindNull(40);
                } else {
                    statement.bindString(40, media.getResponsivePDFUrl());
                }
                if (media.getResponsivePDFCloudFrontPolicy() == null) {
                    statement.bindNull(41);
                } else {
                    statement.bindString(41, media.getResponsivePDFCloudFrontPolicy());
                }
                if (media.getResponsivePDFCloudFrontSignature() == null) {
                    statement.bindNull(42);
                } else {
                    statement.bindString(42, media.getResponsivePDFCloudFrontSignature());
                }
                if (media.getResponsivePDFCloudFrontKey() == null) {
                    statement.bindNull(43);
                } else {
                    statement.bindString(43, media.getResponsivePDFCloudFrontKey());
                }
            }
        };


        new EntityDeletionOrUpdateAdapter<Media>(__db) {
            @Override
            public String createQuery() {
                // Only the id is bound. A null id gives `id = NULL`, which matches no row, so
                // nothing is deleted.
                return "DELETE FROM `mt_media` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Media media) {
                if (media.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, media.getId());
                }
            }
        };


        new EntityDeletionOrUpdateAdapter<Media>(__db) {
            @Override
            public String createQuery() {
                // Binds 44 parameters. The first 43 follow the SET order, which is the same column
                // order as both inserts, so slot n means the same column in all three binders. The
                // 44th is the id in the WHERE clause. OR ABORT makes a constraint conflict fail
                // this statement and undo its own changes, while earlier statements in the same
                // transaction are kept.
                return "UPDATE OR ABORT `mt_media` SET `id` = ?,`type` = ?,`title` = ?,`size` = ?,`contentParts` = ?,`parentMediaId` = ?,`originalPath` = ?,`processedPath` = ?,"
                + "`processedPathMid` = ?,`processedPathHigh` = ?,`processedPathMap` = ?,`albumMedia` = ?,`mp3Path` = ?,`streamPath` = ?,`encodingMediaId` = ?,`transcodingSource` = ?,"+
                        "`contentPartsInMillis` = ?,`mp4Path` = ?,`mp4PathList` = ?,`thumbPath` = ?,`hlsPath` = ?,`docUrl` = ?,`docThumbUrl` = ?,`localPath` = ?,`htmlsrc` = ?,`webUrl` = ?,`thumb` = ?,`archiveType` = ?,"+
                        "`cmi` = ?,`isScormEngine` = ?,`previewUrl` = ?,`embedUrl` = ?,`voiceOverData` = ?,`vttSubtitlePath` = ?,`customSubtitleList` = ?,`transcriptionList` = ?,`downloadProgress` = ?,`downloadStatus` = ?," +
                        "`responsivePDFStatus` = ?,`responsivePDFUrl` = ?,`responsivePDFCloudFrontPolicy` = ?,`responsivePDFCloudFrontSignature` = ?,`responsivePDFCloudFrontKey` = ? " +
                        "WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Media media) {
                // Slot 1 sets id from the same getter that fills slot 44, so the row is found by
                // its current id and the key itself stays unchanged.
                if (media.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, media.getId());
                }
                statement.bindLong(2, media.getType());

                if (media.getTitle() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, media.getTitle());
                }
                // size and contentParts are bound without a null check here too, so the update has
                // the same never-null rule as the inserts.
                statement.bindLong(4, media.getSize());
                statement.bindLong(5, media.getContentParts());
                if (media.getParentMediaId() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, media.getParentMediaId());
                }
                if (media.getOriginalPath() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, media.getOriginalPath());
                }
                if (media.getProcessedPath() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, media.getProcessedPath());
                }
                if (media.getProcessedPathMid() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, media.getProcessedPathMid());
                }
                if (media.getProcessedPathHigh() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, media.getProcessedPathHigh());
                }
                String processedPathMap = mapConverter.fromStringMap(media.getProcessedPathMap());
                if (processedPathMap == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, processedPathMap);
                }
                String albumMedia = stringListConverter.toDatabase(media.getAlbumMedia());
                if (albumMedia == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, albumMedia);
                }
                if (media.getMp3Path() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, media.getMp3Path());
                }
                if (media.getStreamPath() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, media.getStreamPath());
                }
                if (media.getEncodingMediaId() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, media.getEncodingMediaId());
                }
                if (media.getTranscodingSource() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, media.getTranscodingSource());
                }
                if (media.getContentPartsInMillis() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindLong(17, media.getContentPartsInMillis());
                }
                if (media.getMp4Path() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, media.getMp4Path());
                }
                String mp4PathList = stringListConverter.toDatabase(media.getMp4PathList());
                if (mp4PathList == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, mp4PathList);
                }
                if (media.getThumbPath() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, media.getThumbPath());
                }
                if (media.getHlsPath() == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, media.getHlsPath());
                }
                if (media.getDocUrl() == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindString(22, media.getDocUrl());
                }
                if (media.getDocThumbUrl() == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindString(23, media.getDocThumbUrl());
                }
                if (media.getLocalPath() == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindString(24, media.getLocalPath());
                }
                if (media.getHtmlsrc() == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindString(25, media.getHtmlsrc());
                }
                if (media.getWebUrl() == null) {
                    statement.bindNull(26);
                } else {
                    statement.bindString(26, media.getWebUrl());
                }
                if (media.getThumb() == null) {
                    statement.bindNull(27);
                } else {
                    statement.bindString(27, media.getThumb());
                }
                if (media.getArchiveType() == null) {
                    statement.bindNull(28);
                } else {
                    statement.bindString(28, media.getArchiveType());
                }
                if (media.getCmi() == null) {
                    statement.bindNull(29);
                } else {
                    statement.bindString(29, media.getCmi());
                }
                Integer scormEngine;
                if (media.isScormEngine() == null) {
                    scormEngine = null;
                } else {
                    scormEngine = media.isScormEngine() ? 1 : 0;
                }
                if (scormEngine == null) {
                    statement.bindNull(30);
                } else {
                    statement.bindLong(30, scormEngine);
                }
                if (media.getPreviewUrl() == null) {
                    statement.bindNull(31);
                } else {
                    statement.bindString(31, media.getPreviewUrl());
                }
                if (media.getEmbedUrl() == null) {
                    statement.bindNull(32);
                } else {
                    statement.bindString(32, media.getEmbedUrl());
                }

                String voiceOverData=voiceOverConverter.fromVoiceOverDataMapList(media.getVoiceOverData());
                if (voiceOverData == null) {
                    statement.bindNull(33);
                } else {
                    statement.bindString(33, voiceOverData);
                }
                if(media.getVttSubtitlePath()==null){
                    statement.bindNull(34);
                }else{
                    statement.bindString(34, media.getVttSubtitlePath());
                }
                String customSubtitleList= customSubtitleConverter.fromCustomSubtitleList(media.getCustomSubtitleList());
                if(customSubtitleList==null){
                    statement.bindNull(35);
                }else{
                    statement.bindString(35, customSubtitleList);
                }
                String transcriptionList = transcriptionConverter.toJson(media.getTranscriptionList());
                if(transcriptionList == null){
                    statement.bindNull(36);
                }else {
                    statement.bindString(36, transcriptionList);
                }
                if (media.getDownloadProgress() == null) {
                    statement.bindNull(37);
                } else {
                    statement.bindLong(37, media.getDownloadProgress());
                }
                String downloadStatus = downloadStatusConverter.formatStatus(media.getDownloadStatus());
                if (downloadStatus == null) {
                    statement.bindNull(38);
                } else {
                    statement.bindString(38, downloadStatus);
                }
                if (media.getResponsivePDFStatus() == null) {
                    statement.bindNull(39);
                } else {
                    statement.bindString(39, media.getResponsivePDFStatus());
                }
                if (media.getResponsivePDFUrl() == null) {
                    statement.bindNull(40);
                } else {
                    statement.bindString(40, media.getResponsivePDFUrl());
                }
                if (media.getResponsivePDFCloudFrontPolicy() == null) {
                    statement.bindNull(41);
                } else {
                    statement.bindString(41, media.getResponsivePDFCloudFrontPolicy());
                }
                if (media.getResponsivePDFCloudFrontSignature() == null) {
                    statement.bindNull(42);
                } else {
                    statement.bindString(42, media.getResponsivePDFCloudFrontSignature());
                }
                if (media.getResponsivePDFCloudFrontKey() == null) {
                    statement.bindNull(43);
                } else {
                    statement.bindString(43, media.getResponsivePDFCloudFrontKey());
                }
                // WHERE clause id
                if (media.getId() == null) {
                    // A null id binds NULL here. Since `id = NULL` is never true in SQL, the
                    // update then matches and changes no row.
                    statement.bindNull(44);
                } else {
                    statement.bindString(44, media.getId());
                }
            }
        };

        new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // There is no WHERE clause, so this removes every row of mt_media.
                return "DELETE FROM mt_media";
            }
        };
        updateStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Parameter 1 is the new localPath and parameter 2 is the media id. Only that
                // row's localPath changes, and an id with no row changes nothing.
                return "UPDATE mt_media SET localPath = ? WHERE id = ?";
            }
        };
        deleteStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Sets localPath, downloadProgress and downloadStatus (parameters 1 to 3, in that
                // order) on every media row that is referenced by a mt_learning_object_meta row
                // whose id is parameter 4. Several meta rows may point to the same media, and each
                // matching media row is updated once. If no meta row has that id, the subquery is
                // empty and no media row changes.
                return "UPDATE mt_media SET localPath = ?,downloadProgress = ?,downloadStatus = ? WHERE mt_media.id IN (SELECT lol.mediaId FROM mt_learning_object_meta lol WHERE lol.id = ?)";
            }
        };
        clearStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // There is no WHERE clause, so the three bound values are written to every row of
                // mt_media. Parameters 1 to 3 are localPath, downloadProgress and downloadStatus.
                return "UPDATE mt_media SET localPath = ?,downloadProgress = ?,downloadStatus = ?";
            }
        };
    }
    
}
