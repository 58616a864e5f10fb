package com.caltavik.android.modules.mission.vop.record

import p.b.e0.i_2
import p.b.z

class FlagToReadyMapper(private val viewModel: VoiceOverPPTRecordingFragmentViewModel) : i_2<Boolean,z<out Boolean>> {
    /**
     * The incoming flag is ignored; each emission calls viewModel.checkCoachingSession() again.
     */
    override fun apply(it: Boolean) = viewModel.checkCoachingSession()
}
