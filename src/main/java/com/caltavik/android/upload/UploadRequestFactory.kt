package com.caltavik.android.upload

import com.caltavik.android.beans.uploader.AWSUploadRequestObj
import com.caltavik.android.beans.uploader.UploadRequestPayload

/**
 * Builds the AWS upload request for a payload: the session's company URL and user id, the
 * payload's learner, entity, session and file, and [requestId] as the request's random key. The
 * job id starts unset and the transfer id at 0, as for mission submissions.
 */
object UploadRequestFactory {
    fun buildRequest(companyUrl: String, userId: String, requestId: String, payload: UploadRequestPayload): AWSUploadRequestObj =
        AWSUploadRequestObj(companyUrl, userId, payload.learnerId, payload.entityId, payload.sessionNumber, payload.filePath, requestId, null, 0)
}
