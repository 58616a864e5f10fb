/*
 * Pairs the menu selection captured at construction with a permission result. For example, (menu,
 * 2) and true become ((menu, 2), true).
 */
package com.caltavik.android.modules.content.detail.fragment.detail

import com.caltavik.android.widgets.bottomsheet.Menu
import io.reactivex.functions.Function

class PermissionMenuItemPairMapper(private val menuItemPair: Pair<Menu, Int>)
  : Function<Boolean, Pair<Pair<Menu, Int>, Boolean>> {
  override fun apply(permissionGranted: Boolean): Pair<Pair<Menu, Int>, Boolean> =
      menuItemPair to permissionGranted
}
