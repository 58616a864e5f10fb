/*
 * Classifies a Throwable as a lost-connection failure: socket timeouts, unknown hosts,
 * MessageException and AWS client exceptions flagged retryable count, and anything else does not.
 */
package com.caltavik.android.error;

import com.amazonaws.AmazonClientException;
import com.caltavik.android.core.exception.MessageException;

import org.jetbrains.annotations.NotNull;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

public final class ConnectivityUtilsKt {
    public static final boolean isDueToConnectivityLost(@NotNull Throwable throwable) {
        boolean dueToConnectivityLost;
        // instanceof also matches subclasses of these three types; a null argument fails every
        // test and ends in false.
        if (!(throwable instanceof SocketTimeoutException) && !(throwable instanceof UnknownHostException) && !(throwable instanceof MessageException)) {
            // Retryable AWS client failures also count as lost connectivity.
            if (throwable instanceof AmazonClientException) {
                AmazonClientException clientException = (AmazonClientException)throwable;
                // A non-retryable AmazonClientException drops through to the false result below.
                if (clientException.isRetryable()) {
                    dueToConnectivityLost = true;
                    return dueToConnectivityLost;
                }
            }

            dueToConnectivityLost = false;
        } else {
            dueToConnectivityLost = true;
        }

        return dueToConnectivityLost;
    }
}
