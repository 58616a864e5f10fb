/*
 * Holds the provider methods that the injection factories delegate to. Most turn one Retrofit
 * instance into a typed client for a single remote interface. Two hand back an existing
 * implementation under its interface type, and one builds the app's Gson configuration. Every
 * method that takes an argument rejects null through the Kotlin runtime check, which throws before
 * any work is done. Every Retrofit-backed method also checks that the created object is non-null
 * before casting it. The class keeps no state, so its methods can be called in any order.
 */
package com.caltavik.android.di;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.caltavik.android.beans.request.Request;
import com.caltavik.android.beans.responses.login.LoginResponse;
import com.caltavik.android.core.beans.error.ErrorResponse;
import com.caltavik.android.core.contract.BaseContract;
import com.caltavik.android.core.network.ErrorResponseGsonAdapter;
import com.caltavik.android.core.support.AnnotationFilter;
import com.caltavik.android.core.sync.SyncFetcher;
import com.caltavik.android.core.sync.SyncFetcherImpl;
import com.caltavik.android.database.entities.content.course.StopCSS;
import com.caltavik.android.database.entities.content.course.StopCssDeserializer;
import com.caltavik.android.datasource.adapter.InterfaceSerializer;
import com.caltavik.android.network.ESignApi;
import com.caltavik.android.network.EntityApi;
import com.caltavik.android.network.LeaderboardApi;
import com.caltavik.android.network.LoginApi;
import com.caltavik.android.network.NotificationApi;
import com.caltavik.android.network.UserApi;
import com.caltavik.android.network.SearchApi;
import com.caltavik.android.network.SeriesApi;
import com.caltavik.android.network.TokenRefreshInterceptor;
import com.caltavik.android.network.MediaConversionApi;
import com.caltavik.android.network.coaching.CoachingMissionAPI;
import com.caltavik.android.utils.adapter.LoginResponseTypeAdapter;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Retrofit;

public final class ApiModule {
    /**
     * Retrofit.create returns an implementation of the interface whose calls run through this
     * Retrofit's base URL, client and converters. It is typed Object here, hence the check and the
     * cast.
     */
    public CoachingMissionAPI provideCoachingMissionApi(final Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        final Object create = retrofit.create(CoachingMissionAPI.class);
        Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(CoachingMissionAPI::class.java)");
        return (CoachingMissionAPI) create;
    }

    /**
     * Binds the concrete fetcher to the SyncFetcher type without wrapping it. Consumers of
     * SyncFetcher get exactly the instance supplied for SyncFetcherImpl.
     */
    public SyncFetcher provideSyncable(final SyncFetcherImpl syncDataFetcher) {
        Intrinsics.checkNotNullParameter(syncDataFetcher, "syncDataFetcher");
        return syncDataFetcher;
    }

    /**
     * Same create-check-cast sequence as the other client providers; only the interface class
     * differs.
     */
    public ESignApi provideESignApi(final Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        final Object create = retrofit.create(ESignApi.class);
        Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(ESignApi::class.java)");
        return (ESignApi) create;
    }

    public EntityApi provideEntityApi(final Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        final Object create = retrofit.create(EntityApi.class);
        Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(EntityApi::class.java)");
        return (EntityApi) create;
    }

    /**
     * The single place where JSON mapping is configured. Any type with a special wire format must
     * be registered here, otherwise Gson falls back to its default reflective field-by-field
     * mapping.
     */
    public Gson provideGson() {
        // A fresh builder and a fresh Gson are made on every call; nothing is reused between
        // calls.
        final GsonBuilder gsonBuilder = new GsonBuilder();
        // Keeps characters such as <, > and & literal in the output instead of writing them as
        // Unicode escapes.
        gsonBuilder.disableHtmlEscaping();
        // Each registerTypeAdapter call covers exactly the named class. Subclasses are not
        // matched, so a subtype needing the same handling must be registered itself.
        gsonBuilder.registerTypeAdapter(ErrorResponse.class, new ErrorResponseGsonAdapter());
        gsonBuilder.registerTypeAdapter(LoginResponse.class, new LoginResponseTypeAdapter());
        gsonBuilder.registerTypeAdapter(StopCSS.class, new StopCssDeserializer());
        // Request goes through the same exact-type rule, so only values whose declared type is
        // Request use this serializer.
        gsonBuilder.registerTypeAdapter(Request.class, new InterfaceSerializer<>());
        // Exclusion strategies set this way apply to both serialization and deserialization, so a
        // field the filter skips is neither written nor read.
        gsonBuilder.setExclusionStrategies(new AnnotationFilter());
        final Gson create = gsonBuilder.create();
        Intrinsics.checkNotNullExpressionValue(create, "gsonBuilder.create()");
        return create;
    }

    public LeaderboardApi provideLeaderboardApi(final Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        final Object create = retrofit.create(LeaderboardApi.class);
        Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(LeaderboardApi::class.java)");
        return (LeaderboardApi) create;
    }

    public LoginApi provideLoginApi(final Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        final Object create = retrofit.create(LoginApi.class);
        Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(LoginApi::class.java)");
        return (LoginApi) create;
    }

    public NotificationApi provideNotificationApi(final Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        final Object create = retrofit.create(NotificationApi.class);
        Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(NotificationApi::class.java)");
        return (NotificationApi) create;
    }

    public UserApi provideProfileApi(final Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        final Object create = retrofit.create(UserApi.class);
        Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(UserApi::class.java)");
        return (UserApi) create;
    }

    public SearchApi provideSearchApi(final Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        final Object create = retrofit.create(SearchApi.class);
        Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(SearchApi::class.java)");
        return (SearchApi) create;
    }

    public SeriesApi provideSeriesApi(final Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        final Object create = retrofit.create(SeriesApi.class);
        Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(SeriesApi::class.java)");
        return (SeriesApi) create;
    }

    /**
     * Exposes the refresh interceptor under the BaseContract type; the object passed in is
     * returned itself, not a wrapper.
     */
    public BaseContract provideTokenAuthInterceptor(final TokenRefreshInterceptor tokenAuthInterceptor) {
        Intrinsics.checkNotNullParameter(tokenAuthInterceptor, "tokenAuthInterceptor");
        return tokenAuthInterceptor;
    }

    /**
     * Builds the MediaConversionApi client in the same way as the other Retrofit-backed methods.
     */
    public MediaConversionApi provideUploadApi(final Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        final Object create = retrofit.create(MediaConversionApi.class);
        Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(MediaConversionApi::class.java)");
        return (MediaConversionApi) create;
    }
}
