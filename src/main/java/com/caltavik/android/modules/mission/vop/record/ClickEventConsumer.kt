package com.caltavik.android.modules.mission.vop.record

import com.caltavik.android.widgets.adapter.AdapterEvents
import io.reactivex.functions.Consumer

class ClickEventConsumer(
    private val viewModel: VoiceOverPPTRecordingFragmentViewModel,
    private val fragment: VoiceOverPPTRecordingFragment
) : Consumer<AdapterEvents.ClickEvent> {
    override fun accept(click: AdapterEvents.ClickEvent) {
        // Every click event goes straight to the fragment bridge with the view model; nothing is
        // filtered.
        fragment.handleDraftClickBridge(click, viewModel)
    }
}
