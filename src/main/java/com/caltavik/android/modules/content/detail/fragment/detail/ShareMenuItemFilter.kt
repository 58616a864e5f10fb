/*
 * Passes a menu selection only when its menu id equals PageTypeOne's page code; the paired Int
 * goes unread.
 */
package com.caltavik.android.modules.content.detail.fragment.detail

import com.caltavik.android.widgets.bottomsheet.Menu
import io.reactivex.functions.Predicate

object ShareMenuItemFilter : Predicate<Pair<Menu, Int>> {
  override fun test(pair: Pair<Menu, Int>) = pair.first.id == ContentPageType.PageTypeOne.INSTANCE.pageCode
}
