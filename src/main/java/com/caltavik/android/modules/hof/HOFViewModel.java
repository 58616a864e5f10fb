/*
 * Loads the leaderboard settings for an entity and turns them into one Hall of Fame pager tab. It
 * also checks whether leaderboards are enabled for the company. loadLeaderboard zips the two
 * repository settings calls into a LeaderboardConfig and stores it in the config field. It then
 * builds the tab from that config and wraps the outcome in a Result, posting loading, idle or
 * error states to the view state. checkHofEnabled fetches company settings through the login data
 * source and reduces them to a Boolean with LeaderboardDisabledMapper. The config field is set
 * only as a side effect of a successful zip, so getLeaderboardConfig returns null until a
 * loadLeaderboard subscription has produced one.
 */
package com.caltavik.android.modules.hof;

import android.os.Bundle;

import com.caltavik.android.UserSession;
import com.caltavik.android.base.viewmodel.BaseViewModel;
import com.caltavik.android.base.viewmodel.ViewModelErrorConsumerKt;
import com.caltavik.android.beans.responses.login.CompanySetting;
import com.caltavik.android.core.beans.Result;
import com.caltavik.android.core.rx.RxExtensionsKt;
import com.caltavik.android.datasource.login.LoginDataSource;
import com.caltavik.android.datasource.modules.leaderboard.LeaderboardConfig;
import com.caltavik.android.datasource.modules.leaderboard.repository.LeaderboardDataSource;
import com.caltavik.android.modules.hof.aggrigated.AggregatedLeaderboardFragment;
import com.caltavik.android.modules.hof.leaderboard.LeaderboardFragment;
import com.caltavik.android.state.UiState;
import com.caltavik.android.widgets.viewpager.PageFragmentHolder;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class HOFViewModel extends BaseViewModel {
    private final LeaderboardDataSource repository;
    private final UserSession userContext;
    private LoginDataSource loginDataSource;
    private LeaderboardConfig config;

    public HOFViewModel(LeaderboardDataSource hofRepository, LoginDataSource loginDataSource, UserSession userContext) {
        this.repository = hofRepository;
        this.loginDataSource  = loginDataSource;
        this.userContext = userContext;
    }

    /**
     * Builds a tab only when settings exist and isHallOfFame is true; otherwise it throws
     * IllegalStateException, which inside loadLeaderboard's map step ends up as an error Result.
     * The entity id always goes into the bundle. When aggregated settings are present and enabled,
     * the whole config is added as a parcelable and AggregatedLeaderboardFragment is used;
     * otherwise a plain LeaderboardFragment gets the bundle with the id only.
     */
    private PageFragmentHolder buildLeaderboardTab(LeaderboardConfig config) {
        if (config != null && config.getLeaderboardSettings() != null && config.getLeaderboardSettings().isHallOfFame()) {
            Bundle bundle = androidx.core.os.BundleKt.bundleOf(
                    new Pair<>("com.caltavik:ARG:Course:ENTITY_ID", config.getEntityId()));
            if (config.getAggLeaderBoardSettings() != null && config.getAggLeaderBoardSettings().getEnabled()) {
                bundle.putParcelable("com.caltavik:ARGS:AggregatedLeaderboardFragment:OPT_STATUS", config);
                return new PageFragmentHolder(com.splunk.android.R.string.titile_hall_of_fame, new AggregatedLeaderboardFragment(), bundle, null, 8, null);
            } else {
                return new PageFragmentHolder(com.splunk.android.R.string.titile_hall_of_fame, new LeaderboardFragment(), bundle, null, 8, null);
            }
        } else {
            throw new IllegalStateException();
        }
    }

    /**
     * Hands the throwable to the error consumer that ViewModelErrorConsumerKt builds for this view
     * model.
     */
    private void handleError(Throwable error) throws Exception {
        ViewModelErrorConsumerKt.errorConsumer(this).accept(error);
    }

    private void postLoadingState() {
        this.getViewState().postValue(new UiState.Loading(null, null, 3, null));
    }

    private void postLoadedState() {
        this.getViewState().postValue(UiState.Idle.INSTANCE);
    }

    /**
     * Nothing runs until the returned Single is subscribed. Subscribing posts Loading, then both
     * settings requests run through zip, and failures from them or from buildLeaderboardTab reach
     * the caller as a Result rather than as a Single error.
     */
    public Single<Result<PageFragmentHolder>> loadLeaderboard(String entityId) {
        Intrinsics.checkNotNullParameter(entityId, "entityId");
        Single<PageFragmentHolder> single = Single.zip(
                this.repository.getLeaderboardSettings(entityId),
                this.repository.getAggLeaderboardSettings(entityId),
                new LeaderboardConfigZipper<>(entityId))
                .doOnSuccess(new Consumer<LeaderboardConfig>() {
                    public final void accept(LeaderboardConfig leaderboardConfig) {
                        HOFViewModel.this.setLeaderboardConfig(leaderboardConfig);
                    }
                })
                .map(new Function<LeaderboardConfig, PageFragmentHolder>() {
                    @Override
                    public PageFragmentHolder apply(LeaderboardConfig leaderboardConfig) {
                        Intrinsics.checkNotNullParameter(leaderboardConfig, "leaderboardConfig");
                        return buildLeaderboardTab(leaderboardConfig);
                    }
                })
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        HOFViewModel.this.postLoadingState();
                    }
                });

        return RxExtensionsKt.toResult(single)
                .doOnSuccess(new Consumer<Result<PageFragmentHolder>>() {
                    public final void accept(Result<PageFragmentHolder> result) throws Exception {
                        // A Success clears the view state to Idle; an Error is sent to
                        // handleError, and the Result itself still passes on to the subscriber.
                        if (result instanceof Result.Success) {
                            HOFViewModel.this.postLoadedState();
                        } else if (result instanceof Result.Error) {
                            HOFViewModel.this.handleError(((Result.Error) result).getThrowable());
                        }
                    }
                });
    }

    public final void setLeaderboardConfig(LeaderboardConfig config) {
        this.config = config;
    }

    public final Single<Boolean> checkHofEnabled(final CompanySetting localCompanySetting) {
        Intrinsics.checkNotNullParameter(localCompanySetting, "localCompanySetting");
        // Fetch failures do not fail this Single: toResult wraps them, and the mapper then falls
        // back to the local setting passed in.
        return RxExtensionsKt.toResult(this.loginDataSource.fetchCompanySettings(userContext.getCompanyUrl(), true))
                .map(new LeaderboardDisabledMapper<>(localCompanySetting));
    }

    public final LeaderboardConfig getLeaderboardConfig() {
        return this.config;
    }
}
