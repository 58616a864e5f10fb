/*
 * Watches sync failures and connectivity for a home activity and turns them into dialogs,
 * snackbars, toasts and navigation. Two sync state streams are mapped to a StatusType and filtered
 * so an open dialog is not opened again. showDialog then expands each status into a dialog result,
 * and handleStatus acts on it by starting the login, splash or store screen and possibly finishing
 * the activity. Atomic flags, set when a dialog opens and cleared when it answers, are the state
 * shared by filterStatus and the dialog methods. Subscriptions made in onCreate last until
 * onDestroy, while those made in onStart end at onStop.
 */
package com.caltavik.android.modules.home;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;
import com.caltavik.android.AppSupportConfig;
import com.caltavik.android.UserSession;
import com.caltavik.android.base.activity.ActivityExtensionsKt;
import com.caltavik.android.base.activity.EmptyIntentConsumer;
import com.caltavik.android.core.exception.SyncException;
import com.caltavik.android.core.receivers.NetworkChangeReceiver;
import com.caltavik.android.core.rx.ObservableExtensions;
import com.caltavik.android.core.rx.RxExtensionsKt;
import com.caltavik.android.feedback.FeedbackDialogController;
import com.caltavik.android.feedback.ShowFeedbackVo;
import com.caltavik.android.login.GoogleSignInHelper;
import com.caltavik.android.login.LoginActivity;
import com.caltavik.android.login.LogoutUseCase;
import com.caltavik.android.modules.home.popup.AppUpgradePopUpHandler;
import com.caltavik.android.modules.home.popup.SessionExpiredPopUpHandler;
import com.caltavik.android.modules.home.popup.AccountDeactivatedPopUpHandler;
import com.caltavik.android.remoteconfig.RemoteConfigChecker;
import com.caltavik.android.splash.SplashActivity;
import com.caltavik.android.error.ScreenError;
import com.caltavik.android.error.NoInternet;
import com.caltavik.android.dialog.SnackbarExtKt;
import com.caltavik.android.util.CancelApiCallsHelper;
import com.caltavik.android.util.ContextExtKt;
import com.caltavik.android.util.ErrorHandler;
import com.caltavik.android.basebottomsheet.BaseFormBottomFragment.ButtonAction;
import com.caltavik.sync.manager.SyncManager;
import com.caltavik.sync.manager.SyncRepository;
import com.splunk.android.R;

import app.sync.result.RequestState;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import timber.log.Timber;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Follows the activity lifecycle through its annotated methods and gets update install progress
 * through onStateUpdate.
 */
public final class BaseHomeSyncStatusHelper implements LifecycleObserver, InstallStateUpdatedListener {

    private final AppCompatActivity activity;

    private final SyncManager syncManager;

    /**
     * Holds the onStart subscriptions. onStop clears it rather than disposing it, so the same
     * container accepts new subscriptions on the next start.
     */
    private CompositeDisposable stopDisposables;

    private final CancelApiCallsHelper cancelApiCallsHelper;

    private final LogoutUseCase logoutHelper;

    private final NetworkChangeReceiver networkChangeReceiver;

    private final FeedbackDialogController takeFeedbackHelper;

    /**
     * Holds the onCreate subscriptions, including the upgrade popup and the feedback dialog, until
     * onDestroy clears it.
     */
    private final CompositeDisposable viewDisposable;

    private final AppSupportConfig whiteLabelConfigProvider;

    private final GoogleSignInHelper googleLoginHelper;

    private final SyncRepository dirtySyncManager;

    private final UserSession userContext;

    /**
     * Built from the activity in the constructor and used only when the downloaded-update snackbar
     * action finishes the update and removes this listener.
     */
    private AppUpdateManager appUpdateManager;

    /**
     * True while the session-expired dialog is open. filterStatus drops further LOGIN statuses
     * from either sync stream until the user answers.
     */
    private AtomicBoolean loginShown = new AtomicBoolean(false);

    /**
     * True while the account-deactivated dialog is open, from the moment it is requested until the
     * logout chain emits.
     */
    private AtomicBoolean logoutShown = new AtomicBoolean(false);

    /**
     * True while the upgrade dialog opened by showAppUpgradeDialog waits for an answer.
     */
    private AtomicBoolean appUpgradeShown = new AtomicBoolean(false);

    /**
     * The no-network snackbar on screen, or null. showSnackbar checks it so a second one is never
     * stacked.
     */
    private Snackbar statusSnackbar;

    public BaseHomeSyncStatusHelper(
        AppCompatActivity activity,
        SyncManager syncManager,
        LogoutUseCase logoutHelper,
        NetworkChangeReceiver networkChangeReceiver,
        RemoteConfigChecker fireBaseConfigHelper,
        FeedbackDialogController takeFeedbackHelper,
        AppSupportConfig whiteLabelConfigProvider,
        GoogleSignInHelper googleLoginHelper,
        SyncRepository dirtySyncManager,
        UserSession userContext,
        CancelApiCallsHelper cancelApiCallsHelper
    ) {
        this.activity = activity;
        this.syncManager = syncManager;
        this.logoutHelper = logoutHelper;
        this.networkChangeReceiver = networkChangeReceiver;
        this.takeFeedbackHelper = takeFeedbackHelper;
        this.whiteLabelConfigProvider = whiteLabelConfigProvider;
        this.googleLoginHelper = googleLoginHelper;
        this.dirtySyncManager = dirtySyncManager;
        this.userContext = userContext;
        this.stopDisposables = new CompositeDisposable();
        this.viewDisposable = new CompositeDisposable();
        this.cancelApiCallsHelper = cancelApiCallsHelper;
        this.appUpdateManager = AppUpdateManagerFactory.create(activity);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public final void onCreate() {
        // Check for app upgrade
        Disposable whiteLabelDisposable = RxExtensionsKt
            .applyIOMainSchedulers(whiteLabelConfigProvider.checkUpgradeStatus())
            .subscribe(pair -> {
                // The first value decides whether the blocking upgrade popup appears, and the
                // second is later opened as a URI.
                boolean suspended = pair.getFirst();
                String message = pair.getSecond();
                if (suspended) {
                    // This popup takes a message resource and a flag, unlike the one in
                    // showAppUpgradeDialog. Only a GO_TO_PLAY_STORE answer leads to any action.
                    Observable<ButtonAction> popup = new AppUpgradePopUpHandler(
                        R.string.error_app_upgrade_message,
                        true
                    ).showPopUp(activity);

                    Disposable popupDisposable = popup.subscribe(
                        btnAction -> {
                            // The second value of the pair is parsed and opened with a view
                            // intent.
                            if (
                                btnAction == ButtonAction.GO_TO_PLAY_STORE
                            ) activity.startActivity(
                                new Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse(message)
                                )
                            );
                        },
                        throwable -> ErrorHandler.handleThrowable(throwable)
                    );
                    // Tying the popup subscription to viewDisposable ends it with the activity.
                    DisposableKt.addTo(
                        popupDisposable,
                        viewDisposable
                    );
                }
            });
        DisposableKt.addTo(whiteLabelDisposable, viewDisposable);

        // The feedback is fetched, recorded, moved to the main thread for the UI, and then shown;
        // the chain emits the dialog's boolean result.
        Single<Boolean> feedbackStream = takeFeedbackHelper
            .getFeedbackToShow()
            .map(showFeedbackVo -> {
                // The trigger is marked shown before the view is displayed. It therefore counts as
                // shown even if showFeedback later fails.
                takeFeedbackHelper.recordFeedbackShown(showFeedbackVo);
                return showFeedbackVo;
            })
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap(
                (ShowFeedbackVo showFeedbackVo) ->
                    takeFeedbackHelper.showFeedback(
                        activity,
                        showFeedbackVo,
                        viewDisposable
                    )
            );
        // Success only logs, and failures go to the error consumer, which ignores the
        // conditions_fail message.
        Disposable feedbackDisposable = RxExtensionsKt
            .applyIOMainSchedulers(feedbackStream)
            .subscribe(
                BaseHomeSyncStatusHelper$FeedbackSuccessConsumer.INSTANCE,
                BaseHomeSyncStatusHelper$FeedbackErrorConsumer.INSTANCE
            );
        DisposableKt.addTo(feedbackDisposable, viewDisposable);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onStart() {
        // Removes a no-network snackbar kept from before the stop, so only the connectivity stream
        // below brings it back.
        dismissSnackbar();
        Observable<SyncManager.SyncState> allStatusStream = syncManager.observeAllSyncStatus();
        // When a sync is already running, the first state the stream emits is dropped and only
        // later states reach the dialogs.
        if (syncManager.isSyncing()) {
            allStatusStream = allStatusStream.skip(1L);
        }
        // Every state is mapped, but only Error states carrying a SyncException become anything
        // other than NONE. filterStatus then removes statuses whose dialog is already open.
        Observable<StatusType> dialogStream = allStatusStream
            .map(status -> mapSyncStatusToStatus(status))
            .filter(this::filterStatus);
        // flatMap keeps the stream listening while a dialog waits for input, so dialogs of
        // different types can be open together. Each dialog result goes to handleStatus.
        Disposable statusSubscription = ObservableExtensions
            .applyIOMainSchedulers(dialogStream)
            .flatMap(this::showDialog)
            .subscribe(this::handleStatus);
        DisposableKt.addTo(statusSubscription, stopDisposables);

        // The second repository uses the same pipeline. Its failures arrive as RequestState.Failed
        // and are mapped by mapResultToStatus.
        Observable<StatusType> dirtyDialogStream = dirtySyncManager
            .observeSyncStatus()
            .map(status -> mapResultToStatus(status))
            .filter(this::filterStatus);
        Disposable dirtySubscription = ObservableExtensions
            .applyIOMainSchedulers(dirtyDialogStream)
            .flatMap(this::showDialog)
            .subscribe(this::handleStatus);
        DisposableKt.addTo(dirtySubscription, stopDisposables);

        // Listen for connectivity changes in network
        Disposable connectivitySubscription = ObservableExtensions
            .applyIOMainSchedulers(networkChangeReceiver.getConnectivityState())
            .subscribe(
                pair -> {
                    // A false first value means no connection, so the snackbar is shown; a true
                    // value removes it.
                    if (
                        !pair.getFirst()
                    ) showSnackbar(); else dismissSnackbar();
                }
            );
        DisposableKt.addTo(connectivitySubscription, stopDisposables);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public final void onResume() {}

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public final void onPause() {}

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public final void onStop() {
        // clear disposes the onStart subscriptions but leaves the container usable for the next
        // onStart.
        stopDisposables.clear();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroy() {
        // Ends the upgrade check, the popup and the feedback subscriptions made in onCreate.
        viewDisposable.clear();
    }

    private void dismissSnackbar() {
        // The field is reset even when it was already null, so the next showSnackbar call can
        // create a new snackbar.
        if ((statusSnackbar != null)) statusSnackbar.dismiss();
        statusSnackbar = null;
    }

    private void showMessageRes(int messageRes, int length) {
        ContextExtKt.debugToast(activity, messageRes, length);
    }

    private void showMessageText(String message, int length) {
        ContextExtKt.debugToast(activity, message, length);
    }

    /**
     * Only a Failed state whose exception is a SyncException maps to a real status. Any other
     * state, or a Failed state holding another exception type, gives NONE.
     */
    private StatusType mapResultToStatus(RequestState status) {
        return status instanceof
            RequestState.Failed ?
            (
                (RequestState.Failed) status
            )
                .getSyncException() instanceof
                SyncException ?
                mapErrorCodeToStatus(
                    (SyncException) (
                        (RequestState.Failed) status
                    )
                        .getSyncException()
                ) :
                StatusType.NONE :
            StatusType.NONE;
    }

    /**
     * Mirrors mapResultToStatus for the sync manager's states, where Error with a SyncException is
     * the only case that maps.
     */
    private StatusType mapSyncStatusToStatus(SyncManager.SyncState status) {
        return status instanceof
            SyncManager.SyncState.Error ?
            (
                (SyncManager.SyncState.Error) status
            )
                .getException() instanceof
                SyncException ?
                mapErrorCodeToStatus(
                    (SyncException) (
                        (SyncManager.SyncState.Error) status
                    )
                        .getException()
                ) :
                StatusType.NONE :
            StatusType.NONE;
    }

    // Maps the errorCode to specific status types
    private StatusType mapErrorCodeToStatus(SyncException it) {
        // Three codes lead to LOGIN, and unlisted codes give NONE, which handleStatus ignores.
        // Example: EXPIRED_REFRESH_TOKEN gives LOGIN, which filterStatus passes if no login dialog
        // is open, and showDialog then opens the session-expired dialog.
        return (
            switch (it.getErrorResponse().getErrorCode()) {
            case INVALID_REQUEST -> StatusType.INVALID_REQUEST;
            case MISSING_REFRESH_TOKEN,
            EXPIRED_REFRESH_TOKEN -> StatusType.LOGIN;
            case DEACTIVATED_LEARNER, DEACTIVATED_USER -> StatusType.USER_DEACTIVATED;
            case APP_UPGRADE -> StatusType.APP_UPGRADE;
            case INVALID_AUTHENTICATION -> StatusType.LOGIN;
            case ACCESS_DENIED -> StatusType.ACCESS_DENIED;
            case RESOURCE_NOT_FOUND -> StatusType.RESOURCE_NOT_FOUND;
            case LEARNER_NOT_AUTHORISED -> StatusType.LEARNER_NOT_AUTHORISED;
            case NO_INTERNET -> StatusType.NO_NETWORK;
            case UNABLE_TO_REACH_SERVER -> StatusType.UNABLE_TO_REACH_SERVER;
            default -> StatusType.NONE;
        }
        );
    }

    // Returns an observable based on status type
    // The handleStatus method will then trigger based on what this emits
    private ObservableSource<? extends StatusType> showDialog(StatusType status) {
        // The three statuses that need the user's answer become dialog streams. Every other status
        // passes through unchanged as a single value.
        return (
            switch (status) {
            case USER_DEACTIVATED -> showLogoutDialog();
            case APP_UPGRADE -> showAppUpgradeDialog();
            case LOGIN -> showLoginDialog();
            default -> Observable.just(status);
        }
        );
    }

    // Shows upgrade dialog
    private ObservableSource<? extends StatusType> showAppUpgradeDialog() {
        // Set before the popup appears and cleared in the map on each answer.
        appUpgradeShown.set(true);
        // GO_TO_PLAY_STORE becomes APP_UPGRADE, which handleStatus turns into openPlayStore
        // followed by finishing the activity. Any other button becomes CLOSE, which only finishes
        // the activity.
        return new AppUpgradePopUpHandler(0, false, 3, null)
            .showPopUp(activity)
            .map(
                state -> {
                    appUpgradeShown.set(false);
                    return state == ButtonAction.GO_TO_PLAY_STORE ?
                        StatusType.APP_UPGRADE :
                        StatusType.CLOSE;
                }
            );
    }

    // Shows the logout dialog
    private ObservableSource<? extends StatusType> showLogoutDialog() {
        logoutShown.set(true);
        // Any emission from the popup starts logout, whichever button was pressed. After logout
        // and the sign-in check both return, their values are ignored and LOGOUT is emitted, which
        // restarts the app from the splash screen.
        return new AccountDeactivatedPopUpHandler()
            .showPopUp(activity)
            .flatMapSingle(it -> logoutHelper.logout())
            .flatMapSingle(
                it ->
                    googleLoginHelper.checkSignedIn(activity)
            )
            .map(
                it -> {
                    logoutShown.set(false);
                    return StatusType.LOGOUT;
                }
            );
    }

    // Shows the login dialog
    private Observable<StatusType> showLoginDialog() {
        // Pending API calls are cancelled as soon as the dialog is requested, before the user
        // answers.
        cancelApiCallsHelper.cancelAll();
        loginShown.set(true);
        return new SessionExpiredPopUpHandler()
            .showPopUp(activity)
            .map(
                state -> {
                    // Example: the login button gives LOGIN, so handleStatus opens LoginActivity
                    // with a cleared task and finishes this activity; any other answer gives
                    // CLOSE, which only finishes it.
                    loginShown.set(false);
                    return (
                        state == ButtonAction.LOGIN
                    ) ?
                        StatusType.LOGIN :
                        StatusType.CLOSE;
                }
            );
    }

    // Snackbar that shows on no network
    private void showSnackbar() {
        // Nothing appears until the user session is ready, and at most one snackbar exists at a
        // time.
        if (!userContext.isReady()) return;
        if (statusSnackbar != null) return;
        ScreenError noInternet = NoInternet.INSTANCE;
        // The action and label are set on the shared NoInternet instance on every call, and the
        // action only dismisses this snackbar.
        noInternet.setAction(
            () -> dismissSnackbar()
        );
        noInternet.setActionRes(R.string.hide);
        // The result is checked for null before show is called.
        statusSnackbar = ActivityExtensionsKt.showErrorSnackBar(activity, noInternet, -2);
        if ((statusSnackbar != null)) statusSnackbar.show();
    }

    // Determines if a status should be passed on, skipping it while its dialog is already shown
    private boolean filterStatus(StatusType s) {
        // Only the three dialog statuses are gated. For example, NO_NETWORK always passes, while
        // LOGIN is dropped as long as loginShown is true.
        switch (
            s
        ) {
            case LOGIN:
                return !loginShown.get();
            case USER_DEACTIVATED:
                return !logoutShown.get();
            case APP_UPGRADE:
                return !appUpgradeShown.get();
            default:
                return true;
        }
    }

    // Handle status triggers based on the changed status from SyncStatus
    private void handleStatus(StatusType status) {
        // LOGIN, APP_UPGRADE and CLOSE break out of the switch and reach activity.finish at the
        // end. Every other case returns and leaves the activity open.
        if (status == null) return;
        switch (
            status
        ) {
            case NO_NETWORK:
                showSnackbar();
                return;
            case UNABLE_TO_REACH_SERVER:
                Timber.d("Unable to reach server ");
                return;
            case LOGIN: {
                Intent intent = new Intent(activity, LoginActivity.class);
                // The intent gets FLAG_ACTIVITY_CLEAR_TASK before it is started.
                BaseHomeSyncStatusHelper$ClearTaskFlagSetter.INSTANCE.invoke(intent);
                activity.startActivity(intent, null);
                break;
            }
            case APP_UPGRADE:
                openPlayStore();
                break;
            case CLOSE:
                break;
            case INVALID_REQUEST:
            case ACCESS_DENIED:
                showMessageRes(R.string.error_unexpected, 1);
                return;
            case LEARNER_NOT_AUTHORISED:
            case RESOURCE_NOT_FOUND:
                showMessageRes(R.string.entity_learner_removed_message, 1);
                return;
            case LOGOUT: {
                Intent intent = new Intent(activity, SplashActivity.class);
                EmptyIntentConsumer.INSTANCE.invoke(intent);
                activity.startActivity(intent, null);
                // finishAffinity closes this activity and the ones below it that share its
                // affinity, so the splash screen starts without the home stack.
                activity.finishAffinity();
                return;
            }
            default:
                return;
        }
        activity.finish();
    }

    private void openPlayStore() {
        try {
            activity.startActivity(
                new Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + activity.getPackageName())
                )
            );
        } catch (ActivityNotFoundException exception) {
            // When no app handles market links, the same details page opens as a web address.
            activity.startActivity(
                new Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(
                        "https://play.google.com/store/apps/details?id=" + activity.getPackageName()
                    )
                )
            );
        }
    }

    @Override
    public void onStateUpdate(InstallState state) {
        // DOWNLOADED is the only state that leads to a user action. Every other state shows a
        // toast naming the status.
        switch (
            state.installStatus()
        ) {
            case InstallStatus.PENDING -> showMessageText("Status PENDING", 0);
            case InstallStatus.DOWNLOADING -> showMessageText("Status DOWNLOADING", 0);
            case InstallStatus.INSTALLING -> showMessageText("Status INSTALLING", 0);
            case InstallStatus.INSTALLED -> showMessageText("Status INSTALLED", 0);
            case InstallStatus.FAILED -> showMessageText("Status FAILED", 0);
            case InstallStatus.CANCELED -> showMessageText("Status CANCELED", 0);
            case InstallStatus.DOWNLOADED -> showAppUpdateSnackbar();
            case InstallStatus.UNKNOWN -> showMessageText("Status UNKNOWN", 0);
        }
    }

    private void showAppUpdateSnackbar() {
        String message = activity
            .getResources()
            .getString(R.string.app_upgrade_message);
        // The snackbar attaches to the activity's content view. Snackbar.make treats -2 as
        // LENGTH_INDEFINITE, so it stays until the action runs or it is dismissed.
        View findViewById = activity.findViewById(android.R.id.content);
        Snackbar snackbar = Snackbar.make(findViewById, message, -2);
        SnackbarExtKt.setBackgroundColorRes(snackbar, R.color.correct_green);
        SnackbarExtKt.setAction(
            snackbar,
            R.string.app_upgrade_action,
            null,
            new Function1<View, Unit>() {
                public final void onAction(View it) {
                    // completeUpdate installs the downloaded update and restarts the app. The
                    // listener is removed afterwards so no further states arrive.
                    appUpdateManager.completeUpdate();
                    appUpdateManager.unregisterListener(BaseHomeSyncStatusHelper.this);
                    snackbar.dismiss();
                }

                @Override
                public Unit invoke(View v1) {
                    // setAction calls this Function1 entry point, which delegates to onAction and
                    // returns Unit.
                    onAction(v1);
                    return Unit.INSTANCE;
                }
            }
        );
        snackbar.show();
    }

    /**
     * Holds the statuses produced from sync errors plus dialog outcomes such as CLOSE and LOGOUT.
     */
    public enum StatusType {
        NO_NETWORK,
        USER_DEACTIVATED,
        APP_UPGRADE,
        INVALID_REQUEST,
        ACCESS_DENIED,
        LEARNER_NOT_AUTHORISED,
        RESOURCE_NOT_FOUND,
        SUCCESS,
        LOGIN,
        // Action taken from the dialog the user viewed
        CLOSE,
        /**
         * Given to any non-error state and any unmapped error code. It passes filterStatus and
         * handleStatus ignores it.
         */
        NONE,
        LOGOUT,
        UNABLE_TO_REACH_SERVER,
    }
}
