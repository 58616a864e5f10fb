/*
 * Serves performance data from local DAOs. Series and summary pass straight through,
 * certifications are mapped out of the learner profile stream, and entity lists come from one of
 * two paged DAO queries chosen by the filter. The ALL filter uses a type-list query, and every
 * other filter assembles raw SQL over VIEW_ENTITY_META and hands it to the DAO as a
 * SimpleSQLiteQuery. No state is shared between calls beyond the three DAO references set once in
 * the constructor.
 */
package com.caltavik.android.datasource.performance;

import android.content.SharedPreferences;

import androidx.paging.DataSource;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.caltavik.android.database.dao.SeriesDao;
import com.caltavik.android.database.dao.LearnerProfileDao;
import com.caltavik.android.database.dao.EntityDao;
import com.caltavik.android.database.entities.user.Certification;
import com.caltavik.android.database.enums.EntityState;
import com.caltavik.android.database.enums.EntityStatus;
import com.caltavik.android.database.enums.EntityType;
import com.caltavik.android.vos.entity.PerformanceEntityVo;
import com.caltavik.android.vos.entity.UserEntitiesSummaryData;
import com.caltavik.android.vos.performance.PerformanceEntityFilterType;
import com.caltavik.android.vos.series.PerformanceSeriesVo;

import io.reactivex.Observable;

import java.util.Arrays;
import java.util.List;

import kotlin.NotImplementedError;

public final class PerformanceLocalDataSourceImpl implements PerformanceDataSource {

    private final SeriesDao seriesDao;
    private final EntityDao entityDao;
    private final LearnerProfileDao profileDao;

    public PerformanceLocalDataSourceImpl(
        SeriesDao seriesDao,
        EntityDao entityDao,
        SharedPreferences sharedPreferences,
        LearnerProfileDao profileDao
    ) {
        this.seriesDao = seriesDao;
        this.entityDao = entityDao;
        this.profileDao = profileDao;
    }

    @Override
    public DataSource.Factory<Integer, PerformanceSeriesVo> getSeriesFactory() {
        // The series factory is the DAO's own, and nothing is filtered here.
        return seriesDao.getPerformanceSeriesFactory();
    }

    @Override
    public Observable<List<Certification>> getCertifications() {
        // Each profile the DAO emits is turned into its certification list, so subscribers get a
        // new list whenever the profile stream emits again.
        return profileDao.getProfile().map(profile -> profile.getCertifications());
    }

    @Override
    public Observable<Integer> getKScore() {
        throw new NotImplementedError("An operation is not implemented: " + "not implemented");
    }

    @Override
    public DataSource.Factory<Integer, PerformanceEntityVo> getEntityFactory(PerformanceEntityFilterType filter) {
        // ALL skips the SQL builder and passes the eleven type values, each converted to a string,
        // to the DAO's list-based query.
        if (filter == PerformanceEntityFilterType.ALL) {
            return entityDao.getPerformanceEntitiesByIds(
                Arrays.asList(
                    String.valueOf(EntityType.COURSE.getValue()),
                    String.valueOf(EntityType.UPDATE.getValue()),
                    String.valueOf(EntityType.VIDEO_PITCH_COACHING.getValue()),
                    String.valueOf(EntityType.VOICE_OVER_PPT_COACHING.getValue()),
                    String.valueOf(EntityType.TASK_EVALUATION_COACHING.getValue()),
                    String.valueOf(EntityType.SCREEN_CAPTURE_COACHING.getValue()),
                    String.valueOf(EntityType.ONE_TO_ONE_COACHING.getValue()),
                    String.valueOf(EntityType.ASSESSMENT.getValue()),
                    String.valueOf(EntityType.CHECKLIST.getValue()),
                    String.valueOf(EntityType.ILT.getValue()),
                    String.valueOf(EntityType.PERFORMANCE_EVALUATION_COACHING.getValue())
                )
            );
        }

        // Every other filter reads the same fixed column list from VIEW_ENTITY_META, and only the
        // WHERE clause appended below differs.
        StringBuilder builder = new StringBuilder();
        builder.append("SELECT entityId, name, type, desc, status, currentState, sessionState, certificateReceived, certificateUrl, entityId, totalScore, maxScore, percentageCompletion, settingcontentScoring, settingrefMediaIds, currentBadgeIdx, missionCoachingScorePercentage ");
        builder.append("  FROM  VIEW_ENTITY_META ");

        // A null filter passes the ALL check above and then throws NullPointerException here,
        // since Java cannot switch on a null enum. The values are concatenated straight into the
        // text, and they come from enum constants, not from the caller.
        switch (filter) {
            case ALL_COMPLETED_MODULE:
                builder.append(" WHERE type IN (");
                builder.append(EntityType.COURSE.getValue() + ",");
                builder.append(EntityType.UPDATE.getValue() + ",");
                builder.append(EntityType.ASSESSMENT.getValue());
                builder.append(")");
                // Status is compared with the enum name as text, as in status = 'COMPLETED', so
                // only rows storing that exact string match.
                builder.append(" AND status = '" + EntityStatus.COMPLETED.name() + "'");
                break;

            case MODULES_WITH_CERTIFICATE:
                builder.append(" WHERE type IN (");
                builder.append(EntityType.COURSE.getValue() + ",");
                builder.append(EntityType.UPDATE.getValue() + ",");
                builder.append(EntityType.ASSESSMENT.getValue());
                // There is no status condition here: a course, update or assessment matches once
                // certificateReceived is 1, whatever its status.
                builder.append(") AND certificateReceived = 1");
                break;

            case COMPLETED_COURSE:
                // This is a parenthesised single value, so type = (x) behaves like type = x.
                builder.append(" WHERE type = (");
                builder.append(EntityType.COURSE.getValue());
                builder.append(") AND status = '" + EntityStatus.COMPLETED.name() + "'");
                break;

            case COMPLETED_UPDATE:
                builder.append(" WHERE type = (");
                builder.append(EntityType.UPDATE.getValue());
                builder.append(") AND status = '" + EntityStatus.COMPLETED.name() + "'");
                break;

            case COMPLETED_ASSESSMENT:
                builder.append(" WHERE type = (");
                builder.append(EntityType.ASSESSMENT.getValue());
                builder.append(") AND status = '" + EntityStatus.COMPLETED.name() + "'");
                break;

            case COMPLETED_MISSION:
                builder.append(" WHERE type  IN (");
                builder.append(EntityType.OLD_MISSION.getValue() + ",");
                builder.append(EntityType.VOICE_OVER_PPT_COACHING.getValue() + ",");
                builder.append(EntityType.VIDEO_PITCH_COACHING.getValue() + ",");
                builder.append(EntityType.SCREEN_CAPTURE_COACHING.getValue() + ",");
                builder.append(EntityType.TASK_EVALUATION_COACHING.getValue());
                // Mission completion is judged by currentState rather than status, and either of
                // the two completed state names is accepted.
                builder.append(") AND currentState IN ('" + EntityState.COMPLETED.name() + "','" + EntityState.EntityState_COMPLETED.name() + "')");
                break;

            case COMPLETED_COACHING:
                builder.append(" WHERE type = (");
                builder.append(EntityType.ONE_TO_ONE_COACHING.getValue());
                builder.append(") AND currentState IN ('" + EntityState.COMPLETED.name() + "','" + EntityState.EntityState_COMPLETED.name() + "')");
                builder.append(" ");
                break;

            // Any filter not listed above gets courses, updates and assessments with no completion
            // condition; ALL never reaches this point because it returned earlier.
            default:
                builder.append(" WHERE type IN (");
                builder.append(EntityType.COURSE.getValue() + ",");
                builder.append(EntityType.UPDATE.getValue() + ",");
                builder.append(EntityType.ASSESSMENT.getValue());
                builder.append(") ");
                break;
        }

        String query = builder.toString();
        // The finished text is wrapped without bind arguments, and the DAO turns it into a paged
        // factory of entity rows.
        return entityDao.getPerformanceEntitiesPaged(new SimpleSQLiteQuery(query));
    }

    @Override
    public Observable<UserEntitiesSummaryData> getSummary() {
        // The summary comes straight from the entity DAO's observable.
        return entityDao.observeUserEntitiesSummary();
    }
}
