/*
 * Dagger factory that builds a BaseHomeSyncStatusHelper from eleven dependency providers. create()
 * only stores the providers. get() asks each provider for a value, in the order of the helper
 * constructor's parameters, and passes the values to newInstance(), which calls that constructor.
 * Nothing is cached here, so every get() produces a new helper, while whether the dependencies
 * inside it are shared depends on how each provider is scoped.
 */
package com.caltavik.android.modules.home;

import androidx.appcompat.app.AppCompatActivity;

import com.caltavik.android.AppSupportConfig;
import com.caltavik.android.UserSession;
import com.caltavik.android.core.receivers.NetworkChangeReceiver;
import com.caltavik.android.feedback.FeedbackDialogController;
import com.caltavik.android.login.GoogleSignInHelper;
import com.caltavik.android.login.LogoutUseCase;
import com.caltavik.android.remoteconfig.RemoteConfigChecker;
import com.caltavik.android.util.CancelApiCallsHelper;
import com.caltavik.sync.manager.SyncManager;
import com.caltavik.sync.manager.SyncRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class BaseHomeSyncStatusHelperFactory implements Factory<BaseHomeSyncStatusHelper> {
    /**
     * Supplies the activity, the helper's first constructor argument.
     */
    private final Provider<AppCompatActivity> activityProvider;

    private final Provider<SyncManager> syncManagerProvider;

    /**
     * Supplies the LogoutUseCase, the helper's third constructor argument.
     */
    private final Provider<LogoutUseCase> loginProvider;

    private final Provider<NetworkChangeReceiver> networkReceiverProvider;

    /**
     * Supplies the RemoteConfigChecker that newInstance() receives as appSettings.
     */
    private final Provider<RemoteConfigChecker> appSettingsProvider;

    /**
     * Supplies the FeedbackDialogController that newInstance() receives as helper.
     */
    private final Provider<FeedbackDialogController> userPrefsProvider;

    /**
     * Supplies the AppSupportConfig that newInstance() receives as notificationHandler.
     */
    private final Provider<AppSupportConfig> notificationProvider;

    /**
     * Supplies the GoogleSignInHelper, the eighth constructor argument.
     */
    private final Provider<GoogleSignInHelper> loginAuthProvider;

    /**
     * Supplies the SyncRepository, the ninth argument.
     */
    private final Provider<SyncRepository> syncJobProvider;

    private final Provider<UserSession> sessionProvider;

    /**
     * Supplies the CancelApiCallsHelper, the last argument.
     */
    private final Provider<CancelApiCallsHelper> featureProvider;

    /**
     * Keeps the providers without calling them. A null provider is not rejected here and only
     * fails when get() dereferences it.
     */
    public BaseHomeSyncStatusHelperFactory(Provider<AppCompatActivity> activityProvider,
                                           Provider<SyncManager> syncManagerProvider, Provider<LogoutUseCase> loginProvider,
                                           Provider<NetworkChangeReceiver> networkReceiverProvider,
                                           Provider<RemoteConfigChecker> appSettingsProvider,
                                           Provider<FeedbackDialogController> userPrefsProvider,
                                           Provider<AppSupportConfig> notificationProvider,
                                           Provider<GoogleSignInHelper> loginAuthProvider,
                                           Provider<SyncRepository> syncJobProvider, Provider<UserSession> sessionProvider,
                                           Provider<CancelApiCallsHelper> featureProvider) {
        this.activityProvider = activityProvider;
        this.syncManagerProvider = syncManagerProvider;
        this.loginProvider = loginProvider;
        this.networkReceiverProvider = networkReceiverProvider;
        this.appSettingsProvider = appSettingsProvider;
        this.userPrefsProvider = userPrefsProvider;
        this.notificationProvider = notificationProvider;
        this.loginAuthProvider = loginAuthProvider;
        this.syncJobProvider = syncJobProvider;
        this.sessionProvider = sessionProvider;
        this.featureProvider = featureProvider;
    }

    /**
     * Only wraps the providers and resolves no dependency, so nothing is created until get() runs.
     */
    public static BaseHomeSyncStatusHelperFactory create(
        Provider<AppCompatActivity> activityProvider,
        Provider<SyncManager> syncManagerProvider,
        Provider<LogoutUseCase> loginProvider,
        Provider<NetworkChangeReceiver> networkReceiverProvider,
        Provider<RemoteConfigChecker> appSettingsProvider,
        Provider<FeedbackDialogController> userPrefsProvider,
        Provider<AppSupportConfig> notificationProvider,
        Provider<GoogleSignInHelper> loginAuthProvider,
        Provider<SyncRepository> syncJobProvider,
        Provider<UserSession> sessionProvider,
        Provider<CancelApiCallsHelper> featureProvider
    ) {
        return new BaseHomeSyncStatusHelperFactory(
            activityProvider,
            syncManagerProvider,
            loginProvider,
            networkReceiverProvider,
            appSettingsProvider,
            userPrefsProvider,
            notificationProvider,
            loginAuthProvider,
            syncJobProvider,
            sessionProvider,
            featureProvider
        );
    }

    /**
     * Builds the helper directly from ready values, bypassing the providers, and keeps the
     * constructor's argument order.
     */
    public static BaseHomeSyncStatusHelper newInstance(
        AppCompatActivity activity,
        SyncManager syncManager,
        LogoutUseCase loginUseCase,
        NetworkChangeReceiver networkChangeReceiver,
        RemoteConfigChecker appSettings,
        FeedbackDialogController helper,
        AppSupportConfig notificationHandler,
        GoogleSignInHelper googleLoginHelper,
        SyncRepository syncRepository,
        UserSession userSession,
        CancelApiCallsHelper cancelApiCallsHelper) {
        return new BaseHomeSyncStatusHelper(activity, syncManager, loginUseCase,
                networkChangeReceiver, appSettings, helper, notificationHandler, googleLoginHelper,
                syncRepository, userSession, cancelApiCallsHelper);
    }

    @Override
    public BaseHomeSyncStatusHelper get() {
        // Each call invokes every provider's get() exactly once, left to right in constructor
        // order. A provider that throws stops construction before the helper exists.
        return newInstance(activityProvider.get(), syncManagerProvider.get(), loginProvider.get(), networkReceiverProvider.get(), appSettingsProvider.get(), userPrefsProvider.get(), notificationProvider.get(), loginAuthProvider.get(), syncJobProvider.get(), sessionProvider.get(), featureProvider.get());
    }
}
