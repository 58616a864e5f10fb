/*
 * Holds the download library's shared services: the notification helper, the status callback,
 * preferences and a repository combining local and remote data sources. init must be called before
 * DownloadManager uses them; until then their getters return null. init reads the timeouts from
 * the config first, and createHttpClient then applies them to the OkHttp client behind the
 * Retrofit DownloadApi handed to the remote data source.
 */
package com.caltavik.downloader.internal;

import android.content.Context;
import android.content.SharedPreferences;

import com.caltavik.downloader.DownloadConfig;
import com.caltavik.downloader.dao.CompositeDownloadDataSource;
import com.caltavik.downloader.dao.DownloadDao;
import com.caltavik.downloader.dao.LocalDownloadDataSource;
import com.caltavik.downloader.dao.RemoteDownloadDataSource;
import com.caltavik.downloader.model.DownloadState;

import com.google.gson.Gson;

import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public final class Downloader {

    public static final Companion Companion = new Companion();
    /**
     * Created eagerly when the class loads, so getInstance needs no locking.
     */
    private static final Downloader INSTANCE = new Downloader();

    private SharedPreferences preferences;

    private Function1<? super DownloadState, Unit> statusCallback;

    public NotificationHelper notificationHelper;

    private CompositeDownloadDataSource downloadRepository;

    /**
     * Read in milliseconds by createHttpClient; like readTimeout, it is zero until init sets it.
     */
    private int connectTimeout;

    private int readTimeout;

    private DownloadApi createDownloadApi() {
        return createRetrofit().create(DownloadApi.class);
    }

    private OkHttpClient createHttpClient() {
        return new OkHttpClient.Builder()
                .connectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
                .readTimeout(readTimeout, TimeUnit.MILLISECONDS)
                .build();
    }

    public CompositeDownloadDataSource getDownloadRepository() {
        return downloadRepository;
    }

    public NotificationHelper getNotificationHelper() {
        return notificationHelper;
    }

    /**
     * Each call builds a new Gson, HTTP client and Retrofit; the call adapter runs calls on the
     * RxJava IO scheduler.
     */
    public Retrofit createRetrofit() {
        Gson gson = new Gson();
        return new Retrofit.Builder()
                .baseUrl("http://localhost:3000/")
                .client(createHttpClient())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .build();
    }

    public SharedPreferences getPreferences() {
        return preferences;
    }

    /**
     * A function that accepts any supertype of DownloadState also accepts DownloadState, so the
     * cast only narrows the declared parameter type.
     */
    @SuppressWarnings("unchecked")
    public Function1<DownloadState, Unit> getStatusCallback() {
        return (Function1<DownloadState, Unit>) statusCallback;
    }

    public void init(
            Context context,
            DownloadConfig config,
            DownloadDao downloadDao,
            Function1<? super DownloadState, Unit> updateDownloadStatus) {
        notificationHelper = new NotificationHelper(context);

        connectTimeout = config.getConnectTimeout();
        readTimeout = config.getReadTimeout();
        config.getDirectoryName();
        statusCallback = updateDownloadStatus;

        config.isOnlyWifi();

        // Preferences file named after the app package, opened with mode 0, which is
        // Context.MODE_PRIVATE.
        SharedPreferences sharedPreferences = context.getSharedPreferences(context.getPackageName(), 0);
        preferences = sharedPreferences;

        LocalDownloadDataSource localDataSource = new LocalDownloadDataSource(downloadDao, sharedPreferences);

        RemoteDownloadDataSource remoteDataSource = new RemoteDownloadDataSource(createDownloadApi());

        // The repository is built last, after the preferences and the Retrofit API it depends on
        // exist.
        downloadRepository = new CompositeDownloadDataSource(localDataSource, remoteDataSource);
    }

    public static final class Companion {
        private Companion() {
        }

        public Downloader getInstance() {
            return INSTANCE;
        }
    }

    // Static form of Companion.getInstance for Kotlin callers.
    public static Downloader getInstance() {
        return Companion.getInstance();
    }
}
