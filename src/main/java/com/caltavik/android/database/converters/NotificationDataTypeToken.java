/*
 * Captures the NotificationData type so that it can be passed to Gson as a Type.
 */
package com.caltavik.android.database.converters;

import com.google.gson.reflect.TypeToken;
import com.caltavik.android.database.entities.notification.NotificationData;

public final class NotificationDataTypeToken extends TypeToken<NotificationData> {
    NotificationDataTypeToken() {
        super();
    }
}
