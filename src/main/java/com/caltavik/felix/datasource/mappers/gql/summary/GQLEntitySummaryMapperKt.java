/*
 * Converts GraphQL entity-summary fragments, and lists of review results that carry them, into
 * EntitySummary database objects. toDBO picks one of three populate helpers by the fragment's
 * activity type. Each helper reads the matching typed sub-object, replaces missing values with
 * defaults and builds an EntitySummary. toEntitySummary walks a review list, pulls the fragment
 * out of each review's module activity and keeps only the non-null results of toDBO.
 */
package com.caltavik.felix.datasource.mappers.gql.summary;

import com.caltavik.felix.beans.enums.EntityState;
import com.caltavik.felix.coaching.fragment.EntitySummaryGQL;
import com.caltavik.felix.coaching.queries.ListReviewQuery;
import com.caltavik.felix.coaching.type.UserCoachingSessionState;
import com.caltavik.felix.coaching.type.UserMissionState;
import com.caltavik.felix.database.entity.summary.EntitySummary;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class GQLEntitySummaryMapperKt {
    /**
     * Builds a summary from the one-to-one coaching view of the fragment, with entity version
     * always 0. It throws IllegalStateException when that view is absent, so only matching types
     * should be routed here.
     */
    private static final EntitySummary populateCoachingESumm(EntitySummaryGQL $this$populateCoachingESumm) {
        if ($this$populateCoachingESumm.getAsCoachingSessionActivity() != null) {
            EntitySummaryGQL.AsCoachingSessionActivity coachingSum = $this$populateCoachingESumm.getAsCoachingSessionActivity();
            EntitySummaryGQL.CoachingOutcome coachingOutcome = coachingSum.getCoachingOutcome();
            // The outcome itself may be null, and every outcome-derived field then falls back:
            // state becomes UNKNOWN, completed becomes false, and completedOn, score and maxScore
            // become null.
            UserCoachingSessionState entityState = coachingOutcome != null ? coachingOutcome.getEntityState() : null;
            String rawValue = entityState != null ? entityState.getRawValue() : null;
            // A missing outcome state maps to "UNKNOWN"
            EntityState state = EntityState.Companion.from(rawValue != null ? rawValue : "UNKNOWN");
            String userId = coachingSum.getUserId();
            String entityId = coachingSum.getEntityId();
            Integer num = coachingSum.getSessionNo();
            // A missing session number becomes 0, so null gives 0 and 3 gives 3.
            int sessionNo = num != null ? num : 0;
            Boolean completedValue;
            // The assignment inside the condition captures the boxed value so it is read only
            // once. A null Boolean becomes false instead of being unboxed into a
            // NullPointerException.
            boolean completed = coachingOutcome != null && (completedValue = coachingOutcome.getCompleted()) != null ? completedValue : false;
            Object completedOnValue;
            // completedOn arrives as an untyped Object and is converted by
            // GQLSessionSummaryMapperKt.getLong only when it is present.
            Long completedOn = coachingOutcome != null && (completedOnValue = coachingOutcome.getCompletedOn()) != null ? GQLSessionSummaryMapperKt.getLong(completedOnValue) : null;
            EntitySummaryGQL.Score1 score;
            Integer scoreValue = coachingOutcome != null && (score = coachingOutcome.getScore()) != null ? score.getScore() : null;
            EntitySummaryGQL.MaxScore1 maxScore;
            // The constructor arguments are, in order: userId, entityId, entity version, session
            // number, completed, completedOn, score, maxScore and state. The constant 0 fills the
            // version slot because no version is read from the coaching view.
            return new EntitySummary(userId, entityId, 0, sessionNo, completed, completedOn, scoreValue, coachingOutcome != null && (maxScore = coachingOutcome.getMaxScore()) != null ? maxScore.getMaxScore() : null, state);
        }
        throw new IllegalStateException("Received null in coaching entity summary");
    }

    /**
     * Has the same shape as the coaching mapping but reads the competency-assessment view and its
     * outcome. It also hard-codes version 0 and throws when the view is missing.
     */
    private static final EntitySummary populateCompetencyESumm(EntitySummaryGQL $this$populateCompetencyESumm) {
        if ($this$populateCompetencyESumm.getAsCompetencyAssesmentActivity() != null) {
            EntitySummaryGQL.AsCompetencyAssesmentActivity asCompetencyAssSum = $this$populateCompetencyESumm.getAsCompetencyAssesmentActivity();
            EntitySummaryGQL.CompetencyOutcome competencyOutcome = asCompetencyAssSum.getCompetencyOutcome();
            // The competency outcome's state uses the coaching-session state type, so the same
            // raw-value lookup applies.
            UserCoachingSessionState entityState = competencyOutcome != null ? competencyOutcome.getEntityState() : null;
            String rawValue = entityState != null ? entityState.getRawValue() : null;
            // A missing outcome state maps to "UNKNOWN"
            EntityState state = EntityState.Companion.from(rawValue != null ? rawValue : "UNKNOWN");
            String userId = asCompetencyAssSum.getUserId();
            String entityId = asCompetencyAssSum.getEntityId();
            Integer num = asCompetencyAssSum.getSessionNo();
            int sessionNo = num != null ? num : 0;
            Boolean completedValue;
            boolean completed = competencyOutcome != null && (completedValue = competencyOutcome.getCompleted()) != null ? completedValue : false;
            Object completedOnValue;
            Long completedOn = competencyOutcome != null && (completedOnValue = competencyOutcome.getCompletedOn()) != null ? GQLSessionSummaryMapperKt.getLong(completedOnValue) : null;
            EntitySummaryGQL.Score2 score;
            Integer scoreValue = competencyOutcome != null && (score = competencyOutcome.getScore()) != null ? score.getScore() : null;
            EntitySummaryGQL.MaxScore2 maxScore;
            return new EntitySummary(userId, entityId, 0, sessionNo, completed, completedOn, scoreValue, competencyOutcome != null && (maxScore = competencyOutcome.getMaxScore()) != null ? maxScore.getMaxScore() : null, state);
        }
        throw new IllegalStateException("Received null in coaching entity summary");
    }

    /**
     * Unlike the other two helpers, this reads a real entity version from the activity. It also
     * dereferences the mission outcome directly without a null check, so the outcome is expected
     * to be present.
     */
    private static final EntitySummary populateMissionESumm(EntitySummaryGQL $this$populateMissionESumm) {
        if ($this$populateMissionESumm.getAsMissionActivity() != null) {
            EntitySummaryGQL.AsMissionActivity asMissionActivity = $this$populateMissionESumm.getAsMissionActivity();
            UserMissionState missionState = asMissionActivity.getMissionOutcome().getEntityState();
            String rawValue = missionState != null ? missionState.getRawValue() : null;
            // A missing outcome state maps to "UNKNOWN"
            EntityState state = EntityState.Companion.from(rawValue != null ? rawValue : "UNKNOWN");
            String userId = asMissionActivity.getUserId();
            String entityId = asMissionActivity.getEntityId();
            int entityVersion = asMissionActivity.getEntityVersion();
            Integer num = asMissionActivity.getSessionNo();
            int sessionNo = num != null ? num : 0;
            EntitySummaryGQL.MissionOutcome missionOutcome;
            Boolean completedValue = (missionOutcome = asMissionActivity.getMissionOutcome()).getCompleted();
            boolean completed = completedValue != null ? completedValue : false;
            Long completedOn = missionOutcome.getCompletedOn() != null ? GQLSessionSummaryMapperKt.getLong(missionOutcome.getCompletedOn()) : null;
            // Score and max score are unwrapped to int and then boxed again. A missing wrapper
            // gives null rather than 0.
            Integer scoreValue = missionOutcome.getScore() != null ? Integer.valueOf(missionOutcome.getScore().getScore()) : null;
            Integer maxScoreValue = missionOutcome.getMaxScore() != null ? Integer.valueOf(missionOutcome.getMaxScore().getMaxScore()) : null;
            return new EntitySummary(userId, entityId, entityVersion, sessionNo, completed, completedOn, scoreValue, maxScoreValue, state);
        }
        throw new IllegalStateException("Received null in mission entity summary");
    }

    public static final EntitySummary toDBO(EntitySummaryGQL $this$toDBO) {
        // Routes by activity type. The four listed coaching types share the mission mapping,
        // one-to-one goes to the coaching mapping, and performance evaluation and competency
        // assessment go to the competency mapping.
        switch ($this$toDBO.getType()) {
            case VOICE_OVER_PPT_COACHING: 
            case VIDEO_PITCH_COACHING: 
            case TASK_EVALUATION_COACHING: 
            case SCREEN_CAPTURE_COACHING: {
                return GQLEntitySummaryMapperKt.populateMissionESumm($this$toDBO);
            }
            case ONE_TO_ONE_COACHING: {
                return GQLEntitySummaryMapperKt.populateCoachingESumm($this$toDBO);
            }
            case PERFORMANCE_EVALUATION_COACHING: 
            case COMPETENCY_ASSESSMENT: {
                return GQLEntitySummaryMapperKt.populateCompetencyESumm($this$toDBO);
            }
        }
        // Any type not listed above yields null, and toEntitySummary relies on this to drop those
        // activities.
        return null;
    }

    public static final List<EntitySummary> toEntitySummary(List<ListReviewQuery.Review> $this$toEntitySummary) {
        ArrayList<EntitySummary> arrayList = new ArrayList<>();
        Collection<EntitySummary> destination = new ArrayList<>();
        for (ListReviewQuery.Review it : $this$toEntitySummary) {
            // Null reviews are skipped
            if (it == null) continue;
            ListReviewQuery.ModuleActivity moduleActivity = it.getModuleActivity();
            ListReviewQuery.ModuleActivity.Fragments fragments;
            EntitySummaryGQL entitySummaryGQL;
            // The chain stops at the first null among module activity, fragments and summary
            // fragment, giving null. For example, a review with no module activity is skipped.
            EntitySummary entitySummary = moduleActivity != null && (fragments = moduleActivity.getFragments()) != null && (entitySummaryGQL = fragments.getEntitySummaryGQL()) != null ? GQLEntitySummaryMapperKt.toDBO(entitySummaryGQL) : null;
            if (entitySummary == null) continue;
            destination.add(entitySummary);
        }
        // Results are collected in encounter order and then copied into the returned list. Output
        // order therefore follows input order, minus the skipped entries.
        arrayList.addAll(destination);
        return arrayList;
    }
}
