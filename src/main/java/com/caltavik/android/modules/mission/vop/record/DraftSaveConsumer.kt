/*
 * Ignores the Boolean value and, only when the view model holds a temp draft, saves it as an
 * unsaved draft.
 */
package com.caltavik.android.modules.mission.vop.record

import io.reactivex.functions.Consumer

class DraftSaveConsumer(private val viewModel: VoiceOverPPTRecordingFragmentViewModel) : Consumer<Boolean> {
    override fun accept(it: Boolean) {
        viewModel.apply {
            if (getTempDraft() != null) {
                saveUnsavedDraft(getTempDraft()!!)
            }
        }
    }
}
