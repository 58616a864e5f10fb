/*
 * Passes a CanvasState only while the fragment is added and the view model already holds DocInfo;
 * the state's content is never checked.
 */
package com.caltavik.android.modules.mission.vop.record

import io.reactivex.functions.Predicate

class ReadyStateFilter(
    private val viewModel: VoiceOverPPTRecordingFragmentViewModel,
    private val fragment: VoiceOverPPTRecordingFragment
) : Predicate<app.pdf.view.CanvasState> {
    override fun test(it: app.pdf.view.CanvasState) = (fragment.isAdded && viewModel.getDocInfo() != null)
}
