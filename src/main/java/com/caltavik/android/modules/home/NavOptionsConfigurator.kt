/*
 * Sets launchSingleTop, so navigating to profile edit reuses an instance already on top.
 */
package com.caltavik.android.modules.home

import androidx.navigation.NavOptionsBuilder

internal object NavOptionsConfigurator : Function1<NavOptionsBuilder, Unit> {
    override fun invoke(it: NavOptionsBuilder) {
        it.launchSingleTop = true
    }
}
