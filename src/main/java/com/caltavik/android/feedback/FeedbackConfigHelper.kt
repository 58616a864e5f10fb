/*
 * Keeps per-user state for feedback prompts in SharedPreferences and reads the prompt
 * configuration from Firebase Remote Config, parsing it with Gson. The per-prompt keys put the
 * user id into the key, so each user has separate counts, a "taken" flag and a last-shown date.
 * The display count and taken flag are also keyed by config id and type, while the date is keyed
 * by type only. Days since login come from a login timestamp kept through RxSharedPreferences,
 * which is asked to be saved through the session when it is absent.
 */
package com.caltavik.android.feedback

import android.content.SharedPreferences
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.caltavik.android.UserSession
import com.caltavik.android.remoteconfig.RemoteConfigChecker
import com.caltavik.android.util.CalendarUtils
import java.util.concurrent.TimeUnit
import kotlin.math.abs

class FeedbackConfigHelper(
  private val gson: Gson,
  private val feedbackPreference: SharedPreferences,
  private val userContext: UserSession,
  private val firebaseConfigHelper: RemoteConfigChecker,
  private val rxSharedPreferences: RxSharedPreferences
) {

  /**
   * Reads and parses the remote value on every call, so a fetched config takes effect without
   * restarting.
   */
  fun getFeedbackConfig(): FeedbackConfig {
    val value =
        FirebaseRemoteConfig.getInstance().getString("app_feedback_config")
    return gson.fromJson(
        value,
        FeedbackConfig::class.java
    )
  }

  /**
   * Returns 0 when the prompt has never been counted for this config id, type and user.
   */
  fun getDisplayedCount(
    feedbackConfigId: String,
    feedbackType: String
  ): Int {
    return feedbackPreference.getInt(
        String.format(
            "%1s_%2s_%3s_FEEDBACK_DISPLAYED_COUNT",
            feedbackConfigId, feedbackType, userContext.userId
        ), 0
    )
  }

  /**
   * Returns -1 when nothing has been saved; the controller treats -1 as "never shown".
   */
  fun getDisplayedDate(feedbackType: String): Long {
    return feedbackPreference.getLong(
        String.format(
            "PREF_KEY_%1s_%2s_FEEDBACK_DISPLAYED_DATE", feedbackType, userContext.userId
        ),
        -1
    )
  }

  fun isFeedbackTaken(
    feedbackConfigId: String,
    feedbackType: String
  ): Boolean {
    return feedbackPreference.getBoolean(
        String.format(
            "%1s_%2s_%3s_FEEDBACK_TAKEN",
            feedbackConfigId, feedbackType, userContext.userId
        ), false
    )
  }

  fun getDaysSinceLogin(): Long {
    val loggedInTimeValue = rxSharedPreferences.getLong(
        String.format("%1s_LOGIN_TIMESTAMP", userContext.userId), 0
    )
    // If no timestamp exists under this key, the session is asked to record one before the value
    // is read.
    if (loggedInTimeValue.isSet.not()) {
      userContext.saveLoginTimestamp()
    }
    val millis = CalendarUtils.INSTANCE.createCalendar(-1, -1, -1, 0, 0, 0, 0).timeInMillis
    // get() reads the stored value at this point, so it returns the default 0 unless a timestamp
    // exists under this key.
    val loginTimeKey = loggedInTimeValue.get()
    val diff = millis - loginTimeKey
    // abs keeps the result non-negative, and toDays truncates: a 36-hour difference gives 1 day.
    return TimeUnit.MILLISECONDS.toDays(abs(diff))
  }

  fun incrementDisplayedCount(
    feedbackConfigId: String,
    feedbackType: String
  ) {
    val key = String.format(
        "%1s_%2s_%3s_FEEDBACK_DISPLAYED_COUNT",
        feedbackConfigId, feedbackType, userContext.userId
    )
    // Read-modify-write: apply() updates the in-memory map at once, so a following read already
    // sees the new count.
    val displayCount = feedbackPreference.getInt(key, 0)
    feedbackPreference.edit()
        .putInt(key, displayCount + 1)
        .apply()
  }

  fun markFeedbackTaken(
    feedbackConfigId: String,
    feedbackType: String
  ) {
    feedbackPreference.edit()
        .putBoolean(
            String.format(
                "%1s_%2s_%3s_FEEDBACK_TAKEN",
                feedbackConfigId, feedbackType, userContext.userId
            ), true
        )
        .apply()
  }

  /**
   * Saved with the same calendar construction the controller uses as "today", so the two values
   * can be compared directly.
   */
  fun saveDisplayedDate(feedbackType: String) {
    val calendarInstance = CalendarUtils.INSTANCE.createCalendar(-1, -1, -1, 0, 0, 0, 0)
    feedbackPreference.edit()
        .putLong(
            String.format(
                "PREF_KEY_%1s_%2s_FEEDBACK_DISPLAYED_DATE", feedbackType,
                userContext.userId
            ), calendarInstance.timeInMillis
        )
        .apply()
  }
}
