/*
 * Helpers that wire a BottomNavigationView to a NavController. Selecting an item navigates to the
 * destination with that item's id. Each destination change marks the menu items whose id belongs
 * to that destination or to one of its enclosing graphs. Hierarchy checks walk parent links
 * upward, and the start-destination lookup walks nested graphs downward.
 */
package com.caltavik.android.error;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavOptions;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.caltavik.android.core.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class NavigationUtilsKt {
    /**
     * Returns true when destId is the destination's own id or the id of any ancestor graph.
     */
    public static final boolean isInHierarchy(@NotNull NavDestination destination,
                                              int destId) {
        return matchesInHierarchy(destination, destId);
    }

    // Descends through nested graphs to the first destination that is not a graph.
    @NotNull
    private static final NavDestination findStartDestination(@NotNull NavGraph graph) {
        NavDestination startDestination;
        // Each step swaps a graph for its start node; if findNode returns null, the loop ends and
        // the check below throws a NullPointerException.
        for(startDestination = graph; startDestination instanceof NavGraph; startDestination = ((NavGraph)startDestination).findNode(((NavGraph)startDestination).getStartDestination())) {
            ;
        }

        Intrinsics.checkNotNull(startDestination);
        return startDestination;
    }

    /**
     * Example: a destination whose parent graph has id G returns true for destId G on the second
     * pass; reaching the root without a match returns false.
     */
    private static final boolean matchesInHierarchy(NavDestination navDestination, int destId) {
        while (true) {
            Intrinsics.checkNotNull(navDestination);
            if (navDestination.getId() == destId || navDestination.getParent() == null) {
                return navDestination.getId() == destId;
            }
            navDestination = navDestination.getParent();
        }
    }

    public static final boolean onNavItemSelected(@NotNull MenuItem item, @NotNull NavController navController) {
        NavOptions navOptions;
        NavOptions.Builder builder;
        boolean navigated;
        attempt: {
            builder = new NavOptions.Builder();
            builder.setLaunchSingleTop(true);
            builder.setEnterAnim(R.anim.nav_default_enter_anim);
            builder.setExitAnim(R.anim.nav_default_exit_anim);
            builder.setPopEnterAnim(R.anim.nav_default_pop_enter_anim);
            builder.setPopExitAnim(R.anim.nav_default_pop_exit_anim);
            // The back stack is popped to the start destination only when none of the 196608 bits
            // are set in the item's order; the start destination itself is kept rather than
            // removed.
            if ((item.getOrder() & 196608) == 0) {
                NavGraph graph = navController.getGraph();
                builder.setPopUpTo(findStartDestination(graph).getId(), false);
            }

            navOptions = builder.build();

            try {
                // An item id the controller cannot resolve raises IllegalArgumentException, which
                // is reported as false instead of propagating.
                navController.navigate(item.getItemId(), null, navOptions);
            } catch (IllegalArgumentException e) {
                navigated = false;
                break attempt;
            }

            navigated = true;
        }

        return navigated;
    }

    public static final void setupBottomNavigation(@NotNull BottomNavigationView bottomNavigation,
                                                   @NotNull NavController navigationController) {
        navigationController.addOnDestinationChangedListener(new NavController.OnDestinationChangedListener() {
            @Override
            public final void onDestinationChanged(@NotNull NavController controller, @NotNull NavDestination destination, @Nullable Bundle destArgs) {
                Menu menu = bottomNavigation.getMenu();

                int size = menu.size();
                for (int h = 0; h < size; h++) {
                    MenuItem item = menu.getItem(h);
                    // Items are only ever checked here, never unchecked; each item that matches,
                    // in menu order, is set.
                    if (NavigationUtilsKt.isInHierarchy(destination, item.getItemId())) {
                        item.setChecked(true);
                    }
                }

            }
        });
    }
}
