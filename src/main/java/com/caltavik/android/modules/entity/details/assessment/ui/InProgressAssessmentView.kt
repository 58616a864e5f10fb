/*
 * Wraps a CountDownTimerView with resume controls and a running-out warning, and republishes
 * clicks and countdown outcomes as AssessmentTimerEvent values on events. setTimeRemaining turns a
 * deadline into seconds left, starts the inner countdown and subscribes to its ticks so
 * updateWarning can switch the warning and background each second. clear drops the stored values,
 * the tick subscription and the countdown.
 */
package com.caltavik.android.modules.entity.details.assessment.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.caltavik.android.databinding.InProgressAssessmentViewBinding
import com.caltavik.android.modules.entity.details.assessment.state.AssessmentTimerEvent
import com.caltavik.android.modules.entity.details.assessment.state.AssessmentTimerState
import com.caltavik.android.util.CalendarUtils
import com.caltavik.android.util.ErrorHandler
import com.splunk.android.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

class InProgressAssessmentView : ConstraintLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    val events: PublishSubject<AssessmentTimerEvent> = PublishSubject.create()
    val disposable = CompositeDisposable()
    /**
     * Both fields use -1 for unset: runningOutTime holds seconds, and timeRemaining holds the last
     * deadline accepted.
     */
    private var runningOutTime = -1L
    private var timeRemaining = -1L

    val binding: InProgressAssessmentViewBinding =
        InProgressAssessmentViewBinding.inflate(
            ErrorHandler.layoutInflater(context),
            this,
            true
        )

    init {
        binding.actionLayout.setOnClickListener { events.onNext(AssessmentTimerEvent.RESUME_CLICKED) }
        binding.resumeTv.setOnClickListener { events.onNext(AssessmentTimerEvent.RESUME_CLICKED) }

        // Only terminal states pass: TimeUpState becomes TIME_UP, and ResumedState, which is
        // emitted for an already-passed deadline, becomes TIME_UP_ON_SETUP.
        binding.countDownTimerView.events
            .filter { it == AssessmentTimerState.TimeUpState.INSTANCE || it == AssessmentTimerState.ResumedState.INSTANCE }
            .map {
                when (it) {
                    is AssessmentTimerState.TimeUpState -> AssessmentTimerEvent.TIME_UP
                    is AssessmentTimerState.ResumedState -> AssessmentTimerEvent.TIME_UP_ON_SETUP
                    else -> throw IllegalStateException("Unsupported event")
                }
            }
            .subscribe(events)
    }

    private fun updateWarning(time: Long) {
        if (runningOutTime == -1L || timeRemaining == -1L) {
            binding.youAreRunningOutOfTimeTv.visibility = View.GONE
            binding.rootLayout.setBackgroundResource(R.drawable.timer_bg)
            return
        }

        // With runningOutTime 60, the warning appears on the tick carrying 59 and stays for every
        // lower value.
        if (time < runningOutTime) {
            binding.youAreRunningOutOfTimeTv.visibility = View.VISIBLE
            binding.rootLayout.setBackgroundResource(R.drawable.timer_time_out_bg)
        } else {
            binding.youAreRunningOutOfTimeTv.visibility = View.GONE
            binding.rootLayout.setBackgroundResource(R.drawable.timer_bg)
        }
    }

    fun clear() {
        timeRemaining = -1L
        runningOutTime = -1L
        disposable.clear()
        binding.countDownTimerView.stop()
    }

    fun updateVisibility(canResume: Boolean) {
        binding.countDownTimerView.visibility = ErrorHandler.toVisibility(canResume)
        binding.timedResumeTv.visibility = ErrorHandler.toVisibility(canResume)
        binding.resumeTv.visibility = ErrorHandler.toVisibility(!canResume)
    }

    fun resetTimer() {
        binding.countDownTimerView.reset()
    }

    fun setRunningOutTime(runningOutTime: Long) {
        // Converts milliseconds to seconds to match tick values, so 60000 becomes 60, while the
        // inner view still receives the millisecond value.
        this.runningOutTime  = if (runningOutTime > 0) (runningOutTime/1000) else -1
        binding.countDownTimerView.setRunningOutTime(runningOutTime)
    }

    fun setTimeRemaining(time: Long) {
        // A repeated deadline or -1 is ignored, so identical updates don't restart the countdown.
        if (time == timeRemaining || time == -1L) return

        timeRemaining = time
        // time is treated as epoch seconds, so a deadline 90 seconds ahead gives 90. Zero or less
        // gives 0, which takes the TimeUpState path, and integer division also turns a deadline
        // less than a second past into 0.
        val remainingSeconds = (if (time <= 0) 0 else (time * 1000 - CalendarUtils.currentTimeMillis())) / 1000
        // clear resets timeRemaining, so the same deadline can be applied again.
        if (remainingSeconds < 0) {
            binding.countDownTimerView.setRemainingTime(0, true)
            clear()
            return
        }

        ErrorHandler.log("InProgressAssessmentView", "setTimeRemaining $remainingSeconds")
        binding.countDownTimerView.setRemainingTime(remainingSeconds)
        // Drops the previous tick subscription so the warning is updated only once per tick, and
        // the direct call below sets the warning before any tick arrives.
        disposable.clear()
        disposable.addAll(binding.countDownTimerView.events
            .filter { it is AssessmentTimerState.TimeState }
            .map { it as AssessmentTimerState.TimeState }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                updateWarning(it.time)
            }, {
                ErrorHandler.handleThrowable(it)
            }))
        updateWarning(remainingSeconds)
    }
}
