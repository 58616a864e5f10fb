package com.caltavik.android.modules.mission.vop.record

import p.b.e0.f

class StartRecordingConsumer(
    private val viewModel: VoiceOverPPTRecordingFragmentViewModel,
    private val fragment: VoiceOverPPTRecordingFragment
) : f<Boolean> {
    override fun accept(it: Boolean) {
        // The flag value is ignored; true or false, every emission starts the countdown.
        viewModel.startCountDown(fragment)
    }
}
