@file:JvmName("ActivityExtensionsKt")

package com.caltavik.android.base.activity

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.caltavik.android.error.ScreenError
import com.google.android.material.snackbar.Snackbar

fun Activity.setStatusBarColor(@ColorRes colorRes: Int) {
    window.statusBarColor = ContextCompat.getColor(this, colorRes)
}

fun Activity.setNavigationBarColor(@ColorRes colorRes: Int) {
    window.navigationBarColor = ContextCompat.getColor(this, colorRes)
}

/** Takes the focus, and with it the keyboard, off the focused view. */
fun Activity.clearFocus() {
    val focused = currentFocus ?: return
    focused.clearFocus()
    val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(focused.windowToken, 0)
}

/**
 * Shows the error over the activity's content. An error with an action gets a button that runs
 * it; LENGTH_INDEFINITE keeps the snackbar until then.
 */
fun showErrorSnackBar(activity: Activity, error: ScreenError, duration: Int = Snackbar.LENGTH_LONG): Snackbar {
    val snackbar = Snackbar.make(activity.requireViewById<View>(android.R.id.content), error.getMessageText(activity), duration)
    val action = error.action
    if (action != null) {
        snackbar.setAction(error.getActionText(activity)) { action.run() }
    }
    snackbar.show()
    return snackbar
}
