/*
 * Builds the application's object graph and serves it through Dagger's runtime types.
 * Builder.build() runs the constructor, which fills the provider fields in dependency order and
 * then sets up the mission submission graph. inject(MTApplication) installs a
 * DispatchingAndroidInjector, so each listed activity, service or receiver is filled by its own
 * injector lambda when it asks. Screens receive CreatorViewModelFactory and CreatorFragmentFactory
 * objects built over maps of providers, and workers go through the inject overloads and
 * SyncWorkerInjectorImpl. Component singletons sit in DoubleCheck providers, while event relays,
 * player data and layout holders are made once per activity injection.
 */
package com.caltavik.android.di.component;

import android.app.Application;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.caltavik.android.FelixSdkHelper;
import com.caltavik.android.analytics.loggers.AnalyticsDependencyProvider;
import com.caltavik.android.analytics.loggers.DebugEventLogger;
import com.caltavik.android.analytics.loggers.FirebaseEventLogger;
import com.caltavik.android.analytics.loggers.MixpanelEventLogger;
import com.caltavik.android.MTApplication;
import com.caltavik.android.core.support.EventBus;
import com.caltavik.android.deeplink.DeeplinkRouter;
import com.caltavik.android.di.ApiModule;
import com.caltavik.android.di.DatabaseDaoModule;
import com.caltavik.android.di.DatabaseModule;
import com.caltavik.android.di.NetworkModule;
import com.caltavik.android.di.SystemServiceModule;
import com.caltavik.android.di.UploadModule;
import com.caltavik.android.di.component.activity.CreatorFragmentFactory;
import com.caltavik.android.di.component.activity.CreatorViewModelFactory;
import com.caltavik.android.di.injector.LoginActivityInjector;
import android.os.Bundle;
import com.caltavik.android.base.viewmodel.factory.SavedStateViewModelFactory;
import com.caltavik.android.di.injector.ContentDetailActivityInjector;
import com.caltavik.android.di.injector.LearnerHomeActivityInjector;
import com.caltavik.android.di.injector.ReviewerHomeActivityInjector;
import com.caltavik.android.modules.content.detail.activity.ContentDetailActivity;
import com.caltavik.android.modules.content.detail.fragment.detail.ContentDetailViewModel;
import com.caltavik.android.modules.content.detail.fragment.detail.ContentDetailViewModelFactory;
import com.caltavik.android.modules.content.detail.fragment.detail.ContentPlayerDataFactory;
import com.caltavik.android.modules.content.detail.fragment.detail.ContentPlayerDataHolder;
import com.caltavik.android.modules.content.detail.fragment.detail.ViewModelFactoryAdapter;
import com.caltavik.android.modules.content.detail.fragment.drawer.ContentDrawerFragment;
import com.caltavik.android.modules.content.detail.fragment.drawer.ContentDrawerFragmentFactory;
import com.caltavik.android.modules.content.navigation.ContentDetailNavigator;
import com.caltavik.android.modules.content.navigation.ContentDetailNavigatorFactory;
import com.caltavik.android.modules.content.navigation.relay.ContentEventRelay;
import com.caltavik.android.modules.content.navigation.relay.ContentEventRelayFactory;
import com.caltavik.android.modules.home.BaseHomeActivity;
import com.caltavik.android.modules.home.BaseHomeActivityInjector;
import com.caltavik.android.modules.home.BaseHomeSyncStatusHelper;
import com.caltavik.android.modules.home.BaseHomeSyncStatusHelperFactory;
import com.caltavik.android.modules.fullscreen.MaintenanceFragment;
import com.caltavik.android.modules.fullscreen.MaintenanceFragmentViewModelFactory_Impl;
import com.caltavik.android.modules.fullscreen.MaintenanceFragmentViewModel_Factory;
import com.caltavik.android.modules.fullscreen.MaintenanceFragment_Factory;
import com.caltavik.android.modules.home.HomeActivityViewModel;
import com.caltavik.android.modules.home.LearnerHomeActivity;
import com.caltavik.android.modules.series.SeriesHomeFragment;
import com.caltavik.android.modules.series.SeriesHomeFragmentFactory;
import com.caltavik.android.reviewer.home.ReviewerHomeActivity;
import com.caltavik.android.modules.dashboard.DashboardNavigationHandlerFactory;
import com.caltavik.android.reviewer.home.ReviewerHomeInjector;
import com.caltavik.android.di.injector.SplashActivityInjector;
import com.caltavik.android.di.injector.AccountAuthenticationServiceInjector;
import com.caltavik.android.di.injector.FirebaseServiceInjector;
import com.caltavik.android.di.injector.SyncAdapterServiceInjector;
import com.caltavik.android.service.FirebaseService;
import com.caltavik.android.service.accounts.AccountAuthenticationService;
import com.caltavik.android.service.accounts.AccountAuthenticator;
import com.caltavik.android.sync.syncadapter.SyncAdapterFactory;
import com.caltavik.android.sync.syncadapter.SyncAdapterService;
import com.caltavik.android.uploader.service.UploadWorker;
import com.caltavik.android.uploader.service.UploadWorkerInjector;
import com.caltavik.android.modules.mission.submission.AwsUploadRequestFactory;
import com.caltavik.android.modules.mission.submission.BaseMissionSubmissionWorker;
import com.caltavik.android.modules.mission.submission.BaseMissionSubmissionWorkerInjector;
import com.caltavik.android.modules.mission.submission.SingleUploadWorker;
import com.caltavik.android.modules.mission.submission.SingleUploadWorkerInjector;
import com.caltavik.android.modules.mission.submission.StartSessionWorker;
import com.caltavik.android.modules.mission.submission.StartSessionWorkerInjector;
import com.caltavik.android.modules.mission.submission.SubmisisonProcessingWorker;
import com.caltavik.android.modules.mission.submission.SubmisisonUploadWorker;
import com.caltavik.android.modules.mission.submission.SubmisisonUploadWorkerInjector;
import com.caltavik.android.modules.mission.submission.SubmissionProcessingWorkerInjector;
import com.caltavik.android.modules.mission.submission.SubmitMissionWorker;
import com.caltavik.android.modules.mission.submission.SubmitMissionWorkerInjector;
import com.caltavik.android.initializers.ActivityResultInitializer;
import com.caltavik.android.initializers.AppInitializer;
import com.caltavik.android.initializers.BranchInitializer;
import com.caltavik.android.initializers.CompanySettingsInitializer;
import com.caltavik.android.initializers.EventLoggerInitializer;
import com.caltavik.android.initializers.InitializerRunner;
import com.caltavik.android.initializers.LoggingInitializer;
import com.caltavik.android.initializers.RemoteConfigInitializer;
import com.caltavik.android.login.LoginActivity;
import com.caltavik.android.login.LoginActivityMembersInjector;
import com.caltavik.android.login.LoginActivityViewModelFactory;
import com.caltavik.android.login.LoginActivityViewModelProvider;
import com.caltavik.android.login.LoginNavigationHandler;
import com.caltavik.android.login.LoginNavigationHandlerFactory;
import com.caltavik.android.login.forgoturl.ForgotUrlFragment;
import com.caltavik.android.login.forgoturl.ForgotUrlFragmentFactory;
import com.caltavik.android.login.forgoturl.ForgotUrlFragmentViewModel;
import com.caltavik.android.login.learning.LearningFragment;
import com.caltavik.android.login.learning.LearningFragmentFactory;
import com.caltavik.android.login.learning.LearningFragmentViewModel;
import com.caltavik.android.login.options.LoginOptionsAssistedFactory;
import com.caltavik.android.login.options.LoginOptionsFragment;
import com.caltavik.android.login.options.LoginOptionsFragmentFactory;
import com.caltavik.android.login.options.LoginOptionsFragmentViewModelFactory;
import com.caltavik.android.login.password.AccountPasswordAssistedFactory;
import com.caltavik.android.login.password.AccountPasswordFragment;
import com.caltavik.android.login.password.AccountPasswordFragmentFactory;
import com.caltavik.android.login.password.AccountPasswordFragmentViewModelFactory;
import com.caltavik.android.login.password.ResetPasswordFragment;
import com.caltavik.android.login.resetpassword.ResetPasswordFragmentViewModel;
import com.caltavik.android.login.saml.LoginWebFragment;
import com.caltavik.android.login.saml.LoginWebFragmentFactory;
import com.caltavik.android.login.saml.LoginWebFragmentViewModelFactory;
import com.caltavik.android.login.saml.LoginWebFragmentViewModelProviderFactory;
import com.caltavik.android.login.setup.SetupFragment;
import com.caltavik.android.login.setup.SetupFragmentViewModel;
import com.caltavik.android.login.setup.SetupFragment_Factory;
import com.caltavik.android.network.image.GlideModuleComponent;
import com.caltavik.android.splash.DeeplinkNavigator;
import com.caltavik.android.splash.SplashActivity;
import com.caltavik.android.splash.SplashViewModel;
import com.caltavik.downloader.DownloadConfig;
import com.caltavik.sync.manager.DailySyncWorker;
import com.caltavik.sync.manager.DailySyncWorkerInjector;
import com.caltavik.sync.service.network.APISyncWorker;
import com.caltavik.sync.service.network.APISyncWorkerInjector;
import com.caltavik.sync.service.network.GalriTiaWorker;
import com.caltavik.sync.service.network.GalriTiaWorkerInjector;
import com.caltavik.downloader.DownloadController;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import app.sync.di.SyncComponent;
import app.sync.di.SyncWorkerInjector;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import kotlin.Unit;

/**
 * The app component, written by hand in the form Dagger generates (no annotation processor runs):
 * the builder takes the application, inject(MTApplication) fills the application's fields.
 * Activities, services and receivers get their injectors from the map that androidInjector()
 * dispatches on. The providers are built once, in initialize(), from the modules and the
 * factories beside the classes; the bound ones are singletons of the component.
 */
public final class AppComponentImpl implements AppComponent {
    /**
     * Kept for the providers and for injectors that need it directly: the assessment service
     * handler, the sync adapter and two of the initializers' event loggers take it as an argument.
     */
    private final Application application;

    /**
     * The module objects are created with the component and handed to the provider factories in
     * initialize(), so each factory that calls into a module gets this same module instance.
     */
    private final DatabaseModule databaseModule = new DatabaseModule();
    /**
     * Besides the DAO factory classes, several provider lambdas in initialize() and
     * initializeMissionSubmission() call this module's DAO methods directly.
     */
    private final DatabaseDaoModule databaseDaoModule = new DatabaseDaoModule();
    /**
     * Two provider lambdas call this module directly to build the client and the Retrofit that
     * skip the token interceptor.
     */
    private final NetworkModule networkModule = new NetworkModule();
    private final ApiModule apiModule = new ApiModule();
    private final SystemServiceModule systemServiceModule = new SystemServiceModule();
    /**
     * Used for the transfer uploader and for the UploadController that wraps the upload controller
     * singleton.
     */
    private final UploadModule uploadModule = new UploadModule();

    /**
     * Provider fields are assigned in initialize() and initializeMissionSubmission(), not at
     * declaration, so none may be read before the constructor has finished. Those wrapped in
     * DoubleCheck build their object on the first get() and return that same object afterwards.
     */
    private Provider<android.app.Application> applicationProvider;
    /**
     * The SharedPreferences that the Rx preference store is built from; the settings feedback
     * helper and the assessment screen also take it directly.
     */
    private Provider<android.content.SharedPreferences> sharedPreferencesProvider;
    private Provider<com.f2prateek.rx.preferences2.RxSharedPreferences> rxSharedPreferencesProvider;
    private Provider<com.caltavik.android.factory.SafetyNetChecker> safetyNetCheckerProvider;
    private Provider<com.caltavik.android.factory.DeviceRootHelper> deviceRootHelperProvider;
    /**
     * A second, separate SharedPreferences from the database module; UserSession is the only
     * consumer here.
     */
    private Provider<android.content.SharedPreferences> feedbackSharedPreferencesProvider;
    private Provider<com.google.gson.Gson> gsonProvider;
    private Provider<com.caltavik.android.utils.adapter.CompanySettingConverter> companySettingConverterProvider;
    /**
     * Besides the DAO providers, logout and the DAO-backed learning-object source take the
     * database itself.
     */
    private Provider<com.caltavik.android.database.MTDatabase> mTDatabaseProvider;
    private Provider<com.caltavik.android.database.dao.LearnerAccountDao> learnerAccountDaoProvider;
    private Provider<com.caltavik.android.database.dao.LearnerProfileDao> learnerProfileDaoProvider;
    private Provider<com.caltavik.android.datasource.learner.LearnerLocalDataSourceImpl> learnerLocalDataSourceImplProvider;
    /**
     * The string preference built over the Rx store; UserSession is its only consumer here.
     */
    private Provider<com.f2prateek.rx.preferences2.Preference<String>> preferenceProvider;
    private Provider<com.caltavik.android.UserSession> userSessionProvider;
    /**
     * One DeeplinkRouter per component, shared by splash, notifications, the assessment service,
     * logout and most home screens.
     */
    private Provider<com.caltavik.android.deeplink.DeeplinkRouter> deeplinkRouterProvider;
    private Provider<android.content.Context> contextProvider;
    private Provider<com.caltavik.android.datasource.login.LocalLoginDataSource> localLoginDataSourceProvider;
    private Provider<com.caltavik.android.network.TokenValidator> tokenValidatorProvider;
    private Provider<com.caltavik.android.network.TokenRefreshInterceptor> tokenRefreshInterceptorProvider;
    /**
     * Shared by the two network interceptors, the course map fragment and the assessment view
     * model.
     */
    private Provider<com.caltavik.android.core.network.NetworkMonitor> networkMonitorProvider;
    private Provider<com.caltavik.android.core.network.NoInternetInterceptor> noInternetInterceptorProvider;
    /**
     * The same bus object reaches the API error interceptor and the APP_DOWN error provider.
     */
    private Provider<com.caltavik.android.core.network.ErrorEventBus> errorEventBusProvider;
    private Provider<com.caltavik.android.core.network.ApiErrorLoggingInterceptor> apiErrorLoggingInterceptorProvider;
    private Provider<com.caltavik.android.modules.webview.RegionCookieSetter> regionCookieSetterProvider;
    private Provider<com.caltavik.android.network.RegionInterceptor> regionInterceptorProvider;
    /**
     * Besides backing retrofitProvider, this authenticated client goes straight to the video,
     * audio and SCORM content view models.
     */
    private Provider<okhttp3.OkHttpClient> okHttpClientProvider;
    private Provider<retrofit2.Retrofit> retrofitProvider;
    /**
     * Retrofit over the client without the token interceptor; the login API is the only API
     * created from it.
     */
    private Provider<retrofit2.Retrofit> unauthenticatedRetrofitProvider;
    private Provider<com.caltavik.android.network.LoginApi> loginApiProvider;
    /**
     * Shared by the remote login source, the notification remote source and the login web page's
     * view model.
     */
    private Provider<com.caltavik.android.core.support.DeviceIdProvider> deviceIdProviderProvider;
    private Provider<com.caltavik.android.datasource.login.RemoteLoginDataSource> remoteLoginDataSourceProvider;
    /**
     * Starts as a DelegateFactory and gets its real provider later in initialize(), so the token
     * interceptor's factory can be given it before the login repository can be built.
     */
    private Provider<com.caltavik.android.datasource.login.LoginRepository> loginRepositoryProvider;
    private Provider<com.caltavik.android.util.SplashInteractor> splashInteractorProvider;
    private Provider<com.caltavik.android.datasource.profile.ProfileDataSourceImpl> profileDataSourceImplProvider;
    /**
     * Not assigned directly: initialize() first builds the repository into a local, so logout and
     * the screens take one provider object.
     */
    private Provider<com.caltavik.android.datasource.profile.ProfileRepository> profileRepositoryProvider;
    private Provider<com.caltavik.android.database.dao.NotificationDao> notificationDaoProvider;
    private Provider<com.caltavik.android.datasource.notification.NotificationLocalDataSourceImpl> notificationLocalDataSourceImplProvider;
    private Provider<com.caltavik.android.datasource.notification.NotificationRepository> notificationRepositoryProvider;
    private Provider<com.caltavik.android.remoteconfig.RemoteConfigChecker> remoteConfigCheckerProvider;
    private Provider<com.caltavik.android.core.support.ResourceProvider> resourceProviderProvider;
    private Provider<com.caltavik.android.modules.notification.NotificationHelper> notificationHelperProvider;
    /**
     * Shared by logout, the home and login view models, the submission uploader, the submission
     * workers and the messaging service.
     */
    private Provider<com.caltavik.android.modules.notification.PushNotificationHandler> pushNotificationHandlerProvider;
    private Provider<android.accounts.AccountManager> accountManagerProvider;
    private Provider<com.caltavik.android.core.account.AccountRepository> accountRepositoryProvider;
    private Provider<com.caltavik.android.modules.content.learningobject.LanguageHolder> languageHolderProvider;
    /**
     * Same interceptors as okHttpClientProvider except the token refresh one; the unauthenticated
     * Retrofit is built on it.
     */
    private Provider<okhttp3.OkHttpClient> unauthenticatedOkHttpClientProvider;
    private Provider<com.caltavik.android.network.OkHttpClients> okHttpClientsProvider;
    private Provider<com.caltavik.android.core.support.EventBus> eventBusProvider;
    private Provider<com.caltavik.android.SyncDbHelper> syncDbHelperProvider;
    /**
     * Two SyncRepository types live in this graph: this one, built over SyncDbHelper, and
     * fetchSyncRepositoryProvider's app.sync.fetch type; they are separate singletons.
     */
    private Provider<com.caltavik.android.sync.SyncRepository> syncRepositoryProvider;
    private Provider<com.caltavik.android.database.dao.SyncDataDao> syncDataDaoProvider;
    private Provider<app.sync.fetch.EntityFetchRepository> entityFetchRepositoryProvider;
    private Provider<com.caltavik.sync.service.network.SyncApi> syncApiProvider;
    private Provider<com.caltavik.android.database.dao.SeriesDao> seriesDaoProvider;
    private Provider<app.sync.fetch.SyncRemoteDataSource> syncRemoteDataSourceProvider;
    /**
     * The app.sync.fetch SyncRepository, built from the entity fetch repository and the remote
     * sync source.
     */
    private Provider<app.sync.fetch.SyncRepository> fetchSyncRepositoryProvider;
    private Provider<com.caltavik.android.database.dao.CoachingMissionRlrDao> coachingMissionRlrDaoProvider;
    private Provider<com.caltavik.android.database.dao.EntityDao> entityDaoProvider;
    private Provider<com.caltavik.android.database.coaching.mission.reviewer.ReviewerSummaryDao> reviewerSummaryDaoProvider;
    private Provider<com.caltavik.android.database.coaching.mission.session.dao.CoachingMissionEntitySummaryDao> coachingMissionEntitySummaryDaoProvider;
    /**
     * Not the app.sync.di.SyncComponent that getSyncComponent() returns; this type comes from
     * DefaultSyncComponentProvider and feeds only the manager-level dirty sync.
     */
    private Provider<com.caltavik.sync.manager.SyncComponent> syncComponentProvider;
    private Provider<com.caltavik.android.database.dao.MediaDao> mediaDaoProvider;
    private Provider<com.caltavik.android.database.dao.LearningObjectDao> learningObjectDaoProvider;
    private Provider<com.caltavik.android.database.dao.LearningObjectUserDataDao> learningObjectUserDataDaoProvider;
    private Provider<com.caltavik.android.database.dao.CoachingDao> coachingDaoProvider;
    private Provider<app.pelmevio.LocalDirtySyncDataSource> localDirtySyncDataSourceProvider;
    private Provider<app.pelmevio.RemoteDirtySyncDataSource> remoteDirtySyncDataSourceProvider;
    private Provider<app.pelmevio.DirtySyncRepository> dirtySyncRepositoryProvider;
    private Provider<com.caltavik.android.datasource.series.LocalSeriesDataSource> localSeriesDataSourceProvider;
    private Provider<com.caltavik.android.network.SeriesApi> seriesApiProvider;
    /**
     * SyncFetcherImpl is built only from the event bus and is shared by the remote series, entity,
     * search, mission and learning-object sources and by several view models and workers.
     */
    private Provider<com.caltavik.android.core.sync.SyncFetcherImpl> syncFetcherImplProvider;
    private Provider<com.caltavik.android.datasource.series.RemoteSeriesDataSource> remoteSeriesDataSourceProvider;
    private Provider<com.caltavik.android.datasource.series.SeriesRepository> seriesRepositoryProvider;
    private Provider<com.caltavik.android.database.dao.GamificationEntityDao> gamificationEntityDaoProvider;
    private Provider<com.caltavik.android.database.dao.TopicDao> topicDaoProvider;
    private Provider<com.caltavik.android.database.dao.LevelDao> levelDaoProvider;
    private Provider<com.caltavik.android.database.dao.CourseDao> courseDaoProvider;
    private Provider<app.pelmevio.PelmeVioHelper> pelmeVioHelperProvider;
    private Provider<com.caltavik.android.database.dao.EntityLearnerDao> entityLearnerDaoProvider;
    private Provider<com.caltavik.android.database.dao.EntityVersionedDataDao> entityVersionedDataDaoProvider;
    private Provider<com.caltavik.android.database.dao.MapConfigDao> mapConfigDaoProvider;
    private Provider<com.caltavik.android.database.dao.TagResourceRelationshipDao> tagResourceRelationshipDaoProvider;
    private Provider<com.caltavik.android.database.dao.EntityParentDao> entityParentDaoProvider;
    private Provider<com.caltavik.android.database.dao.FeaturedCategoryDao> featuredCategoryDaoProvider;
    private Provider<com.caltavik.android.database.dao.AccreditationAggregateDao> accreditationAggregateDaoProvider;
    private Provider<com.caltavik.android.database.dao.AccreditationDao> accreditationDaoProvider;
    private Provider<com.caltavik.android.datasource.entity.EntityLocalDataSource> entityLocalDataSourceProvider;
    private Provider<com.caltavik.android.network.EntityApi> entityApiProvider;
    private Provider<com.caltavik.android.datasource.entity.EntityRemoteDataSource> entityRemoteDataSourceProvider;
    private Provider<com.caltavik.android.datasource.entity.EntityRepository> entityRepositoryProvider;
    private Provider<com.caltavik.android.core.support.ErrorMapper> errorMapperProvider;
    private Provider<com.caltavik.android.sync.EntityUpdateNotifier> entityUpdateNotifierProvider;
    private Provider<com.caltavik.android.sync.LearningObjectDirtySync> learningObjectDirtySyncProvider;
    /**
     * Two DirtySyncManager types: app.sync.dirty's here and com.caltavik.sync.manager's in
     * managerDirtySyncManagerProvider. The second is built on the first through
     * HighPriorityDirtySync, and most screens take the second.
     */
    private Provider<app.sync.dirty.DirtySyncManager> dirtySyncManagerProvider;
    private Provider<com.caltavik.sync.service.network.HighPriorityDirtySync> highPriorityDirtySyncProvider;
    private Provider<com.caltavik.sync.manager.DirtySyncManager> managerDirtySyncManagerProvider;
    private Provider<com.caltavik.android.database.coaching.activity.UserActivityDao> userActivityDaoProvider;
    private Provider<com.caltavik.android.database.dao.coaching.UserDao> userDaoProvider;
    /**
     * SyncManagerImpl is shared by the sync adapter service, the cancel helper, the setup, series,
     * entity and assessment screens and the reviewer home.
     */
    private Provider<com.caltavik.sync.manager.SyncManagerImpl> syncManagerImplProvider;
    private Provider<com.caltavik.downloader.dao.DownloadDao> downloadDaoProvider;
    private Provider<com.caltavik.android.core.receivers.NetworkChangeReceiver> networkChangeReceiverProvider;
    /**
     * The download controller also calls back into contentDownloaderProvider for each status
     * change.
     */
    private Provider<com.caltavik.downloader.DownloadController> downloadControllerProvider;
    /**
     * One cancel helper shared by logout, the maintenance screen and the home sync status helper.
     */
    private Provider<com.caltavik.android.util.CancelApiCallsHelper> cancelApiCallsHelperProvider;
    private Provider<com.caltavik.android.FelixSdkHelper> felixSdkHelperProvider;
    private Provider<com.caltavik.sync.manager.FullSyncController> fullSyncControllerProvider;
    /**
     * One LogoutUseCase shared by the splash view model, the settings navigator and the sync
     * status helper.
     */
    private Provider<com.caltavik.android.login.LogoutUseCase> logoutUseCaseProvider;
    private Provider<com.caltavik.android.splash.BranchResponseLoader> branchResponseLoaderProvider;
    private Provider<com.caltavik.android.login.GoogleSignInHelper> googleSignInHelperProvider;
    private Provider<com.caltavik.android.modules.entity.details.assessment.service.AssessmentServiceClient> assessmentServiceClientProvider;
    /**
     * Not wrapped in DoubleCheck, like the other view model providers declared with it: the
     * component keeps no view model, and ViewModelProvider's store is what retains one per screen.
     */
    private Provider<com.caltavik.android.splash.SplashViewModel> splashViewModelProvider;
    private Provider<com.caltavik.android.splash.DeeplinkNavigator> deeplinkNavigatorProvider;
    private Provider<com.caltavik.android.network.ESignApi> eSignApiProvider;
    private Provider<com.caltavik.android.datasource.features.esign.ESignRemoteDataSourceImpl> eSignRemoteDataSourceImplProvider;
    private Provider<com.caltavik.android.sync.AppDownErrorProvider> appDownErrorProviderProvider;
    private Provider<com.caltavik.android.AppSupportConfig> appSupportConfigProvider;
    private Provider<com.caltavik.android.util.BuildInfo> buildInfoProvider;
    /**
     * The three login view model providers below are unscoped factories over the login repository
     * delegate, preferences and app support config.
     */
    private Provider<com.caltavik.android.login.learning.LearningFragmentViewModel> learningFragmentViewModelProvider;
    private Provider<com.caltavik.android.login.forgoturl.ForgotUrlFragmentViewModel> forgotUrlFragmentViewModelProvider;
    private Provider<com.caltavik.android.login.setup.SetupFragmentViewModel> setupFragmentViewModelProvider;
    private Provider<com.caltavik.android.datasource.features.badge.BadgeCountDataSourceImpl> badgeCountDataSourceImplProvider;
    private Provider<com.caltavik.android.modules.dashboard.LastSeenTracker> lastSeenTrackerProvider;
    private Provider<com.caltavik.android.modules.asset.AssetHubWebViewCaching> assetHubWebViewCachingProvider;
    /**
     * Unscoped: each get() asks the factory for a home activity view model over the badge,
     * notification, profile and dirty-sync singletons.
     */
    private Provider<com.caltavik.android.modules.home.HomeActivityViewModel> homeActivityViewModelProvider;
    private Provider<com.caltavik.android.modules.home.HomeNavigatorImpl> homeNavigatorImplProvider;
    private Provider<com.caltavik.android.database.dao.UploadRequestDao> uploadRequestDaoProvider;
    private Provider<com.caltavik.android.datasource.features.upload.LocalUploadDataSource> localUploadDataSourceProvider;
    private Provider<com.caltavik.android.network.MediaConversionApi> mediaConversionApiProvider;
    /**
     * Two RemoteUploadDataSource classes exist: this one in features.upload and
     * submissionRemoteUploadDataSourceProvider's in datasource.submission; both are built over the
     * one MediaConversionApi.
     */
    private Provider<com.caltavik.android.datasource.features.upload.RemoteUploadDataSource> remoteUploadDataSourceProvider;
    private Provider<com.caltavik.android.datasource.features.upload.CompositeUploadDataSource> compositeUploadDataSourceProvider;
    private Provider<com.caltavik.android.upload.aws.AwsTransferUploader> awsTransferUploaderProvider;
    private Provider<com.caltavik.android.uploader.service.AwsUploadController> awsUploadControllerProvider;
    private Provider<com.caltavik.android.uploader.service.UploadController> uploadControllerProvider;
    private Provider<com.caltavik.android.uploader.service.UploadRequestManager> uploadRequestManagerProvider;
    private Provider<com.caltavik.android.feedback.FeedbackConfigHelper> feedbackConfigHelperProvider;
    private Provider<com.caltavik.android.feedback.FeedbackDialogController> feedbackDialogControllerProvider;
    private Provider<com.caltavik.android.api.coaching.CoachingApi> coachingApiProvider;
    /**
     * The remote learning-object source (built with the coaching API);
     * learningObjectRepositoryImplProvider is the DAO-backed one, and
     * combinedContentDataSourceProvider joins the two.
     */
    private Provider<com.caltavik.android.datasource.learningobject.LearningObjectRepository> learningObjectRepositoryProvider;
    private Provider<com.caltavik.android.database.dao.QuizDao> quizDaoProvider;
    private Provider<com.caltavik.android.database.dao.TopicLearningObjectDao> topicLearningObjectDaoProvider;
    private Provider<com.caltavik.android.database.dao.OptionsDao> optionsDaoProvider;
    private Provider<com.caltavik.android.datasource.learningobject.LearningObjectRepositoryImpl> learningObjectRepositoryImplProvider;
    private Provider<com.caltavik.android.datasource.learningobject.CombinedContentDataSource> combinedContentDataSourceProvider;
    private Provider<com.caltavik.android.quality.QualitySettings> qualitySettingsProvider;
    private Provider<com.caltavik.android.util.TitleNumberer> titleNumbererProvider;
    private Provider<com.caltavik.android.util.ContentDownloader> contentDownloaderProvider;
    private Provider<com.caltavik.android.database.dao.RecentSearchDao> recentSearchDaoProvider;
    private Provider<com.caltavik.android.database.dao.FeaturedCategoryTagSeriesDao> featuredCategoryTagSeriesDaoProvider;
    private Provider<com.caltavik.android.network.SearchApi> searchApiProvider;
    private Provider<com.caltavik.android.datasource.search.SearchRepositoryImpl> searchRepositoryImplProvider;
    private Provider<com.caltavik.android.datasource.search.SearchRemoteDataSource> searchRemoteDataSourceProvider;
    /**
     * The search repository that the search, learner-search and tag-details view models read; it
     * joins the local and the remote search sources.
     */
    private Provider<com.caltavik.android.datasource.search.SearchDataRepository> searchDataRepositoryProvider;
    private Provider<com.caltavik.android.database.dao.SubmissionDao> submissionDaoProvider;
    private Provider<com.caltavik.android.database.dao.SubmissionParentDao> submissionParentDaoProvider;
    private Provider<com.caltavik.android.database.coaching.mission.session.dao.CoachingMissionSessionDao> coachingMissionSessionDaoProvider;
    private Provider<com.caltavik.android.datasource.submission.SubmissionRepository> submissionRepositoryProvider;
    /**
     * The submission package's remote upload source, joined with submissionRepositoryProvider by
     * the routing source.
     */
    private Provider<com.caltavik.android.datasource.submission.RemoteUploadDataSource> submissionRemoteUploadDataSourceProvider;
    private Provider<com.caltavik.android.datasource.submission.RoutingUploadDataSource> routingUploadDataSourceProvider;
    private Provider<com.caltavik.android.uploader.aws2.AWSManager> aWSManagerProvider;
    private Provider<com.caltavik.android.submission.upload.UploadControllerImpl> uploadControllerImplProvider;
    /**
     * The component does not cache what this provider returns, unlike the DoubleCheck-wrapped
     * fields; the upload and processing workers and the mission submitter take it.
     */
    private Provider<com.caltavik.android.modules.mission.submission.SubmissionUploadScheduler> submissionUploadSchedulerProvider;
    private Provider<com.caltavik.android.database.coachingmissionform.CoachingMissionFormDao> coachingMissionFormDaoProvider;
    private Provider<com.caltavik.android.database.mission.submission.MissionDraftDao> missionDraftDaoProvider;
    private Provider<com.caltavik.android.database.coaching.missionsection.CoachingMissionSectionDao> coachingMissionSectionDaoProvider;
    private Provider<com.caltavik.android.database.coaching.mission.evalparam.CoachingMissionEvalParamDao> coachingMissionEvalParamDaoProvider;
    private Provider<com.caltavik.android.database.coaching.mission.evalparam.CoachingMissionEvalParamUserDao> coachingMissionEvalParamUserDaoProvider;
    private Provider<com.caltavik.android.database.coaching.mission.reviewer.CoachingMissionReviewerSessionDao> coachingMissionReviewerSessionDaoProvider;
    private Provider<com.caltavik.android.database.coachingmissionform.CoachingMissionFormUserDao> coachingMissionFormUserDaoProvider;
    private Provider<com.caltavik.android.database.coaching.missionsection.CoachingMissionSectionUserDao> coachingMissionSectionUserDaoProvider;
    private Provider<com.caltavik.android.database.coaching.activity.LearnerActivityDao> learnerActivityDaoProvider;
    private Provider<com.caltavik.android.database.mission.submission.SubmissionStatusDao> submissionStatusDaoProvider;
    private Provider<com.caltavik.android.datasource.mission.CoachingMissionRepository> coachingMissionRepositoryProvider;
    private Provider<com.caltavik.android.datasource.mission.MissionRemoteDataSource> missionRemoteDataSourceProvider;
    private Provider<com.caltavik.android.datasource.mission.MissionRepository> missionRepositoryProvider;

    /**
     * Private, so a component is only made through builder(). initialize() runs here, so each
     * provider field is set once the constructor returns, though the DoubleCheck ones build
     * nothing until asked.
     */
    private AppComponentImpl(Application application) {
        this.application = application;
        initialize();
    }

    /**
     * A caller must call application(...) on the returned builder before build(), which otherwise
     * fails its builder requirement check.
     */
    public static AppComponent.AppComponentBuilder builder() {
        return new Builder();
    }

    /**
     * Order rule: a provider passed to a factory's create() is captured as the field's current
     * value, so it must be assigned on an earlier line, or the factory holds null. A field named
     * inside a lambda is read only when that lambda runs, which is why the unauthenticated
     * Retrofit and the download controller can name providers assigned further down.
     */
    private void initialize() {
        // A placeholder that the token interceptor's factory captures before the login repository
        // exists; DelegateFactory.setDelegate fills it further down, and a get() before that
        // throws IllegalStateException.
        this.loginRepositoryProvider = new DelegateFactory<>();
        // InstanceFactory wraps the Application the builder was given and returns that same object
        // on each get().
        this.applicationProvider = InstanceFactory.create(application);
        // The Rx preference store below is built from this SharedPreferences, so DeeplinkRouter's
        // BRANCH_PAYLOAD entry and the other Rx preferences are kept in it.
        this.sharedPreferencesProvider = DoubleCheck.provider(com.caltavik.android.di.ProvideAltPreferencesFactory.create(databaseModule, applicationProvider));
        // Nearly every preference reader in this graph takes this Rx store; because it is wrapped
        // in DoubleCheck, they all hold the same object.
        this.rxSharedPreferencesProvider = DoubleCheck.provider(com.caltavik.android.di.ProvidePreferenceStoreFactory.create(databaseModule, sharedPreferencesProvider));
        // Built from the Rx preferences alone and read by deviceRootHelperProvider, whose only
        // consumer here is the splash view model.
        this.safetyNetCheckerProvider = DoubleCheck.provider(com.caltavik.android.factory.ApiServiceFactory.create(rxSharedPreferencesProvider));
        this.deviceRootHelperProvider = DoubleCheck.provider(com.caltavik.android.factory.SessionFactory.create(rxSharedPreferencesProvider, safetyNetCheckerProvider));
        this.feedbackSharedPreferencesProvider = DoubleCheck.provider(com.caltavik.android.di.ProvideAppPreferencesFactory.create(databaseModule, applicationProvider));
        // One Gson for the graph: the Retrofit builder, DeeplinkRouter's payload JSON, the error
        // mapper, the sync helpers and many data sources take this instance.
        this.gsonProvider = DoubleCheck.provider(com.caltavik.android.di.GsonFactory.create(apiModule));
        this.companySettingConverterProvider = DoubleCheck.provider(com.caltavik.android.utils.adapter.CompanySettingConverterFactory.create(gsonProvider));
        // The database singleton; each DAO provider below calls one accessor on it through
        // databaseDaoModule, and DoubleCheck keeps one DAO instance per accessor.
        this.mTDatabaseProvider = DoubleCheck.provider(com.caltavik.android.di.ProvideDatabaseFactory.create(databaseModule, applicationProvider));
        this.learnerAccountDaoProvider = DoubleCheck.provider(com.caltavik.android.di.ProvideLearnerAccountDaoFactory.create(databaseDaoModule, mTDatabaseProvider));
        this.learnerProfileDaoProvider = DoubleCheck.provider(com.caltavik.android.di.ProvideLearnerProfileDaoFactory.create(databaseDaoModule, mTDatabaseProvider));
        // The learner's local source (account and profile DAOs) is passed to many consumers as a
        // raw Provider. The raw cast drops the generic check, so a wrong binding would compile and
        // surface only as a ClassCastException at first use.
        this.learnerLocalDataSourceImplProvider = DoubleCheck.provider(com.caltavik.android.datasource.learner.LearnerLocalDataSourceImpl_Factory.create(learnerAccountDaoProvider, learnerProfileDaoProvider));
        this.preferenceProvider = DoubleCheck.provider(com.caltavik.android.di.ProvideStringStoreFactory.create(databaseModule, rxSharedPreferencesProvider));
        // UserSession reads both preference stores, the company settings converter, the learner
        // source and the string preference; DeeplinkRouter.isTrustedLink compares a link's user
        // and site against this session.
        this.userSessionProvider = DoubleCheck.provider(com.caltavik.android.UserSessionFactory.create(rxSharedPreferencesProvider, feedbackSharedPreferencesProvider, companySettingConverterProvider, (Provider) learnerLocalDataSourceImplProvider, preferenceProvider));
        // A plain lambda stands in for a factory: it builds DeeplinkRouter from the Rx store, Gson
        // and session at the first get(), and DoubleCheck returns that router to later consumers.
        this.deeplinkRouterProvider = DoubleCheck.provider((Provider<com.caltavik.android.deeplink.DeeplinkRouter>) () -> new DeeplinkRouter(rxSharedPreferencesProvider.get(), gsonProvider.get(), userSessionProvider.get()));
        // Wraps the same Application again, typed as Context, for consumers that take a Context.
        this.contextProvider = InstanceFactory.<Context>create(application);
        // The local login source shares the Rx store, converter and session with the remote one
        // built below; the login repository joins the two.
        this.localLoginDataSourceProvider = DoubleCheck.provider(com.caltavik.android.datasource.login.LocalLoginDataSourceFactory.create(rxSharedPreferencesProvider, companySettingConverterProvider, userSessionProvider));
        // The token validator takes no inputs; only the token refresh interceptor uses it.
        this.tokenValidatorProvider = DoubleCheck.provider(com.caltavik.android.network.TokenValidatorFactory.getInstance());
        // Built with the DelegateFactory above, so the interceptor can reach the login repository
        // although that repository is set a few lines later. The interceptor in turn goes into the
        // authenticated OkHttp client.
        this.tokenRefreshInterceptorProvider = DoubleCheck.provider(com.caltavik.android.network.RepositoryFactory.create((Provider) learnerLocalDataSourceImplProvider, (Provider) loginRepositoryProvider, tokenValidatorProvider, gsonProvider));
        // NetworkMonitor wraps the context; the no-internet and error-logging interceptors share
        // it.
        this.networkMonitorProvider = DoubleCheck.provider(com.caltavik.android.core.network.NetworkMonitorFactory.create(contextProvider));
        this.noInternetInterceptorProvider = DoubleCheck.provider(com.caltavik.android.core.network.NoInternetInterceptorFactory.create(networkMonitorProvider, gsonProvider));
        this.errorEventBusProvider = DoubleCheck.provider(com.caltavik.android.core.network.ErrorEventBusFactory.create());
        // Shares the ErrorEventBus singleton with appDownErrorProviderProvider, so the interceptor
        // and the APP_DOWN error provider hold one bus.
        this.apiErrorLoggingInterceptorProvider = DoubleCheck.provider(com.caltavik.android.core.network.ApiErrorLoggingInterceptorFactory.create(networkMonitorProvider, gsonProvider, errorEventBusProvider));
        this.regionCookieSetterProvider = DoubleCheck.provider(com.caltavik.android.modules.webview.RegionCookieSetterFactory.create(rxSharedPreferencesProvider));
        // The RegionCookieSetter is also handed to LoginWebFragment, so the region interceptor and
        // the login web page use one setter.
        this.regionInterceptorProvider = DoubleCheck.provider(com.caltavik.android.network.WebViewSessionFactory.create(rxSharedPreferencesProvider, regionCookieSetterProvider));
        // The authenticated client carries the token refresh, no-internet, error-logging and
        // region interceptors.
        this.okHttpClientProvider = DoubleCheck.provider(com.caltavik.android.di.CoreUseCaseFactory.create(networkModule, (Provider) tokenRefreshInterceptorProvider, noInternetInterceptorProvider, apiErrorLoggingInterceptorProvider, regionInterceptorProvider));
        // Each Retrofit API created in this class except the login one comes from this Retrofit,
        // over the authenticated client.
        this.retrofitProvider = DoubleCheck.provider(com.caltavik.android.di.ServiceFactory.create(networkModule, gsonProvider, okHttpClientProvider));
        // The login calls (token refresh among them) go through the client without the token
        // interceptor, which itself needs them.
        this.unauthenticatedRetrofitProvider = DoubleCheck.provider((Provider<retrofit2.Retrofit>) () -> networkModule.provideUnauthenticatedRetrofit(gsonProvider.get(), unauthenticatedOkHttpClientProvider.get()));
        // The login API is the one API built on the unauthenticated Retrofit, so login and token
        // refresh calls do not pass through the token interceptor.
        this.loginApiProvider = DoubleCheck.provider(com.caltavik.android.di.ProvideLoginApiFactory.create(apiModule, unauthenticatedRetrofitProvider));
        // DeviceIdProvider wraps the context and feeds the remote login and notification sources.
        this.deviceIdProviderProvider = DoubleCheck.provider(com.caltavik.android.core.support.DeviceIdProviderFactory.create(contextProvider));
        this.remoteLoginDataSourceProvider = DoubleCheck.provider(com.caltavik.android.datasource.login.DataSourceFactory.create(loginApiProvider, deviceIdProviderProvider, rxSharedPreferencesProvider, companySettingConverterProvider, userSessionProvider, gsonProvider));
        // Sets the DelegateFactory's real provider, a DoubleCheck over the local and remote login
        // sources plus the learner source. setDelegate may run only once; from here on
        // loginRepositoryProvider.get() returns that singleton.
        DelegateFactory.setDelegate(this.loginRepositoryProvider, DoubleCheck.provider(com.caltavik.android.datasource.login.SyncSourceFactory.create((Provider) localLoginDataSourceProvider, (Provider) remoteLoginDataSourceProvider, (Provider) learnerLocalDataSourceImplProvider)));
        // SplashInteractor is built after setDelegate but takes the same DelegateFactory object,
        // so its calls go through the delegate too.
        this.splashInteractorProvider = DoubleCheck.provider(com.caltavik.android.util.SplashInteractorFactory.create(contextProvider, gsonProvider, (Provider) learnerLocalDataSourceImplProvider, (Provider) loginRepositoryProvider, userSessionProvider));
        // The profile data source reads the profile and account DAOs; the profile view model and
        // the send-feedback view model take it.
        this.profileDataSourceImplProvider = DoubleCheck.provider(com.caltavik.android.datasource.profile.ProfileDataSourceImpl_Factory.create(learnerProfileDaoProvider, learnerAccountDaoProvider));
        // Some DAO providers call databaseDaoModule in a lambda instead of a factory class; the
        // result is the same lazy, cached DAO.
        this.notificationDaoProvider = DoubleCheck.provider((Provider<com.caltavik.android.database.dao.NotificationDao>) () -> databaseDaoModule.provideNotificationDao(mTDatabaseProvider.get()));
        this.notificationLocalDataSourceImplProvider = DoubleCheck.provider(com.caltavik.android.datasource.notification.NotificationLocalDataSourceImplFactory.create(rxSharedPreferencesProvider, notificationDaoProvider, companySettingConverterProvider));
        // RemoteConfigChecker comes from a static factory and is shared by the push handler,
        // splash, feedback helper, video view model and sync status helper.
        this.remoteConfigCheckerProvider = DoubleCheck.provider((Provider<com.caltavik.android.remoteconfig.RemoteConfigChecker>) () -> com.caltavik.android.remoteconfig.RemoteConfigCheckerFactory.create());
        this.resourceProviderProvider = DoubleCheck.provider(com.caltavik.android.core.support.ResourceProviderFactory.create(contextProvider));
        // NotificationHelper takes DeeplinkRouter, as do the push handler and the entity update
        // notifier; all three get the one router.
        this.notificationHelperProvider = DoubleCheck.provider(com.caltavik.android.modules.notification.NotificationHandlerFactory.create(resourceProviderProvider, deeplinkRouterProvider));
        // The notification remote source and its API provider are built inline and kept in no
        // field, so this repository holds them. The local source given to the remote one is the
        // same singleton the repository takes.
        this.notificationRepositoryProvider = DoubleCheck.provider(com.caltavik.android.datasource.notification.NotificationRepositoryFactory.create((Provider) notificationLocalDataSourceImplProvider, (Provider) com.caltavik.android.datasource.notification.NotificationRemoteDataSourceFactory.create(deviceIdProviderProvider, com.caltavik.android.di.ProvideNotificationApiFactory.create(apiModule, retrofitProvider), rxSharedPreferencesProvider, companySettingConverterProvider, notificationLocalDataSourceImplProvider)));
        // The push handler joins the notification repository, Gson, session, context, remote
        // config, helper and router.
        this.pushNotificationHandlerProvider = DoubleCheck.provider(com.caltavik.android.modules.notification.NotificationViewModelProviderFactory.create((Provider) notificationRepositoryProvider, gsonProvider, userSessionProvider, contextProvider, remoteConfigCheckerProvider, notificationHelperProvider, deeplinkRouterProvider));
        // AccountManager comes from the system service module; the account repository wraps it for
        // splash, login and logout.
        this.accountManagerProvider = DoubleCheck.provider(com.caltavik.android.di.AccountManagerFactory.create(systemServiceModule, contextProvider));
        this.accountRepositoryProvider = DoubleCheck.provider(com.caltavik.android.core.account.AccountRepositoryFactory.create(contextProvider, accountManagerProvider));
        // LanguageHolder has no inputs; logout and the video view model share the instance.
        this.languageHolderProvider = DoubleCheck.provider(com.caltavik.android.modules.content.learningobject.LanguageHolderProvider.getInstance());
        // Assigned after the unauthenticated Retrofit's lambda that reads it; that works because
        // the lambda reads this field only at its first get(), which nothing in initialize()
        // makes. It has every interceptor of the authenticated client except the token one.
        this.unauthenticatedOkHttpClientProvider = DoubleCheck.provider((Provider<okhttp3.OkHttpClient>) () -> networkModule.provideUnauthenticatedOkHttpClient(noInternetInterceptorProvider.get(), apiErrorLoggingInterceptorProvider.get(), regionInterceptorProvider.get()));
        // Holds both clients so CancelApiCallsHelper can reach either.
        this.okHttpClientsProvider = DoubleCheck.provider(com.caltavik.android.network.OkHttpClientsFactory.create(unauthenticatedOkHttpClientProvider, okHttpClientProvider));
        // DoubleCheck caches whatever EventBus.Companion.getInstance() returns at first get(); the
        // sync fetcher, upload worker, review screens and content screens take it from here.
        this.eventBusProvider = DoubleCheck.provider((Provider<com.caltavik.android.core.support.EventBus>) () -> EventBus.Companion.getInstance());
        // SyncDbHelper is built over the database and Gson; the sync repository, the entity
        // repository and the coaching mission repository take the one helper.
        this.syncDbHelperProvider = DoubleCheck.provider(com.caltavik.android.SyncDbHelperFactory.create(mTDatabaseProvider, gsonProvider));
        this.syncRepositoryProvider = DoubleCheck.provider(com.caltavik.android.sync.SyncRepositoryFactory.create((Provider) syncDbHelperProvider));
        // The sync data DAO is read only by the entity fetch repository below.
        this.syncDataDaoProvider = DoubleCheck.provider(com.caltavik.android.di.ProvideSyncDataDaoFactory.create(databaseDaoModule, mTDatabaseProvider));
        // EntityFetchRepository pairs the SyncDbHelper-based sync repository with the sync data
        // DAO; the app.sync.fetch SyncRepository is built on it.
        this.entityFetchRepositoryProvider = DoubleCheck.provider(app.sync.fetch.EntityFetchRepositoryFactory.create((Provider) syncRepositoryProvider, syncDataDaoProvider));
        // The sync API uses the authenticated Retrofit; the remote sync source and the remote
        // dirty-sync source both take it.
        this.syncApiProvider = DoubleCheck.provider(app.sync.di.SyncApiProvider.create(retrofitProvider));
        // One SeriesDao is shared by the series, sync, dirty-sync, entity, performance and
        // recently-assigned sources.
        this.seriesDaoProvider = DoubleCheck.provider(com.caltavik.android.di.SeriesDaoFactory.create(databaseDaoModule, mTDatabaseProvider));
        // The remote sync source reads the sync API, cached company settings, the series and
        // account DAOs and the session.
        this.syncRemoteDataSourceProvider = DoubleCheck.provider(app.sync.fetch.SyncFetchFactory.create(syncApiProvider, companySettingConverterProvider, rxSharedPreferencesProvider, seriesDaoProvider, learnerAccountDaoProvider, userSessionProvider));
        // The app.sync.fetch SyncRepository, a different type from syncRepositoryProvider;
        // PelmeVioHelper, SyncManagerImpl and the API sync worker take this one.
        this.fetchSyncRepositoryProvider = DoubleCheck.provider(app.sync.fetch.SyncRepositoryFactory.create((Provider) entityFetchRepositoryProvider, (Provider) syncRemoteDataSourceProvider, userSessionProvider));
        this.coachingMissionRlrDaoProvider = DoubleCheck.provider((Provider<com.caltavik.android.database.dao.CoachingMissionRlrDao>) () -> databaseDaoModule.provideCoachingMissionRlrDao(mTDatabaseProvider.get()));
        this.entityDaoProvider = DoubleCheck.provider(com.caltavik.android.di.ProvideEntityDaoFactory.create(databaseDaoModule, mTDatabaseProvider));
        this.reviewerSummaryDaoProvider = DoubleCheck.provider(com.caltavik.android.di.ReviewerSummaryDaoFactory.create(databaseDaoModule, mTDatabaseProvider));
        this.coachingMissionEntitySummaryDaoProvider = DoubleCheck.provider(com.caltavik.android.di.SecondDaoFactory.create(databaseDaoModule, mTDatabaseProvider));
        // The manager-level SyncComponent comes from a static factory; only
        // managerDirtySyncManagerProvider takes it.
        this.syncComponentProvider = DoubleCheck.provider((Provider<com.caltavik.sync.manager.SyncComponent>) () -> com.caltavik.sync.manager.DefaultSyncComponentProvider.create());
        this.mediaDaoProvider = DoubleCheck.provider((Provider<com.caltavik.android.database.dao.MediaDao>) () -> databaseDaoModule.provideMediaDao(mTDatabaseProvider.get()));
        this.learningObjectDaoProvider = DoubleCheck.provider(com.caltavik.android.di.ProvideLearningObjectDaoFactory.create(databaseDaoModule, mTDatabaseProvider));
        this.learningObjectUserDataDaoProvider = DoubleCheck.provider(com.caltavik.android.di.ProvideLearningObjectUserDataDaoFactory.create(databaseDaoModule, mTDatabaseProvider));
        this.coachingDaoProvider = DoubleCheck.provider(com.caltavik.android.di.ProvideCoachingDaoFactory.create(databaseDaoModule, mTDatabaseProvider));
        // The local dirty-sync source reads the series, media, learning-object, user-data and
        // coaching DAOs.
        this.localDirtySyncDataSourceProvider = DoubleCheck.provider(app.pelmevio.LocalDirtySyncDataSourceFactory.create(seriesDaoProvider, mediaDaoProvider, learningObjectDaoProvider, learningObjectUserDataDaoProvider, coachingDaoProvider));
        // The remote dirty-sync source uses the sync API, Gson and the cached company settings.
        this.remoteDirtySyncDataSourceProvider = DoubleCheck.provider(app.pelmevio.RemoteDirtySyncDataSourceFactory.create(syncApiProvider, gsonProvider, rxSharedPreferencesProvider, companySettingConverterProvider));
        // The dirty-sync repository merges the local and remote dirty-sync sources with the
        // SyncDbHelper-based sync repository.
        this.dirtySyncRepositoryProvider = DoubleCheck.provider(app.pelmevio.DirtySyncRepositoryFactory.create(gsonProvider, (Provider) localDirtySyncDataSourceProvider, (Provider) remoteDirtySyncDataSourceProvider, (Provider) syncRepositoryProvider));
        // LocalSeriesDataSource runs its hand-built series list queries through the one SeriesDao.
        this.localSeriesDataSourceProvider = DoubleCheck.provider(com.caltavik.android.datasource.series.LocalSeriesDataSourceFactory.create(seriesDaoProvider));
        this.seriesApiProvider = DoubleCheck.provider(com.caltavik.android.di.ProvideSeriesApiFactory.create(apiModule, retrofitProvider));
        this.syncFetcherImplProvider = DoubleCheck.provider(com.caltavik.android.core.sync.SyncFetcherFactory.create(eventBusProvider));
        // The remote series source calls SeriesApi with the session and shares the sync fetcher.
        this.remoteSeriesDataSourceProvider = DoubleCheck.provider(com.caltavik.android.datasource.series.RemoteSeriesDataSourceFactory.create(seriesApiProvider, userSessionProvider, (Provider) syncFetcherImplProvider));
        // The series repository joins LocalSeriesDataSource with the remote source; series, tag,
        // search, dirty-sync, file and summary screens read this one.
        this.seriesRepositoryProvider = DoubleCheck.provider(com.caltavik.android.datasource.series.SeriesRepositoryFactory.create((Provider) localSeriesDataSourceProvider, (Provider) remoteSeriesDataSourceProvider));
        this.gamificationEntityDaoProvider = DoubleCheck.provider(com.caltavik.android.di.ProvideGamificationEntityDaoFactory.create(databaseDaoModule, mTDatabaseProvider));
        this.topicDaoProvider = DoubleCheck.provider(com.caltavik.android.di.ProvideTopicDaoFactory.create(databaseDaoModule, mTDatabaseProvider));
        this.levelDaoProvider = DoubleCheck.provider(com.caltavik.android.di.EntityDaoFactory.create(databaseDaoModule, mTDatabaseProvider));
        this.courseDaoProvider = DoubleCheck.provider(com.caltavik.android.di.CourseDaoFactory.create(databaseDaoModule, mTDatabaseProvider));
        // Takes the entity, gamification, learning-object, topic, level and course DAOs plus the
        // fetch-side sync repository; the dirty sync manager uses it.
        this.pelmeVioHelperProvider = DoubleCheck.provider(app.pelmevio.PelmeVioHelperFactory.create(entityDaoProvider, gamificationEntityDaoProvider, learningObjectDaoProvider, topicDaoProvider, levelDaoProvider, courseDaoProvider, (Provider) fetchSyncRepositoryProvider));
        this.entityLearnerDaoProvider = DoubleCheck.provider(com.caltavik.android.di.ProvideEntityLearnerDaoFactory.create(databaseDaoModule, mTDatabaseProvider));
        this.entityVersionedDataDaoProvider = DoubleCheck.provider(com.caltavik.android.di.ProvideEntityVersionedDataDaoFactory.create(databaseDaoModule, mTDatabaseProvider));
        this.mapConfigDaoProvider = DoubleCheck.provider((Provider<com.caltavik.android.database.dao.MapConfigDao>) () -> databaseDaoModule.provideMapConfigDao(mTDatabaseProvider.get()));
        this.tagResourceRelationshipDaoProvider = DoubleCheck.provider(com.caltavik.android.di.ProvideTagResourceRelationshipDaoFactory.create(databaseDaoModule, mTDatabaseProvider));
        this.entityParentDaoProvider = DoubleCheck.provider(com.caltavik.android.di.ProvideEntityParentDaoFactory.create(databaseDaoModule, mTDatabaseProvider));
        this.featuredCategoryDaoProvider = DoubleCheck.provider(com.caltavik.android.di.ProvideFeaturedCategoryDaoFactory.create(databaseDaoModule, mTDatabaseProvider));
        this.accreditationAggregateDaoProvider = DoubleCheck.provider(com.caltavik.android.di.ProvideAccreditationAggregateDaoFactory.create(databaseDaoModule, mTDatabaseProvider));
        this.accreditationDaoProvider = DoubleCheck.provider(com.caltavik.android.di.ProvideAccreditationDaoFactory.create(databaseDaoModule, mTDatabaseProvider));
        // The entity local source is built from sixteen of the DAO singletons above, seriesDao
        // among them, so it and the series source read through the same DAO instance.
        this.entityLocalDataSourceProvider = DoubleCheck.provider(com.caltavik.android.datasource.entity.DaoBundleFactory.create(entityLearnerDaoProvider, entityVersionedDataDaoProvider, entityDaoProvider, coachingDaoProvider, gamificationEntityDaoProvider, levelDaoProvider, seriesDaoProvider, topicDaoProvider, courseDaoProvider, mapConfigDaoProvider, learningObjectDaoProvider, tagResourceRelationshipDaoProvider, entityParentDaoProvider, featuredCategoryDaoProvider, accreditationAggregateDaoProvider, accreditationDaoProvider));
        this.entityApiProvider = DoubleCheck.provider(com.caltavik.android.di.EntityApiFactory.create(apiModule, retrofitProvider));
        // The remote entity source shares the sync fetcher and calls EntityApi with the session.
        this.entityRemoteDataSourceProvider = DoubleCheck.provider(com.caltavik.android.datasource.entity.EntityDataSourceFactory.create((Provider) syncFetcherImplProvider, entityApiProvider, userSessionProvider));
        // EntityRepository joins the local and remote entity sources; the same SyncDbHelper
        // singleton fills two of its arguments, and the sync fetcher is shared with the remote
        // source.
        this.entityRepositoryProvider = DoubleCheck.provider(com.caltavik.android.datasource.entity.EntityRepositoryFactory.create((Provider) entityLocalDataSourceProvider, (Provider) entityRemoteDataSourceProvider, (Provider) syncDbHelperProvider, (Provider) syncDbHelperProvider, gsonProvider, (Provider) syncFetcherImplProvider));
        // ErrorMapper is built over Gson; the dirty sync manager, the sync manager and two sync
        // workers take it.
        this.errorMapperProvider = DoubleCheck.provider(com.caltavik.android.core.support.ErrorMapperFactory.create(gsonProvider));
        // EntityUpdateNotifier uses the context, the session and the shared router.
        this.entityUpdateNotifierProvider = DoubleCheck.provider(com.caltavik.android.sync.EntityUpdateNotifierFactory.create(contextProvider, userSessionProvider, deeplinkRouterProvider));
        // LearningObjectDirtySync is built from the user-data and entity DAOs, the dirty-sync
        // repository and EntityUpdateNotifier; the content fragment takes it directly, as does the
        // dirty sync manager below.
        this.learningObjectDirtySyncProvider = DoubleCheck.provider(com.caltavik.android.sync.SyncManagerFactory.create(learningObjectUserDataDaoProvider, entityDaoProvider, dirtySyncRepositoryProvider, entityUpdateNotifierProvider));
        // The app.sync.dirty manager takes the notification, series, entity, media, learner and
        // learning-object sources with the dirty-sync repository, Gson and the error mapper.
        this.dirtySyncManagerProvider = DoubleCheck.provider(app.sync.dirty.DirtySyncManagerFactory.create(dirtySyncRepositoryProvider, (Provider) notificationLocalDataSourceImplProvider, (Provider) seriesRepositoryProvider, pelmeVioHelperProvider, entityRepositoryProvider, gsonProvider, errorMapperProvider, mediaDaoProvider, (Provider) learnerLocalDataSourceImplProvider, (Provider) learningObjectDirtySyncProvider));
        // HighPriorityDirtySync wraps the app.sync.dirty manager so the manager-level one below
        // can be built on it.
        this.highPriorityDirtySyncProvider = DoubleCheck.provider(com.caltavik.sync.service.network.HighPriorityDirtySyncFactory.create((Provider) dirtySyncManagerProvider));
        // The manager-level DirtySyncManager is built on HighPriorityDirtySync; content view
        // models, home, series, file and assessment screens take this one.
        this.managerDirtySyncManagerProvider = DoubleCheck.provider(com.caltavik.sync.manager.SyncServiceFactory.create(contextProvider, (Provider) syncRepositoryProvider, syncComponentProvider, gsonProvider, highPriorityDirtySyncProvider));
        this.userActivityDaoProvider = DoubleCheck.provider(com.caltavik.android.di.ProvideUserActivityDaoFactory.create(databaseDaoModule, mTDatabaseProvider));
        this.userDaoProvider = DoubleCheck.provider(com.caltavik.android.di.UserDaoFactory.create(databaseDaoModule, mTDatabaseProvider));
        // SyncManagerImpl combines the fetch-side sync repository, the manager-level dirty sync
        // and many DAOs.
        this.syncManagerImplProvider = DoubleCheck.provider(com.caltavik.sync.manager.SyncManagerFactory.create(eventBusProvider, contextProvider, gsonProvider, (Provider) fetchSyncRepositoryProvider, coachingMissionRlrDaoProvider, entityDaoProvider, reviewerSummaryDaoProvider, coachingMissionEntitySummaryDaoProvider, (Provider) managerDirtySyncManagerProvider, userActivityDaoProvider, errorMapperProvider, userDaoProvider, learnerAccountDaoProvider, featuredCategoryDaoProvider));
        // One download DAO for the download controller, the DAO-backed learning-object source and
        // the settings view model.
        this.downloadDaoProvider = DoubleCheck.provider(com.caltavik.android.di.ProvideDownloaderFactory.create(databaseDaoModule, mTDatabaseProvider));
        // NetworkChangeReceiver is shared by search, dashboards, home activities and the
        // application itself.
        this.networkChangeReceiverProvider = DoubleCheck.provider(com.caltavik.android.core.receivers.NetworkChangeReceiverFactory.create(contextProvider));
        // The download controller uses the default DownloadConfig. Its status callback calls
        // contentDownloaderProvider, which is assigned near the end of initialize(); the lambda
        // reads the field only when a status arrives, and returns Unit.INSTANCE because the
        // callback is a Kotlin function type.
        this.downloadControllerProvider = DoubleCheck.provider((Provider<com.caltavik.downloader.DownloadController>) () -> new DownloadController(contextProvider.get(), DownloadConfig.Companion.newBuilder().build(), downloadDaoProvider.get(), networkChangeReceiverProvider.get(), state -> { contentDownloaderProvider.get().handleDownloadStatus(state); return Unit.INSTANCE; }));
        // CancelApiCallsHelper gets both HTTP clients, the sync manager and the download
        // controller.
        this.cancelApiCallsHelperProvider = DoubleCheck.provider(com.caltavik.android.util.CancelApiCallsHelperFactory.create(okHttpClientsProvider, (Provider) syncManagerImplProvider, downloadControllerProvider, contextProvider));
        // Built with the application context; the same FelixSdkHelper goes to logout, the daily
        // sync worker and the reviewer home.
        this.felixSdkHelperProvider = DoubleCheck.provider((Provider<com.caltavik.android.FelixSdkHelper>) () -> new FelixSdkHelper(contextProvider.get()));
        // FullSyncController reads only the Rx preferences; logout, the daily sync worker, the
        // reviewer home and the reviewer dashboards share it.
        this.fullSyncControllerProvider = DoubleCheck.provider(com.caltavik.sync.manager.FullSyncControllerFactory.create(rxSharedPreferencesProvider));
        // Logout tells the server through the profile repository (its remote source), as ProfileRepository.observeStatus does.
        Provider<com.caltavik.android.datasource.profile.ProfileRepository> profileRepositoryProvider = DoubleCheck.provider(com.caltavik.android.datasource.profile.ProfileRepositoryFactory.create((Provider) com.caltavik.android.datasource.profile.ContextDataSourceFactory.create(contextProvider, com.caltavik.android.di.ProvideProfileApiFactory.create(apiModule, retrofitProvider), gsonProvider, userSessionProvider), (Provider) learnerLocalDataSourceImplProvider, (Provider) loginRepositoryProvider, userSessionProvider));
        // The field gets the same DoubleCheck object as the local above, so the home,
        // change-password, feedback, manager search, profile edit and role-play screens share the
        // repository that logout uses.
        this.profileRepositoryProvider = profileRepositoryProvider;
        // LogoutUseCase takes the database, preferences, accounts, push handling, DeeplinkRouter
        // and the cancel helper among others.
        this.logoutUseCaseProvider = DoubleCheck.provider(com.caltavik.android.login.LogoutUseCase_Factory.create((Provider) profileRepositoryProvider, pushNotificationHandlerProvider, deeplinkRouterProvider, mTDatabaseProvider, rxSharedPreferencesProvider, accountRepositoryProvider, userSessionProvider, gsonProvider, languageHolderProvider, cancelApiCallsHelperProvider, contextProvider, felixSdkHelperProvider, fullSyncControllerProvider));
        // BranchResponseLoader pairs DeeplinkRouter with the Rx preferences in which the router
        // keeps its BRANCH_PAYLOAD entry.
        this.branchResponseLoaderProvider = DoubleCheck.provider(com.caltavik.android.splash.BranchResponseLoaderFactory.create(deeplinkRouterProvider, rxSharedPreferencesProvider));
        // Not wrapped in DoubleCheck: each get() calls GoogleSignInHelperFactory.create() again,
        // for splash, login options, settings and the sync status helper.
        this.googleSignInHelperProvider = () -> com.caltavik.android.login.GoogleSignInHelperFactory.create();
        // AssessmentServiceClient is one singleton shared by the splash view model, the alarm
        // receiver's injector, the assessment screen and the assessment drawer.
        this.assessmentServiceClientProvider = DoubleCheck.provider(com.caltavik.android.modules.entity.details.assessment.service.AssessmentServiceClientFactory.create(contextProvider, coachingDaoProvider, gamificationEntityDaoProvider));
        // The splash view model gathers root checks, session, router, login, learner, logout,
        // remote config, accounts, link loading, sign-in and assessment state.
        this.splashViewModelProvider = com.caltavik.android.splash.SplashViewModelFactory.create(deviceRootHelperProvider, userSessionProvider, deeplinkRouterProvider, rxSharedPreferencesProvider, splashInteractorProvider, (Provider) loginRepositoryProvider, (Provider) learnerLocalDataSourceImplProvider, logoutUseCaseProvider, remoteConfigCheckerProvider, accountRepositoryProvider, branchResponseLoaderProvider, googleSignInHelperProvider, assessmentServiceClientProvider);
        // DeeplinkNavigator reads the same preference store and router as DeeplinkRouter itself;
        // only the splash activity receives it.
        this.deeplinkNavigatorProvider = DoubleCheck.provider((Provider<com.caltavik.android.splash.DeeplinkNavigator>) () -> new DeeplinkNavigator(rxSharedPreferencesProvider.get(), gsonProvider.get(), deeplinkRouterProvider.get(), userSessionProvider.get()));
        // The login screens' graph
        this.eSignApiProvider = DoubleCheck.provider(com.caltavik.android.di.ESignApiFactory.create(apiModule, retrofitProvider));
        // The e-sign remote source serves the password fragment's view model, the login activity's
        // view model and the e-sign sheets.
        this.eSignRemoteDataSourceImplProvider = DoubleCheck.provider(com.caltavik.android.datasource.features.esign.ESignRemoteDataSourceImplFactory.create(eSignApiProvider, rxSharedPreferencesProvider, companySettingConverterProvider, userSessionProvider));
        // The APP_DOWN error provider goes to the login activity, the home view model and the
        // content detail view model.
        this.appDownErrorProviderProvider = DoubleCheck.provider(com.caltavik.android.sync.AppDownErrorProviderFactory.create(errorEventBusProvider));
        // AppSupportConfig reads the Rx store and resources; the login, profile and settings
        // screens use it.
        this.appSupportConfigProvider = DoubleCheck.provider(com.caltavik.android.AppSupportConfigFactory.create(rxSharedPreferencesProvider, resourceProviderProvider));
        // BuildInfo has no inputs and is used by the login web page's view model.
        this.buildInfoProvider = DoubleCheck.provider(com.caltavik.android.util.BuildInfoFactory.create());
        // The learning page's view model reads the login repository delegate, the Rx store and the
        // support config.
        this.learningFragmentViewModelProvider = com.caltavik.android.login.learning.LearningViewModelFactory.create((Provider) loginRepositoryProvider, rxSharedPreferencesProvider, appSupportConfigProvider);
        this.forgotUrlFragmentViewModelProvider = com.caltavik.android.login.forgoturl.ForgotUrlViewModelFactory.create((Provider) loginRepositoryProvider);
        // The setup view model takes SyncManagerImpl and SyncFetcherImpl along with the session
        // and preferences.
        this.setupFragmentViewModelProvider = com.caltavik.android.login.setup.SetupFragmentViewModel_Factory.create((Provider) syncManagerImplProvider, rxSharedPreferencesProvider, userSessionProvider, (Provider) syncFetcherImplProvider);
        // The home and content screens' graph
        this.badgeCountDataSourceImplProvider = DoubleCheck.provider((Provider<com.caltavik.android.datasource.features.badge.BadgeCountDataSourceImpl>) () -> new com.caltavik.android.datasource.features.badge.BadgeCountDataSourceImpl(rxSharedPreferencesProvider.get(), companySettingConverterProvider.get(), notificationLocalDataSourceImplProvider.get()));
        // LastSeenTracker has no inputs; one instance is shared by the home activity view model,
        // the dashboard web view fragment and that fragment's view model, so state one records is
        // visible to the others.
        this.lastSeenTrackerProvider = DoubleCheck.provider((Provider<com.caltavik.android.modules.dashboard.LastSeenTracker>) () -> new com.caltavik.android.modules.dashboard.LastSeenTracker());
        // The asset hub web view cache is likewise one instance for the home activity view model,
        // the asset hub fragment and its view model.
        this.assetHubWebViewCachingProvider = DoubleCheck.provider((Provider<com.caltavik.android.modules.asset.AssetHubWebViewCaching>) () -> new com.caltavik.android.modules.asset.AssetHubWebViewCaching());
        // The home activity view model takes badge counts, the last-seen tracker, the asset hub
        // cache, notifications, dirty sync, push handling, profile and APP_DOWN errors.
        this.homeActivityViewModelProvider = com.caltavik.android.modules.home.HomeActivityViewModelFactory.create((Provider) badgeCountDataSourceImplProvider, rxSharedPreferencesProvider, lastSeenTrackerProvider, assetHubWebViewCachingProvider, (Provider) notificationRepositoryProvider, (Provider) managerDirtySyncManagerProvider, pushNotificationHandlerProvider, resourceProviderProvider, (Provider) profileRepositoryProvider, userSessionProvider, appDownErrorProviderProvider);
        // The learner home uses this navigator; the reviewer home replaces it after the base
        // injection.
        this.homeNavigatorImplProvider = DoubleCheck.provider(com.caltavik.android.modules.home.HomeNavigatorImplFactory.getInstance());
        this.uploadRequestDaoProvider = DoubleCheck.provider(com.caltavik.android.di.ProvideUploadRequestDaoFactory.create(databaseDaoModule, mTDatabaseProvider));
        // The local upload source reads the upload-request and media DAOs.
        this.localUploadDataSourceProvider = DoubleCheck.provider(com.caltavik.android.datasource.features.upload.LocalUploadDataSourceFactory.create(uploadRequestDaoProvider, mediaDaoProvider));
        this.mediaConversionApiProvider = DoubleCheck.provider(com.caltavik.android.di.ProvideUploadApiFactory.create(apiModule, retrofitProvider));
        // The remote upload source uses the media conversion API and the session.
        this.remoteUploadDataSourceProvider = DoubleCheck.provider(com.caltavik.android.datasource.features.upload.RemoteUploadDataSourceFactory.create(mediaConversionApiProvider, userSessionProvider));
        // The composite source joins the local and remote upload sources; the upload controller
        // and the upload request manager both take it.
        this.compositeUploadDataSourceProvider = DoubleCheck.provider(com.caltavik.android.datasource.features.upload.CompositeUploadDataSourceFactory.create((Provider) localUploadDataSourceProvider, (Provider) remoteUploadDataSourceProvider));
        this.awsTransferUploaderProvider = DoubleCheck.provider(com.caltavik.android.di.ContextHelperFactory.create(uploadModule, contextProvider));
        // The upload controller uses the context, the composite source and the transfer uploader.
        this.awsUploadControllerProvider = DoubleCheck.provider(com.caltavik.android.uploader.service.AwsUploadControllerFactory.create(contextProvider, compositeUploadDataSourceProvider, awsTransferUploaderProvider));
        // The upload module wraps the upload controller into the UploadController singleton that
        // the upload worker receives.
        this.uploadControllerProvider = DoubleCheck.provider(com.caltavik.android.di.UploadControllerFactory.create(uploadModule, awsUploadControllerProvider));
        // UploadRequestManager is shared by the home activities and the reviewer's submission and
        // mission review screens.
        this.uploadRequestManagerProvider = DoubleCheck.provider(com.caltavik.android.uploader.service.UploadRequestManagerFactory.create(contextProvider, userSessionProvider, compositeUploadDataSourceProvider, uploadControllerProvider));
        // The feedback config helper reads both preference forms, Gson, the session and remote
        // config.
        this.feedbackConfigHelperProvider = DoubleCheck.provider(com.caltavik.android.feedback.FeedbackManager_Factory.create(gsonProvider, sharedPreferencesProvider, userSessionProvider, remoteConfigCheckerProvider, rxSharedPreferencesProvider));
        // The dialog controller built on that helper goes into the sync status helper.
        this.feedbackDialogControllerProvider = DoubleCheck.provider(com.caltavik.android.feedback.FeedbackPresenter_Factory.create(feedbackConfigHelperProvider, userSessionProvider, (Provider) learnerLocalDataSourceImplProvider));
        // Retrofit.create builds the coaching API proxy once, at the first get(); the remote
        // learning-object and mission sources share it.
        this.coachingApiProvider = DoubleCheck.provider((Provider<com.caltavik.android.api.coaching.CoachingApi>) () -> retrofitProvider.get().create(com.caltavik.android.api.coaching.CoachingApi.class));
        // The remote learning-object source, built with the sync fetcher, session and coaching
        // API.
        this.learningObjectRepositoryProvider = DoubleCheck.provider(com.caltavik.android.datasource.learningobject.SyncDataSourceFactory.create((Provider) syncFetcherImplProvider, userSessionProvider, coachingApiProvider));
        this.quizDaoProvider = DoubleCheck.provider(com.caltavik.android.di.QuizDaoFactory.create(databaseDaoModule, mTDatabaseProvider));
        this.topicLearningObjectDaoProvider = DoubleCheck.provider(com.caltavik.android.di.ProvideTopicLearningObjectDaoFactory.create(databaseDaoModule, mTDatabaseProvider));
        this.optionsDaoProvider = DoubleCheck.provider(com.caltavik.android.di.OptionsDaoFactory.create(databaseDaoModule, mTDatabaseProvider));
        // The DAO-backed learning-object source, built from fourteen DAO, database and preference
        // providers; its download DAO is the one the download controller uses.
        this.learningObjectRepositoryImplProvider = DoubleCheck.provider(com.caltavik.android.datasource.learningobject.LearningObjectDataSourceFactory.create(courseDaoProvider, learningObjectDaoProvider, learningObjectUserDataDaoProvider, mediaDaoProvider, gamificationEntityDaoProvider, quizDaoProvider, topicDaoProvider, entityDaoProvider, topicLearningObjectDaoProvider, optionsDaoProvider, levelDaoProvider, downloadDaoProvider, mTDatabaseProvider, rxSharedPreferencesProvider));
        // CombinedContentDataSource joins the remote and the DAO-backed learning-object sources;
        // content view models, submission workers and the content downloader use it.
        this.combinedContentDataSourceProvider = DoubleCheck.provider(com.caltavik.android.datasource.learningobject.CombinedContentDataSourceFactory.create((Provider) learningObjectRepositoryProvider, (Provider) learningObjectRepositoryImplProvider));
        // QualitySettings comes from a static factory and is read only by the content downloader.
        this.qualitySettingsProvider = DoubleCheck.provider((Provider<com.caltavik.android.quality.QualitySettings>) () -> com.caltavik.android.quality.QualitySettingsProvider.create());
        this.titleNumbererProvider = DoubleCheck.provider(com.caltavik.android.util.TitleNumbererFactory.create(resourceProviderProvider));
        // ContentDownloader is the download controller's callback target; built after the
        // controller, it is found through this field when the first status arrives.
        this.contentDownloaderProvider = DoubleCheck.provider(com.caltavik.android.util.VideoPlayerFactory.create((Provider) combinedContentDataSourceProvider, qualitySettingsProvider, contextProvider, userSessionProvider));
        // The search screens' graph: the local search first, then the server's.
        this.recentSearchDaoProvider = DoubleCheck.provider(com.caltavik.android.di.RecentSearchDaoFactory.create(databaseDaoModule, mTDatabaseProvider));
        // The featured-category tag-series DAO is read only by the local search source.
        this.featuredCategoryTagSeriesDaoProvider = DoubleCheck.provider(com.caltavik.android.di.ProvideFeaturedCategoryTagSeriesDaoFactory.create(databaseDaoModule, mTDatabaseProvider));
        // The search API rides the authenticated Retrofit.
        this.searchApiProvider = DoubleCheck.provider(com.caltavik.android.di.ProvideSearchApiFactory.create(apiModule, retrofitProvider));
        // The local search source reads the recent-search, tag, featured-category and parent DAOs
        // and reuses the entity, series and DAO-backed learning-object repositories.
        this.searchRepositoryImplProvider = DoubleCheck.provider(com.caltavik.android.datasource.search.SearchRepositoryImplFactory.create(recentSearchDaoProvider, coachingMissionRlrDaoProvider, tagResourceRelationshipDaoProvider, featuredCategoryTagSeriesDaoProvider, entityParentDaoProvider, (Provider) entityRepositoryProvider, (Provider) seriesRepositoryProvider, (Provider) learningObjectRepositoryImplProvider, userSessionProvider, networkChangeReceiverProvider));
        // The remote search source shares the sync fetcher and Gson.
        this.searchRemoteDataSourceProvider = DoubleCheck.provider(com.caltavik.android.datasource.search.SearchServiceFactory.create((Provider) syncFetcherImplProvider, searchApiProvider, userSessionProvider, gsonProvider));
        // Joins the two search sources into the repository given to the search screens.
        this.searchDataRepositoryProvider = DoubleCheck.provider(com.caltavik.android.datasource.search.SearchDataPairFactory.create((Provider) searchRepositoryImplProvider, (Provider) searchRemoteDataSourceProvider));
        // Runs last because the mission graph takes providers assigned above, such as the media
        // conversion API, push handler, coaching API and SyncDbHelper; moved earlier, its
        // factories would capture null fields.
        initializeMissionSubmission();
    }

    /**
     * The mission submission workers' graph: the submission data sources, the submission uploader
     * and its scheduler, and the mission repository.
     */
    private void initializeMissionSubmission() {
        // The submission and submission-parent DAOs feed the submission package's local upload
        // source.
        this.submissionDaoProvider = DoubleCheck.provider(com.caltavik.android.di.SubmissionDaoFactory.create(databaseDaoModule, mTDatabaseProvider));
        this.submissionParentDaoProvider = DoubleCheck.provider(com.caltavik.android.di.SubmissionParentDaoFactory.create(databaseDaoModule, mTDatabaseProvider));
        // The coaching mission session DAO goes to the submission source and twice to the coaching
        // mission repository below.
        this.coachingMissionSessionDaoProvider = DoubleCheck.provider(com.caltavik.android.di.DaoFactory.create(databaseDaoModule, mTDatabaseProvider));
        // This field holds the submission package's local upload source, built over submission,
        // media, parent and session DAOs and the session.
        this.submissionRepositoryProvider = DoubleCheck.provider(com.caltavik.android.datasource.submission.LocalUploadDataSourceFactory.create(submissionDaoProvider, mediaDaoProvider, submissionParentDaoProvider, coachingMissionSessionDaoProvider, userSessionProvider));
        // Uses the same media conversion API singleton as the upload chain in initialize().
        this.submissionRemoteUploadDataSourceProvider = DoubleCheck.provider(com.caltavik.android.datasource.submission.RemoteUploadDataSourceFactory.create(mediaConversionApiProvider, userSessionProvider));
        // RoutingUploadDataSource joins the local and remote submission sources; each mission
        // submission worker receives it as its submission data source.
        this.routingUploadDataSourceProvider = DoubleCheck.provider(com.caltavik.android.datasource.submission.RoutingUploadDataSourceFactory.create((Provider) submissionRepositoryProvider, (Provider) submissionRemoteUploadDataSourceProvider));
        // AWSManager is built with the application context and used only by the submission
        // uploader.
        this.aWSManagerProvider = DoubleCheck.provider((Provider<com.caltavik.android.uploader.aws2.AWSManager>) () -> new com.caltavik.android.uploader.aws2.AWSManager(contextProvider.get()));
        // The submission uploader singleton: the single-upload and processing workers both receive
        // it, so they hold one upload state.
        this.uploadControllerImplProvider = DoubleCheck.provider(com.caltavik.android.submission.upload.SubmissionUploaderFactory.create(contextProvider, userSessionProvider, routingUploadDataSourceProvider, aWSManagerProvider, pushNotificationHandlerProvider));
        // Built over the uploader, the session and the routing source; this result is not cached
        // by DoubleCheck.
        this.submissionUploadSchedulerProvider = com.caltavik.android.modules.mission.submission.SubmissionUploaderFactory.create((Provider) uploadControllerImplProvider, userSessionProvider, (Provider) routingUploadDataSourceProvider);
        this.coachingMissionFormDaoProvider = DoubleCheck.provider((Provider<com.caltavik.android.database.coachingmissionform.CoachingMissionFormDao>) () -> databaseDaoModule.provideCoachingMissionFormDao(mTDatabaseProvider.get()));
        this.missionDraftDaoProvider = DoubleCheck.provider((Provider<com.caltavik.android.database.mission.submission.MissionDraftDao>) () -> databaseDaoModule.provideMissionDraftDao(mTDatabaseProvider.get()));
        this.coachingMissionSectionDaoProvider = DoubleCheck.provider(com.caltavik.android.di.CoachingMissionSectionDaoFactory.create(databaseDaoModule, mTDatabaseProvider));
        this.coachingMissionEvalParamDaoProvider = DoubleCheck.provider((Provider<com.caltavik.android.database.coaching.mission.evalparam.CoachingMissionEvalParamDao>) () -> databaseDaoModule.provideCoachingMissionEvalParamDao(mTDatabaseProvider.get()));
        this.coachingMissionEvalParamUserDaoProvider = DoubleCheck.provider((Provider<com.caltavik.android.database.coaching.mission.evalparam.CoachingMissionEvalParamUserDao>) () -> databaseDaoModule.provideCoachingMissionEvalParamUserDao(mTDatabaseProvider.get()));
        this.coachingMissionReviewerSessionDaoProvider = DoubleCheck.provider(com.caltavik.android.di.CoachingMissionReviewerSessionDaoFactory.create(databaseDaoModule, mTDatabaseProvider));
        this.coachingMissionFormUserDaoProvider = DoubleCheck.provider((Provider<com.caltavik.android.database.coachingmissionform.CoachingMissionFormUserDao>) () -> databaseDaoModule.provideCoachingMissionFormUserDao(mTDatabaseProvider.get()));
        this.coachingMissionSectionUserDaoProvider = DoubleCheck.provider(com.caltavik.android.di.CoachingMissionSectionUserDaoFactory.create(databaseDaoModule, mTDatabaseProvider));
        this.learnerActivityDaoProvider = DoubleCheck.provider(com.caltavik.android.di.ProvideLearnerActivityDaoFactory.create(databaseDaoModule, mTDatabaseProvider));
        this.submissionStatusDaoProvider = DoubleCheck.provider((Provider<com.caltavik.android.database.mission.submission.SubmissionStatusDao>) () -> databaseDaoModule.provideSubmissionStatusDao(mTDatabaseProvider.get()));
        // The coaching mission repository is built from twenty-three providers, mostly mission
        // DAOs; the session DAO fills two of its parameters.
        this.coachingMissionRepositoryProvider = DoubleCheck.provider(com.caltavik.android.datasource.mission.MissionRepositoryFactory.create(coachingMissionFormDaoProvider, missionDraftDaoProvider, coachingMissionSectionDaoProvider, coachingMissionEvalParamDaoProvider, coachingMissionSessionDaoProvider, coachingMissionEvalParamUserDaoProvider, coachingMissionReviewerSessionDaoProvider, coachingMissionRlrDaoProvider, coachingMissionSessionDaoProvider, coachingMissionFormUserDaoProvider, coachingMissionSectionUserDaoProvider, reviewerSummaryDaoProvider, coachingMissionEntitySummaryDaoProvider, mediaDaoProvider, entityLearnerDaoProvider, userDaoProvider, userSessionProvider, entityVersionedDataDaoProvider, learnerActivityDaoProvider, (Provider) syncDbHelperProvider, gsonProvider, userActivityDaoProvider, submissionStatusDaoProvider));
        // The remote mission source reads cached company settings, the coaching API, the session,
        // the sync fetcher and Gson.
        this.missionRemoteDataSourceProvider = DoubleCheck.provider(com.caltavik.android.datasource.mission.MissionSyncFactory.create(rxSharedPreferencesProvider, companySettingConverterProvider, coachingApiProvider, userSessionProvider, (Provider) syncFetcherImplProvider, gsonProvider));
        // MissionRepository joins the coaching mission repository with the remote mission source;
        // the start-session and submit workers and the mission screens take it.
        this.missionRepositoryProvider = DoubleCheck.provider(com.caltavik.android.datasource.mission.MissionDetailFactory.create((Provider) coachingMissionRepositoryProvider, (Provider) missionRemoteDataSourceProvider, userSessionProvider, gsonProvider));
    }

    /**
     * The view models by their class, for the factory the screens take their view models from.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelProviders() {
        // A new map on each call, so contentViewModels and the review screens can add entries
        // without touching maps held by other factories.
        Map<Class<? extends ViewModel>, Provider<ViewModel>> providers = new LinkedHashMap<>();
        // Entries read from fields keep their scoping: these view model providers are unscoped,
        // while the repositories they read are component singletons.
        providers.put(SplashViewModel.class, (Provider) splashViewModelProvider);
        providers.put(LearningFragmentViewModel.class, (Provider) learningFragmentViewModelProvider);
        providers.put(ForgotUrlFragmentViewModel.class, (Provider) forgotUrlFragmentViewModelProvider);
        providers.put(SetupFragmentViewModel.class, (Provider) setupFragmentViewModelProvider);
        providers.put(HomeActivityViewModel.class, (Provider) homeActivityViewModelProvider);
        // A lambda that calls the constructor, so each get() makes a new notification view model
        // over the shared notification source, helper and session.
        providers.put(com.caltavik.android.modules.notification.list.NotificationFragmentViewModel.class, () -> new com.caltavik.android.modules.notification.list.NotificationFragmentViewModel(notificationLocalDataSourceImplProvider.get(), notificationHelperProvider.get(), userSessionProvider.get()));
        // The series details view model takes the series and entity repositories, the sync
        // manager, the dirty sync and the network receiver.
        providers.put(com.caltavik.android.modules.series.details.SeriesDetailsFragmentViewModel.class, (Provider) com.caltavik.android.modules.series.details.SeriesDetailsFragmentViewModel_Factory.create((Provider) seriesRepositoryProvider, (Provider) entityRepositoryProvider, resourceProviderProvider, (Provider) syncManagerImplProvider, userSessionProvider, (Provider) managerDirtySyncManagerProvider, networkChangeReceiverProvider));
        providers.put(com.caltavik.android.modules.profile.view.ProfileFragmentViewModel.class, (Provider) com.caltavik.android.modules.profile.view.ProfileFragmentViewModel_Factory.create(userSessionProvider, rxSharedPreferencesProvider, (Provider) profileDataSourceImplProvider, (Provider) syncFetcherImplProvider));
        providers.put(com.caltavik.android.modules.performance.PerformanceFragmentViewModel.class, (Provider) com.caltavik.android.modules.performance.PerformanceFragmentViewModel_Factory.create());
        // The performance repository and its local source are built inline for this entry on each
        // call, not wrapped in DoubleCheck.
        providers.put(com.caltavik.android.modules.performance.overview.PerformanceOverviewFragmentViewModel.class, (Provider) com.caltavik.android.modules.performance.overview.PerformanceOverviewFragmentViewModelFactory.create((Provider) com.caltavik.android.datasource.performance.PerformanceRepositoryImplFactory.create((Provider) com.caltavik.android.datasource.performance.PerformanceLocalDataSourceImplFactory.create(seriesDaoProvider, entityDaoProvider, sharedPreferencesProvider, learnerProfileDaoProvider), (Provider) learnerLocalDataSourceImplProvider), (Provider) entityRepositoryProvider, networkChangeReceiverProvider, resourceProviderProvider, userSessionProvider));
        // The entity list view model reads the entity local source directly, not the repository.
        providers.put(com.caltavik.android.modules.entity.list.EntityListFragmentViewModel.class, (Provider) com.caltavik.android.modules.entity.list.EntityListFragmentViewModelFactory.create((Provider) entityLocalDataSourceProvider));
        // Each get() constructs a new RecentlyAssignedDataSourceImpl from the entity and series
        // DAO singletons; the dashboard's creator does the same.
        providers.put(com.caltavik.android.modules.dashboard.assigned.RecentlyAssignedViewModel.class, (Provider) com.caltavik.android.modules.dashboard.assigned.RecentlyAssignedViewModelFactory.create(() -> new com.caltavik.android.datasource.recentlyassigned.RecentlyAssignedDataSourceImpl(entityDaoProvider.get(), seriesDaoProvider.get())));
        // The coaching form view model reads the mission repository and combined content.
        providers.put(com.caltavik.android.reviewer.form.CoachingFormViewModel.class, (Provider) com.caltavik.android.reviewer.form.CoachingFormViewModelFactory.create((Provider) missionRepositoryProvider, (Provider) combinedContentDataSourceProvider, userSessionProvider));
        providers.put(com.caltavik.android.modules.profile.password.change.ChangePasswordFragmentViewModel.class, (Provider) com.caltavik.android.modules.profile.password.change.ChangePasswordViewModelFactory.create((Provider) loginRepositoryProvider, (Provider) profileRepositoryProvider, userSessionProvider, rxSharedPreferencesProvider, companySettingConverterProvider));
        providers.put(com.caltavik.android.modules.profile.feedback.SendFeedbackFragmentViewModel.class, (Provider) com.caltavik.android.modules.profile.feedback.SendFeedbackViewModelFactory.create((Provider) profileRepositoryProvider, (Provider) profileDataSourceImplProvider, (Provider) learnerLocalDataSourceImplProvider));
        providers.put(com.caltavik.android.modules.profile.search.managers.SearchManagersBottomSheetFragmentViewModel.class, (Provider) com.caltavik.android.modules.profile.search.managers.SearchManagersBottomSheetFragmentViewModelFactory.create((Provider) profileRepositoryProvider, resourceProviderProvider));
        // Each get() constructs a settings view model over the download controller, the download
        // DAO, the Rx store and the support config.
        providers.put(com.caltavik.android.modules.profile.settings.SettingsFragmentViewModel.class, () -> new com.caltavik.android.modules.profile.settings.SettingsFragmentViewModel(downloadControllerProvider.get(), downloadDaoProvider.get(), rxSharedPreferencesProvider.get(), appSupportConfigProvider.get()));
        // The hall of fame's view models; their leaderboard source is the server's, and keeps the opt state it answers in the cached company settings.
        Provider<com.caltavik.android.datasource.modules.leaderboard.repository.LeaderboardDataSource> leaderboardDataSourceProvider = (Provider) com.caltavik.android.datasource.modules.leaderboard.repository.CombinedLeaderboardDataSourceFactory.create((Provider) com.caltavik.android.datasource.modules.leaderboard.repository.LocalLeaderboardDataSourceFactory.create(rxSharedPreferencesProvider, companySettingConverterProvider), (Provider) com.caltavik.android.datasource.modules.leaderboard.repository.RemoteLeaderboardDataSourceFactory.create(com.caltavik.android.di.ProvideLeaderboardApiFactory.create(apiModule, retrofitProvider), userSessionProvider, (Provider) loginRepositoryProvider));
        // The three hall-of-fame entries receive the same leaderboard source provider built just
        // above for this map.
        providers.put(com.caltavik.android.modules.hof.HOFViewModel.class, (Provider) com.caltavik.android.modules.hof.HOFViewModelFactory.create(leaderboardDataSourceProvider, (Provider) loginRepositoryProvider, userSessionProvider));
        providers.put(com.caltavik.android.modules.hof.aggrigated.AggregatedLeaderboardFragmentViewModel.class, (Provider) com.caltavik.android.modules.hof.aggrigated.AggregatedLeaderboardViewModelFactory.create((Provider) entityRepositoryProvider, leaderboardDataSourceProvider, userSessionProvider, resourceProviderProvider));
        providers.put(com.caltavik.android.modules.hof.leaderboard.LeaderboardFragmentViewModel.class, (Provider) com.caltavik.android.modules.hof.leaderboard.LeaderboardViewModelFactory.create((Provider) entityRepositoryProvider, leaderboardDataSourceProvider, resourceProviderProvider, userSessionProvider));
        // The mission analytics holder comes from MissionAnalyticsHolderFactory.getInstance() in
        // each mission entry.
        providers.put(com.caltavik.android.modules.mission.vop.draft.VoiceOverPPTDraftFragmentViewModel.class, (Provider) com.caltavik.android.modules.mission.vop.draft.VoiceOverPPTDraftFragmentViewModel_Factory.create(missionDraftDaoProvider, com.caltavik.android.analytics.mission.MissionAnalyticsHolderFactory.getInstance()));
        // SubmitMissionWorkerFactory.create(...) is built separately for each mission entry, with
        // the same arguments each time.
        providers.put(com.caltavik.android.modules.mission.emailandtask.EmailTaskEditorViewModel.class, (Provider) com.caltavik.android.modules.mission.emailandtask.EmailTaskEditorViewModelFactory.create((Provider) missionRepositoryProvider, userSessionProvider, com.caltavik.android.analytics.mission.MissionAnalyticsHolderFactory.getInstance(), com.caltavik.android.modules.mission.submission.SubmitMissionWorkerFactory.create((Provider) routingUploadDataSourceProvider, userSessionProvider, contextProvider, submissionUploadSchedulerProvider, pushNotificationHandlerProvider, (Provider) combinedContentDataSourceProvider, (Provider) missionRepositoryProvider), contextProvider));
        providers.put(com.caltavik.android.modules.mission.vop.record.VoiceOverPPTRecordingFragmentViewModel.class, (Provider) com.caltavik.android.modules.mission.vop.record.VoiceOverViewModelFactory.create(resourceProviderProvider, (Provider) missionRepositoryProvider, userSessionProvider, com.caltavik.android.analytics.mission.MissionAnalyticsHolderFactory.getInstance(), com.caltavik.android.modules.mission.submission.SubmitMissionWorkerFactory.create((Provider) routingUploadDataSourceProvider, userSessionProvider, contextProvider, submissionUploadSchedulerProvider, pushNotificationHandlerProvider, (Provider) combinedContentDataSourceProvider, (Provider) missionRepositoryProvider)));
        providers.put(com.caltavik.android.modules.mission.roleplay.RolePlayRecordingFragmentViewModel.class, (Provider) com.caltavik.android.modules.mission.roleplay.RolePlayRecordingFragmentViewModelProvider.create(resourceProviderProvider, (Provider) missionRepositoryProvider, userSessionProvider, gsonProvider, com.caltavik.android.analytics.mission.MissionAnalyticsHolderFactory.getInstance(), com.caltavik.android.modules.mission.submission.SubmitMissionWorkerFactory.create((Provider) routingUploadDataSourceProvider, userSessionProvider, contextProvider, submissionUploadSchedulerProvider, pushNotificationHandlerProvider, (Provider) combinedContentDataSourceProvider, (Provider) missionRepositoryProvider), (Provider) profileRepositoryProvider));
        providers.put(com.caltavik.android.modules.mission.reviewer.MissionLearnerReviewerReviewsFragmentViewModel.class, (Provider) com.caltavik.android.modules.mission.reviewer.MissionLearnerReviewerReviewsFragmentViewModelFactory.create(resourceProviderProvider, (Provider) missionRepositoryProvider, userSessionProvider, (Provider) combinedContentDataSourceProvider, (Provider) loginRepositoryProvider, com.caltavik.android.analytics.mission.MissionAnalyticsHolderFactory.getInstance()));
        return providers;
    }

    /**
     * The view models of the content player's pages (ContentViewRouter's views); their event relay
     * and player data are the content activity's own.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> contentViewModels(Provider<ContentEventRelay> relay, Provider<ContentPlayerDataHolder> data) {
        // Raw Provider locals let one value fit each view model factory's parameter; the compiler
        // no longer checks them, so each argument list must follow its factory's parameter order
        // by hand.
        Provider lo = learningObjectRepositoryImplProvider;
        Provider combined = combinedContentDataSourceProvider;
        Provider sync = managerDirtySyncManagerProvider;
        Provider entity = entityRepositoryProvider;
        // One media cache cleaner provider, over the DAO-backed learning-object source, is given
        // to each content view model in this map.
        Provider cleaner = com.caltavik.android.modules.content.learningobject.MediaCacheCleanerFactory.create(lo);
        // Starts from a fresh viewModelProviders() map, so a content factory also resolves the
        // app's common view models, and the entries added below stay in this map.
        Map<Class<? extends ViewModel>, Provider<ViewModel>> providers = viewModelProviders();
        // Each content view model here takes the caller's relay and data providers, so the pages
        // of one content screen share one event relay and one player data holder; the recorder and
        // review screens pass their own.
        providers.put(com.caltavik.android.modules.content.quiz.multiplechoice.MCViewModel.class, (Provider) com.caltavik.android.modules.content.quiz.multiplechoice.MCViewModelFactory.create(relay, combined, sync, entity, data, cleaner));
        providers.put(com.caltavik.android.modules.content.quiz.truefalse.TrueFalseViewModel.class, (Provider) com.caltavik.android.modules.content.quiz.truefalse.TrueFalseViewModelFactory.create(relay, combined, sync, entity, data, cleaner));
        providers.put(com.caltavik.android.modules.content.quiz.textanswer.TextAnswerViewModel.class, (Provider) com.caltavik.android.modules.content.quiz.textanswer.TextAnswerViewModelFactory.create(relay, combined, sync, entity, data, cleaner));
        providers.put(com.caltavik.android.modules.content.quiz.textfeedback.TextFeedbackViewModel.class, (Provider) com.caltavik.android.modules.content.quiz.textfeedback.TextFeedbackViewModelFactory.create(relay, combined, sync, entity, data, cleaner));
        providers.put(com.caltavik.android.modules.content.quiz.map.MapQuizPlayerViewModel.class, (Provider) com.caltavik.android.modules.content.quiz.map.MapQuizPlayerViewModelFactory.create(relay, combined, sync, entity, data, cleaner));
        // The label quiz also takes the resource provider.
        providers.put(com.caltavik.android.modules.content.quiz.label.LabelViewModel.class, (Provider) com.caltavik.android.modules.content.quiz.label.LabelViewModelFactory.create(relay, combined, sync, resourceProviderProvider, entity, data, cleaner));
        providers.put(com.caltavik.android.modules.content.quiz.poll.PollViewModel.class, (Provider) com.caltavik.android.modules.content.quiz.poll.PollViewModelFactory.create(lo, relay, sync, entity, data, cleaner));
        providers.put(com.caltavik.android.modules.content.quiz.hangman.HangmanViewModel.class, (Provider) com.caltavik.android.modules.content.quiz.hangman.HangmanViewModelFactory.newInstance(lo, relay, sync, entity, data, cleaner));
        providers.put(com.caltavik.android.modules.content.doc.pdf.PDFViewerHomeViewModel.class, (Provider) com.caltavik.android.modules.content.doc.pdf.PDFViewerHomeViewModelFactory.create(lo, relay, sync, userSessionProvider, entity, data, cleaner));
        providers.put(com.caltavik.android.modules.content.doc.pdf.PDFViewModel.class, (Provider) com.caltavik.android.modules.content.doc.pdf.PDFViewModelFactory.create(lo, relay, sync, userSessionProvider, entity, data, cleaner));
        providers.put(com.caltavik.android.modules.content.doc.pdf.PDFResponsiveViewModel.class, (Provider) com.caltavik.android.modules.content.doc.pdf.PDFResponsiveViewModelFactory.create(lo, relay, sync, userSessionProvider, entity, data, cleaner));
        providers.put(com.caltavik.android.modules.content.media.image.ImageViewerViewModel.class, (Provider) com.caltavik.android.modules.content.media.image.ImageViewerViewModelFactory.create(lo, relay, sync, userSessionProvider, entity, data, cleaner));
        // The video view model also takes the authenticated HTTP client, the language holder and
        // remote config.
        providers.put(com.caltavik.android.modules.content.media.video.VideoViewModel.class, (Provider) com.caltavik.android.modules.content.media.video.VideoViewModelFactory.create(lo, relay, sync, okHttpClientProvider, userSessionProvider, resourceProviderProvider, languageHolderProvider, remoteConfigCheckerProvider, entity, data, cleaner));
        // Audio and SCORM below also take the authenticated HTTP client.
        providers.put(com.caltavik.android.modules.content.media.audio.AudioViewModel.class, (Provider) com.caltavik.android.modules.content.media.audio.AudioViewModel_Factory.create(lo, relay, sync, okHttpClientProvider, entity, data, cleaner));
        providers.put(com.caltavik.android.modules.content.media.embded.EmbeddedViewViewModel.class, (Provider) com.caltavik.android.modules.content.media.embded.EmbeddedViewViewModel_Factory.create(lo, relay, sync, entity, data, cleaner));
        providers.put(com.caltavik.android.modules.content.media.scorm.ScormPlayerViewViewModel.class, (Provider) com.caltavik.android.modules.content.media.scorm.ScormPlayerViewViewModel_Factory.create(lo, relay, sync, entity, data, cleaner, okHttpClientProvider, userSessionProvider));
        providers.put(com.caltavik.android.modules.content.media.syndicate.CatalogContentPlayerViewModel.class, (Provider) com.caltavik.android.modules.content.media.syndicate.CatalogContentPlayerViewModelFactory.create(relay, sync, lo, entity, data, cleaner));
        providers.put(com.caltavik.android.modules.content.locked.LockedContentViewModel.class, (Provider) com.caltavik.android.modules.content.locked.LockedContentViewModelFactory.create(lo, relay, sync, entity, data, cleaner));
        providers.put(com.caltavik.android.modules.content.text.TextViewerViewModel.class, (Provider) com.caltavik.android.modules.content.text.TextViewerViewModelFactory.create(lo, relay, sync, entity, data, cleaner));
        providers.put(com.caltavik.android.modules.content.handout.HandoutViewModel.class, (Provider) com.caltavik.android.modules.content.handout.HandoutViewModelFactory.create(lo, relay, sync, entity, data, cleaner));
        providers.put(com.caltavik.android.modules.content.randomize.RandomizeContentViewModel.class, (Provider) com.caltavik.android.modules.content.randomize.RandomizeContentViewModelFactory.create(lo, relay, sync, entity, data, cleaner));
        return providers;
    }

    /**
     * A new factory over a new map on each call; callers call it per activity, fragment or view
     * model creation rather than sharing one.
     */
    private CreatorViewModelFactory viewModelFactory() {
        return new CreatorViewModelFactory(viewModelProviders());
    }

    /**
     * The injector factories by the class they inject.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactories() {
        // Keys are exact classes, since the dispatching injector looks up an instance by its class
        // name; a subclass of a listed activity needs its own entry, and an unlisted class makes
        // the injection fail with IllegalArgumentException.
        Map<Class<?>, Provider<AndroidInjector.Factory<?>>> factories = new LinkedHashMap<>();
        // Each provider makes a new injector factory per lookup; these factories keep no state of
        // their own and read this component's fields.
        factories.put(SplashActivity.class, () -> new SplashActivityInjectorFactory());
        factories.put(LoginActivity.class, () -> new LoginActivityInjectorFactory());
        factories.put(LearnerHomeActivity.class, () -> new LearnerHomeActivityInjectorFactory());
        factories.put(ReviewerHomeActivity.class, () -> new ReviewerHomeActivityInjectorFactory());
        factories.put(ContentDetailActivity.class, () -> new ContentDetailActivityInjectorFactory());
        factories.put(com.caltavik.android.modules.content.detail.fragment.supporteddocument.SupportedDocumentActivity.class, () -> new SupportedDocumentActivityInjectorFactory());
        // The messaging, account and sync adapter services below are injected like the activities.
        factories.put(FirebaseService.class, () -> new FirebaseServiceInjectorFactory());
        factories.put(AccountAuthenticationService.class, () -> new AccountAuthenticationServiceInjectorFactory());
        factories.put(SyncAdapterService.class, () -> new SyncAdapterServiceInjectorFactory());
        // The timed assessment's timer service and the receiver of its alarms, as the system starts them.
        factories.put(com.caltavik.android.modules.entity.details.assessment.service.AssessmentManagerService.class, () -> (com.caltavik.android.di.injector.AssessmentManagerServiceInjector.Builder) instance -> service -> {
            // For the timed assessment service, create(instance) returns an injector that builds a
            // new AssessmentService handler from the component singletons on each injection, then
            // sets the router and entity repository.
            com.caltavik.android.modules.entity.details.assessment.service.AssessmentServiceInjector.injectHandler(service, new com.caltavik.android.modules.entity.details.assessment.service.AssessmentService(application, entityRepositoryProvider.get(), managerDirtySyncManagerProvider.get(), coachingDaoProvider.get(), syncManagerImplProvider.get(), syncFetcherImplProvider.get(), rxSharedPreferencesProvider.get(), sharedPreferencesProvider.get()));
            com.caltavik.android.modules.entity.details.assessment.service.AssessmentServiceInjector.injectDeeplinkUtils(service, deeplinkRouterProvider.get());
            com.caltavik.android.modules.entity.details.assessment.service.AssessmentServiceInjector.injectDataSource(service, entityRepositoryProvider.get());
        });
        // The alarm receiver gets the same AssessmentServiceClient singleton the assessment screen
        // uses, so alarms and the screen act through one client.
        factories.put(com.caltavik.android.modules.entity.details.assessment.receiver.AssessmentAlarmReceiver.class, () -> (com.caltavik.android.di.AssessmentAlarmReceiverSubcomponent.Builder) instance -> receiver -> com.caltavik.android.modules.entity.details.assessment.receiver.AssessmentAlarmReceiverInjector.injectAssessmentManager(receiver, assessmentServiceClientProvider.get()));
        return factories;
    }

    /**
     * Bindings here are by class only; the string-keyed map is empty.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjector() {
        return DispatchingAndroidInjector_Factory.newInstance(injectorFactories(),
                Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * The initializers, in the order they run: logging first, so the others' errors are logged.
     */
    private Set<AppInitializer> initializers() {
        // LinkedHashSet keeps insertion order, which is the order below. Calling this builds the
        // session, Rx preferences and company settings converter, since the loggers and
        // CompanySettingsInitializer take instances, not providers.
        Set<AppInitializer> initializers = new LinkedHashSet<>();
        initializers.add(new LoggingInitializer());
        initializers.add(new BranchInitializer());
        initializers.add(new RemoteConfigInitializer());
        // Three event loggers: a debug one and two that take the application and the session.
        initializers.add(new EventLoggerInitializer(new DebugEventLogger(),
                new MixpanelEventLogger(application, userSessionProvider.get(), rxSharedPreferencesProvider.get(), companySettingConverterProvider.get(), new AnalyticsDependencyProvider()),
                new FirebaseEventLogger(application, userSessionProvider.get())));
        initializers.add(new CompanySettingsInitializer(rxSharedPreferencesProvider.get(), companySettingConverterProvider.get()));
        initializers.add(new ActivityResultInitializer());
        return initializers;
    }

    /**
     * Fills the application's three fields; the activity, service and receiver injectors are built
     * later, per injection, through the dispatching injector.
     */
    @Override
    public void inject(MTApplication application) {
        // The dispatching injector is built once here; its per-class injectors are still made
        // fresh for each activity or service.
        application.androidInjector = dispatchingAndroidInjector();
        application.initializerRunner = new InitializerRunner(initializers());
        // The application receives the provider, so the receiver is built on its first get()
        // rather than here.
        application.networkChangeReceiver = networkChangeReceiverProvider;
    }

    /**
     * The upload worker gets the upload controller singleton and the event bus.
     */
    @Override
    public void inject(UploadWorker worker) {
        UploadWorkerInjector.injectUploadController(worker, uploadControllerProvider.get());
        UploadWorkerInjector.injectAppPrefs(worker, eventBusProvider.get());
    }

    /** The fields every mission submission worker takes from its base class. */
    private void injectBaseMissionSubmissionWorker(BaseMissionSubmissionWorker worker) {
        // All five mission submission inject overloads below call this first, so each worker
        // shares the routing submission source, the push handler and the combined content source.
        BaseMissionSubmissionWorkerInjector.injectSubmissionDataSource(worker, routingUploadDataSourceProvider.get());
        BaseMissionSubmissionWorkerInjector.injectNotificationManager(worker, pushNotificationHandlerProvider.get());
        BaseMissionSubmissionWorkerInjector.injectContentDataSource(worker, combinedContentDataSourceProvider.get());
    }

    @Override
    public void inject(StartSessionWorker worker) {
        injectBaseMissionSubmissionWorker(worker);
        // The start-session worker also gets MissionRepository.
        StartSessionWorkerInjector.injectSessionDataSource(worker, missionRepositoryProvider.get());
    }

    @Override
    public void inject(SingleUploadWorker worker) {
        injectBaseMissionSubmissionWorker(worker);
        // A new AwsUploadRequestFactory per worker injection.
        SingleUploadWorkerInjector.injectWorkerDependency(worker, new AwsUploadRequestFactory());
        // The upload state is the submission uploader singleton, shared with the processing
        // worker.
        SingleUploadWorkerInjector.injectUploadState(worker, uploadControllerImplProvider.get());
        SingleUploadWorkerInjector.injectUploadDependency(worker, userSessionProvider.get());
    }

    @Override
    public void inject(SubmisisonUploadWorker worker) {
        injectBaseMissionSubmissionWorker(worker);
        // The scheduler comes from the uncached submissionUploadSchedulerProvider.
        SubmisisonUploadWorkerInjector.injectUploadDependency(worker, submissionUploadSchedulerProvider.get());
    }

    @Override
    public void inject(SubmisisonProcessingWorker worker) {
        injectBaseMissionSubmissionWorker(worker);
        // The processing state is the same uploader singleton the single-upload worker receives.
        SubmissionProcessingWorkerInjector.injectProcessingState(worker, uploadControllerImplProvider.get());
        SubmissionProcessingWorkerInjector.injectProcessingDependency(worker, submissionUploadSchedulerProvider.get());
    }

    @Override
    public void inject(SubmitMissionWorker worker) {
        injectBaseMissionSubmissionWorker(worker);
        // The submit worker gets MissionRepository as its upload source.
        SubmitMissionWorkerInjector.injectUploadSource(worker, missionRepositoryProvider.get());
    }

    /**
     * The returned provider's injector only checks that the module is non-null;
     * Preconditions.checkNotNull throws NullPointerException for null.
     */
    @Override
    public GlideModuleComponent.GlideComponentProvider getGlideComponentProvider() {
        // MTGlideModule has no injected members, so its injection has nothing to set.
        return () -> module -> Preconditions.checkNotNull(module);
    }

    @Override
    public SyncComponent getSyncComponent() {
        // Two layers of lambdas; the innermost makes a new SyncWorkerInjectorImpl each time it
        // runs, and each reads this component's singletons.
        return () -> () -> new SyncWorkerInjectorImpl();
    }

    /**
     * Sets the sync workers' fields from the application's providers.
     */
    private final class SyncWorkerInjectorImpl implements SyncWorkerInjector {
        @Override
        public void injectGalriTiaWorker(GalriTiaWorker worker) {
            // The worker gets the app.sync.dirty manager, not the manager-level one the screens
            // use.
            GalriTiaWorkerInjector.setDirtySyncController(worker, dirtySyncManagerProvider.get());
            GalriTiaWorkerInjector.setSyncSettings(worker, errorMapperProvider.get());
            GalriTiaWorkerInjector.setSyncRepository(worker, gsonProvider.get());
        }

        @Override
        public void injectDailySyncWorker(DailySyncWorker worker) {
            // The daily worker's fetcher, full sync controller, helper, preferences and session
            // are singletons that logout and the reviewer home also use.
            DailySyncWorkerInjector.injectDataFetcher(worker, syncFetcherImplProvider.get());
            DailySyncWorkerInjector.injectFullSyncController(worker, fullSyncControllerProvider.get());
            DailySyncWorkerInjector.injectFelixSdkHelper(worker, felixSdkHelperProvider.get());
            DailySyncWorkerInjector.injectRxSharedPreferences(worker, rxSharedPreferencesProvider.get());
            DailySyncWorkerInjector.injectUserContext(worker, userSessionProvider.get());
        }

        @Override
        public void injectApiSyncWorker(APISyncWorker worker) {
            APISyncWorkerInjector.setSyncTracker(worker, syncFetcherImplProvider.get());
            APISyncWorkerInjector.setSyncSettings(worker, errorMapperProvider.get());
            APISyncWorkerInjector.setSyncRepository(worker, gsonProvider.get());
            // The API sync worker gets the fetch-side SyncRepository, not the SyncDbHelper-based
            // one.
            APISyncWorkerInjector.setSyncScheduler(worker, fetchSyncRepositoryProvider.get());
        }
    }

    private final class SplashActivityInjectorFactory implements SplashActivityInjector.Builder {
        @Override
        public AndroidInjector<SplashActivity> create(SplashActivity instance) {
            // create() only checks the instance; the returned injector works on whatever activity
            // it is given.
            Preconditions.checkNotNull(instance);
            return activity -> {
                com.caltavik.android.splash.SplashActivityInjector.injectDeeplinkUtils(activity, deeplinkRouterProvider.get());
                com.caltavik.android.splash.SplashActivityInjector.injectNavigator(activity, deeplinkNavigatorProvider.get());
                // The splash activity gets a new view model factory; the splash view model is
                // unscoped, so one is made on request.
                com.caltavik.android.splash.SplashActivityInjector.injectViewModelFactory(activity, viewModelFactory());
            };
        }
    }

    /**
     * The activity's injector builds the login screens' navigation handlers and the fragment factory
     * whose fragments take them: one each, as a screen subscribes its handler and disposes it when destroyed.
     */
    private final class LoginActivityInjectorFactory implements LoginActivityInjector.Builder {
        @Override
        public AndroidInjector<LoginActivity> create(LoginActivity instance) {
            Preconditions.checkNotNull(instance);
            return activity -> {
                // Not wrapped in DoubleCheck; the activity's handler and each fragment's come from
                // separate get() calls.
                Provider<LoginNavigationHandler> navigatorProvider = LoginNavigationHandlerFactory.create(InstanceFactory.<AppCompatActivity>create(activity));
                // Each fragment that asks gets a new CreatorViewModelFactory over a fresh map.
                Provider<ViewModelProvider.Factory> factoryProvider = () -> viewModelFactory();
                Map<Class<? extends Fragment>, Provider<? extends Fragment>> creators = new LinkedHashMap<>();
                creators.put(LearningFragment.class, LearningFragmentFactory.create(factoryProvider, navigatorProvider));
                // Login options get Google sign-in and the login repository through an assisted
                // view model factory.
                creators.put(LoginOptionsFragment.class, LoginOptionsFragmentFactory.create(LoginOptionsAssistedFactory.create(LoginOptionsFragmentViewModelFactory.create(googleSignInHelperProvider, (Provider) loginRepositoryProvider)), factoryProvider, navigatorProvider, appSupportConfigProvider));
                creators.put(ForgotUrlFragment.class, ForgotUrlFragmentFactory.create(factoryProvider, navigatorProvider));
                creators.put(AccountPasswordFragment.class, AccountPasswordFragmentFactory.create(factoryProvider, AccountPasswordAssistedFactory.create(AccountPasswordFragmentViewModelFactory.create((Provider) loginRepositoryProvider, (Provider) eSignRemoteDataSourceImplProvider, userSessionProvider)), navigatorProvider));
                // ResetPasswordFragment receives a function from SavedStateHandle to view model;
                // the login repository is fetched when that function runs, while the view model
                // factory and handler are fetched when the fragment is made.
                creators.put(ResetPasswordFragment.class, () -> new ResetPasswordFragment(handle -> new ResetPasswordFragmentViewModel(handle, loginRepositoryProvider.get()), viewModelFactory(), navigatorProvider.get()));
                // The login web page shares the RegionCookieSetter with the region interceptor.
                creators.put(LoginWebFragment.class, LoginWebFragmentFactory.create(LoginWebFragmentViewModelProviderFactory.provideFactory(LoginWebFragmentViewModelFactory.create((Provider) loginRepositoryProvider, deviceIdProviderProvider, userSessionProvider, gsonProvider, buildInfoProvider)), factoryProvider, navigatorProvider, regionCookieSetterProvider));
                creators.put(SetupFragment.class, SetupFragment_Factory.create(userSessionProvider, factoryProvider, navigatorProvider));
                creators.put(MaintenanceFragment.class, maintenanceFragmentProvider());
                // Set during injection; only fragments listed in creators get a creator from this
                // map.
                activity.fragmentFactory = new CreatorFragmentFactory(creators);
                LoginActivityMembersInjector.injectNavigationHandler(activity, navigatorProvider.get());
                // Built per injection over the learner source, preferences, accounts, push
                // handling, e-sign and the APP_DOWN error provider.
                LoginActivityViewModelProvider loginViewModelProvider = LoginActivityViewModelProvider.create((Provider) learnerLocalDataSourceImplProvider, rxSharedPreferencesProvider, companySettingConverterProvider, accountRepositoryProvider, userSessionProvider, pushNotificationHandlerProvider, (Provider) eSignRemoteDataSourceImplProvider, appDownErrorProviderProvider);
                LoginActivityMembersInjector.injectFactory(activity, LoginActivityViewModelFactory.create(loginViewModelProvider).get());
            };
        }
    }

    /** The maintenance screen, which the login's, the homes' and the player's graphs open on APP_DOWN. */
    private Provider<MaintenanceFragment> maintenanceFragmentProvider() {
        // A new provider chain on each call, so the login, home and content graphs each get their
        // own; its view model takes the login repository and the cancel helper.
        return MaintenanceFragment_Factory.create(MaintenanceFragmentViewModelFactory_Impl.create(
                MaintenanceFragmentViewModel_Factory.create((Provider) loginRepositoryProvider, cancelApiCallsHelperProvider)));
    }

    /**
     * Fills the members that both home activities take from BaseHomeActivity; the sync status
     * helper is the activity's own. Returns the creators of the activity's fragment factory, so
     * that a home activity can add the fragments of its own graph.
     */
    private Map<Class<? extends Fragment>, Provider<? extends Fragment>> injectBaseHomeActivity(BaseHomeActivity<?> activity) {
        // The creators map and the fragment factory are made first; later entries and the reviewer
        // home's additions go into this same map.
        Map<Class<? extends Fragment>, Provider<? extends Fragment>> creators = new LinkedHashMap<>();
        // Dashboard home, entity details, learning-object lists and insight details receive () ->
        // fragmentFactory, so the child fragments they build come from this same factory.
        CreatorFragmentFactory fragmentFactory = new CreatorFragmentFactory(creators);
        creators.put(SeriesHomeFragment.class, SeriesHomeFragmentFactory.create(() -> viewModelFactory()));
        creators.put(MaintenanceFragment.class, maintenanceFragmentProvider());
        // Each notification fragment gets a new view model factory and a new
        // NotificationNavigator.
        creators.put(com.caltavik.android.modules.notification.NotificationFragment.class, () -> {
            com.caltavik.android.modules.notification.NotificationFragment fragment = new com.caltavik.android.modules.notification.NotificationFragment();
            com.caltavik.android.modules.notification.NotificationFragmentMembersInjector.setViewModelFactory(fragment, viewModelFactory());
            com.caltavik.android.modules.notification.NotificationFragmentMembersInjector.setNavigator(fragment, new com.caltavik.android.modules.notification.NotificationNavigator());
            return fragment;
        });
        // The notification pager's pages (NotificationListSubcomponent's members).
        creators.put(com.caltavik.android.modules.notification.list.NotificationListFragment.class, () -> {
            // The list pages' fields are set directly, including the shared DeeplinkRouter.
            com.caltavik.android.modules.notification.list.NotificationListFragment fragment = new com.caltavik.android.modules.notification.list.NotificationListFragment();
            fragment.viewModelFactory = viewModelFactory();
            fragment.navigator = new com.caltavik.android.modules.notification.NotificationNavigator();
            fragment.deeplinkRouter = deeplinkRouterProvider.get();
            return fragment;
        });
        // UserSession serves as the profile's feature flags and AppSupportConfig as its
        // white-label config.
        creators.put(com.caltavik.android.modules.profile.view.ProfileFragment.class, () -> {
            com.caltavik.android.modules.profile.view.ProfileFragment fragment = new com.caltavik.android.modules.profile.view.ProfileFragment();
            fragment.setFactory(viewModelFactory());
            fragment.setNavigator(new com.caltavik.android.modules.profile.view.ProfileNavigationHandler());
            fragment.setFeatureFlags(userSessionProvider.get());
            fragment.setWhiteLabelConfigProvider(appSupportConfigProvider.get());
            return fragment;
        });
        // The search screen (its toolbar holds the query) hosts the learner's results, whose pager shows the top results and the typed pages.
        Provider<com.caltavik.android.modules.search.LearnerSearchViewModel.Factory> learnerSearchViewModels = com.caltavik.android.modules.search.LearnerSearchViewModelProvider.createProvider(com.caltavik.android.modules.search.LearnerSearchViewModel_Factory.create((Provider) searchDataRepositoryProvider, (Provider) entityRepositoryProvider, deeplinkRouterProvider, networkChangeReceiverProvider, userSessionProvider, resourceProviderProvider));
        // The plain search view model provider; the reviewer home builds its own and replaces the
        // SearchFragment entry.
        Provider<com.caltavik.android.modules.search.SearchViewModel.ViewModelFactory> searchViewModels = com.caltavik.android.modules.search.SearchViewModelFactoryImpl.createFactoryProvider(com.caltavik.android.modules.search.SearchViewModel_Factory.create((Provider) searchDataRepositoryProvider));
        creators.put(com.caltavik.android.modules.search.SearchFragment.class, com.caltavik.android.modules.search.SearchFragmentFactory.create(searchViewModels, (Provider) com.caltavik.android.modules.search.SearchNavigatorFactory.getInstance()));
        creators.put(com.caltavik.android.modules.search.LearnerSearchFragment.class, com.caltavik.android.modules.search.SearchScreenViewModelFactory.create(learnerSearchViewModels, searchViewModels, (Provider) com.caltavik.android.modules.search.SearchNavigatorFactory.getInstance(), com.caltavik.android.modules.search.FilterSheetPresenterFactory.create(resourceProviderProvider)));
        creators.put(com.caltavik.android.modules.search.TopResultsFragment.class, com.caltavik.android.modules.search.SearchResultsViewModelFactory.create(learnerSearchViewModels, downloadControllerProvider, userSessionProvider, resourceProviderProvider));
        creators.put(com.caltavik.android.modules.search.LearnerSearchChildFragment.class, com.caltavik.android.modules.search.LearnerSearchViewModelFactory.create((Provider) learnerSearchViewModels, downloadControllerProvider, userSessionProvider, resourceProviderProvider));
        // The dashboard gets a new RecentlyAssignedDataSourceImpl per get(), like the
        // recently-assigned view model entry.
        creators.put(com.caltavik.android.modules.dashboard.DashboardFragment.class, com.caltavik.android.modules.dashboard.DashboardFragmentViewModelProvider.create(() -> viewModelFactory(), com.caltavik.android.modules.dashboard.DashboardFragmentViewModelFactoryImpl.create(com.caltavik.android.modules.dashboard.DashboardFragmentViewModelFactory.create((Provider) entityRepositoryProvider, () -> new com.caltavik.android.datasource.recentlyassigned.RecentlyAssignedDataSourceImpl(entityDaoProvider.get(), seriesDaoProvider.get()), (Provider) syncFetcherImplProvider, userSessionProvider, resourceProviderProvider, networkChangeReceiverProvider)), (Provider) com.caltavik.android.modules.dashboard.DashboardNavigatorFactory.getInstance()));
        // Recently-viewed and due/overdue fragments are filled through EntityListFragment's
        // members injector; each gets a new list navigator.
        creators.put(com.caltavik.android.modules.dashboard.RecentlyViewedFragment.class, () -> { com.caltavik.android.modules.dashboard.RecentlyViewedFragment fragment = new com.caltavik.android.modules.dashboard.RecentlyViewedFragment(); com.caltavik.android.modules.entity.list.EntityListFragmentMembersInjector.injectViewModelFactory(fragment, viewModelFactory()); com.caltavik.android.modules.entity.list.EntityListFragmentMembersInjector.injectNavigator(fragment, com.caltavik.android.modules.entity.list.EntityListNavigatorImpl_Factory.createInstance()); return fragment; });
        creators.put(com.caltavik.android.modules.dashboard.DueOverDueFragment.class, () -> { com.caltavik.android.modules.dashboard.DueOverDueFragment fragment = new com.caltavik.android.modules.dashboard.DueOverDueFragment(); com.caltavik.android.modules.entity.list.EntityListFragmentMembersInjector.injectViewModelFactory(fragment, viewModelFactory()); com.caltavik.android.modules.entity.list.EntityListFragmentMembersInjector.injectNavigator(fragment, com.caltavik.android.modules.entity.list.EntityListNavigatorImpl_Factory.createInstance()); return fragment; });
        creators.put(com.caltavik.android.modules.dashboard.assigned.RecentlyAssignedFragment.class, () -> { com.caltavik.android.modules.dashboard.assigned.RecentlyAssignedFragment fragment = new com.caltavik.android.modules.dashboard.assigned.RecentlyAssignedFragment(); com.caltavik.android.modules.dashboard.assigned.RecentlyAssignedFragmentInjector.setViewModelFactory(fragment, viewModelFactory()); com.caltavik.android.modules.dashboard.assigned.RecentlyAssignedFragmentInjector.setNavigator(fragment, com.caltavik.android.modules.dashboard.assigned.RecentlyAssignedNavigatorFactory.newNavigatorImpl()); return fragment; });
        creators.put(com.caltavik.android.modules.profile.password.change.ChangePasswordFragment.class, () -> { com.caltavik.android.modules.profile.password.change.ChangePasswordFragment fragment = new com.caltavik.android.modules.profile.password.change.ChangePasswordFragment(); com.caltavik.android.modules.profile.password.change.ChangePasswordFragmentMembersInjector.injectFactory(fragment, viewModelFactory()); com.caltavik.android.modules.profile.password.change.ChangePasswordFragmentMembersInjector.injectNavigator(fragment, new com.caltavik.android.modules.profile.password.change.ChangePasswordNavigatorImpl()); return fragment; });
        creators.put(com.caltavik.android.modules.profile.feedback.SendFeedbackFragment.class, () -> { com.caltavik.android.modules.profile.feedback.SendFeedbackFragment fragment = new com.caltavik.android.modules.profile.feedback.SendFeedbackFragment(); com.caltavik.android.modules.profile.feedback.SendFeedbackFragmentMembersInjector.injectFactory(fragment, viewModelFactory()); com.caltavik.android.modules.profile.feedback.SendFeedbackFragmentMembersInjector.injectNavigator(fragment, new com.caltavik.android.modules.profile.feedback.SendFeedbackNavigatorImpl()); return fragment; });
        // Each profile-edit view model gets a new DefaultResourceState.
        creators.put(com.caltavik.android.modules.profile.edit.ProfileEditFragment.class, com.caltavik.android.modules.profile.edit.ProfileEditFragmentFactory.create(com.caltavik.android.modules.profile.edit.ProfileEditViewModelAssistedFactory.create(com.caltavik.android.modules.profile.edit.ProfileEditViewModelFactory.create((Provider) profileRepositoryProvider, resourceProviderProvider, () -> new com.caltavik.android.core.rx.impl.DefaultResourceState())), com.caltavik.android.modules.profile.edit.ProfileEditNavigatorFactory.create()));
        creators.put(com.caltavik.android.modules.profile.search.managers.SearchManagersBottomSheetFragment.class, com.caltavik.android.modules.profile.search.managers.SearchManagersBottomSheetFragmentFactory.create(() -> viewModelFactory()));
        // Tag details reads the search repository and the series repository.
        creators.put(com.caltavik.android.modules.dashboard.tag.TagDetailsFragment.class, com.caltavik.android.modules.dashboard.tag.TagDetailsFragment_Factory.create(com.caltavik.android.modules.dashboard.tag.TagDetailsFragmentViewModel_AssistedFactory_Impl.create(com.caltavik.android.modules.dashboard.tag.TagDetailsFragmentViewModel_Factory.create((Provider) searchDataRepositoryProvider, (Provider) seriesRepositoryProvider, resourceProviderProvider, (Provider) syncManagerImplProvider)), (Provider) com.caltavik.android.modules.dashboard.tag.TagDetailsNavigatorImpl_Factory.create()));
        // Constructor-injected: the fragment receives a new view model factory, its web view view
        // model factory, the dashboard navigator and the shared LastSeenTracker.
        creators.put(com.caltavik.android.modules.dashboard.DashboardWebViewFragment.class, () -> new com.caltavik.android.modules.dashboard.DashboardWebViewFragment(viewModelFactory(), com.caltavik.android.modules.dashboard.DashboardWebViewViewModelFactoryImpl.create(com.caltavik.android.modules.dashboard.DashboardWebViewViewModelFactory.create(userSessionProvider, (Provider) learnerLocalDataSourceImplProvider, networkChangeReceiverProvider, contextProvider, lastSeenTrackerProvider, deeplinkRouterProvider)).get(), com.caltavik.android.modules.dashboard.DashboardNavigatorFactory.getInstance().get(), lastSeenTrackerProvider.get()));
        // The creator builds the asset hub fragment's provider chain each time it runs and takes
        // one fragment from it; the cache is the shared singleton.
        creators.put(com.caltavik.android.modules.asset.AssetHubWebViewFragment.class, () -> com.caltavik.android.modules.asset.AssetHubWebViewFragmentFactory.create(com.caltavik.android.modules.asset.AssetHubWebViewFragmentViewModelAssistedFactory.create(com.caltavik.android.modules.asset.AssetHubWebViewFragmentViewModelBuilder.create(userSessionProvider, (Provider) learnerLocalDataSourceImplProvider, networkChangeReceiverProvider, assetHubWebViewCachingProvider, deeplinkRouterProvider)), (Provider) com.caltavik.android.modules.asset.AssetHubWebViewNavigatorProvider.getInstance(), assetHubWebViewCachingProvider).get());
        creators.put(com.caltavik.android.modules.webview.InAppWebviewFragment.class, com.caltavik.android.modules.webview.InAppWebviewFragmentFactory.create(com.caltavik.android.modules.webview.InAppWebviewNavigator_Factory.getInstance(), com.caltavik.android.modules.webview.InAppWebviewFragmentViewModelProvider.create(com.caltavik.android.modules.webview.InAppWebviewFragmentViewModelFactory.create(networkChangeReceiverProvider, (Provider) learnerLocalDataSourceImplProvider, userSessionProvider, deeplinkRouterProvider))));
        creators.put(com.caltavik.android.modules.dashboard.DashboardHomeFragment.class, com.caltavik.android.modules.dashboard.DashboardHomeFragmentFactory.create(com.caltavik.android.modules.dashboard.DashboardHomeFragmentViewModelFactory.createFactoryProvider(com.caltavik.android.modules.dashboard.DashboardHomeViewModelFactory.create((Provider) learnerLocalDataSourceImplProvider, userSessionProvider)), () -> fragmentFactory));
        // The series list view model reads the series repository built over LocalSeriesDataSource
        // and the remote series source.
        creators.put(com.caltavik.android.modules.series.list.SeriesListFragment.class, com.caltavik.android.modules.series.list.SeriesListFragmentFactory.create(com.caltavik.android.modules.series.list.SeriesListNavigatorFactory.getInstance(), com.caltavik.android.modules.series.list.SeriesListViewModelAssistedFactory.providerFor(com.caltavik.android.modules.series.list.SeriesListViewModelFactory.newFactory((Provider) seriesRepositoryProvider, resourceProviderProvider, (Provider) syncManagerImplProvider, (Provider) syncFetcherImplProvider, userSessionProvider))));
        creators.put(com.caltavik.android.modules.series.details.SeriesDetailsFragment.class, () -> { com.caltavik.android.modules.series.details.SeriesDetailsFragment fragment = new com.caltavik.android.modules.series.details.SeriesDetailsFragment(); com.caltavik.android.modules.series.details.SeriesDetailsFragmentMembersInjector.injectViewModelFactory(fragment, viewModelFactory()); com.caltavik.android.modules.series.details.SeriesDetailsFragmentMembersInjector.injectNavigator(fragment, com.caltavik.android.modules.series.details.SeriesDetailsNavigatorFactory.newInstance()); return fragment; });
        // Files, performance and settings fragments go into this same map.
        putLearnerAreaFragments(creators);
        // The hall of fame, which module details open. Its view model makes the leaderboard page it shows, so the page is
        // injected as it attaches.
        creators.put(com.caltavik.android.modules.hof.HOFFragment.class, () -> { com.caltavik.android.modules.hof.HOFFragment fragment = new com.caltavik.android.modules.hof.HOFFragment(); com.caltavik.android.modules.hof.HOFFragmentMembersInjector.setViewModelFactory(fragment, viewModelFactory()); return fragment; });
        // Registered with recursive true, so fragments in child fragment managers, such as the
        // hall of fame's leaderboard pages, are injected too; onFragmentPreAttached runs before
        // the fragment's onAttach, so its fields are set before it uses them.
        activity.getSupportFragmentManager().registerFragmentLifecycleCallbacks(new androidx.fragment.app.FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentPreAttached(androidx.fragment.app.FragmentManager fm, Fragment f, Context context) {
                // Aggregated and single leaderboard pages get a new view model factory and a new
                // HOF navigator on each attach.
                if (f instanceof com.caltavik.android.modules.hof.aggrigated.AggregatedLeaderboardFragment) {
                    com.caltavik.android.modules.hof.aggrigated.AggregatedLeaderboardFragmentInjector.injectViewModelFactory((com.caltavik.android.modules.hof.aggrigated.AggregatedLeaderboardFragment) f, viewModelFactory());
                    com.caltavik.android.modules.hof.aggrigated.AggregatedLeaderboardFragmentInjector.injectBase((com.caltavik.android.modules.hof.aggrigated.AggregatedLeaderboardFragment) f, com.caltavik.android.modules.hof.HOFNavigatorFactory.create());
                    com.caltavik.android.modules.hof.aggrigated.AggregatedLeaderboardFragmentInjector.injectUserContext((com.caltavik.android.modules.hof.aggrigated.AggregatedLeaderboardFragment) f, userSessionProvider.get());
                } else if (f instanceof com.caltavik.android.modules.hof.leaderboard.LeaderboardFragment) {
                    com.caltavik.android.modules.hof.leaderboard.LeaderboardFragmentInjector.injectViewModelFactory((com.caltavik.android.modules.hof.leaderboard.LeaderboardFragment) f, viewModelFactory());
                    com.caltavik.android.modules.hof.leaderboard.LeaderboardFragmentInjector.injectBase((com.caltavik.android.modules.hof.leaderboard.LeaderboardFragment) f, com.caltavik.android.modules.hof.HOFNavigatorFactory.create());
                    // Each leaderboard page gets a new adapter built with the session.
                    com.caltavik.android.modules.hof.leaderboard.LeaderboardFragmentInjector.injectAdapter((com.caltavik.android.modules.hof.leaderboard.LeaderboardFragment) f, new com.caltavik.android.modules.hof.leaderboard.LeaderboardAdapter(userSessionProvider.get()));
                }
            }
        }, true);
        // The module details screen and the screens it hosts for the module's type; the details
        // screen and its hosted screen share one layout holder.
        Provider<com.caltavik.android.entity.DashboardLayoutHolder> dashboardLayoutHolderProvider = DoubleCheck.provider(com.caltavik.android.entity.DashboardLayoutHolder_Factory.create());
        // The entity details navigator provider is shared by the details fragment and the hosted
        // screens.
        Provider<com.caltavik.android.modules.entity.details.EntityDetailsNavigator> entityDetailsNavigatorProvider = com.caltavik.android.modules.entity.details.EntityDetailsNavigatorFactory.getInstance();
        // One entity details view model factory provider, shared by the details fragment and the
        // hosted learning-object list, web view, ILT, assessment, coaching and mission screens.
        Provider<com.caltavik.android.modules.entity.details.EntityDetailsFragmentViewModel.Factory> entityDetailsViewModelProvider = com.caltavik.android.modules.entity.details.EntityDetailsFragmentViewModelAssistedFactory.provider(com.caltavik.android.modules.entity.details.EntityDetailsFragmentViewModelFactory.create((Provider) entityRepositoryProvider, (Provider) seriesRepositoryProvider, rxSharedPreferencesProvider, (Provider) syncManagerImplProvider, resourceProviderProvider, (Provider) syncFetcherImplProvider, notificationHelperProvider));
        // EntityFragmentFactory reaches child fragments through this activity's fragment factory.
        creators.put(com.caltavik.android.modules.entity.details.EntityDetailsFragment.class, com.caltavik.android.modules.entity.details.EntityDetailsFragmentFactory.create(entityDetailsViewModelProvider, entityDetailsNavigatorProvider, com.caltavik.android.entity.EntityFragmentFactory_Factory.create(() -> fragmentFactory, userSessionProvider), () -> viewModelFactory(), dashboardLayoutHolderProvider));
        // Course and quick-update screens share this e-sign view model factory provider; the
        // summary in the content activity builds its own.
        Provider<com.caltavik.android.modules.entity.details.ESignSharedViewModel.Factory> eSignViewModelProvider = com.caltavik.android.modules.entity.details.ESignSharedViewModelAssistedFactory.provider(com.caltavik.android.modules.entity.details.ESignSharedViewModelFactory.create((Provider) learnerLocalDataSourceImplProvider, (Provider) combinedContentDataSourceProvider, userSessionProvider, (Provider) syncFetcherImplProvider));
        // The learning-object fragment factory also builds its fragments through this activity's
        // fragment factory.
        Provider<com.caltavik.android.modules.learningObject.list.LearningObjectFragmentFactory> learningObjectFragmentFactoryProvider = com.caltavik.android.modules.learningObject.list.LearningObjectFragmentFactoryProvider.create(() -> fragmentFactory);
        // Each get() makes a new ESignLauncher over the learner source.
        Provider<com.caltavik.android.modules.entity.details.ESignLauncher> eSignLauncherProvider = () -> new com.caltavik.android.modules.entity.details.ESignLauncher(learnerLocalDataSourceImplProvider.get());
        // The e-sign sheet takes a SavedStateHandle function; the remote e-sign source, context,
        // learner source and session are fetched when its view model is made.
        creators.put(com.caltavik.android.modules.entity.details.ESignBottomsheetFragment.class, () -> new com.caltavik.android.modules.entity.details.ESignBottomsheetFragment(handle -> new com.caltavik.android.modules.entity.details.ESignBottomsheetFragmentViewModel(handle, eSignRemoteDataSourceImplProvider.get(), contextProvider.get(), learnerLocalDataSourceImplProvider.get(), userSessionProvider.get())));
        creators.put(com.caltavik.android.modules.entity.details.course.CourseFragment.class, com.caltavik.android.modules.entity.details.course.CourseFragmentProvider.create(com.caltavik.android.modules.entity.details.course.CourseFragmentViewModelAssistedFactory.create(com.caltavik.android.modules.entity.details.course.CourseFragmentViewModelFactory.create((Provider) entityRepositoryProvider, (Provider) combinedContentDataSourceProvider, resourceProviderProvider, notificationHelperProvider)), eSignViewModelProvider, learningObjectFragmentFactoryProvider, entityDetailsNavigatorProvider, dashboardLayoutHolderProvider, eSignLauncherProvider));
        creators.put(com.caltavik.android.modules.learningObject.list.LearningObjectListFragment.class, com.caltavik.android.modules.learningObject.list.LearningObjectListFragmentProvider.create(entityDetailsNavigatorProvider, com.caltavik.android.modules.learningObject.list.LearningObjectViewModelFactoryImpl.createProvider(com.caltavik.android.modules.learningObject.list.LearningObjectViewModelFactory.create((Provider) combinedContentDataSourceProvider, titleNumbererProvider, contentDownloaderProvider, downloadControllerProvider, (Provider) managerDirtySyncManagerProvider, resourceProviderProvider, userSessionProvider, (Provider) syncManagerImplProvider, notificationHelperProvider)), entityDetailsViewModelProvider, dashboardLayoutHolderProvider, userSessionProvider));
        // The course map, which the course screen's map icon shows in place of the learning-object list.
        creators.put(com.caltavik.android.modules.entity.details.course.map.CourseMapFragment.class, com.caltavik.android.modules.entity.details.course.map.CourseMapFragmentFactory.create(com.caltavik.android.modules.entity.details.course.map.CourseMapNavigatorFactory.create(contextProvider), com.caltavik.android.modules.entity.details.course.map.CourseMapViewModelFactoryProvider.provide(com.caltavik.android.modules.entity.details.course.map.CourseMapFragmentViewModelFactory.create((Provider) entityRepositoryProvider)), networkMonitorProvider));
        creators.put(com.caltavik.android.modules.entity.details.locked.LockedEntityFragment.class, com.caltavik.android.modules.entity.details.locked.LockedEntityFragmentProvider.create(com.caltavik.android.modules.entity.details.locked.LockedEntityViewModelFactoryImpl.create(com.caltavik.android.modules.entity.details.locked.LockedEntityFragmentViewModelFactory.create((Provider) syncManagerImplProvider, (Provider) syncFetcherImplProvider)), entityDetailsNavigatorProvider));
        creators.put(com.caltavik.android.modules.entity.details.quickupdate.QuickUpdateFragment.class, com.caltavik.android.modules.entity.details.quickupdate.QuickUpdateFragmentFactory.create(com.caltavik.android.modules.entity.details.quickupdate.QuickUpdateFragmentViewModelFactory.create(com.caltavik.android.modules.entity.details.quickupdate.QuickUpdateViewModelProvider.create((Provider) entityRepositoryProvider, resourceProviderProvider, notificationHelperProvider)), eSignViewModelProvider, learningObjectFragmentFactoryProvider, entityDetailsNavigatorProvider, eSignLauncherProvider));
        creators.put(com.caltavik.android.modules.entity.details.entitywebview.EntityWebViewFragment.class, com.caltavik.android.modules.entity.details.entitywebview.EntityWebViewFragmentFactory.create(com.caltavik.android.modules.entity.details.entitywebview.EntityWebviewViewModelFactoryImpl.create(com.caltavik.android.modules.entity.details.entitywebview.EntityWebviewViewModelFactory.create(rxSharedPreferencesProvider, companySettingConverterProvider, entityRepositoryProvider)), entityDetailsViewModelProvider, userSessionProvider, entityDetailsNavigatorProvider, dashboardLayoutHolderProvider));
        creators.put(com.caltavik.android.modules.entity.details.ilt.IltCheckinFragment.class, com.caltavik.android.modules.entity.details.ilt.IltCheckinComponentFactory.create(com.caltavik.android.modules.entity.details.ilt.IltCheckinViewModelFactory.create(com.caltavik.android.modules.entity.details.ilt.IltCheckinFragmentViewModelFactory.create((Provider) entityRepositoryProvider, (Provider) learnerLocalDataSourceImplProvider, userSessionProvider)), entityDetailsViewModelProvider, entityDetailsNavigatorProvider, dashboardLayoutHolderProvider));
        // The check-in's QR scanner (its route from the ILT screen).
        creators.put(com.caltavik.android.modules.entity.details.ilt.qrCode.QRCodeScannerFragment.class, com.caltavik.android.modules.entity.details.ilt.qrCode.QRCodeScannerFragmentFactory.create(com.caltavik.android.modules.entity.details.ilt.IltCheckinViewModelFactory.create(com.caltavik.android.modules.entity.details.ilt.IltCheckinFragmentViewModelFactory.create((Provider) entityRepositoryProvider, (Provider) learnerLocalDataSourceImplProvider, userSessionProvider)), (Provider) com.caltavik.android.modules.entity.details.ilt.qrCode.QRCodeScannerNavigatorFactory.create()));
        // The assessment screen takes the shared AssessmentServiceClient twice, once through its
        // view model factory and once directly, plus both preference forms.
        creators.put(com.caltavik.android.modules.entity.details.assessment.AssessmentFragment.class, com.caltavik.android.modules.entity.details.assessment.AssessmentDependenciesProvider.create(com.caltavik.android.modules.entity.details.assessment.AssessmentViewModelFactoryImpl.create(com.caltavik.android.modules.entity.details.assessment.AssessmentViewModelProviderFactory.create((Provider) managerDirtySyncManagerProvider, (Provider) combinedContentDataSourceProvider, (Provider) entityRepositoryProvider, resourceProviderProvider, titleNumbererProvider, (Provider) syncFetcherImplProvider, networkMonitorProvider, (Provider) syncManagerImplProvider, assessmentServiceClientProvider, sharedPreferencesProvider)), entityDetailsViewModelProvider, entityDetailsNavigatorProvider, assessmentServiceClientProvider, rxSharedPreferencesProvider, dashboardLayoutHolderProvider));
        creators.put(com.caltavik.android.modules.entity.details.coaching.CoachingLearnerFragment.class, com.caltavik.android.modules.entity.details.coaching.CoachingLearnerFragmentFactory.create(() -> viewModelFactory(), com.caltavik.android.modules.entity.details.coaching.CoachingLearnerViewModelFactoryProvider.create(com.caltavik.android.modules.entity.details.coaching.CoachingViewModelModule.create((Provider) missionRepositoryProvider, (Provider) combinedContentDataSourceProvider, resourceProviderProvider, userSessionProvider, (Provider) syncManagerImplProvider)), entityDetailsViewModelProvider, com.caltavik.android.modules.entity.details.coaching.CoachingNavigatorFactory.getInstance(), userSessionProvider));
        // The learner's session picker, which the coaching screen opens.
        creators.put(com.caltavik.android.modules.entity.details.coaching.CoachingSessionsListLearnerFragment.class, () -> {
            // The learner's session list is filled through the reviewer binder for session and
            // view model factory.
            com.caltavik.android.modules.entity.details.coaching.CoachingSessionsListLearnerFragment fragment = new com.caltavik.android.modules.entity.details.coaching.CoachingSessionsListLearnerFragment();
            com.caltavik.android.reviewer.sessionlist.ReviewerViewModelBinder.setUserContext(fragment, userSessionProvider.get());
            com.caltavik.android.reviewer.sessionlist.ReviewerViewModelBinder.setViewModelFactory(fragment, viewModelFactory());
            com.caltavik.android.modules.entity.details.coaching.CoachingSessionsListLearnerInjector.injectNavigator(fragment, com.caltavik.android.modules.entity.details.coaching.CoachingNavigatorFactory.getInstance().get());
            return fragment;
        });
        // The learner's kept voice-over and role-play drafts, which the recording screens open.
        creators.put(com.caltavik.android.modules.mission.vop.draft.VoiceOverPPTDraftFragment.class, () -> { com.caltavik.android.modules.mission.vop.draft.VoiceOverPPTDraftFragment fragment = new com.caltavik.android.modules.mission.vop.draft.VoiceOverPPTDraftFragment(); com.caltavik.android.modules.mission.vop.draft.VoiceOverPPTDraftFragment_MembersInjector.injectNavigationHelper(fragment, viewModelFactory()); com.caltavik.android.modules.mission.vop.draft.VoiceOverPPTDraftFragment_MembersInjector.injectLinkHandler(fragment, eventBusProvider.get()); com.caltavik.android.modules.mission.vop.draft.VoiceOverPPTDraftFragment_MembersInjector.injectNavigator(fragment, com.caltavik.android.modules.mission.vop.draft.VoiceOverPPTDraftNavigatorImpl_Factory.newInstance()); return fragment; });
        // The mission overview, which the details screen hosts for mission types.
        Provider<com.caltavik.android.modules.mission.submission.WorkerMissionSubmitter> missionSubmitterProvider = com.caltavik.android.modules.mission.submission.SubmitMissionWorkerFactory.create((Provider) routingUploadDataSourceProvider, userSessionProvider, contextProvider, submissionUploadSchedulerProvider, pushNotificationHandlerProvider, (Provider) combinedContentDataSourceProvider, (Provider) missionRepositoryProvider);
        // The mission preferences provider is shared by the mission details view model and its
        // fragment; the submitter built just above is shared by that view model, its submission
        // helper and the reviews fragment's helper.
        Provider<com.caltavik.android.modules.entity.details.mission.MissionEntityPreferences> missionPreferencesProvider = com.caltavik.android.modules.entity.details.mission.MissionEntityPreferencesFactory.create(rxSharedPreferencesProvider);
        // The mission details view model reads the mission and entity repositories, session,
        // resources, analytics, preferences and the submitter.
        creators.put(com.caltavik.android.modules.entity.details.mission.MissionEntityDetailsFragment.class, com.caltavik.android.modules.entity.details.mission.MissionEntityDetailsFragmentFactory.create(() -> viewModelFactory(), com.caltavik.android.modules.entity.details.mission.MissionEntityDetailsViewModelAssistedFactory.create(com.caltavik.android.modules.entity.details.mission.MissionEntityDetailsViewModelBuilder.create((Provider) missionRepositoryProvider, (Provider) entityRepositoryProvider, userSessionProvider, resourceProviderProvider, com.caltavik.android.analytics.mission.MissionAnalyticsHolderFactory.getInstance(), missionPreferencesProvider, missionSubmitterProvider)), entityDetailsViewModelProvider, missionPreferencesProvider, com.caltavik.android.modules.entity.details.mission.MissionNavigatorFactory.getInstance(), dashboardLayoutHolderProvider, com.caltavik.android.modules.entity.details.mission.MissionSubmissionHelperFactory.create(missionSubmitterProvider)));
        // The email/task mission's editor, which the mission overview opens.
        creators.put(com.caltavik.android.modules.mission.emailandtask.EmailTaskEditorFragment.class, () -> { com.caltavik.android.modules.mission.emailandtask.EmailTaskEditorFragment fragment = new com.caltavik.android.modules.mission.emailandtask.EmailTaskEditorFragment(); com.caltavik.android.modules.mission.emailandtask.EmailTaskEditorFragmentInjector.injectViewModelFactory(fragment, viewModelFactory()); com.caltavik.android.modules.mission.emailandtask.EmailTaskEditorFragmentInjector.injectNavigator(fragment, com.caltavik.android.modules.mission.emailandtask.EmailTaskNavigatorFactory.newInstance(activity)); com.caltavik.android.modules.mission.emailandtask.EmailTaskEditorFragmentInjector.injectResourceHelper(fragment, resourceProviderProvider.get()); com.caltavik.android.modules.mission.emailandtask.EmailTaskEditorFragmentInjector.injectUserContext(fragment, userSessionProvider.get()); return fragment; });
        // The role-play recorder, which the mission overview opens; its player's view model is a content page's.
        creators.put(com.caltavik.android.modules.mission.roleplay.RolePlayRecordingFragment.class, () -> { com.caltavik.android.modules.mission.roleplay.RolePlayRecordingFragment fragment = new com.caltavik.android.modules.mission.roleplay.RolePlayRecordingFragment(); com.caltavik.android.modules.mission.roleplay.RolePlayRecordingFragmentInjector.injectEventTracker(fragment, new CreatorViewModelFactory(contentViewModels(DoubleCheck.provider(ContentEventRelayFactory.create()), DoubleCheck.provider(ContentPlayerDataFactory.create())))); com.caltavik.android.modules.mission.roleplay.RolePlayRecordingFragmentInjector.injectNavigator(fragment, new com.caltavik.android.modules.mission.roleplay.RolePlayNavigator(activity)); com.caltavik.android.modules.mission.roleplay.RolePlayRecordingFragmentInjector.injectStateHolder(fragment, resourceProviderProvider.get()); com.caltavik.android.modules.mission.roleplay.RolePlayRecordingFragmentInjector.injectUserSession(fragment, userSessionProvider.get()); return fragment; });
        // The voice-over recorder, which the mission overview opens; its audio view's view model is a content page's.
        creators.put(com.caltavik.android.modules.mission.vop.record.VoiceOverPPTRecordingFragment.class, () -> { com.caltavik.android.modules.mission.vop.record.VoiceOverPPTRecordingFragment fragment = new com.caltavik.android.modules.mission.vop.record.VoiceOverPPTRecordingFragment(); com.caltavik.android.modules.mission.vop.record.VoiceOverFragmentInjector.injectRecorder(fragment, new CreatorViewModelFactory(contentViewModels(DoubleCheck.provider(ContentEventRelayFactory.create()), DoubleCheck.provider(ContentPlayerDataFactory.create())))); com.caltavik.android.modules.mission.vop.record.VoiceOverFragmentInjector.injectNavigator(fragment, com.caltavik.android.modules.mission.vop.record.NavigatorFactory.newInstance(activity)); com.caltavik.android.modules.mission.vop.record.VoiceOverFragmentInjector.injectResources(fragment, resourceProviderProvider.get()); com.caltavik.android.modules.mission.vop.record.VoiceOverFragmentInjector.injectViewModel(fragment, userSessionProvider.get()); return fragment; });
        // The learner's view of a submission's reviews, which the mission overview opens: its submission preview's view models
        // and pages are a content screen's, with their own event relay and player data; and the insight page it opens.
        creators.put(com.caltavik.android.modules.mission.reviewer.MissionLearnerReviewerReviewsFragment.class, () -> { Provider<ContentEventRelay> relay = DoubleCheck.provider(ContentEventRelayFactory.create()); Provider<ContentPlayerDataHolder> data = DoubleCheck.provider(ContentPlayerDataFactory.create()); Map<Class<? extends ViewModel>, Provider<ViewModel>> models = contentViewModels(relay, data); models.put(com.caltavik.android.modules.content.detail.fragment.supporteddocument.SupportedDocumentViewModel.class, (Provider) com.caltavik.android.modules.content.detail.fragment.supporteddocument.SupportedDocumentViewModelFactory.create((Provider) learningObjectRepositoryImplProvider, relay)); com.caltavik.android.modules.mission.reviewer.MissionLearnerReviewerReviewsFragment fragment = new com.caltavik.android.modules.mission.reviewer.MissionLearnerReviewerReviewsFragment(); com.caltavik.android.modules.mission.reviewer.MissionLearnerReviewerReviewsFragmentInjector.injectFactory(fragment, new CreatorViewModelFactory(models)); com.caltavik.android.modules.mission.reviewer.MissionLearnerReviewerReviewsFragmentInjector.injectMissionHelper(fragment, com.caltavik.android.modules.entity.details.mission.MissionSubmissionHelperFactory.create(missionSubmitterProvider).get()); com.caltavik.android.modules.mission.reviewer.MissionLearnerReviewerReviewsFragmentInjector.injectNavigator(fragment, new com.caltavik.android.modules.mission.reviewer.MissionReviewerNavigationHandler()); com.caltavik.android.modules.mission.reviewer.MissionLearnerReviewerReviewsFragmentInjector.injectOrchestrator(fragment, com.caltavik.android.modules.content.ContentScreenFactory.create(com.caltavik.android.modules.content.ContentViewRouterProvider.getInstance(), () -> new CreatorViewModelFactory(models), InstanceFactory.create(activity), data, relay).get()); com.caltavik.android.modules.mission.reviewer.MissionLearnerReviewerReviewsFragmentInjector.injectUserContext(fragment, userSessionProvider.get()); return fragment; });
        // Insight details builds its children through this activity's fragment factory.
        creators.put(com.caltavik.android.modules.mission.reviewer.InsightDetailsFragment.class, com.caltavik.android.modules.mission.reviewer.InsightDetailsFragmentFactory.create(() -> viewModelFactory(), () -> fragmentFactory));
        // Set after all creators are in the map.
        activity.fragmentFactory = fragmentFactory;
        BaseHomeActivityInjector.setAnalyticsTracker(activity, viewModelFactory());
        BaseHomeActivityInjector.setHomeNavigator(activity, homeNavigatorImplProvider.get());
        BaseHomeActivityInjector.setNotificationHelper(activity, notificationHelperProvider.get());
        BaseHomeActivityInjector.setHomeEventBus(activity, rxSharedPreferencesProvider.get());
        // The sync status helper is built for this activity alone.
        BaseHomeActivityInjector.setSyncStatusHelper(activity, baseHomeSyncStatusHelper(activity));
        BaseHomeActivityInjector.setNetworkChangeReceiver(activity, networkChangeReceiverProvider.get());
        BaseHomeActivityInjector.setUploadService(activity, uploadRequestManagerProvider.get());
        BaseHomeActivityInjector.setDeepLinkHandler(activity, deeplinkRouterProvider.get());
        BaseHomeActivityInjector.setDownloader(activity, downloadControllerProvider.get());
        BaseHomeActivityInjector.setUserSession(activity, userSessionProvider.get());
        // Returned so the reviewer home can add its own entries to the same map.
        return creators;
    }

    /** The fragments of the learner's files, performance and profile screens (their factories, as Dagger would wire them). */
    private void putLearnerAreaFragments(Map<Class<? extends Fragment>, Provider<? extends Fragment>> creators) {
        // One files view model factory provider is shared by the four file fragment creators
        // below.
        Provider<com.caltavik.android.modules.files.BaseFileFragmentViewModel.Factory> filesViewModels = com.caltavik.android.modules.files.FileViewModelFactoryImpl.create(com.caltavik.android.modules.files.BaseFileViewModelFactoryProvider.create((Provider) combinedContentDataSourceProvider, (Provider) seriesRepositoryProvider, (Provider) entityRepositoryProvider, contentDownloaderProvider, (Provider) managerDirtySyncManagerProvider, downloadControllerProvider, resourceProviderProvider, userSessionProvider, deeplinkRouterProvider));
        // One files navigator provider, shared by the all, starred and saved file fragments.
        Provider<com.caltavik.android.modules.files.FilesNavigator> filesNavigator = (Provider) com.caltavik.android.modules.files.FilesNavigatorImplFactory.getInstance();
        creators.put(com.caltavik.android.modules.files.FilesFragment.class, com.caltavik.android.modules.files.FilesFragmentFactory.create(filesViewModels));
        creators.put(com.caltavik.android.modules.files.AllFilesFragment.class, com.caltavik.android.modules.files.LearnerAssetFragmentFactory.create(downloadControllerProvider, filesViewModels, userSessionProvider, filesNavigator));
        creators.put(com.caltavik.android.modules.files.StarredFilesFragment.class, com.caltavik.android.modules.files.StarredFilesFragmentFactory.create(downloadControllerProvider, filesViewModels, userSessionProvider, filesNavigator));
        creators.put(com.caltavik.android.modules.files.SavedFilesFragment.class, com.caltavik.android.modules.files.SavedFilesFragmentFactory.create(downloadControllerProvider, filesViewModels, userSessionProvider, filesNavigator));
        creators.put(com.caltavik.android.modules.performance.PerformanceFragment.class, () -> {
            com.caltavik.android.modules.performance.PerformanceFragment fragment = new com.caltavik.android.modules.performance.PerformanceFragment();
            com.caltavik.android.modules.performance.PerformanceFragmentInjector.injectViewModelFactory(fragment, viewModelFactory());
            return fragment;
        });
        // The performance overview fragment gets a new view model factory on each creation.
        creators.put(com.caltavik.android.modules.performance.overview.PerformanceOverviewFragment.class, com.caltavik.android.modules.performance.overview.HostViewModelFactory.create(() -> viewModelFactory(), com.caltavik.android.modules.performance.overview.PerformanceOverviewNavigatorFactory.create()));
        creators.put(com.caltavik.android.modules.profile.settings.SettingsFragment.class, () -> {
            com.caltavik.android.modules.profile.settings.SettingsFragment fragment = new com.caltavik.android.modules.profile.settings.SettingsFragment();
            fragment.setFactory(viewModelFactory());
            // The settings navigator wraps the LogoutUseCase singleton.
            fragment.setNavigator(new com.caltavik.android.modules.profile.settings.SettingsNavigator(logoutUseCaseProvider.get()));
            fragment.setGoogleLoginHelper(googleSignInHelperProvider.get());
            // Each settings fragment gets a new CleanUpRepositoryImpl.
            fragment.setCleanUpRepository(new com.caltavik.sync.manager.CleanUpRepositoryImpl());
            return fragment;
        });
    }

    private BaseHomeSyncStatusHelper baseHomeSyncStatusHelper(AppCompatActivity activity) {
        // Builds a new helper over this activity and calls get() at once; both home graphs and the
        // content detail activity use this.
        return BaseHomeSyncStatusHelperFactory.create(InstanceFactory.create(activity), (Provider) syncManagerImplProvider, logoutUseCaseProvider, networkChangeReceiverProvider, remoteConfigCheckerProvider, feedbackDialogControllerProvider, appSupportConfigProvider, googleSignInHelperProvider, (Provider) managerDirtySyncManagerProvider, userSessionProvider, cancelApiCallsHelperProvider).get();
    }

    private final class LearnerHomeActivityInjectorFactory implements LearnerHomeActivityInjector.Builder {
        @Override
        public AndroidInjector<LearnerHomeActivity> create(LearnerHomeActivity instance) {
            Preconditions.checkNotNull(instance);
            // The learner home adds nothing beyond the shared base injection.
            return activity -> injectBaseHomeActivity(activity);
        }
    }

    private final class ReviewerHomeActivityInjectorFactory implements ReviewerHomeActivityInjector.Builder {
        @Override
        public AndroidInjector<ReviewerHomeActivity> create(ReviewerHomeActivity instance) {
            Preconditions.checkNotNull(instance);
            return activity -> {
                // Reviewer entries below are put into the map the base injection returned.
                Map<Class<? extends Fragment>, Provider<? extends Fragment>> creators = injectBaseHomeActivity(activity);
                creators.put(com.caltavik.android.reviewer.mission.review.ReviewerMissionDashboardFragment.class, com.caltavik.android.reviewer.mission.review.ReviewerMissionDashboardFragmentFactory.create(com.caltavik.android.reviewer.mission.review.DashboardViewModelFactory.provideFactory(com.caltavik.android.reviewer.mission.review.ReviewerMissionDashboardViewModelFactory.create(resourceProviderProvider, userSessionProvider, fullSyncControllerProvider)), userSessionProvider, com.caltavik.android.reviewer.mission.review.MissionReviewNavigatorProvider.instance()));
                // The coaching dashboard takes the router and the full sync controller singletons.
                creators.put(com.caltavik.android.reviewer.coaching.session.dashboard.CoachingSessionDashBoardFragment.class, com.caltavik.android.reviewer.coaching.session.dashboard.CoachingSessionDashBoardFragment_Factory.create(com.caltavik.android.reviewer.coaching.session.dashboard.DashBoardViewModelFactory.provide(com.caltavik.android.reviewer.coaching.session.dashboard.CoachingSessionDashBoardViewModel_Factory.create(resourceProviderProvider, deeplinkRouterProvider, userSessionProvider, fullSyncControllerProvider)), userSessionProvider, com.caltavik.android.reviewer.coaching.session.details.CoachingDetailsNavigator_Factory.create()));
                // The submission review uses the upload request manager and the event bus
                // singletons.
                creators.put(com.caltavik.android.reviewer.coaching.session.details.CoachingSubmissionReviewFragment.class, com.caltavik.android.reviewer.coaching.session.details.CoachingSubmissionReviewFragment_Factory.create(com.caltavik.android.reviewer.coaching.session.details.CoachingSubmissionReviewViewModelFactoryProvider.createFactoryProvider(com.caltavik.android.reviewer.coaching.session.details.CoachingSubmissionReviewViewModelFactory.create(resourceProviderProvider, userSessionProvider, downloadControllerProvider)), () -> viewModelFactory(), com.caltavik.android.reviewer.form.CoachingFormNavigatorFactory.getInstance(), eventBusProvider, userSessionProvider, uploadRequestManagerProvider, resourceProviderProvider));
                // The coaching row's schedule sheet, the reviews' session lists and the toolbar's search (its query field hosts the results page).
                creators.put(com.caltavik.android.reviewer.coaching.schedule.ScheduleCoachingSessionFragment.class, com.caltavik.android.reviewer.coaching.schedule.ScheduleCoachingSessionFragmentFactory.create(com.caltavik.android.reviewer.coaching.schedule.ScheduleViewModelFactoryImpl.provide(com.caltavik.android.reviewer.coaching.schedule.ScheduleCoachingSessionViewModelCreator.create(contextProvider)), com.caltavik.android.reviewer.coaching.schedule.ScheduleCoachingSessionNavigatorFactory.getInstance()));
                creators.put(com.caltavik.android.modules.mission.reviewer.CoachingSessionsListReviewerFragment.class, com.caltavik.android.modules.mission.reviewer.CoachingSessionsListReviewerFragmentFactory.create(com.caltavik.android.reviewer.sessionlist.CoachingSessionsListReviewerViewModelFactoryImpl.provide(com.caltavik.android.reviewer.sessionlist.CoachingSessionsListReviewerViewModelFactory.create(userSessionProvider, resourceProviderProvider)), userSessionProvider, com.caltavik.android.reviewer.form.CoachingFormNavigatorFactory.getInstance()));
                creators.put(com.caltavik.android.modules.mission.reviewer.MissionSessionsListReviewerFragment.class, com.caltavik.android.modules.mission.reviewer.MissionSessionsListReviewerFragmentProvider.create(com.caltavik.android.reviewer.sessionlist.MissionSessionsListViewModelFactoryImpl.provide(com.caltavik.android.reviewer.sessionlist.MissionSessionsListViewModelFactory.create(userSessionProvider, resourceProviderProvider)), userSessionProvider, com.caltavik.android.reviewer.form.CoachingFormNavigatorFactory.getInstance()));
                Provider<com.caltavik.android.modules.search.SearchViewModel.ViewModelFactory> searchViewModels = com.caltavik.android.modules.search.SearchViewModelFactoryImpl.createFactoryProvider(com.caltavik.android.modules.search.SearchViewModel_Factory.create((Provider) searchDataRepositoryProvider));
                // LinkedHashMap.put replaces the base home's SearchFragment value, so the
                // reviewer's search view models win while the key keeps its first position.
                creators.put(com.caltavik.android.modules.search.SearchFragment.class, com.caltavik.android.modules.search.SearchFragmentFactory.create(searchViewModels, (Provider) com.caltavik.android.modules.search.SearchNavigatorFactory.getInstance()));
                // The reviewer search view model takes resources, context, session and the router,
                // not the search repository.
                creators.put(com.caltavik.android.modules.search.ReviewerSearchFragment.class, com.caltavik.android.modules.search.SearchCoordinatorFactory.create(com.caltavik.android.modules.search.ReviewerSearchViewModel_AssistedFactory_Impl.create(com.caltavik.android.modules.search.ReviewerSearchViewModel_Factory.create(resourceProviderProvider, contextProvider, userSessionProvider, deeplinkRouterProvider)), searchViewModels, (Provider) com.caltavik.android.modules.search.SearchNavigatorFactory.getInstance(), com.caltavik.android.modules.search.FilterSheetPresenterFactory.create(resourceProviderProvider)));
                creators.put(com.caltavik.android.modules.webview.CompetencyAssessmentWebviewFragment.class, com.caltavik.android.modules.webview.CompetencyAssessmentWebviewFragment_Factory.create(com.caltavik.android.modules.webview.CompetencyAssessmentViewModelFactoryImpl.provideFactory(com.caltavik.android.modules.webview.CompetencyAssessmentViewModel_Factory.create(networkChangeReceiverProvider, (Provider) learnerLocalDataSourceImplProvider, userSessionProvider, deeplinkRouterProvider)), com.caltavik.android.reviewer.coaching.session.details.CoachingDetailsNavigator_Factory.create()));
                // The review's submission preview and PPT player (its audio too) get a content screen's view models, with the player's own relay and data.
                Provider<ContentPlayerDataHolder> reviewPlayerData = DoubleCheck.provider(com.caltavik.android.modules.content.detail.fragment.detail.ContentPlayerDataFactory.create());
                Provider<ContentEventRelay> reviewPlayerRelay = DoubleCheck.provider(com.caltavik.android.modules.content.navigation.relay.ContentEventRelayFactory.create());
                // Each get() builds a fresh content map, but all of them share this activity's
                // review relay and player data.
                Provider<ViewModelProvider.Factory> reviewViewModels = () -> { Map<Class<? extends ViewModel>, Provider<ViewModel>> models = contentViewModels(reviewPlayerRelay, reviewPlayerData); models.put(com.caltavik.android.modules.content.detail.fragment.supporteddocument.SupportedDocumentViewModel.class, (Provider) com.caltavik.android.modules.content.detail.fragment.supporteddocument.SupportedDocumentViewModelFactory.create((Provider) learningObjectRepositoryImplProvider, reviewPlayerRelay)); return new CreatorViewModelFactory(models); };
                Provider<com.caltavik.android.modules.content.ContentOrchestrator> orchestratorProvider = com.caltavik.android.modules.content.ContentScreenFactory.create(com.caltavik.android.modules.content.ContentViewRouterProvider.getInstance(), reviewViewModels, InstanceFactory.create(activity), reviewPlayerData, reviewPlayerRelay);
                creators.put(com.caltavik.android.reviewer.mission.details.MissionReviewFragment.class, com.caltavik.android.reviewer.mission.details.MissionReviewFragmentFactory.create(com.caltavik.android.reviewer.mission.details.MissionReviewViewModelFactoryProvider.createProvider(com.caltavik.android.reviewer.mission.details.MissionReviewViewModelFactory.create(resourceProviderProvider, userSessionProvider, deeplinkRouterProvider, () -> new com.caltavik.android.core.rx.impl.DefaultResourceState(), downloadControllerProvider)), reviewViewModels, userSessionProvider, com.caltavik.android.reviewer.form.CoachingFormNavigatorFactory.getInstance(), uploadRequestManagerProvider, eventBusProvider, orchestratorProvider));
                // Runs after the base injection, so it replaces the learner home's navigator.
                BaseHomeActivityInjector.setHomeNavigator(activity, DashboardNavigationHandlerFactory.newInstance());
                // The reviewer home shares the full sync controller, helper and sync manager with
                // the sync workers and logout.
                ReviewerHomeInjector.setFelixFullSyncRepository(activity, fullSyncControllerProvider.get());
                ReviewerHomeInjector.setFelixSdkHelper(activity, felixSdkHelperProvider.get());
                ReviewerHomeInjector.setSyncManager(activity, syncManagerImplProvider.get());
            };
        }
    }

    /**
     * The content screen's navigator, event relay and player data are the activity's own, shared
     * by its view model and its fragments.
     */
    private final class ContentDetailActivityInjectorFactory implements ContentDetailActivityInjector.ActivityBuilder {
        @Override
        public AndroidInjector<ContentDetailActivity> create(ContentDetailActivity instance) {
            Preconditions.checkNotNull(instance);
            return activity -> {
                // Navigator, relay and player data are made once per content activity injection
                // and shared by the activity, its fragments, the orchestrator and the content view
                // models.
                Provider<ContentDetailNavigator> navigatorProvider = DoubleCheck.provider(ContentDetailNavigatorFactory.create());
                Provider<ContentEventRelay> relayProvider = DoubleCheck.provider(ContentEventRelayFactory.create());
                Provider<ContentPlayerDataHolder> dataHolderProvider = DoubleCheck.provider(ContentPlayerDataFactory.create());
                // The content detail view model factory takes the activity's player data holder.
                ContentDetailViewModelFactory detailViewModelFactory = ContentDetailViewModelFactory.create((Provider) entityRepositoryProvider, (Provider) combinedContentDataSourceProvider, userSessionProvider, resourceProviderProvider, (Provider) managerDirtySyncManagerProvider, contentDownloaderProvider, downloadControllerProvider, dataHolderProvider, deeplinkRouterProvider, appDownErrorProviderProvider);
                // Adapts that factory into the creator the drawers, content fragment and summary
                // share.
                Provider<ContentDetailViewModel.ViewModelFactory> detailCreatorProvider = ViewModelFactoryAdapter.createFactoryProvider(detailViewModelFactory);
                Map<Class<? extends Fragment>, Provider<? extends Fragment>> creators = new LinkedHashMap<>();
                // The content drawer shares the relay and title numberer.
                creators.put(ContentDrawerFragment.class, ContentDrawerFragmentFactory.create(detailCreatorProvider, relayProvider, titleNumbererProvider));
                creators.put(MaintenanceFragment.class, maintenanceFragmentProvider());
                // The assessment drawer uses the shared AssessmentServiceClient.
                creators.put(com.caltavik.android.modules.content.detail.fragment.drawer.AssessmentDrawerFragment.class, com.caltavik.android.modules.content.detail.fragment.drawer.DrawerStateFactory.create(detailCreatorProvider, com.caltavik.android.modules.content.detail.fragment.drawer.AssessmentDrawerViewModelFactoryImpl.create(com.caltavik.android.modules.content.detail.fragment.drawer.AssessmentDrawerFragmentViewModelFactory.create(resourceProviderProvider, titleNumbererProvider, assessmentServiceClientProvider)), relayProvider, eventBusProvider));
                // The orchestrator builds a fresh content map per factory request, over this
                // activity's relay and data.
                Provider<com.caltavik.android.modules.content.ContentOrchestrator> orchestratorProvider = com.caltavik.android.modules.content.ContentScreenFactory.create(com.caltavik.android.modules.content.ContentViewRouterProvider.getInstance(), () -> new CreatorViewModelFactory(contentViewModels(relayProvider, dataHolderProvider)), InstanceFactory.create(activity), dataHolderProvider, relayProvider);
                // The content fragment gets the activity's navigator, relay and data holder plus
                // the learning-object dirty sync.
                creators.put(com.caltavik.android.modules.content.detail.fragment.detail.ContentFragment.class, com.caltavik.android.modules.content.detail.fragment.detail.ContentFragmentFactory.create(detailCreatorProvider, orchestratorProvider, (Provider) navigatorProvider, relayProvider, (Provider) learningObjectDirtySyncProvider, (Provider) syncFetcherImplProvider, (Provider) syncManagerImplProvider, dataHolderProvider, titleNumbererProvider, eventBusProvider, userSessionProvider, deeplinkRouterProvider, rxSharedPreferencesProvider));
                // The module's summary, the player's last page (EntitySummaryView): its tabs (the summary and the hall of fame) come from
                // the fragment factory; the tabs' host and the hall of fame's leaderboard page are made with `new`, so they are injected as they attach.
                creators.put(com.caltavik.android.modules.hof.summary.EntitySummaryFragment.class, com.caltavik.android.modules.hof.summary.SummaryViewModel_Factory.create(com.caltavik.android.modules.hof.summary.EntitySummaryViewModelProvider.create(com.caltavik.android.modules.hof.summary.EntitySummaryFragmentViewModelFactory.create((Provider) entityRepositoryProvider, resourceProviderProvider, (Provider) combinedContentDataSourceProvider, (Provider) seriesRepositoryProvider, userSessionProvider)), detailCreatorProvider, com.caltavik.android.modules.entity.details.ESignSharedViewModelAssistedFactory.provider(com.caltavik.android.modules.entity.details.ESignSharedViewModelFactory.create((Provider) learnerLocalDataSourceImplProvider, (Provider) combinedContentDataSourceProvider, userSessionProvider, (Provider) syncFetcherImplProvider)), downloadControllerProvider, (Provider) com.caltavik.android.modules.hof.HOFNavigatorFactory.getInstance(), contentDownloaderProvider, userSessionProvider, () -> new com.caltavik.android.modules.entity.details.ESignLauncher(learnerLocalDataSourceImplProvider.get())));
                // The e-sign sheet that the summary opens (ESignLauncher builds it through this factory).
                creators.put(com.caltavik.android.modules.entity.details.ESignBottomsheetFragment.class, () -> new com.caltavik.android.modules.entity.details.ESignBottomsheetFragment(handle -> new com.caltavik.android.modules.entity.details.ESignBottomsheetFragmentViewModel(handle, eSignRemoteDataSourceImplProvider.get(), contextProvider.get(), learnerLocalDataSourceImplProvider.get(), userSessionProvider.get())));
                // The hall of fame tab gets a new view model factory on each creation.
                creators.put(com.caltavik.android.modules.hof.HOFFragment.class, () -> { com.caltavik.android.modules.hof.HOFFragment fragment = new com.caltavik.android.modules.hof.HOFFragment(); com.caltavik.android.modules.hof.HOFFragmentMembersInjector.setViewModelFactory(fragment, viewModelFactory()); return fragment; });
                // Recursive, so nested leaderboard pages are reached; this list also covers the
                // summary's leaderboard, which the home callback does not.
                activity.getSupportFragmentManager().registerFragmentLifecycleCallbacks(new androidx.fragment.app.FragmentManager.FragmentLifecycleCallbacks() {
                    @Override
                    public void onFragmentPreAttached(androidx.fragment.app.FragmentManager fm, Fragment f, Context context) {
                        if (f instanceof com.caltavik.android.modules.hof.SummaryLeaderboardFragment) {
                            com.caltavik.android.modules.hof.SummaryLeaderboardFragmentMembersInjector.setViewModelFactory((com.caltavik.android.modules.hof.SummaryLeaderboardFragment) f, viewModelFactory());
                            com.caltavik.android.modules.hof.SummaryLeaderboardFragmentMembersInjector.setUserContext((com.caltavik.android.modules.hof.SummaryLeaderboardFragment) f, userSessionProvider.get());
                            com.caltavik.android.modules.hof.SummaryLeaderboardFragmentMembersInjector.setNavigator((com.caltavik.android.modules.hof.SummaryLeaderboardFragment) f, com.caltavik.android.modules.hof.HOFNavigatorFactory.create());
                        } else if (f instanceof com.caltavik.android.modules.hof.aggrigated.AggregatedLeaderboardFragment) {
                            com.caltavik.android.modules.hof.aggrigated.AggregatedLeaderboardFragmentInjector.injectViewModelFactory((com.caltavik.android.modules.hof.aggrigated.AggregatedLeaderboardFragment) f, viewModelFactory());
                            com.caltavik.android.modules.hof.aggrigated.AggregatedLeaderboardFragmentInjector.injectBase((com.caltavik.android.modules.hof.aggrigated.AggregatedLeaderboardFragment) f, com.caltavik.android.modules.hof.HOFNavigatorFactory.create());
                            com.caltavik.android.modules.hof.aggrigated.AggregatedLeaderboardFragmentInjector.injectUserContext((com.caltavik.android.modules.hof.aggrigated.AggregatedLeaderboardFragment) f, userSessionProvider.get());
                        } else if (f instanceof com.caltavik.android.modules.hof.leaderboard.LeaderboardFragment) {
                            com.caltavik.android.modules.hof.leaderboard.LeaderboardFragmentInjector.injectViewModelFactory((com.caltavik.android.modules.hof.leaderboard.LeaderboardFragment) f, viewModelFactory());
                            com.caltavik.android.modules.hof.leaderboard.LeaderboardFragmentInjector.injectBase((com.caltavik.android.modules.hof.leaderboard.LeaderboardFragment) f, com.caltavik.android.modules.hof.HOFNavigatorFactory.create());
                            com.caltavik.android.modules.hof.leaderboard.LeaderboardFragmentInjector.injectAdapter((com.caltavik.android.modules.hof.leaderboard.LeaderboardFragment) f, new com.caltavik.android.modules.hof.leaderboard.LeaderboardAdapter(userSessionProvider.get()));
                        }
                    }
                }, true);
                activity.fragmentFactory = new CreatorFragmentFactory(creators);
                // getExtras() returns null when the intent carries none, so an empty Bundle takes
                // its place as the saved-state defaults.
                Bundle extras = activity.getIntent().getExtras();
                // The detail creator is fetched once per injection.
                com.caltavik.android.modules.content.detail.activity.ContentDetailActivityInjector.setViewModelFactory(activity, new SavedStateViewModelFactory<>(detailCreatorProvider.get(), activity, extras != null ? extras : new Bundle()));
                // The content activity builds its own sync status helper.
                com.caltavik.android.modules.content.detail.activity.ContentDetailActivityInjector.setBaseHomeSyncStatusHelper(activity, baseHomeSyncStatusHelper(activity));
                com.caltavik.android.modules.content.detail.activity.ContentDetailActivityInjector.setNavigator(activity, navigatorProvider.get());
                com.caltavik.android.modules.content.detail.activity.ContentDetailActivityInjector.setNetworkChangeReceiver(activity, networkChangeReceiverProvider.get());
                // The activity emits through the same relay its fragments use.
                com.caltavik.android.modules.content.detail.activity.ContentDetailActivityInjector.setContentEventEmitter(activity, relayProvider.get());
            };
        }
    }

    /**
     * The supporting documents' screen, with its own event relay, player data and orchestrator. Its fragment is made by
     * SupportedDocumentFragment.newInstance, not by the fragment factory, so it is injected as it attaches.
     */
    private final class SupportedDocumentActivityInjectorFactory implements com.caltavik.android.di.injector.SupportedDocumentActivityInjector.Builder {
        @Override
        public AndroidInjector<com.caltavik.android.modules.content.detail.fragment.supporteddocument.SupportedDocumentActivity> create(com.caltavik.android.modules.content.detail.fragment.supporteddocument.SupportedDocumentActivity instance) {
            Preconditions.checkNotNull(instance);
            return activity -> {
                // The supporting documents' relay and player data are per activity injection.
                Provider<ContentEventRelay> relayProvider = DoubleCheck.provider(ContentEventRelayFactory.create());
                Provider<ContentPlayerDataHolder> dataHolderProvider = DoubleCheck.provider(ContentPlayerDataFactory.create());
                // The content map is built once here and shared by the orchestrator and the
                // fragment's factory.
                Map<Class<? extends ViewModel>, Provider<ViewModel>> models = contentViewModels(relayProvider, dataHolderProvider);
                // Adds the supporting document view model over this activity's relay.
                models.put(com.caltavik.android.modules.content.detail.fragment.supporteddocument.SupportedDocumentViewModel.class, (Provider) com.caltavik.android.modules.content.detail.fragment.supporteddocument.SupportedDocumentViewModelFactory.create((Provider) learningObjectRepositoryImplProvider, relayProvider));
                Provider<com.caltavik.android.modules.content.ContentOrchestrator> orchestratorProvider = com.caltavik.android.modules.content.ContentScreenFactory.create(com.caltavik.android.modules.content.ContentViewRouterProvider.getInstance(), () -> new CreatorViewModelFactory(models), InstanceFactory.create(activity), dataHolderProvider, relayProvider);
                // A fragment factory with an empty creators map.
                activity.fragmentFactory = new CreatorFragmentFactory(new LinkedHashMap<>());
                // Not recursive, so only fragments in the activity's own manager are injected.
                activity.getSupportFragmentManager().registerFragmentLifecycleCallbacks(new androidx.fragment.app.FragmentManager.FragmentLifecycleCallbacks() {
                    @Override
                    public void onFragmentPreAttached(androidx.fragment.app.FragmentManager fm, Fragment f, Context context) {
                        if (f instanceof com.caltavik.android.modules.content.detail.fragment.supporteddocument.SupportedDocumentFragment) {
                            com.caltavik.android.modules.content.detail.fragment.supporteddocument.SupportedDocumentFragment fragment = (com.caltavik.android.modules.content.detail.fragment.supporteddocument.SupportedDocumentFragment) f;
                            com.caltavik.android.modules.content.detail.fragment.supporteddocument.SupportedDocumentFragmentInjector.injectSettings(fragment, contentDownloaderProvider.get());
                            com.caltavik.android.modules.content.detail.fragment.supporteddocument.SupportedDocumentFragmentInjector.injectLocalDataSource(fragment, combinedContentDataSourceProvider.get());
                            com.caltavik.android.modules.content.detail.fragment.supporteddocument.SupportedDocumentFragmentInjector.injectEventEmitter(fragment, relayProvider.get());
                            com.caltavik.android.modules.content.detail.fragment.supporteddocument.SupportedDocumentFragmentInjector.injectDownloadManager(fragment, downloadControllerProvider.get());
                            com.caltavik.android.modules.content.detail.fragment.supporteddocument.SupportedDocumentFragmentInjector.injectNavigator(fragment, orchestratorProvider.get());
                            com.caltavik.android.modules.content.detail.fragment.supporteddocument.SupportedDocumentFragmentInjector.injectContentEventHandler(fragment, resourceProviderProvider.get());
                            com.caltavik.android.modules.content.detail.fragment.supporteddocument.SupportedDocumentFragmentInjector.injectScreenTracker(fragment, userSessionProvider.get());
                            // A new factory over the same models map as the orchestrator's, so
                            // both resolve SupportedDocumentViewModel with this activity's relay.
                            com.caltavik.android.modules.content.detail.fragment.supporteddocument.SupportedDocumentFragmentInjector.injectViewModelFactory(fragment, new CreatorViewModelFactory(models));
                        }
                    }
                }, false);
                // The activity emits through the same relay as its fragment.
                com.caltavik.android.modules.content.detail.fragment.supporteddocument.SupportedDocumentActivityInjector.injectEventEmitter(activity, relayProvider.get());
            };
        }
    }

    private final class FirebaseServiceInjectorFactory implements FirebaseServiceInjector.Builder {
        @Override
        public AndroidInjector<FirebaseService> create(FirebaseService instance) {
            Preconditions.checkNotNull(instance);
            return service -> {
                com.caltavik.android.service.FirebaseServiceInjector.setScheduler(service, gsonProvider.get());
                // The messaging service uses the push notification handler singleton.
                com.caltavik.android.service.FirebaseServiceInjector.setNotificationManager(service, pushNotificationHandlerProvider.get());
            };
        }
    }

    private final class AccountAuthenticationServiceInjectorFactory implements AccountAuthenticationServiceInjector.Builder {
        @Override
        public AndroidInjector<AccountAuthenticationService> create(AccountAuthenticationService instance) {
            Preconditions.checkNotNull(instance);
            // A new AccountAuthenticator per injection, built with the service itself and the
            // learner source.
            return service -> com.caltavik.android.service.accounts.AccountAuthenticationServiceInjector.setAccountAuthenticator(service,
                    new AccountAuthenticator(service, learnerLocalDataSourceImplProvider.get()));
        }
    }

    private final class SyncAdapterServiceInjectorFactory implements SyncAdapterServiceInjector.Builder {
        @Override
        public AndroidInjector<SyncAdapterService> create(SyncAdapterService instance) {
            Preconditions.checkNotNull(instance);
            // The sync adapter is built with the application and the SyncManagerImpl singleton.
            return service -> com.caltavik.android.sync.syncadapter.SyncAdapterServiceInjector.injectSyncAdapter(service,
                    SyncAdapterFactory.newInstance(application, syncManagerImplProvider.get()));
        }
    }

    private static final class Builder implements AppComponent.AppComponentBuilder {
        private Application application;

        @Override
        public Builder application(Application application) {
            // Preconditions.checkNotNull throws NullPointerException for a null application.
            this.application = Preconditions.checkNotNull(application);
            return this;
        }

        @Override
        public AppComponent build() {
            // Throws IllegalStateException if application() was never called; each build() makes a
            // new component with its own singletons.
            Preconditions.checkBuilderRequirement(application, Application.class);
            return new AppComponentImpl(application);
        }
    }
}
