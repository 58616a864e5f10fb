/*
 * Extension helpers on String and Context that open email, browser and app-link intents, show or
 * hide the soft keyboard, and check whether a saved document tree is still usable. The email and
 * app-link helpers build an intent and hand it to a launcher that starts it only when some
 * activity resolves it. Otherwise that launcher logs a message and shows a short toast.
 * hasUserDocumentAccess reads the directory uri kept in UserSession and answers whether tree
 * access must be requested again.
 */
@file:JvmName("AppUtilsKt")

package com.caltavik.android.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import com.caltavik.android.UserSession
import com.splunk.android.R

 fun String.addHttpsIfNotExists() = if (!this.startsWith("http"))
     "https:$this"
 else this

fun Context.handleEmailIntent(url: String) {
    val emailAddresses = url.split(":")
    val emailAddress = if (emailAddresses.size >= 2) emailAddresses[1] else ""

    if (emailAddress.isEmpty() || !emailAddress.isValidEmail) {
        Toast.makeText(
            this,
            resources.getString(R.string.error_unable_to_load_data),
            Toast.LENGTH_SHORT
        ).show()
        return
    }

    // The address goes in as a one-element array because EXTRA_EMAIL expects a String array of
    // recipients.
    val intent = Intent(Intent.ACTION_SEND).apply {
        putExtra(Intent.EXTRA_EMAIL, arrayOf(emailAddress))
        type = "plain/text"
    }
    startEmailAppIfResolve(intent)
}

fun Context.hideKeyboard(activity: Activity) {
    val inputMethodManager =
        getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // With no focused view, a new unattached View stands in so the call never dereferences a null
    // focus.
    inputMethodManager.hideSoftInputFromWindow(
        (activity.currentFocus ?: View(activity)).windowToken, 0
    )
}

fun Context.showKeyboard(view: View) {
    // Focus is requested before the forced toggle so the keyboard opens for this view.
    view.requestFocus()
    val inputMethodManager =
        getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)

}

fun Context.hideKeyboard(view: View) {
    val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputManager.hideSoftInputFromWindow(view.windowToken, 0)
}

fun Context.hideKeyboardFromView(view: View) = hideKeyboard(view)

fun Context.startActivityForAppLink(link: String?) {
    val packageManager = packageManager
    // Relaunches this app's own launch intent with the link and a force-new-session flag as
    // extras. If the package has no launch intent, nothing happens.
    val intent = packageManager.getLaunchIntentForPackage(packageName)
    intent?.putExtra("branch", link)
    intent?.putExtra("branch_force_new_session", true)
    intent?.let { startBrowserIfResolve(it) }
}

/**
 * Starts the intent if an activity can handle it, otherwise asks for a browser
 *
 * @param intent - the intent that need to be opened
 */
fun Context.startBrowserIfResolve(intent: Intent) {
    if (intent.resolveActivity(packageManager) != null) {
        startActivity(intent)
    } else {
        logMessage("Utils", "Please install a browser to proceed.")
        Toast.makeText(
            this,
            resources.getString(R.string.no_browser_error_message),
            Toast.LENGTH_SHORT
        ).show()
    }
}

/**
 * Same resolve-then-start pattern as startBrowserIfResolve, but a missing handler gets the
 * mail-app error toast.
 */
fun Context.startEmailAppIfResolve(intent: Intent) {
    if (intent.resolveActivity(packageManager) != null) {
        startActivity(intent)
    } else {
        logMessage("Utils", "Please install a mail app to proceed.")
        Toast.makeText(
            this,
            resources.getString(R.string.no_email_app_error_message),
            Toast.LENGTH_SHORT
        ).show()
    }
}

/**
 * True only for API 29 and higher.
 */
fun isAboveAndroid9() = Build.VERSION.SDK_INT > 28

/**
 * Returns true when no directory uri is saved for the user or the saved
 * directory fails one of the document checks, i.e. tree access has to be requested
 * **/
fun hasUserDocumentAccess(context: Context, userContext: UserSession): Boolean {
    val path = userContext.directoryUri
    val hasDirectoryUri = path.isNotEmpty()
    if (hasDirectoryUri) {
        // The tree uri is parsed twice and each DocumentFile is built separately. If fromTreeUri
        // returns null, both comparisons are false and the function returns false.
        if ((androidx.documentfile.provider.DocumentFile.fromTreeUri(context, Uri.parse(path))
                ?.exists() == false ||
                    androidx.documentfile.provider.DocumentFile.fromTreeUri(context, Uri.parse(path))?.canRead() == false)
        )
            return true
        return false
    }
    // An empty saved path means no tree was ever chosen, so access has to be requested.
    return true
}
