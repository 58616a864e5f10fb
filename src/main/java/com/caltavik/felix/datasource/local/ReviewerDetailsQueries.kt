/*
 * Top-level helpers over the global felix database. The get functions return SQLDelight queries
 * for a session's eval params, sections and form, and each save function stores one server
 * response. Every save runs its inserts in a single transaction, so an exception in any insert
 * rolls back the whole response, and query listeners are notified after it ends. Media from
 * responses go through MediaResolver instead of being inserted directly.
 */
package com.caltavik.felix.datasource.local

import com.caltavik.felix.beans.media.mapToDBO
import com.caltavik.felix.database.entity.form.Form
import com.caltavik.felix.database.entity.form.evalparams.Evalparams
import com.caltavik.felix.database.entity.form.section.Section
import com.caltavik.felix.datasource.dto.UserDtoKt
import com.caltavik.felix.datasource.dto.entity.activities.LearnerActivityRecordDTOKt
import com.caltavik.felix.datasource.dto.entity.activities.UserActivityDTOKt
import com.caltavik.felix.datasource.dto.entity.form.FormUserDtoKt
import com.caltavik.felix.datasource.dto.entity.form.evalparam.EvalParamUserDtoKt
import com.caltavik.felix.datasource.dto.entity.form.section.FormSectionUserDtoKt
import com.caltavik.felix.datasource.dto.entity.summary.entity.EntitySessionSummaryDtoKt
import com.caltavik.felix.datasource.dto.entity.summary.reviewer.ReviewerSessionSummaryDtoKt
import com.caltavik.felix.datasource.dto.media.MediaDtoKt
import com.caltavik.felix.datasource.local.resolvers.MediaResolver
import com.caltavik.felix.datasource.responses.EntityDataResponse
import com.caltavik.felix.datasource.responses.EntitySummaryResponse
import com.caltavik.felix.datasource.responses.NodeResponse
import com.caltavik.felix.datasource.responses.SessionResponse
import com.caltavik.felix.globalDatabase
import com.squareup.sqldelight.Query

// Reads and writes of one session's review form in the felix database.

private val database
    get() = globalDatabase.get()!!.database

/**
 * The form's eval params with the reviewer's evaluations of this session.
 */
fun getEvalParams(entityId: String, entityVersion: Int, sessionNo: Int, learnerId: String, reviewerId: String): Query<Evalparams> =
    database.evalParamsQueries.evalparams(entityId, entityVersion, sessionNo, learnerId, reviewerId)

/**
 * The form's sections with this session's section scores.
 */
fun getSection(entityId: String, entityVersion: Int, sessionNo: Int, learnerId: String, reviewerId: String): Query<Section> =
    database.formSectionQueries.section(entityVersion, entityId, learnerId, reviewerId, sessionNo)

/**
 * The form of one entity version, with no session, learner or reviewer filter.
 */
fun getForm(entityId: String, entityVersion: Int): Query<Form> =
    database.formQueries.form(entityId, entityVersion)

/**
 * transaction(false) nests inside a caller's enclosing transaction instead of throwing.
 */
fun EntityDataResponse.saveEntityData() {
    database.transaction(false) {
        getEntityVersionData().forEach { database.entityQueries.insertEntityVersionData(it) }
        // Media rows are handed to MediaResolver one at a time rather than inserted here.
        MediaDtoKt.mapToDBO(medias).forEach { MediaResolver.INSTANCE.resolve(it) }
    }
}

fun EntitySummaryResponse.saveSummaryData() {
    database.transaction(false) {
        summaryList.forEach { database.entitySummaryQueries.insertEntitySummary(it) }
        reviewerSummaryList.forEach { database.reviewerSummaryQueries.insertReviewerSummary(it) }
        // Each insertUser queues a refresh of the User-reading queries; within this transaction
        // that refresh runs once, after it ends.
        usersList.forEach { database.userQueries.insertUser(it) }
    }
}

fun NodeResponse.saveNodeData() {
    database.transaction(false) {
        // Node, form, section, eval param and activity rows each come from their own mapper on the
        // response and go to their own table's query class.
        mapToNode().forEach { database.nodeQueries.insert(it) }
        mapToForm().forEach { database.formQueries.insertForm(it) }
        mapToSection().forEach { database.formSectionQueries.insertSection(it) }
        mapToEvalParams().forEach { database.evalParamsQueries.insert(it) }
        mapToActivity().forEach { database.nodeActivityQueries.insertActivity(it) }
    }
}

/**
 * Stores one reviewed session, covering per-user eval param, section and form data, summaries,
 * users, media and activity records, as all or none.
 */
fun SessionResponse.saveSessionData() {
    database.transaction(false) {
        EvalParamUserDtoKt.mapToDBO(evalParams).forEach { database.evalParamsQueries.insertUserData(it) }
        FormSectionUserDtoKt.mapToDBO(sections).forEach { database.formSectionQueries.insertSectionUser(it) }
        EntitySessionSummaryDtoKt.toDBO(entitySessionSummary).forEach { database.entitySummaryQueries.insertEntitySessionSummary(it) }
        FormUserDtoKt.mapToDBO(userForm).forEach { database.formQueries.insertFormUser(it) }
        ReviewerSessionSummaryDtoKt.mapToDBO(reviewerSessionSummary).forEach { database.reviewerSummaryQueries.insertReviewerSessionSummary(it) }
        // These summaries are converted one by one with toDBO, unlike the list mappers around
        // them, and they share insertReviewerSummary with saveSummaryData.
        userReviewerSummary.forEach { database.reviewerSummaryQueries.insertReviewerSummary(it.toDBO()) }
        UserDtoKt.mapToDBO(users).forEach { database.userQueries.insertUser(it) }
        MediaDtoKt.mapToDBO(medias).forEach { MediaResolver.INSTANCE.resolve(it) }
        LearnerActivityRecordDTOKt.mapToDBO(learnerActivityRecord).forEach { database.nodeActivityQueries.insertLearnerActivityUser(it) }
        UserActivityDTOKt.mapToDBO(userActivity).forEach { database.nodeActivityQueries.insertActivityUser(it) }
        // Unlike medias, these document objects go straight to mediaQueries.insert without passing
        // through MediaResolver.
        supportedDocumentObjects.mapToDBO().forEach { database.mediaQueries.insert(it) }
    }
}
