package com.caltavik.android.database.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.caltavik.android.database.converters.CompletionStateConverter;
import com.caltavik.android.database.converters.CustomSubtitleListConverter;
import com.caltavik.android.database.converters.LearningObjectStateConverter;
import com.caltavik.android.database.converters.LearningObjectTypeConverter;
import com.caltavik.android.database.converters.MediaLoPreferenceConverter;
import com.caltavik.android.database.converters.MediaTypeConverter;
import com.caltavik.android.database.converters.PlaySequenceListConverter;
import com.caltavik.android.database.converters.StringListConverter;
import com.caltavik.android.database.converters.StringMapConverter;
import com.caltavik.android.database.converters.TranscriptionListConverter;
import com.caltavik.android.database.converters.VoiceOverDataMapListConverter;
import com.caltavik.android.database.entities.content.CustomSubtitle;
import com.caltavik.android.database.entities.content.Media;
import com.caltavik.android.database.entities.content.MediaLoPreference;
import com.caltavik.android.database.entities.content.Transcription;
import com.caltavik.android.database.entities.content.VoiceOverDataMap;
import com.caltavik.android.database.entities.content.media.PlaySequence;
import com.caltavik.android.database.enums.CompletionState;
import com.caltavik.android.database.enums.LearningObjectState;
import com.caltavik.android.database.enums.LearningObjectType;
import com.caltavik.android.database.enums.MediaType;
import com.caltavik.android.vos.content.media.EmbeddedContentVo;
import com.caltavik.android.vos.content.media.VideoVo;
import com.caltavik.downloader.dao.DownloadStatus;
import com.caltavik.downloader.dao.DownloadStatusConverter;

import io.reactivex.Single;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/*
 * Room-backed implementation of MediaDao. These read queries turn cursor rows into
 * media, embedded content and video view objects.
 */
public final class MediaDao2 implements MediaDao {
    /**
     * The converters are created once per DAO instance and shared by all three queries.
     */
    private final StringMapConverter stringMapConverter = new StringMapConverter();
    private final StringListConverter stringListConverter = new StringListConverter();
    private final VoiceOverDataMapListConverter voiceOverDataMapListConverter = new VoiceOverDataMapListConverter();
    private final CustomSubtitleListConverter customSubtitleListConverter = new CustomSubtitleListConverter();
    private final TranscriptionListConverter transcriptionListConverter = new TranscriptionListConverter();
    private final DownloadStatusConverter downloadStatusConverter = new DownloadStatusConverter();
    private final MediaTypeConverter mediaTypeConverter = new MediaTypeConverter();
    private final MediaLoPreferenceConverter mediaLoPreferenceConverter = new MediaLoPreferenceConverter();
    private final LearningObjectTypeConverter learningObjectTypeConverter = new LearningObjectTypeConverter();
    private final LearningObjectStateConverter learningObjectStateConverter = new LearningObjectStateConverter();
    private final CompletionStateConverter completionStateConverter = new CompletionStateConverter();
    private final PlaySequenceListConverter playSequenceListConverter = new PlaySequenceListConverter();
    private final RoomDatabase database;
    private final SharedSQLiteStatement sharedStatement;

    /**
     * Loads every column of one mt_media row by id and maps it into a Media.
     */
    @Override
    public Single<Media> getMedia(String mediaId) {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM mt_media WHERE id = ?", 1);
        // A null id is bound as SQL NULL. Since "id = NULL" is never true in SQLite, no row comes
        // back and the Single fails with EmptyResultSetException instead of emitting a value.
        if (mediaId == null) {
            statement.bindNull(1);
        } else {
            // The id is bound here, when getMedia is called, not when the Single is subscribed.
            // Every subscriber therefore reads the row for this same id.
            statement.bindString(1, mediaId);
        }
        return RxRoom.createSingle(new Callable<Media>() {
            @Override
            public Media call() throws Exception {
                // The query runs when the Single is subscribed, on the subscribing thread, not
                // when getMedia is called.
                Cursor cursor = DBUtil.query(database, statement, false, null);
                Media media;
                try {
                    // Column indexes are looked up before moving to a row. A renamed or missing
                    // column therefore throws here even when no row matches the id.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int sizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "size");
                    int contentPartsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "contentParts");
                    int parentMediaIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "parentMediaId");
                    int originalPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "originalPath");
                    int processedPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "processedPath");
                    int processedPathMidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "processedPathMid");
                    int processedPathHighIndex = CursorUtil.getColumnIndexOrThrow(cursor, "processedPathHigh");
                    int processedPathMapIndex = CursorUtil.getColumnIndexOrThrow(cursor, "processedPathMap");
                    int albumMediaIndex = CursorUtil.getColumnIndexOrThrow(cursor, "albumMedia");
                    int mp3PathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mp3Path");
                    int streamPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "streamPath");
                    int encodingMediaIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "encodingMediaId");
                    int transcodingSourceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "transcodingSource");
                    int contentPartsInMillisIndex = CursorUtil.getColumnIndexOrThrow(cursor, "contentPartsInMillis");
                    int mp4PathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mp4Path");
                    int mp4PathListIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mp4PathList");
                    int thumbPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "thumbPath");
                    int hlsPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hlsPath");
                    int docUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "docUrl");
                    int docThumbUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "docThumbUrl");
                    int localPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "localPath");
                    int htmlsrcIndex = CursorUtil.getColumnIndexOrThrow(cursor, "htmlsrc");
                    int webUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "webUrl");
                    int thumbIndex = CursorUtil.getColumnIndexOrThrow(cursor, "thumb");
                    int archiveTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "archiveType");
                    int cmiIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cmi");
                    int isScormEngineIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isScormEngine");
                    int previewUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "previewUrl");
                    int embedUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "embedUrl");
                    int voiceOverDataIndex = CursorUtil.getColumnIndexOrThrow(cursor, "voiceOverData");
                    int vttSubtitlePathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "vttSubtitlePath");
                    int customSubtitleListIndex = CursorUtil.getColumnIndexOrThrow(cursor, "customSubtitleList");
                    int transcriptionListIndex = CursorUtil.getColumnIndexOrThrow(cursor, "transcriptionList");
                    int downloadProgressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "downloadProgress");
                    int downloadStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "downloadStatus");
                    int responsivePDFStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "responsivePDFStatus");
                    int responsivePDFUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "responsivePDFUrl");
                    int responsivePDFCloudFrontPolicyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "responsivePDFCloudFrontPolicy");
                    int responsivePDFCloudFrontSignatureIndex = CursorUtil.getColumnIndexOrThrow(cursor, "responsivePDFCloudFrontSignature");
                    int responsivePDFCloudFrontKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "responsivePDFCloudFrontKey");
                    // Only the first row is read; any further rows with the same id are ignored.
                    if (cursor.moveToFirst()) {
                        String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                        // type, size and contentParts are read without a null check, so these
                        // columns are treated as non-null. Unlike the two view-object queries,
                        // type stays a raw int here and is not converted to MediaType.
                        int type = cursor.getInt(typeIndex);
                        String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                        long size = cursor.getLong(sizeIndex);
                        int contentParts = cursor.getInt(contentPartsIndex);
                        String parentMediaId = cursor.isNull(parentMediaIdIndex) ? null : cursor.getString(parentMediaIdIndex);
                        String originalPath = cursor.isNull(originalPathIndex) ? null : cursor.getString(originalPathIndex);
                        String processedPath = cursor.isNull(processedPathIndex) ? null : cursor.getString(processedPathIndex);
                        String processedPathMid = cursor.isNull(processedPathMidIndex) ? null : cursor.getString(processedPathMidIndex);
                        String processedPathHigh = cursor.isNull(processedPathHighIndex) ? null : cursor.getString(processedPathHighIndex);
                        // Serialized columns are read as text and passed to their converters. A
                        // NULL column reaches the converter as null, and the converter decides
                        // what that becomes.
                        String processedPathMapJson = cursor.isNull(processedPathMapIndex) ? null : cursor.getString(processedPathMapIndex);
                        Map<String, String> processedPathMap = stringMapConverter.toStringMap(processedPathMapJson);
                        String albumMediaJson = cursor.isNull(albumMediaIndex) ? null : cursor.getString(albumMediaIndex);
                        List<String> albumMedia = stringListConverter.toStringList(albumMediaJson);
                        String mp3Path = cursor.isNull(mp3PathIndex) ? null : cursor.getString(mp3PathIndex);
                        String streamPath = cursor.isNull(streamPathIndex) ? null : cursor.getString(streamPathIndex);
                        String encodingMediaId = cursor.isNull(encodingMediaIdIndex) ? null : cursor.getString(encodingMediaIdIndex);
                        String transcodingSource = cursor.isNull(transcodingSourceIndex) ? null : cursor.getString(transcodingSourceIndex);
                        Integer contentPartsInMillis = cursor.isNull(contentPartsInMillisIndex) ? null : Integer.valueOf(cursor.getInt(contentPartsInMillisIndex));
                        String mp4Path = cursor.isNull(mp4PathIndex) ? null : cursor.getString(mp4PathIndex);
                        String mp4PathListJson = cursor.isNull(mp4PathListIndex) ? null : cursor.getString(mp4PathListIndex);
                        List<String> mp4PathList = stringListConverter.toStringList(mp4PathListJson);
                        String thumbPath = cursor.isNull(thumbPathIndex) ? null : cursor.getString(thumbPathIndex);
                        String hlsPath = cursor.isNull(hlsPathIndex) ? null : cursor.getString(hlsPathIndex);
                        String docUrl = cursor.isNull(docUrlIndex) ? null : cursor.getString(docUrlIndex);
                        String docThumbUrl = cursor.isNull(docThumbUrlIndex) ? null : cursor.getString(docThumbUrlIndex);
                        String localPath = cursor.isNull(localPathIndex) ? null : cursor.getString(localPathIndex);
                        String htmlsrc = cursor.isNull(htmlsrcIndex) ? null : cursor.getString(htmlsrcIndex);
                        String webUrl = cursor.isNull(webUrlIndex) ? null : cursor.getString(webUrlIndex);
                        String thumb = cursor.isNull(thumbIndex) ? null : cursor.getString(thumbIndex);
                        String archiveType = cursor.isNull(archiveTypeIndex) ? null : cursor.getString(archiveTypeIndex);
                        String cmi = cursor.isNull(cmiIndex) ? null : cursor.getString(cmiIndex);
                        // The flag is kept three-state. SQL NULL stays null, so "unknown" differs
                        // from false. Otherwise any nonzero value means true: 1 or 2 give true, 0
                        // gives false.
                        Integer isScormEngineValue = cursor.isNull(isScormEngineIndex) ? null : Integer.valueOf(cursor.getInt(isScormEngineIndex));
                        Boolean isScormEngine;
                        if (isScormEngineValue == null) {
                            isScormEngine = null;
                        } else {
                            isScormEngine = isScormEngineValue.intValue() != 0;
                        }
                        String previewUrl = cursor.isNull(previewUrlIndex) ? null : cursor.getString(previewUrlIndex);
                        String embedUrl = cursor.isNull(embedUrlIndex) ? null : cursor.getString(embedUrlIndex);
                        String voiceOverDataJson = cursor.isNull(voiceOverDataIndex) ? null : cursor.getString(voiceOverDataIndex);
                        List<VoiceOverDataMap> voiceOverData = voiceOverDataMapListConverter.toVoiceOverDataMapList(voiceOverDataJson);
                        String vttSubtitlePath = cursor.isNull(vttSubtitlePathIndex) ? null : cursor.getString(vttSubtitlePathIndex);
                        String customSubtitleListJson = cursor.isNull(customSubtitleListIndex) ? null : cursor.getString(customSubtitleListIndex);
                        List<CustomSubtitle> customSubtitleList = customSubtitleListConverter.toCustomSubtitleList(customSubtitleListJson);
                        String transcriptionListJson = cursor.isNull(transcriptionListIndex) ? null : cursor.getString(transcriptionListIndex);
                        List<Transcription> transcriptionList = transcriptionListConverter.toTranscriptionList(transcriptionListJson);
                        Integer downloadProgress = cursor.isNull(downloadProgressIndex) ? null : Integer.valueOf(cursor.getInt(downloadProgressIndex));
                        String downloadStatusValue = cursor.isNull(downloadStatusIndex) ? null : cursor.getString(downloadStatusIndex);
                        // downloadStatus is stored as text and mapped back to the enum by the
                        // downloader's converter, so a NULL column reaches it as null.
                        DownloadStatus downloadStatus = downloadStatusConverter.toDownloadStatus(downloadStatusValue);
                        String responsivePDFStatus = cursor.isNull(responsivePDFStatusIndex) ? null : cursor.getString(responsivePDFStatusIndex);
                        String responsivePDFUrl = cursor.isNull(responsivePDFUrlIndex) ? null : cursor.getString(responsivePDFUrlIndex);
                        String responsivePDFCloudFrontPolicy = cursor.isNull(responsivePDFCloudFrontPolicyIndex) ? null : cursor.getString(responsivePDFCloudFrontPolicyIndex);
                        String responsivePDFCloudFrontSignature = cursor.isNull(responsivePDFCloudFrontSignatureIndex) ? null : cursor.getString(responsivePDFCloudFrontSignatureIndex);
                        String responsivePDFCloudFrontKey = cursor.isNull(responsivePDFCloudFrontKeyIndex) ? null : cursor.getString(responsivePDFCloudFrontKeyIndex);
                        // The arguments are positional and most are Strings. A reordering still
                        // compiles but silently puts values into the wrong fields, so this list
                        // must follow the Media constructor exactly.
                        media = new Media(id, type, title, size, contentParts, parentMediaId, originalPath, processedPath,
                                processedPathMid, processedPathHigh, processedPathMap, albumMedia, mp3Path, streamPath,
                                encodingMediaId, transcodingSource, contentPartsInMillis, mp4Path, mp4PathList, thumbPath,
                                hlsPath, docUrl, docThumbUrl, localPath, htmlsrc, webUrl, thumb, archiveType, cmi,
                                isScormEngine, previewUrl, embedUrl, voiceOverData, vttSubtitlePath, customSubtitleList,
                                transcriptionList, downloadProgress, downloadStatus, responsivePDFStatus, responsivePDFUrl,
                                responsivePDFCloudFrontPolicy, responsivePDFCloudFrontSignature, responsivePDFCloudFrontKey);
                    } else {
                        media = null;
                    }
                    // A Single cannot emit null, so a missing row becomes an
                    // EmptyResultSetException that carries the SQL text. Callers must handle this
                    // error; they do not get an empty value.
                    if (media == null) {
                        throw new EmptyResultSetException("Query returned empty result set: " + statement.getSql());
                    }
                } finally {
                    // Closing in finally releases the cursor even when a column lookup, a
                    // converter or the empty-result check throws.
                    cursor.close();
                }
                return media;
            }

            // The statement is released only when this callable is collected, not at the end of
            // call(). The same bound statement runs again on every subscription to the returned
            // Single, so releasing it earlier would return a pooled query to Room while a later
            // subscriber could still run it.
            @Override
            protected void finalize() {
                statement.release();
            }
        });
    }

    /**
     * Loads only the fields an embedded item needs from one mt_media row, looked up by its id.
     */
    @Override
    public Single<EmbeddedContentVo> getEmbeddedContentItem(String mediaId) {
        // Only mt_media is in FROM, so the unqualified "id" in WHERE can only refer to me.id.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT me.id, me.type, me.title, me.size, me.contentParts, me.htmlsrc, me.thumb, me.webUrl   FROM mt_media me WHERE id = ?",
                1);
        if (mediaId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, mediaId);
        }
        return RxRoom.createSingle(new Callable<EmbeddedContentVo>() {
            @Override
            public EmbeddedContentVo call() throws Exception {
                EmbeddedContentVo vo = null;
                Cursor cursor = DBUtil.query(database, statement, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int sizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "size");
                    int contentPartsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "contentParts");
                    int htmlsrcIndex = CursorUtil.getColumnIndexOrThrow(cursor, "htmlsrc");
                    int thumbIndex = CursorUtil.getColumnIndexOrThrow(cursor, "thumb");
                    int webUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "webUrl");
                    if (cursor.moveToFirst()) {
                        String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                        int typeValue = cursor.getInt(typeIndex);
                        // Unlike getMedia, the stored int is converted to MediaType here.
                        MediaType type = mediaTypeConverter.toMediaType(typeValue);
                        String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                        long size = cursor.getLong(sizeIndex);
                        int contentParts = cursor.getInt(contentPartsIndex);
                        String htmlsrc = cursor.isNull(htmlsrcIndex) ? null : cursor.getString(htmlsrcIndex);
                        String thumb = cursor.isNull(thumbIndex) ? null : cursor.getString(thumbIndex);
                        String webUrl = cursor.isNull(webUrlIndex) ? null : cursor.getString(webUrlIndex);
                        // The last six constructor arguments are null because this query does not
                        // select the columns they would come from.
                        vo = new EmbeddedContentVo(id, type, title, size, contentParts, htmlsrc, thumb, webUrl,
                                null, null, null, null, null, null);
                    }
                    // No matching row becomes an EmptyResultSetException error, because the Single
                    // has no empty outcome.
                    if (vo == null) {
                        throw new EmptyResultSetException("Query returned empty result set: " + statement.getSql());
                    }
                } finally {
                    cursor.close();
                }
                return vo;
            }

            // Released on collection rather than after call(), because each subscription to the
            // Single reruns this same bound statement.
            @Override
            protected void finalize() {
                statement.release();
            }
        });
    }

    /**
     * Looks up a video by learning-object id, not media id, and combines media paths,
     * learning-object metadata and the user's progress.
     */
    @Override
    public Single<VideoVo> getVideoItem(String learningObjectId) {
        // The INNER JOIN drops the row when no media matches lol.mediaId, and the Single then
        // fails. The LEFT JOIN keeps the row when the user has no data row, leaving state,
        // completionState, playSequence and score NULL. lol.type is aliased to loType so it does
        // not clash with me.type in the cursor.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT me.id, me.type, me.title,me.size, me.localPath, me.contentParts, me.contentPartsInMillis, me.streamPath,me.mp4Path, me.originalPath, me.mp4PathList, me.hlsPath, me.processedPathMid, me.thumbPath, me.vttSubtitlePath, me.customSubtitleList, me.transcriptionList, lol.maxScore, lol.mediaLoPreference, lol.type as loType, loud.state, loud.completionState, loud.playSequence, loud.score   FROM mt_media me INNER JOIN mt_learning_object_meta lol ON lol.mediaId = me.id LEFT JOIN mt_learning_object_user_data loud ON lol.id = loud.id WHERE lol.id = ?",
                1);
        // A null learning-object id is bound as NULL, matches no row and ends in
        // EmptyResultSetException.
        if (learningObjectId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, learningObjectId);
        }
        return RxRoom.createSingle(new Callable<VideoVo>() {
            @Override
            public VideoVo call() throws Exception {
                Cursor cursor = DBUtil.query(database, statement, false, null);
                VideoVo vo;
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int sizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "size");
                    int localPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "localPath");
                    int contentPartsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "contentParts");
                    int contentPartsInMillisIndex = CursorUtil.getColumnIndexOrThrow(cursor, "contentPartsInMillis");
                    int streamPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "streamPath");
                    int mp4PathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mp4Path");
                    int originalPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "originalPath");
                    int mp4PathListIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mp4PathList");
                    int hlsPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hlsPath");
                    int thumbPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "thumbPath");
                    int vttSubtitlePathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "vttSubtitlePath");
                    int customSubtitleListIndex = CursorUtil.getColumnIndexOrThrow(cursor, "customSubtitleList");
                    int transcriptionListIndex = CursorUtil.getColumnIndexOrThrow(cursor, "transcriptionList");
                    int maxScoreIndex = CursorUtil.getColumnIndexOrThrow(cursor, "maxScore");
                    int mediaLoPreferenceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mediaLoPreference");
                    int loTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "loType");
                    int stateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "state");
                    int completionStateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "completionState");
                    int playSequenceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playSequence");
                    int scoreIndex = CursorUtil.getColumnIndexOrThrow(cursor, "score");
                    // Only the first joined row is used; any further rows for the same lol.id are
                    // ignored.
                    if (cursor.moveToFirst()) {
                        String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                        int typeValue = cursor.getInt(typeIndex);
                        MediaType type = mediaTypeConverter.toMediaType(typeValue);
                        String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                        long size = cursor.getLong(sizeIndex);
                        String localPath = cursor.isNull(localPathIndex) ? null : cursor.getString(localPathIndex);
                        int contentParts = cursor.getInt(contentPartsIndex);
                        Integer contentPartsInMillis = cursor.isNull(contentPartsInMillisIndex) ? null : Integer.valueOf(cursor.getInt(contentPartsInMillisIndex));
                        String streamPath = cursor.isNull(streamPathIndex) ? null : cursor.getString(streamPathIndex);
                        String mp4Path = cursor.isNull(mp4PathIndex) ? null : cursor.getString(mp4PathIndex);
                        String originalPath = cursor.isNull(originalPathIndex) ? null : cursor.getString(originalPathIndex);
                        String mp4PathListJson = cursor.isNull(mp4PathListIndex) ? null : cursor.getString(mp4PathListIndex);
                        List<String> mp4PathList = stringListConverter.toStringList(mp4PathListJson);
                        String hlsPath = cursor.isNull(hlsPathIndex) ? null : cursor.getString(hlsPathIndex);
                        String thumbPath = cursor.isNull(thumbPathIndex) ? null : cursor.getString(thumbPathIndex);
                        String vttSubtitlePath = cursor.isNull(vttSubtitlePathIndex) ? null : cursor.getString(vttSubtitlePathIndex);
                        String customSubtitleListJson = cursor.isNull(customSubtitleListIndex) ? null : cursor.getString(customSubtitleListIndex);
                        List<CustomSubtitle> customSubtitleList = customSubtitleListConverter.toCustomSubtitleList(customSubtitleListJson);
                        String transcriptionListJson = cursor.isNull(transcriptionListIndex) ? null : cursor.getString(transcriptionListIndex);
                        List<Transcription> transcriptionList = transcriptionListConverter.toTranscriptionList(transcriptionListJson);
                        // maxScore comes from the metadata row but may still be NULL, so it is
                        // kept as a nullable Integer.
                        Integer maxScore = cursor.isNull(maxScoreIndex) ? null : Integer.valueOf(cursor.getInt(maxScoreIndex));
                        String mediaLoPreferenceJson = cursor.isNull(mediaLoPreferenceIndex) ? null : cursor.getString(mediaLoPreferenceIndex);
                        MediaLoPreference mediaLoPreference = mediaLoPreferenceConverter.toMediaLoPreference(mediaLoPreferenceJson);
                        // The INNER JOIN guarantees a metadata row, so its type column is read as
                        // non-null without a check.
                        int loTypeValue = cursor.getInt(loTypeIndex);
                        LearningObjectType loType = learningObjectTypeConverter.toLearningObjectType(loTypeValue);
                        // state, completionState, playSequence and score come from the LEFT JOIN.
                        // They are null when the user has no data row, and each converter then
                        // receives null.
                        String stateValue = cursor.isNull(stateIndex) ? null : cursor.getString(stateIndex);
                        LearningObjectState state = learningObjectStateConverter.toLearningObjectState(stateValue);
                        String completionStateValue = cursor.isNull(completionStateIndex) ? null : cursor.getString(completionStateIndex);
                        CompletionState completionState = completionStateConverter.toCompletionState(completionStateValue);
                        String playSequenceJson = cursor.isNull(playSequenceIndex) ? null : cursor.getString(playSequenceIndex);
                        List<PlaySequence> playSequence = playSequenceListConverter.toPlaySequenceList(playSequenceJson);
                        Integer score = cursor.isNull(scoreIndex) ? null : Integer.valueOf(cursor.getInt(scoreIndex));
                        // The constructor order differs from the SELECT order; for example,
                        // contentPartsInMillis comes after hlsPath and localPath after maxScore.
                        // Arguments must follow the VideoVo constructor, not the column list, and
                        // a swap of two Strings would still compile.
                        vo = new VideoVo(id, type, title, size, contentParts, mp4Path, originalPath, mp4PathList,
                                thumbPath, streamPath, hlsPath, contentPartsInMillis, playSequence, score, maxScore,
                                localPath, loType, vttSubtitlePath, customSubtitleList, transcriptionList,
                                mediaLoPreference, state, completionState);
                    } else {
                        vo = null;
                    }
                    // No row also results when the media or learning-object row is missing for
                    // this id, and it ends here as an EmptyResultSetException.
                    if (vo == null) {
                        throw new EmptyResultSetException("Query returned empty result set: " + statement.getSql());
                    }
                } finally {
                    cursor.close();
                }
                return vo;
            }

            // Released on collection rather than after call(), because each subscription to the
            // Single reruns this same bound statement.
            @Override
            protected void finalize() {
                statement.release();
            }
        });
    }
}
