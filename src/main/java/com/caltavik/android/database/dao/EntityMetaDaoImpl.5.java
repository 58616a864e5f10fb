package com.caltavik.android.database.dao;

import android.database.Cursor;
import androidx.paging.DataSource;
import androidx.room.RoomDatabase;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;
import com.caltavik.android.database.converters.CoachingSessionTypeConverter;
import com.caltavik.android.database.converters.CompletionCriteriaConverter;
import com.caltavik.android.database.converters.EntityStateConverter;
import com.caltavik.android.database.converters.EntityStatusConverter;
import com.caltavik.android.database.converters.EntityTypeConverter;
import com.caltavik.android.database.converters.ModelListConverter;
import com.caltavik.android.database.converters.ReviewerSettingsConverter;
import com.caltavik.android.database.converters.StringListConverter;
import com.caltavik.android.database.converters.StringMapConverter;
import com.caltavik.android.database.enums.EntityState;
import com.caltavik.android.database.enums.EntityStatus;
import com.caltavik.android.database.enums.EntityType;
import com.caltavik.android.vos.entity.PerformanceEntityVo;

import java.util.ArrayList;
import java.util.List;

/**
 * Each converter is held per DAO instance and reused for every row instead of being created per
 * read.
 */
public final class EntityMetaDaoImpl implements EntityMetaDao {
    private final ModelListConverter __modelListConverter = new ModelListConverter();
    private final CompletionCriteriaConverter __completionCriteriaConverter = new CompletionCriteriaConverter();
    private final StringListConverter __stringListConverter = new StringListConverter();
    private final EntityTypeConverter __entityTypeConverter = new EntityTypeConverter();
    private final CoachingSessionTypeConverter __coachingSessionTypeConverter = new CoachingSessionTypeConverter();
    private final ReviewerSettingsConverter __reviewerSettingsConverter = new ReviewerSettingsConverter();
    private final EntityStateConverter __entityStateConverter = new EntityStateConverter();
    private final EntityStatusConverter __entityStatusConverter = new EntityStatusConverter();
    private final StringMapConverter __stringMapConverter = new StringMapConverter();
    private final RoomDatabase __db;

    /*
     * Pages rows of the given query into performance entity records; the source
     * is invalidated when VIEW_ENTITY_META changes. Missing columns fall back to
     * null, zero or false.
     */
    @Override
    public DataSource.Factory<Integer, PerformanceEntityVo> getPerformanceEntitiesPaged(final SimpleSQLiteQuery query) {
        final SupportSQLiteQuery sourceQuery = query;
        // Both names refer to the same query object. Every DataSource the factory creates reruns
        // this one query, with the library adding its own LIMIT and OFFSET.
        final SupportSQLiteQuery pagedQuery = sourceQuery;
        return new DataSource.Factory<Integer, PerformanceEntityVo>() {
            @Override
            public LimitOffsetDataSource<PerformanceEntityVo> create() {
                // Only VIEW_ENTITY_META is watched, so writes to any other table the query reads
                // will not invalidate loaded pages. The false and true arguments are the library's
                // inTransaction and registerObserverImmediately flags.
                return new LimitOffsetDataSource<PerformanceEntityVo>(__db, pagedQuery, false, true, "VIEW_ENTITY_META") {
                    @Override
                    protected List<PerformanceEntityVo> convertRows(Cursor _inputCursor) {
                        // The query is raw, so its column set depends on the caller's SELECT.
                        // getColumnIndex returns -1 for an absent column, and every field below
                        // checks for -1 before reading.
                        final int _cursorIndexOfEntityId = CursorUtil.getColumnIndex(_inputCursor, "entityId");
                        final int _cursorIndexOfName = CursorUtil.getColumnIndex(_inputCursor, "name");
                        final int _cursorIndexOfDesc = CursorUtil.getColumnIndex(_inputCursor, "desc");
                        final int _cursorIndexOfType = CursorUtil.getColumnIndex(_inputCursor, "type");
                        final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(_inputCursor, "status");
                        final int _cursorIndexOfCurrentState = CursorUtil.getColumnIndex(_inputCursor, "currentState");
                        final int _cursorIndexOfPercentageCompletion = CursorUtil.getColumnIndex(_inputCursor, "percentageCompletion");
                        final int _cursorIndexOfTotalScore = CursorUtil.getColumnIndex(_inputCursor, "totalScore");
                        final int _cursorIndexOfMaxScore = CursorUtil.getColumnIndex(_inputCursor, "maxScore");
                        final int _cursorIndexOfCertificateReceived = CursorUtil.getColumnIndex(_inputCursor, "certificateReceived");
                        final int _cursorIndexOfCertificateUrl = CursorUtil.getColumnIndex(_inputCursor, "certificateUrl");
                        // The cursor column names carry a "setting" prefix that the object fields
                        // do not, so these lookups must keep the prefixed names.
                        final int _cursorIndexOfContentScoring = CursorUtil.getColumnIndex(_inputCursor, "settingcontentScoring");
                        final int _cursorIndexOfCurrentBadgeIdx = CursorUtil.getColumnIndex(_inputCursor, "currentBadgeIdx");
                        final int _cursorIndexOfCurrentBadgeThumbnail = CursorUtil.getColumnIndex(_inputCursor, "currentBadgeThumbnail");
                        final int _cursorIndexOfRefMediaIds = CursorUtil.getColumnIndex(_inputCursor, "settingrefMediaIds");
                        final int _cursorIndexOfMissionCoachingScorePercentage = CursorUtil.getColumnIndex(_inputCursor, "missionCoachingScorePercentage");

                        // The list is presized to the cursor's row count, which here is the size
                        // of one page window.
                        final List<PerformanceEntityVo> _result = new ArrayList<PerformanceEntityVo>(_inputCursor.getCount());
                        // The cursor arrives positioned before its first row, so moveToNext visits
                        // every row of the page once. An empty page yields an empty list.
                        while(_inputCursor.moveToNext()) {
                            final String id;
                            if (_cursorIndexOfEntityId == -1 || _inputCursor.isNull(_cursorIndexOfEntityId)) {
                                id = null;
                            } else {
                                id = _inputCursor.getString(_cursorIndexOfEntityId);
                            }
                            final String name;
                            if (_cursorIndexOfName == -1 || _inputCursor.isNull(_cursorIndexOfName)) {
                                name = null;
                            } else {
                                name = _inputCursor.getString(_cursorIndexOfName);
                            }
                            final String desc;
                            if (_cursorIndexOfDesc == -1 || _inputCursor.isNull(_cursorIndexOfDesc)) {
                                desc = null;
                            } else {
                                desc = _inputCursor.getString(_cursorIndexOfDesc);
                            }
                            final EntityType type;
                            // Unlike the other columns, there is no isNull check here. A NULL type
                            // reads as 0 through getInt and is still handed to the converter.
                            if (_cursorIndexOfType == -1) {
                                type = null;
                            } else {
                                final int _tmp = _inputCursor.getInt(_cursorIndexOfType);
                                type = __entityTypeConverter.toEntityType(_tmp);
                            }
                            final EntityStatus status;
                            if (_cursorIndexOfStatus == -1) {
                                status = null;
                            } else {
                                final String _tmp_1;
                                // A NULL status reaches the converter as null, so how an unset
                                // status maps is decided by toEntityStatus.
                                if (_inputCursor.isNull(_cursorIndexOfStatus)) {
                                    _tmp_1 = null;
                                } else {
                                    _tmp_1 = _inputCursor.getString(_cursorIndexOfStatus);
                                }
                                status = __entityStatusConverter.toEntityStatus(_tmp_1);
                            }
                            final EntityState currentState;
                            if (_cursorIndexOfCurrentState == -1) {
                                currentState = null;
                            } else {
                                final String _tmp_2;
                                if (_inputCursor.isNull(_cursorIndexOfCurrentState)) {
                                    _tmp_2 = null;
                                } else {
                                    _tmp_2 = _inputCursor.getString(_cursorIndexOfCurrentState);
                                }
                                currentState = __entityStateConverter.toEntityState(_tmp_2);
                            }
                            final int percentageCompletion;
                            // A missing column gives 0, and so does a NULL value, because getInt
                            // returns 0 for NULL. This makes "absent" and "zero" indistinguishable
                            // for this field and for the score and badge fields.
                            if (_cursorIndexOfPercentageCompletion == -1) {
                                percentageCompletion = 0;
                            } else {
                                percentageCompletion = _inputCursor.getInt(_cursorIndexOfPercentageCompletion);
                            }
                            final int totalScore;
                            if (_cursorIndexOfTotalScore == -1) {
                                totalScore = 0;
                            } else {
                                totalScore = _inputCursor.getInt(_cursorIndexOfTotalScore);
                            }
                            final int maxScore;
                            if (_cursorIndexOfMaxScore == -1) {
                                maxScore = 0;
                            } else {
                                maxScore = _inputCursor.getInt(_cursorIndexOfMaxScore);
                            }
                            final boolean certificateReceived;
                            final int _tmp_3;
                            if (_cursorIndexOfCertificateReceived == -1) {
                                _tmp_3 = 0;
                            } else {
                                _tmp_3 = _inputCursor.getInt(_cursorIndexOfCertificateReceived);
                            }
                            // The flag is stored as an integer, and any nonzero value counts as
                            // true. For example, 1 and 2 both give true, while 0, NULL or a
                            // missing column give false.
                            certificateReceived = _tmp_3 != 0;
                            final String certificateUrl;
                            if (_cursorIndexOfCertificateUrl == -1) {
                                certificateUrl = null;
                            } else {
                                if (_inputCursor.isNull(_cursorIndexOfCertificateUrl)) {
                                    certificateUrl = null;
                                } else {
                                    certificateUrl = _inputCursor.getString(_cursorIndexOfCertificateUrl);
                                }
                            }
                            final boolean contentScoring;
                            final int _tmp_4;
                            if (_cursorIndexOfContentScoring == -1) {
                                _tmp_4 = 0;
                            } else {
                                _tmp_4 = _inputCursor.getInt(_cursorIndexOfContentScoring);
                            }
                            // The same integer-to-boolean rule applies here: nonzero is true, and
                            // 0, NULL or a missing column is false.
                            contentScoring = _tmp_4 != 0;
                            final int currentBadgeIdx;
                            if (_cursorIndexOfCurrentBadgeIdx == -1) {
                                currentBadgeIdx = 0;
                            } else {
                                currentBadgeIdx = _inputCursor.getInt(_cursorIndexOfCurrentBadgeIdx);
                            }
                            final String currentBadgeThumbnail;
                            if (_cursorIndexOfCurrentBadgeThumbnail == -1) {
                                currentBadgeThumbnail = null;
                            } else {
                                if (_inputCursor.isNull(_cursorIndexOfCurrentBadgeThumbnail)) {
                                    currentBadgeThumbnail = null;
                                } else {
                                    currentBadgeThumbnail = _inputCursor.getString(_cursorIndexOfCurrentBadgeThumbnail);
                                }
                            }
                            final List<String> refMediaIds;
                            if (_cursorIndexOfRefMediaIds == -1) {
                                refMediaIds = null;
                            } else {
                                final String _tmp_5;
                                if (_inputCursor.isNull(_cursorIndexOfRefMediaIds)) {
                                    _tmp_5 = null;
                                } else {
                                    _tmp_5 = _inputCursor.getString(_cursorIndexOfRefMediaIds);
                                }
                                // The list is stored as one string column and rebuilt by the
                                // converter. A NULL column still goes through toStringList as
                                // null, while a missing column skips the converter and gives null.
                                refMediaIds = __stringListConverter.toStringList(_tmp_5);
                            }
                            final Integer missionCoachingScorePercentage;
                            // This field is a nullable Integer, so a NULL column stays null
                            // instead of collapsing to 0. That keeps "no coaching score" distinct
                            // from a score of 0%.
                            if (_cursorIndexOfMissionCoachingScorePercentage == -1 || _inputCursor.isNull(_cursorIndexOfMissionCoachingScorePercentage)) {
                                missionCoachingScorePercentage = null;
                            } else {
                                missionCoachingScorePercentage = _inputCursor.getInt(_cursorIndexOfMissionCoachingScorePercentage);
                            }

                            // The arguments are positional, so their order must match the
                            // PerformanceEntityVo constructor exactly. Swapping two fields of the
                            // same type, such as totalScore and maxScore, would still compile.
                            final PerformanceEntityVo
                                    _item = new PerformanceEntityVo(id, name, desc, type, status, currentState,
                                    percentageCompletion, totalScore, maxScore, certificateReceived,
                                    certificateUrl, contentScoring, currentBadgeIdx, currentBadgeThumbnail,
                                    refMediaIds, missionCoachingScorePercentage);
                            _result.add(_item);
                        }
                        return _result;
                    }
                };
            }
        };
    }
}
