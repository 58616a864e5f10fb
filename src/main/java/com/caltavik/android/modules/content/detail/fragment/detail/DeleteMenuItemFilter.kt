/*
 * Passes a menu selection only when its menu id equals PageTypeSix's page code; the Int is
 * ignored.
 */
package com.caltavik.android.modules.content.detail.fragment.detail

import com.caltavik.android.widgets.bottomsheet.Menu
import io.reactivex.functions.Predicate

object DeleteMenuItemFilter : Predicate<Pair<Menu, Int>> {
  override fun test(pair: Pair<Menu, Int>) = pair.first.id == ContentPageType.PageTypeSix.INSTANCE.pageCode
}
