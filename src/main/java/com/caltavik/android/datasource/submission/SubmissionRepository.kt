/*
 * Implements UploadDataSource on top of local DAOs for submissions, media, submission parents and
 * coaching session summaries. Reads hand back the DAOs' Single or Observable streams, sometimes
 * reduced to an Option through FirstSubmissionMapper or FirstSessionMapper. Most writes run the
 * DAO call synchronously on the caller's thread, while three return a Completable for the caller
 * to subscribe to. The injected UserSession supplies the user id only for the session-number
 * lookup; elsewhere callers pass ids in.
 */
package com.caltavik.android.datasource.submission

import com.caltavik.android.beans.uploader.AWSCredentialResponse
import com.caltavik.android.beans.uploader.ConvertMediaRequestObj
import com.caltavik.android.beans.uploader.ConvertMediaStatus
import com.caltavik.android.beans.uploader.UploadedMediaResponse
import com.caltavik.android.UserSession
import com.caltavik.android.database.coaching.mission.session.dao.CoachingMissionSessionDao
import com.caltavik.android.database.dao.MediaDao
import com.caltavik.android.database.dao.SubmissionDao
import com.caltavik.android.database.dao.SubmissionParentDao
import com.caltavik.android.database.entities.content.Media
import com.caltavik.android.database.entities.mission.SubmissionParent
import com.caltavik.android.database.entities.upload.Submission
import com.caltavik.android.database.enums.SubmissionState
import arrow.core.Option
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

class SubmissionRepository(
    private val submissionDao: SubmissionDao,
    private val contentDao: MediaDao,
    private val submissionParentDao: SubmissionParentDao,
    private val entitySessionSummaryDao: CoachingMissionSessionDao,
    private val userContext: UserSession
    ) : UploadDataSource {

    override fun getSubmissionsForPaths(localPaths: List<String>, type: Int): Single<List<Submission>> {
        // Looks up submissions by local path together with type, returning the DAO's Single
        // unchanged.
        return submissionDao.observeByIds(localPaths, type)
    }

    override fun observeSubmissions(entityId: String, userId: String, type: Int): Observable<List<Submission>> {
        return submissionDao.observeForUser(entityId, userId, type)
    }

    override fun getMediaStatus(id: String): Observable<ConvertMediaStatus> {
        TODO("not implemented")
    }

    override fun getAwsCredentials(entityId: String): Observable<AWSCredentialResponse> {
        TODO("not implemented")
    }

    override fun getMedia(id: String): Single<Media?>? {
        return contentDao.getMedia(id)
    }

    override fun queueSubmissionState(entityId: String, userId: String, type: Int, submissionState: SubmissionState): Completable {
        // userId only reaches this error-level log line; the DAO update is keyed by entity and
        // type alone.
        timber.log.Timber.e("emailsubmission: updating completable status for $entityId $userId $type $submissionState")
        return submissionParentDao.setSubmissionStateWithType(entityId, type, submissionState)
    }

    override fun applySubmissionState(
        entityId: String,
        userId: String,
        type: Int,
        submissionState: SubmissionState
    ) {
        // Same update as queueSubmissionState, but run immediately on the calling thread with no
        // stream returned.
        timber.log.Timber.e("emailsubmission: updating status for $entityId $userId $type $submissionState")
        submissionParentDao.updateSubmissionStateOf(entityId, type, submissionState)
    }

    override fun saveUploadedMedia(media: UploadedMediaResponse) {
        // Persists every media item carried by the upload response through the media DAO's upsert.
        contentDao.upsertAll(media.getMedia())
    }

    override fun deleteSubmission(entityId: String) {
        submissionDao.deleteById(entityId)
    }

    override fun getSubmissionsForEntity(entityId: String): Observable<List<Submission>> {
        return submissionDao.observeByUserId(entityId)
    }

    override fun removeSubmissionsForPaths(localPaths: List<String>, type: Int) {
        // Rows are not deleted here: the DAO applies a status update keyed by type and local
        // paths.
        submissionDao.updateStatusByIds(type, localPaths)
    }

    override fun convertMedia(
        convertMediaRequestObj: ConvertMediaRequestObj,
        entityId: String
    ): Single<UploadedMediaResponse> {
        TODO("not implemented")
    }

    override fun clearSubmissions(entityId: String) {
        // Acts on submission parents only; the submission table is not touched by this call.
        submissionParentDao.deleteSubmissions(entityId)
    }

    override fun setSubmissionStateForEntity(entityId: String, submissionState: SubmissionState): Completable {
        return submissionParentDao.setSubmissionState(entityId, submissionState)
    }

    override fun getSubmissionsForFile(entityId: String, userId: String, type: Int, index: Int, localFilePath: String): Single<List<Submission>> {
        return submissionDao.observeSubmissions(entityId, userId, type, localFilePath)
    }

    override fun updateSubmissionProgress(bytesUploaded: Long, totalBytes: Long, type: Int, submissionId: String) {
        // Every progress report also sets the state to UPLOAD_IN_PROGRESS, so 512 of 2048 bytes
        // stores that state with both counts.
        submissionDao.updateSubmission(SubmissionState.UPLOAD_IN_PROGRESS, bytesUploaded, totalBytes, type, submissionId)
    }

    override fun saveSubmission(submission: Submission) {
        timber.log.Timber.d("Updating submission: $submission")
        submissionDao.upsertAll(submission)
    }

    override fun cleanupSubmissions(type: Int, startTime: Long?, endTime: Long?) {
        // The state goes to the DAO as its enum name string, and null start or end times pass
        // through unchanged.
        submissionDao.updateResult(type, startTime, endTime, SubmissionState.UPLOAD_IN_PROGRESS.name)
    }

    override fun saveSubmissionParent(submission: SubmissionParent) {
        submissionParentDao.upsertAll(submission)
    }

    override fun saveSubmissions(submissions: List<Submission>) {
        // Spreads the list into the DAO's vararg insert; an empty list becomes an empty array.
        submissionDao.insertAll(*submissions.toTypedArray())
    }

    override fun observeSubmission(submissionId: String): Single<Option<Submission>> {
        // The id lookup yields a list, reduced to its first element or an empty Option.
        return submissionDao.loadById(submissionId).map(FirstSubmissionMapper)
    }

    override fun getSubmissionParents(entityId: String, type: Int): Observable<List<SubmissionParent>> {
        return submissionParentDao.getSubmissionParents(entityId, type)
    }

    override fun observeSubmissionCount(entityId: String): Single<Option<Int>> {
        // The user comes from UserSession at call time, and the result is the highest session
        // number, not a count: [1, 3, 2] gives Some(3).
        return entitySessionSummaryDao.getSessionNos(entityId, userContext.getUserId()).map(FirstSessionMapper)
    }

    override fun fetchSubmissions(entityId: String, userId: String, type: Int): Single<List<Submission>> {
        return submissionDao.loadForUser(entityId,userId, type)
    }

    override fun deleteSubmissionParent(submission: SubmissionParent): Completable {
        // fromAction defers the delete until subscription, so nothing is removed without a
        // subscriber, and a DAO exception arrives as onError.
        return Completable.fromAction { submissionParentDao.deleteAll(submission) }
    }

    override fun updateSubmissionState(id: String, state: SubmissionState) {
        submissionDao.updateStateById(id, state)
    }
}
