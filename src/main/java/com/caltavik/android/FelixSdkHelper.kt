package com.caltavik.android

import android.content.Context
import com.caltavik.felix.FelixConfigProvider
import com.caltavik.felix.FelixSDK
import com.caltavik.felix.core.AndroidConfig
import com.caltavik.felix.core.database.DatabaseDriverFactory
import com.caltavik.felix.datasource.repository.LogoutRepository
import com.caltavik.felix.globalDatabase
import com.f2prateek.rx.preferences2.RxSharedPreferences
import javax.inject.Inject

/**
 * Starts the felix SDK (reviewer database, HTTP and GraphQL clients) for the signed-in user and
 * empties its tables on logout.
 */
class FelixSdkHelper @Inject constructor(private val context: Context) {

    fun initialize(userContext: UserSession, rxSharedPreferences: RxSharedPreferences) {
        // AndroidConfig's Companion field is hidden behind its nested class in Kotlin; this is
        // what its initialize does: the first Context is kept.
        if (AndroidConfig.androidConfig == null) AndroidConfig.androidConfig = AndroidConfig(context.applicationContext)
        // A new FelixSDK replaces the globals, so the clients carry the current user's settings.
        FelixSDK(DatabaseDriverFactory(), UserConfigProvider(userContext, rxSharedPreferences))
    }

    /**
     * Deletes every felix row and forgets the last reviewer full sync.
     */
    fun reset(userContext: UserSession, rxSharedPreferences: RxSharedPreferences) {
        if (globalDatabase.get() != null) LogoutRepository().deleteCache()
        rxSharedPreferences.getLong(PREF_LAST_FULLSYNC_TIMESTAMP).delete()
        rxSharedPreferences.getBoolean(PREF_LAST_FULLSYNC_COMPLETED).delete()
    }

    private class UserConfigProvider(
        private val userContext: UserSession,
        private val rxSharedPreferences: RxSharedPreferences,
    ) : FelixConfigProvider {
        override fun getAccessToken(): String = userContext.account?.authParams?.accessToken ?: ""

        override fun getApiVersion(): Int = API_VERSION

        override fun getCname(): String = userContext.companyName ?: ""

        override fun getDeviceId(): String = userContext.account?.authParams?.deviceId ?: ""

        override fun getDomain(): String = userContext.fetchCompanyUrl() ?: ""

        override fun getOrgId(): String = userContext.orgId ?: ""

        override fun getRegion(): String = rxSharedPreferences.getString("Pref:com.caltavik.REGION", "").get()

        override fun getSessionKey(): String = userContext.account?.authParams?.sessionKey ?: ""

        override fun getUserAgent(): String = rxSharedPreferences.getString("Pref:com.caltavik.USER_AGENT_STRING", "").get()

        override fun getUserId(): String = userContext.userId ?: ""

        override fun refreshToken() {
            userContext.refreshAccount().blockingGet()
        }
    }

    companion object {
        private const val API_VERSION = 24
        private const val PREF_LAST_FULLSYNC_TIMESTAMP = "Pref:com.caltavik.PREF_KEY_LAST_REVIEWER_FULLSYNC_TIMESTAMP"
        private const val PREF_LAST_FULLSYNC_COMPLETED = "Pref:com.caltavik.PREF_KEY_LAST_REVIEWER_FULLSYNC_COMPLETED"
    }
}
