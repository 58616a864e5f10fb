/*
 * Drives the asset hub dashboard web view: it decides when to show a loader, a retry error or the
 * loaded page, and publishes the URL plus auth headers the fragment should load. Connectivity
 * changes and reload requests merge into one stream, and each event updates the view state. Only
 * connected events that arrive while the page is not visible go on to build the landing URL and
 * attach headers from a successful learner account result. The caching holder's visible and
 * loading flags are shared state that both the stream and the public methods read and write.
 */
package com.caltavik.android.modules.asset;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.caltavik.android.UserSession;
import com.caltavik.android.assethub.DashboardItem;
import com.caltavik.android.assethub.LinksHandler;
import com.caltavik.android.base.viewmodel.BaseNavigatorViewModel;
import com.caltavik.android.base.viewmodel.factory.ViewModelCreator;
import com.caltavik.android.error.NoInternet;
import com.caltavik.android.error.NoInternetRetryError;
import com.caltavik.android.error.UnauthorizedAccessError;
import com.caltavik.android.state.UiState;
import com.caltavik.android.core.beans.Result;
import com.caltavik.android.core.receivers.NetworkChangeReceiver;
import com.caltavik.android.core.rx.ObservableExtensions;
import com.caltavik.android.database.entities.user.LearnerAccount;
import com.caltavik.android.datasource.learner.LearnerLocalDataSource;
import com.caltavik.android.deeplink.DeeplinkRouter;

import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class AssetHubWebViewFragmentViewModel extends BaseNavigatorViewModel<AssetHubWebViewNavigator> {

    private final NetworkChangeReceiver networkChangeReceiver;
    /**
     * Reload requests; createReloadStream lets only true values through, and as a PublishSubject
     * it replays nothing to later subscribers.
     */
    private final PublishSubject<Boolean> forceReloadWebView;
    /**
     * Fed only false in this class, to tell observers to hide the loader; the last value is
     * replayed to each new subscriber.
     */
    private final BehaviorSubject<Boolean> loaderSubject;
    /**
     * Holds the latest URL and header map, so a view that subscribes late still receives the most
     * recent one.
     */
    private final BehaviorSubject<Pair<String, Map<String, String>>> urlSubject;
    private final UserSession userContext;
    private final DeeplinkRouter deeplinkUtils;
    private final LearnerLocalDataSource learnerRepository;
    private final LinksHandler linksHandler;
    private final AssetHubWebViewCaching assetHubWebViewCaching;

    public AssetHubWebViewFragmentViewModel(
            SavedStateHandle handle,
            UserSession userContext,
            LearnerLocalDataSource learnerRepository,
            NetworkChangeReceiver networkChangeReceiver,
            AssetHubWebViewCaching assetHubWebViewCaching,
            DeeplinkRouter deeplinkUtils) {
        this.userContext = userContext;
        this.learnerRepository = learnerRepository;
        this.networkChangeReceiver = networkChangeReceiver;
        this.assetHubWebViewCaching = assetHubWebViewCaching;
        this.deeplinkUtils = deeplinkUtils;
        // Shares this view model's navigation relay, so links routed by LinksHandler navigate
        // through the same navigator.
        this.linksHandler = new LinksHandler(getNavigationRelay(), deeplinkUtils, this.userContext);
        this.forceReloadWebView = PublishSubject.create();
        this.urlSubject = BehaviorSubject.create();
        this.loaderSubject = BehaviorSubject.create();

        // Runs last because assembling the stream reads forceReloadWebView and the callbacks use
        // the other fields set above.
        subscribeToLoadUrl();
    }

    /**
     * Turns each true reload request into the current connectivity pair when connected; when
     * offline or when the state is null, it only hides the loader and emits nothing. switchMap
     * drops an earlier request's inner observable when a new request arrives.
     */
    private ObservableSource<Pair<Boolean, String>> createReloadStream() {
        return ObservableExtensions.observeOnIO(forceReloadWebView)
                .filter(ReloadPredicate.INSTANCE)
                .switchMap(__ -> Observable.create(new ObservableOnSubscribe<Pair<Boolean, String>>() {
                    @Override
                    public void subscribe(ObservableEmitter<Pair<Boolean, String>> emitter) {
                        Pair<Boolean, String> current = networkChangeReceiver.getConnectivityState().getValue();
                        if (current != null && current.getFirst()) {
                            // Clearing visible first lets this event pass the not-visible filter
                            // in loadUrlStream instead of being treated as an already loaded page.
                            assetHubWebViewCaching.setVisible(false);
                            emitter.onNext(current);
                        } else {
                            loaderSubject.onNext(false);
                        }
                    }
                }));
    }

    private Observable<Result<LearnerAccount>> createLearnerAccountStream() {
        return learnerRepository.getLearnerAccountResult().toObservable();
    }

    /**
     * Example traces: (true, s) while visible is false posts Loading and goes on to the landing
     * URL; (false, s) posts the retry error and stops at FirstTruePredicate; any event while
     * visible is true only resets the view state and stops.
     */
    private Observable<Pair<String, Map<String, String>>> loadUrlStream() {
        Observable<Pair<Boolean, String>> reloadStream = Observable.merge(
                networkChangeReceiver.getConnectivityState(),
                createReloadStream()
        );
        return ObservableExtensions.observeOnIO(reloadStream)
                .doOnNext(current -> {

                    boolean isNetworkAvailable = current.component1();
                    // Visible is checked before connectivity, so a page already shown stays on
                    // screen when the network drops.
                    if (assetHubWebViewCaching.getVisible()) {
                        resetViewState();
                        Timber.i("Dashboard is loaded " + isNetworkAvailable);
                    } else if (isNetworkAvailable) {
                        Timber.i("Displaying Loader " + isNetworkAvailable);
                        postViewState(new UiState.Loading());
                    } else {
                        showErrorState();
                    }
                })
                .filter(FirstTruePredicate.INSTANCE)
                .filter(it -> !assetHubWebViewCaching.getVisible())
                .switchMap(v -> Observable.just(deeplinkUtils.buildAssetHubUrl(userContext.getCompanyUrl(), "/mobile_landing_asset_dashboard", "#/")))
                .switchMap(
                        // Bind learner account with web view url
                        url -> createLearnerAccountStream()
                                .filter(IsSuccessPredicate.INSTANCE)
                                .map(ResultValueMapper.INSTANCE)
                                .map(new UrlWithHeadersMapper<>(url))
                );
    }

    /**
     * Posts the unauthorized-access error; handleLinksAction calls it for the Footer item.
     */
    private void showEmptyState() {
        postViewState(new UiState.Error(UnauthorizedAccessError.instance));
    }

    private void showErrorState() {
        postViewState(new UiState.Error(new NoInternetRetryError()));
    }

    private void subscribeToLoadUrl() {
        // Errors go to ErrorHandler through ThrowableHandlerFunction; in Rx, an error ends this
        // subscription, and no URLs are published after that.
        Disposable disposable = ObservableExtensions.applyIOSchedulers(loadUrlStream())
                .subscribe(urlSubject::onNext, new FunctionInvoker(ThrowableHandlerFunction.INSTANCE));
        // Added to the view model's disposables so the subscription is disposed with them.
        DisposableKt.addTo(disposable, getDisposables());
    }

    public BehaviorSubject<Pair<String, Map<String, String>>> getUrlSubject() {
        return urlSubject;
    }

    public BehaviorSubject<Boolean> getLoaderSubject() {
        return loaderSubject;
    }

    /**
     * Only the Footer item has an effect; every other item is ignored.
     */
    public void handleLinksAction(DashboardItem linksHandlerVo) {
        if (Intrinsics.areEqual(linksHandlerVo, DashboardItem.Footer.INSTANCE)) {
            showEmptyState();
        }
    }

    public Observable<DashboardItem> resolveDeeplink(Context context, String payload) {
        return linksHandler.route(context, payload);
    }

    public boolean isNetworkAvailable() {
        return networkChangeReceiver.isConnected();
    }

    /**
     * With loading set to true, onPageLoadRequested stops marking the page visible until something
     * clears loading.
     */
    public void retry() {
        assetHubWebViewCaching.setLoading(true);
        assetHubWebViewCaching.setVisible(false);
        showErrorState();
    }

    /**
     * Always hides the loader; marks the page visible and resets the view state only while loading
     * is false.
     */
    public void onPageLoadRequested() {
        loaderSubject.onNext(false);
        if (!assetHubWebViewCaching.getLoading()) {
            assetHubWebViewCaching.setVisible(true);
            resetViewState();
        }
    }

    /**
     * Offline, it reports NoInternet and hides the loader instead of sending a request;
     * createReloadStream still re-checks connectivity itself.
     */
    public void reloadIfConnected() {
        if (networkChangeReceiver.isConnected()) {
            forceReloadWebView.onNext(true);
        } else {
            getErrorRelay().accept(NoInternet.INSTANCE);
            loaderSubject.onNext(false);
        }
    }

    /**
     * Skips the connectivity check; when offline, createReloadStream only hides the loader.
     */
    public void triggerReload() {
        forceReloadWebView.onNext(true);
    }

    public interface AssetHubWebViewFragmentViewModelFactory extends ViewModelCreator<AssetHubWebViewFragmentViewModel> {
    }
}
