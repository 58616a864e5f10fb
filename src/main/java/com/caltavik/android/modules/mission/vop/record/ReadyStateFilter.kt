package com.caltavik.android.modules.mission.vop.record

import p.b.e0.j_2

class ReadyStateFilter(
    private val viewModel: VoiceOverPPTRecordingFragmentViewModel,
    private val fragment: VoiceOverPPTRecordingFragment
) : j_2<m.g.b.h.a> {
    /**
     * The event itself is ignored; only fragment.l0() and a non-null docInfo decide.
     */
    override fun a(it: m.g.b.h.a) = (fragment.l0() && viewModel.docInfo != null)
}
