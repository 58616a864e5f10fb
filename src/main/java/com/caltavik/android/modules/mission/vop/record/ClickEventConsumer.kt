package com.caltavik.android.modules.mission.vop.record

import com.caltavik.android.widgets.adapter.AdapterEvents
import p.b.e0.f

class ClickEventConsumer(
    private val viewModel: VoiceOverPPTRecordingFragmentViewModel,
    private val fragment: VoiceOverPPTRecordingFragment
) : f<AdapterEvents.ClickEvent> {
    override fun accept(click: AdapterEvents.ClickEvent) {
        // Every click event goes straight to the fragment bridge with the view model; nothing is
        // filtered.
        fragment.handleDraftClickBridge(click, viewModel)
    }
}
