/*
 * Closed set of events for a dashboard screen: fetching data with request parameters, expanding or
 * collapsing one entity by id, and a refresh. The private constructor lets only the nested classes
 * extend DashboardEvent, so code that receives one can check it against these four types. The
 * three classes that carry data compare by their single field and hash from it, while Refresh is
 * one shared instance compared by identity.
 */
package com.caltavik.android.reviewer.base;

import kotlin.jvm.internal.Intrinsics;

public abstract class DashboardEvent  {
    /**
     * Being private, only classes nested in DashboardEvent can call it.
     */
    private DashboardEvent() {
    }

    public static final class FetchData extends DashboardEvent {

        private final DashboardRequestParams dashboardRequestParams;

        public final DashboardRequestParams getDashboardRequestParams() {
            return dashboardRequestParams;
        }

        public FetchData(DashboardRequestParams dashboardRequestParams) {
            super();
            this.dashboardRequestParams = dashboardRequestParams;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof FetchData) {
                    FetchData other = (FetchData)obj;
                    if (Intrinsics.areEqual(this.dashboardRequestParams, other.dashboardRequestParams)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            DashboardRequestParams params = this.dashboardRequestParams;
            // A null params value hashes to 0, matching equals, which also treats two nulls as
            // equal.
            return params != null ? params.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "FetchData(dashboardRequestParams=" + this.dashboardRequestParams + ")";
        }
    }

    public static final class ExpandEntity extends DashboardEvent {
        private final String entityId;

        public ExpandEntity(String entityId) {
            super();
            this.entityId = entityId;
        }

        public final String getEntityId() {
            return this.entityId;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof ExpandEntity) {
                    ExpandEntity other = (ExpandEntity)obj;
                    // Intrinsics.areEqual compares with null handling, so two events holding a
                    // null id are equal.
                    if (Intrinsics.areEqual(entityId, other.entityId)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            String id = this.entityId;
            return id != null ? id.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "ExpandEntity(entityId=" + this.entityId + ")";
        }
    }

    public static final class CollapseEntity extends DashboardEvent {
        private final String entityId;

        public CollapseEntity(String entityId) {
            super();
            this.entityId = entityId;
        }

        public final String getEntityId() {
            return this.entityId;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof CollapseEntity) {
                    CollapseEntity other = (CollapseEntity)obj;
                    // Same rule as in ExpandEntity, but the instanceof check means an expand and a
                    // collapse with the same id are never equal.
                    if (Intrinsics.areEqual(entityId, other.entityId)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            String id = this.entityId;
            return id != null ? id.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "CollapseEntity(entityId=" + this.entityId + ")";
        }
    }

    public static final class Refresh extends DashboardEvent {

        /**
         * The one shared Refresh; since it keeps Object's equals, events compare equal only to it.
         */
        public static final DashboardEvent.Refresh INSTANCE;

        static {
            DashboardEvent.Refresh refresh = new DashboardEvent.Refresh();
            INSTANCE = refresh;
        }

        private Refresh() {
            super();
        }
    }
}
