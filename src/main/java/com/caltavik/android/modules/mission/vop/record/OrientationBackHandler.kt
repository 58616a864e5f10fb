/*
 * Back-press callback that, when enabled, turns a back press into an exit request on the view
 * model's event stream.
 */
package com.caltavik.android.modules.mission.vop.record

import androidx.activity.OnBackPressedCallback

class OrientationBackHandler(
    enabled: Boolean,
    private val fragment: VoiceOverPPTRecordingFragment
) : OnBackPressedCallback(enabled) {
    override fun handleOnBackPressed() {
        // The request carries the fragment and its current screen orientation; nothing is sent if
        // recordingViewModel or its view events are null.
        fragment.recordingViewModel?.getViewEvents()?.onNext(
            RecordAction.ExitRequest(
                fragment,
                fragment.resourceHelper.context.resources.configuration.orientation
            )
        )
    }
}
