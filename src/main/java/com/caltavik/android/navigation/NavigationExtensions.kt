package com.caltavik.android.navigation

import android.view.MenuItem
import androidx.navigation.NavController
import com.caltavik.android.error.NavigationUtilsKt
import com.google.android.material.bottomnavigation.BottomNavigationView

// Kotlin forms of the bottom-navigation helpers that NavigationUtilsKt holds for Java callers.

fun MenuItem.onNavItemSelected(navController: NavController): Boolean = NavigationUtilsKt.onNavItemSelected(this, navController)

fun BottomNavigationView.setupWithNavController(navController: NavController) = NavigationUtilsKt.setupBottomNavigation(this, navController)
