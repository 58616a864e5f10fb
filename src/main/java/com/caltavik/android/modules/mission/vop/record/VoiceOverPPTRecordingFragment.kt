package com.caltavik.android.modules.mission.vop.record

import com.caltavik.android.vos.mission.entity.VoiceOverPPTMissionVo
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import timber.log.Timber

class VoiceOverPPTRecordingFragment {

    /**
     * Boolean results are discarded.
     */
    private val ignoreResult = Consumer<Boolean> { }

    /**
     * Failures are only debug-logged and never rethrown.
     */
    private val logResultError = Consumer<Throwable> { Timber.d(it) }

    /**
     * Drops the Disposable, so this consumer never keeps or disposes the subscription.
     */
    private val ignoreSubscription = Consumer<Disposable> { }

    private val logMissionError = Consumer<Throwable> { Timber.d(it) }

    private val logSubscriptionError = Consumer<Throwable> { Timber.d(it) }

    private val logError = Consumer<Throwable> { Timber.d(it) }

    // Binds the loaded mission to the layout, then updates the model state
    private fun missionConsumer(model: VoiceOverPPTRecordingFragmentViewModel) =
        Consumer<VoiceOverPPTMissionVo> { vo ->
            binding.setVariable(43, vo)
            updateModelState(model)
        }
}
