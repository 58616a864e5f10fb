/*
 * Stores, reads and deletes mission drafts in the SQLite table mt_mission_draft through Room,
 * mapping its 21 columns to and from MissionDraftVo. Writes go through a replacing insertion
 * adapter that binds every field by position. Four converter fields, used by both the write and
 * read paths, turn dates, maps, mission types and attachment lists into storable values and back.
 * Reads build lists from a Cursor: one by mission and media id, with a join that takes
 * updatedPptPath from a media row; one by draft id; one live RxJava stream of the whole table;
 * plus a row count. The two shared delete statements held in fields are each acquired, bound, run
 * inside a transaction and released, in that order.
 */
package com.caltavik.android.database.mission.submission;

import com.caltavik.android.database.base.GenericDaoImpl;

import android.database.Cursor;

import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;

import com.caltavik.android.database.converters.AttachmentListConverter;
import com.caltavik.android.database.converters.DateConverter;
import com.caltavik.android.database.converters.LongIntegerMapConverter;
import com.caltavik.android.database.converters.MissionTypeConverter;
import com.caltavik.android.vos.content.media.AttachmentVo;
import com.caltavik.android.vos.mission.submission.MissionDraftVo;
import com.caltavik.android.vos.mission.submission.MissionType;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import io.reactivex.Observable;

/**
 * Room DAO for mission drafts; it hands its insert and delete-by-id adapters to GenericDaoImpl and
 * adds draft-specific queries on top.
 */
public final class MissionDraftDaoImpl extends GenericDaoImpl<MissionDraftVo> implements MissionDraftDao {
    /**
     * Database every query and transaction in this class runs against; the base class receives the
     * same instance in the constructor.
     */
    private final RoomDatabase __db;

    /**
     * Adapter used by insertDrafts and handed to the base class; its statement replaces an
     * existing row on key conflict instead of failing.
     */
    private final EntityInsertionAdapter<MissionDraftVo> __insertionAdapterOfMissionDraftVo;

    /**
     * Reusable compiled delete of one row by id; it must be acquired before binding and released
     * afterwards so later callers can reuse it.
     */
    private final SharedSQLiteStatement deleteByIdStatement;

    /**
     * Reusable compiled delete that removes all drafts of a mission except one; deleteDraft is its
     * only user.
     */
    private final SharedSQLiteStatement deleteByMissionIdStatement;

    /**
     * One converter instance per type, shared by the bind methods and by every row-reading loop,
     * so the stored format is the same in both directions.
     */
    private final DateConverter dateConverter = new DateConverter();

    private final LongIntegerMapConverter mapConverter = new LongIntegerMapConverter();

    private final MissionTypeConverter missionTypeConverter = new MissionTypeConverter();

    private final AttachmentListConverter attachmentConverter = new AttachmentListConverter();

    /**
     * Builds every adapter and statement up front; Room compiles their SQL lazily on first
     * acquire, so constructing them here touches no table yet.
     */
    public MissionDraftDaoImpl(RoomDatabase __db) {
        super(__db);
        this.__db = __db;
        this.__insertionAdapterOfMissionDraftVo = new EntityInsertionAdapter<MissionDraftVo>(__db) {
            @Override
            public String createQuery() {
                // Column order here fixes the placeholder numbers used in bind: id is placeholder
                // 1 and htmlText is 21. Adding or reordering a column means renumbering every
                // later bindX call to match.
                return "INSERT OR REPLACE INTO `mt_mission_draft` (`id`,`missionId`,`title`,`orderr`,`hh`,`mm`,`ss`,`date`,`pptPath`,`updatedPptPath`,`audioUrl`,`videoPath`,`isVideoBrowsed`,`recordedPPTTimeMap`,`isSelected`,`missionType`,`position`,`pptUploadedByAdmin`,`pptMediaId`,`attachmentMedias`,`htmlText`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MissionDraftVo value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
                if (value.getMissionId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getMissionId());
                }
                if (value.getTitle() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getTitle());
                }
                // order, hh, mm, ss and position are primitives, so they can never be null and are
                // always bound as integers.
                stmt.bindLong(4, value.getOrder());
                stmt.bindLong(5, value.getHh());
                stmt.bindLong(6, value.getMm());
                stmt.bindLong(7, value.getSs());
                Long _tmp;
                // The Date goes through the converter as a Long; a null result leaves the date
                // column NULL.
                _tmp = dateConverter.fromDate(value.getDate());
                if (_tmp == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, _tmp);
                }
                if (value.getPptPath() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getPptPath());
                }
                if (value.getUpdatedPptPath() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getUpdatedPptPath());
                }
                if (value.getAudioUrl() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getAudioUrl());
                }
                if (value.getVideoPath() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getVideoPath());
                }
                final int _tmp_1;
                // Booleans are stored as 1 for true and 0 for false; the readers below map any
                // nonzero value back to true.
                _tmp_1 = value.isVideoBrowsed() ? 1 : 0;
                stmt.bindLong(13, _tmp_1);
                String _tmp_2;
                // The recorded time map is flattened to one string by the converter; if the
                // converter yields null, column 14 is NULL.
                _tmp_2 = mapConverter.toDatabase(value.getRecordedPPTTimeMap());
                if (_tmp_2 == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, _tmp_2);
                }
                final int _tmp_3;
                _tmp_3 = value.isSelected() ? 1 : 0;
                stmt.bindLong(15, _tmp_3);
                String _tmp_4;
                // MissionType is kept as a string from the converter, so changing how that
                // converter names types changes what readers can parse back.
                _tmp_4 = missionTypeConverter.fromMissionType(value.getMissionType());
                if (_tmp_4 == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, _tmp_4);
                }
                stmt.bindLong(17, value.getPosition());
                final int _tmp_5;
                // pptUploadedByAdmin uses the same 1/0 encoding as the other booleans.
                _tmp_5 = value.getPptUploadedByAdmin() ? 1 : 0;
                stmt.bindLong(18, _tmp_5);
                if (value.getPptMediaId() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getPptMediaId());
                }
                String _tmp_6;
                // The attachment list is serialized to a single string in column 20; null from the
                // converter binds NULL.
                _tmp_6 = attachmentConverter.fromAttachmentList(value.getAttachmentMedias());
                if (_tmp_6 == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, _tmp_6);
                }
                if (value.getHtmlText() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.getHtmlText());
                }
            }
        };
        // The adapters and statement below are built but not kept by this DAO.
        new EntityInsertionAdapter<MissionDraftVo>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR IGNORE INTO `mt_mission_draft` (`id`,`missionId`,`title`,`orderr`,`hh`,`mm`,`ss`,`date`,`pptPath`,`updatedPptPath`,`audioUrl`,`videoPath`,`isVideoBrowsed`,`recordedPPTTimeMap`,`isSelected`,`missionType`,`position`,`pptUploadedByAdmin`,`pptMediaId`,`attachmentMedias`,`htmlText`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MissionDraftVo value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
                if (value.getMissionId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getMissionId());
                }
                if (value.getTitle() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getTitle());
                }
                stmt.bindLong(4, value.getOrder());
                stmt.bindLong(5, value.getHh());
                stmt.bindLong(6, value.getMm());
                stmt.bindLong(7, value.getSs());
                Long _tmp;
                _tmp = dateConverter.fromDate(value.getDate());
                if (_tmp == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, _tmp);
                }
                if (value.getPptPath() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getPptPath());
                }
                if (value.getUpdatedPptPath() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getUpdatedPptPath());
                }
                if (value.getAudioUrl() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getAudioUrl());
                }
                if (value.getVideoPath() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getVideoPath());
                }
                final int _tmp_1;
                _tmp_1 = value.isVideoBrowsed() ? 1 : 0;
                stmt.bindLong(13, _tmp_1);
                String _tmp_2;
                _tmp_2 = mapConverter.toDatabase(value.getRecordedPPTTimeMap());
                if (_tmp_2 == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, _tmp_2);
                }
                final int _tmp_3;
                _tmp_3 = value.isSelected() ? 1 : 0;
                stmt.bindLong(15, _tmp_3);
                String _tmp_4;
                _tmp_4 = missionTypeConverter.fromMissionType(value.getMissionType());
                if (_tmp_4 == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, _tmp_4);
                }
                stmt.bindLong(17, value.getPosition());
                final int _tmp_5;
                _tmp_5 = value.getPptUploadedByAdmin() ? 1 : 0;
                stmt.bindLong(18, _tmp_5);
                if (value.getPptMediaId() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getPptMediaId());
                }
                String _tmp_6;
                _tmp_6 = attachmentConverter.fromAttachmentList(value.getAttachmentMedias());
                if (_tmp_6 == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, _tmp_6);
                }
                if (value.getHtmlText() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.getHtmlText());
                }
            }
        };
        // Passes the replacing insert adapter and a delete-by-id adapter to the base class, which
        // owns the generic insert and delete paths.
        setGenericAdapters(__insertionAdapterOfMissionDraftVo, new EntityDeletionOrUpdateAdapter<MissionDraftVo>(__db) {
            @Override
            public String createQuery() {
                // Deletes the row matching the draft's id; a draft whose id is null binds NULL,
                // and `id` = NULL matches no row in SQL.
                return "DELETE FROM `mt_mission_draft` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MissionDraftVo value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
            }
        });
        new EntityDeletionOrUpdateAdapter<MissionDraftVo>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `mt_mission_draft` SET `id` = ?,`missionId` = ?,`title` = ?,`orderr` = ?,`hh` = ?,`mm` = ?,`ss` = ?,`date` = ?,`pptPath` = ?,`updatedPptPath` = ?,`audioUrl` = ?,`videoPath` = ?,`isVideoBrowsed` = ?,`recordedPPTTimeMap` = ?,`isSelected` = ?,`missionType` = ?,`position` = ?,`pptUploadedByAdmin` = ?,`pptMediaId` = ?,`attachmentMedias` = ?,`htmlText` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MissionDraftVo value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
                if (value.getMissionId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getMissionId());
                }
                if (value.getTitle() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getTitle());
                }
                stmt.bindLong(4, value.getOrder());
                stmt.bindLong(5, value.getHh());
                stmt.bindLong(6, value.getMm());
                stmt.bindLong(7, value.getSs());
                Long _tmp;
                _tmp = dateConverter.fromDate(value.getDate());
                if (_tmp == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, _tmp);
                }
                if (value.getPptPath() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getPptPath());
                }
                if (value.getUpdatedPptPath() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getUpdatedPptPath());
                }
                if (value.getAudioUrl() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getAudioUrl());
                }
                if (value.getVideoPath() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getVideoPath());
                }
                final int _tmp_1;
                _tmp_1 = value.isVideoBrowsed() ? 1 : 0;
                stmt.bindLong(13, _tmp_1);
                String _tmp_2;
                _tmp_2 = mapConverter.toDatabase(value.getRecordedPPTTimeMap());
                if (_tmp_2 == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, _tmp_2);
                }
                final int _tmp_3;
                _tmp_3 = value.isSelected() ? 1 : 0;
                stmt.bindLong(15, _tmp_3);
                String _tmp_4;
                _tmp_4 = missionTypeConverter.fromMissionType(value.getMissionType());
                if (_tmp_4 == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, _tmp_4);
                }
                stmt.bindLong(17, value.getPosition());
                final int _tmp_5;
                _tmp_5 = value.getPptUploadedByAdmin() ? 1 : 0;
                stmt.bindLong(18, _tmp_5);
                if (value.getPptMediaId() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getPptMediaId());
                }
                String _tmp_6;
                _tmp_6 = attachmentConverter.fromAttachmentList(value.getAttachmentMedias());
                if (_tmp_6 == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, _tmp_6);
                }
                if (value.getHtmlText() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.getHtmlText());
                }
                if (value.getId() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.getId());
                }
            }
        };
        new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM mt_mission_draft";
            }
        };
        // Used by countDraftsByUserId, which runs this delete for one id and returns how many rows
        // went.
        this.deleteByIdStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM mt_mission_draft WHERE id = ?";
            }
        };
        // Removes every draft of the given mission except the one with the given id. Example: with
        // drafts d1, d2 and d3 under mission m1, binding m1 and d2 deletes d1 and d3 and keeps d2;
        // drafts of other missions stay.
        this.deleteByMissionIdStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM mt_mission_draft WHERE missionId = ? AND id != ?";
            }
        };
    }

    /**
     * Reports no extra converter classes to Room; the converters this DAO needs are created
     * directly as its own fields.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.<Class<?>>emptyList();
    }

    /**
     * Inserts all given drafts in one transaction, so either every row is written or none is. It
     * returns the SQLite row ids in argument order; an empty array commits nothing and returns an
     * empty list.
     */
    public List<Long> insertDrafts(final MissionDraftVo... vos) {
        // Room throws here if the call happens inside a suspending transaction on this thread,
        // where a blocking transaction must not start.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Because the adapter uses INSERT OR REPLACE, a draft that clashes on a key replaces
            // the stored row rather than raising a constraint error.
            List<Long> _result = this.__insertionAdapterOfMissionDraftVo.insertAndReturnIdsList(vos);
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            // Ends the transaction in every case; if an exception skipped
            // setTransactionSuccessful, the inserts are rolled back.
            this.__db.endTransaction();
        }
    }


    /**
     * Despite the name, this deletes the draft whose id equals the argument and returns the number
     * of rows removed: 1 when such a draft existed, 0 otherwise. A null id binds NULL and deletes
     * nothing.
     */
    @Override
    public int countDraftsByUserId(String id) {
        this.__db.assertNotSuspendingTransaction();
        // Takes the shared compiled statement; it must be released in the finally block, otherwise
        // later callers cannot reuse it.
        final SupportSQLiteStatement _stmt = deleteByIdStatement.acquire();
        int _argIndex = 1;
        // Placeholder 1 is the only argument; null is bound as SQL NULL, so `id = ?` then matches
        // no row.
        if (id == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, id);
        }
        __db.beginTransaction();
        try {
            // executeUpdateDelete returns the count of changed rows, which becomes the method's
            // result once the transaction commits.
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            // Released after endTransaction so the statement is freed even when the delete throws.
            deleteByIdStatement.release(_stmt);
        }
    }

    /**
     * Returns the drafts of one mission whose pptMediaId equals the given media id, with
     * updatedPptPath taken from the matching mt_media row's docUrl instead of the draft's own
     * column. If either argument is null, `= NULL` never holds in SQL and the list is empty.
     */
    @Override
    public List<MissionDraftVo> getDraftsByEntity(String missionId, String pptMediaId) {
        // The LEFT JOIN keeps a draft even when no mt_media row has its pptMediaId; in that case
        // docUrl, and so updatedPptPath, comes back NULL. The draft's stored updatedPptPath is not
        // selected, so the alias is the only value with that name.
        final String _sql = "SELECT  mdvc.id, mdvc.missionId, mdvc.title, mdvc.orderr, mdvc.hh, mdvc.mm, mdvc.ss, mdvc.date, mdvc.pptPath, mdvc.audioUrl, mdvc.videoPath, mdvc.isVideoBrowsed, mdvc.recordedPPTTimeMap, mdvc.isSelected, mdvc.missionType, mdvc.position, mdvc.pptUploadedByAdmin, mdvc.pptMediaId, mdvc.attachmentMedias, mdvc.htmlText, me.docUrl as updatedPptPath  FROM mt_mission_draft mdvc   LEFT JOIN  mt_media me  ON   mdvc.pptMediaId = me.id  WHERE mdvc.missionId = ?  AND  mdvc.pptMediaId = ? ";
        // Takes a pooled query sized for two arguments; it is handed back by release in the
        // finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (missionId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, missionId);
        }
        // Placeholder 2 is the media id, matching the second `?` in the WHERE clause.
        _argIndex = 2;
        if (pptMediaId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, pptMediaId);
        }
        this.__db.assertNotSuspendingTransaction();
        // Runs the query with no cancellation signal and without copying the cursor into memory,
        // so the cursor must be closed in finally.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Columns are looked up by name, not by position; a missing name throws, which catches
            // a SELECT list that no longer matches what this loop reads.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfMissionId = CursorUtil.getColumnIndexOrThrow(_cursor, "missionId");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "orderr");
            final int _cursorIndexOfHh = CursorUtil.getColumnIndexOrThrow(_cursor, "hh");
            final int _cursorIndexOfMm = CursorUtil.getColumnIndexOrThrow(_cursor, "mm");
            final int _cursorIndexOfSs = CursorUtil.getColumnIndexOrThrow(_cursor, "ss");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfPptPath = CursorUtil.getColumnIndexOrThrow(_cursor, "pptPath");
            final int _cursorIndexOfAudioUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "audioUrl");
            final int _cursorIndexOfVideoPath = CursorUtil.getColumnIndexOrThrow(_cursor, "videoPath");
            final int _cursorIndexOfIsVideoBrowsed = CursorUtil.getColumnIndexOrThrow(_cursor, "isVideoBrowsed");
            final int _cursorIndexOfRecordedPPTTimeMap = CursorUtil.getColumnIndexOrThrow(_cursor, "recordedPPTTimeMap");
            final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
            final int _cursorIndexOfMissionType = CursorUtil.getColumnIndexOrThrow(_cursor, "missionType");
            final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
            final int _cursorIndexOfPptUploadedByAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "pptUploadedByAdmin");
            final int _cursorIndexOfPptMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "pptMediaId");
            final int _cursorIndexOfAttachmentMedias = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentMedias");
            final int _cursorIndexOfHtmlText = CursorUtil.getColumnIndexOrThrow(_cursor, "htmlText");
            // Resolves to the docUrl alias from the join, so renaming that alias in the SQL would
            // make this lookup throw.
            final int _cursorIndexOfUpdatedPptPath = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedPptPath");
            // Sizes the list to the row count up front; an empty result gives an empty list, never
            // null.
            final List<MissionDraftVo> _result = new ArrayList<MissionDraftVo>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final MissionDraftVo _item;
                final String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                final String _tmpMissionId;
                if (_cursor.isNull(_cursorIndexOfMissionId)) {
                    _tmpMissionId = null;
                } else {
                    _tmpMissionId = _cursor.getString(_cursorIndexOfMissionId);
                }
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                // Primitive columns are read without a null check, since the entity holds them as
                // int and long values.
                final int _tmpOrder;
                _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
                final long _tmpHh;
                _tmpHh = _cursor.getLong(_cursorIndexOfHh);
                final long _tmpMm;
                _tmpMm = _cursor.getLong(_cursorIndexOfMm);
                final long _tmpSs;
                _tmpSs = _cursor.getLong(_cursorIndexOfSs);
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfDate)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfDate);
                }
                final Date _tmpDate;
                // The converter turns the stored Long back into a Date; a NULL column arrives here
                // as null.
                _tmpDate = dateConverter.toDate(_tmp);
                final String _tmpPptPath;
                if (_cursor.isNull(_cursorIndexOfPptPath)) {
                    _tmpPptPath = null;
                } else {
                    _tmpPptPath = _cursor.getString(_cursorIndexOfPptPath);
                }
                final String _tmpAudioUrl;
                if (_cursor.isNull(_cursorIndexOfAudioUrl)) {
                    _tmpAudioUrl = null;
                } else {
                    _tmpAudioUrl = _cursor.getString(_cursorIndexOfAudioUrl);
                }
                final String _tmpVideoPath;
                if (_cursor.isNull(_cursorIndexOfVideoPath)) {
                    _tmpVideoPath = null;
                } else {
                    _tmpVideoPath = _cursor.getString(_cursorIndexOfVideoPath);
                }
                final boolean _tmpIsVideoBrowsed;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsVideoBrowsed);
                // Reads the 1/0 encoding written by bind; any nonzero stored value becomes true.
                _tmpIsVideoBrowsed = _tmp_1 != 0;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfRecordedPPTTimeMap)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfRecordedPPTTimeMap);
                }
                final Map<Long, Integer> _tmpRecordedPPTTimeMap;
                // Rebuilds the time map from the string written by bind, using the same converter
                // instance.
                _tmpRecordedPPTTimeMap = mapConverter.fromDatabase(_tmp_2);
                final boolean _tmpIsSelected;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsSelected);
                _tmpIsSelected = _tmp_3 != 0;
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfMissionType)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getString(_cursorIndexOfMissionType);
                }
                final MissionType _tmpMissionType;
                // Turns the stored string back into a MissionType through the converter used on
                // insert.
                _tmpMissionType = missionTypeConverter.toMissionType(_tmp_4);
                final int _tmpPosition;
                _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                final boolean _tmpPptUploadedByAdmin;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfPptUploadedByAdmin);
                _tmpPptUploadedByAdmin = _tmp_5 != 0;
                final String _tmpPptMediaId;
                if (_cursor.isNull(_cursorIndexOfPptMediaId)) {
                    _tmpPptMediaId = null;
                } else {
                    _tmpPptMediaId = _cursor.getString(_cursorIndexOfPptMediaId);
                }
                final String _tmp_6;
                if (_cursor.isNull(_cursorIndexOfAttachmentMedias)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getString(_cursorIndexOfAttachmentMedias);
                }
                final ArrayList<AttachmentVo> _tmpAttachmentMedias;
                // Rebuilds the attachment list from its serialized string.
                _tmpAttachmentMedias = attachmentConverter.toAttachmentList(_tmp_6);
                final String _tmpHtmlText;
                if (_cursor.isNull(_cursorIndexOfHtmlText)) {
                    _tmpHtmlText = null;
                } else {
                    _tmpHtmlText = _cursor.getString(_cursorIndexOfHtmlText);
                }
                final String _tmpUpdatedPptPath;
                if (_cursor.isNull(_cursorIndexOfUpdatedPptPath)) {
                    _tmpUpdatedPptPath = null;
                } else {
                    _tmpUpdatedPptPath = _cursor.getString(_cursorIndexOfUpdatedPptPath);
                }
                // The constructor takes updatedPptPath as its tenth argument, right after pptPath,
                // so here the joined docUrl value fills that slot.
                _item = new MissionDraftVo(_tmpId,_tmpMissionId,_tmpTitle,_tmpOrder,_tmpHh,_tmpMm,_tmpSs,_tmpDate,_tmpPptPath,_tmpUpdatedPptPath,_tmpAudioUrl,_tmpVideoPath,_tmpIsVideoBrowsed,_tmpRecordedPPTTimeMap,_tmpIsSelected,_tmpMissionType,_tmpPosition,_tmpPptUploadedByAdmin,_tmpPptMediaId,_tmpAttachmentMedias,_tmpHtmlText);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closes the cursor before returning the pooled query, on success and on any
            // exception.
            _cursor.close();
            _statement.release();
        }
    }
    /**
     * Returns the number of rows in mt_mission_draft, for example 3 after three distinct drafts
     * were inserted.
     */
    @Override
    public int countAllDrafts() {
        final String _sql = "SELECT Count(*) FROM mt_mission_draft";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
            // COUNT(*) yields exactly one row, so the fallback to 0 applies only if the cursor
            // comes back empty.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
              _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Emits the full list of drafts now and again after each change to mt_mission_draft, as RxRoom
     * tracks that table for invalidation. The query runs on whatever scheduler the subscriber
     * uses.
     */
    @Override
    public Observable<List<MissionDraftVo>> observeAllDrafts() {
        // SELECT * makes the stored updatedPptPath column the source of that field here, unlike
        // getDraftsByEntity.
        final String _sql = "SELECT * FROM mt_mission_draft";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The false flag runs each query outside a transaction; the table-name array tells Room
        // which writes should trigger a new emission.
        return RxRoom.createObservable(__db, false, new String[] {"mt_mission_draft"},
                new Callable<List<MissionDraftVo>>() {
                    @Override
                    public List<MissionDraftVo> call() throws Exception {
                        // Runs again on each emission, reusing the same bound query object.
                        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                        try {
                            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                            final int _cursorIndexOfMissionId = CursorUtil.getColumnIndexOrThrow(_cursor, "missionId");
                            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                            final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "orderr");
                            final int _cursorIndexOfHh = CursorUtil.getColumnIndexOrThrow(_cursor, "hh");
                            final int _cursorIndexOfMm = CursorUtil.getColumnIndexOrThrow(_cursor, "mm");
                            final int _cursorIndexOfSs = CursorUtil.getColumnIndexOrThrow(_cursor, "ss");
                            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                            final int _cursorIndexOfPptPath = CursorUtil.getColumnIndexOrThrow(_cursor, "pptPath");
                            final int _cursorIndexOfUpdatedPptPath = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedPptPath");
                            final int _cursorIndexOfAudioUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "audioUrl");
                            final int _cursorIndexOfVideoPath = CursorUtil.getColumnIndexOrThrow(_cursor, "videoPath");
                            final int _cursorIndexOfIsVideoBrowsed = CursorUtil.getColumnIndexOrThrow(_cursor, "isVideoBrowsed");
                            final int _cursorIndexOfRecordedPPTTimeMap = CursorUtil.getColumnIndexOrThrow(_cursor, "recordedPPTTimeMap");
                            final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
                            final int _cursorIndexOfMissionType = CursorUtil.getColumnIndexOrThrow(_cursor, "missionType");
                            final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
                            final int _cursorIndexOfPptUploadedByAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "pptUploadedByAdmin");
                            final int _cursorIndexOfPptMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "pptMediaId");
                            final int _cursorIndexOfAttachmentMedias = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentMedias");
                            final int _cursorIndexOfHtmlText = CursorUtil.getColumnIndexOrThrow(_cursor, "htmlText");
                            // An empty table produces an empty list, which is still emitted.
                            final List<MissionDraftVo> _result = new ArrayList<MissionDraftVo>(_cursor.getCount());
                            while (_cursor.moveToNext()) {
                                final MissionDraftVo _item;
                                final String _tmpId;
                                if (_cursor.isNull(_cursorIndexOfId)) {
                                    _tmpId = null;
                                } else {
                                    _tmpId = _cursor.getString(_cursorIndexOfId);
                                }
                                final String _tmpMissionId;
                                if (_cursor.isNull(_cursorIndexOfMissionId)) {
                                    _tmpMissionId = null;
                                } else {
                                    _tmpMissionId = _cursor.getString(_cursorIndexOfMissionId);
                                }
                                final String _tmpTitle;
                                if (_cursor.isNull(_cursorIndexOfTitle)) {
                                    _tmpTitle = null;
                                } else {
                                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                                }
                                final int _tmpOrder;
                                _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
                                final long _tmpHh;
                                _tmpHh = _cursor.getLong(_cursorIndexOfHh);
                                final long _tmpMm;
                                _tmpMm = _cursor.getLong(_cursorIndexOfMm);
                                final long _tmpSs;
                                _tmpSs = _cursor.getLong(_cursorIndexOfSs);
                                final Long _tmp;
                                if (_cursor.isNull(_cursorIndexOfDate)) {
                                    _tmp = null;
                                } else {
                                    _tmp = _cursor.getLong(_cursorIndexOfDate);
                                }
                                final Date _tmpDate;
                                _tmpDate = dateConverter.toDate(_tmp);
                                final String _tmpPptPath;
                                if (_cursor.isNull(_cursorIndexOfPptPath)) {
                                    _tmpPptPath = null;
                                } else {
                                    _tmpPptPath = _cursor.getString(_cursorIndexOfPptPath);
                                }
                                final String _tmpUpdatedPptPath;
                                if (_cursor.isNull(_cursorIndexOfUpdatedPptPath)) {
                                    _tmpUpdatedPptPath = null;
                                } else {
                                    _tmpUpdatedPptPath = _cursor.getString(_cursorIndexOfUpdatedPptPath);
                                }
                                final String _tmpAudioUrl;
                                if (_cursor.isNull(_cursorIndexOfAudioUrl)) {
                                    _tmpAudioUrl = null;
                                } else {
                                    _tmpAudioUrl = _cursor.getString(_cursorIndexOfAudioUrl);
                                }
                                final String _tmpVideoPath;
                                if (_cursor.isNull(_cursorIndexOfVideoPath)) {
                                    _tmpVideoPath = null;
                                } else {
                                    _tmpVideoPath = _cursor.getString(_cursorIndexOfVideoPath);
                                }
                                final boolean _tmpIsVideoBrowsed;
                                final int _tmp_1;
                                _tmp_1 = _cursor.getInt(_cursorIndexOfIsVideoBrowsed);
                                _tmpIsVideoBrowsed = _tmp_1 != 0;
                                final String _tmp_2;
                                if (_cursor.isNull(_cursorIndexOfRecordedPPTTimeMap)) {
                                    _tmp_2 = null;
                                } else {
                                    _tmp_2 = _cursor.getString(_cursorIndexOfRecordedPPTTimeMap);
                                }
                                final Map<Long, Integer> _tmpRecordedPPTTimeMap;
                                _tmpRecordedPPTTimeMap = mapConverter.fromDatabase(_tmp_2);
                                final boolean _tmpIsSelected;
                                final int _tmp_3;
                                _tmp_3 = _cursor.getInt(_cursorIndexOfIsSelected);
                                _tmpIsSelected = _tmp_3 != 0;
                                final String _tmp_4;
                                if (_cursor.isNull(_cursorIndexOfMissionType)) {
                                    _tmp_4 = null;
                                } else {
                                    _tmp_4 = _cursor.getString(_cursorIndexOfMissionType);
                                }
                                final MissionType _tmpMissionType;
                                _tmpMissionType = missionTypeConverter.toMissionType(_tmp_4);
                                final int _tmpPosition;
                                _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                                final boolean _tmpPptUploadedByAdmin;
                                final int _tmp_5;
                                _tmp_5 = _cursor.getInt(_cursorIndexOfPptUploadedByAdmin);
                                _tmpPptUploadedByAdmin = _tmp_5 != 0;
                                final String _tmpPptMediaId;
                                if (_cursor.isNull(_cursorIndexOfPptMediaId)) {
                                    _tmpPptMediaId = null;
                                } else {
                                    _tmpPptMediaId = _cursor.getString(_cursorIndexOfPptMediaId);
                                }
                                final String _tmp_6;
                                if (_cursor.isNull(_cursorIndexOfAttachmentMedias)) {
                                    _tmp_6 = null;
                                } else {
                                    _tmp_6 = _cursor.getString(_cursorIndexOfAttachmentMedias);
                                }
                                final ArrayList<AttachmentVo> _tmpAttachmentMedias;
                                _tmpAttachmentMedias = attachmentConverter.toAttachmentList(_tmp_6);
                                final String _tmpHtmlText;
                                if (_cursor.isNull(_cursorIndexOfHtmlText)) {
                                    _tmpHtmlText = null;
                                } else {
                                    _tmpHtmlText = _cursor.getString(_cursorIndexOfHtmlText);
                                }
                                // Arguments follow the entity constructor's order, which differs
                                // from the column-index order above for updatedPptPath and
                                // audioUrl.
                                _item = new MissionDraftVo(_tmpId, _tmpMissionId, _tmpTitle, _tmpOrder, _tmpHh, _tmpMm, _tmpSs, _tmpDate, _tmpPptPath, _tmpUpdatedPptPath, _tmpAudioUrl, _tmpVideoPath, _tmpIsVideoBrowsed, _tmpRecordedPPTTimeMap, _tmpIsSelected, _tmpMissionType, _tmpPosition, _tmpPptUploadedByAdmin, _tmpPptMediaId, _tmpAttachmentMedias, _tmpHtmlText);
                                _result.add(_item);
                            }
                            return _result;
                        } finally {
                            // Only the cursor is closed per run, since the query must remain
                            // usable for later emissions.
                            _cursor.close();
                        }
                    }

                    // The pooled query is returned only when this Callable is garbage collected,
                    // because the stream may re-run it any number of times before then.
                    @Override
                    protected void finalize() {
                        _statement.release();
                    }
                });
    }

    /**
     * Despite the name, this selects by the draft's own id, so it returns at most the rows sharing
     * that id. A null id binds NULL and yields an empty list.
     */
    @Override
    public List<MissionDraftVo> getDraftsForUser(String id) {
        // SELECT * reads the stored updatedPptPath column directly; no media join is involved.
        final String _sql = "SELECT * FROM mt_mission_draft WHERE id=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfMissionId = CursorUtil.getColumnIndexOrThrow(_cursor, "missionId");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "orderr");
            final int _cursorIndexOfHh = CursorUtil.getColumnIndexOrThrow(_cursor, "hh");
            final int _cursorIndexOfMm = CursorUtil.getColumnIndexOrThrow(_cursor, "mm");
            final int _cursorIndexOfSs = CursorUtil.getColumnIndexOrThrow(_cursor, "ss");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfPptPath = CursorUtil.getColumnIndexOrThrow(_cursor, "pptPath");
            final int _cursorIndexOfUpdatedPptPath = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedPptPath");
            final int _cursorIndexOfAudioUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "audioUrl");
            final int _cursorIndexOfVideoPath = CursorUtil.getColumnIndexOrThrow(_cursor, "videoPath");
            final int _cursorIndexOfIsVideoBrowsed = CursorUtil.getColumnIndexOrThrow(_cursor, "isVideoBrowsed");
            final int _cursorIndexOfRecordedPPTTimeMap = CursorUtil.getColumnIndexOrThrow(_cursor, "recordedPPTTimeMap");
            final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
            final int _cursorIndexOfMissionType = CursorUtil.getColumnIndexOrThrow(_cursor, "missionType");
            final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
            final int _cursorIndexOfPptUploadedByAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "pptUploadedByAdmin");
            final int _cursorIndexOfPptMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "pptMediaId");
            final int _cursorIndexOfAttachmentMedias = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentMedias");
            final int _cursorIndexOfHtmlText = CursorUtil.getColumnIndexOrThrow(_cursor, "htmlText");
            // Sizes the result to the row count; no match gives an empty list.
            final List<MissionDraftVo> _result = new ArrayList<MissionDraftVo>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final MissionDraftVo _item;
                final String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                final String _tmpMissionId;
                if (_cursor.isNull(_cursorIndexOfMissionId)) {
                    _tmpMissionId = null;
                } else {
                    _tmpMissionId = _cursor.getString(_cursorIndexOfMissionId);
                }
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final int _tmpOrder;
                _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
                final long _tmpHh;
                _tmpHh = _cursor.getLong(_cursorIndexOfHh);
                final long _tmpMm;
                _tmpMm = _cursor.getLong(_cursorIndexOfMm);
                final long _tmpSs;
                _tmpSs = _cursor.getLong(_cursorIndexOfSs);
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfDate)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfDate);
                }
                final Date _tmpDate;
                _tmpDate = dateConverter.toDate(_tmp);
                final String _tmpPptPath;
                if (_cursor.isNull(_cursorIndexOfPptPath)) {
                    _tmpPptPath = null;
                } else {
                    _tmpPptPath = _cursor.getString(_cursorIndexOfPptPath);
                }
                final String _tmpUpdatedPptPath;
                if (_cursor.isNull(_cursorIndexOfUpdatedPptPath)) {
                    _tmpUpdatedPptPath = null;
                } else {
                    _tmpUpdatedPptPath = _cursor.getString(_cursorIndexOfUpdatedPptPath);
                }
                final String _tmpAudioUrl;
                if (_cursor.isNull(_cursorIndexOfAudioUrl)) {
                    _tmpAudioUrl = null;
                } else {
                    _tmpAudioUrl = _cursor.getString(_cursorIndexOfAudioUrl);
                }
                final String _tmpVideoPath;
                if (_cursor.isNull(_cursorIndexOfVideoPath)) {
                    _tmpVideoPath = null;
                } else {
                    _tmpVideoPath = _cursor.getString(_cursorIndexOfVideoPath);
                }
                final boolean _tmpIsVideoBrowsed;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsVideoBrowsed);
                _tmpIsVideoBrowsed = _tmp_1 != 0;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfRecordedPPTTimeMap)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfRecordedPPTTimeMap);
                }
                final Map<Long, Integer> _tmpRecordedPPTTimeMap;
                _tmpRecordedPPTTimeMap = mapConverter.fromDatabase(_tmp_2);
                final boolean _tmpIsSelected;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsSelected);
                _tmpIsSelected = _tmp_3 != 0;
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfMissionType)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getString(_cursorIndexOfMissionType);
                }
                final MissionType _tmpMissionType;
                _tmpMissionType = missionTypeConverter.toMissionType(_tmp_4);
                final int _tmpPosition;
                _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                final boolean _tmpPptUploadedByAdmin;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfPptUploadedByAdmin);
                _tmpPptUploadedByAdmin = _tmp_5 != 0;
                final String _tmpPptMediaId;
                if (_cursor.isNull(_cursorIndexOfPptMediaId)) {
                    _tmpPptMediaId = null;
                } else {
                    _tmpPptMediaId = _cursor.getString(_cursorIndexOfPptMediaId);
                }
                final String _tmp_6;
                if (_cursor.isNull(_cursorIndexOfAttachmentMedias)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getString(_cursorIndexOfAttachmentMedias);
                }
                final ArrayList<AttachmentVo> _tmpAttachmentMedias;
                _tmpAttachmentMedias = attachmentConverter.toAttachmentList(_tmp_6);
                final String _tmpHtmlText;
                if (_cursor.isNull(_cursorIndexOfHtmlText)) {
                    _tmpHtmlText = null;
                } else {
                    _tmpHtmlText = _cursor.getString(_cursorIndexOfHtmlText);
                }
                // Same constructor order as the other readers, so any change to MissionDraftVo's
                // constructor must be mirrored in all three loops.
                _item = new MissionDraftVo(_tmpId,_tmpMissionId,_tmpTitle,_tmpOrder,_tmpHh,_tmpMm,_tmpSs,_tmpDate,_tmpPptPath,_tmpUpdatedPptPath,_tmpAudioUrl,_tmpVideoPath,_tmpIsVideoBrowsed,_tmpRecordedPPTTimeMap,_tmpIsSelected,_tmpMissionType,_tmpPosition,_tmpPptUploadedByAdmin,_tmpPptMediaId,_tmpAttachmentMedias,_tmpHtmlText);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns a Completable that, once subscribed, deletes every draft of missionId except the one
     * with the given id. Nothing runs until subscription, and the work happens on the subscribing
     * thread.
     */
    @Override
    public io.reactivex.Completable deleteDraft(String missionId, String id) {
        // fromCallable ignores the callable's return value, so returning null only signals
        // completion.
        return io.reactivex.Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // Acquired inside call so each subscription binds its own arguments to the shared
                // statement.
                final SupportSQLiteStatement _stmt = deleteByMissionIdStatement.acquire();
                int _argIndex = 1;
                if (missionId == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, missionId);
                }
                // The second placeholder is the draft to keep. If id is null, `id != NULL` is
                // never true in SQL, so nothing is deleted; the same holds for a null missionId.
                _argIndex = 2;
                if (id == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, id);
                }
                __db.beginTransaction();
                try {
                    // The deleted-row count is not reported; subscribers only learn whether the
                    // delete completed or failed.
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                    // Released in finally so that a failing delete still returns the statement for
                    // reuse.
                    deleteByMissionIdStatement.release(_stmt);
                }
            }
        });

    }
}
