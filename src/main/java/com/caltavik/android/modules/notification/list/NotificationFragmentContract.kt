package com.caltavik.android.modules.notification.list

import com.caltavik.android.base.viewmodel.BaseViewModel

/**
 * What the notification screen asks of its view model: the pager host clears the posted
 * notifications when it starts and opens on the page of the user's current role.
 */
interface NotificationFragmentContract {

    abstract class ViewModel : BaseViewModel() {

        /**
         * Removes this app's notifications from the system tray.
         */
        abstract fun clearAll()

        /**
         * The page to open: 1 (reviewer) when the current role is reviewer, else 0 (learner).
         */
        abstract fun isReviewer(): Int
    }
}
