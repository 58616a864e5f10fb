package com.caltavik.android.modules.content;

/**
 * A page of the content player, told when the learner leaves it.
 */
public interface ContentView {

    /**
     * The page is left; initUiAnim tells whether the leaving animates.
     */
    void onExit(boolean initUiAnim);
}
