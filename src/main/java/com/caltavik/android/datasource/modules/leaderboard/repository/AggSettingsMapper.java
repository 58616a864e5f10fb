/*
 * Pulls the AggLeaderBoardSettings out of a CompanySetting, as an RxJava Function that the local
 * data source applies to its stored company setting.
 */
package com.caltavik.android.datasource.modules.leaderboard.repository;

import com.caltavik.android.beans.responses.login.AggLeaderBoardSettings;
import com.caltavik.android.beans.responses.login.CompanySetting;

import io.reactivex.functions.Function;

final class AggSettingsMapper<T, R> implements Function<CompanySetting, AggLeaderBoardSettings> {
    /**
     * One shared instance is enough, because the mapper holds no state.
     */
    public static final AggSettingsMapper INSTANCE = new AggSettingsMapper<>();

    @Override
    public final AggLeaderBoardSettings apply(CompanySetting settings) {
        return settings.getAggLBSettings();
    }
}
