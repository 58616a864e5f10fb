/*
 * Turns stored mission-review sessions into the view objects used by review screens.
 * buildDashboardItems takes sessions grouped by key and emits a count header first. It then emits
 * one MissionEntityVo per group, in entity-name order; each is built by mapping every session
 * through toMissionReviewVo, counting overdue and soon-due reviews, and choosing a completed or
 * pending view type. Two further converters turn older sessions and session metadata into
 * MinSessionVo lists, scaling review times from seconds to milliseconds and tagging each item with
 * the caller's user id. Enum values from the felix beans become local enums by ordinal.
 */
package com.caltavik.android.util;

import com.caltavik.android.core.support.ResourceProvider;
import com.caltavik.android.database.enums.DueDateType;
import com.caltavik.android.parser.dwo.coaching.session.ReviewerState;
import com.caltavik.android.parser.dwo.coaching.session.SessionState;
import com.caltavik.android.reviewer.mission.details.DetailConvertersKt;
import com.caltavik.android.reviewer.mission.details.MissionDetailsMappersKt;
import com.caltavik.android.vos.coaching.session.MinEntityVo;
import com.caltavik.android.vos.coaching.session.MinSessionVo;
import com.caltavik.android.vos.mission.review.MissionDashboardItem;
import com.caltavik.android.vos.mission.review.MissionEntityVo;
import com.caltavik.android.vos.mission.review.MissionReviewCount;
import com.caltavik.android.vos.mission.review.MissionReviewVo;
import com.caltavik.android.vos.mission.review.MissionReviewVoKt;
import com.caltavik.android.vos.mission.review.MissionViewType;
import com.caltavik.felix.beans.enity.OlderSession;
import com.caltavik.felix.beans.enity.mision.MissionSession;
import com.caltavik.felix.database.reviewer.SessionMeta;
import com.caltavik.felix.datasource.local.reviewer.dashboard.MissionSessionExtKt;
import com.splunk.android.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

public final class MissionReviewMapper {

    private static final DueDateType toLocalDueDateType(com.caltavik.felix.beans.enums.DueDateType type) {
        // Mapping by ordinal needs both enums to declare their constants in the same order. An
        // ordinal past the end of the local enum throws ArrayIndexOutOfBoundsException, and a null
        // type throws NullPointerException, so the callers check for null first.
        return DueDateType.values()[type.ordinal()];
    }

    @NotNull
    public static final List<MissionDashboardItem> buildDashboardItems(
        @NotNull MissionViewType type,
        boolean completed,
        @NotNull ResourceProvider resourceHelper,
        boolean hasOverdue,
        @NotNull Map<String, ? extends List<MissionSession>> sessionsMap) {
        List<MissionDashboardItem> list = new ArrayList<>();
        // The header total counts every session in every group, not the number of groups: two
        // groups of 3 and 2 sessions give 5.
        String title = resourceHelper.getStringResource(completed ? R.string.completed_reviews : R.string.pending_reviews);
        int totalReviews = 0;
        for (List<MissionSession> sessionList : sessionsMap.values()) {
            totalReviews += sessionList.size();
        }
        // The header is always at index 0, ahead of all entity items, and carries the fixed id
        // "1".
        list.add( new MissionReviewCount("1", title, totalReviews, hasOverdue));
        // Sorts by entity name ignoring case; never returns 0 so entries with equal names are all kept
        Map<String, List<MissionSession>> sortedMap = MapsKt.toSortedMap(sessionsMap, new Comparator<String>() {
            @Override
            public final int compare(String o1, String o2) {
                // Only the first session of each group supplies the sort name, so every list must
                // be non-empty, because get(0) throws on an empty list. A missing name sorts as
                // the empty string, which puts it ahead of all non-empty names.
                List<MissionSession> sessions1 = sessionsMap.get(o1);
                MissionSession head1 = sessions1 != null ? sessions1.get(0) : null;
                String name1 = head1 != null ? head1.getEntityName() : null;
                if (name1 == null) {
                    name1 = "";
                }
                List<MissionSession> sessions2 = sessionsMap.get(o2);
                MissionSession head2 = sessions2 != null ? sessions2.get(0) : null;
                String name2 = head2 != null ? head2.getEntityName() : null;
                if (name2 == null) {
                    name2 = "";
                }
                int result = StringsKt.compareTo(name1, name2, true);
                return result != 0 ? result : 1;
            }
        });
        for (Map.Entry<String, List<MissionSession>> entry : sortedMap.entrySet()) {
            Iterable iterable = entry.getValue();
            // collectionSizeOrDefault uses the list's size as the initial capacity, or 10 for an
            // iterable that is not a collection.
            List<MissionReviewVo> sessions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (Object item : iterable) {
                MissionSession session = (MissionSession) item;
                DueDateType localDueDateType = null;
                com.caltavik.felix.beans.enums.DueDateType felixReviewerDueDateType = session.getReviewerDueDateType();
                // A session without a reviewer due-date type keeps a null local type.
                if (felixReviewerDueDateType != null) {
                    localDueDateType = toLocalDueDateType(felixReviewerDueDateType);
                }
                Number num = session.getSubmittedOn();
                // A null submittedOn gives a null submitted date, and that null is also what the
                // due-date calculation in toMissionReviewVo receives.
                sessions.add(toMissionReviewVo(session, num != null ? TimeFormat.secondsToDate(num.longValue()) : null, localDueDateType, type));
            }
            // Each group becomes one entity item; buildMissionEntityVo throws if the group is
            // empty or if its first review has no entity.
            list.add(buildMissionEntityVo(sessions));
        }
        return list;
    }

    @NotNull
    public static final List<MinSessionVo> convertOlderSessionsToMinSessionVo(@NotNull List<OlderSession> olderSessions,
                                                                              @NotNull String selfUserId) {
        Iterable sessions = olderSessions;
        Collection result = new ArrayList(CollectionsKt.collectionSizeOrDefault(sessions, 10));
        Iterator iterator = sessions.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            OlderSession session = (OlderSession) item;
            int sessionNo = session.getSessionNo();
            Long reviewedOn = session.getReviewedOn();
            // The review time is scaled from seconds to milliseconds, so 1700000000 becomes
            // 1700000000000; a missing time stays null.
            Long reviewedOnMillis = reviewedOn != null ? reviewedOn * 1000 : null;
            String reviewerId = session.getReviewerId();
            String entityId = session.getEntityId();
            int entityVersion = session.getEntityVersion();
            String learnerId = session.getLearnerId();
            ReviewerState localReviewerState = MissionDetailsMappersKt.toReviewerState(session.getReviewerState());
            // The session state is not read from the older session, so every item gets NONE.
            SessionState localSessionState = SessionState.NONE;
            Integer maxScore = session.getMaxScore();
            // Missing maximum and actual scores both default to 0.
            int score = maxScore != null ? maxScore.intValue() : 0;
            Integer score2 = session.getScore();
            Integer num = score2 != null ? score2 : 0;
            MinSessionVo minSessionVo = new MinSessionVo(sessionNo, reviewedOnMillis, num, score, reviewerId, entityId, entityVersion, learnerId, localReviewerState, localSessionState, session.getReviewerName(), null, null, 6144, null);
            // Each item is tagged with the caller's user id as the self reviewer, separately from
            // the session's own reviewer id.
            minSessionVo.setSelfReviewerId(selfUserId);
            Object element = minSessionVo;
            ((List) result).add(element);
        }
        return (List) result;
    }

    private static final ReviewerState toLocalReviewerState(com.caltavik.felix.beans.enums.ReviewerState state) {
        return ReviewerState.values()[state.ordinal()];
    }

    @NotNull
    public static final List<MinSessionVo> convertSessionMetasToMinSessionVo(@NotNull List<SessionMeta> sessionMetas,
                                                                             @NotNull String selfUserId) {
        Iterable metas = sessionMetas;
        Collection result = new ArrayList(CollectionsKt.collectionSizeOrDefault(metas, 10));
        Iterator iterator = metas.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            SessionMeta meta = (SessionMeta) item;
            int sessionNo = meta.getSessionNo();
            Long reviewedOn = meta.getReviewedOn();
            Long reviewedOnMillis = reviewedOn != null ? reviewedOn * 1000 : null;
            String entityId = meta.getEntityId();
            int entityVersion = meta.getEntityVersion();
            String userId = meta.getUserId();
            ReviewerState localReviewerState = MissionDetailsMappersKt.toReviewerState(meta.getReviewerState());
            SessionState localSessionState = MissionDetailsMappersKt.toSessionState(meta.getSessionState());
            // Scores are fixed at 0 and the reviewer name is empty. The caller's id fills both the
            // reviewer id and the self reviewer id.
            MinSessionVo minSessionVo = new MinSessionVo(sessionNo, reviewedOnMillis, 0, 0, selfUserId, entityId, entityVersion, userId, localReviewerState, localSessionState, "", null, null, 6144, null);
            minSessionVo.setSelfReviewerId(selfUserId);
            Object element = minSessionVo;
            ((List) result).add(element);
        }
        return (List) result;
    }

    // Counts the sessions that are due within the next seven days
    private static final int countDueDates(List<MissionReviewVo> reviews) {
        Iterable source = reviews;
        Collection withDueDate = new ArrayList();
        for (Object element : source) {
            // Reviews without a due date are dropped first because isDueSoon reads the due date
            // without a null check.
            if (((MissionReviewVo) element).getDueDate() != null) {
                withDueDate.add(element);
            }
        }
        Iterable datedReviews = (List) withDueDate;
        Collection dueSoon = new ArrayList();
        for (Object element : datedReviews) {
            if (isDueSoon((MissionReviewVo) element)) {
                dueSoon.add(element);
            }
        }
        int count = 0;
        for (Object element : (List) dueSoon) {
            // throwCountOverflow fires only if the count wraps past Integer.MAX_VALUE.
            if (++count < 0) {
                CollectionsKt.throwCountOverflow();
            }
        }
        return count;
    }

    @NotNull
    public static final MissionEntityVo buildMissionEntityVo(@NotNull List<MissionReviewVo> value) {
        // An empty group is rejected because the entity id and name come from the first session.
        if (value.isEmpty()) {
            throw new IllegalStateException("list of sessions is empty");
        }
        MissionReviewVo sessionVo = kotlin.collections.CollectionsKt.firstOrNull(value);
        MinEntityVo entityVo = sessionVo != null ? sessionVo.getEntityVo() : null;
        // Only the first review's entity is read, so this relies on the grouping to keep one
        // entity per list. A null entity name becomes "".
        if (entityVo != null) {
            String name = entityVo.getName();
            return new MissionEntityVo(entityVo.getId(), name == null ? "" : name, countOverdueDates(value), countDueDates(value), value, resolveViewType(value), false);
        }
        throw new IllegalStateException("Entity Vo not found inside sessions, some error in reading from DB");
    }

    @NotNull
    public static final MissionViewType resolveViewType(@NotNull List<MissionReviewVo> value) {
        // Completed only when every session is reviewed or submitted offline
        boolean allReviewed = true;
        // An empty list leaves the flag true, so it resolves to COMPLETED_REVIEW_ENTITY. The loop
        // stops at the first session that is neither reviewed nor submitted offline.
        if (!value.isEmpty()) {
            for (MissionReviewVo review : value) {
                if (!review.isReviewed() && !isOfflineSubmission(review)) {
                    allReviewed = false;
                    break;
                }
            }
        }
        if (allReviewed)
            return MissionViewType.COMPLETED_REVIEW_ENTITY;
        else
            return MissionViewType.PENDING_REVIEW_ENTITY;
    }

    @NotNull
    private static final MissionReviewVo toMissionReviewVo(@NotNull MissionSession session, Date submittedOnDate, DueDateType dueDateType, MissionViewType type) {
        // The entity data is copied onto each review so that buildMissionEntityVo can later read
        // it from the first review of a group.
        MinEntityVo minEntityVo = new MinEntityVo(session.getEntityId(), session.getEntityName(), session.getEntityVersion());
        minEntityVo.setEntityType(DetailConvertersKt.convertEntityType(session.getEntityType()));
        String valueOf = String.valueOf(session.getCurrentSession());
        String learnerId = session.getLearnerId();
        SessionState sessionState = MissionDetailsMappersKt.toSessionState(session.getSessionState());
        String thumbUrl = MissionSessionExtKt.thumbUrl(session);
        // The review id is the current session number as text. A null thumbnail URL and null
        // content parts become empty strings, and a null download flag becomes false.
        // MissionReviewVoKt.getDueDate derives the due date from the due-date type, its enabled
        // flag, its value and the submitted date. reviewedOn goes through TimeFormat.secondsToDate
        // only when present.
        return new MissionReviewVo(valueOf, learnerId, type, sessionState, session.getReviewerState() != null ? toLocalReviewerState(session.getReviewerState()) : null, thumbUrl != null ? thumbUrl : "", CoachingMappingKt.resolveDisplayName(session.getUserName(), session.getEmail()), submittedOnDate, MissionReviewVoKt.getDueDate(dueDateType, session.getReviewerDueDateEnabled(), session.getReviewerDueDateValue(), submittedOnDate), session.isSubmissionDownloaded() != null ? session.isSubmissionDownloaded() : false, session.getOfflineReviewedOn() != null ? session.getOfflineReviewedOn() : null, session.getResultType() != null ? session.getResultType() : null, session.getFormAction(), session.isDirty(), session.getReviewerDueDateEnabled(), dueDateType, session.getReviewerDueDateValue(), session.getContentParts() != null ? String.valueOf(session.getContentParts()) : "", MissionSessionExtKt.getScore(session), session.getReviewedOn() != null ? TimeFormat.secondsToDate(session.getReviewedOn()) : null, minEntityVo, session.getReviewerId(), MissionSessionExtKt.getMaxScore(session));
    }

    public static final boolean isDueSoon(@NotNull MissionReviewVo review) {
        // Due within the next seven days, in milliseconds
        long millis = review.getDueDate().getTime() - new Date().getTime();
        // The limit 604800000 is 7 × 86400000. The lower bound of 1 excludes a due date equal to
        // now or already past: due in 3 days gives 259200000 and true, while due in 8 days gives
        // 691200000 and false. The due date must be non-null.
        return 1 <= millis
                && millis <= 604800000;
    }

    public static final boolean isOfflineSubmission(@NotNull MissionReviewVo review) {
        // Intrinsics.areEqual treats a null dirty flag as not equal to TRUE, so a null flag gives
        // false.
        return review.getFormAction() != null
                && Intrinsics.areEqual(review.isDirty(), Boolean.TRUE);
    }

    // Counts the sessions whose due date has already passed
    private static final int countOverdueDates(List<MissionReviewVo> reviews) {
        Iterable source = reviews;
        Collection withDueDate = new ArrayList();
        for (Object element : source) {
            if (((MissionReviewVo) element).getDueDate() != null) {
                withDueDate.add(element);
            }
        }
        Iterable datedReviews = (List) withDueDate;
        Collection overdue = new ArrayList();
        for (Object element : datedReviews) {
            Date due = ((MissionReviewVo) element).getDueDate();
            // Only dates strictly before now count, so a due date exactly at now is neither
            // overdue nor due soon. Each count reads the clock on its own, so the two counts use
            // slightly different times.
            if (due.compareTo(new Date()) < 0) {
                overdue.add(element);
            }
        }
        int count = 0;
        for (Object element : (List) overdue) {
            if (++count < 0) {
                CollectionsKt.throwCountOverflow();
            }
        }
        return count;
    }
}
