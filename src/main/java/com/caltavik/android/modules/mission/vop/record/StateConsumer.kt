/*
 * Forwards each RecordState to the fragment's handleViewEventBridge along with the view model;
 * keeps no state itself.
 */
package com.caltavik.android.modules.mission.vop.record

import io.reactivex.functions.Consumer

class StateConsumer(
    private val viewModel: VoiceOverPPTRecordingFragmentViewModel,
    private val fragment: VoiceOverPPTRecordingFragment
) : Consumer<RecordState> {
    override fun accept(state: RecordState) {
        fragment.handleViewEventBridge(state, viewModel)
    }
}
