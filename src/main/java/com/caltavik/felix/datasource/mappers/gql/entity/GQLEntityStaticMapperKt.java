/*
 * Turns GraphQL entity-static fragments into database EntityStatic rows. toDBO switches on the
 * fragment's type and hands it to one of three builders: coaching, competency or mission. Each
 * builder first checks that its variant of the fragment is present, then builds ReviewerSettings
 * through its matching helper. It then fills the long positional EntityStatic constructor with the
 * fields its variant supplies, using fixed values or UtilsKt.getDEFAULT_NULL() for the rest.
 * toEntityStaticDBO walks a review list, digs out each module's fragment, converts it with toDBO
 * and keeps only the non-null results, in input order.
 */
package com.caltavik.felix.datasource.mappers.gql.entity;

import com.caltavik.felix.UtilsKt;
import com.caltavik.felix.beans.AssignmentRule;
import com.caltavik.felix.beans.CoachingFrequency;
import com.caltavik.felix.beans.Reviewer;
import com.caltavik.felix.beans.ReviewerSettings;
import com.caltavik.felix.beans.enums.CoachingFrequencyUnitType;
import com.caltavik.felix.beans.enums.CoachingSessionType;
import com.caltavik.felix.beans.enums.DueDateType;
import com.caltavik.felix.beans.enums.EntityType;
import com.caltavik.felix.beans.enums.ExpiryAction;
import com.caltavik.felix.beans.enums.RevealAnswerLevel;
import com.caltavik.felix.beans.enums.TopSubmissionDisplayCriteria;
import com.caltavik.felix.beans.enums.UnitType;
import com.caltavik.felix.coaching.fragment.EntityStaticGQL;
import com.caltavik.felix.coaching.queries.ListReviewQuery;
import com.caltavik.felix.database.entity.EntityStatic;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class GQLEntityStaticMapperKt {
    /**
     * Builds the row for ONE_TO_ONE_COACHING. It throws IllegalStateException when the coaching
     * variant is absent, so toDBO must route only coaching types here. Slots with no coaching
     * source get 0, false or UtilsKt.getDEFAULT_NULL(), cast to the parameter's type.
     */
    private static final EntityStatic populateCoachingES(EntityStaticGQL gql) {
        EntityStatic es;
        // The variant is checked before any field is read, so a wrongly routed fragment fails with
        // a clear message rather than a NullPointerException deeper in.
        if (gql.getAsCoachingSession() == null) {
            throw new IllegalStateException("Received null in coaching entityStatic");
        }
        final EntityStaticGQL.AsCoachingSession coachingSession = gql.getAsCoachingSession();
        ReviewerSettings reviewerSettings = reviewerSettingsForCoaching(coachingSession);
        String name = coachingSession.getName();
        String description = coachingSession.getDescription();
        // The GraphQL enum's raw string is mapped into the database EntityType through its
        // companion lookup, not by ordinal.
        EntityType from = EntityType.Companion.from(coachingSession.getType().getRawValue());
        // When the thumbnail or its URL is missing, an empty string is stored, so the stored URL
        // is never null.
        String valueOf = (coachingSession.getThumbnail() == null || coachingSession.getThumbnail().getProcessedUrl180x120() == null) ? "" : String.valueOf(coachingSession.getThumbnail().getProcessedUrl180x120());
        // The constructor is positional, so every argument must stay in the order EntityStatic
        // declares and each edit must count slots. The same thumbnail string fills two adjacent
        // slots. CoachingSessionType.valueOf throws IllegalArgumentException if the raw value
        // names no constant. canEditReview is also passed on its own here, besides being inside
        // reviewerSettings.
        es = new EntityStatic(coachingSession.getModuleId(),
                name,
                description,
                from,
                coachingSession.getLastPublishedVersion(), valueOf,
                valueOf,
                0,
                false,
                false,
                0, (Boolean) (Object) UtilsKt.getDEFAULT_NULL(),
                (Boolean) (Object) UtilsKt.getDEFAULT_NULL(),
                false,
                false, CoachingSessionType.valueOf(coachingSession.getCoachingSessionsType().getRawValue()),
                coachingSession.getShowCoachingFormToLearner(),
                coachingSession.getShowOverallScoreToLearner(),
                coachingSession.getAllowLearnerApprove(),
                reviewerSettings,
                coachingSession.getReviewerSettings().getCanEditReview(),
                (Boolean) (Object) UtilsKt.getDEFAULT_NULL(),
                (Boolean) (Object) UtilsKt.getDEFAULT_NULL(),
                (Boolean) (Object) UtilsKt.getDEFAULT_NULL(),
                (RevealAnswerLevel) (Object) UtilsKt.getDEFAULT_NULL(),
                (Boolean) (Object) UtilsKt.getDEFAULT_NULL(),
                (Boolean) (Object) UtilsKt.getDEFAULT_NULL(),
                (Integer) (Object) UtilsKt.getDEFAULT_NULL(),
                (DueDateType) (Object) UtilsKt.getDEFAULT_NULL(),
                (Long) (Object) UtilsKt.getDEFAULT_NULL(),
                (ExpiryAction) (Object) UtilsKt.getDEFAULT_NULL(),
                (DueDateType) (Object) UtilsKt.getDEFAULT_NULL(),
                (Long) (Object) UtilsKt.getDEFAULT_NULL(),
                (ExpiryAction) (Object) UtilsKt.getDEFAULT_NULL(),
                (Boolean) (Object) UtilsKt.getDEFAULT_NULL(),
                (DueDateType) (Object) UtilsKt.getDEFAULT_NULL(),
                (Long) (Object) UtilsKt.getDEFAULT_NULL(),
                (ExpiryAction) (Object) UtilsKt.getDEFAULT_NULL(),
                (Boolean) (Object) UtilsKt.getDEFAULT_NULL(),
                (Boolean) (Object) UtilsKt.getDEFAULT_NULL(),
                (TopSubmissionDisplayCriteria) (Object) UtilsKt.getDEFAULT_NULL(),
                (Integer) (Object) UtilsKt.getDEFAULT_NULL(),
                (UnitType) (Object) UtilsKt.getDEFAULT_NULL());
        // The result is never null here, since every failing case above throws instead.
        return es;
    }

    /**
     * Builds the row for COMPETENCY_ASSESSMENT and, through toDBO, for
     * PERFORMANCE_EVALUATION_COACHING too. It keeps the coaching layout, but the
     * show-coaching-form and allow-learner-approve slots get UtilsKt.getDEFAULT_NULL(), because
     * this variant has no such fields.
     */
    private static final EntityStatic populateCompetencyES(EntityStaticGQL gql) {
        EntityStatic es;
        if (gql.getAsCompetencyAssesment() == null) {
            throw new IllegalStateException("Received null in competency entityStatic");
        }
        final EntityStaticGQL.AsCompetencyAssesment asCompetency = gql.getAsCompetencyAssesment();
        ReviewerSettings reviewerSettings = reviewerSettingsForCompetency(asCompetency);
        String name = asCompetency.getName();
        String description = asCompetency.getDescription();
        EntityType from = EntityType.Companion.from(asCompetency.getType().getRawValue());
        // As in the coaching builder, a missing thumbnail or URL becomes an empty string.
        String valueOf = (asCompetency.getThumbnail() == null || asCompetency.getThumbnail().getProcessedUrl180x120() == null) ? "" : String.valueOf(asCompetency.getThumbnail().getProcessedUrl180x120());
        // The argument order matches the coaching call slot for slot, so a change to
        // EntityStatic's parameters must be mirrored in all three builders.
        es = new EntityStatic(asCompetency.getModuleId(),
                name,
                description,
                from,
                asCompetency.getLastPublishedVersion(),
                valueOf,
                valueOf,
                0,
                false,
                false,
                0, (Boolean) (Object) UtilsKt.getDEFAULT_NULL(),
                (Boolean) (Object) UtilsKt.getDEFAULT_NULL(),
                false,
                false, CoachingSessionType.valueOf(asCompetency.getCoachingSessionsType().getRawValue()),
                (Boolean) (Object) UtilsKt.getDEFAULT_NULL(),
                asCompetency.getShowOverallScoreToLearner(),
                (Boolean) (Object) UtilsKt.getDEFAULT_NULL(),
                reviewerSettings,
                asCompetency.getReviewerSettings().getCanEditReview(),
                (Boolean) (Object) UtilsKt.getDEFAULT_NULL(),
                (Boolean) (Object) UtilsKt.getDEFAULT_NULL(),
                (Boolean) (Object) UtilsKt.getDEFAULT_NULL(),
                (RevealAnswerLevel) (Object) UtilsKt.getDEFAULT_NULL(),
                (Boolean) (Object) UtilsKt.getDEFAULT_NULL(),
                (Boolean) (Object) UtilsKt.getDEFAULT_NULL(),
                (Integer) (Object) UtilsKt.getDEFAULT_NULL(),
                (DueDateType) (Object) UtilsKt.getDEFAULT_NULL(),
                (Long) (Object) UtilsKt.getDEFAULT_NULL(),
                (ExpiryAction) (Object) UtilsKt.getDEFAULT_NULL(),
                (DueDateType) (Object) UtilsKt.getDEFAULT_NULL(),
                (Long) (Object) UtilsKt.getDEFAULT_NULL(),
                (ExpiryAction) (Object) UtilsKt.getDEFAULT_NULL(),
                (Boolean) (Object) UtilsKt.getDEFAULT_NULL(),
                (DueDateType) (Object) UtilsKt.getDEFAULT_NULL(),
                (Long) (Object) UtilsKt.getDEFAULT_NULL(),
                (ExpiryAction) (Object) UtilsKt.getDEFAULT_NULL(),
                (Boolean) (Object) UtilsKt.getDEFAULT_NULL(),
                (Boolean) (Object) UtilsKt.getDEFAULT_NULL(),
                (TopSubmissionDisplayCriteria) (Object) UtilsKt.getDEFAULT_NULL(),
                (Integer) (Object) UtilsKt.getDEFAULT_NULL(),
                (UnitType) (Object) UtilsKt.getDEFAULT_NULL());
        return es;
    }

    /**
     * Builds the row for the four video, screen, voice-over and task coaching types. Unlike the
     * other builders, it leaves CoachingSessionType unset. It fills the reattempt, transcription,
     * due-date and top-submission slots from the fragment.
     */
    private static final EntityStatic populateMissionES(EntityStaticGQL gql) {
        EntityStatic es;
        if (gql.getAsMission() == null) {
            throw new IllegalStateException("Received null in Mission EntityStatic");
        }
        final EntityStaticGQL.AsMission mission = gql.getAsMission();
        ReviewerSettings reviewerSettings = reviewerSettingsForMission(mission);
        String name = mission.getName();
        String description = mission.getDescription();
        EntityType from = EntityType.Companion.from(mission.getType().getRawValue());
        // Same empty-string thumbnail rule as the other builders.
        String valueOf = (mission.getThumbnail() == null || mission.getThumbnail().getProcessedUrl180x120() == null) ? "" : String.valueOf(mission.getThumbnail().getProcessedUrl180x120());
        // Learner settings, smart settings, both due dates and top-submission settings are
        // dereferenced without null checks, so the fragment must carry all of them or a
        // NullPointerException is thrown. Each due date fills four slots in a fixed order: type,
        // value widened to long, expiry action, enabled flag. The learner's group comes before the
        // reviewer's, and the top-submission enabled flag and criteria follow.
        es = new EntityStatic(mission.getModuleId(),
                name,
                description,
                from,
                mission.getLastPublishedVersion(),
                valueOf,
                valueOf,
                0,
                false,
                false,
                0, (Boolean) (Object) UtilsKt.getDEFAULT_NULL(),
                (Boolean) (Object) UtilsKt.getDEFAULT_NULL(),
                false,
                false, (CoachingSessionType) (Object) UtilsKt.getDEFAULT_NULL(),
                (Boolean) (Object) UtilsKt.getDEFAULT_NULL(),
                (Boolean) (Object) UtilsKt.getDEFAULT_NULL(),
                (Boolean) (Object) UtilsKt.getDEFAULT_NULL(),
                reviewerSettings,
                mission.getReviewerSettings().getCanEditReview(),
                mission.getLearnerSettings().getCanReattemptIfFailed(),
                mission.getLearnerSettings().getCanSelfReattempt(),
                mission.getSmartSettings().getTranscriptionEnabled(),
                (RevealAnswerLevel) (Object) UtilsKt.getDEFAULT_NULL(),
                (Boolean) (Object) UtilsKt.getDEFAULT_NULL(),
                (Boolean) (Object) UtilsKt.getDEFAULT_NULL(),
                (Integer) (Object) UtilsKt.getDEFAULT_NULL(),
                (DueDateType) (Object) UtilsKt.getDEFAULT_NULL(),
                (Long) (Object) UtilsKt.getDEFAULT_NULL(),
                (ExpiryAction) (Object) UtilsKt.getDEFAULT_NULL(),
                DueDateType.Companion.from(mission.getLearnerDueDate().getType().getRawValue()),
                (long) mission.getLearnerDueDate().getValue(),
                ExpiryAction.Companion.from(mission.getLearnerDueDate().getAction().getRawValue()),
                mission.getLearnerDueDate().getEnabled(),
                DueDateType.Companion.from(mission.getReviewerDueDate().getType().getRawValue()),
                (long) mission.getReviewerDueDate().getValue(),
                ExpiryAction.Companion.from(mission.getReviewerDueDate().getAction().getRawValue()),
                mission.getReviewerDueDate().getEnabled(),
                mission.getTopSubmissionSettings().getEnabled(),
                TopSubmissionDisplayCriteria.Companion.from(
                        mission.getTopSubmissionSettings().getDisplayCriteria().getRawValue()),
                (Integer) (Object) UtilsKt.getDEFAULT_NULL(),
                (UnitType) (Object) UtilsKt.getDEFAULT_NULL());
        return es;
    }

    /**
     * Converts the coaching fragment's reviewer list, keeping order, into Reviewer objects paired
     * with a CoachingFrequency. It then wraps them with the fragment's reviewer flags.
     */
    private static final ReviewerSettings reviewerSettingsForCoaching(
            EntityStaticGQL.AsCoachingSession session) {
        Iterable reviewerItems = session.getReviewerSettings().getReviewers();
        // pre-size like the source when it is a collection
        int capacity = reviewerItems instanceof Collection ? ((Collection<?>) reviewerItems).size() : 10;
        List<Reviewer> reviewers = new ArrayList<>(capacity);
        for (EntityStaticGQL.Reviewer1 reviewer : (Iterable<EntityStaticGQL.Reviewer1>) reviewerItems) {
            // Reset on each pass so one reviewer's unit type cannot carry over to the next.
            String unitTypeRaw = null;
            EntityStaticGQL.AssignmentRule1 assignmentRule;
            if (reviewer != null) {
                assignmentRule = reviewer.getAssignmentRule();
            } else {
                assignmentRule = null;
            }
            // A null reviewer and a reviewer without an assignment rule both end here, so one such
            // entry aborts the whole mapping with a message-less NullPointerException.
            if (assignmentRule == null) {
                throw new NullPointerException();
            }
            AssignmentRule rule = new AssignmentRule(assignmentRule.getType());
            // The frequency is optional: a missing frequency or unit type leaves unitTypeRaw null.
            EntityStaticGQL.CoachingFrequency frequency = reviewer.getCoachingFrequency();
            if (frequency != null) {
                com.caltavik.felix.coaching.type.CoachingFrequencyUnitType unitType = frequency.getUnitType();
                if (unitType != null) {
                    unitTypeRaw = unitType.getRawValue();
                }
            }
            // String.valueOf on a null String reference picks the Object overload and returns the
            // text "null". So a reviewer with no frequency passes "null" to
            // CoachingFrequencyUnitType.Companion.from, while a present unit passes its raw value.
            CoachingFrequencyUnitType frequencyUnitType = CoachingFrequencyUnitType.Companion.from(String.valueOf(unitTypeRaw));
            EntityStaticGQL.CoachingFrequency frequencyForValue = reviewer.getCoachingFrequency();
            Integer value;
            int frequencyValue;
            // A missing frequency or value becomes 0. For example, a frequency with value 3 gives
            // CoachingFrequency(unit, 3), while no frequency gives CoachingFrequency(unit, 0).
            if (frequencyForValue != null && (value = frequencyForValue.getValue()) != null) {
                frequencyValue = value;
            } else {
                frequencyValue = 0;
            }
            CoachingFrequency coachingFrequency = new CoachingFrequency(frequencyUnitType, Integer.valueOf(frequencyValue));
            reviewers.add(new Reviewer(rule, coachingFrequency));
        }
        // allowOverallFeedback and canEditReview are unboxed into primitives, so they must be
        // non-null. captureLocationOfReview stays boxed and may pass through as null.
        boolean allowOverallFeedback = session.getReviewerSettings().getAllowOverallFeedback();
        boolean canEditReview = session.getReviewerSettings().getCanEditReview();
        Boolean captureLocationOfReview = session.getReviewerSettings()
                .getCaptureLocationOfReview();
        // Coaching sets the fifth ReviewerSettings argument to false; the mission helper fills
        // that slot from getCanAskForReattempt.
        Boolean bool = Boolean.FALSE;
        return new ReviewerSettings(allowOverallFeedback, canEditReview, captureLocationOfReview, reviewers, bool,
                session.getReviewerSettings().getReviewerDurationMandatory(),
                session.getReviewerSettings().getAllowReviewDoc());
    }

    /**
     * Same steps as the coaching helper, applied to the competency fragment's own nested types. It
     * keeps the same null rules: a missing reviewer or rule throws, and a missing frequency gives
     * the text "null" as the unit and 0 as the value.
     */
    private static final ReviewerSettings reviewerSettingsForCompetency(
            EntityStaticGQL.AsCompetencyAssesment assessment) {
        Iterable reviewerItems = assessment.getReviewerSettings().getReviewers();
        // pre-size like the source when it is a collection
        int capacity = reviewerItems instanceof Collection ? ((Collection<?>) reviewerItems).size() : 10;
        List<Reviewer> reviewers = new ArrayList<>(capacity);
        for (EntityStaticGQL.Reviewer2 reviewer : (Iterable<EntityStaticGQL.Reviewer2>) reviewerItems) {
            String unitTypeRaw = null;
            EntityStaticGQL.AssignmentRule2 assignmentRule;
            if (reviewer != null) {
                assignmentRule = reviewer.getAssignmentRule();
            } else {
                assignmentRule = null;
            }
            // As in the coaching helper, a null reviewer or assignment rule aborts the whole
            // mapping.
            if (assignmentRule == null) {
                throw new NullPointerException();
            }
            AssignmentRule rule = new AssignmentRule(assignmentRule.getType());
            EntityStaticGQL.CoachingFrequency1 frequency = reviewer.getCoachingFrequency();
            if (frequency != null) {
                com.caltavik.felix.coaching.type.CoachingFrequencyUnitType unitType = frequency.getUnitType();
                if (unitType != null) {
                    unitTypeRaw = unitType.getRawValue();
                }
            }
            // A null unit reaches the lookup as the text "null", exactly as in the coaching
            // helper.
            CoachingFrequencyUnitType frequencyUnitType = CoachingFrequencyUnitType.Companion.from(String.valueOf(unitTypeRaw));
            EntityStaticGQL.CoachingFrequency1 frequencyForValue = reviewer.getCoachingFrequency();
            Integer value;
            int frequencyValue;
            // A missing frequency or value defaults to 0.
            if (frequencyForValue != null && (value = frequencyForValue.getValue()) != null) {
                frequencyValue = value;
            } else {
                frequencyValue = 0;
            }
            CoachingFrequency coachingFrequency = new CoachingFrequency(frequencyUnitType, Integer.valueOf(frequencyValue));
            reviewers.add(new Reviewer(rule, coachingFrequency));
        }
        boolean allowOverallFeedback = assessment.getReviewerSettings()
                .getAllowOverallFeedback();
        boolean canEditReview = assessment.getReviewerSettings().getCanEditReview();
        Boolean captureLocationOfReview = assessment.getReviewerSettings().getCaptureLocationOfReview();
        // Differs from the coaching helper in the sixth argument: competency always passes false
        // where coaching reads getReviewerDurationMandatory from the fragment.
        return new ReviewerSettings(allowOverallFeedback, canEditReview,
                captureLocationOfReview,
                reviewers, Boolean.FALSE, Boolean.FALSE,
                assessment.getReviewerSettings().getAllowReviewDoc());
    }

    /**
     * Mission reviewers keep only their assignment rule. No frequency is read, and capture
     * location and reviewer duration are passed as null.
     */
    private static final ReviewerSettings reviewerSettingsForMission(
            EntityStaticGQL.AsMission mission) {
        Iterable reviewerItems = mission.getReviewerSettings().getReviewers();
        // pre-size like the source when it is a collection
        int capacity = reviewerItems instanceof Collection ? ((Collection<?>) reviewerItems).size() : 10;
        List<Reviewer> reviewers = new ArrayList<>(capacity);
        for (EntityStaticGQL.Reviewer reviewer : (Iterable<EntityStaticGQL.Reviewer>) reviewerItems) {
            EntityStaticGQL.AssignmentRule assignmentRule;
            if (reviewer != null) {
                assignmentRule = reviewer.getAssignmentRule();
            } else {
                assignmentRule = null;
            }
            // A null reviewer or assignment rule throws, as in the other helpers.
            if (assignmentRule == null) {
                throw new NullPointerException();
            }
            // coaching frequency takes its default value
            Reviewer item = new Reviewer(
                    new AssignmentRule(assignmentRule.getType()),
                    null);
            reviewers.add(item);
        }
        boolean allowOverallFeedback = mission.getReviewerSettings()
                .getAllowOverallFeedback();
        boolean canEditReview = mission.getReviewerSettings().getCanEditReview();
        // Both values stay boxed and go to ReviewerSettings unchanged, null included.
        Boolean canAskForReattempt = mission.getReviewerSettings().getCanAskForReattempt();
        Boolean allowReviewDoc = mission.getReviewerSettings().getAllowReviewDoc();
        // capture location and reviewer duration take their default values
        return new ReviewerSettings(allowOverallFeedback, canEditReview, null, reviewers,
                canAskForReattempt, null, allowReviewDoc);
    }

    /**
     * Returns the mapped row, or null for any type outside the eight listed. gql.getType() must
     * not be null, because a switch on a null enum throws NullPointerException. Exceptions from
     * the builders propagate to the caller.
     */
    public static final EntityStatic toDBO(EntityStaticGQL gql) {
        EntityStatic es = null;
        switch (gql.getType()) {
            case ONE_TO_ONE_COACHING:
                return populateCoachingES(gql);
            // This fall-through sends performance evaluation and competency assessment fragments
            // to the same builder, which reads the competency variant.
            case PERFORMANCE_EVALUATION_COACHING:
            case COMPETENCY_ASSESSMENT:
                return populateCompetencyES(gql);
            // These four types share the mission builder, so each must arrive with the mission
            // variant filled in.
            case VIDEO_PITCH_COACHING:
            case SCREEN_CAPTURE_COACHING:
            case VOICE_OVER_PPT_COACHING:
            case TASK_EVALUATION_COACHING:
                return populateMissionES(gql);
            // Unlisted types leave es null; toEntityStaticDBO drops such results rather than
            // storing them.
            default:
                break;
        }
        return es;
    }

    /**
     * Each step of the chain review, module, fragments, entity-static fragment is null-checked,
     * and any missing link simply skips that review. An empty input gives an empty list. An
     * exception from toDBO for a malformed fragment stops the whole conversion, with no partial
     * result.
     */
    public static final List<EntityStatic> toEntityStaticDBO(List<ListReviewQuery.Review> reviews) {
        List<EntityStatic> staticList = new ArrayList<>();
        Collection<EntityStatic> converted = new ArrayList<>();
        for (ListReviewQuery.Review review : reviews) {
            EntityStatic entityStatic = null;
            EntityStaticGQL entityStaticGQL;
            if (review != null) {
                ListReviewQuery.Module module = review.getModule();
                if (module != null) {
                    ListReviewQuery.Module.Fragments fragments = module.getFragments();
                    if (fragments != null) {
                        entityStaticGQL = fragments.getEntityStaticGQL();
                        if (entityStaticGQL != null) {
                            entityStatic = toDBO(entityStaticGQL);
                        }
                    }
                }
            }
            // Nulls come either from a broken chain or from toDBO meeting an unlisted type; both
            // are dropped, so the output can be shorter than the input.
            if (entityStatic != null) {
                converted.add(entityStatic);
            }
        }
        // The results are copied into a new ArrayList in input order and returned, so the caller
        // owns a mutable list separate from the working collection.
        staticList.addAll(converted);
        return staticList;
    }
}
