/*
 * Joins the pair of company settings and opt-status response with the list of section rankings
 * into one SectionData of settings, opted state and sections. The type parameters are unchecked:
 * the first input must be that Pair and the second a List, or the casts throw ClassCastException.
 */
package com.caltavik.android.modules.hof.aggrigated;

import com.caltavik.android.beans.responses.leaderboard.GetOptedStatusResponse;
import com.caltavik.android.beans.responses.login.CompanySetting;

import io.reactivex.functions.BiFunction;

import java.util.List;

import kotlin.Pair;

public final class SettingsLeaderboardCombiner<T1, T2, R> implements BiFunction<T1, T2, R> {
	@Override
	public final R apply(T1 t1, T2 t2) {
		List sections = (List) t2;
		Pair settingsAndStatus = (Pair) t1;
		CompanySetting companySetting = (CompanySetting) settingsAndStatus.getFirst();
		GetOptedStatusResponse statusResponse = (GetOptedStatusResponse) settingsAndStatus.getSecond();
		return (R) new SectionData(companySetting, statusResponse.getOptedState(), sections);
	}
}
