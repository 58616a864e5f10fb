package com.caltavik.android.modules.home;

import androidx.lifecycle.MutableLiveData;
import arrow.core.Option;
import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.caltavik.android.base.viewmodel.BaseViewModel;
import com.caltavik.android.core.beans.error.ErrorCodes;
import com.caltavik.android.database.entities.notification.Notification;
import com.caltavik.android.database.entities.user.LearnerProfile;
import com.caltavik.android.database.enums.NotificationState;
import com.caltavik.android.database.enums.NotificationType;
import com.caltavik.android.datasource.features.badge.BadgeCountDataSource;
import com.caltavik.android.datasource.notification.NotificationLocalDataSource;
import com.caltavik.android.datasource.profile.ProfileDataSource;
import com.caltavik.android.modules.asset.AssetHubWebViewCaching;
import com.caltavik.android.modules.dashboard.LastSeenTracker;
import com.caltavik.android.modules.notification.PushNotificationHandler;
import com.caltavik.android.modules.profile.edit.ProfileEditUtilsKt;
import com.caltavik.android.navigation.AppTarget;
import com.caltavik.android.core.support.ResourceProvider;
import com.caltavik.android.core.rx.ObservableExtensions;
import com.caltavik.android.sync.AppDownErrorProvider;
import com.caltavik.android.UserSession;
import com.caltavik.android.vos.coaching.session.MinSessionVo;
import com.caltavik.android.vos.notification.NotificationVo;
import com.caltavik.android.vos.profile.ProfileEditVo;
import com.caltavik.android.widgets.browse.BrowseOptionsVo;
import com.caltavik.sync.manager.SyncRepository;
import com.splunk.android.R;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Home screen view model. It forces a profile edit when the profile fails validation, sends
 * app-down errors to maintenance, picks the unread announcement and builds the bottom navigation.
 * Every subscription made in the constructor is added to getDisposables().
 */
public final class HomeActivityViewModel extends BaseViewModel {
    private final BadgeCountDataSource homeDataRepository;
    private final RxSharedPreferences rxSharedPreferences;
    private final LastSeenTracker dashboardWebViewCaching;
    private final AssetHubWebViewCaching assetHubWebViewCaching;
    private final NotificationLocalDataSource notificationRepository;
    private final SyncRepository dirtySyncManager;
    private final ResourceProvider resourceHelper;
    private final MutableLiveData<String> roleLiveData;
    private final PublishSubject<Boolean> profileEditSignal;
    private final MutableLiveData<Boolean> profileEditRedirect;
    // the module that the summary screen moves on to (EntitySummaryFragment posts it)
    private final MutableLiveData<String> selectedEntityId = new MutableLiveData<>();
    private final PublishSubject<Boolean> refreshSubject;
    private final PublishSubject<SubmissionDownloadState> downloadStateSubject;
    private ProfileDataSource profileDataSource;
    private final UserSession userContext;
    private MinSessionVo minSession;
    // Written by the home activity from a finished content's result; nothing subscribes yet.
    public final PublishSubject<String> nextEntityIdSubject = PublishSubject.create();
    public final PublishSubject<Boolean> resubscribeEntityStatusSubject = PublishSubject.create();

    public HomeActivityViewModel(
            BadgeCountDataSource homeDataRepository,
            RxSharedPreferences rxSharedPreferences,
            LastSeenTracker dashboardWebViewCaching,
            AssetHubWebViewCaching assetHubWebViewCaching,
            NotificationLocalDataSource notificationRepository,
            SyncRepository dirtySyncManager,
            PushNotificationHandler notificationManager,
            ResourceProvider resourceHelper,
            ProfileDataSource profileDataSource,
            UserSession userContext,
            AppDownErrorProvider appDownErrorHandler
    ) {
        Intrinsics.checkNotNullParameter(homeDataRepository, "homeDataRepository");
        Intrinsics.checkNotNullParameter(rxSharedPreferences, "rxSharedPreferences");
        Intrinsics.checkNotNullParameter(dashboardWebViewCaching, "dashboardWebViewCaching");
        Intrinsics.checkNotNullParameter(assetHubWebViewCaching, "assetHubWebViewCaching");
        Intrinsics.checkNotNullParameter(notificationRepository, "notificationRepository");
        Intrinsics.checkNotNullParameter(dirtySyncManager, "dirtySyncManager");
        Intrinsics.checkNotNullParameter(notificationManager, "notificationManager");
        Intrinsics.checkNotNullParameter(resourceHelper, "resourceHelper");
        Intrinsics.checkNotNullParameter(profileDataSource, "profileDataSource");
        Intrinsics.checkNotNullParameter(userContext, "userContext");
        Intrinsics.checkNotNullParameter(appDownErrorHandler, "appDownErrorHandler");
        this.homeDataRepository = homeDataRepository;
        this.rxSharedPreferences = rxSharedPreferences;
        this.dashboardWebViewCaching = dashboardWebViewCaching;
        this.assetHubWebViewCaching = assetHubWebViewCaching;
        this.notificationRepository = notificationRepository;
        this.dirtySyncManager = dirtySyncManager;
        this.resourceHelper = resourceHelper;
        this.profileDataSource = profileDataSource;
        this.userContext = userContext;
        roleLiveData = new MutableLiveData<>();
        PublishSubject<Boolean> b1 = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(b1, "PublishSubject.create<Boolean>()");
        profileEditSignal = b1;
        profileEditRedirect = new MutableLiveData<>(null);
        PublishSubject<Boolean> b2 = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(b2, "PublishSubject.create<Boolean>()");
        refreshSubject = b2;
        PublishSubject<SubmissionDownloadState> b3 = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(b3, "PublishSubject.create<SubmissionDownloadState>()");
        downloadStateSubject = b3;

        // This runs once each time the view model is created, before any subscription below.
        notificationManager.syncNotifications();
        Observable<LearnerProfile> learnerDetails = getLearnerDetails();
        Observable<LearnerProfile> pacedDetails = learnerDetails.throttleLatest(500, TimeUnit.MILLISECONDS);
        Intrinsics.checkNotNullExpressionValue(pacedDetails, "getLearnerDetails()\n    \u20260, TimeUnit.MILLISECONDS)");
        // Each emitted learner profile becomes a ProfileEditVo and is validated. Only results that
        // fail validation pass ProfileEditRequiredFilter and reach the consumer. An error is
        // handed to ErrorLogger and, under RxJava rules, ends this subscription, so later profile
        // changes are no longer checked.
        Disposable profileEditSubscription = ObservableExtensions.applyIOMainSchedulers(pacedDetails)
                .map(new Function<LearnerProfile, ProfileEditVo>() {
                    @Override
                    public final ProfileEditVo apply(LearnerProfile learnerProfile) {
                        Intrinsics.checkNotNullParameter(learnerProfile, "learnerProfile");
                        return ProfileEditUtilsKt.convertToProfileEditVo(learnerProfile, resourceHelper);
                    }
                })
                .map(new Function<ProfileEditVo, Pair<? extends Boolean, ? extends ProfileEditVo>>() {
                    @Override
                    public final Pair<Boolean, ProfileEditVo> apply(ProfileEditVo profileEditVo) {
                        Intrinsics.checkNotNullParameter(profileEditVo, "profileEditVo");
                        return ProfileEditUtilsKt.validate(profileEditVo, resourceHelper, true);
                    }
                })
                .filter(ProfileEditRequiredFilter.INSTANCE).subscribe(new Consumer<Pair<? extends Boolean, ? extends ProfileEditVo>>() {
                    @Override
                    public final void accept(Pair<? extends Boolean, ? extends ProfileEditVo> result) {
                        Boolean profileValid = result.getFirst();
                        // This repeats the filter's condition, so the redirect fires only for an
                        // invalid profile. In this class the flag starts as null and is only ever
                        // set to TRUE.
                        if (!profileValid.booleanValue()) {
                            getProfileEditRedirect().setValue(Boolean.TRUE);
                            Timber.i("Redirecting to force profile edit flow");
                        }
                    }
                }, ErrorLogger.INSTANCE);

        Intrinsics.checkNotNullExpressionValue(profileEditSubscription, "getLearnerDetails()\n    \u2026     }, { Timber.e(it) })");
        DisposableKt.addTo(profileEditSubscription, getDisposables());
        // Every ErrorCodes value opens ScheduledMaintenance, whichever code it is. Stream errors
        // go to ErrorHandler.handleThrowable through ThrowableHandler.
        Observable<ErrorCodes> appDownErrors = ObservableExtensions.applyIOSchedulers(appDownErrorHandler.appDownErrors());
        Consumer<ErrorCodes> navigateToMaintenance = new Consumer<ErrorCodes>() {
            @Override
            public final void accept(ErrorCodes codes) {
                getNavigationRelay().accept(new AppTarget.ScheduledMaintenance(null, 1, null));
            }
        };
        ThrowableHandler handler = ThrowableHandler.INSTANCE;
        Object handlerRef = handler;
        if (handlerRef != null) {
            handlerRef = new ThrowableHandlerConsumer(handler);
        }
        Disposable appDownErrorSubscription = appDownErrors.subscribe(navigateToMaintenance, (Consumer) handlerRef);
        Intrinsics.checkNotNullExpressionValue(appDownErrorSubscription, "appDownErrorHandler\n    \u2026    }, ::handleThrowable)");
        DisposableKt.addTo(appDownErrorSubscription, getDisposables());
    }

    /**
     * A null or empty list gives an empty Option. Only the first element is checked, and it must
     * be both ANNOUNCEMENT and UNREAD. For example, [read announcement, unread announcement] gives
     * an empty Option, because the second item is never looked at.
     */
    private final Single<Option<NotificationVo>> selectAnnouncement(List<NotificationVo> list) {
        boolean isEmpty;
        isEmpty = list == null || list.isEmpty();
        if (isEmpty) {
            Single single = Single.just(Option.Companion.empty());
            Intrinsics.checkNotNullExpressionValue(single, "Single.just(Option.empty())");
            return single;
        }
        NotificationVo firstNotification = list.get(0);
        return firstNotification.getType() == NotificationType.ANNOUNCEMENT &&
                firstNotification.getNotificationState() == NotificationState.UNREAD
                ? Single.just(Option.Companion.just(firstNotification))
                : Single.just(Option.Companion.empty());
    }

    /**
     * Keeps only the LearnerProfile from each account/profile pair that observeProfile emits.
     */
    private final Observable<LearnerProfile> getLearnerDetails() {
        return profileDataSource.observeProfile().map(LearnerProfileSelector.INSTANCE);
    }

    /**
     * The role comes from the same preference key that setUserRole writes, so the two keys must
     * stay identical. "learner" loads broadcast notifications. Any other value, including the
     * default "", loads course notifications.
     */
    private final Single<List<NotificationVo>> loadNotifications() {
        String roleType = rxSharedPreferences.getString("Pref:com.caltavik.USER_TYPE", "").get();
        if (Intrinsics.areEqual(roleType, "learner")) {
            return notificationRepository.getBroadcastNotifications();
        }
        return notificationRepository.getCourseNotifications();
    }

    public Observable<Integer> fetchUnreadNotificationCount() {
        return homeDataRepository.count().toObservable();
    }

    public final PublishSubject<Boolean> getRefreshSubject() {
        return refreshSubject;
    }

    public final PublishSubject<SubmissionDownloadState> downloadState() {
        return downloadStateSubject;
    }

    public final PublishSubject<SubmissionDownloadState> getDownloadStateSubject() {
        return downloadStateSubject;
    }

    /**
     * Emits the first notification if it is an unread announcement, after marking it as
     * [NotificationState.READ].
     */
    public final Single<NotificationVo> getInAppNotification() {
        // The list from getAllNotifications is discarded. It only has to finish before
        // loadNotifications runs. If the first loaded item is not an unread announcement, nothing
        // is marked and no notification is emitted.
        Single single = notificationRepository
                .getAllNotifications()
                .flatMap(new Function<List<Notification>, SingleSource<? extends List<NotificationVo>>>() {
                    @Override
                    public final SingleSource<? extends List<NotificationVo>> apply(List<Notification> it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        return loadNotifications();
                    }
                }).observeOn(Schedulers.io())
                .flatMap(new Function<List<NotificationVo>, SingleSource<? extends Option<NotificationVo>>>() {
                    @Override
                    public final SingleSource<? extends Option<NotificationVo>> apply(List<NotificationVo> notifications) {
                        Intrinsics.checkNotNullParameter(notifications, "notifications");
                        return selectAnnouncement(CollectionsKt.toList(notifications));
                    }
                })
                .filter(AnnouncementPresenceFilter.INSTANCE).map(AnnouncementUnwrapper.INSTANCE)
                .flatMapSingle(new Function<NotificationVo, SingleSource<? extends NotificationVo>>() {
                    @Override
                    public final SingleSource<? extends NotificationVo> apply(NotificationVo notification) {
                        Intrinsics.checkNotNullParameter(notification, "notification");
                        // Only this notification's id is set to READ. Its dirty-sync status is
                        // cleared after the update, and the same notification is emitted whatever
                        // count the update returns.
                        return notificationRepository
                                .updateNotificationStates(CollectionsKt.listOf(notification.getId()), NotificationState.READ)
                                .doOnSuccess(new Consumer<Integer>() {
                                    @Override
                                    public final void accept(Integer integer) {
                                        dirtySyncManager.clearSyncStatus(notification.getId());
                                    }
                                })
                                .map(new ConstantNotificationMapper(notification));
                    }
                });
        Intrinsics.checkNotNullExpressionValue(single, "notificationRepository.s\u2026          }\n            }");
        return single;
    }

    /**
     * Returns the bottom navigation items.
     */
    public final List<BottomNavigationMenuItem> getNavigationItems() {
        // Items take positions 1 to 5 in this order. With asset hub enabled, slot 3 is Assets and
        // slot 5 is More, which uses the literal id 5000 rather than a resource id. Otherwise slot
        // 3 is Files and slot 5 is Profile. A new list is built on every call.
        List<BottomNavigationMenuItem> list = new ArrayList<>();

        list.add(new BottomNavigationMenuItem(R.id.actionDashboard, 1, R.string.nav_title_home, R.drawable.selector_ic_home));
        list.add(new BottomNavigationMenuItem(R.id.actionSeries, 2, R.string.nav_title_series, R.drawable.selector_ic_series));
        List<BottomNavigationMenuItem> items = list;
        items.add(isAssetHubEnabled()
                ? new BottomNavigationMenuItem(R.id.actionAssetHubWebView, 3, R.string.assets, R.drawable.selector_ic_asset_hub)
                : new BottomNavigationMenuItem(R.id.actionFiles, 3, R.string.nav_title_files, R.drawable.selector_ic_files));
        items.add(new BottomNavigationMenuItem(R.id.actionPerformance, 4, R.string.nav_title_performance, R.drawable.selector_ic_performance));
        items.add(isAssetHubEnabled()
                ? new BottomNavigationMenuItem(5000, 5, R.string.nav_title_more, R.drawable.nav_more)
                : new BottomNavigationMenuItem(R.id.actionProfile, 5, R.string.nav_title_profile, R.drawable.selector_ic_profile));
        return list;
    }

    public final MinSessionVo getMinSession() {
        return minSession;
    }

    /**
     * Returns the available browse options.
     */
    public final List<BrowseOptionsVo> getBrowseOptions() {
        // Files and Profile in that order. Titles are resolved through resourceHelper on each
        // call, so they follow the current resources.
        List<BrowseOptionsVo> list = new ArrayList<>();

        list.add(new BrowseOptionsVo(R.id.action_navigate_to_FilesDetails, R.drawable.nav_files, resourceHelper.getStringResource(R.string.nav_title_files)));
        list.add(new BrowseOptionsVo(R.id.action_navigate_to_ProfileFragmentDetails, R.drawable.nav_user, resourceHelper.getStringResource((R.string.nav_title_profile))));
        return list;
    }

    public final MutableLiveData<Boolean> getProfileEditRedirect() {
        return profileEditRedirect;
    }

    public final MutableLiveData<String> getSelectedEntityId() {
        return selectedEntityId;
    }

    public final MutableLiveData<String> getRoleLiveData() {
        return roleLiveData;
    }

    public final PublishSubject<Boolean> getProfileEditSignal() {
        return profileEditSignal;
    }

    /**
     * A null company setting counts as disabled, because only Boolean.TRUE matches.
     */
    public final boolean isAssetHubEnabled() {
        return Intrinsics.areEqual(userContext.getCompanySettings().isAssetHubEnabled(), Boolean.TRUE);
    }

    /**
     * PublishSubject does not replay, so only subscribers present at this moment see the refresh.
     */
    public final void requestRefresh() {
        refreshSubject.onNext(Boolean.TRUE);
    }

    public final void setMinSession(MinSessionVo minSession) {
        this.minSession = minSession;
    }

    /**
     * Writes under the key loadNotifications reads. roleLiveData is not updated here.
     */
    public final void setUserType(String role) {
        Intrinsics.checkNotNullParameter(role, "role");
        Preference<String> userTypePref = rxSharedPreferences.getString("Pref:com.caltavik.USER_TYPE", "");
        Intrinsics.checkNotNullExpressionValue(userTypePref, "rxSharedPreferences.getS\u2026s.PREF_KEY_USER_TYPE, \"\")");
        userTypePref.set(role);
    }

    /**
     * Clears both the dashboard cache and the asset hub cache, in that order.
     */
    public final void release() {
        dashboardWebViewCaching.reset();
        assetHubWebViewCaching.reset();
    }
}
