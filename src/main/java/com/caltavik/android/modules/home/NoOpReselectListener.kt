/*
 * Ignores reselection of the current bottom navigation tab, so tapping the active tab does
 * nothing.
 */
package com.caltavik.android.modules.home

import android.view.MenuItem
import com.google.android.material.bottomnavigation.BottomNavigationView

internal object NoOpReselectListener : BottomNavigationView.OnNavigationItemReselectedListener {
    override fun onNavigationItemReselected(it: MenuItem): Unit = Unit
}
