package com.caltavik.android.modules.mission.vop.record

import com.caltavik.android.navigation.AppTarget
import p.b.e0.f

class TripleFlagConsumer(private val viewModel: VoiceOverPPTRecordingFragmentViewModel) : f<s.t_2<Boolean, Boolean, Boolean>> {
    override fun accept(it: s.t_2<Boolean, Boolean, Boolean>) {
        val isReloadCamera = it.d()
        val initialiseCamera = it.e()
        val shouldCheckCamera = it.f()

        // Only reload=true, initialise=false, check=true opens app settings; the other seven flag
        // combinations do nothing.
        if (isReloadCamera && !initialiseCamera && shouldCheckCamera) {
            viewModel.navigationRelay.accept(AppTarget.GoToAppSettings())
        }
    }
}
