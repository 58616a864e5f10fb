/*
 * Discards the incoming Boolean and replaces it with the Single from the view model's
 * coaching-session check.
 */
package com.caltavik.android.modules.mission.vop.record

import io.reactivex.functions.Function
import io.reactivex.SingleSource

class FlagToReadyMapper(private val viewModel: VoiceOverPPTRecordingFragmentViewModel) : Function<Boolean,SingleSource<out Boolean>> {
    override fun apply(it: Boolean) = viewModel.checkCoachingSession()
}
