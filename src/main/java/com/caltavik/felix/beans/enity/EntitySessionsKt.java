/*
 * Filters a sessions snapshot against the current reviewer assignment and returns a new
 * EntitySessions without changing the input. Assigned ids come from getReviewerIdSet. Sessions are
 * filtered first, and the reviewer ids of the kept sessions then decide which users survive, so
 * the two passes must run in this order.
 */
package com.caltavik.felix.beans.enity;

import com.caltavik.felix.beans.enums.ReviewerState;
import com.caltavik.felix.database.user.User;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class EntitySessionsKt {
    public static final EntitySessions validate(EntitySessions entitySessions, EntityReviewersAssigned entityReviewersAssigned) {
        Intrinsics.checkNotNullParameter(entitySessions, "$this$validate");
        Intrinsics.checkNotNullParameter(entityReviewersAssigned, "reviewersAssigned");
        Set<String> reviewerIdSet = EntityReviewersAssignedKt.getReviewerIdSet(entityReviewersAssigned);
        // Insertion-ordered reviewer ids of kept sessions; the session pass fills it and the user
        // pass reads it.
        LinkedHashSet keptReviewerIds = new LinkedHashSet();
        List<OlderSession> sessions = entitySessions.getSessions();
        ArrayList validUsers = null;
        ArrayList validSessions;
        // Keep sessions that are completed or whose reviewer is still assigned
        if (sessions != null) {
            validSessions = new ArrayList();
            for (OlderSession olderSession : sessions) {
                // Example: with assigned ids {a}, a COMPLETED session by b is kept and b is
                // recorded, while a non-completed session by b is dropped.
                if (olderSession.getReviewerState() == ReviewerState.COMPLETED || reviewerIdSet.contains(olderSession.getReviewerId())) {
                    keptReviewerIds.add(olderSession.getReviewerId());
                } else {
                    olderSession = null;
                }
                if (olderSession != null) {
                    validSessions.add(olderSession);
                }
            }
        } else {
            // With a null session list the kept-id set stays empty, so any non-null user list
            // comes back empty, while a null user list stays null.
            validSessions = null;
        }
        // Keep only users who reviewed a kept session
        List<User> users = entitySessions.getUsers();
        if (users != null) {
            ArrayList matchingUsers = new ArrayList();
            for (User user : users) {
                if (!keptReviewerIds.contains(user.getId())) {
                    user = null;
                }
                if (user != null) {
                    matchingUsers.add(user);
                }
            }
            validUsers = matchingUsers;
        }
        return new EntitySessions(validUsers, validSessions);
    }
}
