package com.caltavik.android.modules.content.base

import com.caltavik.android.vos.content.learningobjects.PDFRendererType

/**
 * copy with named arguments for Kotlin callers: a left-out argument keeps this config's value
 * (its bit stays set in the copyDefault mask, where all nineteen bits keep everything).
 * averageScore and score are the score field, showFacto is hasFactoPedia, contentScoring is
 * showScore and canSubmit is canDownload (both follow the lock, as in fromMedia).
 */
fun ContentViewConfig.copy(
    showAttemptView: Boolean? = null,
    pdfRendererType: PDFRendererType? = null,
    title: String? = null,
    maxScore: String? = null,
    averageScore: String? = null,
    showScore: Boolean? = null,
    showFacto: Boolean? = null,
    canSkip: Boolean? = null,
    score: String? = null,
    contentScoring: Boolean? = null,
    canSubmit: Boolean? = null
): ContentViewConfig {
    var mask = 524287
    if (canSkip != null) mask = mask and 1.inv()
    if (score != null) mask = mask and 4.inv()
    if (contentScoring != null) mask = mask and 8.inv()
    if (canSubmit != null) mask = mask and 1024.inv()
    if (maxScore != null) mask = mask and 2.inv()
    if (averageScore != null) mask = mask and 4.inv()
    if (showScore != null) mask = mask and 8.inv()
    if (showFacto != null) mask = mask and 16.inv()
    if (title != null) mask = mask and 512.inv()
    if (showAttemptView != null) mask = mask and 64.inv()
    if (pdfRendererType != null) mask = mask and 262144.inv()
    return ContentViewConfig.copyDefault(this, canSkip ?: false, maxScore ?: "", averageScore ?: score ?: "", showScore ?: contentScoring ?: false, showFacto ?: false, false,
        showAttemptView ?: false, 0, 0, title ?: "", canSubmit ?: false, false, false, false, 0, 0, false, false,
        pdfRendererType, mask, null)
}
