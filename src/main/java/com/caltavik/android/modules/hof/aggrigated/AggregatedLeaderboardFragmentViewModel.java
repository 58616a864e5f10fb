/*
 * Drives the aggregated leaderboard screen. Entity ids pushed to subject feed loadLeaderboard. For
 * each id it fetches the opt-in status, copies it into the session's company settings, and fetches
 * the sectional rankings on io threads. It joins both into a SectionData, caches it in
 * leaderboard, and posts Empty or Idle to the base view state. optIn and optOut send a new opted
 * state, report loading, success and failure through viewState2, and patch the cached leaderboard
 * on success. Because subject is a PublishSubject, loadLeaderboard must be subscribed before ids
 * are pushed, or those ids are lost.
 */
package com.caltavik.android.modules.hof.aggrigated;

import androidx.lifecycle.MutableLiveData;

import com.caltavik.android.UserSession;
import com.caltavik.android.base.viewmodel.BaseNavigatorViewModel;
import com.caltavik.android.base.viewmodel.ViewModelErrorConsumerKt;
import com.caltavik.android.beans.responses.leaderboard.GetOptedStatusResponse;
import com.caltavik.android.beans.responses.login.AggLeaderBoardSettings;
import com.caltavik.android.beans.responses.login.CompanySetting;
import com.caltavik.android.core.beans.Result;
import com.caltavik.android.core.rx.ObservableExtensions;
import com.caltavik.android.core.support.ResourceProvider;
import com.caltavik.android.database.enums.OptedState;
import com.caltavik.android.datasource.entity.EntityDataSource;
import com.caltavik.android.datasource.modules.leaderboard.repository.LeaderboardDataSource;
import com.caltavik.android.modules.vos.LoadState;
import com.caltavik.android.error.StringResourceError;
import com.caltavik.android.state.UiState.Empty;
import com.caltavik.android.state.UiState.Idle;
import com.caltavik.android.state.UiState.Loading;
import com.caltavik.android.vos.entity.EntityVo;
import com.splunk.android.R;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Flowable;

public final class AggregatedLeaderboardFragmentViewModel extends BaseNavigatorViewModel<Object> {

	private final EntityDataSource entityRepository;
	private final LeaderboardDataSource hofRepository;
	private final UserSession userContext;
	private final ResourceProvider resourceHelper;
	/**
	 * Last combined result; it is null before the first success, and an opt change then leaves it
	 * null.
	 */
	private SectionData leaderboard;
	/**
	 * Entity ids to load. A PublishSubject replays nothing, so only ids sent after a subscriber
	 * attaches are loaded.
	 */
	private final PublishSubject<String> subject;
	private EntityVo entity;

	/**
	 * State stream used only by opt-in changes, kept apart from the base view state that the
	 * leaderboard load drives.
	 */
	private final MutableLiveData<AggregatedFragmentViewState> viewState2;
	{
		this.viewState2 = new MutableLiveData<>();
	}

	// Mirrors the fetched opt-in state into the cached company settings.
	private final Observable<Pair<CompanySetting, GetOptedStatusResponse>> loadOptedStatusAndSettings() {
		Observable settingsAndStatus = this.fetchOptedStatus().map(new Function<GetOptedStatusResponse, Pair<? extends CompanySetting, ? extends GetOptedStatusResponse>>() {
			@Override
			public final Pair<CompanySetting, GetOptedStatusResponse> apply(GetOptedStatusResponse optStatus) {
				Intrinsics.checkNotNullParameter(optStatus, "optStatus");
				// The company settings are read from the session when each status arrives. When
				// the aggregated settings block exists, its sign-up opt-in is set to the fetched
				// state before the settings are paired with the response.
				CompanySetting setting = AggregatedLeaderboardFragmentViewModel.getUserContext(AggregatedLeaderboardFragmentViewModel.this).getCompanySettings();
				if (setting.getAggLBSettings() != null) {
					AggLeaderBoardSettings aggLBSettings = setting.getAggLBSettings();
					Intrinsics.checkNotNull(aggLBSettings);
					aggLBSettings.setSignUpOptIn(optStatus.getOptedState());
				}

				return new Pair<>(setting, optStatus);
			}
		});
		Intrinsics.checkNotNullExpressionValue(settingsAndStatus, "getOptedState()\n        \u2026 optStatus)\n            }");
		return settingsAndStatus;
	}

	private final Observable<GetOptedStatusResponse> fetchOptedStatus() {
		return ObservableExtensions.applyIOMainSchedulers(this.hofRepository.getOptedStatus());
	}

	/**
	 * Sends one opted state change and reports it through viewState2: loading on subscribe, then
	 * success or failure for each result. transformErrorToResult turns errors into Result.Error
	 * values, so the returned stream emits them instead of failing.
	 */
	private final Observable<Result<OptedState>> changeOptedState(final OptedState optedState) {
		Observable optedStates = this.hofRepository.updateOptedStatus(optedState).doOnSubscribe(new Consumer<Disposable>() {
			@Override
			public final void accept(Disposable disposable) {
				// Mask 2 with a null opted state gives a view state whose opted state is UNKNOWN. Posted: the call
				// is subscribed on the io thread.
				AggregatedLeaderboardFragmentViewModel.this.getViewState2().postValue(new AggregatedFragmentViewState(new LoadState.LoadingState(R.string.loading), null, 2, null));
			}
		}).map(OptedStateMapper.INSTANCE);
		Intrinsics.checkNotNullExpressionValue(optedStates, "hofRepository\n          \u2026 -> response.optedState }");
		Observable optedStateResults = ObservableExtensions.applyIOMainSchedulers(ObservableExtensions.transformErrorToResult(optedStates)).doOnNext(new Consumer<Result<OptedState>>() {
			@Override
			public final void accept(Result<OptedState> result) {
				MutableLiveData<AggregatedFragmentViewState> viewState;
				AggregatedFragmentViewState state;
				if (result instanceof Result.Success) {
					AggregatedLeaderboardFragmentViewModel model = AggregatedLeaderboardFragmentViewModel.this;
					SectionData currentLeaderboard = model.getLeaderboard();
					// Mask 5 sets bits 1 and 4, so the first and third fields keep their current
					// values and only the opted state is replaced. For example, a cached
					// leaderboard with OPT_OUT keeps its settings and sections and gets OPT_IN.
					model.setLeaderboard(currentLeaderboard != null ? SectionData.copy$default(currentLeaderboard, null, (OptedState) ((Result.Success) result).getData(), null, 5, null) : null);
					// Asks the session to load its company settings again after the change.
					getUserContext(AggregatedLeaderboardFragmentViewModel.this).loadCompanySettings();
					viewState = AggregatedLeaderboardFragmentViewModel.this.getViewState2();
					state = new AggregatedFragmentViewState(new LoadState.SuccessState(true), null, 2, null);
					// Set directly, unlike the loading state, because this runs downstream of
					// applyIOMainSchedulers.
					viewState.setValue(state);
				} else if (result instanceof Result.Error) {
					viewState = AggregatedLeaderboardFragmentViewModel.this.getViewState2();
					// The failure state carries a message resource and a ChangeOptStatusError, and
					// its opted state is UNKNOWN through mask 2. The cached leaderboard is left as
					// it was.
					state = new AggregatedFragmentViewState(new LoadState.FailureState(R.string.error_unable_to_change_opt_status, StringResourceError.ChangeOptStatusError.instance), null, 2, null);
					viewState.setValue(state);
				}

			}
		});
		Intrinsics.checkNotNullExpressionValue(optedStateResults, "hofRepository\n          \u2026          }\n            }");
		return optedStateResults;
	}

	/**
	 * Static accessors used by the anonymous callbacks in this class.
	 */
	public static final LeaderboardDataSource getHofRepository(AggregatedLeaderboardFragmentViewModel model) {
		return model.hofRepository;
	}

	public static final ResourceProvider getResourceHelper(AggregatedLeaderboardFragmentViewModel model) {
		return model.resourceHelper;
	}

	public Flowable<EntityVo> fetchEntity(String id) {
		Intrinsics.checkNotNullParameter(id, "entityId");
		// Returns the entity data source's Flowable for the given id; a null id fails the not-null
		// check first.
		return EntityDataSource.DefaultImpls.observeEntity(((AggregatedLeaderboardFragmentViewModel)this).entityRepository, id, "", false, false, false, 24, null);
	}

	// Every entity id pushed to the subject replaces the previous leaderboard load.
	public final Observable<Result<SectionData>> loadLeaderboard() {
		Observable sectionData = ((AggregatedLeaderboardFragmentViewModel)this).subject.switchMap(new Function<String, ObservableSource<? extends Result<SectionData>>>() {
			@Override
			public final Observable<Result<SectionData>> apply(String entityId) {
				Intrinsics.checkNotNullParameter(entityId, "entityId");
				// Both sources are subscribed on io threads, so the status fetch and the rankings
				// fetch run concurrently.
				Observable optedAndSettings = AggregatedLeaderboardFragmentViewModel.getOptedStatusAndSettings(AggregatedLeaderboardFragmentViewModel.this).subscribeOn(Schedulers.io());
				Intrinsics.checkNotNullExpressionValue(optedAndSettings, "fetchLeaderboardSettings\u2026scribeOn(Schedulers.io())");
				Observable sectionRankings = AggregatedLeaderboardFragmentViewModel.getHofRepository(AggregatedLeaderboardFragmentViewModel.this).getSectionalRankings(entityId).subscribeOn(Schedulers.io());
				Intrinsics.checkNotNullExpressionValue(sectionRankings, "hofRepository.getSection\u2026scribeOn(Schedulers.io())");
				// combineLatest emits only after both sources have emitted, and again whenever
				// either emits again. For example, a rankings stream that emits twice yields two
				// SectionData values built with the same settings.
				Observable<SectionData> combined = Observable.combineLatest(optedAndSettings, sectionRankings, new SettingsLeaderboardCombiner());
				Intrinsics.checkExpressionValueIsNotNull(combined, "Observable.combineLatest\u2026ombineFunction(t1, t2) })");
				// Errors become Result.Error items inside the switchMap, so a failed id does not
				// end the outer stream and later ids still load.
				return ObservableExtensions.transformErrorToResult(combined);
			}
		});
		Intrinsics.checkNotNullExpressionValue(sectionData, "subject\n            .swi\u2026          }\n            }");
		Observable sectionResults = sectionData.doOnNext(new Consumer<Result<SectionData>>() {
			@Override
			public final void accept(Result<SectionData> result) throws Exception {
				if (result instanceof Result.Success) {
					// The result is cached before the view state is chosen, so a later opt change
					// can patch it.
					AggregatedLeaderboardFragmentViewModel.this.setLeaderboard(((SectionData)((Result.Success)result).getData()));
					if (((SectionData)((Result.Success)result).getData()).getSectionList().isEmpty()) {
						// An empty section list shows the empty-offline drawable with the
						// empty-leaderboard message. postValue is used because this may run off
						// the main thread.
						AggregatedLeaderboardFragmentViewModel.this.getViewState().postValue(new Empty(R.drawable.ic_empty_offline, getResourceHelper(AggregatedLeaderboardFragmentViewModel.this).getStringResource(R.string.message_empty_leaderboard), null, null, 12, null));
					} else {
						AggregatedLeaderboardFragmentViewModel.this.getViewState().postValue(Idle.INSTANCE);
					}
				} else if (result instanceof Result.Error) {
					// On error the cached leaderboard keeps its last value.
					ViewModelErrorConsumerKt.errorConsumer(AggregatedLeaderboardFragmentViewModel.this).accept(((Result.Error)result).getThrowable());
				}

			}
		});
		Intrinsics.checkNotNullExpressionValue(sectionResults, "subject\n            .swi\u2026          }\n            }");
		return sectionResults;
	}

	/**
	 * Requests OPT_IN; the result also drives viewState2 and, on success, updates the cached
	 * leaderboard.
	 */
	public Observable<Result<OptedState>> optIn() {
		return this.changeOptedState(OptedState.OPT_IN);
	}

	public Observable<Result<OptedState>> optOut() {
		return this.changeOptedState(OptedState.OPT_OUT);
	}

	public final EntityVo getEntity() {
		return this.entity;
	}

	public final void setEntity(EntityVo entity) {
		this.entity = entity;
	}

	public final MutableLiveData<AggregatedFragmentViewState> getViewState2() {
		return this.viewState2;
	}

	public final SectionData getLeaderboard() {
		return this.leaderboard;
	}

	public final void setLeaderboard(SectionData leaderboard) {
		this.leaderboard = leaderboard;
	}

	public final PublishSubject<String> getSubject() {
		return this.subject;
	}

	public AggregatedLeaderboardFragmentViewModel(EntityDataSource entityRepository, LeaderboardDataSource hofRepository, UserSession userContext, ResourceProvider resourceHelper) {
		super();
		Intrinsics.checkNotNullParameter(entityRepository, "entityRepository");
		Intrinsics.checkNotNullParameter(hofRepository, "hofRepository");
		Intrinsics.checkNotNullParameter(userContext, "userContext");
		Intrinsics.checkNotNullParameter(resourceHelper, "resourceHelper");
		this.entityRepository = entityRepository;
		this.hofRepository = hofRepository;
		this.userContext = userContext;
		this.resourceHelper = resourceHelper;
		PublishSubject<String> entityIdSubject = PublishSubject.create();
		Intrinsics.checkNotNullExpressionValue(entityIdSubject, "PublishSubject.create<String>()");
		this.subject = entityIdSubject;
		// The base view state starts at Loading before any id is loaded; mask 3 leaves both
		// Loading arguments at their defaults.
		this.getViewState().setValue(new Loading(null, null, 3, null));
	}

	/**
	 * Static bridge that lets the switchMap callback reach the private loadOptedStatusAndSettings.
	 */
	public static final Observable getOptedStatusAndSettings(AggregatedLeaderboardFragmentViewModel model) {
		return model.loadOptedStatusAndSettings();
	}

	public static final UserSession getUserContext(AggregatedLeaderboardFragmentViewModel model) {
		return model.userContext;
	}
}
