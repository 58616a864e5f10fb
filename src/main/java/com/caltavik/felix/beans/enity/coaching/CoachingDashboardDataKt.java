/*
 * Splits a dashboard's coaching sessions into closed ones, whose entity state is COMPLETED, and
 * pending ones, which are all the rest, including sessions with no state. The map variants group
 * each subset by entity id, and the count variants return the subset's size without grouping.
 * countTotalValues sums list sizes across a map's values, so on a grouped map it gives the same
 * number as the matching count method.
 */
package com.caltavik.felix.beans.enity.coaching;

import com.caltavik.felix.beans.enums.EntityState;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class CoachingDashboardDataKt {
    /**
     * Only COMPLETED sessions enter the map, so an entity with no closed session has no key.
     */
    public static final Map<String, List<CoachingSession>> closedSessions(CoachingDashboardData coachingDashboardData) {
        Intrinsics.checkNotNullParameter(coachingDashboardData, "$this$closedSessions");
        Iterable<CoachingSession> sessions = coachingDashboardData.getSessions();
        ArrayList<CoachingSession> closed = new ArrayList<>();
        for (CoachingSession coachingSession : sessions) {
            if (coachingSession.getEntityState() == EntityState.COMPLETED) {
                closed.add(coachingSession);
            }
        }
        // Group by entity id, keeping first-seen order
        LinkedHashMap sessionsByEntity = new LinkedHashMap();
        for (CoachingSession session : closed) {
            String entityId = session.getEntityId();
            // A null entity id is grouped under a null key, which LinkedHashMap permits.
            Object group = sessionsByEntity.get(entityId);
            if (group == null) {
                group = new ArrayList();
                sessionsByEntity.put(entityId, group);
            }
            ((List) group).add(session);
        }
        // Example: sessions (A, done), (B, done), (A, done) give {A: [first, third], B: [second]}.
        return sessionsByEntity;
    }

    public static final int closedSessionsCount(CoachingDashboardData coachingDashboardData) {
        Intrinsics.checkNotNullParameter(coachingDashboardData, "$this$closedSessionsCount");
        Iterable<CoachingSession> sessions = coachingDashboardData.getSessions();
        ArrayList closed = new ArrayList();
        for (CoachingSession coachingSession : sessions) {
            if (coachingSession.getEntityState() == EntityState.COMPLETED) {
                closed.add(coachingSession);
            }
        }
        // Builds no map, and equals countTotalValues applied to closedSessions for the same data.
        return closed.size();
    }

    public static final <T, K> int countTotalValues(Map<T, ? extends List<? extends K>> map) {
        Intrinsics.checkNotNullParameter(map, "$this$countTotalValues");
        Iterator<? extends List<? extends K>> iterator = map.values().iterator();
        // Keys are ignored and only list sizes are summed, so an empty map yields 0.
        int total = 0;
        while (iterator.hasNext()) {
            total += iterator.next().size();
        }
        return total;
    }

    public static final Map<String, List<CoachingSession>> pendingSessions(CoachingDashboardData coachingDashboardData) {
        Intrinsics.checkNotNullParameter(coachingDashboardData, "$this$pendingSessions");
        Iterable<CoachingSession> sessions = coachingDashboardData.getSessions();
        ArrayList<CoachingSession> pending = new ArrayList<>();
        // Pending means not completed, including sessions without a state
        for (CoachingSession coachingSession : sessions) {
            EntityState entityState = coachingSession.getEntityState();
            boolean completed = true;
            // Example: states COMPLETED, null and any other value give completed = true, false and
            // false, so the last two sessions are pending.
            if (entityState == null || entityState != EntityState.COMPLETED) {
                completed = false;
            }
            if (!completed) {
                pending.add(coachingSession);
            }
        }
        // Group by entity id, keeping first-seen order
        LinkedHashMap sessionsByEntity = new LinkedHashMap();
        for (CoachingSession session : pending) {
            String entityId = session.getEntityId();
            Object group = sessionsByEntity.get(entityId);
            if (group == null) {
                group = new ArrayList();
                sessionsByEntity.put(entityId, group);
            }
            ((List) group).add(session);
        }
        // Follows the same ordering as closedSessions, and no pending sessions give an empty map.
        return sessionsByEntity;
    }

    public static final int pendingSessionsCount(CoachingDashboardData coachingDashboardData) {
        Intrinsics.checkNotNullParameter(coachingDashboardData, "$this$pendingSessionsCount");
        Iterable<CoachingSession> sessions = coachingDashboardData.getSessions();
        ArrayList pending = new ArrayList();
        for (CoachingSession coachingSession : sessions) {
            EntityState entityState = coachingSession.getEntityState();
            boolean completed = true;
            if (entityState == null || entityState != EntityState.COMPLETED) {
                completed = false;
            }
            if (!completed) {
                pending.add(coachingSession);
            }
        }
        // Equals countTotalValues applied to pendingSessions, and together with
        // closedSessionsCount it always adds up to the total number of sessions.
        return pending.size();
    }
}
