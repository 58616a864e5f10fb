package com.caltavik.android.modules.content.detail.fragment.detail

import androidx.annotation.StringRes
import com.splunk.android.R

/**
 * The items of the learning-object menu. [id] keys the menu row and the action it sends back;
 * [title] names it.
 */
enum class ContentDetailMenu(val id: Int, @StringRes val title: Int) {
    LIKE(1, R.string.like),
    DISLIKE(2, R.string.dislike),
    STAR(3, R.string.favorite),
    SHARE(4, R.string.share_via),
    DOWNLOAD(5, R.string.menu_download),
    DOWNLOAD_TRANSCRIPT(6, R.string.download_transcript),
    VIEW_NORMAL_PDF(7, R.string.view_original),
    VIEW_RESPONSIVE_PDF(8, R.string.view_responsive)
}
