/*
 * Passes a menu selection whose menu id equals the page code of PageTypeSeven or PageTypeEight.
 */
package com.caltavik.android.modules.content.detail.fragment.detail

import com.caltavik.android.widgets.bottomsheet.Menu
import io.reactivex.functions.Predicate

object ArchiveMenuItemFilter : Predicate<Pair<Menu, Int>> {
  /**
   * The Int in the pair is never read.
   */
  override fun test(pair: Pair<Menu, Int>) = pair.first.id == ContentPageType.PageTypeSeven.INSTANCE.pageCode
      || pair.first.id == ContentPageType.PageTypeEight.INSTANCE.pageCode
}
