package com.caltavik.android.base.fragment

import androidx.fragment.app.Fragment
import com.caltavik.android.error.ScreenError
import com.caltavik.android.fragment.base.FragmentExtensionsKt

/** A toast with the error's message. */
fun Fragment.showErrorToast(screenError: ScreenError) = FragmentExtensionsKt.showErrorToast(this, screenError)

/** A snack bar showing the given custom layout. */
fun Fragment.showMessageSnackBar(layoutRes: Int) = FragmentExtensionsKt.showCustomSnackBar(this, layoutRes, com.google.android.material.snackbar.Snackbar.LENGTH_SHORT)
