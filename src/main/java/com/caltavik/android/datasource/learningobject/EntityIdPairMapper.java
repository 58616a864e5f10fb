/*
 * Maps each MissionAssignmentResponse to a Pair of its entity id and the literal string "1",
 * through one shared instance with no fields that serves as an RxJava map function.
 */
package com.caltavik.android.datasource.learningobject;

import com.caltavik.android.beans.responses.MissionAssignmentResponse;

import kotlin.Pair;

import io.reactivex.functions.Function;

final class EntityIdPairMapper<T, R> implements Function<MissionAssignmentResponse, Pair<? extends String, ? extends String>> {
    public static final EntityIdPairMapper instance = new EntityIdPairMapper();

    EntityIdPairMapper() {
    }

    @Override
    public final Pair<String, String> apply(MissionAssignmentResponse missionAssignmentResponse) {
        return new Pair<>(missionAssignmentResponse.getEntityId(), "1");
    }
}
