/*
 * Holds the identifiers and file of one media upload and turns them into UploadRequest database
 * rows. getKey joins user, learner, entity and session into the row key, and three builders pair
 * it with the current jobId, filePath and transferId under different states. Subclasses supply the
 * remote path and the conversion request, using getFileName for the stored name. jobId and
 * transferId are the only mutable fields, so rows built before and after their setters differ.
 */
package com.caltavik.android.beans.uploader;

import androidx.annotation.Keep;

import com.caltavik.android.database.entities.upload.UploadRequest;
import com.caltavik.android.database.enums.UploadState;

import java.net.URLEncoder;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

@Keep
public abstract class UploadRequestObj {
    public static final Companion Companion = new Companion(null);
    private final String companyUrl;
    private final String userId;
    private final String learnerId;
    private final String entityId;
    private final int sessionNumber;
    private final String filePath;
    private final String randomKey;
    private String jobId;

    /**
     * Nullable. getUploadDBO and getAWSUploadDBO copy it, while getCompletedUploadDBO writes 0
     * instead.
     */
    private Integer transferId;

    public abstract String getUploadPath();

    public abstract ConvertMediaRequestObj getConvertMediaRequestObject();


    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public final String getUserId() {
        return userId;
    }

    public final String getCompanyUrl() {
        return companyUrl;
    }

    public final String getLearnerId() {
        return learnerId;
    }

    public final String getEntityId() {
        return entityId;
    }

    public final int getSessionNumber() {
        return sessionNumber;
    }

    public final String getFilePath() {
        return filePath;
    }

    public final String getRandomKey() {
        return randomKey;
    }

    public final String getJobId() {
        return jobId;
    }

    public final void setJobId(String jobId) {
        this.jobId = jobId;
    }

    public final Integer getTransferId() {
        return transferId;
    }

    public final void setTransferId(Integer transferId) {
        this.transferId = transferId;
    }

    public final String getKey() {
        // Example: userId "u", learnerId "l", entityId "e" and session 3 give "/u/l/e/3".
        return "/" + userId + "/" + learnerId + "/" + entityId + "/" + sessionNumber;
    }

    public final UploadRequest getCompletedUploadDBO(String mediaId) {
        Intrinsics.checkNotNullParameter(mediaId, "mediaId");
        String key = getKey();
        String jobId = this.jobId;
        String filePath = this.filePath;
        // Fails when filePath is null, which happens when the mask constructor sets bit 32; all
        // three row builders share this precondition.
        Intrinsics.checkNotNull(filePath);
        // Completed rows pass false in the boolean slot, an empty first text slot, the given
        // mediaId and 0 as the transfer id.
        return new UploadRequest(key, jobId, filePath, false, UploadState.COMPLETED, "", mediaId, 0);
    }

    public final UploadRequest getUploadDBO(boolean isMpUpload, UploadState uploadState) {
        Intrinsics.checkNotNullParameter(uploadState, "state");
        String key = getKey();
        String jobId = this.jobId;
        String filePath = this.filePath;
        Intrinsics.checkNotNull(filePath);
        // Uses the caller's flag and state, empty strings for both text slots, and the current
        // transferId.
        return new UploadRequest(key, jobId, filePath, isMpUpload, uploadState, "", "", this.transferId);
    }

    public final UploadRequest getAWSUploadDBO(String awsUrl) {
        Intrinsics.checkNotNullParameter(awsUrl, "s3Path");
        String key = getKey();
        String jobId = this.jobId;
        String filePath = this.filePath;
        Intrinsics.checkNotNull(filePath);
        // Always writes true and UPLOAD_COMPLETED, puts awsUrl in the first text slot and leaves
        // the second empty.
        return new UploadRequest(key, jobId, filePath, true, UploadState.UPLOAD_COMPLETED, awsUrl, "", this.transferId);
    }

    public UploadRequestObj(String companyUrl, String userId, String learnerId, String entityId, int sessionNumber, String filePath, String randomKey, String jobId, Integer transferId) {
        Intrinsics.checkNotNullParameter(companyUrl, "companyUrl");
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(learnerId, "learnerId");
        Intrinsics.checkNotNullParameter(entityId, "entityId");
        Intrinsics.checkNotNullParameter(randomKey, "randomKey");
        this.companyUrl = companyUrl;
        this.userId = userId;
        this.learnerId = learnerId;
        this.entityId = entityId;
        this.sessionNumber = sessionNumber;
        this.filePath = filePath;
        this.randomKey = randomKey;
        this.jobId = jobId;
        this.transferId = transferId;
    }

    public UploadRequestObj(String companyUrl, String userId, String learnerId, String entityId, int sessionNumber, String filePath, String randomKey, String jobId, Integer transferId, int mask, DefaultConstructorMarker marker) {
        // Bit 32 nulls filePath, bit 128 nulls jobId and bit 256 sets transferId to 0. The
        // required strings still pass through the null checks above.
        this(companyUrl, userId, learnerId, entityId, sessionNumber, (mask & 32) != 0 ? null : filePath, randomKey, (mask & 128) != 0 ? null : jobId, (mask & 256) != 0 ? Integer.valueOf(0) : transferId);
    }

    /**
     * Builds randomKey_userId_entityId, URL-encoded as UTF-8. It then appends "." and the last
     * element of the split file name when the name has a dot and that element is not empty.
     */
    public final String getFileName(String userId, String entityId, String filePath) {
        String extension;
        try {
            Intrinsics.checkNotNullParameter(userId, "userId");
            Intrinsics.checkNotNullParameter(entityId, "entityId");
            Intrinsics.checkNotNullParameter(filePath, "filePath");
            String s = randomKey + "_" + userId + "_" + entityId;
            String[] strArr = {"."};
            // Keeps only the text after the last '/', then splits it on literal dots with no
            // limit. "/a/clip.v2.mp4" yields ["clip","v2","mp4"] and extension "mp4", while
            // "notes" yields one element and no extension.
            List split = StringsKt.split(filePath.substring(filePath.lastIndexOf('/') + 1), strArr, false, 0);
            if (split == null || split.size() < 2) {
                extension = "";
            } else {
                extension = (String) split.get(split.size() - 1);
            }
            // A name ending in a dot, such as "clip.", splits to ["clip",""], and the empty last
            // element leaves the result without an extension.
            if (extension.length() == 0) {
                return URLEncoder.encode(s, Charsets.UTF_8.name());
            } else {
                // The extension is appended as it came from the path; only the base part is
                // encoded.
                return URLEncoder.encode(s, Charsets.UTF_8.name()) + "." + extension;
            }
        } catch (Throwable e) {
            // URLEncoder.encode with a charset name declares the checked
            // UnsupportedEncodingException. This catch sends it, and any null-check failure, out
            // unchanged without a throws clause.
            throw rethrow(e);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
