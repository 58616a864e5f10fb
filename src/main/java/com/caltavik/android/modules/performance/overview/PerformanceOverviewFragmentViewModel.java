/*
 * Backs the performance overview screen. It combines entity summary and score data into two
 * summary cards, and combines the accreditation header, a paged accreditation list and the latest
 * connectivity pair into screen state. It also turns clicks into analytics events or navigation
 * destinations. The constructor starts two subscriptions: one relays connectivity events into
 * pairRelay, and the other copies the certification count into counter and a flag into
 * networkConnectedRelay; both go into the base class disposables. observeScreen emits nothing
 * until pairRelay holds a value, and both combining functions post an Idle view state on every
 * emission.
 */
package com.caltavik.android.modules.performance.overview;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.PagedList;

import com.jakewharton.rxrelay2.BehaviorRelay;
import com.caltavik.android.UserSession;
import com.caltavik.android.analytics.events.AccreditationEvents;
import com.caltavik.android.base.viewmodel.BaseNavigatorViewModel;
import com.caltavik.android.core.beans.Result;
import com.caltavik.android.core.receivers.NetworkChangeReceiver;
import com.caltavik.android.core.rx.ObservableExtensions;
import com.caltavik.android.core.support.ResourceProvider;
import com.caltavik.android.datasource.entity.EntityDataSource;
import com.caltavik.android.datasource.performance.PerformanceDataSource;
import com.caltavik.android.navigation.CertificationDestination;
import com.caltavik.android.state.UiState;
import com.caltavik.android.paging.ItemCallback;
import com.caltavik.android.paging.PagingUtilsKt;
import com.caltavik.android.vos.accreditation.AccreditationHeaderVo;
import com.caltavik.android.vos.accreditation.AccreditationVo;
import com.caltavik.android.vos.entity.UserEntitiesSummaryData;
import com.caltavik.android.widgets.piechart.PieData;
import com.splunk.android.R;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function3;
import io.reactivex.schedulers.Schedulers;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PerformanceOverviewFragmentViewModel extends BaseNavigatorViewModel<Object> {

    /**
     * Receives the last accreditation row each time the paged list reaches its end, after that row
     * has been flagged as last.
     */
    private MutableLiveData<AccreditationVo> accreditationLiveData;
    private ItemCounter counter;

    private final UserSession userContext;
    private final PerformanceDataSource performanceRepository;
    private final EntityDataSource entityRepository;
    /**
     * Set by the certification subscription to true when the list is non-empty; as a BehaviorRelay
     * it replays the latest value to new subscribers.
     */
    private BehaviorRelay<Boolean> networkConnectedRelay;
    /**
     * Holds the latest connectivity pair; observeScreen reads its first element as the connected
     * flag.
     */
    private BehaviorRelay<Pair<Boolean, String>> pairRelay;
    private final ResourceProvider resourceHelper;

    public PerformanceOverviewFragmentViewModel(PerformanceDataSource performanceRepository,
                                         EntityDataSource entityRepository,
                                         NetworkChangeReceiver networkChangeReceiver,
                                         ResourceProvider resourceHelper,
                                         UserSession userContext) {
        Intrinsics.checkNotNullParameter(performanceRepository, "performanceRepository");
        Intrinsics.checkNotNullParameter(entityRepository, "entityRepository");
        Intrinsics.checkNotNullParameter(networkChangeReceiver, "networkChangeReceiver");
        Intrinsics.checkNotNullParameter(resourceHelper, "resourceHelper");
        Intrinsics.checkNotNullParameter(userContext, "userContext");

        this.performanceRepository = performanceRepository;
        this.entityRepository = entityRepository;
        this.resourceHelper = resourceHelper;
        this.userContext = userContext;
        this.networkConnectedRelay = BehaviorRelay.create();
        this.pairRelay = BehaviorRelay.create();
        this.accreditationLiveData = new MutableLiveData<>();
        // Starts at 0 and changes only when a certification list arrives.
        this.counter = new ItemCounter(0);

        // Each connectivity event, after the scheduler helper is applied, goes to
        // updateNetworkState and from there into pairRelay.
        Disposable asyncTask = ObservableExtensions.applyIOMainSchedulers(networkChangeReceiver.getConnectivityEvents())
                .subscribe(pair -> {
                    updateNetworkState(pair);
                });

        // Each certification list sets the counter to its size, and pushes true into
        // networkConnectedRelay only when the list is non-empty. For example, three items give a
        // count of 3 and true, and an empty list gives 0 and false.
        Disposable certificatioTask = performanceRepository.getCertifications()
                .subscribe(certifications ->
                {
                    getCounter().setCount(certifications.size());
                    getNetworkConnectedRelay().accept(!certifications.isEmpty() );
                });

        // Both subscriptions go into the base class's disposable container and are not kept in
        // fields.
        getDisposables().addAll(asyncTask,certificatioTask);

    }

    public final ItemCounter getCounter() {
        return counter;
    }

    /**
     * Derives the module card from the three counts, whose sum is the denominator of the
     * percentage. The pie slices use three white color resources for completed, in progress and
     * not started, each labelled with a formatted count string, and the card always has the id
     * "2".
     */
    public final ModuleSummaryVo buildSummary(final UserEntitiesSummaryData userEntitiesSummaryData) {
        Intrinsics.checkNotNullParameter(userEntitiesSummaryData, "userEntitiesSummaryData");
        int totalEntityCount = userEntitiesSummaryData.getCompletedEntityCount() + userEntitiesSummaryData.getInProgressEntityCount() + userEntitiesSummaryData.getNotStartedStartedCount();
        double completedPercent = 0.0D;
        // A completed count of zero gives 0% directly, which also avoids dividing by a zero total
        // when every count is zero.
        if (userEntitiesSummaryData.getCompletedEntityCount() <= 0) {
            completedPercent = 0.00D;
        } else {
            // For example, 1 of 3 completed gives 33.33, rounded up to 34; 199 of 200 gives 99.5,
            // rounded down to 99; 3 of 3 gives exactly 100.
            completedPercent = (double)100 * (double) userEntitiesSummaryData.getCompletedEntityCount() / totalEntityCount;
        }

        // Partial progress is rounded up, but values of 99% and above are rounded down so 100% means fully completed
        int completedPercentageValue = (int) (!(completedPercent == 0.00D) && !(completedPercent >= (double) 99) ? Math.ceil(completedPercent) : Math.floor(completedPercent));

        final List<PieData> pieDataList = CollectionsKt.listOf(
                new PieData(userEntitiesSummaryData.getCompletedEntityCount(), R.color.white,
                        resourceHelper.getFormattedString(R.string.entity_completed, userEntitiesSummaryData.getCompletedEntityCount())),
                new PieData(userEntitiesSummaryData.getInProgressEntityCount(), R.color.white_70,
                        resourceHelper.getFormattedString(R.string.in_progress, userEntitiesSummaryData.getInProgressEntityCount())),
                new PieData(userEntitiesSummaryData.getNotStartedStartedCount(), R.color.white_40,
                resourceHelper.getFormattedString(R.string.did_not_start, userEntitiesSummaryData.getNotStartedStartedCount()))
        );

        // The counts are passed in the constructor's order: not started, in progress, completed.
        return new ModuleSummaryVo("2", userEntitiesSummaryData.getNotStartedStartedCount(), userEntitiesSummaryData.getInProgressEntityCount(), userEntitiesSummaryData.getCompletedEntityCount(), completedPercentageValue, pieDataList);
    }

    /**
     * Emits once both the summary and the score have emitted, then again whenever either one
     * emits. The score arrives wrapped in a Result; anything other than Result.Success yields a
     * null user summary, while the module summary is still built.
     */
    public final Observable<Pair<UserSummaryVo, ModuleSummaryVo>> observeSummary() {
        Observable summaryObservable = Observable.combineLatest(
                performanceRepository.getSummary().observeOn(Schedulers.io()),
                ObservableExtensions.transformErrorToResult(performanceRepository.getKScore()).observeOn(Schedulers.io()),
                new BiFunction() {
                    @Override
                    public Object apply(Object o, Object o2) {
                        return apply((UserEntitiesSummaryData) o,(Result<Integer>) o2);
                    }
                    private Pair<UserSummaryVo, ModuleSummaryVo> apply(UserEntitiesSummaryData userEntitiesSummaryData, Result<Integer> kScore) {

                        // Only the score comes from the data; every other constructor argument is
                        // a fixed value.
                        final UserSummaryVo userSummary = kScore instanceof Result.Success ? new UserSummaryVo("1", ((Number) ((Result.Success)kScore).getData()).intValue(), 173.5, 15.6, false, 0, 32, (DefaultConstructorMarker)null) : null;
                        final ModuleSummaryVo moduleSummary = buildSummary(userEntitiesSummaryData);
                        // Posted on every combined emission, not just the first.
                        postViewState(UiState.Idle.INSTANCE);
                        return new Pair<>(userSummary, moduleSummary);
                    }
                }
        );
        Intrinsics.checkExpressionValueIsNotNull(summaryObservable, "Observable.combineLatest…ombineFunction(t1, t2) })");
        return summaryObservable;
    }

    public final BehaviorRelay<Boolean> getNetworkConnectedRelay() {
        return this.networkConnectedRelay;
    }

    public final MutableLiveData<AccreditationVo> getAccreditationLiveData() {
        return this.accreditationLiveData;
    }

    /**
     * Only records an analytics event; navigation goes through navigateToAccreditation.
     */
    public final void openAccreditation(final AccreditationVo accreditationVo) {
        Intrinsics.checkNotNullParameter(accreditationVo, "accreditationVo");
        AccreditationEvents.INSTANCE.trackLearnerListClicked(accreditationVo);
    }

    public final void closeAccreditation() {
        AccreditationEvents.INSTANCE.trackListPageViewed();
    }

    /**
     * Pushes a destination onto the base navigation relay, and PerformanceOverviewNavigator turns
     * it into a navigation that carries the id and name in a bundle.
     */
    public final void navigateToAccreditation(final String name, final String accreditationId) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(accreditationId, "accreditationId");

        getNavigationRelay().accept(new CertificationDestination.AccreditationWebview(name, accreditationId));
    }

    public final void navigateToCertifications() {
        getNavigationRelay().accept(new CertificationDestination.Certifications("Certifications"));
    }

    public final void updateNetworkState(final Pair<Boolean, String> pair) {
        Intrinsics.checkNotNullParameter(pair, "pair");
        pairRelay.accept(pair);
    }

    public final Observable<AccreditationHeaderVo> observeAccreditationHeader() {

        // Wraps the header stream with the optional-value helper before observeScreen combines it.
        return ObservableExtensions.toOptionalValue(entityRepository.observeAccreditationHeaders());
    }

    /**
     * Builds the paged list from the accreditation factory. When the end of the list is reached,
     * the boundary callback flags that row as last, so that bindBackground gives it rounded bottom
     * corners, and posts it to accreditationLiveData.
     */
    public final Observable<PagedList<AccreditationVo>> observeAccreditations() {
            return PagingUtilsKt.withBoundaryCallback$default(entityRepository.getAccreditationFactory(),0, false, new ItemCallback<AccreditationVo>() {
            @Override
            public void accept(AccreditationVo itemAtEnd) {
                Intrinsics.checkNotNullParameter(itemAtEnd, "itemAtEnd");
                itemAtEnd.setLastItem(true);
                MutableLiveData<AccreditationVo> liveData = getAccreditationLiveData();
                // setValue must run on the main thread, as LiveData requires.
                if (liveData != null) {
                    liveData.setValue(itemAtEnd);
                }
            }
        }, 3, (Object)null);
    }

    public final Observable<Pair<AccreditationHeaderVo, PagedList<AccreditationVo>>> observeScreen() {


         Observable<Pair<AccreditationHeaderVo, PagedList<AccreditationVo>>> screenObservable = Observable.combineLatest(
                 observeAccreditationHeader(),
                 observeAccreditations(),
                 pairRelay,
                 new Function3() {

                     @Override
                     public Object apply(Object o, Object o2, Object o3) {
                         return apply((AccreditationHeaderVo)o, (PagedList<AccreditationVo>) o2, (Pair<Boolean, String>) o3);
                     }

                     // Never called with a null header or list, since RxJava does not allow null
                     // items; the header is changed in place.
                     private Pair<AccreditationHeaderVo,PagedList<AccreditationVo>> apply(AccreditationHeaderVo accreditationHeaderVo , final PagedList<AccreditationVo> pagedList, Pair<Boolean, String> pair) {

                         // The connected flag is written onto the header object itself, which is
                         // where bindNetworkGroup reads it.
                         accreditationHeaderVo.setNetworkConnected(pair.getFirst());
                         AccreditationHeaderVo header = accreditationHeaderVo;
                         PagedList<AccreditationVo> accreditations = pagedList;
                                 postViewState(UiState.Idle.INSTANCE);
                         // Only an explicit FALSE from the session hides the section, by emitting
                         // a pair of nulls; TRUE or a null setting passes the header and the list
                         // through.
                         return Intrinsics.areEqual(userContext.getAccreditationsEnabled(), Boolean.FALSE) ? new Pair((Object)null, (Object)null) : new Pair(header, accreditations);
                     }
                 });
         Intrinsics.checkExpressionValueIsNotNull(screenObservable, "Observable.combineLatest…neFunction(t1, t2, t3) })");

         return screenObservable;
    }

}
