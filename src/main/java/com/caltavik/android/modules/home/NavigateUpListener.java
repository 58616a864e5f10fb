package com.caltavik.android.modules.home;

public final class NavigateUpListener implements androidx.navigation.ui.AppBarConfiguration.OnNavigateUpListener {

    private final kotlin.jvm.functions.Function0 onNavigateUp;

    /**
     * Stores the given callback unchanged. No null check is made.
     */
    public NavigateUpListener(kotlin.jvm.functions.Function0 onNavigateUp) {
        this.onNavigateUp = onNavigateUp;
    }

    @Override
    public boolean onNavigateUp() {
        return (Boolean) onNavigateUp.invoke();
    }

}
