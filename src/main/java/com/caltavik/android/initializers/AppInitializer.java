/*
 * Contract for one startup step: InitializerRunner calls initialize with the Application.
 */
package com.caltavik.android.initializers;

import android.app.Application;

public interface AppInitializer {
    void initialize(Application application);
}
