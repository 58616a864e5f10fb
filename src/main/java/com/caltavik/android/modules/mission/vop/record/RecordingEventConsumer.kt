package com.caltavik.android.modules.mission.vop.record

import com.caltavik.android.util.RecordingEvent
import p.b.e0.f

class RecordingEventConsumer(
    private val viewModel: VoiceOverPPTRecordingFragmentViewModel,
    private val fragment: VoiceOverPPTRecordingFragment
) : f<RecordingEvent> {
    override fun accept(it: RecordingEvent) {
        // Every recording event reaches the fragment bridge with the view model; nothing is
        // filtered.
        fragment.handleRecordingEventBridge(it, viewModel)
    }
}
