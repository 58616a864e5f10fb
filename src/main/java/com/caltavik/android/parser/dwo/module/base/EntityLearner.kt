/*
 * Maps JSON to a data class through Gson, with several constructor properties renamed from their
 * JSON keys, while the state and sessionState keys fill mutable body fields that start null.
 */
package com.caltavik.android.parser.dwo.module.base

import com.caltavik.android.core.annotation.FieldAnnotation
import com.caltavik.android.database.enums.EntityState
import com.caltavik.android.database.enums.ExpiryAction
import com.caltavik.android.parser.dwo.coaching.session.SessionState
import com.caltavik.android.parser.dwo.module.State
import com.caltavik.android.vos.series.ModuleRelevance

import com.google.gson.annotations.SerializedName

data class EntityLearner(
    @SerializedName("entityId")
    val entityId: String,
    @SerializedName("id")
    val learnerEntityId: String?,
    @SerializedName("userId")
    val learnerId: String,
    val entityVersion: Long,
    var entityType: String,
    val entityState: EntityState,
    val addedOn: Long,
    val dueOn: Long,
    val dueDateAction: ExpiryAction?,
    val dueDate: Long?,
    val locked: Boolean,
    var sessionStateCurrent: SessionState?,
    val entityUserESignStatus: EntityUserESignStatus?,
    val moduleRelevance: ModuleRelevance?
) {
    /**
     * Declared outside the constructor, so it is not a data-class property and is left out of
     * equals, hashCode, toString and copy.
     */
    @SerializedName("state")
    var stateFromParser: State? = null

    @SerializedName("sessionState")
    @FieldAnnotation
    var sessionStateFromJson: SessionStateObj? = null
}
