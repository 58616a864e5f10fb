/*
 * Supplies the Retrofit-backed SyncApi. The static provideSyncApi delegates to a shared
 * SyncApiFactory, which null-checks the Retrofit instance and asks Retrofit to create an
 * implementation of the SyncApi interface.
 */
package app.sync.di;

import com.caltavik.sync.service.network.SyncApi;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

public abstract class SyncApiModule {

    /**
     * This is the shared factory instance used by provideSyncApi; the marker constructor just runs
     * the private one.
     */
    public static final SyncApiFactory companion = new SyncApiFactory(
            (DefaultConstructorMarker) null
    );

    public static final SyncApi provideSyncApi(Retrofit retrofit) {
        return companion.createSyncApi(retrofit);
    }

    public static final class SyncApiFactory {
        private SyncApiFactory() {
        }

        public SyncApiFactory(DefaultConstructorMarker marker) {
            this();
        }

        public final SyncApi createSyncApi(Retrofit retrofit) {
            Intrinsics.checkNotNullParameter(retrofit, "retrofit");
            SyncApi api = (SyncApi) retrofit.create(SyncApi.class);
            // Throws at this point with the create call in its message if Retrofit returned null.
            Intrinsics.checkNotNullExpressionValue(api, "retrofit.create(SyncAPI::class.java)");
            return (SyncApi) api;
        }
    }
}
