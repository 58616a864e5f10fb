package com.caltavik.android.database.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.StringUtil;
import com.caltavik.android.database.converters.CoachingSessionTypeConverter;
import com.caltavik.android.database.converters.CompletionCriteriaConverter;
import com.caltavik.android.database.converters.DueDateTypeConverter;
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
 * Reads rows of VIEW_ENTITY_META into PerformanceEntityVo objects, using the converter fields to
 * turn stored values into enums and lists.
 */
public final class EntityMetaDaoImpl implements EntityDao {
    private final ModelListConverter entityConverter = new ModelListConverter();
    private final CompletionCriteriaConverter learnerDueDateConverter = new CompletionCriteriaConverter();
    private final StringListConverter stringListConverter = new StringListConverter();
    private final EntityTypeConverter entityTypeConverter = new EntityTypeConverter();
    private final CoachingSessionTypeConverter enumConverter = new CoachingSessionTypeConverter();
    private final ReviewerSettingsConverter coachingConverter = new ReviewerSettingsConverter();
    private final DueDateTypeConverter dueDateTypeConverter = new DueDateTypeConverter();
    private final EntityStateConverter entityStateConverter = new EntityStateConverter();
    private final EntityStatusConverter entityStatusConverter = new EntityStatusConverter();
    private final StringMapConverter stringMapConverter = new StringMapConverter();

    private final RoomDatabase database;

    @Override
    public androidx.paging.DataSource.Factory<Integer, PerformanceEntityVo> getPerformanceEntitiesByIds(List<String> types) {
        StringBuilder stringBuilder = StringUtil.newStringBuilder();
        stringBuilder.append("SELECT  entityId, name, type, desc, status, currentState, sessionState, certificateReceived, certificateUrl, entityId, totalScore, maxScore, percentageCompletion, settingcontentScoring, settingrefMediaIds, currentBadgeIdx, missionCoachingScorePercentage ");
        stringBuilder.append("  FROM  VIEW_ENTITY_META ");
        stringBuilder.append(" WHERE type IN (");
        // An empty list yields "IN ()", which SQLite accepts as matching no rows.
        int stringSize = types.size();
        StringUtil.appendPlaceholders(stringBuilder, stringSize);
        stringBuilder.append(")");
        // The argument count must equal the number of placeholders appended above. For example,
        // three types give "IN (?,?,?)" and three arguments.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(stringBuilder.toString(), 0 + stringSize);
        // SQLite bind indices start at 1, not 0.
        int i = 1;
        for (String str : types) {
            // A null element binds SQL NULL. "type IN (NULL)" never matches a row, so a null entry
            // adds no results.
            if (str == null) {
                query.bindNull(i);
            } else {
                query.bindString(i, str);
            }
            i++;
        }
        return new androidx.paging.DataSource.Factory<Integer, PerformanceEntityVo>() {
            @Override
            public LimitOffsetDataSource<PerformanceEntityVo> d() {
                // Every data source created by d() reuses the same query, and the rows are paged
                // with LIMIT and OFFSET. Naming VIEW_ENTITY_META here ties invalidation to that
                // name.
                return new LimitOffsetDataSource<PerformanceEntityVo>(database, query, false, true, "VIEW_ENTITY_META") {
                    @Override
                    protected List<PerformanceEntityVo> convertRows(Cursor cursor) {
                        // Columns are looked up by name, so the order in the SELECT list does not
                        // matter. A column renamed in the view must also be renamed here.
                        int columnIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "entityId");
                        int columnIndex2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "name");
                        int columnIndex3 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "type");
                        int columnIndex4 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "desc");
                        int columnIndex5 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "status");
                        int columnIndex6 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "currentState");
                        int columnIndex7 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "certificateReceived");
                        int columnIndex8 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "certificateUrl");
                        int columnIndex9 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "entityId");
                        int columnIndex10 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "totalScore");
                        int columnIndex11 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "maxScore");
                        int columnIndex12 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "percentageCompletion");
                        int columnIndex13 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "settingcontentScoring");
                        int columnIndex14 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "settingrefMediaIds");
                        int columnIndex15 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "currentBadgeIdx");
                        int columnIndex16 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "missionCoachingScorePercentage");
                        // The capacity is sized to the rows of the current page.
                        List<PerformanceEntityVo> performanceCourseVoList = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            String entityIdTemp;
                            if (cursor.isNull(columnIndex)) {
                                entityIdTemp = null;
                            } else {
                                entityIdTemp = cursor.getString(columnIndex);
                            }
                            String nameTemp;
                            if (cursor.isNull(columnIndex2)) {
                                nameTemp = null;
                            } else {
                                nameTemp = cursor.getString(columnIndex2);
                            }
                            int typeTemp;
                            typeTemp = cursor.getInt(columnIndex3);
                            // type is read as a plain int, with no null check, before conversion.
                            EntityType entityTypeTemp = entityTypeConverter.toEntityType(typeTemp);
                            String descTemp;
                            if (cursor.isNull(columnIndex4)) {
                                descTemp = null;
                            } else {
                                descTemp = cursor.getString(columnIndex4);
                            }
                            EntityStatus statusTemp;
                            String tmpStatus;
                            if (cursor.isNull(columnIndex5)) {
                                tmpStatus = null;
                            } else {
                                tmpStatus = cursor.getString(columnIndex5);
                            }
                            statusTemp = entityStatusConverter.toEntityStatus(tmpStatus);
                            EntityState state;
                            final String _tmpState;
                            if (cursor.isNull(columnIndex6)) {
                                _tmpState = null;
                            } else {
                                _tmpState = cursor.getString(columnIndex6);
                            }
                            state = entityStateConverter.toEntityState(_tmpState);
                            boolean received;
                            int _tmp3;
                            _tmp3 = cursor.getInt(columnIndex7);
                            // Booleans are stored as integers, and any nonzero value counts as
                            // true.
                            received = _tmp3 != 0;
                            String certUrl;
                            if (cursor.isNull(columnIndex8)) {
                                certUrl = null;
                            } else {
                                certUrl = cursor.getString(columnIndex8);
                            }
                            // The second entityId column is read but its value is not used
                            if (!cursor.isNull(columnIndex9)) {
                                cursor.getString(columnIndex9);
                            }
                            int tempTotalScore;
                            tempTotalScore = cursor.getInt(columnIndex10);
                            int tempMaxScore;
                            tempMaxScore = cursor.getInt(columnIndex11);
                            int tempPercentage;
                            tempPercentage = cursor.getInt(columnIndex12);
                            boolean tempIsScoringEnabled;
                            int _tmp4;
                            _tmp4 = cursor.getInt(columnIndex13);
                            tempIsScoringEnabled = _tmp4 != 0;
                            String mediaIds;
                            if (cursor.isNull(columnIndex14)) {
                                mediaIds = null;
                            } else {
                                mediaIds = cursor.getString(columnIndex14);
                            }
                            List<String> referenceMediaIds;
                            // The raw string, possibly null, is handed to the converter to become
                            // the reference media id list.
                            referenceMediaIds = stringListConverter.fromDatabase(mediaIds);
                            int tempBadge;
                            tempBadge = cursor.getInt(columnIndex15);
                            Integer tmpCoachesScore;
                            // The coaching score stays a nullable Integer so that a missing value
                            // is not read as 0.
                            if (cursor.isNull(columnIndex16)) {
                                tmpCoachesScore = null;
                            } else {
                                tmpCoachesScore = cursor.getInt(columnIndex16);
                            }
                            // Arguments follow the constructor order, not the column order. desc
                            // comes before type, and percentage comes before total and max score.
                            // The three int scores share one type, so swapping them would still
                            // compile and silently mix the values.
                            PerformanceEntityVo _item = new PerformanceEntityVo(entityIdTemp, nameTemp, descTemp, entityTypeTemp, statusTemp, state, tempPercentage, tempTotalScore, tempMaxScore, received, certUrl, tempIsScoringEnabled, tempBadge, null, referenceMediaIds, tmpCoachesScore);
                            performanceCourseVoList.add(_item);
                        }
                        return performanceCourseVoList;
                    }
                };
            }
        };
    }
}
