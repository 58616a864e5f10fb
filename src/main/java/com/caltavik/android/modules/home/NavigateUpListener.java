package com.caltavik.android.modules.home;

public final class NavigateUpListener implements androidx.navigation.ui.d.c {

    private final s.g0.c.a onNavigateUp;

    /**
     * Stores the given callback unchanged. No null check is made.
     */
    public NavigateUpListener(s.g0.c.a onNavigateUp) {
        this.onNavigateUp = onNavigateUp;
    }

}
