/*
 * Describes each kind of sync fetch as one case of a sealed class. Each case carries a
 * FetchEventType, a SyncPriority and the keys that fetch needs. Every case derives a uniqueId from
 * its JVM class name plus a chosen subset of those keys, so events that target the same data
 * produce the same id even when other fields differ. Eight cases also expose their entityId
 * through CoachingMissionEntityProvider, so callers can read it without matching on the subclass.
 */
package com.caltavik.android.core.sync

sealed class FetchEvent(val type: FetchEventType, @Transient open val syncPriority: SyncPriority) {
    /**
     * Built from this::class.java.name, the JVM binary name (e.g.
     * "com.caltavik.android.core.sync.FetchEvent$Tags"), plus only the key fields each subclass
     * picks. syncPriority never takes part, so two events that differ only in priority share an
     * id, while data-class equals() still tells them apart.
     */
    abstract val uniqueId: String

    /**
     * Cases with a fetchEventType parameter only default it, so a caller can pass a different
     * value. For example, TagResourceRelationships(FetchEventType.Tags, p) reports type Tags but
     * keeps this class's uniqueId.
     */
    data class TagResourceRelationships(
        val fetchEventType: FetchEventType = FetchEventType.TagResourceRelationships,
        override val syncPriority: SyncPriority
    ) : FetchEvent(fetchEventType, syncPriority) {
        /**
         * The id is the bare class name, so every instance of this case shares one id.
         */
        override val uniqueId: String
            get() = "${this::class.java.name}"
    }

    data class Tags(
        val fetchEventType: FetchEventType = FetchEventType.Tags,
        override val syncPriority: SyncPriority
    ) : FetchEvent(fetchEventType, syncPriority) {
        override val uniqueId: String
            get() = "${this::class.java.name}"
    }

    data class FullSyncLearner(
        val fetchEventType: FetchEventType = FetchEventType.FullSyncLearner,
        override val syncPriority: SyncPriority
    ) : FetchEvent(fetchEventType, syncPriority) {
        override val uniqueId: String
            get() = "${this::class.java.name}"
    }

    data class FullSyncReviewer(
        val fetchEventType: FetchEventType = FetchEventType.FullSyncReviewer,
        override val syncPriority: SyncPriority
    ) : FetchEvent(fetchEventType, syncPriority) {
        override val uniqueId: String
            get() = "${this::class.java.name}"
    }

    data class RLRDetails(
        val fetchEventType: FetchEventType = FetchEventType.RLRDetails,
        override val syncPriority: SyncPriority
    ) : FetchEvent(fetchEventType, syncPriority) {
        override val uniqueId: String
            get() = "${this::class.java.name}"
    }

    /**
     * The type is fixed here rather than taken as a parameter, so it can't be overridden.
     */
    data class SeriesAll(
        val visibilityType: String? = null,
        override val syncPriority: SyncPriority
    ) : FetchEvent(FetchEventType.SeriesAll, syncPriority) {
        /**
         * A null visibilityType is interpolated as the text "null", giving an id ending in
         * "_null". That id differs from the id of any non-null value.
         */
        override val uniqueId: String
            get() = "${this::class.java.name}_${visibilityType}"
    }

    /**
     * fetchChildren is left out of uniqueId. Events that differ only in fetchChildren share an id
     * but are not equal.
     */
    data class EntitiesAll(
        val fetchEventType: FetchEventType = FetchEventType.EntitiesAll,
        override val syncPriority: SyncPriority,
        val fetchChildren: Boolean
    ) : FetchEvent(fetchEventType, syncPriority) {
        override val uniqueId: String
            get() = "${this::class.java.name}"
    }

    data class EntitiesUserAll(
        val fetchEventType: FetchEventType = FetchEventType.EntitiesUserAll,
        override val syncPriority: SyncPriority,
        val fetchChildren: Boolean
    ) : FetchEvent(fetchEventType, syncPriority) {
        override val uniqueId: String
            get() = "${this::class.java.name}"
    }

    data class SeriesEntitiesAll(
        val seriesId: String,
        val includeParent: Boolean,
        val isAssigned: Boolean,
        override val syncPriority: SyncPriority
    ) : FetchEvent(FetchEventType.SeriesEntitiesAll, syncPriority) {
        /**
         * includeParent and isAssigned don't take part, so only seriesId separates these ids.
         */
        override val uniqueId: String
            get() = "${this::class.java.name}_${seriesId}"
    }

    data class SeriesEntitiesUserAll(
        val seriesId: String,
        val includeParent: Boolean,
        val isAssigned: Boolean,
        override val syncPriority: SyncPriority
    ) : FetchEvent(FetchEventType.SeriesEntitiesUserAll, syncPriority) {
        override val uniqueId: String
            get() = "${this::class.java.name}_${seriesId}"
    }

    /**
     * entityType has a default and is left out of uniqueId.
     */
    data class EntityLatest(
        val entityId: String,
        val entityType: String = "ONE_TO_ONE_COACHING",
        override val syncPriority: SyncPriority,
    ) : FetchEvent(FetchEventType.EntityLatest, syncPriority), CoachingMissionEntityProvider {
        /**
         * Forwards entityId so code that holds only a CoachingMissionEntityProvider can read the
         * entity without knowing this subclass.
         */
        override val coachingMissionEntityId: String
            get() = entityId

        override val uniqueId: String
            get() = "${this::class.java.name}_$entityId"
    }

    data class EntitySummary(
        val entityId: String,
        val learnerId: String,
        val oldMission: Boolean = false,
        override val syncPriority: SyncPriority,
    ) : FetchEvent(FetchEventType.EntitySummary, syncPriority), CoachingMissionEntityProvider {
        override val coachingMissionEntityId: String
            get() = entityId

        /**
         * The id uses entityId then learnerId, joined by underscores. oldMission has no effect on
         * it.
         */
        override val uniqueId: String
            get() = "${this::class.java.name}_${entityId}_$learnerId"

    }

    data class CoachingMissionEntitySingle(
        val entityId: String,
        val fetchEventType: FetchEventType = FetchEventType.CoachingMissionEntitySingle,
        val oldMission: Boolean = false,
        override val syncPriority: SyncPriority,
    ) : FetchEvent(fetchEventType, syncPriority), CoachingMissionEntityProvider {
        override val coachingMissionEntityId: String
            get() = entityId

        override val uniqueId: String
            get() = "${this::class.java.name}_${entityId}"

    }

    data class Nodes(
        val entityId: String,
        val playableObjectId: String,
        val oldMission: Boolean = false,
        val entityVersion: Int,
        override val syncPriority: SyncPriority
    ) : FetchEvent(FetchEventType.Nodes, syncPriority),
        CoachingMissionEntityProvider {
        override val coachingMissionEntityId: String
            get() = entityId

        /**
         * The three keys are joined with underscores. For example, entityId "e1", playableObjectId
         * "p2" and entityVersion 3 give "<class name>_e1_p2_3", so a new entityVersion yields a
         * new id.
         */
        override val uniqueId: String
            get() = "${this::class.java.name}_$entityId" + "_$playableObjectId" + "_$entityVersion"
    }

    data class EntityLearningObjects(
        val entityId: String,
        val startEntity: Boolean,
        val fetchParent: Boolean,
        val seriesId: String,
        override val syncPriority: SyncPriority,
        val tag: String = ""
    ) : FetchEvent(FetchEventType.EntityLearningObjects, syncPriority) {

        /**
         * Only entityId and tag take part. Events that differ only in startEntity, fetchParent or
         * seriesId share an id.
         */
        override val uniqueId: String
            get() = "${this::class.java.name}_$entityId" + "_$tag"
    }

    data class SessionsForEntityLearner(
        val entityId: String,
        val learnerId: String,
        val oldMission: Boolean = false,
        override val syncPriority: SyncPriority,
    ) : FetchEvent(FetchEventType.SessionsForEntityLearner, syncPriority),
        CoachingMissionEntityProvider {
        override val coachingMissionEntityId: String
            get() = entityId

        /**
         * The key fields match EntitySummary, but the class name prefix keeps the two cases' ids
         * apart.
         */
        override val uniqueId: String
            get() = "${this::class.java.name}_${entityId}_$learnerId"
    }

    data class SessionDetails(
        val entityId: String,
        val learnerId: String,
        val sessionNo: Int,
        val oldMission: Boolean = false,
        override val syncPriority: SyncPriority
    ) : FetchEvent(FetchEventType.SessionDetails, syncPriority),
        CoachingMissionEntityProvider {
        override val coachingMissionEntityId: String
            get() = entityId

        /**
         * sessionNo is added after learnerId, so each session of one learner on one entity gets
         * its own id.
         */
        override val uniqueId: String
            get() = "${this::class.java.name}_${entityId}_${learnerId}_${sessionNo}"
    }

    /**
     * entityLearners is typed List<Any> and is left out of uniqueId. Its default calls
     * arrayListOf() on each construction, so instances made with the default don't share a list.
     */
    data class EntitySummaryAll(
        val fetchEventType: FetchEventType = FetchEventType.EntitySummaryAll,
        val entityLearners: List<Any> = arrayListOf(),
        val oldMission: Boolean = false,
        override val syncPriority: SyncPriority
    ) : FetchEvent(fetchEventType, syncPriority) {
        /**
         * The id is the class name alone, so events carrying different entityLearners lists still
         * share one id.
         */
        override val uniqueId: String
            get() = "${this::class.java.name}"
    }

    data class NodesAll(
        val fetchEventType: FetchEventType = FetchEventType.NodesAll,
        val oldMission: Boolean = false,
        override val syncPriority: SyncPriority
    ) : FetchEvent(fetchEventType, syncPriority) {
        override val uniqueId: String
            get() = "${this::class.java.name}"
    }

    data class SessionDetailsLatestAll(
        val fetchEventType: FetchEventType = FetchEventType.SessionDetailsLatestAll,
        val oldMission: Boolean = false,
        override val syncPriority: SyncPriority
    ) : FetchEvent(fetchEventType, syncPriority) {
        override val uniqueId: String
            get() = "${this::class.java.name}"
    }

    data class LearningObjectAll(
        val fetchEventType: FetchEventType = FetchEventType.LearningObjectAll,
        override val syncPriority: SyncPriority
    ) : FetchEvent(fetchEventType, syncPriority) {
        override val uniqueId: String
            get() = "${this::class.java.name}"

    }

    data class ActivityRecord(
        val entityId: String,
        val learnerId: String,
        val fetchEventType: FetchEventType = FetchEventType.ActivityRecord,
        val oldMission: Boolean = false,
        override val syncPriority: SyncPriority,

    ) : FetchEvent(fetchEventType, syncPriority),
        CoachingMissionEntityProvider {
        override val coachingMissionEntityId: String
            get() = entityId

        override val uniqueId: String
            get() = "${this::class.java.name}_${entityId}_$learnerId"
    }

    data class ActivityRecordSingle(
        val entityId: String,
        val learnerId: String,
        val activityRecordId: String,
        val playableObjectId: String,
        val fetchEventType: FetchEventType = FetchEventType.ActivityRecordSingle,
        val oldMission: Boolean = false,
        override val syncPriority: SyncPriority
    ) : FetchEvent(fetchEventType, syncPriority),
        CoachingMissionEntityProvider {
        override val coachingMissionEntityId: String
            get() = entityId


        /**
         * The id includes all four string keys in declaration order. oldMission and fetchEventType
         * don't take part.
         */
        override val uniqueId: String
            get() = "${this::class.java.name}_${entityId}_${learnerId}_${activityRecordId}_${playableObjectId}"
    }

    /**
     * The id is the class name alone, like the other "All" cases.
     */
    data class ActivityRecordAll(
        val fetchEventType: FetchEventType = FetchEventType.ActivityRecordAll,
        val oldMission: Boolean = false,
        override val syncPriority: SyncPriority
    ) : FetchEvent(fetchEventType, syncPriority) {
        override val uniqueId: String
            get() = "${this::class.java.name}"
    }

    data class FeaturedCategoryAll(
        override val syncPriority: SyncPriority
    ) : FetchEvent(FetchEventType.FeaturedCategoryAll, syncPriority) {
        override val uniqueId: String
            get() = "${this::class.java.name}"
    }

    data class FeaturedCategoryTags(
        val categoryId: String,
        override val syncPriority: SyncPriority,
    ) : FetchEvent(FetchEventType.FeaturedCategoryTags, syncPriority) {
        override val uniqueId: String
            get() = "${this::class.java.name}_$categoryId"
    }

    data class FeaturedCategoryTagSeries(
        val tagID: String,
        override val syncPriority: SyncPriority
    ) : FetchEvent(FetchEventType.FeaturedCategoryTagSeries, syncPriority) {
        /**
         * tagID is appended with no underscore. For example, tagID "7" gives "<class name>7",
         * unlike the other keyed cases, which put "_" before their keys.
         */
        override val uniqueId: String
            get() = "${this::class.java.name}$tagID"
    }

    data class Accreditation(
        val fetchEventType: FetchEventType = FetchEventType.Accreditation,
        override val syncPriority: SyncPriority,
    ) : FetchEvent(fetchEventType, syncPriority) {
        override val uniqueId: String
            get() = "${this::class.java.name}"
    }


    /**
     * Implemented by EntityLatest, EntitySummary, CoachingMissionEntitySingle, Nodes,
     * SessionsForEntityLearner, SessionDetails, ActivityRecord and ActivityRecordSingle. Each of
     * them returns its entityId.
     */
    interface CoachingMissionEntityProvider {
        val coachingMissionEntityId: String
    }

    /**
     * Holds 28 entries, one named after each FetchEvent subclass. A case's default fetchEventType,
     * or its hard-coded type, is the entry with the same name.
     */
    enum class FetchEventType {
        FullSyncLearner,
        FullSyncReviewer,
        RLRDetails,
        SeriesAll,
        EntityLatest,
        EntitySummary,
        EntitySummaryAll,
        EntitiesAll,
        EntitiesUserAll,
        SeriesEntitiesAll,
        SeriesEntitiesUserAll,
        CoachingMissionEntitySingle,
        SessionDetails,
        SessionDetailsLatestAll,
        SessionsForEntityLearner,
        NodesAll,
        Nodes,
        EntityLearningObjects,
        LearningObjectAll,
        ActivityRecord,
        ActivityRecordSingle,
        ActivityRecordAll,
        TagResourceRelationships,
        Tags,
        FeaturedCategoryAll,
        FeaturedCategoryTags,
        FeaturedCategoryTagSeries,
        Accreditation
    }
}
