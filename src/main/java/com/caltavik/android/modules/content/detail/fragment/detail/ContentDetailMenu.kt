package com.caltavik.android.modules.content.detail.fragment.detail

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.splunk.android.R

/**
 * The items of the learning-object menu. [id] keys the menu row and the action it sends back;
 * [title] names it and [icon] is the row's picture (BottomSheetMenuAdapter draws it).
 */
enum class ContentDetailMenu(val id: Int, @StringRes val title: Int, @DrawableRes val icon: Int) {
    LIKE(1, R.string.like, R.drawable.ic_like),
    DISLIKE(2, R.string.dislike, R.drawable.ic_dislike),
    STAR(3, R.string.favorite, R.drawable.ic_star),
    SHARE(4, R.string.share_via, R.drawable.ic_share),
    DOWNLOAD(5, R.string.menu_download, R.drawable.ic_download),
    DOWNLOAD_TRANSCRIPT(6, R.string.download_transcript, R.drawable.ic_download_transcript),
    VIEW_NORMAL_PDF(7, R.string.view_original, R.drawable.ic_learning_object_pdf),
    VIEW_RESPONSIVE_PDF(8, R.string.view_responsive, R.drawable.ic_responsive_text_big)
}
