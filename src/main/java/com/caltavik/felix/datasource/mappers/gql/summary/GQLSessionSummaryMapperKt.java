/*
 * Converts GraphQL session-summary fragments into EntitySessionSummary database rows. toDBO looks
 * at which typed outcome a fragment carries and hands it to one of three populate methods:
 * mission, coaching or competency. Each of these copies the outcome's fields into the constructor
 * and fills gaps with fixed defaults. toEntitySessionSummary walks a review list three times, once
 * per activity kind, and sends every attempt's fragment through toDBO. getLong turns the completed
 * and submitted timestamps into Long values. All members are static and keep no shared state, so
 * the calls can be made in any order.
 */
package com.caltavik.felix.datasource.mappers.gql.summary;

import com.caltavik.felix.UtilsKt;
import com.caltavik.felix.beans.enums.SessionState;
import com.caltavik.felix.coaching.fragment.EntitySessionSummaryGQL;
import com.caltavik.felix.coaching.queries.ListReviewQuery;
import com.caltavik.felix.database.entity.summary.EntitySessionSummary;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import com.apollographql.apollo.api.BigDecimalKt;

public final class GQLSessionSummaryMapperKt {
  /**
   * Builds a row from the coaching outcome, with the same field layout as the other two populate
   * methods. A missing deleted flag becomes false, and a missing score or max score becomes null.
   * A missing percentage becomes 0 rather than null. The slot that the mission mapper fills from
   * submittedOn is set to DEFAULT_NULL here, as are both string slots. refUserNodeId,
   * refUserNodeType and sessionState are dereferenced without a check, so they must be present.
   */
  private static final EntitySessionSummary populateCoachingESSumm(EntitySessionSummaryGQL $this$populateCoachingESSumm) {
    // toDBO only calls this after checking the same getter, so the throw is reached only if this
    // method is called some other way.
    if ($this$populateCoachingESSumm.getAsCoachingSessionAttemptOutcome() == null) {
      throw new IllegalStateException("Received null in coaching entity session summary outcome");
    } else {
      return new EntitySessionSummary(
          $this$populateCoachingESSumm.getAsCoachingSessionAttemptOutcome().getEntityId(),
          $this$populateCoachingESSumm.getAsCoachingSessionAttemptOutcome().getUserId(),
          $this$populateCoachingESSumm.getAsCoachingSessionAttemptOutcome().getSessionNo(),
          $this$populateCoachingESSumm.getAsCoachingSessionAttemptOutcome().getCertificateAvailable(),
          (String) (Object) UtilsKt.getDEFAULT_NULL(),
          $this$populateCoachingESSumm.getAsCoachingSessionAttemptOutcome().getDeleted() != null
              ? $this$populateCoachingESSumm.getAsCoachingSessionAttemptOutcome().getDeleted() : false,
          $this$populateCoachingESSumm.getAsCoachingSessionAttemptOutcome().getEntityVersion(),
          $this$populateCoachingESSumm.getAsCoachingSessionAttemptOutcome().getFreeze(),
          $this$populateCoachingESSumm.getAsCoachingSessionAttemptOutcome().getScore() != null
              ? Integer.valueOf($this$populateCoachingESSumm.getAsCoachingSessionAttemptOutcome().getScore().getScore())
              : null,
          $this$populateCoachingESSumm.getAsCoachingSessionAttemptOutcome().getMaxScore() != null
              ? Integer.valueOf($this$populateCoachingESSumm.getAsCoachingSessionAttemptOutcome().getMaxScore().getMaxScore())
              : null,
          $this$populateCoachingESSumm.getAsCoachingSessionAttemptOutcome().getPercentage() != null
              ? (float) $this$populateCoachingESSumm.getAsCoachingSessionAttemptOutcome().getPercentage().getPercentageScore()
              : 0,
          0,
          $this$populateCoachingESSumm.getAsCoachingSessionAttemptOutcome().getCompletedOn() != null
              ? getLong($this$populateCoachingESSumm.getAsCoachingSessionAttemptOutcome().getCompletedOn())
              : null,
          (Long) (Object) UtilsKt.getDEFAULT_NULL(),
          $this$populateCoachingESSumm.getAsCoachingSessionAttemptOutcome().getRefUserNodeId().getNodeId(),
          $this$populateCoachingESSumm.getAsCoachingSessionAttemptOutcome().getRefUserNodeType().getType(),
          SessionState.Companion.fromState($this$populateCoachingESSumm.getAsCoachingSessionAttemptOutcome().getSessionState().getRawValue()),
          (String) (Object) UtilsKt.getDEFAULT_NULL()
      );
    }
  }

  /**
   * Copies the competency outcome field by field, exactly as the coaching mapper does. It has the
   * same defaults, the same DEFAULT_NULL for the submitted slot, and the same required node and
   * state fields.
   */
  private static final EntitySessionSummary populateCompetencyESSumm(EntitySessionSummaryGQL $this$populateCompetencyESSumm) {
    if ($this$populateCompetencyESSumm.getAsCompetencyAssesmentAttemptOutcome() == null) {
      throw new IllegalStateException("Received null in coaching entity session summary outcome");
    } else {
      return new EntitySessionSummary(
          $this$populateCompetencyESSumm.getAsCompetencyAssesmentAttemptOutcome().getEntityId(),
          $this$populateCompetencyESSumm.getAsCompetencyAssesmentAttemptOutcome().getUserId(),
          $this$populateCompetencyESSumm.getAsCompetencyAssesmentAttemptOutcome().getSessionNo(),
          $this$populateCompetencyESSumm.getAsCompetencyAssesmentAttemptOutcome().getCertificateAvailable(),
          (String) (Object) UtilsKt.getDEFAULT_NULL(),
          $this$populateCompetencyESSumm.getAsCompetencyAssesmentAttemptOutcome().getDeleted() != null
              ? $this$populateCompetencyESSumm.getAsCompetencyAssesmentAttemptOutcome().getDeleted() : false,
          $this$populateCompetencyESSumm.getAsCompetencyAssesmentAttemptOutcome().getEntityVersion(),
          $this$populateCompetencyESSumm.getAsCompetencyAssesmentAttemptOutcome().getFreeze(),
          $this$populateCompetencyESSumm.getAsCompetencyAssesmentAttemptOutcome().getScore() != null
              ? Integer.valueOf($this$populateCompetencyESSumm.getAsCompetencyAssesmentAttemptOutcome().getScore().getScore())
              : null,
          $this$populateCompetencyESSumm.getAsCompetencyAssesmentAttemptOutcome().getMaxScore() != null
              ? Integer.valueOf($this$populateCompetencyESSumm.getAsCompetencyAssesmentAttemptOutcome().getMaxScore().getMaxScore())
              : null,
          $this$populateCompetencyESSumm.getAsCompetencyAssesmentAttemptOutcome().getPercentage() != null
              ? (float) $this$populateCompetencyESSumm.getAsCompetencyAssesmentAttemptOutcome().getPercentage().getPercentageScore()
              : 0,
          0,
          $this$populateCompetencyESSumm.getAsCompetencyAssesmentAttemptOutcome().getCompletedOn() != null
              ? getLong($this$populateCompetencyESSumm.getAsCompetencyAssesmentAttemptOutcome().getCompletedOn())
              : null,
          (Long) (Object) UtilsKt.getDEFAULT_NULL(),
          $this$populateCompetencyESSumm.getAsCompetencyAssesmentAttemptOutcome().getRefUserNodeId().getNodeId(),
          $this$populateCompetencyESSumm.getAsCompetencyAssesmentAttemptOutcome().getRefUserNodeType().getType(),
          SessionState.Companion.fromState($this$populateCompetencyESSumm.getAsCompetencyAssesmentAttemptOutcome().getSessionState().getRawValue()),
          (String) (Object) UtilsKt.getDEFAULT_NULL()
      );
    }
  }

  /**
   * The mission mapper differs from the other two in two places. It converts submittedOn through
   * getLong instead of leaving it DEFAULT_NULL, and it reads the state from getMisionSessionState
   * before resolving it with SessionState.fromState.
   */
  private static final EntitySessionSummary populateMissionESSumm(EntitySessionSummaryGQL $this$populateMissionESSumm) {
    if ($this$populateMissionESSumm.getAsMissionAttemptOutcome() == null) {
      throw new IllegalStateException("Received null in mission entity session summary outcome");
    } else {
      return new EntitySessionSummary(
          $this$populateMissionESSumm.getAsMissionAttemptOutcome().getEntityId(),
          $this$populateMissionESSumm.getAsMissionAttemptOutcome().getUserId(),
          $this$populateMissionESSumm.getAsMissionAttemptOutcome().getSessionNo(),
          $this$populateMissionESSumm.getAsMissionAttemptOutcome().getCertificateAvailable(),
          (String) (Object) UtilsKt.getDEFAULT_NULL(),
          $this$populateMissionESSumm.getAsMissionAttemptOutcome().getDeleted() != null
              ? $this$populateMissionESSumm.getAsMissionAttemptOutcome().getDeleted() : false,
          $this$populateMissionESSumm.getAsMissionAttemptOutcome().getEntityVersion(),
          $this$populateMissionESSumm.getAsMissionAttemptOutcome().getFreeze(),
          $this$populateMissionESSumm.getAsMissionAttemptOutcome().getScore() != null
              ? Integer.valueOf($this$populateMissionESSumm.getAsMissionAttemptOutcome().getScore().getScore())
              : null,
          $this$populateMissionESSumm.getAsMissionAttemptOutcome().getMaxScore() != null
              ? Integer.valueOf($this$populateMissionESSumm.getAsMissionAttemptOutcome().getMaxScore().getMaxScore())
              : null,
          $this$populateMissionESSumm.getAsMissionAttemptOutcome().getPercentage() != null
              ? (float) $this$populateMissionESSumm.getAsMissionAttemptOutcome().getPercentage().getPercentageScore()
              : 0,
          0,
          $this$populateMissionESSumm.getAsMissionAttemptOutcome().getCompletedOn() != null
              ? getLong($this$populateMissionESSumm.getAsMissionAttemptOutcome().getCompletedOn())
              : null,
          $this$populateMissionESSumm.getAsMissionAttemptOutcome().getSubmittedOn() != null
              ? getLong($this$populateMissionESSumm.getAsMissionAttemptOutcome().getSubmittedOn())
              : null,
          $this$populateMissionESSumm.getAsMissionAttemptOutcome().getRefUserNodeId().getNodeId(),
          $this$populateMissionESSumm.getAsMissionAttemptOutcome().getRefUserNodeType().getType(),
          SessionState.Companion.fromState($this$populateMissionESSumm.getAsMissionAttemptOutcome().getMisionSessionState().getRawValue()),
          (String) (Object) UtilsKt.getDEFAULT_NULL()
      );
    }
  }

  // Converts a numeric GraphQL scalar to a Long; returns null for unsupported types.
  public static final Long getLong(Object $this$getLong) {
    // BigDecimal values are cut to whole numbers by longValue, which drops any fraction; for
    // example, 1700000000123.9 becomes 1700000000123. The toNumber result is not kept.
    if ($this$getLong instanceof BigDecimal) {
      BigDecimalKt.toNumber((BigDecimal) $this$getLong);
      return ((BigDecimal) $this$getLong).longValue();
    } else if ($this$getLong instanceof Long) {
      return (Long) $this$getLong;
    } else {
      // An Integer is widened, so 42 becomes 42L. Any other type, or a null argument, returns
      // null, because instanceof is false for null. That means the populate methods can still
      // store null for a timestamp that was present.
      if (!($this$getLong instanceof Integer)) {
        return null;
      }
      return (long) ((Number) $this$getLong).intValue();
    }
  }

  /**
   * The checks run in a fixed order: mission first, then coaching, then competency. If a fragment
   * carries more than one outcome, the mission one wins. The method either returns a non-null row
   * or throws IllegalArgumentException, so a fragment with no known outcome stops the whole
   * caller.
   */
  public static final EntitySessionSummary toDBO(EntitySessionSummaryGQL $this$toDBO) {
    if ($this$toDBO.getAsMissionAttemptOutcome() != null) {
      return populateMissionESSumm($this$toDBO);
    } else if ($this$toDBO.getAsCoachingSessionAttemptOutcome() != null) {
      return populateCoachingESSumm($this$toDBO);
    } else if ($this$toDBO.getAsCompetencyAssesmentAttemptOutcome() != null) {
      return populateCompetencyESSumm($this$toDBO);
    } else {
      throw new IllegalArgumentException("Unsupported Type");
    }
  }

  /**
   * Makes three separate passes over the same reviews, so the output is grouped by kind: every
   * mission summary, then every coaching one, then every competency one, each in review order. For
   * example, reviews [R1 coaching with attempts c1 and c2, R2 mission with attempt m1] give [m1,
   * c1, c2]. A null review, or one without a module activity, is skipped in every pass. An
   * exception from toDBO ends the whole conversion, and no partial list is returned.
   */
  public static final List<EntitySessionSummary> toEntitySessionSummary(List<ListReviewQuery.Review> $this$toEntitySessionSummary) {
    List<EntitySessionSummary> list = new ArrayList<>();
    // The first pass collects mission attempts only.
    for (ListReviewQuery.Review review : $this$toEntitySessionSummary) {
      if (review == null || review.getModuleActivity() == null) {
        continue;
      }
      ListReviewQuery.AsMissionActivity asMissionActivity = review.getModuleActivity().getAsMissionActivity();
      if (asMissionActivity != null) {
        // If the filtered attempt list is null, this review is skipped without an error.
        Iterable missionAttempts = asMissionActivity.missionAttemptsFilterNotNull();
        if (missionAttempts != null) {
          // The summaries for one activity are gathered in their own buffer, then appended to the
          // result as a block after that activity's attempts are done.
          Collection<EntitySessionSummary> destination = new ArrayList<>();
          for (ListReviewQuery.MissionAttempt attempt : (Iterable<ListReviewQuery.MissionAttempt>) missionAttempts) {
            ListReviewQuery.Outcome outcome = attempt.getOutcome();
            EntitySessionSummaryGQL entitySessionSummaryGQL = null;
            // In mission attempts, a missing outcome or fragments container is allowed; that
            // attempt simply adds nothing.
            if (outcome != null && outcome.getFragments() != null) {
              entitySessionSummaryGQL = outcome.getFragments().getEntitySessionSummaryGQL();
            }
            // An attempt whose fragment is null is dropped. Otherwise toDBO builds the row or
            // throws.
            EntitySessionSummary summary = entitySessionSummaryGQL != null ? toDBO(entitySessionSummaryGQL) : null;
            if (summary != null) {
              destination.add(summary);
            }
          }
          list.addAll(destination);
        }
      }
    }
    // The second pass collects coaching attempts, after all mission rows are already in the list.
    for (ListReviewQuery.Review review : $this$toEntitySessionSummary) {
      if (review == null || review.getModuleActivity() == null) {
        continue;
      }
      ListReviewQuery.AsCoachingSessionActivity asCoachingSessionActivity = review.getModuleActivity().getAsCoachingSessionActivity();
      if (asCoachingSessionActivity != null) {
        Iterable coachingAttempts = asCoachingSessionActivity.coachingAttemptsFilterNotNull();
        if (coachingAttempts != null) {
          Collection<EntitySessionSummary> destination = new ArrayList<>();
          for (ListReviewQuery.CoachingAttempt attempt : (Iterable<ListReviewQuery.CoachingAttempt>) coachingAttempts) {
            // Unlike the mission pass, this reads outcome and fragments without null checks. Every
            // coaching attempt must carry both, or a NullPointerException ends the conversion.
            EntitySessionSummaryGQL entitySessionSummaryGQL = attempt.getOutcome().getFragments().getEntitySessionSummaryGQL();
            EntitySessionSummary summary = entitySessionSummaryGQL != null ? toDBO(entitySessionSummaryGQL) : null;
            if (summary != null) {
              destination.add(summary);
            }
          }
          list.addAll(destination);
        }
      }
    }
    // The third pass collects competency attempts, so they always come last in the result.
    for (ListReviewQuery.Review review : $this$toEntitySessionSummary) {
      if (review == null || review.getModuleActivity() == null) {
        continue;
      }
      ListReviewQuery.AsCompetencyAssesmentActivity asCompetencyAssesmentActivity = review.getModuleActivity().getAsCompetencyAssesmentActivity();
      if (asCompetencyAssesmentActivity != null) {
        Iterable competencyAttempts = asCompetencyAssesmentActivity.competencyAttemptsFilterNotNull();
        if (competencyAttempts != null) {
          Collection<EntitySessionSummary> destination = new ArrayList<>();
          for (ListReviewQuery.CompetencyAttempt attempt : (Iterable<ListReviewQuery.CompetencyAttempt>) competencyAttempts) {
            // Like the coaching pass, this needs a non-null outcome and fragments container on
            // every competency attempt.
            EntitySessionSummaryGQL entitySessionSummaryGQL = attempt.getOutcome().getFragments().getEntitySessionSummaryGQL();
            EntitySessionSummary summary = entitySessionSummaryGQL != null ? toDBO(entitySessionSummaryGQL) : null;
            if (summary != null) {
              destination.add(summary);
            }
          }
          list.addAll(destination);
        }
      }
    }
    // An empty review list, or one with no matching activities, returns an empty ArrayList, never
    // null.
    return list;
  }
}
