/*
 * Passes a menu selection only when its menu id equals PageTypeTwo's page code, and ignores the
 * paired Int.
 */
package com.caltavik.android.modules.content.detail.fragment.detail

import com.caltavik.android.widgets.bottomsheet.Menu
import io.reactivex.functions.Predicate

object EditMenuItemFilter : Predicate<Pair<Menu, Int>> {
  override fun test(pair: Pair<Menu, Int>) = pair.first.id == ContentPageType.PageTypeTwo.INSTANCE.pageCode
}
