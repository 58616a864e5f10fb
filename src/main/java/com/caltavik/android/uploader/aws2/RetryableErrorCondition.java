/*
 * Retry rule for the S3 client: a request is retried only when the connectivity helper classifies
 * the exception as a lost connection, while other errors are logged and not retried. The attempt
 * count is logged but never affects the answer; the limit comes from the RetryPolicy that uses
 * this condition.
 */
package com.caltavik.android.uploader.aws2;

import com.amazonaws.AmazonClientException;
import com.amazonaws.AmazonWebServiceRequest;
import com.amazonaws.retry.RetryPolicy;
import com.caltavik.android.error.ConnectivityUtilsKt;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

final class RetryableErrorCondition implements RetryPolicy.RetryCondition {

    public static final RetryableErrorCondition instance = new RetryableErrorCondition();

    public final boolean shouldRetry(AmazonWebServiceRequest amazonWebServiceRequest
            , AmazonClientException exception, int retriesAttempted) {
        Intrinsics.checkNotNullExpressionValue(exception, "exception");
        if (!ConnectivityUtilsKt.isDueToConnectivityLost(exception)) {
            Timber.d(exception);
        }

        Timber.d("retriesAttempted: " + retriesAttempted);


        return ConnectivityUtilsKt.isDueToConnectivityLost(exception);
    }

}
