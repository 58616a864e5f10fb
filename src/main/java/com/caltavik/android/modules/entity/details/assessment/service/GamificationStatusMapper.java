/*
 * Maps a Try holding a GamificationEntity to that entity's EntityStatus for the status stream. A
 * Failure is logged at debug level and becomes NOT_STARTED, so a failed lookup still gives
 * combineLatest a value. A Success converts the stored status through EntityStatusConverter.
 */
package com.caltavik.android.modules.entity.details.assessment.service;

import com.caltavik.android.database.enums.EntityStatus;
import com.caltavik.android.database.converters.EntityStatusConverter;
import com.caltavik.android.database.entities.module.GamificationEntity;

import arrow.core.Try;

import io.reactivex.functions.Function;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

final class GamificationStatusMapper implements Function {
    public static final GamificationStatusMapper INSTANCE;

    static {
        INSTANCE = new GamificationStatusMapper();
    }

    public final EntityStatus apply(Try gamificationEntityTry) {
        Intrinsics.checkNotNullParameter(gamificationEntityTry, "gamificationEntityTry");
        if(gamificationEntityTry instanceof Try.Failure) {
            Timber.d(((Try.Failure)gamificationEntityTry).getException());
            return EntityStatus.NOT_STARTED;
        }

        if(!(gamificationEntityTry instanceof Try.Success)) {
            // Reached only for a Try that is neither Failure nor Success.
            throw new NoWhenBranchMatchedException();
        }

        return new EntityStatusConverter().toEntityStatus(((GamificationEntity)((Try.Success)gamificationEntityTry).getValue()).getStatus());
    }

    @Override
    public Object apply(Object value) {
        // Bridge for the raw Function interface; a value that is not a Try throws
        // ClassCastException.
        return this.apply(((Try)value));
    }
}
