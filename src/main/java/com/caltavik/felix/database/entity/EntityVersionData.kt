/*
 * Holds one stored version of an entity's settings as an immutable value, with hand-written
 * equality, hashing and text output in place of the generated ones. The nested Adapter bundles
 * SQLDelight column adapters that turn the enum and object properties into String columns and
 * back. equals and hashCode cover the same full set of properties, so two values that compare
 * equal always hash equal, which keeps hash-based collections consistent.
 */
package com.caltavik.felix.database.entity

import com.caltavik.felix.beans.Certificate
import com.caltavik.felix.beans.enity.CompletionCriteria
import com.caltavik.felix.beans.enity.PassingCutoff
import com.caltavik.felix.beans.enums.DisplayTopMissionsType
import com.caltavik.felix.beans.enums.EntityType
import com.caltavik.felix.beans.enums.UnitType
import com.caltavik.felix.beans.enums.WrongPenaltyType
import com.squareup.sqldelight.ColumnAdapter

/**
 * Only certificate, completionCriteria and passingCutoff may be null; every other property must be
 * present.
 */
data class EntityVersionData(
    val entityId: String,
    val entityVersion: Int,
    val type: EntityType,
    val contentScoring: Boolean,
    val certificate: Certificate?,
    val randomize: Boolean,
    val timeLimit: Int,
    val wrongAttemptPenalty: Int,
    val wrongAttemptPenaltyType: WrongPenaltyType,
    val certificateCutoffBadgeIndex: Int,
    val certificateScore: Int,
    val certificateExpiry: Long,
    val autoRedo: Boolean,
    val scoringCriteria: Int,
    val completionCriteria: CompletionCriteria?,
    val passingCutoff: PassingCutoff?,
    val displayTopMissions: DisplayTopMissionsType,
    val certificateExpiryPeriodValue: Int,
    val certificateExpiryPeriodUnit: UnitType,
    val playableId: String,
    val playableIdType: Int,
    val maxScore: Int
) {
    /**
     * Has one adapter for each property whose type is not a plain Int, Long, Boolean or String,
     * and each one maps that type to a String column. Adding a column of another custom type means
     * adding its adapter here too.
     */
    class Adapter(
        val typeAdapter: ColumnAdapter<EntityType, String>,
        val certificateAdapter: ColumnAdapter<Certificate, String>,
        val wrongAttemptPenaltyTypeAdapter: ColumnAdapter<WrongPenaltyType, String>,
        val completionCriteriaAdapter: ColumnAdapter<CompletionCriteria, String>,
        val passingCutoffAdapter: ColumnAdapter<PassingCutoff, String>,
        val displayTopMissionsAdapter: ColumnAdapter<DisplayTopMissionsType, String>,
        val certificateExpiryPeriodUnitAdapter: ColumnAdapter<UnitType, String>,
    )

    /**
     * Every property must match for a true result, and the checks stop at the first mismatch.
     */
    override fun equals(other: Any?): Boolean {
        /**
         * If both refer to the same instance, the result is true without checking any fields.
         */
        if (this === other) return true
        /**
         * A null or any other type gives false, and the smart cast lets the comparisons below read
         * other's properties.
         */
        if (other !is EntityVersionData) return false

        /**
         * Because the comparisons use ==, two null certificates, criteria or cutoffs count as
         * equal.
         */
        return entityId == other.entityId &&
                entityVersion == other.entityVersion &&
                type == other.type &&
                contentScoring == other.contentScoring &&
                certificate == other.certificate &&
                randomize == other.randomize &&
                timeLimit == other.timeLimit &&
                wrongAttemptPenalty == other.wrongAttemptPenalty &&
                wrongAttemptPenaltyType == other.wrongAttemptPenaltyType &&
                certificateCutoffBadgeIndex == other.certificateCutoffBadgeIndex &&
                certificateScore == other.certificateScore &&
                certificateExpiry == other.certificateExpiry &&
                autoRedo == other.autoRedo &&
                scoringCriteria == other.scoringCriteria &&
                completionCriteria == other.completionCriteria &&
                passingCutoff == other.passingCutoff &&
                displayTopMissions == other.displayTopMissions &&
                certificateExpiryPeriodValue == other.certificateExpiryPeriodValue &&
                certificateExpiryPeriodUnit == other.certificateExpiryPeriodUnit &&
                playableId == other.playableId &&
                playableIdType == other.playableIdType &&
                maxScore == other.maxScore
    }

    override fun hashCode(): Int {
        var result = entityId.hashCode()
        // Each step multiplies by 31 and adds the next property. For example, if entityId hashes
        // to 5 and entityVersion is 2, the result so far is 157. Overflow simply wraps in Int
        // arithmetic.
        result = 31 * result + entityVersion
        result = 31 * result + type.hashCode()
        // Booleans add 1 for true and 0 for false.
        result = 31 * result + (if (contentScoring) 1 else 0)
        // A null property adds 0, which fits with equals treating two nulls as equal.
        result = 31 * result + (certificate?.hashCode() ?: 0)
        result = 31 * result + (if (randomize) 1 else 0)
        result = 31 * result + timeLimit
        result = 31 * result + wrongAttemptPenalty
        result = 31 * result + wrongAttemptPenaltyType.hashCode()
        result = 31 * result + certificateCutoffBadgeIndex
        result = 31 * result + certificateScore
        // certificateExpiry is a Long, so its hashCode folds it to an Int instead of adding it
        // directly.
        result = 31 * result + certificateExpiry.hashCode()
        result = 31 * result + (if (autoRedo) 1 else 0)
        result = 31 * result + scoringCriteria
        result = 31 * result + (completionCriteria?.hashCode() ?: 0)
        result = 31 * result + (passingCutoff?.hashCode() ?: 0)
        result = 31 * result + displayTopMissions.hashCode()
        result = 31 * result + certificateExpiryPeriodValue
        result = 31 * result + certificateExpiryPeriodUnit.hashCode()
        result = 31 * result + playableId.hashCode()
        result = 31 * result + playableIdType
        result = 31 * result + maxScore
        return result
    }

    override fun toString(): String {
        // trimMargin removes everything up to and including each leading '|' and drops the blank
        // first and last lines. The output therefore starts with "EntityVersionData [", puts each
        // property on its own indented line and ends with "]".
        return """
        |EntityVersionData [
        |  entityId: $entityId
        |  entityVersion: $entityVersion
        |  type: $type
        |  contentScoring: $contentScoring
        |  certificate: $certificate
        |  randomize: $randomize
        |  timeLimit: $timeLimit
        |  wrongAttemptPenalty: $wrongAttemptPenalty
        |  wrongAttemptPenaltyType: $wrongAttemptPenaltyType
        |  certificateCutoffBadgeIndex: $certificateCutoffBadgeIndex
        |  certificateScore: $certificateScore
        |  certificateExpiry: $certificateExpiry
        |  autoRedo: $autoRedo
        |  scoringCriteria: $scoringCriteria
        |  completionCriteria: $completionCriteria
        |  passingCutoff: $passingCutoff
        |  displayTopMissions: $displayTopMissions
        |  certificateExpiryPeriodValue: $certificateExpiryPeriodValue
        |  certificateExpiryPeriodUnit: $certificateExpiryPeriodUnit
        |  playableId: $playableId
        |  playableIdType: $playableIdType
        |  maxScore: $maxScore
        |]
        """.trimMargin()
    }
}
