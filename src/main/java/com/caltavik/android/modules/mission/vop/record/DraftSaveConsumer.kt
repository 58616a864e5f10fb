package com.caltavik.android.modules.mission.vop.record

import p.b.e0.f

class DraftSaveConsumer(private val viewModel: VoiceOverPPTRecordingFragmentViewModel) : f<Boolean> {
    override fun accept(it: Boolean) {
        viewModel.apply {
            // The emitted flag is ignored; a save happens only when tempDraft is non-null.
            if (tempDraft != null) {
                saveUnsavedDraft(tempDraft!!)
            }
        }
    }
}
