package com.caltavik.android.database.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.caltavik.android.badge.model.BadgeObj;
import com.caltavik.android.database.converters.CertificateConverter;
import com.caltavik.android.database.converters.CompletionCriteriaConverter;
import com.caltavik.android.database.converters.ModelListConverter;
import com.caltavik.android.database.converters.PassingCutoffConverter;
import com.caltavik.android.database.converters.StringListConverter;
import com.caltavik.android.database.converters.StringMapConverter;
import com.caltavik.android.database.entities.base.EntityVersionedData;
import com.caltavik.android.parser.dwo.module.Certificate;
import com.caltavik.android.parser.dwo.module.base.CompletionCriteria;
import com.caltavik.android.parser.dwo.module.base.EntityData;
import com.caltavik.android.parser.dwo.module.base.EntitySetting;
import com.caltavik.android.parser.dwo.module.base.PassingCutoff;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads entity versioned data rows from the database, including their nested
 * setting and data records, and converts them into entity objects.
 */
public final class EntityMetaDaoImpl implements EntityDao {
  /**
   * Database handle every query here runs against; it comes from outside and is never closed here.
   */
  private final RoomDatabase __db;

  private final CertificateConverter __certificateConverter = new CertificateConverter();

  /**
   * Decodes the stored badges column into a BadgeObj list, whatever the field name suggests.
   */
  private final ModelListConverter __entityConverter = new ModelListConverter();

  /**
   * Decodes the stored completion criteria column.
   */
  private final CompletionCriteriaConverter __learnerDueDateConverter = new CompletionCriteriaConverter();

  private final PassingCutoffConverter __passingCutOffConverter = new PassingCutoffConverter();

  private final StringListConverter __stringListConverter = new StringListConverter();

  private final StringMapConverter __stringMapConverter = new StringMapConverter();

  /**
   * Loads every row of mt_entity_versioned_data. Each row becomes one EntityVersionedData, with
   * its setting and data rebuilt from the column groups prefixed "setting" and "data". With no
   * ORDER BY, rows come back in whatever order SQLite returns them.
   */
  @Override
  public List<EntityVersionedData> getAllEntities() {
    final String _sql = "SELECT * FROM  mt_entity_versioned_data ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor must be closed on every path. That is why everything after this line sits in the
    // try whose finally closes it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices are looked up by name once, before the loop, so each row only does index
      // reads. The "setting" and "data" prefixes flatten the two nested objects into this one
      // table.
      final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
      final int _cursorIndexOfEntityVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "entityVersion");
      final int _cursorIndexOfSettingid = CursorUtil.getColumnIndexOrThrow(_cursor, "settingid");
      final int _cursorIndexOfSettingversion = CursorUtil.getColumnIndexOrThrow(_cursor, "settingversion");
      final int _cursorIndexOfSettingtype = CursorUtil.getColumnIndexOrThrow(_cursor, "settingtype");
      final int _cursorIndexOfSettingcontentScoring = CursorUtil.getColumnIndexOrThrow(_cursor, "settingcontentScoring");
      final int _cursorIndexOfSettingcompetetiveness = CursorUtil.getColumnIndexOrThrow(_cursor, "settingcompetetiveness");
      final int _cursorIndexOfSettingcertificate = CursorUtil.getColumnIndexOrThrow(_cursor, "settingcertificate");
      final int _cursorIndexOfSettingsocialLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "settingsocialLevel");
      final int _cursorIndexOfSettingrandomize = CursorUtil.getColumnIndexOrThrow(_cursor, "settingrandomize");
      final int _cursorIndexOfSettingtimeLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "settingtimeLimit");
      final int _cursorIndexOfSettingbadges = CursorUtil.getColumnIndexOrThrow(_cursor, "settingbadges");
      final int _cursorIndexOfSettingwrongAttemptPenalty = CursorUtil.getColumnIndexOrThrow(_cursor, "settingwrongAttemptPenalty");
      final int _cursorIndexOfSettingwrongAttemptPenaltyType = CursorUtil.getColumnIndexOrThrow(_cursor, "settingwrongAttemptPenaltyType");
      final int _cursorIndexOfSettingcertificateCutoffBadgeIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "settingcertificateCutoffBadgeIndex");
      final int _cursorIndexOfSettingcertificateScore = CursorUtil.getColumnIndexOrThrow(_cursor, "settingcertificateScore");
      final int _cursorIndexOfSettingcertificateExpiry = CursorUtil.getColumnIndexOrThrow(_cursor, "settingcertificateExpiry");
      final int _cursorIndexOfSettingdisplayTopMissions = CursorUtil.getColumnIndexOrThrow(_cursor, "settingdisplayTopMissions");
      final int _cursorIndexOfSettingpptUploadByAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "settingpptUploadByAdmin");
      final int _cursorIndexOfSettingautoRedo = CursorUtil.getColumnIndexOrThrow(_cursor, "settingautoRedo");
      final int _cursorIndexOfSettingscoringCriteria = CursorUtil.getColumnIndexOrThrow(_cursor, "settingscoringCriteria");
      final int _cursorIndexOfSettingcompletionCriteria = CursorUtil.getColumnIndexOrThrow(_cursor, "settingcompletionCriteria");
      final int _cursorIndexOfSettingpassingCutoff = CursorUtil.getColumnIndexOrThrow(_cursor, "settingpassingCutoff");
      final int _cursorIndexOfSettingrefMediaIds = CursorUtil.getColumnIndexOrThrow(_cursor, "settingrefMediaIds");
      final int _cursorIndexOfDataid = CursorUtil.getColumnIndexOrThrow(_cursor, "dataid");
      final int _cursorIndexOfDataversion = CursorUtil.getColumnIndexOrThrow(_cursor, "dataversion");
      final int _cursorIndexOfDataplayableId = CursorUtil.getColumnIndexOrThrow(_cursor, "dataplayableId");
      final int _cursorIndexOfDatamaxScore = CursorUtil.getColumnIndexOrThrow(_cursor, "datamaxScore");
      // Sized to the row count up front. An empty table gives an empty list, never null.
      final List<EntityVersionedData> _result = new ArrayList<EntityVersionedData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final EntityVersionedData _item;
        final String _tmpEntityId;
        if (_cursor.isNull(_cursorIndexOfEntityId)) {
          _tmpEntityId = null;
        } else {
          _tmpEntityId = _cursor.getString(_cursorIndexOfEntityId);
        }
        final int _tmpEntityVersion;
        // Read with no null check. Only the string, converter and Integer columns keep a null
        // apart from a number.
        _tmpEntityVersion = _cursor.getInt(_cursorIndexOfEntityVersion);
        final EntitySetting _tmpSetting;
        // The setting is left null only when all 22 setting columns are null. A single non-null
        // column, such as settingtype alone, is enough to build a full EntitySetting, with the
        // other fields read as they stand.
        if (!(_cursor.isNull(_cursorIndexOfSettingid) && _cursor.isNull(_cursorIndexOfSettingversion) && _cursor.isNull(_cursorIndexOfSettingtype) && _cursor.isNull(_cursorIndexOfSettingcontentScoring) && _cursor.isNull(_cursorIndexOfSettingcompetetiveness) && _cursor.isNull(_cursorIndexOfSettingcertificate) && _cursor.isNull(_cursorIndexOfSettingsocialLevel) && _cursor.isNull(_cursorIndexOfSettingrandomize) && _cursor.isNull(_cursorIndexOfSettingtimeLimit) && _cursor.isNull(_cursorIndexOfSettingbadges) && _cursor.isNull(_cursorIndexOfSettingwrongAttemptPenalty) && _cursor.isNull(_cursorIndexOfSettingwrongAttemptPenaltyType) && _cursor.isNull(_cursorIndexOfSettingcertificateCutoffBadgeIndex) && _cursor.isNull(_cursorIndexOfSettingcertificateScore) && _cursor.isNull(_cursorIndexOfSettingcertificateExpiry) && _cursor.isNull(_cursorIndexOfSettingdisplayTopMissions) && _cursor.isNull(_cursorIndexOfSettingpptUploadByAdmin) && _cursor.isNull(_cursorIndexOfSettingautoRedo) && _cursor.isNull(_cursorIndexOfSettingscoringCriteria) && _cursor.isNull(_cursorIndexOfSettingcompletionCriteria) && _cursor.isNull(_cursorIndexOfSettingpassingCutoff) && _cursor.isNull(_cursorIndexOfSettingrefMediaIds))) {
          final String _tmpId;
          if (_cursor.isNull(_cursorIndexOfSettingid)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfSettingid);
          }
          final int _tmpVersion;
          _tmpVersion = _cursor.getInt(_cursorIndexOfSettingversion);
          final int _tmpType;
          _tmpType = _cursor.getInt(_cursorIndexOfSettingtype);
          final boolean _tmpContentScoring;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfSettingcontentScoring);
          // Booleans are stored as integers. Any non-zero value reads as true, so 1 and 2 both
          // give true and only 0 gives false.
          _tmpContentScoring = _tmp != 0;
          final int _tmpCompetetiveness;
          _tmpCompetetiveness = _cursor.getInt(_cursorIndexOfSettingcompetetiveness);
          final Certificate _tmpCertificate;
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfSettingcertificate)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfSettingcertificate);
          }
          // A null column is passed to the converter as null. What comes back for null is up to
          // CertificateConverter.
          _tmpCertificate = __certificateConverter.toCertificate(_tmp_1);
          final int _tmpSocialLevel;
          _tmpSocialLevel = _cursor.getInt(_cursorIndexOfSettingsocialLevel);
          final boolean _tmpRandomize;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfSettingrandomize);
          _tmpRandomize = _tmp_2 != 0;
          final int _tmpTimeLimit;
          _tmpTimeLimit = _cursor.getInt(_cursorIndexOfSettingtimeLimit);
          final List<BadgeObj> _tmpBadges;
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfSettingbadges)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfSettingbadges);
          }
          _tmpBadges = __entityConverter.toModelList(_tmp_3);
          final int _tmpWrongAttemptPenalty;
          _tmpWrongAttemptPenalty = _cursor.getInt(_cursorIndexOfSettingwrongAttemptPenalty);
          final String _tmpWrongAttemptPenaltyType;
          if (_cursor.isNull(_cursorIndexOfSettingwrongAttemptPenaltyType)) {
            _tmpWrongAttemptPenaltyType = null;
          } else {
            _tmpWrongAttemptPenaltyType = _cursor.getString(_cursorIndexOfSettingwrongAttemptPenaltyType);
          }
          final int _tmpCertificateCutoffBadgeIndex;
          _tmpCertificateCutoffBadgeIndex = _cursor.getInt(_cursorIndexOfSettingcertificateCutoffBadgeIndex);
          final int _tmpCertificateScore;
          _tmpCertificateScore = _cursor.getInt(_cursorIndexOfSettingcertificateScore);
          final int _tmpCertificateExpiry;
          _tmpCertificateExpiry = _cursor.getInt(_cursorIndexOfSettingcertificateExpiry);
          final String _tmpDisplayTopMissions;
          if (_cursor.isNull(_cursorIndexOfSettingdisplayTopMissions)) {
            _tmpDisplayTopMissions = null;
          } else {
            _tmpDisplayTopMissions = _cursor.getString(_cursorIndexOfSettingdisplayTopMissions);
          }
          final boolean _tmpPptUploadByAdmin;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfSettingpptUploadByAdmin);
          _tmpPptUploadByAdmin = _tmp_4 != 0;
          final boolean _tmpAutoRedo;
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfSettingautoRedo);
          _tmpAutoRedo = _tmp_5 != 0;
          // Unlike the plain int columns, this one is boxed, so a stored NULL stays null and is
          // not turned into a number.
          final Integer _tmpScoringCriteria;
          if (_cursor.isNull(_cursorIndexOfSettingscoringCriteria)) {
            _tmpScoringCriteria = null;
          } else {
            _tmpScoringCriteria = _cursor.getInt(_cursorIndexOfSettingscoringCriteria);
          }
          final CompletionCriteria _tmpCompletionCriteria;
          final String _tmp_6;
          if (_cursor.isNull(_cursorIndexOfSettingcompletionCriteria)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getString(_cursorIndexOfSettingcompletionCriteria);
          }
          _tmpCompletionCriteria = __learnerDueDateConverter.toCompletionCriteria(_tmp_6);
          final PassingCutoff _tmpPassingCutoff;
          final String _tmp_7;
          if (_cursor.isNull(_cursorIndexOfSettingpassingCutoff)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getString(_cursorIndexOfSettingpassingCutoff);
          }
          _tmpPassingCutoff = __passingCutOffConverter.toPassingCutoff(_tmp_7);
          final List<String> _tmpRefMediaIds;
          final String _tmp_8;
          if (_cursor.isNull(_cursorIndexOfSettingrefMediaIds)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getString(_cursorIndexOfSettingrefMediaIds);
          }
          _tmpRefMediaIds = __stringListConverter.toStringList(_tmp_8);
          _tmpSetting = new EntitySetting(_tmpId,_tmpVersion,_tmpType,_tmpContentScoring,_tmpCompetetiveness,_tmpCertificate,_tmpSocialLevel,_tmpRandomize,_tmpTimeLimit,_tmpBadges,_tmpWrongAttemptPenalty,_tmpWrongAttemptPenaltyType,_tmpCertificateCutoffBadgeIndex,_tmpCertificateScore,_tmpCertificateExpiry,_tmpDisplayTopMissions,_tmpPptUploadByAdmin,_tmpAutoRedo,_tmpScoringCriteria,_tmpCompletionCriteria,_tmpPassingCutoff,_tmpRefMediaIds);
        } else {
          _tmpSetting = null;
        }
        final EntityData _tmpData;
        // The data object follows the same rule as the setting: it is null only when dataid,
        // dataversion, dataplayableId and datamaxScore are all null.
        if (!(_cursor.isNull(_cursorIndexOfDataid) && _cursor.isNull(_cursorIndexOfDataversion) && _cursor.isNull(_cursorIndexOfDataplayableId) && _cursor.isNull(_cursorIndexOfDatamaxScore))) {
          final String _tmpId_1;
          if (_cursor.isNull(_cursorIndexOfDataid)) {
            _tmpId_1 = null;
          } else {
            _tmpId_1 = _cursor.getString(_cursorIndexOfDataid);
          }
          final int _tmpVersion_1;
          _tmpVersion_1 = _cursor.getInt(_cursorIndexOfDataversion);
          final String _tmpPlayableId;
          if (_cursor.isNull(_cursorIndexOfDataplayableId)) {
            _tmpPlayableId = null;
          } else {
            _tmpPlayableId = _cursor.getString(_cursorIndexOfDataplayableId);
          }
          final int _tmpMaxScore;
          _tmpMaxScore = _cursor.getInt(_cursorIndexOfDatamaxScore);
          _tmpData = new EntityData(_tmpId_1,_tmpVersion_1,_tmpPlayableId,_tmpMaxScore);
        } else {
          _tmpData = null;
        }
        // The constructor takes entityVersion last, after setting and data, which is not the order
        // the columns were read in.
        _item = new EntityVersionedData(_tmpEntityId,_tmpSetting,_tmpData,_tmpEntityVersion);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Loads the rows whose entityId is in the given list. The list itself must not be null, because
   * its size is read before anything else. Result order follows the table, not the order of the
   * ids passed in. An id given twice still returns its row only once.
   */
  @Override
  public List<EntityVersionedData> getEntitiesByIds(List<String> id) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Keep this prefix in step with getAllEntities. The row mapping below assumes the same SELECT
    // * column set.
    _stringBuilder.append("SELECT * FROM  mt_entity_versioned_data WHERE entityId IN (");
    final int _inputSize = id.size();
    // One "?" per element, so three ids give "IN (?,?,?)". An empty list adds no placeholders.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Must equal the placeholder count, or the bindings below would not line up with the SQL.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite bind positions start at 1, not 0.
    int _argIndex = 1;
    for (String _item : id) {
      // A null element is bound as SQL NULL. Since "entityId IN (NULL)" is never true, a null id
      // matches no row rather than rows with a null entityId.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // From here on the body reads each row exactly as getAllEntities does. A change to the mapping
    // must be made in both methods.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
      final int _cursorIndexOfEntityVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "entityVersion");
      final int _cursorIndexOfSettingid = CursorUtil.getColumnIndexOrThrow(_cursor, "settingid");
      final int _cursorIndexOfSettingversion = CursorUtil.getColumnIndexOrThrow(_cursor, "settingversion");
      final int _cursorIndexOfSettingtype = CursorUtil.getColumnIndexOrThrow(_cursor, "settingtype");
      final int _cursorIndexOfSettingcontentScoring = CursorUtil.getColumnIndexOrThrow(_cursor, "settingcontentScoring");
      final int _cursorIndexOfSettingcompetetiveness = CursorUtil.getColumnIndexOrThrow(_cursor, "settingcompetetiveness");
      final int _cursorIndexOfSettingcertificate = CursorUtil.getColumnIndexOrThrow(_cursor, "settingcertificate");
      final int _cursorIndexOfSettingsocialLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "settingsocialLevel");
      final int _cursorIndexOfSettingrandomize = CursorUtil.getColumnIndexOrThrow(_cursor, "settingrandomize");
      final int _cursorIndexOfSettingtimeLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "settingtimeLimit");
      final int _cursorIndexOfSettingbadges = CursorUtil.getColumnIndexOrThrow(_cursor, "settingbadges");
      final int _cursorIndexOfSettingwrongAttemptPenalty = CursorUtil.getColumnIndexOrThrow(_cursor, "settingwrongAttemptPenalty");
      final int _cursorIndexOfSettingwrongAttemptPenaltyType = CursorUtil.getColumnIndexOrThrow(_cursor, "settingwrongAttemptPenaltyType");
      final int _cursorIndexOfSettingcertificateCutoffBadgeIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "settingcertificateCutoffBadgeIndex");
      final int _cursorIndexOfSettingcertificateScore = CursorUtil.getColumnIndexOrThrow(_cursor, "settingcertificateScore");
      final int _cursorIndexOfSettingcertificateExpiry = CursorUtil.getColumnIndexOrThrow(_cursor, "settingcertificateExpiry");
      final int _cursorIndexOfSettingdisplayTopMissions = CursorUtil.getColumnIndexOrThrow(_cursor, "settingdisplayTopMissions");
      final int _cursorIndexOfSettingpptUploadByAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "settingpptUploadByAdmin");
      final int _cursorIndexOfSettingautoRedo = CursorUtil.getColumnIndexOrThrow(_cursor, "settingautoRedo");
      final int _cursorIndexOfSettingscoringCriteria = CursorUtil.getColumnIndexOrThrow(_cursor, "settingscoringCriteria");
      final int _cursorIndexOfSettingcompletionCriteria = CursorUtil.getColumnIndexOrThrow(_cursor, "settingcompletionCriteria");
      final int _cursorIndexOfSettingpassingCutoff = CursorUtil.getColumnIndexOrThrow(_cursor, "settingpassingCutoff");
      final int _cursorIndexOfSettingrefMediaIds = CursorUtil.getColumnIndexOrThrow(_cursor, "settingrefMediaIds");
      final int _cursorIndexOfDataid = CursorUtil.getColumnIndexOrThrow(_cursor, "dataid");
      final int _cursorIndexOfDataversion = CursorUtil.getColumnIndexOrThrow(_cursor, "dataversion");
      final int _cursorIndexOfDataplayableId = CursorUtil.getColumnIndexOrThrow(_cursor, "dataplayableId");
      final int _cursorIndexOfDatamaxScore = CursorUtil.getColumnIndexOrThrow(_cursor, "datamaxScore");
      final List<EntityVersionedData> _result = new ArrayList<EntityVersionedData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final EntityVersionedData _item_1;
        final String _tmpEntityId;
        if (_cursor.isNull(_cursorIndexOfEntityId)) {
          _tmpEntityId = null;
        } else {
          _tmpEntityId = _cursor.getString(_cursorIndexOfEntityId);
        }
        final int _tmpEntityVersion;
        _tmpEntityVersion = _cursor.getInt(_cursorIndexOfEntityVersion);
        final EntitySetting _tmpSetting;
        // The setting is null only when every setting column is null, as in getAllEntities.
        if (!(_cursor.isNull(_cursorIndexOfSettingid) && _cursor.isNull(_cursorIndexOfSettingversion) && _cursor.isNull(_cursorIndexOfSettingtype) && _cursor.isNull(_cursorIndexOfSettingcontentScoring) && _cursor.isNull(_cursorIndexOfSettingcompetetiveness) && _cursor.isNull(_cursorIndexOfSettingcertificate) && _cursor.isNull(_cursorIndexOfSettingsocialLevel) && _cursor.isNull(_cursorIndexOfSettingrandomize) && _cursor.isNull(_cursorIndexOfSettingtimeLimit) && _cursor.isNull(_cursorIndexOfSettingbadges) && _cursor.isNull(_cursorIndexOfSettingwrongAttemptPenalty) && _cursor.isNull(_cursorIndexOfSettingwrongAttemptPenaltyType) && _cursor.isNull(_cursorIndexOfSettingcertificateCutoffBadgeIndex) && _cursor.isNull(_cursorIndexOfSettingcertificateScore) && _cursor.isNull(_cursorIndexOfSettingcertificateExpiry) && _cursor.isNull(_cursorIndexOfSettingdisplayTopMissions) && _cursor.isNull(_cursorIndexOfSettingpptUploadByAdmin) && _cursor.isNull(_cursorIndexOfSettingautoRedo) && _cursor.isNull(_cursorIndexOfSettingscoringCriteria) && _cursor.isNull(_cursorIndexOfSettingcompletionCriteria) && _cursor.isNull(_cursorIndexOfSettingpassingCutoff) && _cursor.isNull(_cursorIndexOfSettingrefMediaIds))) {
          final String _tmpId;
          if (_cursor.isNull(_cursorIndexOfSettingid)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfSettingid);
          }
          final int _tmpVersion;
          _tmpVersion = _cursor.getInt(_cursorIndexOfSettingversion);
          final int _tmpType;
          _tmpType = _cursor.getInt(_cursorIndexOfSettingtype);
          final boolean _tmpContentScoring;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfSettingcontentScoring);
          // Non-zero means true. The same holds for randomize, pptUploadByAdmin and autoRedo
          // below.
          _tmpContentScoring = _tmp != 0;
          final int _tmpCompetetiveness;
          _tmpCompetetiveness = _cursor.getInt(_cursorIndexOfSettingcompetetiveness);
          final Certificate _tmpCertificate;
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfSettingcertificate)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfSettingcertificate);
          }
          _tmpCertificate = __certificateConverter.toCertificate(_tmp_1);
          final int _tmpSocialLevel;
          _tmpSocialLevel = _cursor.getInt(_cursorIndexOfSettingsocialLevel);
          final boolean _tmpRandomize;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfSettingrandomize);
          _tmpRandomize = _tmp_2 != 0;
          final int _tmpTimeLimit;
          _tmpTimeLimit = _cursor.getInt(_cursorIndexOfSettingtimeLimit);
          final List<BadgeObj> _tmpBadges;
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfSettingbadges)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfSettingbadges);
          }
          _tmpBadges = __entityConverter.toModelList(_tmp_3);
          final int _tmpWrongAttemptPenalty;
          _tmpWrongAttemptPenalty = _cursor.getInt(_cursorIndexOfSettingwrongAttemptPenalty);
          final String _tmpWrongAttemptPenaltyType;
          if (_cursor.isNull(_cursorIndexOfSettingwrongAttemptPenaltyType)) {
            _tmpWrongAttemptPenaltyType = null;
          } else {
            _tmpWrongAttemptPenaltyType = _cursor.getString(_cursorIndexOfSettingwrongAttemptPenaltyType);
          }
          final int _tmpCertificateCutoffBadgeIndex;
          _tmpCertificateCutoffBadgeIndex = _cursor.getInt(_cursorIndexOfSettingcertificateCutoffBadgeIndex);
          final int _tmpCertificateScore;
          _tmpCertificateScore = _cursor.getInt(_cursorIndexOfSettingcertificateScore);
          final int _tmpCertificateExpiry;
          _tmpCertificateExpiry = _cursor.getInt(_cursorIndexOfSettingcertificateExpiry);
          final String _tmpDisplayTopMissions;
          if (_cursor.isNull(_cursorIndexOfSettingdisplayTopMissions)) {
            _tmpDisplayTopMissions = null;
          } else {
            _tmpDisplayTopMissions = _cursor.getString(_cursorIndexOfSettingdisplayTopMissions);
          }
          final boolean _tmpPptUploadByAdmin;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfSettingpptUploadByAdmin);
          _tmpPptUploadByAdmin = _tmp_4 != 0;
          final boolean _tmpAutoRedo;
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfSettingautoRedo);
          _tmpAutoRedo = _tmp_5 != 0;
          // Boxed so that a stored NULL is kept as null.
          final Integer _tmpScoringCriteria;
          if (_cursor.isNull(_cursorIndexOfSettingscoringCriteria)) {
            _tmpScoringCriteria = null;
          } else {
            _tmpScoringCriteria = _cursor.getInt(_cursorIndexOfSettingscoringCriteria);
          }
          final CompletionCriteria _tmpCompletionCriteria;
          final String _tmp_6;
          if (_cursor.isNull(_cursorIndexOfSettingcompletionCriteria)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getString(_cursorIndexOfSettingcompletionCriteria);
          }
          _tmpCompletionCriteria = __learnerDueDateConverter.toCompletionCriteria(_tmp_6);
          final PassingCutoff _tmpPassingCutoff;
          final String _tmp_7;
          if (_cursor.isNull(_cursorIndexOfSettingpassingCutoff)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getString(_cursorIndexOfSettingpassingCutoff);
          }
          _tmpPassingCutoff = __passingCutOffConverter.toPassingCutoff(_tmp_7);
          final List<String> _tmpRefMediaIds;
          final String _tmp_8;
          if (_cursor.isNull(_cursorIndexOfSettingrefMediaIds)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getString(_cursorIndexOfSettingrefMediaIds);
          }
          _tmpRefMediaIds = __stringListConverter.toStringList(_tmp_8);
          _tmpSetting = new EntitySetting(_tmpId,_tmpVersion,_tmpType,_tmpContentScoring,_tmpCompetetiveness,_tmpCertificate,_tmpSocialLevel,_tmpRandomize,_tmpTimeLimit,_tmpBadges,_tmpWrongAttemptPenalty,_tmpWrongAttemptPenaltyType,_tmpCertificateCutoffBadgeIndex,_tmpCertificateScore,_tmpCertificateExpiry,_tmpDisplayTopMissions,_tmpPptUploadByAdmin,_tmpAutoRedo,_tmpScoringCriteria,_tmpCompletionCriteria,_tmpPassingCutoff,_tmpRefMediaIds);
        } else {
          _tmpSetting = null;
        }
        final EntityData _tmpData;
        // The data object is built unless all four data columns are null.
        if (!(_cursor.isNull(_cursorIndexOfDataid) && _cursor.isNull(_cursorIndexOfDataversion) && _cursor.isNull(_cursorIndexOfDataplayableId) && _cursor.isNull(_cursorIndexOfDatamaxScore))) {
          final String _tmpId_1;
          if (_cursor.isNull(_cursorIndexOfDataid)) {
            _tmpId_1 = null;
          } else {
            _tmpId_1 = _cursor.getString(_cursorIndexOfDataid);
          }
          final int _tmpVersion_1;
          _tmpVersion_1 = _cursor.getInt(_cursorIndexOfDataversion);
          final String _tmpPlayableId;
          if (_cursor.isNull(_cursorIndexOfDataplayableId)) {
            _tmpPlayableId = null;
          } else {
            _tmpPlayableId = _cursor.getString(_cursorIndexOfDataplayableId);
          }
          final int _tmpMaxScore;
          _tmpMaxScore = _cursor.getInt(_cursorIndexOfDatamaxScore);
          _tmpData = new EntityData(_tmpId_1,_tmpVersion_1,_tmpPlayableId,_tmpMaxScore);
        } else {
          _tmpData = null;
        }
        // entityVersion goes last in the constructor, after setting and data.
        _item_1 = new EntityVersionedData(_tmpEntityId,_tmpSetting,_tmpData,_tmpEntityVersion);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
