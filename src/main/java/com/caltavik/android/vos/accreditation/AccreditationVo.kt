/*
 * Row model for an accreditation list, keyed by id for RecyclerRowItem, with a mutable isLastItem
 * flag.
 */
package com.caltavik.android.vos.accreditation

import com.caltavik.android.database.entities.accreditation.CandidateEvaluationState
import com.caltavik.android.vos.RecyclerRowItem

data class AccreditationVo(val id: String, val name: String, val dueDate: Long?,
                      val evaluationState: CandidateEvaluationState)
    : RecyclerRowItem<String> {
    override val itemId: String
        get() = id
    var isLastItem = false

    /**
     * Equality also compares isLastItem, a body property that the data-class equality would
     * ignore; hashCode is not overridden, so it covers only the constructor fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AccreditationVo

        if (id != other.id) return false
        if (name != other.name) return false
        if (dueDate != other.dueDate) return false
        if (evaluationState != other.evaluationState) return false
        if (isLastItem != other.isLastItem) return false

        return true
    }

}
