/*
 * Gives Kotlin callers extension-style names, each of which passes its call unchanged to the
 * static helper of the same name in FragmentExtensionsKt in this package; the JvmName names this
 * file's own class FragmentExtensions, because by default it would also be called
 * FragmentExtensionsKt.
 */
@file:JvmName("FragmentExtensions")

package com.caltavik.android.fragment.base

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.caltavik.android.error.ScreenError
import com.google.android.material.snackbar.Snackbar
import kotlin.properties.ReadWriteProperty

// Kotlin names for the helpers that FragmentExtensionsKt holds for Java callers.

fun <T> fragmentArgument(key: String): ReadWriteProperty<Fragment, T> = FragmentExtensionsKt.fragmentArgument(key)

fun Fragment.argumentsOrEmpty(): Bundle = FragmentExtensionsKt.argumentsOrEmpty(this)

fun Fragment.parentAtDepth(depth: Int): Fragment = FragmentExtensionsKt.parentAtDepth(this, depth)

fun Fragment.showErrorToast(screenError: ScreenError) = FragmentExtensionsKt.showErrorToast(this, screenError)

fun Fragment.showCustomSnackBar(customRes: Int, length: Int = Snackbar.LENGTH_SHORT) = FragmentExtensionsKt.showCustomSnackBar(this, customRes, length)
