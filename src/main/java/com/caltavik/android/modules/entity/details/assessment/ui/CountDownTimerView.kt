/*
 * Runs a one-second countdown, shows it as zero-padded minutes and seconds, and publishes each
 * tick and the end of time as AssessmentTimerState values on events. setRemainingTime is the entry
 * point: it stores the start value, renders it once, and then either starts the interval or, for
 * zero or less, emits a terminal state at once. stop disposes the interval and resets timerView.
 */
package com.caltavik.android.modules.entity.details.assessment.ui

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.caltavik.android.databinding.CountDownTimerViewBinding
import com.caltavik.android.modules.entity.details.assessment.state.AssessmentTimerState
import com.caltavik.android.util.ErrorHandler
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

class CountDownTimerView : ConstraintLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * Read on every tick. setRemainingTime restarts the countdown from a new value, so ticks count
     * down from the value last set.
     */
    private var remainingSeconds: Long = 0
    /**
     * Holds at most one interval subscription, and its size serves as the is-running flag that
     * startCountdown checks.
     */
    private val disposables = CompositeDisposable()
    val events: PublishSubject<AssessmentTimerState> = PublishSubject.create()

    var binding: CountDownTimerViewBinding =
        CountDownTimerViewBinding.inflate(
            ErrorHandler.layoutInflater(context),
            this,
            true
        )


    /**
     * When the tick value has reached -1 or lower and both formatted parts are zero, this
     * publishes TimeUpState and stops the interval.
     */
    @SuppressLint("SetTextI18n")
    private fun renderTime(seconds: Long) {
        val (minutes, secs) = ErrorHandler.toMinutesAndSeconds((seconds - 1) * 1000)
        val stringBuilder = StringBuilder()
        stringBuilder.append(String.format("%02d", minutes))
        stringBuilder.append(":")
        stringBuilder.append(String.format("%02d", secs))
        stringBuilder.append(":")
        binding.minutesView.text = stringBuilder.toString()
        if (minutes == 0L && secs == 0L && seconds <= -1) {
            events.onNext(AssessmentTimerState.TimeUpState.INSTANCE)
            stop()
        }
    }

    private fun startCountdown() {
        // Returning while a subscription is held keeps two intervals from ticking together, so
        // callers that want a restart clear disposables first.
        if (disposables.size() > 0) return;
        // interval emits 0, 1, 2 from the start, so with remainingSeconds 5 the ticks carry 5, 4,
        // 3 and continue below zero until renderTime stops them.
        disposables.addAll(Observable.interval(0, 1, TimeUnit.SECONDS).map {
            remainingSeconds - it
        }
            .observeOn(AndroidSchedulers.mainThread()).subscribe({
                events.onNext(AssessmentTimerState.TimeState(it))
                renderTime(it)
                binding.timerView.tick(it)
            }, {
                ErrorHandler.handleThrowable(it)
            }))
    }

    fun stop() {
        binding.timerView?.reset()
        disposables.clear()
    }

    fun reset() {
        binding.timerView.resetLayout()
    }

    fun setRemainingTime(seconds: Long, timeUp: Boolean = false) {
        remainingSeconds = seconds
        binding.timerView.setRemainingTime(remainingSeconds)
        renderTime(seconds)
        // Zero or less emits ResumedState when timeUp is set and TimeUpState otherwise, and leaves
        // no interval running.
        if (seconds > 0) {
            disposables.clear()
            startCountdown()
        } else {
            events.onNext(if (timeUp) AssessmentTimerState.ResumedState.INSTANCE else AssessmentTimerState.TimeUpState.INSTANCE)
            binding.timerView?.reset()
            disposables.clear()
        }
    }

    fun setRunningOutTime(runningOutTime: Long) {
        if (runningOutTime > 0) (runningOutTime / 1000)
        binding.timerView.setRunningOutTime( runningOutTime)
    }
}
