package com.caltavik.android.upload.aws

import com.caltavik.android.beans.uploader.AWSUploadRequestObj

/**
 * States of one S3 transfer as AwsTransferUploader reports them: Started once with the transfer
 * id, then one final state.
 */
sealed class AwsTransferState {
    data class Started(val id: Int) : AwsTransferState()
    data class UploadCompleted(val awsRequestObj: AWSUploadRequestObj, val s3Path: String) : AwsTransferState()
    data class Failed(val id: Int) : AwsTransferState()
    data class Cancelled(val id: Int) : AwsTransferState()
    data class NoNetwork(val id: Int) : AwsTransferState()
}
