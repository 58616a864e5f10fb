/*
 * Unwraps the aggregated leaderboard settings from a company settings object as an RxJava map
 * step; a null aggLBSettings throws NullPointerException through `!!`.
 */
package com.caltavik.android.datasource.modules.leaderboard.repository

import com.caltavik.android.beans.responses.login.AggLeaderBoardSettings
import com.caltavik.android.beans.responses.login.CompanySetting
import io.reactivex.functions.Function

object AggSettingsMapper : Function<CompanySetting, AggLeaderBoardSettings> {
    override fun apply(t: CompanySetting): AggLeaderBoardSettings {
        return t.aggLBSettings!!
    }
}
