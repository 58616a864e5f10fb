/*
 * RxJava Consumer used as a doOnNext step in getGamificationEntityStatus. It logs each mapped
 * EntityStatus under the "Assessment" tag and leaves the stream unchanged.
 */
package com.caltavik.android.modules.entity.details.assessment.service;

import com.caltavik.android.database.enums.EntityStatus;
import com.caltavik.android.util.ErrorHandler;

import io.reactivex.functions.Consumer;

final class GamificationStatusLogger implements Consumer<EntityStatus> {
    public static final GamificationStatusLogger INSTANCE;

    static {
        INSTANCE = new GamificationStatusLogger();
    }

    @Override
    public final void accept(EntityStatus entityStatus) {
        ErrorHandler.log("Assessment", "getGamificationEntityStatus after map " + entityStatus);
    }
}
