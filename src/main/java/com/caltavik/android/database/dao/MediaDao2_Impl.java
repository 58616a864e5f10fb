/*
 * Reads and writes media and learning-object rows in a Room database through hand-written SQL,
 * turning cursor columns into value objects with the converter fields. Reactive reads acquire and
 * bind their query up front, then wrap it in an RxRoom Single whose Callable runs the query when
 * subscribed and whose finalize returns the query to Room's pool. Blocking reads and writes run on
 * the caller's thread and release their query or statement in a finally block. getAlbum and
 * getPoll read in two passes: they first collect row keys into a map, hand that map to a helper,
 * then build one result from the first row and the list stored under its key. Reads that expect
 * one row throw EmptyResultSetException when nothing matches, which the Single delivers as an
 * error.
 */
package com.caltavik.android.database.dao;

import android.database.Cursor;
import androidx.collection.ArrayMap;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.caltavik.android.database.converters.CompletionStateConverter;
import com.caltavik.android.database.converters.IntListConverter;
import com.caltavik.android.database.converters.IntegerMapConverter;
import com.caltavik.android.database.converters.LearningObjectStateConverter;
import com.caltavik.android.database.converters.LearningObjectTypeConverter;
import com.caltavik.android.database.converters.MediaTypeConverter;
import com.caltavik.android.database.converters.PlaySequenceListConverter;
import com.caltavik.android.database.converters.StringListConverter;
import com.caltavik.android.database.converters.TranscriptionListConverter;
import com.caltavik.android.database.converters.VoiceOverDataMapListConverter;
import com.caltavik.android.database.entities.content.Media;
import com.caltavik.android.database.entities.content.media.PlaySequence;
import com.caltavik.android.database.enums.CompletionState;
import com.caltavik.android.database.enums.LearningObjectState;
import com.caltavik.android.database.enums.LearningObjectType;
import com.caltavik.android.database.enums.MediaType;
import com.caltavik.android.vos.content.media.AlbumVo;
import com.caltavik.android.vos.content.media.ImageVo;
import com.caltavik.android.vos.content.media.ScormContentVo;
import com.caltavik.android.vos.content.quiz.poll.PollVo;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

public final class MediaDao2_Impl implements MediaDao2 {
    /**
     * Converters turn stored column values, which are ints, plain strings or JSON text, into the
     * enums and collections the value objects hold; one instance of each is created per DAO and
     * reused by every query that needs it.
     */
    private final StringListConverter stringListConverter = new StringListConverter();
    private final TranscriptionListConverter transcriptionListConverter = new TranscriptionListConverter();
    private final VoiceOverDataMapListConverter voiceOverDataMapListConverter = new VoiceOverDataMapListConverter();
    private final MediaTypeConverter mediaTypeConverter = new MediaTypeConverter();
    private final LearningObjectTypeConverter learningObjectTypeConverter = new LearningObjectTypeConverter();
    private final LearningObjectStateConverter learningObjectStateConverter = new LearningObjectStateConverter();
    private final CompletionStateConverter completionStateConverter = new CompletionStateConverter();
    private final PlaySequenceListConverter playSequenceListConverter = new PlaySequenceListConverter();
    private final IntListConverter intListConverter = new IntListConverter();
    private final IntegerMapConverter integerMapConverter = new IntegerMapConverter();
    /**
     * Every query, statement and transaction in this class goes through this database.
     */
    private final RoomDatabase database;
    /**
     * Used by insertMedia to write Media rows and report the row id of each.
     */
    private final EntityInsertionAdapter<Media> insertionAdapterOfMedia;
    /**
     * Compiled update reused across calls to updateMedia; each call acquires it, binds four
     * placeholders and releases it, so one call's bindings are never left on it.
     */
    private final SharedSQLiteStatement mediaUpdateStatement;
    private final SharedSQLiteStatement auxiliaryStatement;

    /**
     * Loads the album linked to a learning object: its media row, the meta row's maxScore and
     * type, the user's progress, and the images gathered through fetchImages.
     */
    @Override
    public Single<AlbumVo> getAlbum(String learningObjectId) {
        // The LEFT JOIN keeps the album readable when no user-data row exists yet; in that case
        // state, completionState, playSequence and score come back as SQL NULL.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT me.id, me.type, me.title, me.size, me.contentParts,me.processedPath, me.processedPathMid ,lol.maxScore, lol.type as loType, loud.state, loud.completionState, loud.playSequence, loud.score   FROM mt_media me INNER JOIN mt_learning_object_meta lol ON lol.mediaId = me.id LEFT JOIN mt_learning_object_user_data loud ON loud.id = lol.id WHERE lol.id = ?",
                1);
        // A null id is bound as SQL NULL, and "lol.id = NULL" is never true, so a null id gives an
        // empty result and the Single fails with EmptyResultSetException.
        if (learningObjectId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, learningObjectId);
        }
        // The query is bound once here, and each subscription runs call() again against that same
        // bound query.
        return RxRoom.createSingle(new Callable<AlbumVo>() {
            @Override
            public AlbumVo call() throws Exception {
                // The true flag allows DBUtil to copy the result into an in-memory cursor; this
                // read walks the rows twice with another query in between.
                Cursor cursor = DBUtil.query(MediaDao2_Impl.this.database, query, true, null);
                AlbumVo vo;
                try {
                    // Each name must match a column or alias in the SELECT, such as loType from
                    // "lol.type as loType"; renaming an alias in the SQL without changing it here
                    // makes getColumnIndexOrThrow throw when the Single runs.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int sizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "size");
                    int contentPartsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "contentParts");
                    int maxScoreIndex = CursorUtil.getColumnIndexOrThrow(cursor, "maxScore");
                    int loTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "loType");
                    int stateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "state");
                    int completionStateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "completionState");
                    int playSequenceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playSequence");
                    int scoreIndex = CursorUtil.getColumnIndexOrThrow(cursor, "score");
                    // Collect the media ids first so the related images can be loaded in one pass
                    ArrayMap<String, ArrayList<ImageVo>> imagesByMediaId = new ArrayMap<>();
                    // The join can return several rows for one media id; only the first row for a
                    // key creates a list, so rows m1, m1, m2 give the map {m1: [], m2: []}.
                    while (cursor.moveToNext()) {
                        String key = cursor.getString(idIndex);
                        if (imagesByMediaId.get(key) == null) {
                            imagesByMediaId.put(key, new ArrayList<>());
                        }
                    }
                    // Resets the cursor to before the first row after the key-collecting pass so
                    // the row read below starts from a known position.
                    cursor.moveToPosition(-1);
                    // Must run before the result is built: the lists under each media id are read
                    // back from this map right after it returns.
                    MediaDao2_Impl.this.fetchImages(imagesByMediaId);
                    // Only the first row is turned into the result; any further rows from the join
                    // are ignored.
                    if (cursor.moveToFirst()) {
                        String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                        int typeValue = cursor.getInt(typeIndex);
                        MediaType type = MediaDao2_Impl.this.mediaTypeConverter.toMediaType(typeValue);
                        String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                        long size = cursor.getLong(sizeIndex);
                        int contentParts = cursor.getInt(contentPartsIndex);
                        // maxScore stays a boxed Integer so a NULL column becomes null instead of
                        // 0.
                        Integer maxScore = cursor.isNull(maxScoreIndex) ? null : Integer.valueOf(cursor.getInt(maxScoreIndex));
                        int loTypeValue = cursor.getInt(loTypeIndex);
                        LearningObjectType loType = MediaDao2_Impl.this.learningObjectTypeConverter.toLearningObjectType(loTypeValue);
                        String stateValue = cursor.isNull(stateIndex) ? null : cursor.getString(stateIndex);
                        // With no user-data row the converter receives null here, as do the
                        // completionState and playSequence converters below.
                        LearningObjectState state = MediaDao2_Impl.this.learningObjectStateConverter.toLearningObjectState(stateValue);
                        String completionStateValue = cursor.isNull(completionStateIndex) ? null : cursor.getString(completionStateIndex);
                        // completionState and playSequence are stored as JSON text and decoded by
                        // their converters.
                        CompletionState completionState = MediaDao2_Impl.this.completionStateConverter.fromJson(completionStateValue);
                        String playSequenceValue = cursor.isNull(playSequenceIndex) ? null : cursor.getString(playSequenceIndex);
                        List<PlaySequence> playSequence = MediaDao2_Impl.this.playSequenceListConverter.fromJson(playSequenceValue);
                        Integer score = cursor.isNull(scoreIndex) ? null : Integer.valueOf(cursor.getInt(scoreIndex));
                        // Looks up the list by this row's id; if no list is stored under it, an
                        // empty list is used so the album never gets null images.
                        ArrayList<ImageVo> loadedImages = imagesByMediaId.get(cursor.getString(idIndex));
                        ArrayList<ImageVo> images = loadedImages == null ? new ArrayList<>() : loadedImages;
                        // Argument order differs from column order: playSequence comes before
                        // score, and maxScore before state, completionState and loType.
                        vo = new AlbumVo(id, type, title, size, contentParts, playSequence, score, maxScore, state, completionState, loType);
                        vo.setImages(images);
                    } else {
                        vo = null;
                    }
                    // Thrown inside the try so the finally block closes the cursor before the
                    // Single reports the error.
                    if (vo == null) {
                        throw new EmptyResultSetException("Query returned empty result set: " + query.getSql());
                    }
                } finally {
                    cursor.close();
                }
                return vo;
            }

            // The query cannot be released after one call because later subscriptions reuse it, so
            // it goes back to Room's pool only when the callable is garbage-collected.
            @Override
            protected void finalize() {
                query.release();
            }
        });
    }

    @Override
    public List<String> getFilePaths(String entityId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT id FROM mt_learning_object_user_data WHERE entityId = ?", 1);
        if (entityId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, entityId);
        }
        // Room throws here if this blocking query is issued from inside a suspending transaction.
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        List<String> list;
        try {
            // The list is sized to the row count, and a NULL id is kept as a null entry rather
            // than skipped.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                list.add(cursor.isNull(0) ? null : cursor.getString(0));
            }
        } finally {
            cursor.close();
            // This query runs only once, so it is returned to Room's pool as soon as the cursor is
            // closed.
            query.release();
        }
        return list;
    }

    @Override
    public Single<List<String>> getFilePathList(String learningObjectId) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT DISTINCT localPath FROM mt_learning_object_meta lol INNER JOIN mt_media me ON  lol.mediaId = me.parentMediaId  OR  lol.mediaId = me.id  WHERE lol.id = ?",
                1);
        if (learningObjectId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, learningObjectId);
        }
        return RxRoom.createSingle(new Callable<List<String>>() {
            @Override
            public List<String> call() throws Exception {
                Cursor cursor = DBUtil.query(MediaDao2_Impl.this.database, query, false, null);
                List<String> list;
                try {
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // A NULL localPath is kept as a single null entry, since DISTINCT treats
                        // all NULLs as one value.
                        list.add(cursor.isNull(0) ? null : cursor.getString(0));
                    }
                } finally {
                    cursor.close();
                }
                return list;
            }

            @Override
            protected void finalize() {
                query.release();
            }
        });
    }

    @Override
    public void updateMedia(String id, String value) {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = mediaUpdateStatement.acquire();
        // The same value is bound to the first three placeholders, the id to the fourth
        if (value == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, value);
        }
        if (value == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, value);
        }
        if (value == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, value);
        }
        if (id == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, id);
        }
        // The transaction starts after binding; setTransactionSuccessful is reached only if the
        // update does not throw, and otherwise endTransaction rolls it back.
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // The statement goes back to the shared pool even when the update fails, so the next
            // call can acquire it.
            mediaUpdateStatement.release(statement);
        }
    }

    @Override
    public Single<ScormContentVo> getScormContent(String learningObjectId) {
        // The user-data table is LEFT JOINed, so a package with no progress still loads with null
        // state, completionState, playSequence and score.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT me.id, me.type, me.title, me.size, me.contentParts, me.archiveType, me.cmi, me.isScormEngine, me.processedPath, me.originalPath, me.previewUrl, lol.maxScore, loud.state, loud.completionState, loud.playSequence, lol.type as loType, loud.score   FROM mt_media me INNER JOIN mt_learning_object_meta lol ON lol.mediaId = me.id LEFT JOIN mt_learning_object_user_data loud ON lol.id = loud.id WHERE lol.id = ?",
                1);
        if (learningObjectId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, learningObjectId);
        }
        return RxRoom.createSingle(new Callable<ScormContentVo>() {
            @Override
            public ScormContentVo call() throws Exception {
                Cursor cursor = DBUtil.query(MediaDao2_Impl.this.database, query, false, null);
                ScormContentVo vo;
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int sizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "size");
                    int contentPartsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "contentParts");
                    int archiveTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "archiveType");
                    int cmiIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cmi");
                    int isScormEngineIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isScormEngine");
                    int processedPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "processedPath");
                    int originalPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "originalPath");
                    int previewUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "previewUrl");
                    int maxScoreIndex = CursorUtil.getColumnIndexOrThrow(cursor, "maxScore");
                    int stateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "state");
                    int completionStateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "completionState");
                    int playSequenceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playSequence");
                    int loTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "loType");
                    int scoreIndex = CursorUtil.getColumnIndexOrThrow(cursor, "score");
                    if (cursor.moveToFirst()) {
                        String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                        int typeValue = cursor.getInt(typeIndex);
                        MediaType type = MediaDao2_Impl.this.mediaTypeConverter.toMediaType(typeValue);
                        String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                        long size = cursor.getLong(sizeIndex);
                        int contentParts = cursor.getInt(contentPartsIndex);
                        String cmi = cursor.isNull(cmiIndex) ? null : cursor.getString(cmiIndex);
                        // isScormEngine is stored as an integer; any nonzero value reads as true.
                        boolean isScormEngine = cursor.getInt(isScormEngineIndex) != 0;
                        String processedPath = cursor.isNull(processedPathIndex) ? null : cursor.getString(processedPathIndex);
                        String originalPath = cursor.isNull(originalPathIndex) ? null : cursor.getString(originalPathIndex);
                        String previewUrl = cursor.isNull(previewUrlIndex) ? null : cursor.getString(previewUrlIndex);
                        Integer maxScore = cursor.isNull(maxScoreIndex) ? null : Integer.valueOf(cursor.getInt(maxScoreIndex));
                        String stateValue = cursor.isNull(stateIndex) ? null : cursor.getString(stateIndex);
                        LearningObjectState state = MediaDao2_Impl.this.learningObjectStateConverter.toLearningObjectState(stateValue);
                        String completionStateValue = cursor.isNull(completionStateIndex) ? null : cursor.getString(completionStateIndex);
                        CompletionState completionState = MediaDao2_Impl.this.completionStateConverter.fromJson(completionStateValue);
                        String playSequenceValue = cursor.isNull(playSequenceIndex) ? null : cursor.getString(playSequenceIndex);
                        List<PlaySequence> playSequence = MediaDao2_Impl.this.playSequenceListConverter.fromJson(playSequenceValue);
                        int loTypeValue = cursor.getInt(loTypeIndex);
                        LearningObjectType loType = MediaDao2_Impl.this.learningObjectTypeConverter.toLearningObjectType(loTypeValue);
                        Integer score = cursor.isNull(scoreIndex) ? null : Integer.valueOf(cursor.getInt(scoreIndex));
                        // Constructor order differs from the SELECT: cmi comes before
                        // originalPath, which comes before processedPath, then previewUrl and
                        // loType.
                        vo = new ScormContentVo(id, type, title, size, contentParts, score, maxScore, state, completionState, playSequence, isScormEngine, cmi,
                                originalPath, processedPath, previewUrl, loType);
                        // archiveType is not a constructor argument, so it is set afterwards; a
                        // NULL column leaves it null.
                        vo.setArchiveType(cursor.isNull(archiveTypeIndex) ? null : cursor.getString(archiveTypeIndex));
                    } else {
                        vo = null;
                    }
                    // No matching meta and media rows means the Single fails with
                    // EmptyResultSetException instead of emitting null.
                    if (vo == null) {
                        throw new EmptyResultSetException("Query returned empty result set: " + query.getSql());
                    }
                } finally {
                    cursor.close();
                }
                return vo;
            }

            @Override
            protected void finalize() {
                query.release();
            }
        });
    }

    @Override
    public List<ImageVo> getImagesByIds(List<String> imageIds) {
        StringBuilder builder = StringUtil.newStringBuilder();
        builder.append("SELECT me.id, me.type, me.title, me.size, me.localPath, me.contentParts,me.processedPath, me.processedPathMid   FROM mt_media me WHERE id IN (");
        int size = imageIds.size();
        // For ids [a, b, c] this appends "?,?,?", and the loop below binds a, b and c to
        // placeholders 1 to 3 in list order.
        StringUtil.appendPlaceholders(builder, size);
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.append(")").toString(), size + 0);
        int argIndex = 1;
        for (String imageId : imageIds) {
            // A null id is bound as SQL NULL and matches no row.
            if (imageId == null) {
                query.bindNull(argIndex);
            } else {
                query.bindString(argIndex, imageId);
            }
            argIndex++;
        }
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        List<ImageVo> images;
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int sizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "size");
            int localPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "localPath");
            int contentPartsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "contentParts");
            int processedPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "processedPath");
            int processedPathMidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "processedPathMid");
            images = new ArrayList<>(cursor.getCount());
            // Rows come back in database order, not in the order of imageIds, and an id listed
            // twice still matches its row only once.
            while (cursor.moveToNext()) {
                String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                int typeValue = cursor.getInt(typeIndex);
                MediaType type = mediaTypeConverter.toMediaType(typeValue);
                String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                long mediaSize = cursor.getLong(sizeIndex);
                String localPath = cursor.isNull(localPathIndex) ? null : cursor.getString(localPathIndex);
                int contentParts = cursor.getInt(contentPartsIndex);
                String processedPath = cursor.isNull(processedPathIndex) ? null : cursor.getString(processedPathIndex);
                String processedPathMid = cursor.isNull(processedPathMidIndex) ? null : cursor.getString(processedPathMidIndex);
                // The two nulls fill constructor slots this query does not select; localPath is
                // passed last.
                images.add(new ImageVo(id, type, title, mediaSize, contentParts, processedPath, processedPathMid, null, null, localPath));
            }
        } finally {
            cursor.close();
            // Released right after use because the SQL text depends on the number of ids.
            query.release();
        }
        return images;
    }

    @Override
    public Single<PollVo> getPoll(String learningObjectId) {
        // The INNER JOIN on mt_entity_static means a meta row with no entity row gives no result
        // and the Single fails; user data and quiz rows are LEFT JOINed and may be missing.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT lol.id,lol.entityId,lol.maxScore,lol.showResults, loud.attempted,loud.selectedOption,loud.score,loud.optionCounts,loud.state, loud.completionState, es.pollConfirmBeforeSubmit, qz.quesText FROM mt_learning_object_meta lol INNER JOIN mt_entity_static es ON es.entityId = lol.entityId LEFT JOIN mt_learning_object_user_data loud ON lol.id = loud.id LEFT JOIN mt_learning_object_quiz qz ON qz.id = lol.id WHERE lol.id = ?",
                1);
        if (learningObjectId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, learningObjectId);
        }
        return RxRoom.createSingle(new Callable<PollVo>() {
            @Override
            public PollVo call() throws Exception {
                // As in getAlbum, the cursor may be copied into memory because it is walked twice
                // with another query in between.
                Cursor cursor = DBUtil.query(MediaDao2_Impl.this.database, query, true, null);
                PollVo vo;
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int entityIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "entityId");
                    int maxScoreIndex = CursorUtil.getColumnIndexOrThrow(cursor, "maxScore");
                    int showResultsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "showResults");
                    int attemptedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "attempted");
                    int selectedOptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "selectedOption");
                    int scoreIndex = CursorUtil.getColumnIndexOrThrow(cursor, "score");
                    int optionCountsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "optionCounts");
                    int stateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "state");
                    int completionStateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "completionState");
                    int pollConfirmBeforeSubmitIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pollConfirmBeforeSubmit");
                    int quesTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, "quesText");
                    // Collect the learning object ids first so the related options can be loaded in one pass
                    ArrayMap<String, ArrayList<QuizOptionsVo>> optionsById = new ArrayMap<>();
                    // One empty list per distinct learning object id; repeated ids from the joins
                    // reuse the existing key.
                    while (cursor.moveToNext()) {
                        String key = cursor.getString(idIndex);
                        if (optionsById.get(key) == null) {
                            optionsById.put(key, new ArrayList<>());
                        }
                    }
                    cursor.moveToPosition(-1);
                    // Must run before the poll is built, since the options under each id are read
                    // back from this map afterwards.
                    MediaDao2_Impl.this.fetchQuizOptions(optionsById);
                    if (cursor.moveToFirst()) {
                        String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                        String entityId = cursor.isNull(entityIdIndex) ? null : cursor.getString(entityIdIndex);
                        Integer maxScore = cursor.isNull(maxScoreIndex) ? null : Integer.valueOf(cursor.getInt(maxScoreIndex));
                        // showResults and attempted are stored as integers, where any nonzero
                        // value is true.
                        boolean showResults = cursor.getInt(showResultsIndex) != 0;
                        boolean attempted = cursor.getInt(attemptedIndex) != 0;
                        String selectedOptionValue = cursor.isNull(selectedOptionIndex) ? null : cursor.getString(selectedOptionIndex);
                        // selectedOption is stored as JSON text and decoded into a list of option
                        // numbers.
                        List<Integer> selectedOption = MediaDao2_Impl.this.intListConverter.fromJson(selectedOptionValue);
                        Integer score = cursor.isNull(scoreIndex) ? null : Integer.valueOf(cursor.getInt(scoreIndex));
                        String optionCountsValue = cursor.isNull(optionCountsIndex) ? null : cursor.getString(optionCountsIndex);
                        // optionCounts is decoded with the converter's fromDatabase into a map
                        // from integer keys to integer counts.
                        Map<Integer, Integer> optionCounts = MediaDao2_Impl.this.integerMapConverter.fromDatabase(optionCountsValue);
                        String stateValue = cursor.isNull(stateIndex) ? null : cursor.getString(stateIndex);
                        LearningObjectState state = MediaDao2_Impl.this.learningObjectStateConverter.toLearningObjectState(stateValue);
                        String completionStateValue = cursor.isNull(completionStateIndex) ? null : cursor.getString(completionStateIndex);
                        CompletionState completionState = MediaDao2_Impl.this.completionStateConverter.fromJson(completionStateValue);
                        boolean pollConfirmBeforeSubmit;
                        if (cursor.getInt(pollConfirmBeforeSubmitIndex) != 0) {
                            pollConfirmBeforeSubmit = true;
                        } else {
                            pollConfirmBeforeSubmit = false;
                        }
                        String quesText = cursor.isNull(quesTextIndex) ? null : cursor.getString(quesTextIndex);
                        // If no options list is stored under this row's id, an empty list is used
                        // so the poll never holds null options.
                        ArrayList<QuizOptionsVo> loadedOptions = optionsById.get(cursor.getString(idIndex));
                        ArrayList<QuizOptionsVo> options = loadedOptions == null ? new ArrayList<>() : loadedOptions;
                        // Argument order differs from the SELECT: score comes before
                        // selectedOption, and pollConfirmBeforeSubmit before state and
                        // completionState.
                        vo = new PollVo(id, entityId, maxScore, showResults, attempted, score, selectedOption, optionCounts, pollConfirmBeforeSubmit, state, completionState, quesText);
                        vo.setOptions(options);
                    } else {
                        vo = null;
                    }
                    // No matching row means the Single fails with EmptyResultSetException; the
                    // cursor is still closed by the finally block.
                    if (vo == null) {
                        throw new EmptyResultSetException("Query returned empty result set: " + query.getSql());
                    }
                } finally {
                    cursor.close();
                }
                return vo;
            }

            @Override
            protected void finalize() {
                query.release();
            }
        });
    }

    @Override
    public List<String> getMediaIds(String parentMediaId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT id FROM mt_media WHERE parentMediaId = ?", 1);
        if (parentMediaId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, parentMediaId);
        }
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        List<String> list;
        try {
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                list.add(cursor.isNull(0) ? null : cursor.getString(0));
            }
        } finally {
            cursor.close();
            query.release();
        }
        return list;
    }

    @Override
    public List<Long> insertMedia(Media... medias) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        List<Long> list;
        try {
            list = insertionAdapterOfMedia.insertAndReturnIdsList(medias);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return list;
    }
}
