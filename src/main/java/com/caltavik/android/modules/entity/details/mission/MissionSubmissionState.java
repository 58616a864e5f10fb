/*
 * Small closed set of states for loading mission submissions: a shared empty singleton, and a
 * request to load the top submission for a given entity type. Subclasses reach the private base
 * constructor through the public one that takes a DefaultConstructorMarker, each passing null.
 */
package com.caltavik.android.modules.entity.details.mission;

import com.caltavik.android.database.enums.EntityType;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class MissionSubmissionState {

    /**
     * Has no fields and keeps Object's equals, so matching it means comparing by reference against
     * INSTANCE.
     */
    public static final class EmptyState extends MissionSubmissionState {
        public static final EmptyState INSTANCE = new EmptyState();

        private EmptyState() {
            super((DefaultConstructorMarker) null);
        }
    }

    private MissionSubmissionState() {
    }

    public MissionSubmissionState(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static final class LoadTopSubmission extends MissionSubmissionState {
        private final EntityType entityType;

        public LoadTopSubmission(EntityType entityType) {
            super((DefaultConstructorMarker) null);
            this.entityType = entityType;
        }

        public final EntityType getEntityType() {
            return this.entityType;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                // Two load requests are equal when their entity types are equal, including both
                // being null.
                return (obj instanceof LoadTopSubmission) && Intrinsics.areEqual(this.entityType, ((LoadTopSubmission) obj).entityType);
            }
            return true;
        }

        /**
         * Kept consistent with equals: a null entity type hashes to 0, and any other type to its
         * own hash.
         */
        public int hashCode() {
            EntityType type = this.entityType;
            if (type != null) {
                return type.hashCode();
            }
            return 0;
        }

        public String toString() {
            return "LOAD_TOP_SUBMISSION(entityType=" + this.entityType + ")";
        }
    }
}
