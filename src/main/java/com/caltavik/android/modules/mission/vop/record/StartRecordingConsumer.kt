/*
 * On every Boolean, whether true or false, starts the view model's countdown for the held
 * fragment.
 */
package com.caltavik.android.modules.mission.vop.record

import io.reactivex.functions.Consumer

class StartRecordingConsumer(
    private val viewModel: VoiceOverPPTRecordingFragmentViewModel,
    private val fragment: VoiceOverPPTRecordingFragment
) : Consumer<Boolean> {
    override fun accept(it: Boolean) {
        viewModel.startCountDown(fragment)
    }
}
