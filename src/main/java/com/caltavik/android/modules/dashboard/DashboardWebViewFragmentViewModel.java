/*
 * Drives a dashboard web view by merging connectivity changes, a profile-based time-to-live check
 * and manual reload requests into one stream that builds the dashboard URL with auth headers and
 * pushes it into webViewUrlSubject for the view to load. Separate subscriptions, each started in
 * the constructor and added to the base class's disposables, feed the offline full-screen error,
 * the first-session no-internet bottom sheet and the sticky banner state from the same
 * connectivity source. A shared LastSeenTracker holds the last load time and the page-finished,
 * reload-needed, loading, visible and sticky flags that several streams and callbacks read or
 * change. Links coming from the page are routed through LinksHandler, and a content item switches
 * the dashboard to the native view, saving the choice in the session and the learner profile and
 * telling the home view model when one has been set.
 */
package com.caltavik.android.modules.dashboard;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.caltavik.android.UserSession;
import com.caltavik.android.assethub.DashboardItem;
import com.caltavik.android.assethub.LinksHandler;
import com.caltavik.android.base.viewmodel.BaseNavigatorViewModel;
import com.caltavik.android.base.viewmodel.factory.ViewModelCreator;
import com.caltavik.android.beans.responses.login.DashboardPageSettings;
import com.caltavik.android.beans.responses.login.DashboardViewType;
import com.caltavik.android.beans.responses.login.DashboardViewTypeVo;
import com.caltavik.android.core.beans.Result;
import com.caltavik.android.core.receivers.NetworkChangeReceiver;
import com.caltavik.android.core.rx.ObservableExtensions;
import com.caltavik.android.core.rx.RxExtensionsKt;
import com.caltavik.android.core.support.NetworkUtils;
import com.caltavik.android.database.entities.user.LearnerAccount;
import com.caltavik.android.database.entities.user.LearnerProfile;
import com.caltavik.android.datasource.learner.LearnerLocalDataSource;
import com.caltavik.android.deeplink.DeeplinkRouter;
import com.caltavik.android.error.NoInternetWithCount;
import com.caltavik.android.state.UiState;
import com.caltavik.android.util.CalendarUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;

import java.util.Map;

public final class DashboardWebViewFragmentViewModel
        extends BaseNavigatorViewModel<Object> {
    /**
     * Creation contract handed to the view-model factory machinery; it adds no members of its own.
     */
    public interface Factory extends ViewModelCreator<DashboardWebViewFragmentViewModel> {
    }

    private final UserSession userContext;
    private final LearnerLocalDataSource learnerRepository;
    private final NetworkChangeReceiver networkChangeReceiver;
    private final Context context;
    /**
     * Shared tracker read by the TTL, load-URL and full-screen streams; a last load time of -1
     * means no load has been recorded yet, and nothing is reloaded by TTL until one is.
     */
    private final LastSeenTracker webViewCaching;
    private final DeeplinkRouter deeplinkUtils;
    /**
     * Set from outside through the setter and may stay null, so notifyHomeViewType checks it
     * before use.
     */
    private DashboardHomeFragmentViewModel homeFragmentViewModel;
    /**
     * Carries reload requests from requestReload into forceReloadStream; being a PublishSubject, a
     * request made while nothing is subscribed is lost.
     */
    private final PublishSubject<Boolean> forceReloadWebView;
    /**
     * Carries view types from onLinksHandled to updateDashboardViewType, which writes them into
     * the stored learner profile.
     */
    private final PublishSubject<DashboardViewTypeVo> viewTypeSubject;
    /**
     * A BehaviorSubject, so a view that subscribes after the URL was built still receives the
     * latest URL and header map.
     */
    private final BehaviorSubject<Pair<String, Map<String, String>>> webViewUrlSubject;

    public final BehaviorSubject<Pair<String, Map<String, String>>> getWebViewUrlSubject() {
        return this.webViewUrlSubject;
    }

    /**
     * The refreshing indicator is carried by forceReloadSubject, which only ever receives false
     * here, not by forceReloadWebView, which carries reload requests.
     */
    public final BehaviorSubject<Boolean> getRefreshingSubject() {
        return this.forceReloadSubject;
    }

    /**
     * Receives true when the first-session offline bottom sheet should show and false whenever a
     * connected state arrives.
     */
    public final BehaviorSubject<Boolean> getNoInternetSubject() {
        return this.noInternetSubject;
    }

    public final BehaviorSubject<StickyState> getStickySubject() {
        return this.stickySubject;
    }

    private final LinksHandler linksHandler;
    private final BehaviorSubject<Boolean> noInternetSubject;
    private final BehaviorSubject<StickyState> stickySubject;
    private final BehaviorSubject<Boolean> forceReloadSubject;

    public DashboardWebViewFragmentViewModel(SavedStateHandle handle, UserSession userContext,
                                             LearnerLocalDataSource learnerRepository, NetworkChangeReceiver networkChangeReceiver,
                                             Context context, LastSeenTracker dashboardWebViewCaching,
                                             DeeplinkRouter deeplinkUtils) {
        super();
        this.userContext = userContext;
        this.learnerRepository = learnerRepository;
        this.networkChangeReceiver = networkChangeReceiver;
        this.context = context;
        this.webViewCaching = dashboardWebViewCaching;
        this.deeplinkUtils = deeplinkUtils;
        // The links handler shares this view model's navigation relay, so routed links navigate
        // through the same channel as the rest of the screen.
        this.linksHandler = new LinksHandler(getNavigationRelay(), deeplinkUtils, userContext);
        this.forceReloadWebView = PublishSubject.create();
        this.viewTypeSubject = PublishSubject.create();
        this.webViewUrlSubject = BehaviorSubject.create();
        this.noInternetSubject = BehaviorSubject.create();
        this.stickySubject = BehaviorSubject.create();
        this.forceReloadSubject = BehaviorSubject.create();
        // The subscriptions start last because the stream builders read the subjects and
        // collaborators assigned above; forceReloadStream, for example, wraps forceReloadWebView
        // at build time and would get null if called earlier.
        this.subscribeToFullScreenStream();
        this.subscribeToLoadUrlStream();
        this.subscribeToBottomSheetStream();
        this.subscribeToStickyStream();
        this.subscribeToDashboardViewUpdates();
    }

    /**
     * Maps each learner profile to a TTL in seconds and, through switchMap, runs a one-shot age
     * check of the last load, emitting the current connectivity pair at most once when the TTL has
     * passed; the inner observable never completes.
     */
    private final Observable<Pair<Boolean, String>> webViewTtlReloadStream() {
        return this.learnerRepository.getLearnerProfile().toObservable().map(
                WebViewTtlMapper.INSTANCE).switchMap(new Function<Integer, ObservableSource<Pair<Boolean, String>>>() {
            @Override
            public final ObservableSource<Pair<Boolean, String>> apply(final Integer webViewTtl) {
                return Observable.create(
                        new ObservableOnSubscribe<Pair<Boolean, String>>() {
                            @Override
                            public final void subscribe(ObservableEmitter<Pair<Boolean, String>> emitter) {
                                // No load time recorded yet, so there is nothing to age and
                                // nothing is emitted.
                                if (webViewCaching.getLastLoadTime() == -1L) {
                                    return;
                                }

                                // Elapsed seconds since the last load; this assumes the tracker
                                // stores its time in the same seconds scale as currentTimeSeconds.
                                long webViewLastLoadTime =
                                        CalendarUtils.INSTANCE.currentTimeSeconds() - webViewCaching.getLastLoadTime();
                                // Example: last load at 1000, now 1300, TTL 240 gives 300 >= 240,
                                // so a reload is triggered; at now 1200 the age is 200 and only
                                // the ignore message is logged.
                                if (webViewLastLoadTime >= webViewTtl) {
                                    Pair<Boolean, String> pair = (Pair<Boolean, String>) networkChangeReceiver
                                            .getConnectivityState().getValue();
                                    if (pair != null) {
                                        // Clearing the reload-needed flag lets a later
                                        // onRetryClick set it and reset the view again.
                                        webViewCaching.setReloadNeeded(false);
                                        emitter.onNext(pair);
                                    }

                                    timber.log.Timber.i("Reloading web view after : " + webViewLastLoadTime + " Seconds");
                                } else {
                                    timber.log.Timber.i("Ignoring as " + webViewLastLoadTime + " Seconds is less than " +
                                            String.valueOf(webViewTtl) + " Seconds");
                                }
                            }
                        });
            }
        });
    }

    /**
     * Each connectivity pair first hides the bottom sheet when connected; offline pairs then pass
     * only while the session is still marked first session, and the first one clears that mark and
     * becomes true for the sheet.
     */
    private final Observable<Boolean> noInternetConnectionBottomSheetStream() {
        return this.networkChangeReceiver.getConnectivityState().doOnNext(new Consumer<Pair<Boolean, String>>() {
            @Override
            public final void accept(Pair<Boolean, String> pair) {
                if (pair.component1()) {
                    getNoInternetSubject().onNext(false);
                }

            }
        }).filter(OfflineFilter.INSTANCE).filter(new Predicate<Pair<Boolean, String>>() {
            @Override
            public final boolean test(Pair<Boolean, String> it) {
                return userContext.isFirstSession();
            }
        }).doOnNext(new Consumer<Pair<Boolean, String>>() {
            @Override
            public final void accept(Pair<Boolean, String> it) {
                // Once cleared, the first-session test above rejects every later offline pair, so
                // the sheet opens at most once until something else sets the flag back.
                userContext.setFirstSession(false);
            }
        }).map(ToTrueMapper.INSTANCE);
    }

    /**
     * Maps every connectivity pair to a banner state: connected hides the sticky banner and
     * disconnected shows it.
     */
    private final Observable<StickyState> stickyInformationUpdates() {
        return this.networkChangeReceiver.getConnectivityState().map(ConnectedMapper.INSTANCE).map(new Function<Boolean, StickyState>() {
            @Override
            public final StickyState apply(Boolean connected) {
                return stickyStateFor(connected);
            }
        });
    }

    private final StickyState stickyStateFor(boolean connected) {
        return connected ? StickyState.HIDE_STICKY : StickyState.SHOW_STICKY;
    }

    public final DashboardHomeFragmentViewModel getHomeFragmentViewModel() {
        return this.homeFragmentViewModel;
    }

    public final void setHomeFragmentViewModel(DashboardHomeFragmentViewModel homeFragmentViewModel) {
        this.homeFragmentViewModel = homeFragmentViewModel;
    }

    /**
     * Republishes banner states into stickySubject on the IO schedulers, with failures passed to
     * the shared error handler.
     */
    private final void subscribeToStickyStream() {
        Disposable disposable = ObservableExtensions
                .applyIOSchedulers(this.stickyInformationUpdates())
                .subscribe(new Consumer<StickyState>() {
            @Override
            public final void accept(StickyState state) {
                getStickySubject().onNext(state);
            }
        }, HandleStickyThrowableFunction.INSTANCE);
        // Tying the subscription to the base disposables ends it together with the view model.
        DisposableKt.addTo(disposable, this.getDisposables());
    }

    /**
     * Pushes the true values from the bottom-sheet stream into noInternetSubject; the false values
     * are written directly inside the stream itself.
     */
    private final void subscribeToBottomSheetStream() {
        Disposable disposable = ObservableExtensions
                .applyIOSchedulers(
                this.noInternetConnectionBottomSheetStream())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public final void accept(Boolean it) {
                        getNoInternetSubject().onNext(it);
                    }
                }, HandleBottomSheetThrowableFunction.INSTANCE);
        DisposableKt.addTo(disposable, this.getDisposables());
    }

    /**
     * The consumer ignores the emitted value and always shows the offline error, since the
     * upstream filters only let a disconnected result through.
     */
    private final void subscribeToFullScreenStream() {
        Disposable disposable = RxExtensionsKt
                .applyIOSchedulers(noInternetAvailableFullScreenStream())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public final void accept(Boolean isConnected) {
                        showOffline();
                    }
                }, HandleFullScreenThrowableFunction.INSTANCE);
        DisposableKt.addTo(disposable, this.getDisposables());
    }

    /**
     * Checks the device once at subscription, which happens in the constructor: the value passes
     * only when offline and the page has not finished loading.
     */
    private final Single<Boolean> noInternetAvailableFullScreenStream() {
        Observable<Boolean> stream = Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public final void subscribe(ObservableEmitter<Boolean> emitter) {
                // isOnline asks NetworkUtils directly rather than reading the connectivity stream,
                // so this reflects the device state at that moment.
                emitter.onNext(isOnline());
            }
        }).filter(NotConnectedFilter.INSTANCE).filter(new Predicate<Boolean>() {
            @Override
            public final boolean test(Boolean it) {
                return !webViewCaching.getOnPageFinished();
            }
        });
        return ObservableExtensions.toSingle(stream);
    }

    /**
     * Posts an error UI state carrying the offline description string, shared by the full-screen
     * check and the load-URL stream.
     */
    private final void showOffline() {
        this.postViewState(new UiState.Error(new NoInternetWithCount(com.splunk.android.R.string.db_two_offline_desc), null, 2, null));
    }

    /**
     * The stream's booleans are discarded; only the profile save it performs matters.
     */
    private final void subscribeToDashboardViewUpdates() {
        Disposable disposable = ObservableExtensions
                .applyIOSchedulers(
                        this.updateDashboardViewType())
                .subscribe();
        DisposableKt.addTo(disposable, this.getDisposables());
    }

    /**
     * For each requested view type, reads the learner profile, sets the matching view in its
     * dashboard settings and saves it; switchMap means a newer type replaces a profile read still
     * pending for an older one.
     */
    private final Observable<Boolean> updateDashboardViewType() {
        return ObservableExtensions
                .observeOnIO(this.viewTypeSubject)
                .switchMap(new Function<DashboardViewTypeVo, ObservableSource<Boolean>>() {
            @Override
            public final ObservableSource<Boolean> apply(final DashboardViewTypeVo dashboardViewTypeVo) {
                return learnerRepository.getLearnerProfile()
                        .toObservable().switchMap(new Function<LearnerProfile, ObservableSource<Boolean>>() {
                            @Override
                            public final ObservableSource<Boolean> apply(LearnerProfile learnerProfile) {
                                DashboardPageSettings dashboardPageSettings = learnerProfile.getDashboardPageSettings();
                                DashboardViewType viewType;
                                // NATIVE maps to OLD, WEBVIEW to NEW, and NONE to whatever the
                                // default settings specify.
                                switch (dashboardViewTypeVo) {
                                    case NATIVE:
                                        viewType = DashboardViewType.OLD;
                                        break;
                                    case WEBVIEW:
                                        viewType = DashboardViewType.NEW;
                                        break;
                                    case NONE:
                                        viewType = DashboardPageSettings.Companion.getDefaultSettings().getView();
                                        break;
                                    default:
                                        throw new NoWhenBranchMatchedException();
                                }

                                // The settings object is changed in place on the profile just
                                // read, so the save below persists it.
                                dashboardPageSettings.setView(viewType);
                                learnerRepository.saveLearnerProfile(learnerProfile);
                                return Observable.just(true);
                            }
                        });
            }
        });
    }

    /**
     * Publishes each built URL and header pair to webViewUrlSubject for the view, with failures
     * passed to the shared error handler.
     */
    private final void subscribeToLoadUrlStream() {
        Disposable disposable = ObservableExtensions
                .applyIOSchedulers(
                this.loadUrlStream()).subscribe(new Consumer<Pair<String, Map<String, String>>>() {
            @Override
            public final void accept(Pair<String, Map<String, String>> it) {
                getWebViewUrlSubject().onNext(it);
            }
        }, HandleThrowableFunction.INSTANCE);
        DisposableKt.addTo(disposable, this.getDisposables());
    }

    /**
     * Every trigger pair updates the UI state first; only connected pairs for a page that has not
     * finished continue to URL building and the account lookup that supplies the auth headers.
     */
    private final Observable<Pair<String, Map<String, String>>> loadUrlStream() {
        return ObservableExtensions.observeOnIO(
                Observable.merge(networkChangeReceiver.getConnectivityState(),
                this.webViewTtlReloadStream(), this.forceReloadStream()))
                .doOnNext(new Consumer<Pair<Boolean, String>>() {
            @Override
            public final void accept(Pair<Boolean, String> pair) {
                boolean isConnected = pair.component1();
                // A finished page is kept and only its view state is reset, whatever the
                // connectivity; example: a pair for a finished page posts no Loading state and,
                // filtered below, builds no new URL.
                if (webViewCaching.getOnPageFinished()) {
                    reloadWebView();
                    timber.log.Timber.i("Dashboard is loaded " + isConnected);
                } else if (isConnected) {
                    timber.log.Timber.i("Displaying Loader " + isConnected);
                    postViewState(new UiState.Loading(null, null, 3, null));
                } else {
                    // Disconnected with no finished page shows the offline error; the filter below
                    // then drops the pair.
                    showOffline();
                }

            }
        }).filter(DestructuredReloadFilter.INSTANCE).filter(new Predicate<Pair<Boolean, String>>() {
            @Override
            public final boolean test(Pair<Boolean, String> it) {
                // The page-finished flag is read again here, so a page finishing between the two
                // checks stops URL building.
                return !webViewCaching.getOnPageFinished();
            }
        }).switchMap(new Function<Pair<Boolean, String>, ObservableSource<String>>() {
            @Override
            public final ObservableSource<String> apply(Pair<Boolean, String> it) {
                // Builds the dashboard module URL from the session's company host over HTTPS; the
                // trigger pair's contents are not used.
                return Observable.just("https://" + userContext.getCompanyUrl() +
                        "/mapi/v24/load_module?tabType=DASHBOARD");
            }
        }).switchMap(new Function<String, ObservableSource<Pair<String, Map<String, String>>>>() {
            @Override
            public final ObservableSource<Pair<String, Map<String, String>>> apply(final String url) {
                // Only successful account results continue, unwrapped and paired with this URL and
                // the account's auth headers; a failed lookup emits nothing.
                return getLearnerAccountStream().filter(SuccessFilter.INSTANCE).map(ResultToValueMapper.INSTANCE).map(new UrlToAccountMapper(url));
            }
        });
    }

    private final Observable<Result<LearnerAccount>> getLearnerAccountStream() {
        return this.learnerRepository.getLearnerAccountResult().toObservable();
    }

    /**
     * Turns each true reload request into the current connectivity pair when online, feeding
     * loadUrlStream; when offline or unknown it only stops the refreshing indicator.
     */
    private final Observable<Pair<Boolean, String>> forceReloadStream() {
        return ObservableExtensions
                .observeOnIO(this.forceReloadWebView).filter(ReloadFilter.INSTANCE).switchMap(
                        new Function<Boolean, ObservableSource<Pair<Boolean, String>>>() {
            @Override
            public final ObservableSource<Pair<Boolean, String>> apply(Boolean it) {
                return Observable.create(
                        new ObservableOnSubscribe<Pair<Boolean, String>>() {
                            @Override
                            public final void subscribe(ObservableEmitter<Pair<Boolean, String>> emitter) {
                                Pair<Boolean, String> pair = (Pair<Boolean, String>) networkChangeReceiver
                                        .getConnectivityState().getValue();
                                // The reload goes ahead only with a known, connected state; a
                                // missing value counts as offline.
                                if (pair != null && pair.getFirst()) {
                                    webViewCaching.setReloadNeeded(false);
                                    emitter.onNext(pair);
                                } else {
                                    // Nothing is emitted in this branch, so the load-URL stream
                                    // sees no trigger and the spinner is turned off here instead.
                                    getRefreshingSubject().onNext(false);
                                }

                            }
                        });
            }
        });
    }

    /**
     * Has an effect only through the load-URL subscription started in the constructor.
     */
    public final void requestReload() {
        this.forceReloadWebView.onNext(true);
    }

    /**
     * Called when the page has finished loading: stops the refresh spinner and, unless an error
     * made the holder sticky, marks the page as shown so later triggers don't load it again.
     */
    public final void clearRefreshing() {
        this.forceReloadSubject.onNext(false);
        if (!this.webViewCaching.getLoading()) {
            this.webViewCaching.setVisible(true);
        }
    }

    /**
     * A finished page stays in the held web view, so showing it again only resets the view state.
     */
    private void reloadWebView() {
        resetViewState();
    }

    /**
     * The paused dashboard goes back to locked mode; onResume leaves it again.
     */
    public final void onFragmentPaused() {
        enableLockedMode();
    }

    /**
     * Locked mode exists only as the session's connectivity-state flag: disabling writes false and
     * enabling writes true.
     */
    public final void disableLockedMode() {
        this.userContext.setConnectivityState(false);
    }

    public final void enableLockedMode() {
        this.userContext.setConnectivityState(true);
    }

    /**
     * Stops the refreshing indicator, then resets the view once; repeated taps do nothing while
     * reload-needed stays true, until a TTL or forced reload clears it.
     */
    public final void onRetryClick() {
        this.forceReloadSubject.onNext(false);
        if (!this.webViewCaching.isReloadNeeded()) {
            this.webViewCaching.setReloadNeeded(true);
            this.reloadWebView();
        }
    }

    /**
     * Marks the tracker sticky and clears reload-needed, then posts the same offline error that
     * showOffline posts.
     */
    public final void onOfflineRetry() {
        this.webViewCaching.setSticky(true);
        this.webViewCaching.setReloadNeeded(false);
        this.postViewState(new UiState.Error(new NoInternetWithCount(com.splunk.android.R.string.db_two_offline_desc), null, 2, null));
    }

    /**
     * A direct device check independent of the connectivity stream.
     */
    public final boolean isOnline() {
        return NetworkUtils.INSTANCE.isConnected(this.context);
    }

    public final Observable<DashboardItem> handleLink(Context context, String payload) {
        return this.linksHandler.route(context, payload);
    }

    /**
     * Only Content items act: their type goes to viewTypeSubject to be saved in the profile, then
     * the screen switches to the native dashboard; other items are ignored.
     */
    public final void onLinksHandled(DashboardItem linksHandlerVo) {
        if (linksHandlerVo instanceof DashboardItem.Content) {
            this.viewTypeSubject.onNext(((DashboardItem.Content) linksHandlerVo).getType());
            this.switchToNativeDashboard();
        }

    }

    /**
     * Stores NATIVE in the session first, then tells the home view model if one is set.
     */
    public final void switchToNativeDashboard() {
        DashboardViewTypeVo viewType = DashboardViewTypeVo.NATIVE;
        this.saveViewType(viewType);
        this.notifyHomeViewType(viewType);
    }

    public final void saveViewType(DashboardViewTypeVo dashboardViewTypeVo) {
        this.userContext.setDashboardViewType(dashboardViewTypeVo);
    }

    /**
     * The field is read once into a local, so the null check and the call use the same reference.
     */
    public final void notifyHomeViewType(DashboardViewTypeVo dashboardViewTypeVo) {
        DashboardHomeFragmentViewModel homeViewModel = this.homeFragmentViewModel;
        if (homeViewModel != null) {
            homeViewModel.updateDashBoardType(dashboardViewTypeVo);
        }

    }
}
