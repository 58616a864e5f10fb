/*
 * An exception that carries page-error details and can turn itself into a page_error_viewed
 * analytics event. The main constructor hands errorMetaData to ErrorMessageException, using an
 * empty string when it is null, and stores the other five fields. The mask constructor first
 * resolves default arguments and then delegates. toEvent builds an eight-entry string map in which
 * each null field of this class becomes an empty string.
 */
package com.caltavik.android.analytics;

import com.caltavik.android.core.analytics.AnalyticsEvent;
import com.caltavik.android.error.ErrorMessageException;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PageErrorEvent extends ErrorMessageException {

    private final Integer errorCode;
    private final ErrorType errorType;
    private final String requestId;
    private final String pageName;
    private final String url;

    public PageErrorEvent(
            Integer errorCode,
            ErrorType errorType,
            String errorMetaData,
            String requestId,
            String pageName,
            String url
    ) {
        super(errorMetaData == null ? "" : errorMetaData);
        this.errorCode = errorCode;
        this.errorType = errorType;
        this.requestId = requestId;
        this.pageName = pageName;
        this.url = url;
    }

    // Bits in mask mark the arguments that fall back to their defaults.
    public PageErrorEvent(
            Integer errorCode,
            ErrorType errorType,
            String errorMetaData,
            String requestId,
            String pageName,
            String url,
            int mask,
            DefaultConstructorMarker marker
    ) {
        // Each set bit in mask replaces one argument with its default. errorType falls back to
        // UNKNOWN; the other five fall back to null. For example, mask 0x22 is 2 | 0x20, so
        // errorType becomes UNKNOWN and url becomes null, while the other four arguments pass
        // through unchanged.
        this((mask & 1) != 0 ? null : errorCode, (mask & 2) != 0 ? ErrorType.UNKNOWN : errorType,
                (mask & 4) != 0 ? null : errorMetaData, (mask & 8) != 0 ? null : requestId,
                (mask & 0x10) != 0 ? null : pageName, (mask & 0x20) != 0 ? null : url);
    }

    /**
     * error_description comes from the inherited getMessage and error_meta_data from the inherited
     * getExceptionMessage. stream is fixed to mobile_android, and error_type is the enum constant
     * name, for example UNKNOWN.
     */
    public final AnalyticsEvent toEvent() {
        return new AnalyticsEvent(
                "page_error_viewed",
                MapsKt.mapOf(
                        new Pair("error_code", errorCode == null ? "" : String.valueOf(errorCode)),
                        new Pair("error_description", getMessage() == null ? "" : getMessage()),
                        new Pair("error_meta_data", getExceptionMessage()),
                        new Pair("request_id", requestId == null ? "" : requestId),
                        new Pair("stream", "mobile_android"),
                        new Pair("page_name", pageName == null ? "" : pageName),
                        new Pair("error_type", errorType == null ? "" : errorType.name()),
                        new Pair("url", url == null ? "" : url)
                )
        );
    }

}
