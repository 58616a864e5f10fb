/*
 * Builds an upload request for one media file from the submission's user, entity and session
 * fields, and tags each request with a fresh random identifier.
 */
package com.caltavik.android.modules.mission.submission;

import com.caltavik.android.beans.uploader.AWSUploadRequestObj;

import kotlin.jvm.internal.Intrinsics;

import java.util.UUID;

public final class AwsUploadRequestFactory {
    public final AWSUploadRequestObj createUploadRequest(MissionSubmissionData missionSubmissionData, String mediaPath, String companyUrl) {
        Intrinsics.checkNotNullParameter(missionSubmissionData, "missionSubmissionData");
        Intrinsics.checkNotNullParameter(mediaPath, "mediaPath");
        Intrinsics.checkNotNullParameter(companyUrl, "companyUrl");
        // The user id fills both the second and the third argument, and every call draws a new
        // identifier from generateUuid, so two requests for the same file still differ.
        return new AWSUploadRequestObj(companyUrl, missionSubmissionData.getUserId(), missionSubmissionData.getUserId(), missionSubmissionData.getEntityId(), missionSubmissionData.getSessionNo(), mediaPath, generateUuid(), null, null, 384, null);
    }

    public final String generateUuid() {
        String uuid = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(uuid, "UUID.randomUUID().toString()");
        return uuid;
    }
}
