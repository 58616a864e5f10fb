/*
 * Row mapper passed to the lernerSubmissions query that turns the eight columns of each row into a
 * SupportedDocument, in the same argument order.
 */
package com.caltavik.felix.datasource.local.reviewer.details.mission;

import com.caltavik.felix.beans.enums.MediaType;
import com.caltavik.felix.database.media.SupportedDocument;

import kotlin.jvm.functions.Function8;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ReviewerMissionDetailsLocalDatasource$getMissionSubmissionMedias$1$1 extends Lambda<SupportedDocument> implements Function8<String, MediaType, String, String, MediaType, String, String, String, SupportedDocument> {
    /**
     * A single stateless instance is shared by every query call.
     */
    public static final ReviewerMissionDetailsLocalDatasource$getMissionSubmissionMedias$1$1 INSTANCE = new ReviewerMissionDetailsLocalDatasource$getMissionSubmissionMedias$1$1();

    ReviewerMissionDetailsLocalDatasource$getMissionSubmissionMedias$1$1() {
        // The arity 8 given to Lambda matches the eight parameters of invoke.
        super(8);
    }

    @Override
    public final SupportedDocument invoke(String id, MediaType mediaType, String referenceId, String mediaId, MediaType type, String parentId, String thumbUrl, String latestVersionId) {
        // Only id, mediaId and parentId are checked for null; the other five columns may be null
        // and are passed through unchanged.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(mediaId, "mediaId");
        Intrinsics.checkNotNullParameter(parentId, "parentId");
        return new SupportedDocument(id, mediaType, referenceId, mediaId, type, parentId, thumbUrl, latestVersionId);
    }
}
