/*
 * Holds one search result that links a learner to a reviewer for an entity, and exposes the
 * private id as itemId through Searchable. The secondary constructor fills in the fields callers
 * do not supply, and nameOrEmail picks which learner detail to display.
 */
package com.caltavik.android.vos.search

import com.caltavik.android.database.enums.EntityState
import com.caltavik.android.util.firstNonBlank

data class ReviewerSearchItem(private val id:String,
                              val pic:String?,
                              private val learnerName:String?,
                              private val learnerEmail:String?,
                              val entityName: String?,
                              var state:String?,
                              val entityType: SearchableType,
                              val learnerId: String,
                              val reviewerId: String,
                              private var entityState:EntityState?,
                              var sessionNo:Int,
                              var entityId:String,
                              val entityVersion:Int,
                              override val searchQuery:String,
                              var shortName:String):Searchable {

    /**
     * Leaves state null and searchQuery empty, and builds shortName with firstNonBlank, passing a
     * null name or email as an empty string.
     */
    constructor(id:String, pic:String?,
                learnerName:String?,
                learnerEmail:String?,
                entityName: String?,
                entityType:SearchableType,
                learnerId: String,
                reviewerId: String,
                entityState: EntityState?,
                sessionNo:Int,
                entityId:String,
                entityVersion:Int) : this(id,pic,learnerName,learnerEmail,entityName,null,entityType,learnerId,
            reviewerId,entityState,sessionNo,entityId,entityVersion,"",firstNonBlank(learnerName ?: "",learnerEmail ?: ""))

    override val itemId: String
        get() = id

    /**
     * Falls back to the email only when the name is null, empty or whitespace; for example, name "
     * " with email "a@b" gives "a@b". Despite the nullable type, it never returns null.
     */
    val nameOrEmail: String?
        get() = if (learnerName.isNullOrBlank())
            /**
             * A missing email on this branch yields an empty string.
             */
            learnerEmail ?: ""
        else learnerName
}
