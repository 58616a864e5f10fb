package server;

import android.app.Application;

import app.sync.di.SyncApiProvider;
import app.sync.fetch.EntityFetchRepository;
import app.sync.fetch.SyncRemoteDataSource;
import app.sync.fetch.SyncRepository;
import android.content.SharedPreferences;

import com.caltavik.android.UserSession;
import com.caltavik.android.core.network.ApiErrorLoggingInterceptor;
import com.caltavik.android.core.network.ErrorEventBus;
import com.caltavik.android.core.network.NetworkMonitor;
import com.caltavik.android.core.network.NoInternetInterceptor;
import com.caltavik.android.core.support.DeviceIdProvider;
import com.caltavik.android.database.MTDatabase;
import com.caltavik.android.datasource.learner.LearnerLocalDataSourceImpl;
import com.caltavik.android.datasource.login.LocalLoginDataSource;
import com.caltavik.android.datasource.login.LoginRepository;
import com.caltavik.android.datasource.login.RemoteLoginDataSource;
import com.caltavik.android.di.ApiModule;
import com.caltavik.android.di.DatabaseDaoModule;
import com.caltavik.android.di.DatabaseModule;
import com.caltavik.android.di.NetworkModule;
import com.caltavik.android.modules.webview.RegionCookieSetter;
import com.caltavik.android.network.LoginApi;
import com.caltavik.android.network.RegionInterceptor;
import com.caltavik.android.network.TokenRefreshInterceptor;
import com.caltavik.android.network.TokenValidator;
import com.caltavik.android.utils.adapter.CompanySettingConverter;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.google.gson.Gson;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * For tests: the login and network part of the app's object graph, built from the app's own modules
 * in the order and with the arguments that di/component/AppComponentImpl uses (one instance each,
 * as its DoubleCheck providers give), until the app's component itself can be built in a test.
 */
public final class AppGraph {
    public final Application app;
    public final DatabaseModule databaseModule = new DatabaseModule();
    public final DatabaseDaoModule databaseDaoModule = new DatabaseDaoModule();
    public final ApiModule apiModule = new ApiModule();
    public final NetworkModule networkModule = new NetworkModule();

    public final SharedPreferences sharedPreferences;
    public final RxSharedPreferences rxSharedPreferences;
    public final Gson gson;
    public final CompanySettingConverter companySettingConverter;
    public final MTDatabase database;
    public final LearnerLocalDataSourceImpl learnerLocalDataSource;
    public final UserSession userSession;
    public final LocalLoginDataSource localLoginDataSource;
    public final TokenRefreshInterceptor tokenRefreshInterceptor;
    public final ErrorEventBus errorEventBus;
    public final OkHttpClient okHttpClient;
    public final OkHttpClient unauthenticatedOkHttpClient;
    public final Retrofit retrofit;
    public final LoginApi loginApi;
    public final RemoteLoginDataSource remoteLoginDataSource;
    public final LoginRepository loginRepository;
    public final com.caltavik.sync.service.network.SyncApi syncApi;
    public final com.caltavik.android.SyncDbHelper syncDbHelper;
    public final SyncRepository syncRepository;

    public AppGraph(Application app) {
        this.app = app;
        // The device is online: Robolectric's active network gets the internet capability that
        // NoInternetInterceptor asks for.
        android.net.ConnectivityManager connectivity = app.getSystemService(android.net.ConnectivityManager.class);
        android.net.NetworkCapabilities capabilities = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        org.robolectric.Shadows.shadowOf(capabilities).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        org.robolectric.Shadows.shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        // A device id, which Robolectric leaves unset.
        android.provider.Settings.Secure.putString(app.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID,
                "robolectric-device");
        sharedPreferences = databaseModule.provideAppPreferences(app);
        rxSharedPreferences = databaseModule.provideRxSharedPreferences(sharedPreferences);
        gson = apiModule.provideGson();
        companySettingConverter = new CompanySettingConverter(gson);
        database = databaseModule.provideMTDatabase(app);
        learnerLocalDataSource = new LearnerLocalDataSourceImpl(databaseDaoModule.provideLearnerAccountDao(database),
                databaseDaoModule.provideLearnerProfileDao(database));
        userSession = new UserSession(rxSharedPreferences, databaseModule.provideFeedbackPreferences(app),
                companySettingConverter, learnerLocalDataSource, databaseModule.provideUserType(rxSharedPreferences));
        localLoginDataSource = new LocalLoginDataSource(rxSharedPreferences, companySettingConverter, userSession);
        // The interceptor and the login repository need each other (AppComponentImpl: a DelegateFactory).
        LoginRepository[] repository = new LoginRepository[1];
        tokenRefreshInterceptor = new TokenRefreshInterceptor(learnerLocalDataSource,
                (com.caltavik.android.datasource.login.LoginDataSource) java.lang.reflect.Proxy.newProxyInstance(
                        AppGraph.class.getClassLoader(),
                        new Class<?>[]{com.caltavik.android.datasource.login.LoginDataSource.class},
                        (proxy, method, args) -> {
                            try {
                                return method.invoke(repository[0], args);
                            } catch (java.lang.reflect.InvocationTargetException e) {
                                throw e.getCause();
                            }
                        }),
                new TokenValidator(), gson);
        NetworkMonitor networkMonitor = new NetworkMonitor(app);
        NoInternetInterceptor noInternet = new NoInternetInterceptor(networkMonitor, gson);
        errorEventBus = new ErrorEventBus();
        ApiErrorLoggingInterceptor errorLogging = new ApiErrorLoggingInterceptor(networkMonitor, gson, errorEventBus);
        RegionInterceptor region = new RegionInterceptor(rxSharedPreferences, new RegionCookieSetter(rxSharedPreferences));
        okHttpClient = networkModule.provideOkHttpClient(tokenRefreshInterceptor, noInternet, errorLogging, region);
        unauthenticatedOkHttpClient = networkModule.provideUnauthenticatedOkHttpClient(noInternet, errorLogging, region);
        retrofit = networkModule.provideRetrofit(gson, okHttpClient);
        // The login calls, token refresh among them, go through the client without the token
        // interceptor: through the other one, the interceptor's own refresh call would refresh again.
        loginApi = apiModule.provideLoginApi(networkModule.provideUnauthenticatedRetrofit(gson, unauthenticatedOkHttpClient));
        remoteLoginDataSource = new RemoteLoginDataSource(loginApi, new DeviceIdProvider(app), rxSharedPreferences,
                companySettingConverter, userSession, gson);
        loginRepository = new LoginRepository(localLoginDataSource, remoteLoginDataSource, learnerLocalDataSource);
        repository[0] = loginRepository;
        syncApi = SyncApiProvider.provideSyncApi(retrofit);
        syncDbHelper = new com.caltavik.android.SyncDbHelper(database, gson);
        syncRepository = new SyncRepository(
                new EntityFetchRepository(new com.caltavik.android.sync.SyncRepository(syncDbHelper),
                        databaseDaoModule.provideSyncDataDao(database)),
                new SyncRemoteDataSource(syncApi, companySettingConverter, rxSharedPreferences,
                        databaseDaoModule.provideSeriesDao(database), databaseDaoModule.provideLearnerAccountDao(database),
                        userSession),
                userSession);
    }

    /** Fetches the typed host's settings and logs the user in, as the login screens do; the account is stored. */
    public com.caltavik.android.database.entities.user.LearnerAccount logIn(StubServer server, String email, String password) {
        loginRepository.fetchCompanySettings(server.url(), true).blockingGet();
        return offMain(() -> loginRepository.loginWithEmail(email, password, "1.8.0").blockingGet().getLearnerAccount());
    }

    /**
     * Gives a new view model's streams the moment they take to subscribe on the io scheduler
     * (subscribeOn), as the time between a screen's start and the user's first tap does.
     */
    public static void settle() {
        try {
            Thread.sleep(300);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper (where the app's Rx chains deliver) until the condition holds, at most 30 s. */
    public static void waitFor(java.util.function.BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Runs a read off the main thread, as Room asks (e.g. the stored learner account). */
    public static <T> T offMain(java.util.concurrent.Callable<T> read) {
        java.util.concurrent.ExecutorService executor = java.util.concurrent.Executors.newSingleThreadExecutor();
        try {
            return executor.submit(read).get(30, java.util.concurrent.TimeUnit.SECONDS);
        } catch (Exception e) {
            throw new AssertionError(e);
        } finally {
            executor.shutdown();
        }
    }
}
