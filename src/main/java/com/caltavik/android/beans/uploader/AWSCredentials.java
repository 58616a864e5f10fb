package com.caltavik.android.beans.uploader;

/**
 * Session credentials for an S3 upload, as the creds endpoint returns them: the keys and token,
 * and the bucket and region to upload to.
 */
public final class AWSCredentials {
    private String accessKeyId;
    private String secretAccessKey;
    private String sessionToken;
    private String region;
    private String bucket;

    public final String getAccessKeyId() {
        return accessKeyId;
    }

    public final String getSecretAccessKey() {
        return secretAccessKey;
    }

    public final String getSessionToken() {
        return sessionToken;
    }

    public final String getRegion() {
        return region;
    }

    public final String getBucket() {
        return bucket;
    }

    public String toString() {
        return "AWSCredentials(accessKeyId=" + accessKeyId + ", region=" + region + ", bucket=" + bucket + ")";
    }
}
