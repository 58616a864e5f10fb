/*
 * Passes a menu selection whose menu id equals the page code of either PageTypeFour or
 * PageTypeThree.
 */
package com.caltavik.android.modules.content.detail.fragment.detail

import com.caltavik.android.widgets.bottomsheet.Menu
import io.reactivex.functions.Predicate

object DownloadMenuItemFilter : Predicate<Pair<Menu, Int>> {
  override fun test(pair: Pair<Menu, Int>): Boolean {
    // The pair's Int is never read.
    return pair.first.id == ContentPageType.PageTypeFour.INSTANCE.pageCode
        || pair.first.id == ContentPageType.PageTypeThree.INSTANCE.pageCode
  }
}
