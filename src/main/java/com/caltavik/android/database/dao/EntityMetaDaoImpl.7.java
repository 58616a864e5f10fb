package com.caltavik.android.database.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RxRoom;
import com.caltavik.android.database.converters.CompletionCriteriaConverter;
import com.caltavik.android.database.converters.DueDateTypeConverter;
import com.caltavik.android.database.converters.EntityStatusConverter;
import com.caltavik.android.database.converters.EntityTypeConverter;
import com.caltavik.android.database.converters.ExpiryActionConverter;
import com.caltavik.android.database.converters.LearnerSettingsConverter;
import com.caltavik.android.database.converters.PassingCutOffConverter;
import com.caltavik.android.database.converters.SessionStateConverter;
import com.caltavik.android.database.converters.StringMapConverter;
import com.caltavik.android.database.converters.UnitTypeConverter;
import com.caltavik.android.database.enums.DueDateType;
import com.caltavik.android.database.enums.EntityStatus;
import com.caltavik.android.database.enums.EntityType;
import com.caltavik.android.database.enums.ExpiryAction;
import com.caltavik.android.parser.dwo.coaching.session.SessionState;
import com.caltavik.android.vos.PassingCutOffVo;
import com.caltavik.android.vos.entity.EntityVoLite;
import com.caltavik.android.vos.entity.SeriesEntityInfoCount;
import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * This Room DAO maps joined entity rows into view objects. Enum and value-object columns are
 * decoded through the converter fields below.
 */
public final class EntityMetaDaoImpl implements EntityDao {
  private final CompletionCriteriaConverter learnerDueDateConverter = new CompletionCriteriaConverter();

  private final EntityTypeConverter entityTypeConverter = new EntityTypeConverter();

  private final LearnerSettingsConverter competetivenessConverter = new LearnerSettingsConverter();

  private final DueDateTypeConverter dueDateTypeConverter = new DueDateTypeConverter();

  private final UnitTypeConverter contentPartsConverter = new UnitTypeConverter();

  private final SessionStateConverter sessionStateConverter = new SessionStateConverter();

  private final ExpiryActionConverter expiryActionConverter = new ExpiryActionConverter();

  private final PassingCutOffConverter passingCutOffConverter2 = new PassingCutOffConverter();

  private final EntityStatusConverter entityStatusConverter = new EntityStatusConverter();

  private final StringMapConverter stringMapConverter = new StringMapConverter();

  private final RoomDatabase database;

  @Override
  public Flowable<EntityVoLite> observeEntityLite(final String entityId) {
    // The INNER JOIN on mt_entity_static means an entity with no static row yields no row. Every
    // LEFT JOINed table can contribute NULLs, so the series, gamification and coaching columns
    // must be read as nullable.
    final String _sql = "SELECT es.entityId, es.name, es.type, eg.status, ep.seriesId, se.name, se.sequentialUnlockingEnabled, isLocked, canReattempt, numberOfAllowedReattempts, reattemptVersion, graceReattempts, percentageCompletion, eSignEnabled, entityUserESignStatus_isESigned, entityUserESignStatus_eSignCertificateUrl, maxScore, settingpassingCutoff, learnerDueDate_value, learnerDueDate_dueDateType, learnerDueDate_dueDateExpiryAction, learnerDueDate_enabled, cmes.sessionNo, sessionState, dueDate, dueDateAction, es.thumbUrl, el.addedOn FROM mt_entity_learner el INNER JOIN mt_entity_static es ON el.entityId = es.entityId LEFT JOIN mt_entity_parent ep ON ep.entityId = el.entityId LEFT JOIN mt_series se ON ep.seriesId = se.seriesId LEFT JOIN mt_entity_versioned_data ev ON el.entityId = ev.entityId AND el.entityVersion = ev.entityVersion LEFT JOIN mt_entity_gamification eg ON el.entityId = eg.entityId LEFT JOIN mt_coaching_mission_entity_summary cmes ON el.entityId = cmes.entityId WHERE el.entityId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as NULL. "el.entityId = NULL" is never true in SQL, so the query returns
    // no row and the result is null.
    if (entityId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, entityId);
    }
    // This table list names every table in the FROM and JOIN clauses. Keep the two in step
    // whenever the SQL changes.
    return RxRoom.createFlowable(database, false, new String[]{"mt_entity_learner","mt_entity_static","mt_entity_parent","mt_series","mt_entity_versioned_data","mt_entity_gamification","mt_coaching_mission_entity_summary"}, new Callable<EntityVoLite>() {
      @Override
      public EntityVoLite call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Each index is looked up by its label in the SELECT list. Renaming or aliasing a
          // selected column must be mirrored here.
          final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesId");
          // The query returns two columns labelled "name": es.name first and se.name second. Both
          // index lookups here use that same label.
          final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSequentialUnlockingEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "sequentialUnlockingEnabled");
          final int _cursorIndexOfIsLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocked");
          final int _cursorIndexOfCanReattempt = CursorUtil.getColumnIndexOrThrow(_cursor, "canReattempt");
          final int _cursorIndexOfNumberOfAllowedReattempts = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfAllowedReattempts");
          final int _cursorIndexOfReattemptVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "reattemptVersion");
          final int _cursorIndexOfGraceReattempts = CursorUtil.getColumnIndexOrThrow(_cursor, "graceReattempts");
          final int _cursorIndexOfPercentageCompletion = CursorUtil.getColumnIndexOrThrow(_cursor, "percentageCompletion");
          final int _cursorIndexOfEsignEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "eSignEnabled");
          final int _cursorIndexOfESignStatusIsSigned = CursorUtil.getColumnIndexOrThrow(_cursor, "entityUserESignStatus_isESigned");
          final int _cursorIndexOfESignStatusCert = CursorUtil.getColumnIndexOrThrow(_cursor, "entityUserESignStatus_eSignCertificateUrl");
          final int _cursorIndexOfMaxScore = CursorUtil.getColumnIndexOrThrow(_cursor, "maxScore");
          final int _cursorIndexOfSettingpassingCutoff = CursorUtil.getColumnIndexOrThrow(_cursor, "settingpassingCutoff");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "learnerDueDate_value");
          final int _cursorIndexOfLdType = CursorUtil.getColumnIndexOrThrow(_cursor, "learnerDueDate_dueDateType");
          final int _cursorIndexOfExpiryAction = CursorUtil.getColumnIndexOrThrow(_cursor, "learnerDueDate_dueDateExpiryAction");
          final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "learnerDueDate_enabled");
          final int _cursorIndexOfSessionState = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionState");
          final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dueDate");
          final int _cursorIndexOfDueDateAction = CursorUtil.getColumnIndexOrThrow(_cursor, "dueDateAction");
          final int _cursorIndexOfThumbUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbUrl");
          final int _cursorIndexOfAddedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "addedOn");
          final EntityVoLite _result;
          // Only the first row is mapped. If several parent or coaching summary rows match the
          // joins, the remaining rows are ignored. With no row at all, the result is null.
          if (_cursor.moveToFirst()) {
            final String _tmpEntityId;
            if (_cursor.isNull(_cursorIndexOfEntityId)) {
              _tmpEntityId = null;
            } else {
              _tmpEntityId = _cursor.getString(_cursorIndexOfEntityId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final EntityType _tmp_type;
            _tmp_type = entityTypeConverter.toEntityType(_tmpType);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final EntityStatus _tmpStatus1;
            _tmpStatus1 = entityStatusConverter.toEntityStatus(_tmpStatus);
            final String _tmpSeriesId;
            if (_cursor.isNull(_cursorIndexOfSeriesId)) {
              _tmpSeriesId = null;
            } else {
              _tmpSeriesId = _cursor.getString(_cursorIndexOfSeriesId);
            }
            // The series name is read but not passed to EntityVoLite
            final String _tmpName_1;
            if (_cursor.isNull(_cursorIndexOfName_1)) {
              _tmpName_1 = null;
            } else {
              _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
            }
            final Boolean _tmpSequentialUnlockingEnabled;
            final Integer _tmp;
            // SQLite has no boolean type, so flags are stored as integers. Any nonzero value maps
            // to true, and NULL stays a null Boolean, which keeps a third "unknown" state.
            if (_cursor.isNull(_cursorIndexOfSequentialUnlockingEnabled)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfSequentialUnlockingEnabled);
            }
            if (_tmp == null) {
              _tmpSequentialUnlockingEnabled = null;
            } else {
              _tmpSequentialUnlockingEnabled = _tmp != 0;
            }
            // Unlike the other flags, isLocked is read as a primitive with no null check, so it
            // only ever holds true or false.
            final boolean _tmpIsLocked;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsLocked);
            _tmpIsLocked = _tmp_1 != 0;
            final Boolean _tmpCanReattempt;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCanReattempt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfCanReattempt);
            }
            if (_tmp_2 == null) {
              _tmpCanReattempt = null;
            } else {
              _tmpCanReattempt = _tmp_2 != 0;
            }
            final Integer _tmpNumberOfAllowedReattempts;
            if (_cursor.isNull(_cursorIndexOfNumberOfAllowedReattempts)) {
              _tmpNumberOfAllowedReattempts = null;
            } else {
              _tmpNumberOfAllowedReattempts = _cursor.getInt(_cursorIndexOfNumberOfAllowedReattempts);
            }
            final Integer _tmpReattemptVersion;
            if (_cursor.isNull(_cursorIndexOfReattemptVersion)) {
              _tmpReattemptVersion = null;
            } else {
              _tmpReattemptVersion = _cursor.getInt(_cursorIndexOfReattemptVersion);
            }
            final Integer _tmpGraceReattempts;
            if (_cursor.isNull(_cursorIndexOfGraceReattempts)) {
              _tmpGraceReattempts = null;
            } else {
              _tmpGraceReattempts = _cursor.getInt(_cursorIndexOfGraceReattempts);
            }
            final double _tmpPercentageCompletion;
            _tmpPercentageCompletion = _cursor.getDouble(_cursorIndexOfPercentageCompletion);
            final Boolean _tmpEsignEnabled;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfEsignEnabled)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfEsignEnabled);
            }
            if (_tmp_3 == null) {
              _tmpEsignEnabled = null;
            } else {
              _tmpEsignEnabled = _tmp_3 != 0;
            }
            final Boolean _tmpEsignEnabled_nullable;
            _tmpEsignEnabled_nullable = _tmpEsignEnabled;
            final Boolean _tmpESignStatusIsSigned;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfESignStatusIsSigned)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfESignStatusIsSigned);
            }
            if (_tmp_4 == null) {
              _tmpESignStatusIsSigned = null;
            } else {
              _tmpESignStatusIsSigned = _tmp_4 != 0;
            }
            // Despite its name, this holds the isESigned value read just above, and it fills the
            // isESigned slot of EntityVoLite, not the eSignEnabled one.
            final Boolean _tmpEsignEnabled_nullable_nullable;
            _tmpEsignEnabled_nullable_nullable = _tmpESignStatusIsSigned;
            final String _tmpESignStatusCert;
            if (_cursor.isNull(_cursorIndexOfESignStatusCert)) {
              _tmpESignStatusCert = null;
            } else {
              _tmpESignStatusCert = _cursor.getString(_cursorIndexOfESignStatusCert);
            }
            final int _tmpMaxScore;
            _tmpMaxScore = _cursor.getInt(_cursorIndexOfMaxScore);
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfSettingpassingCutoff)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfSettingpassingCutoff);
            }
            final PassingCutOffVo _tmpSettingpassingCutoff;
            _tmpSettingpassingCutoff = passingCutOffConverter2.toPassingCutOffVo(_tmp_5);
            final long _tmpLearnerDueDateValue;
            _tmpLearnerDueDateValue = _cursor.getLong(_cursorIndexOfValue);
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfLdType)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfLdType);
            }
            final DueDateType _tmpLearnerDueDateType;
            _tmpLearnerDueDateType = dueDateTypeConverter.toDueDateType(_tmp_6);
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfExpiryAction)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfExpiryAction);
            }
            final ExpiryAction _tmpLearnerDueDateExpiryAction;
            _tmpLearnerDueDateExpiryAction = expiryActionConverter.toExpiryAction(_tmp_7);
            final Boolean _tmpLearnerDueDateEnabled;
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfEnabled)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfEnabled);
            }
            if (_tmp_8 == null) {
              _tmpLearnerDueDateEnabled = null;
            } else {
              _tmpLearnerDueDateEnabled = _tmp_8 != 0;
            }
            final Boolean _tmpLearnerDueDateEnabled_nullable;
            _tmpLearnerDueDateEnabled_nullable = _tmpLearnerDueDateEnabled;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfSessionState)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfSessionState);
            }
            final SessionState _tmpSessionState;
            _tmpSessionState = sessionStateConverter.toSessionState(_tmp_9);
            final long _tmpDueDate;
            _tmpDueDate = _cursor.getLong(_cursorIndexOfDueDate);
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfDueDateAction)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfDueDateAction);
            }
            final ExpiryAction _tmpDueDateAction;
            // The entity-level due date action uses the same ExpiryActionConverter as the learner
            // due date expiry action above.
            _tmpDueDateAction = expiryActionConverter.toExpiryAction(_tmp_10);
            final String _tmpThumbUrl;
            if (_cursor.isNull(_cursorIndexOfThumbUrl)) {
              _tmpThumbUrl = null;
            } else {
              _tmpThumbUrl = _cursor.getString(_cursorIndexOfThumbUrl);
            }
            final long _tmpAddedOn;
            _tmpAddedOn = _cursor.getLong(_cursorIndexOfAddedOn);
            // The arguments are positional and must follow EntityVoLite's parameter order. The
            // literal nulls fill slots that this query does not select.
            _result = new EntityVoLite(_tmpEntityId,_tmpName,_tmp_type,_tmpStatus1,null,_tmpSeriesId,_tmpSequentialUnlockingEnabled,_tmpIsLocked,_tmpCanReattempt,_tmpNumberOfAllowedReattempts,_tmpReattemptVersion,_tmpGraceReattempts,_tmpPercentageCompletion,_tmpEsignEnabled_nullable,_tmpEsignEnabled_nullable_nullable,null,_tmpESignStatusCert,_tmpMaxScore,_tmpSettingpassingCutoff,_tmpLearnerDueDateValue,_tmpLearnerDueDateType,_tmpLearnerDueDateExpiryAction,_tmpLearnerDueDateEnabled_nullable,null,_tmpSessionState,_tmpDueDate,_tmpDueDateAction,_tmpThumbUrl,_tmpAddedOn);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed after every run, whether mapping succeeds or throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // _statement is shared by every run of call(), so it is not handed to k() in the finally
        // block above. That happens only here, when this callable is collected.
        _statement.release();
      }
    });
  }

  @Override
  public List<SeriesEntityInfoCount> getSeriesEntityInfoCounts(String seriesId) {
    // Types 4, 9, 10, 11, 12, 13 and 15 are counted by sessionState and all other types by status.
    // SUBMITTED counts as completed for status-based types but as in progress for session-based
    // types. For example, a type 1 entity that is COMPLETED, a type 4 entity that is SCHEDULED and
    // a type 2 entity that is NOT_STARTED give completedEntityCount 1 and inProgressEntityCount 1.
    // entityCount is taken from elementsCount, not from counting rows.
    final String _sql = "SELECT elementsCount as entityCount , SUM( CASE WHEN type NOT IN (4, 9, 10, 11, 12, 13, 15) AND status IN ('COMPLETED', 'TIMEDOUT', 'SUBMITTED') THEN 1 WHEN type IN (4, 9, 10, 11, 12, 13, 15) AND sessionState IN ('COMPLETED') THEN 1 ELSE 0 END  ) as completedEntityCount, SUM( CASE WHEN type NOT IN (4, 9, 10, 11, 12, 13, 15) AND status IN ('IN_PROGRESS','SUBMITTED_ON_TIMEOUT') THEN 1 WHEN type IN (4, 9, 10, 11, 12, 13, 15) AND sessionState IN ('SCHEDULED', 'LEARNER_IN_PROGRESS', 'DRAFTING', 'SUBMITTED', 'REVIEW_IN_PROGRESS', 'REVIEWER_REDO', 'MACHINE_REDO', 'RESET', 'DECLINED') THEN 1 ELSE 0 END  ) as inProgressEntityCount , se.seriesId FROM mt_series se LEFT JOIN VIEW_ENTITY_META vem ON se.seriesId = vem.seriesId  WHERE se.visibility = 'OPEN' AND se.seriesId = ? GROUP BY  vem.seriesId ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null seriesId is bound as NULL, which matches no series, so the result is an empty list.
    if (seriesId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, seriesId);
    }
    // This runs on the caller's thread and returns a plain List, not a stream.
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfEntityCount = CursorUtil.getColumnIndexOrThrow(_cursor, "entityCount");
      final int _cursorIndexOfCompletedEntityCount = CursorUtil.getColumnIndexOrThrow(_cursor, "completedEntityCount");
      final int _cursorIndexOfInProgressEntityCount = CursorUtil.getColumnIndexOrThrow(_cursor, "inProgressEntityCount");
      final int _cursorIndexOfSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesId");
      // Because the WHERE clause fixes a single seriesId and a non-matching LEFT JOIN still leaves
      // one group, this list holds at most one element. Series that are not OPEN, or that do not
      // exist, give an empty list.
      final List<SeriesEntityInfoCount> _result = new ArrayList<SeriesEntityInfoCount>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SeriesEntityInfoCount _item;
        final int _tmpEntityCount;
        _tmpEntityCount = _cursor.getInt(_cursorIndexOfEntityCount);
        final int _tmpCompletedEntityCount;
        _tmpCompletedEntityCount = _cursor.getInt(_cursorIndexOfCompletedEntityCount);
        final int _tmpInProgressEntityCount;
        _tmpInProgressEntityCount = _cursor.getInt(_cursorIndexOfInProgressEntityCount);
        final String _tmpSeriesId;
        if (_cursor.isNull(_cursorIndexOfSeriesId)) {
          _tmpSeriesId = null;
        } else {
          _tmpSeriesId = _cursor.getString(_cursorIndexOfSeriesId);
        }
        _item = new SeriesEntityInfoCount(_tmpEntityCount,_tmpCompletedEntityCount,_tmpInProgressEntityCount,_tmpSeriesId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // This statement is used for a single query, so it goes to k() right after the cursor is
      // closed, unlike the one in observeEntityLite.
      _statement.release();
    }
  }
}
