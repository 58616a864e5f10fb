package com.caltavik.android.util

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.webkit.CookieManager
import android.widget.EditText

/** Sets one cookie on [domain], as [ErrorHandler.setCookie] does, called on the manager itself. */
fun CookieManager.setCookie(cookieName: String, value: String?, domain: String, cookieDomain: String, path: String) =
    ErrorHandler.setCookie(this, cookieName, value, domain, cookieDomain, path)

/** This context's layout inflater, as [ErrorHandler.layoutInflater] gives it. */
fun Context.layoutInflater(): LayoutInflater = ErrorHandler.layoutInflater(this)

/** Lets the edit text scroll inside its scroll view, as [enableScrollingInScrollView] does. */
fun enableScrollingInEditText(editText: EditText) = editText.enableScrollingInScrollView()

/** Hides the soft keyboard of [activity], as [Context.hideKeyboard] does. */
fun hideKeyboard(context: Context, activity: Activity) = context.hideKeyboard(activity)

@JvmName("enableScrollingInEditTextOn")
fun EditText.enableScrollingInEditText() = enableScrollingInScrollView()
