/*
 * General helpers: safe percentage math, blocking the copy/paste action mode on an EditText, and
 * touch handling that lets a focused WebView or EditText keep its gestures inside a scrolling
 * parent. Also here: two-letter initials from names, a Gson null check, null-guard wrappers that
 * run a block only with non-null arguments, and a list-to-ArrayList copy. The functions are
 * independent of each other, except that firstNonBlank relies on the private initials helper.
 */
@file:JvmName("CommonUtilsKt")

package com.caltavik.android.util

import android.annotation.SuppressLint
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View.OnTouchListener
import android.webkit.WebView
import android.widget.EditText
import com.google.gson.JsonObject
import timber.log.Timber
import java.util.Locale

/**
 * Get the percentage from provided numbers
 */
fun percentage(curNum: Double, maxNum: Double): Double {
    // A zero maximum returns 0.0 instead of Infinity or NaN. Otherwise 25 of 200 gives 25 / 200 *
    // 100 = 12.5.
    return if (maxNum == 0.0) {
        0.0
    } else curNum * 1.0 / maxNum * 100
}

fun EditText.disableCopyPaste() {
    customSelectionActionModeCallback = object : ActionMode.Callback {

        override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            // Returning false here cancels the selection action mode, so the cut/copy/paste menu
            // never appears.
            return false
        }

        override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            return false
        }

        override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
            return false
        }

        override fun onDestroyActionMode(mode: ActionMode?) {

        }
    }
}

@SuppressLint("ClickableViewAccessibility")
fun WebView.enableScrollingInScrollView() {
    setOnTouchListener(OnTouchListener { v, event ->
        if (hasFocus()) {
            // While the view has focus, the parent is told not to intercept, so drags reach the
            // WebView instead of scrolling the parent.
            v.parent.requestDisallowInterceptTouchEvent(true)
            when (event.action and MotionEvent.ACTION_MASK) {
                MotionEvent.ACTION_SCROLL -> {
                    v.parent.requestDisallowInterceptTouchEvent(false)
                    // For ACTION_SCROLL, interception is allowed again and the event is consumed.
                    // Every other event returns false so the view's own handling still runs.
                    return@OnTouchListener true
                }
            }
        }
        false
    })
}

/**
 * Lets the EditText scroll inside a scroll view while it has focus.
 */
@SuppressLint("ClickableViewAccessibility")
fun EditText.enableScrollingInScrollView() {
    setOnTouchListener { v, event ->
        if (hasFocus()) {
            v.parent.requestDisallowInterceptTouchEvent(true)
            when (event.action and MotionEvent.ACTION_MASK) {
                MotionEvent.ACTION_SCROLL -> {
                    v.parent.requestDisallowInterceptTouchEvent(false)
                    return@setOnTouchListener true
                }
            }
        }
        false
    }
}

/**
 * Returns the initials of the first value whose initials are not blank.
 */
fun firstNonBlank(vararg values: String): String {
    // If every value gives blank initials, the last blank result is returned, and "" is returned
    // when no values are passed.
    var initials = ""
    for (value in values) {
        initials = value.initials()
        if (initials.isNotBlank()) return initials
    }
    return initials
}

private fun String?.initials(): String {
    var initialChars = ""
    try {
        // Splits on single spaces and skips the empty tokens left by repeated spaces. "ada king
        // lovelace" gives "akl", which is cut to "AK".
        this?.split(" ")?.forEach { name ->
            if (name.isNotEmpty()) initialChars += name[0]
        }
        return initialChars.take(2).uppercase(Locale.getDefault())
    } catch (e: Exception) {
        Timber.d(e)
    }
    return initialChars
}

fun JsonObject.isNotNull(key: String): Boolean {
    // A key that is present but holds an explicit JSON null counts as null.
    return this.has(key) && !this.get(key).isJsonNull
}

inline fun <T1, T2, T3, R> withNonNull3(
    element1: T1?,
    element2: T2?,
    element3: T3?,
    block: (T1, T2, T3) -> R
): R? =
    when {
        // The block runs only when all three arguments are non-null, and it receives them
        // smart-cast. A null result can mean a null argument or a block that itself returned null.
        element1 != null && element2 != null && element3 != null -> block(
            element1,
            element2,
            element3
        )
        else -> null
    }

inline fun <T1, T2, R> withNonNull2(
    element1: T1?,
    element2: T2?,
    block: (T1, T2) -> R
): R? =
    when {
        element1 != null && element2 != null -> block(
            element1,
            element2
        )
        else -> null
    }

/**
 * Makes a new ArrayList holding the same elements, so later changes to the copy leave the source
 * list as it was.
 */
fun <T> List<T>.toArrayList(): ArrayList<T> = ArrayList(this)
