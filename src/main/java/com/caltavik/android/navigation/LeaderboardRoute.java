/*
 * Defines the leaderboard navigation event. Its name is always the fixed "LEADERBOARD", and its
 * payload is a list of sectional rankings, an entity id, a selected index and two flags. Equality
 * and hashing cover all five payload fields, so two routes are equal only when every field
 * matches.
 */
package com.caltavik.android.navigation;

import com.caltavik.android.vos.leaderboard.SectionalRanking;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class LeaderboardRoute extends NavEvent {

    private LeaderboardRoute(String name) {
        super(name, null);
    }

    // Kotlin's constructor bridge for the subclasses; the marker is always null.
    public LeaderboardRoute(String name, DefaultConstructorMarker marker) {
        this(name);
    }

    public static final class SectionalLeaderboardRoute extends LeaderboardRoute {
        /**
         * Stored as given and returned by getSections without a copy. If a caller later changes
         * the list, equals and hashCode change with it.
         */
        private final List<SectionalRanking> sections;
        private final String entityId;
        private final boolean isHallOfFame;
        /**
         * Not checked against the size of sections; the value is stored exactly as passed.
         */
        private final int selectedItemIndex;
        private final boolean isAggregatedEnabled;

        public SectionalLeaderboardRoute(List<SectionalRanking> sections, String entityId, boolean isHallOfFame, int selectedItemIndex, boolean isAggregatedEnabled) {
            // Unlike most other routes, there is no name parameter or field; the name passed up is
            // constant.
            super("LEADERBOARD", null);
            this.sections = sections;
            this.entityId = entityId;
            this.isHallOfFame = isHallOfFame;
            this.selectedItemIndex = selectedItemIndex;
            this.isAggregatedEnabled = isAggregatedEnabled;
        }

        public final String getEntityId() {
            return this.entityId;
        }

        public final List<SectionalRanking> getSections() {
            return this.sections;
        }

        public final int getSelectedItemIndex() {
            return this.selectedItemIndex;
        }

        public final boolean isAggregatedEnabled() {
            return this.isAggregatedEnabled;
        }

        public final boolean isHallOfFame() {
            return this.isHallOfFame;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder("LEADERBOARD(sections=");
            builder.append(this.sections);
            builder.append(", entityId=");
            builder.append(this.entityId);
            builder.append(", isHallOfFame=");
            builder.append(this.isHallOfFame);
            builder.append(", selectedItemIndex=");
            builder.append(this.selectedItemIndex);
            builder.append(", isAggregatedEnabled=");
            return builder.append(this.isAggregatedEnabled).append(")").toString();
        }

        @Override
        public int hashCode() {
            List<SectionalRanking> sections = this.sections;
            // Folds the fields in constructor order as h = h * 31 + field, with null references as
            // 0 and booleans as 1 or 0. Example: null sections and entityId, isHallOfFame false,
            // selectedItemIndex 2 and isAggregatedEnabled true give (0 * 31 + 2) * 31 + 1 = 63.
            int hashCode = (sections != null ? sections.hashCode() : 0) * 31;
            String entityId = this.entityId;
            int hashCode2 = (hashCode + (entityId != null ? entityId.hashCode() : 0)) * 31;
            int hashCode3 = (((hashCode2 + (this.isHallOfFame ? 1 : 0)) * 31) + this.selectedItemIndex) * 31;
            return hashCode3 + (this.isAggregatedEnabled ? 1 : 0);
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof SectionalLeaderboardRoute) {
                    SectionalLeaderboardRoute sectionalLeaderboardRoute = (SectionalLeaderboardRoute) obj;
                    // Intrinsics.areEqual falls back on the list's own equals, and a null list
                    // equals only another null list.
                    if (Intrinsics.areEqual(this.sections, sectionalLeaderboardRoute.sections) && Intrinsics.areEqual(this.entityId, sectionalLeaderboardRoute.entityId) && this.isHallOfFame == sectionalLeaderboardRoute.isHallOfFame && this.selectedItemIndex == sectionalLeaderboardRoute.selectedItemIndex && this.isAggregatedEnabled == sectionalLeaderboardRoute.isAggregatedEnabled) {
                        return true;
                    }
                    return false;
                }
                return false;
            }
            return true;
        }
    }
}
