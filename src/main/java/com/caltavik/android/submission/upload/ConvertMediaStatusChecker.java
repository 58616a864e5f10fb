package com.caltavik.android.submission.upload;

import com.caltavik.android.beans.uploader.ConvertMediaStatus;
import com.caltavik.android.core.result.ResultExtensionsKt;
import com.caltavik.android.error.ConnectivityUtilsKt;

import arrow.core.Try;

public final class ConvertMediaStatusChecker {
    /**
     * A success whose status is not completed, or a connectivity failure, returns false.
     */
    public static boolean isConvertMediaFinished(Try<ConvertMediaStatus> result) {
        return isConvertMediaFinishedOrMissing(result);
    }

    // Done when it failed for a reason other than lost connectivity, or succeeded with a completed status.
    private static boolean isConvertMediaFinishedOrMissing(Try<ConvertMediaStatus> result) {
        // Each branch reads the error or the value only after its own isFailure() or isSuccess() check.
        return result.isFailure() && !ConnectivityUtilsKt.isDueToConnectivityLost(ResultExtensionsKt.getError(result))
                || result.isSuccess() && ResultExtensionsKt.getTryValue(result).getStatus().isCompleteted();
    }
}
