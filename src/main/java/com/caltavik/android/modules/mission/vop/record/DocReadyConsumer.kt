package com.caltavik.android.modules.mission.vop.record

import p.b.e0.f

class DocReadyConsumer(
    private val viewModel: VoiceOverPPTRecordingFragmentViewModel,
    private val fragment: VoiceOverPPTRecordingFragment
) : f<m.g.b.h.a> {
    override fun accept(it: m.g.b.h.a) {
        // Stored first so DocInfoConsumer later reopens pdfView at this same index.
        viewModel.pageIndex = it.a()
        fragment.showPageNumber(it.a())
    }
}
