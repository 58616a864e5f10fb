package com.caltavik.android.modules.mission.vop.record

import android.view.View
import p.b.e0.f

class DocInfoConsumer(
    private val viewModel: VoiceOverPPTRecordingFragmentViewModel,
    private val fragment: VoiceOverPPTRecordingFragment
) : f<m.g.b.a> {
    /**
     * docInfo is set only after pdfView.e receives the stored pageIndex; ReadyStateFilter rejects
     * events while docInfo is still null.
     */
    override fun accept(it: m.g.b.a) {
        fragment.binding.progressBar.visibility = View.GONE
        fragment.pdfView.e(m.g.b.e(m.g.b.g.a.b, viewModel.pageIndex))
        viewModel.docInfo = it
        fragment.binding.docReadView.visibility = View.GONE
    }
}
