/*
 * Gathers stateless helpers for Timber logging, view visibility, locale-aware date and number
 * text, alarms, URI-to-file copying and free-space checks on the ErrorHandler object. The
 * top-level functions after the object forward to it, so Java and Kotlin callers run the same
 * code. Two of those functions carry @JvmName because their JVM signatures would otherwise collide
 * with another top-level function. scheduleAlarm and cancelAlarm both build their PendingIntent
 * through pendingBroadcast, so an alarm is cancelled only by the request code it was set with and
 * a matching intent.
 */
package com.caltavik.android.util

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.os.StatFs
import android.provider.OpenableColumns
import android.text.format.DateFormat
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.CookieManager
import android.webkit.MimeTypeMap
import com.google.gson.JsonObject
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber
import java.io.File
import java.io.FileOutputStream
import java.text.NumberFormat
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.math.pow
import kotlin.math.roundToLong

/**
 * Shared helpers for logging and handling errors, formatting and small view/system tasks. Java
 * calls them as ErrorHandler.x(...); Kotlin calls either ErrorHandler.x(...) or the top-level
 * functions below.
 */
object ErrorHandler {

    /** Logs the throwable; the subscriber that hands it in has already stopped. */
    @JvmStatic
    @JvmOverloads
    fun handleThrowable(throwable: Throwable, message: String? = null) {
        // When no message is given, the throwable's own message is used, and that may itself be
        // null.
        Timber.e(throwable, message ?: throwable.message)
    }

    /**
     * One-argument form, so the log line always carries the throwable's own message.
     */
    @JvmStatic
    fun handle(throwable: Throwable) = handleThrowable(throwable)

    /**
     * GONE, not INVISIBLE, so a hidden view gives up its layout space.
     */
    @JvmStatic
    fun toVisibility(visible: Boolean): Int = if (visible) View.VISIBLE else View.GONE

    /**
     * Debug level, the same level that logMessage uses.
     */
    @JvmStatic
    fun log(tag: String, message: String) {
        Timber.tag(tag).d(message)
    }

    /**
     * Info level, one step above the debug output of log.
     */
    @JvmStatic
    fun logInfo(tag: String, message: String) {
        Timber.tag(tag).i(message)
    }

    @JvmStatic
    fun logMessage(tag: String, message: String) {
        Timber.tag(tag).d(message)
    }

    /**
     * Same fallback as handleThrowable: the throwable's message stands in for a null message.
     */
    @JvmStatic
    @JvmOverloads
    fun logError(throwable: Throwable, message: String? = null) {
        Timber.e(throwable, message ?: throwable.message)
    }

    /**
     * No throwable is passed, so only the text is logged and no stack trace.
     */
    @JvmStatic
    fun logError(tag: String, message: String) {
        Timber.tag(tag).e(message)
    }

    /**
     * Gives the same inflater as layoutInflater(context).
     */
    @JvmStatic
    fun getLayoutInflater(context: Context): LayoutInflater = LayoutInflater.from(context)

    /** The inflater of the view's context. */
    @JvmStatic
    fun getLayoutInflater(view: View): LayoutInflater = LayoutInflater.from(view.context)

    @JvmStatic
    fun layoutInflater(context: Context): LayoutInflater = LayoutInflater.from(context)

    /** "in 2 days", "3 hours ago" ... relative to now. */
    @JvmStatic
    fun formatRelativeTime(timeMillis: Long, context: Context): String =
        DateUtils.getRelativeTimeSpanString(timeMillis, System.currentTimeMillis(),
            DateUtils.MINUTE_IN_MILLIS).toString()

    /** The due time of the day when it is today, else the due date. */
    @JvmStatic
    fun formatDueTime(timeMillis: Long, context: Context): String =
        if (DateUtils.isToday(timeMillis)) DateFormat.getTimeFormat(context).format(Date(timeMillis))
        else formatDate(timeMillis, context)

    /**
     * Medium date style, ordered and spelled by the user's locale and settings.
     */
    @JvmStatic
    fun formatDate(timeMillis: Long, context: Context): String =
        DateFormat.getMediumDateFormat(context).format(Date(timeMillis))

    /** The text with its first letter in upper case. */
    @JvmStatic
    fun formatDisplayText(text: String): String = text.replaceFirstChar { it.uppercaseChar() }

    /**
     * Digit grouping follows the default locale, e.g. 12345 gives "12,345" in a US locale.
     */
    @JvmStatic
    fun formatNumber(number: Int): String = NumberFormat.getInstance().format(number.toLong())

    /** Splits milliseconds into whole minutes and the seconds left over. */
    @JvmStatic
    fun toMinutesAndSeconds(millis: Long): Pair<Long, Long> {
        // Whole minutes, truncated: 125500 ms gives 2.
        val minutes = TimeUnit.MILLISECONDS.toMinutes(millis)
        // Total seconds minus the minutes' seconds: 125 - 120 = 5, so 125500 ms gives (2, 5), and
        // leftover milliseconds are dropped.
        return Pair(minutes, TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(minutes))
    }

    /** Rounds to the given number of significant places below the decimal point. */
    @JvmStatic
    fun round(value: Double, places: Int): Double {
        // E.g. 3.14159 with places 2: factor 100, 314.159 rounds to 314, then 314 / 100 = 3.14. A
        // NaN value makes roundToLong throw.
        val factor = 10.0.pow(places)
        return (value * factor).roundToLong() / factor
    }

    @JvmStatic
    fun setCookie(cookieManager: CookieManager, cookieName: String, value: String?, domain: String,
                  cookieDomain: String, path: String) {
        // Sets the cookie for the domain URL, with Domain and Path attributes taken from
        // cookieDomain and path.
        cookieManager.setCookie(domain, "$cookieName=$value; Domain=$cookieDomain; Path=$path")
    }

    @JvmStatic
    fun scheduleAlarm(intent: Intent, context: Context, triggerAtMillis: Long, requestCode: Int) {
        // RTC_WAKEUP reads triggerAtMillis as wall-clock time and wakes the device; set() may fire
        // late on newer Android, where it is inexact.
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager.set(AlarmManager.RTC_WAKEUP, triggerAtMillis, pendingBroadcast(intent, context, requestCode))
    }

    @JvmStatic
    fun cancelAlarm(intent: Intent, context: Context, requestCode: Int) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // Cancels only when the rebuilt PendingIntent matches the scheduled one: same request code
        // and an intent equal by filterEquals, which ignores extras.
        alarmManager.cancel(pendingBroadcast(intent, context, requestCode))
    }

    /**
     * FLAG_UPDATE_CURRENT puts the new intent's extras into an existing matching PendingIntent;
     * FLAG_IMMUTABLE is required when targeting Android 12 or later.
     */
    private fun pendingBroadcast(intent: Intent, context: Context, requestCode: Int): PendingIntent =
        PendingIntent.getBroadcast(context, requestCode, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

    /**
     * Content URIs are typed by their provider; other URIs by the extension in the URI text,
     * lowercased first.
     */
    @JvmStatic
    fun getMimeType(uri: Uri, context: Context): String? =
        if (uri.scheme == "content") context.contentResolver.getType(uri)
        else MimeTypeMap.getSingleton().getMimeTypeFromExtension(
            MimeTypeMap.getFileExtensionFromUrl(uri.toString()).lowercase())

    /** A file path for the uri; content uris are copied into the cache folder first. */
    @JvmStatic
    fun getRealPath(uri: Uri, context: Context): String? {
        // A URI with no scheme or a file URI is already a path, so nothing is copied.
        if (uri.scheme == null || uri.scheme == "file") return uri.path
        var name: String? = null
        // The provider's display name is read when the column exists and the cursor has a row.
        context.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
            val index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            if (index >= 0 && cursor.moveToFirst()) name = cursor.getString(index)
        }
        // Only the last name segment is kept, so the copy stays directly in cacheDir. Without a
        // display name or last path segment, the result is null.
        val baseName = File(name ?: uri.lastPathSegment ?: return null).name
        // A cached file with the same name is overwritten by the copy.
        val file = File(context.cacheDir, baseName)
        // Null when the provider can't open a stream.
        val input = context.contentResolver.openInputStream(uri) ?: return null
        // use closes both streams even when the copy fails; the IOException is not caught and
        // reaches the caller.
        input.use { source -> FileOutputStream(file).use { source.copyTo(it) } }
        return file.absolutePath
    }

    @JvmStatic
    fun getCoroutineExceptionHandler(): CoroutineExceptionHandler =
        CoroutineExceptionHandler { _, throwable -> handleThrowable(throwable) }

    /** Free space of the data partition, in megabytes. */
    @JvmStatic
    fun getAvailableStorage(): Long {
        val stat = StatFs(Environment.getDataDirectory().path)
        // Integer division by 1,048,576 drops any partial megabyte, e.g. 1,572,864 bytes gives 1.
        return stat.availableBytes / (1024 * 1024)
    }
}

fun handleThrowable(throwable: Throwable, message: String? = null) = ErrorHandler.handleThrowable(throwable, message)

/**
 * Renamed for the JVM, since toVisibility(Boolean) below would otherwise compile to the same
 * static toVisibility(boolean).
 */
@JvmName("booleanToVisibility")
fun Boolean.toVisibility(): Int = ErrorHandler.toVisibility(this)

fun toVisibility(visible: Boolean): Int = ErrorHandler.toVisibility(visible)

/**
 * Visible shows the view; otherwise GONE frees its space.
 */
fun View.setVisibleOrGone(shouldShowItem: Boolean) {
    visibility = ErrorHandler.toVisibility(shouldShowItem)
}

/**
 * Renamed for the JVM, since the View extension above compiles to the same setVisibleOrGone(View,
 * boolean) signature.
 */
@JvmName("setViewVisibleOrGone")
fun setVisibleOrGone(view: View, shouldShowItem: Boolean) = view.setVisibleOrGone(shouldShowItem)

fun log(tag: String, message: String) = ErrorHandler.log(tag, message)

fun logInfo(tag: String, message: String) = ErrorHandler.logInfo(tag, message)

fun logMessage(tag: String, message: String) = ErrorHandler.logMessage(tag, message)

/**
 * No message is passed, so the throwable's own message is logged.
 */
fun logError(throwable: Throwable) = ErrorHandler.logError(throwable)

/**
 * Logs at debug level through log, like log and logMessage.
 */
fun logDebug(tag: String, message: String) = ErrorHandler.log(tag, message)

/**
 * Inside an Activity, the member getLayoutInflater() wins over this extension.
 */
fun Context.getLayoutInflater(): LayoutInflater = ErrorHandler.getLayoutInflater(this)

fun hideKeyboardFromView(context: Context, view: View) {
    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // The view's window token picks the window whose soft keyboard is hidden; 0 passes no flags.
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * False both for a missing key and for a key present with a JSON null value.
 */
fun JsonObject.hasNonNullValue(key: String): Boolean = has(key) && !get(key).isJsonNull
