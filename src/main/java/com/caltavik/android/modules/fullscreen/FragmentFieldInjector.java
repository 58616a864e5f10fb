/*
 * Static setters that write the two public dependency fields of FullScreenContentFragment
 * directly. They must run before onViewCreated, which passes both values to the documents view.
 */
package com.caltavik.android.modules.fullscreen;

import androidx.lifecycle.ViewModelProvider;

import com.caltavik.android.modules.content.ContentOrchestrator;

public final class FragmentFieldInjector {
    public static void setViewModelFactory(FullScreenContentFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void setOrchestrator(FullScreenContentFragment instance, ContentOrchestrator orchestrator) {
        instance.orchestrator = orchestrator;
    }
}
