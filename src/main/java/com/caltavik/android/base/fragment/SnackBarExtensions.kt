/*
 * Each function hands its arguments unchanged to a FragmentExtensionsKt.showErrorSnackBar overload
 * and returns its result, with length defaulting to LENGTH_SHORT.
 */
package com.caltavik.android.base.fragment

import androidx.fragment.app.Fragment
import com.caltavik.android.error.ScreenError
import com.caltavik.android.fragment.base.FragmentExtensionsKt
import com.google.android.material.snackbar.Snackbar

/** Kotlin forms of the fragment snackbars that FragmentExtensionsKt shows. */
fun Fragment.showErrorSnackBar(error: ScreenError, length: Int = Snackbar.LENGTH_SHORT) =
    FragmentExtensionsKt.showErrorSnackBar(this, error, length)

fun Fragment.showErrorSnackBar(error: String, length: Int = Snackbar.LENGTH_SHORT) =
    FragmentExtensionsKt.showErrorSnackBar(this, error, length)

@JvmName("showFragmentErrorSnackBar")
fun showErrorSnackBar(fragment: Fragment, error: ScreenError, length: Int = Snackbar.LENGTH_SHORT) =
    FragmentExtensionsKt.showErrorSnackBar(fragment, error, length)
