/*
 * Holds the inputs for a dashboard request: the reviewer, id lists for users, modules, coaching
 * entries and competencies, a sort order, a dashboard type, an enabled flag and the coaching
 * entity types. Values are set only through the constructor and read through getters; nothing here
 * copies a list or checks for null. Equality is Object's, by identity.
 */
package com.caltavik.android.reviewer.base;

import com.caltavik.felix.beans.enums.DashboardSortOrder;
import com.caltavik.felix.beans.enums.DashboardType;
import com.caltavik.felix.beans.enums.EntityType;

import java.util.List;

public final class DashboardRequestParams {
    private String reviewerId;
    private List<String> userIds;
    private List<String> moduleIds;
    private List<String> coachingIds;
    private List<String> competencyIds;
    private DashboardSortOrder sortOrder;
    private DashboardType type;
    private boolean enabled;
    private List<? extends EntityType> coachingTypes;

    public DashboardRequestParams(String reviewerId, List<String> userIds, List<String> moduleIds, List<String> coachingIds, List<String> competencyIds, DashboardSortOrder sortOrder, DashboardType type, boolean enabled, List<? extends EntityType> coachingTypes) {
        super();
        this.reviewerId = reviewerId;
        // The caller's lists are stored by reference, so changes the caller makes later show
        // through the getters.
        this.userIds = userIds;
        this.moduleIds = moduleIds;
        this.coachingIds = coachingIds;
        this.competencyIds = competencyIds;
        this.sortOrder = sortOrder;
        this.type = type;
        this.enabled = enabled;
        this.coachingTypes = coachingTypes;
    }

    public final List<String> getCoachingIds() {
        return this.coachingIds;
    }

    public final List<EntityType> getCoachingTypes() {
        // The cast is unchecked; reading works because every element is an EntityType, but adding
        // through the returned list skips the element type the list was built with.
        return (List<EntityType>) this.coachingTypes;
    }

    public final List<String> getCompetencyIds() {
        return this.competencyIds;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final List<String> getModuleIds() {
        return this.moduleIds;
    }

    public final String getReviewerId() {
        return this.reviewerId;
    }

    public final DashboardSortOrder getSortOrder() {
        return this.sortOrder;
    }

    public final DashboardType getType() {
        return this.type;
    }

    public final List<String> getUserIds() {
        return this.userIds;
    }
}
