/*
 * Singleton consumer that, for every MissionDraftVo including null, writes a fixed
 * recording-started entry via ErrorHandler under the vopr tag and ignores the draft.
 */
package com.caltavik.android.modules.mission.vop.record

import com.caltavik.android.util.ErrorHandler
import com.caltavik.android.vos.mission.submission.MissionDraftVo
import io.reactivex.functions.Consumer

class RecordingStartedLogger private constructor() : Consumer<MissionDraftVo> {
    companion object {
        val instance = RecordingStartedLogger()
    }

    override fun accept(t: MissionDraftVo?) {
        ErrorHandler.log("vopr", "Recording Started")
    }
}
