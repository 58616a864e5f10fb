package com.caltavik.android.upload.aws

import com.caltavik.android.beans.uploader.AWSUploadRequestObj

/**
 * States of one S3 transfer as AwsTransferUploader reports them: Started once with the transfer
 * id, then one final state.
 */
sealed class UploadState2 {
    data class Started(val id: Int) : UploadState2()
    data class UploadCompleted(val awsRequestObj: AWSUploadRequestObj, val s3Path: String) : UploadState2()
    data class Failed(val id: Int) : UploadState2()
    data class Cancelled(val id: Int) : UploadState2()
    data class NoNetwork(val id: Int) : UploadState2()
}
