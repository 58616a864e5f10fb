/*
 * Consumer that ignores every DashboardItem, for streams subscribed only for their side effects.
 */
package com.caltavik.android.modules.webview

import com.caltavik.android.assethub.DashboardItem
import io.reactivex.functions.Consumer

object NoOpConsumer : Consumer<DashboardItem> {
    override fun accept(t: DashboardItem?) = Unit
}
