/*
 * Both functions forward unchanged to NotificationNavigationKt.getIntent, so callers get the same
 * intent whichever form they use.
 */
package com.caltavik.android.modules.notification.list

import android.content.Intent
import com.caltavik.android.deeplink.DeeplinkRouter
import com.caltavik.android.vos.notification.NotificationVo

/**
 * Kotlin forms of [NotificationNavigationKt.getIntent], as an extension and as a plain call.
 */
fun NotificationVo.getIntent(viaPushNotification: Boolean, deeplinkUtils: DeeplinkRouter): Intent =
    NotificationNavigationKt.getIntent(this, viaPushNotification, deeplinkUtils)

/**
 * JvmName keeps this plain function from clashing on the JVM with the extension above, which
 * compiles to the same signature.
 */
@JvmName("getIntentFor")
fun getIntent(notificationVo: NotificationVo, viaPushNotification: Boolean, deeplinkUtils: DeeplinkRouter): Intent =
    NotificationNavigationKt.getIntent(notificationVo, viaPushNotification, deeplinkUtils)
