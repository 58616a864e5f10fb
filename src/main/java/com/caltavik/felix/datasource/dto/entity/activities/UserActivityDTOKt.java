/*
 * Converts UserActivity DTOs into ActivityNodeUser rows in input order. It stores the activity
 * type as its enum constant name and turns the learner state's current value into a LearnerState.
 */
package com.caltavik.felix.datasource.dto.entity.activities;

import com.caltavik.felix.beans.enums.LearnerState;
import com.caltavik.felix.database.entity.activity.ActivityNodeUser;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class UserActivityDTOKt {
    public static final List<ActivityNodeUser> mapToDBO(List<UserActivity> receiver$0) {
        List<UserActivity> $this$mapTo$iv$iv = receiver$0;
        ArrayList<ActivityNodeUser> destination$iv$iv = new ArrayList(CollectionsKt.collectionSizeOrDefault(receiver$0, 10));
        for (UserActivity userActivity : $this$mapTo$iv$iv) {
            // LearnerState.valueOf throws IllegalArgumentException when the current state string
            // matches no constant name exactly, and that stops the whole list conversion.
            destination$iv$iv.add(new ActivityNodeUser(userActivity.getId(), userActivity.getType().name(), userActivity.getUserId(), userActivity.getEntityId(), userActivity.getEntityVersion(), userActivity.getSessionNo(), LearnerState.valueOf(userActivity.getLearnerState().getCurrent()), userActivity.getSubmittedOn(), userActivity.getActivityRecordId()));
        }
        return destination$iv$iv;
    }
}
