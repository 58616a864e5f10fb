/*
 * For each CanvasState, stores the current page number in the view model first, then shows that
 * same number on the fragment.
 */
package com.caltavik.android.modules.mission.vop.record

import io.reactivex.functions.Consumer

class DocReadyConsumer(
    private val viewModel: VoiceOverPPTRecordingFragmentViewModel,
    private val fragment: VoiceOverPPTRecordingFragment
) : Consumer<app.pdf.view.CanvasState> {
    override fun accept(it: app.pdf.view.CanvasState) {
        viewModel.setPageIndex(it.currentPageNumber)
        fragment.showPageNumber(it.currentPageNumber)
    }
}
