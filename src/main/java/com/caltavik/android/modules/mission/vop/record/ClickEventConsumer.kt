/*
 * Passes each ClickEvent to the fragment's handleDraftClickBridge along with the held view model,
 * adding no logic or state of its own.
 */
package com.caltavik.android.modules.mission.vop.record

import com.caltavik.android.widgets.adapter.click.ClickEvent
import io.reactivex.functions.Consumer

class ClickEventConsumer(
    private val viewModel: VoiceOverPPTRecordingFragmentViewModel,
    private val fragment: VoiceOverPPTRecordingFragment
) : Consumer<ClickEvent> {
    override fun accept(click: ClickEvent) {
        fragment.handleDraftClickBridge(click, viewModel)
    }
}
