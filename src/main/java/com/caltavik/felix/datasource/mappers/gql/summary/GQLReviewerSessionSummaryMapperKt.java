/*
 * Converts GraphQL reviewer-session summary fragments into ReviewerSessionSummary database
 * objects. Each fragment holds one of three attempt-outcome variants: mission, coaching session or
 * competency assessment. toDBO picks the variant, and a matching populate method copies its
 * reviewer-session fields. Absent session numbers and versions become 0, an absent reviewer id
 * becomes an empty string, an absent state becomes "UNKNOWN", and timestamps and durations go
 * through GQLSessionSummaryMapperKt.getLong. toReviewerSessionSummary flattens the attempts of a
 * list of review query results into one list of these objects, grouped by activity kind.
 */
package com.caltavik.felix.datasource.mappers.gql.summary;

import com.caltavik.felix.UtilsKt;
import com.caltavik.felix.beans.enity.form.LearnerApproval;
import com.caltavik.felix.beans.enity.form.Remediation;
import com.caltavik.felix.beans.enums.ReviewerState;
import com.caltavik.felix.coaching.fragment.ReviewerSessionSummaryGQL;
import com.caltavik.felix.coaching.queries.ListReviewQuery;
import com.caltavik.felix.database.entity.summary.ReviewerSessionSummary;

import java.util.ArrayList;
import java.util.List;

public final class GQLReviewerSessionSummaryMapperKt {
    /**
     * Returns null when the fragment is not a coaching outcome or has no reviewer session, so a
     * caller may get null even after toDBO picked this variant. The entity id here is read from
     * the reviewer session itself.
     */
    private static final ReviewerSessionSummary populateCoachingRSSumm(ReviewerSessionSummaryGQL gql) {
        if(gql.getAsCoachingSessionAttemptOutcome()==null
                || gql.getAsCoachingSessionAttemptOutcome().getReviewerSession() == null)
        {
            return null;
        }
        // Each variant exposes its own generated reviewer-session type (ReviewerSession,
        // ReviewerSession1, ReviewerSession2), which is why the same field mapping is written out
        // once per variant.
        ReviewerSessionSummaryGQL.ReviewerSession reviewerSession = (gql.getAsCoachingSessionAttemptOutcome().getReviewerSession());
        // The state falls back to "UNKNOWN" at every missing level: a reviewer state whose current
        // value is null yields fromState("UNKNOWN"). Each schedule time is null if either the
        // schedule block or that one field is missing. Remediations take UtilsKt.getDEFAULT_NULL()
        // cast through Object. A LearnerApproval is always built, with three null parts when the
        // approval is absent. The duration comes from getReviewerDuration.
        return new ReviewerSessionSummary(
                reviewerSession.getUserId(),
                reviewerSession.getEntityId(),
                reviewerSession.getSessionNo() != null ? reviewerSession.getSessionNo() : 0 ,
                        reviewerSession.getEntityVersion() != null ? reviewerSession.getEntityVersion() : 0,
                reviewerSession.getReviewerId() != null ? reviewerSession.getReviewerId() : "" ,
                ReviewerState.Companion.fromState(reviewerSession.getReviewerState() !=null ? (reviewerSession.getReviewerState().getCurrent()!= null ? (reviewerSession.getReviewerState().getCurrent().getRawValue() != null ? reviewerSession.getReviewerState().getCurrent().getRawValue() : "UNKNOWN") : "UNKNOWN") : "UNKNOWN"),
                reviewerSession.getReviewedOn() != null ? GQLSessionSummaryMapperKt.getLong(reviewerSession.getReviewedOn()) : null,
                        reviewerSession.getScore(),
                        reviewerSession.getMaxScore(),
                reviewerSession.getScheduleInformation() != null ? (reviewerSession.getScheduleInformation().getScheduledFrom()!= null ? GQLSessionSummaryMapperKt.getLong(reviewerSession.getScheduleInformation().getScheduledFrom()) : null) : null,
                reviewerSession.getScheduleInformation() != null ? (reviewerSession.getScheduleInformation().getScheduledOn()!= null ? GQLSessionSummaryMapperKt.getLong(reviewerSession.getScheduleInformation().getScheduledOn()) : null):null ,
                reviewerSession.getScheduleInformation() != null ? (reviewerSession.getScheduleInformation().getScheduledUntil()!= null ? GQLSessionSummaryMapperKt.getLong(reviewerSession.getScheduleInformation().getScheduledUntil()) : null):null,
                (List<Remediation>) (Object) UtilsKt.getDEFAULT_NULL(),
                reviewerSession.getReviewerDuration() != null ? GQLSessionSummaryMapperKt.getLong(reviewerSession.getReviewerDuration()) : null,
                new LearnerApproval(reviewerSession.getLearnerApproval() != null ? reviewerSession.getLearnerApproval().getApproved(): null ,
                        reviewerSession.getLearnerApproval() != null ? reviewerSession.getLearnerApproval().getComment(): null ,
                        reviewerSession.getLearnerApproval() != null ? (reviewerSession.getLearnerApproval().getTimestamp() != null ? GQLSessionSummaryMapperKt.getLong(reviewerSession.getLearnerApproval().getTimestamp()): null) :null ),
                null);
    }
    /**
     * Same mapping as the coaching variant, applied to the competency-assessment outcome. Returns
     * null when that outcome or its reviewer session is missing.
     */
    private static final ReviewerSessionSummary populateCompetencyRSSumm(ReviewerSessionSummaryGQL gql) {
        if(gql.getAsCompetencyAssesmentAttemptOutcome()==null
                || gql.getAsCompetencyAssesmentAttemptOutcome().getReviewerSession() == null)
        {
            return null;
        }
        ReviewerSessionSummaryGQL.ReviewerSession1 reviewerSession = (gql.getAsCompetencyAssesmentAttemptOutcome().getReviewerSession());
        // Field order and fallbacks match the coaching constructor call. The duration is read from
        // getReviewDuration, the getter this generated type provides.
        return new ReviewerSessionSummary(
                reviewerSession.getUserId(),
                reviewerSession.getEntityId(),
                reviewerSession.getSessionNo() != null ? reviewerSession.getSessionNo() : 0 ,
                        reviewerSession.getEntityVersion() != null ? reviewerSession.getEntityVersion() : 0,
                reviewerSession.getReviewerId() != null ? reviewerSession.getReviewerId() : "" ,
                ReviewerState.Companion.fromState(reviewerSession.getReviewerState() !=null ? (reviewerSession.getReviewerState().getCurrent()!= null ? (reviewerSession.getReviewerState().getCurrent().getRawValue() != null ? reviewerSession.getReviewerState().getCurrent().getRawValue() : "UNKNOWN") : "UNKNOWN") : "UNKNOWN"),
                reviewerSession.getReviewedOn() != null ? GQLSessionSummaryMapperKt.getLong(reviewerSession.getReviewedOn()) : null,
                reviewerSession.getScore(),
                reviewerSession.getMaxScore(),
                reviewerSession.getScheduleInformation() != null ? (reviewerSession.getScheduleInformation().getScheduledFrom()!= null ? GQLSessionSummaryMapperKt.getLong(reviewerSession.getScheduleInformation().getScheduledFrom()) : null) : null,
                reviewerSession.getScheduleInformation() != null ? (reviewerSession.getScheduleInformation().getScheduledOn()!= null ? GQLSessionSummaryMapperKt.getLong(reviewerSession.getScheduleInformation().getScheduledOn()) : null):null ,
                reviewerSession.getScheduleInformation() != null ? (reviewerSession.getScheduleInformation().getScheduledUntil()!= null ? GQLSessionSummaryMapperKt.getLong(reviewerSession.getScheduleInformation().getScheduledUntil()) : null):null,
                (List<Remediation>) (Object) UtilsKt.getDEFAULT_NULL(),
                reviewerSession.getReviewDuration() != null ? GQLSessionSummaryMapperKt.getLong(reviewerSession.getReviewDuration()) : null,
                new LearnerApproval(reviewerSession.getLearnerApproval() != null ? reviewerSession.getLearnerApproval().getApproved(): null ,
                        reviewerSession.getLearnerApproval() != null ? reviewerSession.getLearnerApproval().getComment(): null ,
                        reviewerSession.getLearnerApproval() != null ? (reviewerSession.getLearnerApproval().getTimestamp() != null ? GQLSessionSummaryMapperKt.getLong(reviewerSession.getLearnerApproval().getTimestamp()): null) :null ),
                null);
    }

    /**
     * Returns null when the fragment is not a mission outcome or has no reviewer session.
     */
    private static final ReviewerSessionSummary populateMissionRSSumm(ReviewerSessionSummaryGQL gql) {
        if(gql.getAsMissionAttemptOutcome()==null
                || gql.getAsMissionAttemptOutcome().getReviewerSession() == null)
        {
            return null;
        }
        // Unlike the other two variants, the entity id comes from the outer fragment
        // (gql.getEntityId()), not from the reviewer session. The three schedule times and the
        // learner approval all take UtilsKt.getDEFAULT_NULL(), while score, state and duration are
        // mapped as in the other variants.
        ReviewerSessionSummaryGQL.ReviewerSession2 reviewerSession = (gql.getAsMissionAttemptOutcome().getReviewerSession());
        // Missions carry no schedule or learner approval data
        return new ReviewerSessionSummary(
                reviewerSession.getUserId(),
                gql.getEntityId(),
                reviewerSession.getSessionNo() != null ? reviewerSession.getSessionNo() : 0 ,
                        reviewerSession.getEntityVersion() != null ? reviewerSession.getEntityVersion() : 0,
                reviewerSession.getReviewerId() != null ? reviewerSession.getReviewerId() : "" ,
                ReviewerState.Companion.fromState(reviewerSession.getReviewerState() !=null ? (reviewerSession.getReviewerState().getCurrent()!= null ? (reviewerSession.getReviewerState().getCurrent().getRawValue() != null ? reviewerSession.getReviewerState().getCurrent().getRawValue() : "UNKNOWN") : "UNKNOWN") : "UNKNOWN"),
                reviewerSession.getReviewedOn() != null ? GQLSessionSummaryMapperKt.getLong(reviewerSession.getReviewedOn()) : null,
                reviewerSession.getScore(),
                reviewerSession.getMaxScore(),
                (Long) (Object) UtilsKt.getDEFAULT_NULL(),
                (Long) (Object) UtilsKt.getDEFAULT_NULL(),
                (Long) (Object) UtilsKt.getDEFAULT_NULL(),
                (List<Remediation>) (Object) UtilsKt.getDEFAULT_NULL(),
                reviewerSession.getReviewDuration() != null ? GQLSessionSummaryMapperKt.getLong(reviewerSession.getReviewDuration()) : null,
                (LearnerApproval) (Object) UtilsKt.getDEFAULT_NULL(),
                null);
    }

    /**
     * Checks the variants in a fixed order: mission, then coaching, then competency. If more than
     * one were non-null, mission would win. The result can be null when the chosen variant lacks a
     * reviewer session.
     */
    public static final ReviewerSessionSummary toDBO(ReviewerSessionSummaryGQL gql)
    {
        ReviewerSessionSummary dbo = null;
        if(gql.getAsMissionAttemptOutcome()!=null)
        {
            dbo = populateMissionRSSumm(gql);
        }
        else if(gql.getAsCoachingSessionAttemptOutcome()!=null)
        {
            dbo = populateCoachingRSSumm(gql);
        }
        else if(gql.getAsCompetencyAssesmentAttemptOutcome()!=null)
        {
            dbo = populateCompetencyRSSumm(gql);
        }
        else
        {
            // Reached only when none of the three variant accessors is non-null.
            throw new IllegalArgumentException("Unsupported Type");
        }
        return dbo;
    }

    /**
     * Makes three passes over reviews, for mission, coaching and competency activities in that
     * order. The output is grouped by kind and keeps review order within each group. For example,
     * reviews [R1 coaching with attempt C, R2 mission with attempts M1, M2] give [M1, M2, C]. Null
     * reviews and reviews without a module activity are skipped. An empty input gives an empty
     * list. The reviews list itself must be non-null, since the for-each dereferences it.
     */
    public static final List<ReviewerSessionSummary> toReviewerSessionSummary(List<ListReviewQuery.Review> reviews){
        List<ReviewerSessionSummary> rssList = new ArrayList<>();
        for(ListReviewQuery.Review review:reviews)
        {
            if(review !=null && review.getModuleActivity() != null && review.getModuleActivity().getAsMissionActivity() != null)
            {
                // Collects one review's summaries before they are appended in a single addAll, so
                // results stay in attempt order.
                List<ReviewerSessionSummary> attemptSummaries = new ArrayList<>();
                Iterable<ListReviewQuery.MissionAttempt> missionAttempts = review.getModuleActivity().getAsMissionActivity().missionAttemptsFilterNotNull();
                // A null attempt iterable means this review adds nothing.
                if(missionAttempts != null) {
                    for (ListReviewQuery.MissionAttempt attempt : missionAttempts) {
                        // In the mission pass, outcome, fragments and the summary fragment are
                        // each null-checked, so an attempt missing any of them gives null and is
                        // dropped below. Any fragment that reaches toDBO here can still throw
                        // IllegalArgumentException if it carries no known variant.
                        ReviewerSessionSummary rss = attempt.getOutcome() != null ? (attempt.getOutcome().getFragments() != null ? (attempt.getOutcome().getFragments().getReviewerSessionSummaryGQL() != null ? (toDBO(attempt.getOutcome().getFragments().getReviewerSessionSummaryGQL())) : null) : null):null;
                        // Drops attempts whose fragment was absent or whose chosen variant had no
                        // reviewer session.
                        if(rss != null)
                        {
                            attemptSummaries.add(rss);
                        }
                    }
                    rssList.addAll(attemptSummaries);
                }
            }
        }

        for(ListReviewQuery.Review review:reviews)
        {
            // Only reviews whose module activity is a coaching session are handled in this second
            // pass.
            if(review != null && (review.getModuleActivity()!= null) && (review.getModuleActivity().getAsCoachingSessionActivity()!= null) ) {
                List<ReviewerSessionSummary> attemptSummaries = new ArrayList<>();
                Iterable<ListReviewQuery.CoachingAttempt> coachingAttempts = review.getModuleActivity().getAsCoachingSessionActivity().coachingAttemptsFilterNotNull();
                if(coachingAttempts != null) {
                    for (ListReviewQuery.CoachingAttempt attempt : coachingAttempts) {
                        // Unlike the mission pass, getOutcome() and getFragments() are called
                        // without null checks, so each coaching attempt is expected to carry both.
                        // Only the summary fragment itself may be null.
                        ReviewerSessionSummary rss = attempt.getOutcome().getFragments().getReviewerSessionSummaryGQL() != null ? (toDBO(attempt.getOutcome().getFragments().getReviewerSessionSummaryGQL())) : null;
                        if(rss != null)
                        {
                            attemptSummaries.add(rss);
                        }
                    }
                    // Coaching summaries are appended after all mission summaries from the first
                    // pass.
                    rssList.addAll(attemptSummaries);
                }
            }
        }

        for(ListReviewQuery.Review review:reviews)
        {
            // Third pass: only competency-assessment activities contribute here.
            if(review != null && (review.getModuleActivity()!= null) && (review.getModuleActivity().getAsCompetencyAssesmentActivity()!= null) ) {
                List<ReviewerSessionSummary> attemptSummaries= new ArrayList<>();
                Iterable<ListReviewQuery.CompetencyAttempt> competencyAttempts = review.getModuleActivity().getAsCompetencyAssesmentActivity().competencyAttemptsFilterNotNull();
                if(competencyAttempts != null) {
                    for (ListReviewQuery.CompetencyAttempt attempt : competencyAttempts) {
                        // As in the coaching pass, outcome and fragments are dereferenced
                        // directly. A null summary fragment, or a toDBO result of null, leaves the
                        // attempt out.
                        ReviewerSessionSummary rss = attempt.getOutcome().getFragments().getReviewerSessionSummaryGQL() != null ? (toDBO((attempt.getOutcome().getFragments().getReviewerSessionSummaryGQL()))) : null;
                        if(rss != null)
                        {
                            attemptSummaries.add(rss);
                        }
                    }
                    // Competency summaries come last in the combined list.
                    rssList.addAll(attemptSummaries);
                }
            }
        }
        // A new list; it is empty when no review yields a summary.
        return rssList;
    }
}
