package com.caltavik.android.profile.adapters

import com.google.android.material.textfield.TextInputLayout

/**
 * Shows a profile field's validation message under its input layout.
 */
object TextInputErrorHelper {

    fun showError(inputLayout: TextInputLayout, message: String) {
        inputLayout.isErrorEnabled = true
        inputLayout.error = message
    }
}
