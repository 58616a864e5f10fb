/*
 * Converts review-query results into relationship rows and user rows. toRLR and toUser walk the
 * review list once per activity kind (coaching session, mission, competency assessment). Each pass
 * pulls the reviewer entries from that activity's outcome and hands each entry's RLRGQL fragment
 * to toDBO, toUserDBO or toReviewerUserDBO. Results are grouped by activity kind rather than by
 * review, and nothing is deduplicated. No state is shared between calls: each method only reads
 * its arguments and builds new objects.
 */
package com.caltavik.felix.datasource.mappers.gql;

import com.caltavik.felix.beans.enums.EntityState;
import com.caltavik.felix.beans.enums.EntityType;
import com.caltavik.felix.beans.enums.RelationshipState;
import com.caltavik.felix.coaching.fragment.RLRGQL;
import com.caltavik.felix.coaching.queries.ListReviewQuery;
import com.caltavik.felix.coaching.type.ModuleType;
import com.caltavik.felix.database.entity.ReviewerLearnerRelationship;
import com.caltavik.felix.database.user.User;
import com.caltavik.felix.datasource.mappers.gql.summary.GQLSessionSummaryMapperKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class GQLRLRMapperKt {
    /**
     * Builds one relationship row from a reviewer entry. The learner id comes from the fragment's
     * user and the reviewer id from its own reviewer id field. The entity type comes from the
     * module type of the surrounding review, not from the fragment.
     */
    public static final ReviewerLearnerRelationship toDBO(RLRGQL rlr, ModuleType moduleType) {
        Intrinsics.checkNotNullParameter(rlr, "$this$toDBO");
        Intrinsics.checkNotNullParameter(moduleType, "moduleType");
        // A missing state or entity state falls back to the text "UNKNOWN" before the enum lookup,
        // so null never reaches safeValueOf or from. The three timestamps are converted with
        // getLong only when present and otherwise stay null. The literal 0L fills the slot after
        // removedOn for every row.
        return new ReviewerLearnerRelationship(rlr.getUser().getUserId(), rlr.getReviewerId(), rlr.getEntityId(), rlr.getReviewerIndex(), RelationshipState.Companion.safeValueOf(rlr.getState() != null ? rlr.getState().getRawValue() : "UNKNOWN"), EntityState.Companion.from(rlr.getEntityState() != null ? rlr.getEntityState().getRawValue() : "UNKNOWN"), rlr.getClosedOn() != null ? GQLSessionSummaryMapperKt.getLong(rlr.getClosedOn()) : null, rlr.getLastCompletedSession(), rlr.getCurrentSession(), rlr.getAssignedOn() != null ? GQLSessionSummaryMapperKt.getLong(rlr.getAssignedOn()) : null, rlr.getEntityVersion(), rlr.getClosingCriteriaSessionCount(), rlr.getRemovedOn() != null ? GQLSessionSummaryMapperKt.getLong(rlr.getRemovedOn()) : null, 0L, EntityType.Companion.from(moduleType.getRawValue()));
    }

    /**
     * Collects relationship rows in three passes over the whole list: coaching-session outcomes
     * first, then mission outcomes, then competency-assessment outcomes. Example: review A
     * (mission, 1 reviewer) followed by review B (coaching, 2 reviewers) gives [B1, B2, A1],
     * because the coaching pass runs first. Null reviews, reviews of another activity kind and
     * reviews without an outcome add nothing. An empty input yields an empty list.
     */
    public static final List<ReviewerLearnerRelationship> toRLR(List<ListReviewQuery.Review> reviews) {
        Intrinsics.checkNotNullParameter(reviews, "$this$toRLR");
        List<ReviewerLearnerRelationship> list = new ArrayList<>();
        for (ListReviewQuery.Review review : reviews) {
            if (review != null) {
                List<ListReviewQuery.Reviewer1> reviewers = null;
                ListReviewQuery.AsCoachingSessionActivity asCoachingSessionActivity;
                ListReviewQuery.CoachingOutcome coachingOutcome;
                // The module type is read before the activity checks. Each non-null review
                // therefore needs a module with its entity-static fragment even when it
                // contributes no rows.
                ModuleType type = review.getModule().getFragments().getEntityStaticGQL().getType();
                ListReviewQuery.ModuleActivity moduleActivity = review.getModuleActivity();
                // Any link in this chain may be null. The assignments inside the condition stop at
                // the first missing one, which leaves reviewers null so the review is skipped.
                if (moduleActivity != null && (asCoachingSessionActivity = moduleActivity.getAsCoachingSessionActivity()) != null && (coachingOutcome = asCoachingSessionActivity.getCoachingOutcome()) != null) {
                    reviewers = coachingOutcome.getReviewers();
                }
                if (reviewers != null) {
                    ArrayList<ReviewerLearnerRelationship> arrayList = new ArrayList<>();
                    for (ListReviewQuery.Reviewer1 reviewer : reviewers) {
                        // Null reviewers, null fragments and fragments without RLRGQL are dropped
                        // instead of mapped, so this pass can return fewer rows than there are
                        // reviewer entries.
                        ListReviewQuery.Reviewer1.Fragments fragments = reviewer != null ? reviewer.getFragments() : null;
                        RLRGQL rlrgql = fragments != null ? fragments.getRLRGQL() : null;
                        ReviewerLearnerRelationship rlr = rlrgql != null ? toDBO(rlrgql, type) : null;
                        if (rlr != null) {
                            arrayList.add(rlr);
                        }
                    }
                    list.addAll(arrayList);
                }
            }
        }
        for (ListReviewQuery.Review review2 : reviews) {
            if (review2 != null) {
                List<ListReviewQuery.Reviewer> reviewers2 = null;
                ListReviewQuery.AsMissionActivity asMissionActivity;
                ListReviewQuery.MissionOutcome missionOutcome;
                ModuleType type2 = review2.getModule().getFragments().getEntityStaticGQL().getType();
                ListReviewQuery.ModuleActivity moduleActivity2 = review2.getModuleActivity();
                if (moduleActivity2 != null && (asMissionActivity = moduleActivity2.getAsMissionActivity()) != null && (missionOutcome = asMissionActivity.getMissionOutcome()) != null) {
                    reviewers2 = missionOutcome.getReviewers();
                }
                if (reviewers2 != null) {
                    // The list is presized to the reviewer count, since collectionSizeOrDefault
                    // returns the size for a collection and 10 otherwise. This pass produces
                    // exactly one row per mission reviewer.
                    ArrayList<ReviewerLearnerRelationship> arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(reviewers2, 10));
                    for (ListReviewQuery.Reviewer reviewer2 : reviewers2) {
                        // Unlike the coaching and competency passes, the reviewer entry and its
                        // fragments are used here directly, with no per-entry null filtering.
                        arrayList2.add(toDBO(reviewer2.getFragments().getRLRGQL(), type2));
                    }
                    list.addAll(arrayList2);
                }
            }
        }
        for (ListReviewQuery.Review review3 : reviews) {
            if (review3 != null) {
                List<ListReviewQuery.Reviewer2> list2 = null;
                ListReviewQuery.AsCompetencyAssesmentActivity asCompetencyAssesmentActivity;
                ListReviewQuery.CompetencyOutcome competencyOutcome;
                // Same shape as the coaching pass, but the entries are Reviewer2 values taken from
                // the competency outcome. Null entries are filtered the same way.
                ModuleType type3 = review3.getModule().getFragments().getEntityStaticGQL().getType();
                ListReviewQuery.ModuleActivity moduleActivity4 = review3.getModuleActivity();
                if (moduleActivity4 != null && (asCompetencyAssesmentActivity = moduleActivity4.getAsCompetencyAssesmentActivity()) != null && (competencyOutcome = asCompetencyAssesmentActivity.getCompetencyOutcome()) != null) {
                    list2 = competencyOutcome.getReviewers();
                }
                if (list2 != null) {
                    ArrayList<ReviewerLearnerRelationship> arrayList3 = new ArrayList<>();
                    for (ListReviewQuery.Reviewer2 reviewer3 : list2) {
                        ListReviewQuery.Reviewer2.Fragments fragments2 = reviewer3 != null ? reviewer3.getFragments() : null;
                        RLRGQL rlrgql2 = fragments2 != null ? fragments2.getRLRGQL() : null;
                        ReviewerLearnerRelationship rlr2 = rlrgql2 != null ? toDBO(rlrgql2, type3) : null;
                        if (rlr2 != null) {
                            arrayList3.add(rlr2);
                        }
                    }
                    list.addAll(arrayList3);
                }
            }
        }
        return list;
    }

    /**
     * Builds a User from the reviewer side of the fragment. It mirrors toUserDBO, which reads the
     * learner side.
     */
    public static final User toReviewerUserDBO(RLRGQL rlr) {
        Intrinsics.checkNotNullParameter(rlr, "$this$toReviewerUserDBO");
        String userId = rlr.getReviewer().getUserId();
        RLRGQL.Name1 name = rlr.getReviewer().getName();
        String displayName = name != null ? name.getDisplayName() : null;
        String userName;
        // Fall back to the user name when no display name is set
        if (displayName == null || displayName.length() == 0) {
            userName = rlr.getReviewer().getUserName();
        } else {
            RLRGQL.Name1 name1 = rlr.getReviewer().getName();
            // The name is fetched a second time. It cannot be null on this branch, because a
            // non-empty display name was just read from it, so this check does not fail here.
            Intrinsics.checkNotNull(name1);
            userName = name1.getDisplayName();
        }
        // String.valueOf turns the profile picture URL into text, so a null URL is stored as the
        // text "null" rather than as null. The raw value of the current state is stored as a
        // string.
        return new User(userId, userName, rlr.getReviewer().getPrimaryEmail().getEmail(), String.valueOf(rlr.getReviewer().getProfilePicUrl()), rlr.getReviewer().getCurrentState().getState().getRawValue());
    }

    /**
     * Collects users in six passes. For coaching outcomes it adds learner users, then reviewer
     * users, then does the same pair for competency outcomes, then for mission outcomes. This
     * order differs from toRLR, which visits mission before competency. Each entry yields two
     * users and nothing is deduplicated. For example, a review with a coaching outcome of 2
     * reviewers adds 2 learner users followed by 2 reviewer users, and a learner shared by several
     * entries appears once per entry.
     */
    public static final List<User> toUser(List<ListReviewQuery.Review> reviews) {
        Intrinsics.checkNotNullParameter(reviews, "$this$toUser");
        List<User> list = new ArrayList<>();
        for (ListReviewQuery.Review review : reviews) {
            if (review != null) {
                List<ListReviewQuery.Reviewer1> reviewers = null;
                ListReviewQuery.AsCoachingSessionActivity asCoachingSessionActivity;
                ListReviewQuery.CoachingOutcome coachingOutcome;
                ListReviewQuery.ModuleActivity moduleActivity = review.getModuleActivity();
                if (moduleActivity != null && (asCoachingSessionActivity = moduleActivity.getAsCoachingSessionActivity()) != null && (coachingOutcome = asCoachingSessionActivity.getCoachingOutcome()) != null) {
                    reviewers = coachingOutcome.getReviewers();
                }
                if (reviewers != null) {
                    ArrayList<User> arrayList = new ArrayList<>();
                    for (ListReviewQuery.Reviewer1 reviewer : reviewers) {
                        ListReviewQuery.Reviewer1.Fragments fragments = reviewer != null ? reviewer.getFragments() : null;
                        RLRGQL rlrgql = fragments != null ? fragments.getRLRGQL() : null;
                        // This pass maps the learner side of each coaching entry. The next pass
                        // walks the same entries again for the reviewer side.
                        User user = rlrgql != null ? toUserDBO(rlrgql) : null;
                        if (user != null) {
                            arrayList.add(user);
                        }
                    }
                    list.addAll(arrayList);
                }
            }
        }
        for (ListReviewQuery.Review review2 : reviews) {
            if (review2 != null) {
                List<ListReviewQuery.Reviewer1> reviewers = null;
                ListReviewQuery.AsCoachingSessionActivity asCoachingSessionActivity2;
                ListReviewQuery.CoachingOutcome coachingOutcome2;
                ListReviewQuery.ModuleActivity moduleActivity2 = review2.getModuleActivity();
                if (moduleActivity2 != null && (asCoachingSessionActivity2 = moduleActivity2.getAsCoachingSessionActivity()) != null && (coachingOutcome2 = asCoachingSessionActivity2.getCoachingOutcome()) != null) {
                    reviewers = coachingOutcome2.getReviewers();
                }
                if (reviewers != null) {
                    ArrayList<User> arrayList2 = new ArrayList<>();
                    for (ListReviewQuery.Reviewer1 reviewer2 : reviewers) {
                        ListReviewQuery.Reviewer1.Fragments fragments2 = reviewer2 != null ? reviewer2.getFragments() : null;
                        RLRGQL rlrgql2 = fragments2 != null ? fragments2.getRLRGQL() : null;
                        // Reviewer side of the same coaching entries. These are appended only
                        // after every learner user from the first pass.
                        User user2 = rlrgql2 != null ? toReviewerUserDBO(rlrgql2) : null;
                        if (user2 != null) {
                            arrayList2.add(user2);
                        }
                    }
                    list.addAll(arrayList2);
                }
            }
        }
        // The competency passes repeat the coaching pattern with Reviewer2 entries: learners in
        // this pass, reviewers in the next, with null entries skipped in both.
        for (ListReviewQuery.Review review3 : reviews) {
            if (review3 != null) {
                List<ListReviewQuery.Reviewer2> reviewers = null;
                ListReviewQuery.AsCompetencyAssesmentActivity asCompetencyAssesmentActivity;
                ListReviewQuery.CompetencyOutcome competencyOutcome;
                ListReviewQuery.ModuleActivity moduleActivity3 = review3.getModuleActivity();
                if (moduleActivity3 != null && (asCompetencyAssesmentActivity = moduleActivity3.getAsCompetencyAssesmentActivity()) != null && (competencyOutcome = asCompetencyAssesmentActivity.getCompetencyOutcome()) != null) {
                    reviewers = competencyOutcome.getReviewers();
                }
                if (reviewers != null) {
                    ArrayList<User> arrayList3 = new ArrayList<>();
                    for (ListReviewQuery.Reviewer2 reviewer3 : reviewers) {
                        ListReviewQuery.Reviewer2.Fragments fragments3 = reviewer3 != null ? reviewer3.getFragments() : null;
                        RLRGQL rlrgql3 = fragments3 != null ? fragments3.getRLRGQL() : null;
                        User user3 = rlrgql3 != null ? toUserDBO(rlrgql3) : null;
                        if (user3 != null) {
                            arrayList3.add(user3);
                        }
                    }
                    list.addAll(arrayList3);
                }
            }
        }
        for (ListReviewQuery.Review review4 : reviews) {
            if (review4 != null) {
                List<ListReviewQuery.Reviewer2> reviewers = null;
                ListReviewQuery.AsCompetencyAssesmentActivity asCompetencyAssesmentActivity2;
                ListReviewQuery.CompetencyOutcome competencyOutcome2;
                ListReviewQuery.ModuleActivity moduleActivity4 = review4.getModuleActivity();
                if (moduleActivity4 != null && (asCompetencyAssesmentActivity2 = moduleActivity4.getAsCompetencyAssesmentActivity()) != null && (competencyOutcome2 = asCompetencyAssesmentActivity2.getCompetencyOutcome()) != null) {
                    reviewers = competencyOutcome2.getReviewers();
                }
                if (reviewers != null) {
                    ArrayList<User> arrayList4 = new ArrayList<>();
                    for (ListReviewQuery.Reviewer2 reviewer4 : reviewers) {
                        ListReviewQuery.Reviewer2.Fragments fragments4 = reviewer4 != null ? reviewer4.getFragments() : null;
                        RLRGQL rlrgql4 = fragments4 != null ? fragments4.getRLRGQL() : null;
                        User user4 = rlrgql4 != null ? toReviewerUserDBO(rlrgql4) : null;
                        if (user4 != null) {
                            arrayList4.add(user4);
                        }
                    }
                    list.addAll(arrayList4);
                }
            }
        }
        // The mission passes presize their lists and map every entry without the per-entry null
        // filtering used above. Learners come from this pass and reviewers from the next.
        for (ListReviewQuery.Review review5 : reviews) {
            if (review5 != null) {
                List<ListReviewQuery.Reviewer> reviewers2 = null;
                ListReviewQuery.AsMissionActivity asMissionActivity;
                ListReviewQuery.MissionOutcome missionOutcome;
                ListReviewQuery.ModuleActivity moduleActivity5 = review5.getModuleActivity();
                if (moduleActivity5 != null && (asMissionActivity = moduleActivity5.getAsMissionActivity()) != null && (missionOutcome = asMissionActivity.getMissionOutcome()) != null) {
                    reviewers2 = missionOutcome.getReviewers();
                }
                if (reviewers2 != null) {
                    ArrayList<User> arrayList5 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(reviewers2, 10));
                    for (ListReviewQuery.Reviewer reviewer5 : reviewers2) {
                        arrayList5.add(toUserDBO(reviewer5.getFragments().getRLRGQL()));
                    }
                    list.addAll(arrayList5);
                }
            }
        }
        for (ListReviewQuery.Review review6 : reviews) {
            if (review6 != null) {
                List<ListReviewQuery.Reviewer> reviewers3 = null;
                ListReviewQuery.AsMissionActivity asMissionActivity3;
                ListReviewQuery.MissionOutcome missionOutcome2;
                ListReviewQuery.ModuleActivity moduleActivity7 = review6.getModuleActivity();
                if (moduleActivity7 != null && (asMissionActivity3 = moduleActivity7.getAsMissionActivity()) != null && (missionOutcome2 = asMissionActivity3.getMissionOutcome()) != null) {
                    reviewers3 = missionOutcome2.getReviewers();
                }
                if (reviewers3 != null) {
                    ArrayList<User> arrayList6 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(reviewers3, 10));
                    for (ListReviewQuery.Reviewer reviewer6 : reviewers3) {
                        arrayList6.add(toReviewerUserDBO(reviewer6.getFragments().getRLRGQL()));
                    }
                    list.addAll(arrayList6);
                }
            }
        }
        return list;
    }

    /**
     * Builds a User from the learner side of the fragment. Its shape matches toReviewerUserDBO
     * except that it reads getUser instead of getReviewer.
     */
    public static final User toUserDBO(RLRGQL rlr) {
        Intrinsics.checkNotNullParameter(rlr, "$this$toUserDBO");
        String userId = rlr.getUser().getUserId();
        RLRGQL.Name name = rlr.getUser().getName();
        String displayName = name != null ? name.getDisplayName() : null;
        String userName;
        // Fall back to the user name when no display name is set
        if (displayName == null || displayName.length() == 0) {
            userName = rlr.getUser().getUserName();
        } else {
            RLRGQL.Name name1 = rlr.getUser().getName();
            Intrinsics.checkNotNull(name1);
            userName = name1.getDisplayName();
        }
        return new User(userId, userName, rlr.getUser().getPrimaryEmail().getEmail(), String.valueOf(rlr.getUser().getProfilePicUrl()), rlr.getUser().getCurrentState().getState().getRawValue());
    }
}
