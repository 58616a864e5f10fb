/*
 * Extension functions on Material's Snackbar that add an action from a string resource or a plain
 * string with an optional text color, set the background from a color resource, move the snackbar
 * by changing its layout gravity, and add an inflated layout to the snackbar's own layout. The
 * resource overload of setAction resolves the string and then calls the String overload.
 */
@file:JvmName("SnackbarExtKt")

package com.caltavik.android.dialog

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

import com.google.android.material.snackbar.Snackbar
import com.splunk.android.R

fun Snackbar.setAction(@StringRes actionRes: Int, @ColorInt actionTextColor: Int? = null, listener: (View) -> Unit) {
    val string = view.resources.getString(actionRes)
    setAction(string, actionTextColor, listener)
}

fun Snackbar.setAction(action: String, @ColorInt actionTextColor: Int?, listener: (View) -> Unit) {
    setAction(action, listener)
    // When actionTextColor is null, the action text keeps whatever color the snackbar already has.
    actionTextColor?.let { setActionTextColor(it) }
}

fun Snackbar.setBackgroundColorRes(@ColorRes colorRes: Int) {
    view.setBackgroundColor(ContextCompat.getColor(context, colorRes))
}

fun Snackbar.setGravity(gravity: Int) {
    // The cast throws ClassCastException unless the snackbar view's parent gives it
    // FrameLayout.LayoutParams.
    val params = view.layoutParams as FrameLayout.LayoutParams
    params.gravity = gravity
    view.layoutParams = params
}

// Hides the default snackbar text and puts the inflated layout in front of it
fun Snackbar.setCustomView(@LayoutRes layoutRes: Int) {
    val snackbarLayout = view as Snackbar.SnackbarLayout
    // INVISIBLE hides the text but keeps the space it takes in the layout.
    snackbarLayout.findViewById<TextView>(R.id.snackbar_text)?.visibility = View.INVISIBLE
    val view = LayoutInflater.from(context)
            .inflate(layoutRes, null)
    // The layout's padding is cleared so the added view fills the snackbar.
    snackbarLayout.setPadding(0, 0, 0, 0)
    snackbarLayout.addView(view, 0)
}
