/*
 * Keeps leaderboard state inside a cached CompanySetting stored in RxSharedPreferences under one
 * fixed key and converted by CompanySettingConverter. Reading AggLeaderBoardSettings and writing
 * the opt state both open that same preference. Each falls back to a default CompanySetting when
 * nothing is stored.
 */
package com.caltavik.android.datasource.modules.leaderboard.repository;

import com.caltavik.android.beans.responses.leaderboard.ChangeOptStatusResponse;
import com.caltavik.android.beans.responses.leaderboard.GetOptedStatusResponse;
import com.caltavik.android.beans.responses.login.AggLeaderBoardSettings;
import com.caltavik.android.beans.responses.login.CompanySetting;
import com.caltavik.android.core.beans.ApiResponse;
import com.caltavik.android.database.enums.OptedState;
import com.caltavik.android.datasource.modules.leaderboard.LeaderboardSettings;
import com.caltavik.android.utils.adapter.CompanySettingConverter;
import com.caltavik.android.util.RxPreferenceExtensionsKt;
import com.caltavik.android.vos.leaderboard.LeaderboardFilter;
import com.caltavik.android.vos.leaderboard.LeaderboardViewRequestVo;
import com.caltavik.android.vos.leaderboard.SectionalRanking;

import java.util.List;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

import io.reactivex.Observable;
import io.reactivex.Single;

import kotlin.NotImplementedError;

public final class LocalLeaderboardDataSource implements LeaderboardDataSource {
    @Override
    public Observable<List<SectionalRanking>> getSectionalRankings(String entityId) {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    @Override
    public Single<LeaderboardSettings> getLeaderboardSettings(String entityId) {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    @Override
    public void saveLeaderboardSettings(LeaderboardSettings settings) {

    }

    @Override
    public Single<AggLeaderBoardSettings> getAggLeaderboardSettings(String entityId) {
        // The key and default here must match those in updateOptedStatus, because both methods
        // read and write the same stored object.
        Preference<CompanySetting> companySettingPref = rxSharedPreferences.getObject(
                "Pref:com.caltavik.COMPANY_SETTINGS", new CompanySetting("", ""), companySettingConverter);
        // Maps the stored setting through the shared AggSettingsMapper. A null AggLBSettings would
        // end the Single with an error, since RxJava 2 rejects null values.
        return RxPreferenceExtensionsKt.asSingle(companySettingPref).map(AggSettingsMapper.INSTANCE);
    }

    @Override
    public Observable<GetOptedStatusResponse> getOptedStatus() {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    @Override
    public Observable<ChangeOptStatusResponse> updateOptedStatus(OptedState optedState) {
        // Stores the new opt-in state in the cached company settings and echoes it back.
        return Observable.create(emitter -> {
            // The preference is opened inside create, so the read and write happen on each
            // subscription, on the subscribing thread, not when the method is called.
            Preference<CompanySetting> companySettingPref = rxSharedPreferences.getObject(
                    "Pref:com.caltavik.COMPANY_SETTINGS", new CompanySetting("", ""), companySettingConverter);
            CompanySetting companySetting = companySettingPref.get();
            AggLeaderBoardSettings aggSettings = companySetting.getAggLBSettings();
            // With no AggLBSettings stored, nothing is changed, but the setting is still written
            // back and the requested state is still echoed.
            if (aggSettings != null) {
                aggSettings.setSignUpOptIn(optedState);
            }
            // set persists the modified object. Without it, the change would stay only in this
            // in-memory copy returned by get.
            companySettingPref.set(companySetting);
            // Echoes the requested state, not a value read back from storage.
            emitter.onNext(new ChangeOptStatusResponse(optedState));
        });
    }

    @Override
    public ApiResponse fetchLeaderboardView(LeaderboardViewRequestVo request) {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    @Override
    public Observable<List<LeaderboardFilter>> getLeaderboardFilters(String entityId) {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    /**
     * Store for the cached company settings. The converter turns CompanySetting into a storable
     * form and back.
     */
    private final RxSharedPreferences rxSharedPreferences;
    private final CompanySettingConverter companySettingConverter;

    public LocalLeaderboardDataSource(RxSharedPreferences rxSharedPreferences, CompanySettingConverter companySettingConverter) {
        super();
        this.rxSharedPreferences = rxSharedPreferences;
        this.companySettingConverter = companySettingConverter;
    }
}
