/*
 * Assembles the full coaching response for one fetched list of reviews. getCoachingGQlResponse
 * hands the same list to seven mappers, each of which walks it independently. Their results are
 * passed by position to the CoachingGqlResponse constructor, so the argument order must match that
 * constructor's parameters. The last two results come from toRLR and toUser in GQLRLRMapperKt.
 */
package com.caltavik.felix.datasource.mappers.gql;

import com.caltavik.felix.coaching.queries.ListReviewQuery;
import com.caltavik.felix.datasource.mappers.gql.entity.EntityVersionDataKt;
import com.caltavik.felix.datasource.mappers.gql.entity.GQLEntityStaticMapperKt;
import com.caltavik.felix.datasource.mappers.gql.summary.GQLEntitySummaryMapperKt;
import com.caltavik.felix.datasource.mappers.gql.summary.GQLReviewerSessionSummaryMapperKt;
import com.caltavik.felix.datasource.mappers.gql.summary.GQLSessionSummaryMapperKt;
import com.caltavik.felix.datasource.responses.CoachingGqlResponse;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class GQLReviewResponseParserKt {
    public static final CoachingGqlResponse getCoachingGQlResponse(List<ListReviewQuery.Review> data) {
        Intrinsics.checkNotNullParameter(data, "data");
        return new CoachingGqlResponse(GQLEntityStaticMapperKt.toEntityStaticDBO(data), EntityVersionDataKt.toEntityVersionDataDBO(data), GQLEntitySummaryMapperKt.toEntitySummary(data), GQLSessionSummaryMapperKt.toEntitySessionSummary(data), GQLReviewerSessionSummaryMapperKt.toReviewerSessionSummary(data), GQLRLRMapperKt.toRLR(data), GQLRLRMapperKt.toUser(data));
    }
}
