package com.caltavik.android.database.dao;

import android.database.Cursor;
import com.caltavik.android.database.converters.CompletionStateConverter;
import com.caltavik.android.database.converters.EmbeddLearningObjectStateConverter;
import com.caltavik.android.database.converters.LearningObjectStateConverter;
import com.caltavik.android.database.converters.LearningObjectTypeConverter;
import com.caltavik.android.database.converters.MediaLoPreferenceConverter;
import com.caltavik.android.database.converters.MediaTypeConverter;
import com.caltavik.android.database.converters.PlaySequenceListConverter;
import com.caltavik.android.database.converters.StringListConverter;
import com.caltavik.android.database.converters.TranscriptionListConverter;
import com.caltavik.android.database.converters.VoiceOverDataMapListConverter;
import com.caltavik.android.database.entities.content.media.PlaySequence;
import com.caltavik.android.database.enums.CompletionState;
import com.caltavik.android.database.enums.EmbeddLearningObjectState;
import com.caltavik.android.database.enums.LearningObjectState;
import com.caltavik.android.database.enums.LearningObjectType;
import com.caltavik.android.database.enums.MediaType;
import com.caltavik.android.vos.content.CatalogContentVo;
import com.caltavik.android.vos.content.EmbeddMissionVO;
import com.caltavik.android.vos.content.learningobjects.LearningObjectTypeMedia;
import com.caltavik.android.vos.content.media.AudioVo;
import com.caltavik.android.vos.content.quiz.hangman.HangmanVo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Reads media and learning-object rows for the audio, catalog, hangman and embedded-mission
 * screens. Every query selects by one id and maps at most the first row. The methods returning
 * p.b.v_2 build it with y0.e from a Callable. getLearningObjectMedia runs its query on the calling
 * thread.
 */
public final class MediaDao2 implements MediaDao {
    /**
     * Each converter is created once per DAO and shared by every query below. Each one maps a
     * stored column value to the type the value objects expect. It is handed null whenever the
     * column is NULL.
     */
    private final StringListConverter stringListConverter = new StringListConverter();
    private final MediaLoPreferenceConverter mediaLoPreferenceConverter = new MediaLoPreferenceConverter();
    private final TranscriptionListConverter transcriptionListConverter = new TranscriptionListConverter();
    private final MediaTypeConverter mediaTypeConverter = new MediaTypeConverter();
    private final VoiceOverDataMapListConverter voiceOverDataMapListConverter = new VoiceOverDataMapListConverter();
    private final LearningObjectTypeConverter learningObjectTypeConverter = new LearningObjectTypeConverter();
    private final LearningObjectStateConverter learningObjectStateConverter = new LearningObjectStateConverter();
    private final CompletionStateConverter completionStateConverter = new CompletionStateConverter();
    private final PlaySequenceListConverter playSequenceConverter = new PlaySequenceListConverter();
    private final EmbeddLearningObjectStateConverter embeddLearningObjectStateConverter = new EmbeddLearningObjectStateConverter();
    private final androidx.room.RoomDatabase __db;
    private final androidx.room.SharedSQLiteStatement sharedStatement;

    /**
     * Looks up a single mt_media row by its own id and maps only the media fields into an AudioVo.
     * Play sequence, score, max score and learning-object type are passed as null here;
     * getAudioItem fills those same slots from the joined learning-object rows.
     */
    @Override
    public io.reactivex.Single<AudioVo> getAudio(String mediaId) {

        final String _sql = "SELECT me.id, me.type, me.title,me.size, me.localPath, me.contentParts, me.contentPartsInMillis, me.streamPath, me.mp3Path"
                + "   FROM mt_media me WHERE id = ?";
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
        // Null and non-null ids take separate branches at placeholder 1, so n only ever receives a
        // non-null string. _sql has exactly one ? placeholder.
        if (mediaId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, mediaId);
        }
        // The query runs inside call(), not here. _statement is built and bound once, outside the
        // Callable, and every run of call() reuses that same bound statement.
        return androidx.room.RxRoom.createSingle(new Callable<AudioVo>() {
            @Override
            public AudioVo call() throws Exception {
                final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
                try {
                    // Column positions are looked up by name on each run. The SELECT order can
                    // change without touching the reads below, but every name looked up must
                    // appear in the SELECT list or as an AS alias.
                    final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfSize = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "size");
                    final int _cursorIndexOfLocalPath = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
                    final int _cursorIndexOfContentParts = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "contentParts");
                    final int _cursorIndexOfContentPartsInMillis = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "contentPartsInMillis");
                    final int _cursorIndexOfMp3Path = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "mp3Path");
                    final AudioVo _result;
                    // Only the first row is mapped; any further rows are ignored.
                    if (_cursor.moveToFirst()) {
                        final String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        final int _tmpType;
                        // type is read as a primitive int with no isNull check, unlike the string
                        // columns, so the converter always receives an int.
                        _tmpType = _cursor.getInt(_cursorIndexOfType);
                        final MediaType _tmpMediaType =  mediaTypeConverter.toMediaType(_tmpType);
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final long _tmpSize;
                        _tmpSize = _cursor.getLong(_cursorIndexOfSize);
                        final String _tmpLocalPath;
                        if (_cursor.isNull(_cursorIndexOfLocalPath)) {
                            _tmpLocalPath = null;
                        } else {
                            _tmpLocalPath = _cursor.getString(_cursorIndexOfLocalPath);
                        }
                        // contentParts is a plain int, while contentPartsInMillis keeps NULL as a
                        // null Integer. A missing millisecond value therefore stays distinct from
                        // zero.
                        final int _tmpContentParts;
                        _tmpContentParts = _cursor.getInt(_cursorIndexOfContentParts);
                        final Integer _tmpContentPartsInMillis;
                        if (_cursor.isNull(_cursorIndexOfContentPartsInMillis)) {
                            _tmpContentPartsInMillis = null;
                        } else {
                            _tmpContentPartsInMillis = _cursor.getInt(_cursorIndexOfContentPartsInMillis);
                        }
                        final String _tmpMp3Path;
                        if (_cursor.isNull(_cursorIndexOfMp3Path)) {
                            _tmpMp3Path = null;
                        } else {
                            _tmpMp3Path = _cursor.getString(_cursorIndexOfMp3Path);
                        }
                        // The arguments are positional and must follow AudioVo's parameter order.
                        // The four nulls sit in the play sequence, score, max score and
                        // learning-object type slots that getAudioItem fills.
                        _result = new AudioVo(_tmpId,_tmpMediaType,_tmpTitle,_tmpSize,_tmpContentParts,_tmpMp3Path,_tmpContentPartsInMillis,null,null,null,_tmpLocalPath,null);
                    } else {
                        _result = null;
                    }
                    // When no row matches, the call ends in an f0 exception whose message includes
                    // _statement.getSql(), never a null value. Callers must handle that failure for an
                    // unknown id.
                    if (_result == null) {
                        throw new androidx.room.EmptyResultSetException("Query returned empty result set: " +
                                _statement.getSql());
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // k() is reached only from finalize, never from call(). Repeated runs of call()
            // therefore keep using the same bound statement.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }


    /**
     * Queries on the caller's thread and returns a list. Because of LIMIT 1, the list holds zero
     * or one element. An unknown id gives an empty list rather than an exception, unlike the other
     * methods here.
     */
    @Override
    public List<LearningObjectTypeMedia> getLearningObjectMedia(String learningObjectId) {
            final String _sql = "SELECT id,subType,mediaID FROM mt_learning_object_meta WHERE id = ? LIMIT 1";
            final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
            if (learningObjectId == null) {
                _statement.bindNull(1);
            } else {
                _statement.bindString(1, learningObjectId);
            }
            __db.assertNotSuspendingTransaction();
            final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
            try {
                final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                final int _cursorIndexOfSubType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "subType");
                final int _cursorIndexOfMediaId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId");
                // getCount() only sizes the list; with LIMIT 1 it is 0 or 1.
                final List<LearningObjectTypeMedia> _result = new ArrayList<LearningObjectTypeMedia>(_cursor.getCount());
                while(_cursor.moveToNext()) {
                    final String _tmpId;
                    if (_cursor.isNull(_cursorIndexOfId)) {
                        _tmpId = null;
                    } else {
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                    }
                    final int _tmpSubType;
                    _tmpSubType = _cursor.getInt(_cursorIndexOfSubType);
                    // subType is read as a primitive int with no isNull check before conversion.
                    final LearningObjectType _tmpLearningObjectType =  learningObjectTypeConverter.toLearningObjectType(_tmpSubType);
                    final String _tmpMediaId;
                    if (_cursor.isNull(_cursorIndexOfMediaId)) {
                        _tmpMediaId = null;
                    } else {
                        _tmpMediaId = _cursor.getString(_cursorIndexOfMediaId);
                    }
                    final LearningObjectTypeMedia _item = new LearningObjectTypeMedia(_tmpId,_tmpLearningObjectType,_tmpMediaId);
                    _result.add(_item);
                }
                return _result;
            } finally {
                _cursor.close();
                // Here the statement is local to one synchronous call, so k() runs straight after
                // the cursor closes. The Callable-based methods reach it from finalize instead.
                _statement.release();
            }
        }


    /**
     * Joins a catalog content row to the learning object that points at it, and to that object's
     * user data. Because of the INNER JOIN, the meta row needs id = loId and catalogSourceId =
     * catalogId, or no row comes back and the call fails. The LEFT JOIN keeps the row when no user
     * data exists, leaving score, state and completionState NULL.
     */
    @Override
    public io.reactivex.Single<CatalogContentVo> getCatalogContent(final String catalogId, final String loId) {
        // lol.id is aliased to learningObjectId because cc.id is already selected as id. Without
        // the alias, two result columns would share the name used by the lookup.
        final String _sql = "SELECT cc.id , cc.skills,  cc.ssoLaunchUrl,  cc.title,  cc.authors,  cc.webLaunchUrl,"
                + "  cc.timeToComplete,  cc.publishedAt,  cc.topics,  cc.level,  cc.thumbnail,  cc.catalogType,"
                + "  cc.description,  cc.subjects,  lol.maxScore, lol.id AS learningObjectId, loud.score, loud.state,loud.completionState"
                + "  FROM mt_learning_object_meta_catalog_content cc"
                + " INNER JOIN mt_learning_object_meta lol ON lol.catalogSourceId = cc.id AND lol.id = ? "
                + "LEFT JOIN mt_learning_object_user_data loud ON lol.id = loud.id WHERE cc.id = ?";
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 2);
        // Placeholders are numbered by their position in _sql, not by the parameter list. The
        // first ? is lol.id, so loId binds to 1 and catalogId to 2. Swapping them would match no
        // row.
        if (loId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, loId);
        }
        if (catalogId == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, catalogId);
        }
        return androidx.room.RxRoom.createSingle(new Callable<CatalogContentVo>() {
            @Override
            public CatalogContentVo call() throws Exception {
                final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfSkills = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "skills");
                    final int _cursorIndexOfSsoLaunchUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "ssoLaunchUrl");
                    final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfAuthors = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "authors");
                    final int _cursorIndexOfWebLaunchUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "webLaunchUrl");
                    final int _cursorIndexOfTimeToComplete = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "timeToComplete");
                    final int _cursorIndexOfPublishedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "publishedAt");
                    final int _cursorIndexOfTopics = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "topics");
                    final int _cursorIndexOfLevel = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "level");
                    final int _cursorIndexOfThumbnail = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
                    final int _cursorIndexOfCatalogType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "catalogType");
                    final int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfSubjects = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "subjects");
                    final int _cursorIndexOfMaxScore = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "maxScore");
                    final int _cursorIndexOfLearningObjectId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "learningObjectId");
                    final int _cursorIndexOfScore = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "score");
                    final int _cursorIndexOfState = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "state");
                    final int _cursorIndexOfCompletionState = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "completionState");
                    final CatalogContentVo _result;
                    if (_cursor.moveToFirst()) {
                        final String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        final String _tmpSkills;
                        if (_cursor.isNull(_cursorIndexOfSkills)) {
                            _tmpSkills = null;
                        } else {
                            _tmpSkills = _cursor.getString(_cursorIndexOfSkills);
                        }
                        final String _tmpSsoLaunchUrl;
                        if (_cursor.isNull(_cursorIndexOfSsoLaunchUrl)) {
                            _tmpSsoLaunchUrl = null;
                        } else {
                            _tmpSsoLaunchUrl = _cursor.getString(_cursorIndexOfSsoLaunchUrl);
                        }
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final String _tmpAuthors;
                        if (_cursor.isNull(_cursorIndexOfAuthors)) {
                            _tmpAuthors = null;
                        } else {
                            _tmpAuthors = _cursor.getString(_cursorIndexOfAuthors);
                        }
                        final String _tmpWebLaunchUrl;
                        if (_cursor.isNull(_cursorIndexOfWebLaunchUrl)) {
                            _tmpWebLaunchUrl = null;
                        } else {
                            _tmpWebLaunchUrl = _cursor.getString(_cursorIndexOfWebLaunchUrl);
                        }
                        // timeToComplete and publishedAt are read as primitives with no isNull
                        // check, so a NULL there can never reach CatalogContentVo as null.
                        final int _tmpTimeToComplete;
                        _tmpTimeToComplete = _cursor.getInt(_cursorIndexOfTimeToComplete);
                        final long _tmpPublishedAt;
                        _tmpPublishedAt = _cursor.getLong(_cursorIndexOfPublishedAt);
                        final String _tmpTopics;
                        if (_cursor.isNull(_cursorIndexOfTopics)) {
                            _tmpTopics = null;
                        } else {
                            _tmpTopics = _cursor.getString(_cursorIndexOfTopics);
                        }
                        final String _tmpLevel;
                        if (_cursor.isNull(_cursorIndexOfLevel)) {
                            _tmpLevel = null;
                        } else {
                            _tmpLevel = _cursor.getString(_cursorIndexOfLevel);
                        }
                        final String _tmpThumbnail;
                        if (_cursor.isNull(_cursorIndexOfThumbnail)) {
                            _tmpThumbnail = null;
                        } else {
                            _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
                        }
                        final String _tmpCatalogType;
                        if (_cursor.isNull(_cursorIndexOfCatalogType)) {
                            _tmpCatalogType = null;
                        } else {
                            _tmpCatalogType = _cursor.getString(_cursorIndexOfCatalogType);
                        }
                        final String _tmpDescription;
                        if (_cursor.isNull(_cursorIndexOfDescription)) {
                            _tmpDescription = null;
                        } else {
                            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        }
                        final String _tmpSubjects;
                        if (_cursor.isNull(_cursorIndexOfSubjects)) {
                            _tmpSubjects = null;
                        } else {
                            _tmpSubjects = _cursor.getString(_cursorIndexOfSubjects);
                        }
                        final Integer _tmpMaxScore;
                        if (_cursor.isNull(_cursorIndexOfMaxScore)) {
                            _tmpMaxScore = null;
                        } else {
                            _tmpMaxScore = _cursor.getInt(_cursorIndexOfMaxScore);
                        }
                        final String _tmpLearningObjectId;
                        if (_cursor.isNull(_cursorIndexOfLearningObjectId)) {
                            _tmpLearningObjectId = null;
                        } else {
                            _tmpLearningObjectId = _cursor.getString(_cursorIndexOfLearningObjectId);
                        }
                        // score comes from the LEFT JOIN and stays a null Integer, not 0, when
                        // there is no user-data row.
                        final Integer _tmpScore;
                        if (_cursor.isNull(_cursorIndexOfScore)) {
                            _tmpScore = null;
                        } else {
                            _tmpScore = _cursor.getInt(_cursorIndexOfScore);
                        }
                        final String _tmpState;
                        if (_cursor.isNull(_cursorIndexOfState)) {
                            _tmpState = null;
                        } else {
                            _tmpState = _cursor.getString(_cursorIndexOfState);
                        }
                        // state and completionState from the LEFT JOIN reach their converters as
                        // null when no user-data row exists.
                        final LearningObjectState _tmpLearningObjectState =  learningObjectStateConverter.toLearningObjectState(_tmpState);
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfCompletionState)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfCompletionState);
                        }
                        final CompletionState _tmpCompletionState =  completionStateConverter.fromJson(_tmp);
                        // Arguments follow CatalogContentVo's parameter order, not the SELECT
                        // order. For example, maxScore and score come second and third although
                        // they are selected near the end.
                        _result = new CatalogContentVo(_tmpId,_tmpMaxScore,_tmpScore,_tmpLearningObjectState,_tmpCompletionState,_tmpSkills,_tmpSsoLaunchUrl,_tmpAuthors,_tmpWebLaunchUrl,_tmpTopics,_tmpLevel,_tmpThumbnail,_tmpCatalogType,_tmpTitle,_tmpDescription,_tmpSubjects,_tmpTimeToComplete,_tmpPublishedAt,_tmpLearningObjectId);
                    } else {
                        _result = null;
                    }
                    if (_result == null) {
                        throw new androidx.room.EmptyResultSetException("Query returned empty result set: " +
                                _statement.getSql());
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Builds a HangmanVo from the learning object and its quiz row. The quiz join is INNER, so a
     * missing quiz row fails the call. User progress and versioned settings come through LEFT
     * JOINs and may be NULL. The settings row must match both entityId and the object's version
     * against settingversion.
     */
    @Override
    public io.reactivex.Single<HangmanVo> getHangman(String loId) {
        // The AS aliases correctAttempt and wrongAttempt are the names looked up below. Renaming
        // one side without the other breaks the lookup.
        final String _sql = "SELECT lol.id, lol.entityId, lol.maxScore, lol.mediaId, loud.attempted, loud.score, loud.correctAttemptsString AS correctAttempt, loud.wrongAttemptsString AS wrongAttempt, loud.keyboardKeysList, loud.state, loud.completionState, ev.settingwrongAttemptPenalty, qz.answer, qz.numLifelines, qz.numWrong, qz.defaultMaxWrong, qz.quesText FROM mt_learning_object_meta lol "
                + "  INNER JOIN mt_learning_object_quiz qz ON lol.id= qz.id LEFT JOIN mt_learning_object_user_data loud ON loud.id = lol.id LEFT JOIN mt_media md ON md.id = lol.mediaId "
                + " LEFT JOIN mt_entity_versioned_data ev ON lol.entityId = ev.entityId AND lol.version =  ev.settingversion WHERE lol.id = ?";
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
        if (loId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, loId);
        }
        return androidx.room.RxRoom.createSingle(new Callable<HangmanVo>() {
            @Override
            public HangmanVo call() throws Exception {
                final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfEntityId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
                    final int _cursorIndexOfMaxScore = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "maxScore");
                    final int _cursorIndexOfMediaId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId");
                    final int _cursorIndexOfAttempted = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "attempted");
                    final int _cursorIndexOfScore = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "score");
                    final int _cursorIndexOfCorrectAttempt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "correctAttempt");
                    final int _cursorIndexOfWrongAttempt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "wrongAttempt");
                    final int _cursorIndexOfKeyboardKeysList = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "keyboardKeysList");
                    final int _cursorIndexOfState = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "state");
                    final int _cursorIndexOfCompletionState = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "completionState");
                    // No alias is used here, so the lookup must use the raw column name
                    // settingwrongAttemptPenalty.
                    final int _cursorIndexOfPenalty = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "settingwrongAttemptPenalty");
                    final int _cursorIndexOfAnswer = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
                    final int _cursorIndexOfNumLifelines = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "numLifelines");
                    final int _cursorIndexOfNumWrong = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "numWrong");
                    final int _cursorIndexOfDefaultMaxWrong = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "defaultMaxWrong");
                    final int _cursorIndexOfQuestionText = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "quesText");
                    final HangmanVo _result;
                    if (_cursor.moveToFirst()) {
                        final String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        final String _tmpEntityId;
                        if (_cursor.isNull(_cursorIndexOfEntityId)) {
                            _tmpEntityId = null;
                        } else {
                            _tmpEntityId = _cursor.getString(_cursorIndexOfEntityId);
                        }
                        final Integer _tmpMaxScore;
                        if (_cursor.isNull(_cursorIndexOfMaxScore)) {
                            _tmpMaxScore = null;
                        } else {
                            _tmpMaxScore = _cursor.getInt(_cursorIndexOfMaxScore);
                        }
                        final String _tmpMediaId;
                        if (_cursor.isNull(_cursorIndexOfMediaId)) {
                            _tmpMediaId = null;
                        } else {
                            _tmpMediaId = _cursor.getString(_cursorIndexOfMediaId);
                        }
                        // attempted comes from the LEFT JOIN but is read with getInt and no isNull
                        // check. Any nonzero value counts as true: 1 gives true, 0 gives false.
                        final boolean _tmpAttempted;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfAttempted);
                        _tmpAttempted = _tmp != 0;
                        final Integer _tmpScore;
                        if (_cursor.isNull(_cursorIndexOfScore)) {
                            _tmpScore = null;
                        } else {
                            _tmpScore = _cursor.getInt(_cursorIndexOfScore);
                        }
                        final String _tmpCorrectAttemptsString;
                        if (_cursor.isNull(_cursorIndexOfCorrectAttempt)) {
                            _tmpCorrectAttemptsString = null;
                        } else {
                            _tmpCorrectAttemptsString = _cursor.getString(_cursorIndexOfCorrectAttempt);
                        }
                        // The three stored list strings are all expanded by the same
                        // StringListConverter, which receives null when the column is NULL.
                        final List<String> _tmpCorrectAttempts = stringListConverter.fromDatabase(_tmpCorrectAttemptsString);
                        final String _tmpWrongAttemptsString;
                        if (_cursor.isNull(_cursorIndexOfWrongAttempt)) {
                            _tmpWrongAttemptsString = null;
                        } else {
                            _tmpWrongAttemptsString = _cursor.getString(_cursorIndexOfWrongAttempt);
                        }
                        final List<String> _tmpWrongAttempts = stringListConverter.fromDatabase(_tmpWrongAttemptsString);
                        final String _tmpKeyboardKeysString;
                        if (_cursor.isNull(_cursorIndexOfKeyboardKeysList)) {
                            _tmpKeyboardKeysString = null;
                        } else {
                            _tmpKeyboardKeysString = _cursor.getString(_cursorIndexOfKeyboardKeysList);
                        }
                        final List<String> _tmpKeyboardKeys = stringListConverter.fromDatabase(_tmpKeyboardKeysString);
                        final String _tmpState;
                        if (_cursor.isNull(_cursorIndexOfState)) {
                            _tmpState = null;
                        } else {
                            _tmpState = _cursor.getString(_cursorIndexOfState);
                        }
                        final LearningObjectState _tmpLearningObjectState =  learningObjectStateConverter.toLearningObjectState(_tmpState);
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfCompletionState)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfCompletionState);
                        }
                        final CompletionState _tmpCompletionState =  completionStateConverter.fromJson(_tmp_1);
                        final int _tmpSettingWrongAttemptPenalty;
                        // The penalty comes from the LEFT JOIN on versioned data. It is read as a
                        // primitive int with no isNull check, so a missing settings row never
                        // yields a null penalty.
                        _tmpSettingWrongAttemptPenalty = _cursor.getInt(_cursorIndexOfPenalty);
                        final String _tmpAnswer;
                        if (_cursor.isNull(_cursorIndexOfAnswer)) {
                            _tmpAnswer = null;
                        } else {
                            _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
                        }
                        // numLifelines, numWrong and defaultMaxWrong come from the INNER-joined
                        // quiz row and are read as primitive ints.
                        final int _tmpNumLifelines;
                        _tmpNumLifelines = _cursor.getInt(_cursorIndexOfNumLifelines);
                        final int _tmpNumWrong;
                        _tmpNumWrong = _cursor.getInt(_cursorIndexOfNumWrong);
                        final int _tmpDefaultMaxWrong;
                        _tmpDefaultMaxWrong = _cursor.getInt(_cursorIndexOfDefaultMaxWrong);
                        final String _tmpQuestionText;
                        if (_cursor.isNull(_cursorIndexOfQuestionText)) {
                            _tmpQuestionText = null;
                        } else {
                            _tmpQuestionText = _cursor.getString(_cursorIndexOfQuestionText);
                        }
                        // HangmanVo takes wrong attempts before correct attempts, the reverse of
                        // the order they are read. Keep the positional order when editing.
                        _result = new HangmanVo(_tmpId,_tmpEntityId,_tmpMaxScore,_tmpScore,_tmpLearningObjectState,_tmpCompletionState,_tmpMediaId,_tmpAttempted,_tmpWrongAttempts,_tmpCorrectAttempts,_tmpKeyboardKeys,_tmpAnswer,_tmpNumLifelines,_tmpNumWrong,_tmpDefaultMaxWrong,_tmpSettingWrongAttemptPenalty,_tmpQuestionText);
                    } else {
                        _result = null;
                    }
                    if (_result == null) {
                        throw new androidx.room.EmptyResultSetException("Query returned empty result set: " +
                                _statement.getSql());
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Reaches the media through the learning object that references it (lol.mediaId = me.id), so
     * loId is a learning-object id, not a media id as in getAudio. With no media or no
     * learning-object row, the call fails. Missing user data passes NULLs for state, completion
     * state, play sequence and score.
     */
    @Override
    public io.reactivex.Single<AudioVo> getAudioItem(String loId) {
        // lol.type is aliased to loType because me.type is already selected as type, and the two
        // are converted differently.
        final String _sql = "SELECT me.id, me.type, me.title,me.size, me.localPath, me.contentParts, me.contentPartsInMillis, me.streamPath, me.mp3Path, lol.maxScore, lol.type as loType, loud.state, loud.completionState, loud.playSequence, loud.score"
                + "   FROM mt_media me INNER JOIN mt_learning_object_meta lol ON lol.mediaId = me.id "
                + "LEFT JOIN mt_learning_object_user_data loud ON lol.id = loud.id WHERE lol.id = ?";
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
        if (loId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, loId);
        }
        return androidx.room.RxRoom.createSingle(new Callable<AudioVo>() {
            @Override
            public AudioVo call() throws Exception {
                final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfSize = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "size");
                    final int _cursorIndexOfLocalPath = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
                    final int _cursorIndexOfContentParts = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "contentParts");
                    final int _cursorIndexOfContentPartsInMillis = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "contentPartsInMillis");
                    final int _cursorIndexOfMp3Path = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "mp3Path");
                    final int _cursorIndexOfMaxScore = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "maxScore");
                    final int _cursorIndexOfLoType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "loType");
                    final int _cursorIndexOfState = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "state");
                    final int _cursorIndexOfCompletionState = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "completionState");
                    final int _cursorIndexOfPlaySequence = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "playSequence");
                    final int _cursorIndexOfScore = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "score");
                    final AudioVo _result;
                    if (_cursor.moveToFirst()) {
                        final String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        final int _tmpType;
                        _tmpType = _cursor.getInt(_cursorIndexOfType);
                        final MediaType _tmpMediaType =  mediaTypeConverter.toMediaType(_tmpType);
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final long _tmpSize;
                        _tmpSize = _cursor.getLong(_cursorIndexOfSize);
                        final String _tmpLocalPath;
                        if (_cursor.isNull(_cursorIndexOfLocalPath)) {
                            _tmpLocalPath = null;
                        } else {
                            _tmpLocalPath = _cursor.getString(_cursorIndexOfLocalPath);
                        }
                        final int _tmpContentParts;
                        _tmpContentParts = _cursor.getInt(_cursorIndexOfContentParts);
                        final Integer _tmpContentPartsInMillis;
                        if (_cursor.isNull(_cursorIndexOfContentPartsInMillis)) {
                            _tmpContentPartsInMillis = null;
                        } else {
                            _tmpContentPartsInMillis = _cursor.getInt(_cursorIndexOfContentPartsInMillis);
                        }
                        final String _tmpMp3Path;
                        if (_cursor.isNull(_cursorIndexOfMp3Path)) {
                            _tmpMp3Path = null;
                        } else {
                            _tmpMp3Path = _cursor.getString(_cursorIndexOfMp3Path);
                        }
                        final Integer _tmpMaxScore;
                        if (_cursor.isNull(_cursorIndexOfMaxScore)) {
                            _tmpMaxScore = null;
                        } else {
                            _tmpMaxScore = _cursor.getInt(_cursorIndexOfMaxScore);
                        }
                        final int _tmpLoType;
                        _tmpLoType = _cursor.getInt(_cursorIndexOfLoType);
                        // loType goes through the learning-object type converter, while the media
                        // type column above goes through the media type converter.
                        final LearningObjectType _tmpLearningObjectType =  learningObjectTypeConverter.toLearningObjectType(_tmpLoType);
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfPlaySequence)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfPlaySequence);
                        }
                        // playSequence comes from the LEFT JOIN and reaches the converter as null
                        // when there is no user-data row.
                        final List<PlaySequence> _tmpPlaySequence = playSequenceConverter.fromJson(_tmp);
                        final Integer _tmpScore;
                        if (_cursor.isNull(_cursorIndexOfScore)) {
                            _tmpScore = null;
                        } else {
                            _tmpScore = _cursor.getInt(_cursorIndexOfScore);
                        }
                        // The positional order matches getAudio's call, with the play sequence,
                        // score, max score and learning-object type slots now filled.
                        _result = new AudioVo(_tmpId,_tmpMediaType,_tmpTitle,_tmpSize,_tmpContentParts,_tmpMp3Path,_tmpContentPartsInMillis,_tmpPlaySequence,_tmpScore,_tmpMaxScore,_tmpLocalPath,_tmpLearningObjectType);
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfState)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfState);
                        }
                        // State and completion state are applied through setters after
                        // construction rather than passed to the constructor. Both reach their
                        // converters as null without a user-data row.
                        _result.setState(learningObjectStateConverter.toLearningObjectState(_tmp_1));
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfCompletionState)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfCompletionState);
                        }
                        _result.setCompletionState(completionStateConverter.fromJson(_tmp_2));
                    } else {
                        _result = null;
                    }
                    if (_result == null) {
                        throw new androidx.room.EmptyResultSetException("Query returned empty result set: " +
                                _statement.getSql());
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Maps a learning object and its media row to an EmbeddMissionVO. Because of the INNER JOIN, a
     * learning object without a matching media row fails the call. The embedded status
     * (embedLoStatus) is converted separately from the object's own state.
     */
    @Override
    public io.reactivex.Single<EmbeddMissionVO> getEmbeddedMission(String loId) {
        final String _sql = "SELECT me.id, me.type, me.title, me.size, me.embedUrl, lol.maxScore, lol.embedEntityId, lol.embedEntityType, loud.state, loud.embedLoStatus, loud.completionState, loud.playSequence, loud.score"
                + "   FROM mt_media me INNER JOIN mt_learning_object_meta lol ON lol.mediaId = me.id "
                + "LEFT JOIN mt_learning_object_user_data loud ON lol.id = loud.id WHERE lol.id = ?";
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
        if (loId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, loId);
        }
        return androidx.room.RxRoom.createSingle(new Callable<EmbeddMissionVO>() {
            @Override
            public EmbeddMissionVO call() throws Exception {
                final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfEmbedUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "embedUrl");
                    final int _cursorIndexOfMaxScore = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "maxScore");
                    final int _cursorIndexOfEmbedEntityId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "embedEntityId");
                    final int _cursorIndexOfEmbedEntityType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "embedEntityType");
                    final int _cursorIndexOfState = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "state");
                    final int _cursorIndexOfEmbedLoStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "embedLoStatus");
                    final int _cursorIndexOfCompletionState = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "completionState");
                    final int _cursorIndexOfScore = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "score");
                    final EmbeddMissionVO _result;
                    if (_cursor.moveToFirst()) {
                        final String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final String _tmpEmbedUrl;
                        if (_cursor.isNull(_cursorIndexOfEmbedUrl)) {
                            _tmpEmbedUrl = null;
                        } else {
                            _tmpEmbedUrl = _cursor.getString(_cursorIndexOfEmbedUrl);
                        }
                        final Integer _tmpMaxScore;
                        if (_cursor.isNull(_cursorIndexOfMaxScore)) {
                            _tmpMaxScore = null;
                        } else {
                            _tmpMaxScore = _cursor.getInt(_cursorIndexOfMaxScore);
                        }
                        final String _tmpEmbedEntityId;
                        if (_cursor.isNull(_cursorIndexOfEmbedEntityId)) {
                            _tmpEmbedEntityId = null;
                        } else {
                            _tmpEmbedEntityId = _cursor.getString(_cursorIndexOfEmbedEntityId);
                        }
                        final int _tmpEmbedEntityType;
                        // embedEntityType is read as a primitive int with no isNull check.
                        _tmpEmbedEntityType = _cursor.getInt(_cursorIndexOfEmbedEntityType);
                        final String _tmpState;
                        if (_cursor.isNull(_cursorIndexOfState)) {
                            _tmpState = null;
                        } else {
                            _tmpState = _cursor.getString(_cursorIndexOfState);
                        }
                        final LearningObjectState _tmpLearningObjectState =  learningObjectStateConverter.toLearningObjectState(_tmpState);
                        final String _tmpEmbedLoStatus;
                        if (_cursor.isNull(_cursorIndexOfEmbedLoStatus)) {
                            _tmpEmbedLoStatus = null;
                        } else {
                            _tmpEmbedLoStatus = _cursor.getString(_cursorIndexOfEmbedLoStatus);
                        }
                        // embedLoStatus has its own converter, distinct from the one used for
                        // state. Both receive null when there is no user-data row.
                        final EmbeddLearningObjectState _tmpEmbedLearningObjectState =  embeddLearningObjectStateConverter.toEmbeddLearningObjectState(_tmpEmbedLoStatus);
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfCompletionState)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfCompletionState);
                        }
                        final CompletionState _tmpCompletionState =  completionStateConverter.fromJson(_tmp);
                        final Integer _tmpScore;
                        if (_cursor.isNull(_cursorIndexOfScore)) {
                            _tmpScore = null;
                        } else {
                            _tmpScore = _cursor.getInt(_cursorIndexOfScore);
                        }
                        // EmbeddMissionVO takes embedEntityType before embedEntityId, the reverse
                        // of the SELECT order. Keep the positional order when editing.
                        _result = new EmbeddMissionVO(_tmpId,_tmpMaxScore,_tmpScore,_tmpLearningObjectState,_tmpCompletionState,_tmpEmbedLearningObjectState,_tmpTitle,_tmpEmbedEntityType,_tmpEmbedEntityId,_tmpEmbedUrl);
                    } else {
                        _result = null;
                    }
                    if (_result == null) {
                        throw new androidx.room.EmptyResultSetException("Query returned empty result set: " +
                                _statement.getSql());
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

}
