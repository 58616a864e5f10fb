package com.caltavik.felix.datasource.responses

import com.caltavik.felix.database.entity.EntityStatic
import com.caltavik.felix.database.entity.EntityVersionData
import com.caltavik.felix.database.entity.ReviewerLearnerRelationship
import com.caltavik.felix.database.entity.summary.EntitySessionSummary
import com.caltavik.felix.database.entity.summary.EntitySummary
import com.caltavik.felix.database.entity.summary.ReviewerSessionSummary
import com.caltavik.felix.database.user.User

/**
 * The rows of one page of the coaching reviews query, one list per felix table, ready to save.
 */
data class CoachingGqlResponse(
    val entityStatic: List<EntityStatic>,
    val entityVersionData: List<EntityVersionData>,
    val entitySummary: List<EntitySummary>,
    val entitySessionSummary: List<EntitySessionSummary>,
    val reviewerSessionSummary: List<ReviewerSessionSummary>,
    val rlr: List<ReviewerLearnerRelationship>,
    val users: List<User>,
)
