/*
 * Hands each RecordingEvent to the fragment's handleRecordingEventBridge together with the held
 * view model; it holds no state itself.
 */
package com.caltavik.android.modules.mission.vop.record

import com.caltavik.android.util.RecordingEvent
import io.reactivex.functions.Consumer

class RecordingEventConsumer(
    private val viewModel: VoiceOverPPTRecordingFragmentViewModel,
    private val fragment: VoiceOverPPTRecordingFragment
) : Consumer<RecordingEvent> {
    override fun accept(it: RecordingEvent) {
        fragment.handleRecordingEventBridge(it, viewModel)
    }
}
