package com.caltavik.android.base.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

/**
 * Shows the time left until a time stamp as mm:ss, once a second. It reports PRE_TIME_UP once
 * when the time left reaches the running-out time, and TIME_UP when none is left.
 */
class CountDownView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    enum class Event {
        PRE_TIME_UP,
        TIME_UP
    }

    private val eventSubject = PublishSubject.create<Event>()
    private val preTimeUpSubject = PublishSubject.create<Event>()

    val event: Observable<Event> = eventSubject
    val preTimeUpEvent: Observable<Event> = preTimeUpSubject

    private var futureTimeStamp = 0L
    private var runningOutTime = 0L
    private var preTimeUpSent = false
    private var ticker: Disposable? = null

    /** Counts down to [timeStamp], in milliseconds since the epoch. */
    fun setFutureTimeStamp(timeStamp: Long) {
        stop()
        futureTimeStamp = timeStamp
        preTimeUpSent = false
        ticker = Observable.interval(0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { tick() }
    }

    /** How long before the end, in milliseconds, the time counts as running out. */
    fun setRunningOutTime(runningOutTime: Long) {
        this.runningOutTime = runningOutTime
    }

    fun stop() {
        ticker?.dispose()
        ticker = null
    }

    private fun tick() {
        val left = (futureTimeStamp - System.currentTimeMillis()).coerceAtLeast(0L)
        val seconds = left / 1000
        text = String.format("%02d:%02d", seconds / 60, seconds % 60)
        if (!preTimeUpSent && runningOutTime > 0 && left <= runningOutTime) {
            preTimeUpSent = true
            preTimeUpSubject.onNext(Event.PRE_TIME_UP)
        }
        if (left == 0L) {
            stop()
            eventSubject.onNext(Event.TIME_UP)
        }
    }

    override fun onDetachedFromWindow() {
        stop()
        super.onDetachedFromWindow()
    }
}
