package com.caltavik.android.modules.content.base

import com.caltavik.android.vos.content.learningobjects.PDFRendererType

/**
 * copy with named arguments for Kotlin callers: a left-out argument keeps this config's value
 * (its bit stays set in the copyDefault mask, where all nineteen bits keep everything).
 */
fun ContentViewConfig.copy(
    showAttemptView: Boolean? = null,
    pdfRendererType: PDFRendererType? = null,
    title: String? = null
): ContentViewConfig {
    var mask = 524287
    if (title != null) mask = mask and 512.inv()
    if (showAttemptView != null) mask = mask and 64.inv()
    if (pdfRendererType != null) mask = mask and 262144.inv()
    return ContentViewConfig.copyDefault(this, false, "", "", false, false, false,
        showAttemptView ?: false, 0, 0, title ?: "", false, false, false, false, 0, 0, false, false,
        pdfRendererType, mask, null)
}
