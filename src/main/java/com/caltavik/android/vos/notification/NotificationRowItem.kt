package com.caltavik.android.vos.notification

import com.caltavik.android.vos.RecyclerRowItem

/**
 * A row of the notification list: a notification or a date header.
 */
interface NotificationRowItem : RecyclerRowItem<String>
