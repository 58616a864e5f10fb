/*
 * Zeroes the padding of the large label in every item of a bottom navigation view, reading the
 * view's first child as its menu of items.
 */
package com.caltavik.android.util

import android.view.View
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.splunk.android.R
import timber.log.Timber

object BottomNavShiftRemover {
  fun removeShiftMode(view: BottomNavigationView) {
    // A failed cast of the menu or of any item stops the loop: items already handled keep zero
    // padding and only a message is logged.
    try {
      val menuView = view.getChildAt(0) as BottomNavigationMenuView
      for (i in 0 until menuView.childCount) {
        val item = menuView.getChildAt(i) as BottomNavigationItemView
        val shiftAmountView = item.findViewById<View>(R.id.navigation_bar_item_large_label_view)
        if (shiftAmountView is TextView) shiftAmountView.setPadding(0, 0, 0, 0)
      }
    } catch (e: Exception) {
      Timber.e("Unable to removeShiftMode ")
    }
  }
}
