package app.pdfviewer.web

import android.content.Context

/**
 * Kotlin forms of [UrlOpenerKt.openUrlExternally]: on a context, and with named arguments.
 */
fun Context.openUrlExternally(url: String) = UrlOpenerKt.openUrlExternally(this, url)

@JvmName("openUrlExternallyWith")
fun openUrlExternally(ctx: Context, url: String) = UrlOpenerKt.openUrlExternally(ctx, url)
