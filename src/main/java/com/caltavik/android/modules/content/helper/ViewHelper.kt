package com.caltavik.android.modules.content.helper

import com.caltavik.android.modules.content.base.BaseView

/**
 * Hides a content view's media before the view is taken away: the view gets its onHide, which
 * pauses a playing video or audio.
 */
fun BaseView<*, *>.hideVideo() {
    onHide()
}
