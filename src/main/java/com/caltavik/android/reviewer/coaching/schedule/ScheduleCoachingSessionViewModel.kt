/*
 * Drives a screen for picking a day, a start and end time or an all-day flag for a coaching
 * session, then sends a start or reschedule request for it. The UI calls setDate, setStartTime,
 * setEndTime and onAllDayChanged; these update the two TimeVo holders and the date, then emit on
 * subjects the UI watches to refresh its pickers. The same calls feed four value streams that
 * schedulableState and validDateState combine into yes/no checks. updateFromSession should run
 * first, because it seeds every stream and the all-day relay that later reads rely on.
 * scheduleSession turns the current picks into an epoch-millisecond range and runs the request on
 * the IO dispatcher, going back on success and showing a toast on error.
 */
package com.caltavik.android.reviewer.coaching.schedule

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.jakewharton.rxrelay2.BehaviorRelay
import com.caltavik.android.base.viewmodel.BaseNavigatorViewModel
import com.caltavik.android.base.viewmodel.factory.ViewModelCreator
import com.caltavik.android.navigation.AppTarget
import com.caltavik.android.state.UiState
import com.caltavik.android.exceptions.toError
import com.caltavik.android.util.CalendarUtils
import com.caltavik.android.util.asCalendar
import com.caltavik.android.util.millisSinceMidnight
import com.caltavik.android.util.withNonNull3
import com.caltavik.android.vos.coaching.analytics.CoachingAnalyticsData
import com.caltavik.android.vos.coaching.analytics.CoachingAnalyticsLogger
import com.caltavik.android.vos.coaching.session.CoachingSessionVo
import com.caltavik.felix.datasource.repository.reviewer.caoching.ReviewerCoachingDashboardRepository
import com.caltavik.felix.datasource.request.SessionRequestObject
import io.reactivex.Observable
import io.reactivex.functions.Function3
import io.reactivex.functions.Function4
import io.reactivex.subjects.PublishSubject
import java.util.Calendar
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.cancel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ScheduleCoachingSessionViewModel(
    private val handle: SavedStateHandle,
    private val context: Context
) : BaseNavigatorViewModel<ScheduleCoachingSessionNavigator>() {

    interface ScheduleViewModelFactory : ViewModelCreator<ScheduleCoachingSessionViewModel>

    /**
     * Read from the saved state on every access rather than cached; null when the key is absent,
     * in which case scheduleSession sends nothing.
     */
    val coachingSession: CoachingSessionVo?
        get() = handle.get<CoachingSessionVo>("coachingSessionVo")
    /**
     * Defaults to false when the key is absent; scheduleSession uses it to choose between
     * rescheduleSession and startSession.
     */
    val isSessionAlreadyScheduled: Boolean
        get() = handle.get<Boolean>("isSessionAlreadyScheduled") ?: false
    fun currentContext() = context
    /**
     * The chosen day; null until setDate or updateFromSession finds a scheduled session.
     * startCalendar and endCalendar dereference it with !!, so they require a date.
     */
    private var date: Calendar? = null

    /**
     * Callers of startCalendar and endCalendar get clones, so changing a returned calendar leaves
     * these two untouched.
     */
    private var lastStartCalendar: Calendar? = null
    private var lastEndCalendar: Calendar? = null

    private val dateSelected = PublishSubject.create<Boolean>()
    /**
     * Holds the latest all-day flag; timeRange and setDate read value!!, which throws until
     * onAllDayChanged or updateFromSession has accepted a value.
     */
    private val allDayEnabled = BehaviorRelay.create<Boolean>()
    fun allDayEnabledRelay() = allDayEnabled
    private val startTime: TimeVo = TimeVo(null, false)
    /**
     * Only ever emits true, as a signal for the UI to re-read startTime; endTimeSet works the same
     * way for endTime.
     */
    private val startTimeSet = PublishSubject.create<Boolean>()
    private val endTime: TimeVo = TimeVo(null, false)
    private val endTimeSet = PublishSubject.create<Boolean>()
    /**
     * Not a replaying subject, so a subscriber added after an emission misses it; it carries the
     * same flag as allDayEnabled, for the combined checks.
     */
    private val allDayChanged = PublishSubject.create<Boolean>()
    /**
     * Start and end are emitted as time of day in milliseconds and dateMillis as epoch
     * milliseconds; 0 stands for unset in each.
     */
    private val startTimeMillis = PublishSubject.create<Long>()
    private val endTimeMillis = PublishSubject.create<Long>()
    private val dateMillis = PublishSubject.create<Long>()
    private val errorHandler = ErrorHandler()

    /**
     * Shared by both request launches, so any uncaught exception in them reaches ErrorHandler.
     */
    private val dispatcherContext: CoroutineContext = Dispatchers.IO + errorHandler


    override fun onCleared() {
        super.onCleared()
        dispatcherContext.cancel()
    }

    /**
     * Falls back to "-1" when there is no session; entityId and userId fall back to empty strings.
     */
    fun sessionId(): String {
        return coachingSession?.id ?: "-1"
    }

    fun entityId(): String {
        return coachingSession?.entityVo?.id ?: ""
    }

    fun userId(): String {
        return coachingSession?.userId ?: ""
    }

    fun dateSelectedSubject() = dateSelected

    fun startTimeSetSubject() = startTimeSet

    fun endTimeSetSubject() = endTimeSet

    /**
     * Emits whether the selected date and times can be scheduled:
     *  if all day is checked - the date lies in the future.
     *  if all day is unchecked - the start time is before the end time and the start lies in the future.
     * */

    private object SchedulableCheck : Function4<Boolean, Long, Long, Long, Boolean> {
        /**
         * Example: allDay false, date tomorrow at midnight, start 9:00 (32,400,000) and end 10:00
         * (36,000,000) pass the middle clause. A date of today at midnight passes only the last
         * clause, and only while now is before 09:00. The sum newDate + startTime is a wall-clock
         * instant only when dateMillis is a midnight, as updateFromSession emits.
         */
        override fun apply(allDayEnabled: Boolean, startTime: Long, endTime: Long, newDate: Long): Boolean {
            val now = System.currentTimeMillis()
            return (allDayEnabled && newDate > now) ||
                (!allDayEnabled && newDate > now && startTime < endTime) ||
                (!allDayEnabled && newDate + startTime > now && startTime < endTime)
        }
    }

    /**
     * combineLatest emits nothing until all four sources have emitted once, which resetTimes
     * ensures. With everything at 0 the result is false.
     */
    fun schedulableState(): Observable<Boolean> =
        Observable.combineLatest(allDayChanged, startTimeMillis, endTimeMillis, dateMillis, SchedulableCheck)

    private object ValidDateCheck : Function3<Boolean, Long, Long, Boolean> {
        // Returns true once something is set and the chosen moment is at or before now. Example:
        // all zeros gives false, so an untouched form is not flagged. Today at midnight with no
        // start time and allDay false gives true through the first clause, because midnight has
        // already passed.
        override fun apply(allDayEnabled: Boolean, startTime: Long, newDate: Long): Boolean {
            val now = System.currentTimeMillis()
            return ((newDate > 0 || startTime > 0) && newDate + startTime < now) ||
                (newDate > 0 && (allDayEnabled || startTime > 0) &&
                    (allDayEnabled && newDate <= now ||
                        !allDayEnabled && newDate + startTime <= now))
        }
    }

    /**
     * The end time plays no part here; only the flag, the start and the date are combined.
     */
    fun validDateState(): Observable<Boolean> =
        Observable.combineLatest(allDayChanged, startTimeMillis, dateMillis, ValidDateCheck)

    fun selectedDate() = date

    fun startTimeVo(): TimeVo {
        return startTime
    }

    /**
     * Falls back to startCalendar(), which needs date to be set.
     */
    fun startTimeCalendar(): Calendar = startTime.time ?: startCalendar()

    fun endTimeVo(): TimeVo = endTime

    /**
     * Gives the selected day at the current hour and minute, with seconds zeroed. Example: at
     * 14:37 with 5 March selected, it gives 5 March 14:37:00.
     */
    fun startCalendar(): Calendar {
        val startCalendar = CalendarUtils.calendarFromMillis(date!!.timeInMillis)
        val currentCalendar = CalendarUtils.currentCalendar()

        startCalendar.set(Calendar.HOUR_OF_DAY, currentCalendar[Calendar.HOUR_OF_DAY])
        startCalendar.set(Calendar.MINUTE, currentCalendar[Calendar.MINUTE])
        startCalendar.set(Calendar.SECOND, 0)

        // Reading and writing timeInMillis makes the calendar compute its time from the fields set
        // above before it is stored.
        startCalendar.timeInMillis = startCalendar.timeInMillis
        lastStartCalendar = startCalendar
        return lastStartCalendar!!.clone() as Calendar
    }

    fun endCalendar(): Calendar {
        val endCalendar = CalendarUtils.calendarFromMillis(date!!.timeInMillis)
        val currentCalendar = CalendarUtils.currentCalendar()

        endCalendar.set(Calendar.HOUR_OF_DAY, currentCalendar[Calendar.HOUR_OF_DAY])
        endCalendar.set(Calendar.MINUTE, currentCalendar[Calendar.MINUTE])
        endCalendar.set(Calendar.SECOND, 0)

        // Same as startCalendar but one minute (60,000 ms) later, so at 14:37 the end is 14:38:00
        // on the selected day.
        endCalendar.timeInMillis = endCalendar.timeInMillis + (60 * 1000)
        lastEndCalendar = endCalendar
        return lastEndCalendar!!.clone() as Calendar
    }

    /**
     * Takes the day, month and year from date and the hour, minute and second from time; target
     * keeps its own milliseconds.
     */
    private fun copyTime(target: Calendar, time: Calendar, date: Calendar) {
        target.set(Calendar.DAY_OF_MONTH, date[Calendar.DAY_OF_MONTH])
        target.set(Calendar.MONTH, date[Calendar.MONTH])
        target.set(Calendar.YEAR, date[Calendar.YEAR])
        target.set(Calendar.HOUR_OF_DAY, time[Calendar.HOUR_OF_DAY])
        target.set(Calendar.MINUTE, time[Calendar.MINUTE])
        target.set(Calendar.SECOND, time[Calendar.SECOND])
    }

    /**
     * Returns start and end as epoch milliseconds. It throws when a timed session lacks a start,
     * an end or a date, and because it runs from buildRequest on the caller's thread, that
     * exception does not reach ErrorHandler.
     */
    private fun timeRange(): Pair<Long, Long> {
        val startCalendar = CalendarUtils.currentCalendar()
        val endCalendar = CalendarUtils.currentCalendar()

        // An all-day session spans the whole selected day.
        if (date != null && allDayEnabled.value!!) {
            startCalendar.set(Calendar.DAY_OF_MONTH, date!!.get(Calendar.DAY_OF_MONTH))
            endCalendar.set(Calendar.DAY_OF_MONTH, date!!.get(Calendar.DAY_OF_MONTH))
            endCalendar.set(Calendar.MONTH, date!!.get(Calendar.MONTH))
            endCalendar.set(Calendar.YEAR, date!!.get(Calendar.YEAR))
            startCalendar.set(Calendar.DAY_OF_MONTH, date!!.get(Calendar.DAY_OF_MONTH))
            startCalendar.set(Calendar.MONTH, date!!.get(Calendar.MONTH))
            startCalendar.set(Calendar.YEAR, date!!.get(Calendar.YEAR))
            // The range runs 00:00:00 to 23:59:59 on the selected day; milliseconds keep the value
            // they had in the current calendar.
            startCalendar.set(Calendar.HOUR_OF_DAY, 0)
            startCalendar.set(Calendar.MINUTE, 0)
            startCalendar.set(Calendar.SECOND, 0)
            endCalendar.set(Calendar.HOUR_OF_DAY, 23)
            endCalendar.set(Calendar.MINUTE, 59)
            endCalendar.set(Calendar.SECOND, 59)
            return (startCalendar.timeInMillis to endCalendar.timeInMillis)
        }

        // Both times are placed on the selected day. Example: 5 March with a start of 9:30 and an
        // end of 10:15 gives 5 March 09:30:00 to 10:15:00; an end picked before the start gives an
        // end earlier than the start.
        return withNonNull3(
            this.startTime.time,
            this.endTime.time,
            this.date
        ) { start: Calendar, end: Calendar, date: Calendar ->
            copyTime(startCalendar, start, date)
            copyTime(endCalendar, end, date)
            startCalendar.time.time to endCalendar.time.time
        } ?: throw IllegalStateException("Date not set properly")
    }

    fun goBack() {
        // navigationRelay comes from the base class; a GoBack target leaves this screen.
        navigationRelay.accept(AppTarget.GoBack())
    }

    fun onBackClick() = goBack()

    /**
     * Loading is shown before the session is checked. A request is built only when a session
     * exists, and it goes out as a reschedule or a new start depending on the saved flag.
     */
    fun scheduleSession(agenda: String) {
        showLoading()
        coachingSession?.let {
            val requestObject = buildRequest(it, agenda)

            if (isSessionAlreadyScheduled) {
                rescheduleSession(it, requestObject)
            } else {
                startSession(it, requestObject)
            }
        }
    }

    /**
     * timeRange() is evaluated twice, once per bound. toInt() throws NumberFormatException for an
     * id that is not numeric, and a null id becomes -1.
     */
    private fun buildRequest(coachingSessionVo: CoachingSessionVo, agenda: String): SessionRequestObject {
        return SessionRequestObject(
            coachingSessionVo.entityVo.version,
            timeRange().first,
            timeRange().second,
            coachingSessionVo.entityVo.id,
            coachingSessionVo.userId,
            coachingSessionVo.reviewerId,
            coachingSessionVo.id?.toInt() ?: -1,
            agenda
        )
    }

    /**
     * Exceptions thrown inside the launch go to ErrorHandler. A returned error is shown as a toast,
     * hides loading and stays on the screen.
     */
    fun rescheduleSession(coachingSessionVo: CoachingSessionVo, requestObject: SessionRequestObject) {
        viewModelScope.launch(dispatcherContext) {
            // A new repository is created for each request.
            val repository = ReviewerCoachingDashboardRepository()
            val response = repository.reScheduleSession(requestObject)
            // Success is decided only by the absence of an error; the returned value is not
            // checked.
            if (response.errorOrNull() == null) {
                val rescheduled: Boolean = response.value
                hideLoading()
                logScheduleSuccess(coachingSessionVo)
                goBack()
            } else {
                // Toast must be shown on the main thread, so this block leaves the IO dispatcher
                // the launch runs on.
                withContext(Dispatchers.Main) {
                    Toast.makeText(
                        currentContext(),
                        response.errorOrNull()?.cause?.toError()?.getMessageText(currentContext()),
                        Toast.LENGTH_LONG
                    ).show()
                }
                hideLoading()
            }
        }
    }

    fun onAllDayChanged(isAllDay: Boolean) {
        // The time pickers are only toggled once a date has been chosen.
        date?.let {
            startTime.setViewEnabled(!isAllDay)
            startTimeSet.onNext(true)
            endTime.setViewEnabled(!isAllDay)
            endTimeSet.onNext(true)
        }

        // The relay is updated before the subject emits, so a subscriber to allDayChanged that
        // reads allDayEnabled.value sees the new flag.
        allDayEnabled.accept(isAllDay)
        allDayChanged.onNext(isAllDay)
    }

    fun setStartTime(selectedTime: Calendar) {
        startTime.setTime(selectedTime)
        startTimeMillis.onNext(startTime.time!!.millisSinceMidnight())
        startTimeSet.onNext(true)
        // Choosing a start enables the end picker; only updateFromSession turns it off again.
        endTime.setViewEnabled(true)
        endTimeSet.onNext(true)
    }

    fun setEndTime(selectedTime: Calendar) {
        endTime.setTime(selectedTime)
        endTimeMillis.onNext(endTime.time!!.millisSinceMidnight())
        endTimeSet.onNext(true)
    }

    fun setDate(selectedDate: Calendar) {
        date = selectedDate
        dateSelected.onNext(true)
        // Emits selectedDate's full epoch milliseconds, time of day included, whereas
        // updateFromSession emits the day's midnight.
        dateMillis.onNext(date?.timeInMillis ?: 0L)
        // The start picker is enabled only when the session is not all day; this reads
        // allDayEnabled.value!!, so a flag must already be set.
        startTime.setViewEnabled(!allDayEnabled.value!!)
        startTimeSet.onNext(true)
    }

    /**
     * Same flow as rescheduleSession, but it calls startSession on the repository.
     */
    fun startSession(coachingSessionVo: CoachingSessionVo, requestObject: SessionRequestObject) {
        viewModelScope.launch(dispatcherContext) {
            val repository = ReviewerCoachingDashboardRepository()
            val response = repository.startSession(requestObject)
            val error = response.errorOrNull()
            if (error == null) {
                val pair = response.value
                hideLoading()
                logScheduleSuccess(coachingSessionVo)
                goBack()
            } else {
                withContext(Dispatchers.Main) {
                    Toast.makeText(
                        currentContext(),
                        error.cause?.toError()?.getMessageText(currentContext()),
                        Toast.LENGTH_LONG
                    ).show()
                }
                hideLoading()
            }
        }
    }

    private fun logScheduleSuccess(coachingSessionVo: CoachingSessionVo) {
        // The review date falls back to 0 and the all-day flag to false when they are missing.
        CoachingAnalyticsLogger.logModuleScheduleNewSessionSuccess(
            CoachingAnalyticsData(
                coachingSessionVo
            ),
            coachingSessionVo.reviewDate?.time ?: 0L,
            allDayEnabled.value ?: false
        )
    }

    fun updateFromSession() {
        coachingSession?.let { sessionVo ->
            postViewState(UiState.Idle.INSTANCE)
            // Seeds all four combined streams first, so the checks can emit whatever branch
            // follows.
            resetTimes()
            if (sessionVo.scheduledFrom != null && sessionVo.scheduledUntil != null) {
                // good we got valid times set
                date = sessionVo.scheduledFrom?.asCalendar()
                if (date != null) {
                    dateSelected.onNext(true)
                    date?.let {
                        val dayCalendar = Calendar.getInstance()
                        dayCalendar.timeInMillis = it.timeInMillis
                        dayCalendar.set(Calendar.HOUR_OF_DAY, 0)
                        dayCalendar.set(Calendar.MINUTE, 0)
                        dayCalendar.set(Calendar.SECOND, 0)
                        // The day is emitted at 00:00:00, so the checks can add a time of day to
                        // it.
                        dateMillis.onNext(dayCalendar.timeInMillis)
                    }
                }
                var startTimeEnabled = false
                if (sessionVo.allDay) {
                    startTime.setViewEnabled(false)
                    startTimeSet.onNext(true)
                } else {
                    // Called only to refresh lastStartCalendar from the new date; the returned
                    // copy is dropped, and endCalendar below does the same.
                    startCalendar()
                    startTime.setTime(sessionVo.scheduledFrom?.asCalendar())
                    startTimeMillis.onNext(startTime.time!!.millisSinceMidnight())
                    startTimeEnabled = true
                    startTime.setViewEnabled(true)
                    startTimeSet.onNext(true)
                    endCalendar()
                    endTime.setTime(sessionVo.scheduledUntil?.asCalendar())
                    endTimeMillis.onNext(endTime.time!!.millisSinceMidnight())
                }
                // The end picker is enabled only for a timed session.
                endTime.setViewEnabled(startTimeEnabled)
                endTimeSet.onNext(true)
                allDayEnabledRelay().accept(sessionVo.allDay)
                allDayChanged.onNext(sessionVo.allDay)
            } else {
                // With no complete schedule, every picker is cleared and disabled and every stream
                // is reset to 0 or false.
                date = null
                dateMillis.onNext(0L)
                dateSelected.onNext(false)
                startTime.setTime(null)
                startTime.setViewEnabled(false)
                startTimeMillis.onNext(0L)
                startTimeSet.onNext(true)
                endTime.setTime(null)
                endTimeMillis.onNext(0L)
                endTime.setViewEnabled(false)
                endTimeSet.onNext(true)
                allDayEnabledRelay().accept(false)
                allDayChanged.onNext(false)
            }
        }
    }

    fun onAgendaChanged(agenda: String) {
        // Agenda changes are not tracked.
    }

    /**
     * An inner class, so it can reach errorRelay. Registered under the CoroutineExceptionHandler
     * key, it receives the uncaught exceptions of the launches that use dispatcherContext.
     */
    private inner class ErrorHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            errorRelay.accept(exception.toError())
        }
    }

    /**
     * Seeds every combineLatest source with false or 0, the values the checks treat as unset.
     */
    private fun resetTimes() {
        allDayChanged.onNext(false)
        startTimeMillis.onNext(0L)
        endTimeMillis.onNext(0L)
        dateMillis.onNext(0L)
    }
}
