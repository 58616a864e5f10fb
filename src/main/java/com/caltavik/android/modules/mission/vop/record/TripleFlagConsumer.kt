/*
 * Reads a triple of flags as reload, initialise and check camera, and sends an app-settings target
 * to navigation in exactly one combination.
 */
package com.caltavik.android.modules.mission.vop.record

import com.caltavik.android.navigation.AppTarget
import io.reactivex.functions.Consumer

class TripleFlagConsumer(private val viewModel: VoiceOverPPTRecordingFragmentViewModel) : Consumer<kotlin.Triple<Boolean, Boolean, Boolean>> {
    override fun accept(it: kotlin.Triple<Boolean, Boolean, Boolean>) {
        val isReloadCamera = it.first
        val initialiseCamera = it.second
        val shouldCheckCamera = it.third

        // Example: (true, false, true) navigates; (true, true, true), or any triple with a false
        // first or third flag, does nothing.
        if (isReloadCamera && !initialiseCamera && shouldCheckCamera) {
            viewModel.navigationRelay.accept(AppTarget.GoToAppSettings())
        }
    }
}
