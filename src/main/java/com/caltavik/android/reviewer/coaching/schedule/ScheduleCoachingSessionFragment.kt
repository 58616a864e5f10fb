/*
 * Lets a reviewer set a coaching session's date, its start and end time or all-day flag, and its
 * agenda. onCreateView builds the view model through a saved-state factory from the fragment
 * arguments. onViewCreated then fills the labels, subscribes to the view model's streams, and
 * wires taps on the date and time fields to picker dialogs whose selections go back to the view
 * model; it calls updateFromSession last. All view subscriptions share viewDisposables, which
 * onDestroyView clears, while the navigator is subscribed only between onResume and onPause.
 */
package com.caltavik.android.reviewer.coaching.schedule

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import com.jakewharton.rxbinding3.view.clicks
import com.caltavik.android.base.viewmodel.factory.SavedStateViewModelFactory
import com.caltavik.android.core.pagetracking.PageDataProvider
import com.caltavik.android.core.rx.throttleViewClick
import com.caltavik.android.databinding.ScheduleCoachingSessionBinding
import com.caltavik.android.fragment.base.BaseBindingFragment
import com.caltavik.android.util.DateTimeUtils
import com.caltavik.android.util.handleThrowable
import com.caltavik.android.util.millisSinceMidnight
import com.caltavik.android.util.toDisplayDate
import com.caltavik.android.widgets.picker.DatePickerHelper
import com.caltavik.android.widgets.picker.TimePickerHelper
import com.splunk.android.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import java.util.Calendar

/**
 * Schedules (or reschedules) a learner's coaching session: a date, a start and end time or the
 * whole day, and an agenda. The arguments carry "coachingSessionVo" and "isSessionAlreadyScheduled".
 */
class ScheduleCoachingSessionFragment(
    private val viewModelFactory: ScheduleCoachingSessionViewModel.ScheduleViewModelFactory,
    private val navigator: ScheduleCoachingSessionNavigator
) : BaseBindingFragment<ScheduleCoachingSessionBinding, ScheduleCoachingSessionViewModel>(), PageDataProvider {

    // The pickers and checks live as long as the view, so a picked date survives a stop and start.
    private val viewDisposables = CompositeDisposable()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Without arguments the factory gets an empty bundle rather than null.
        initViewModel(
            ScheduleCoachingSessionViewModel::class.java,
            SavedStateViewModelFactory(viewModelFactory, this, arguments ?: Bundle.EMPTY)
        )
        return inflateBinding(inflater, container, savedInstanceState, R.layout.coaching_schedule_new_review_session_fragment)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Nothing is filled or wired when there is no view model.
        val viewModel = viewModel ?: return
        // The labels are set once from the session; a session without a review date shows "-".
        viewModel.coachingSession?.let { session ->
            binding.subtitleLabel.text = session.nameOrEmail
            binding.dateLabel.text = session.entityVo.name
            binding.durationLabel.text = session.sessionFrequency
            binding.titleLabel.text = session.reviewDate?.time?.toDisplayDate(requireContext()) ?: "-"
            binding.noteEdit.setText(session.agenda)
        }
        // Both warnings start hidden; showTimes and validDateState turn them on when their
        // conditions hold.
        binding.statusLabel.isVisible = false
        binding.footerLabel.isVisible = false

        // The view model's subjects replay nothing, so every stream is subscribed before
        // updateFromSession pushes the session's values.
        viewModel.dateSelectedSubject()
            .subscribe({ showDate(viewModel) }, ::handleThrowable)
            .addTo(viewDisposables)
        viewModel.startTimeSetSubject()
            .subscribe({ showTimes(viewModel) }, ::handleThrowable)
            .addTo(viewDisposables)
        viewModel.endTimeSetSubject()
            .subscribe({ showTimes(viewModel) }, ::handleThrowable)
            .addTo(viewDisposables)
        viewModel.allDayEnabledRelay()
            .subscribe({ binding.reminderSwitch.isOn = it }, ::handleThrowable)
            .addTo(viewDisposables)
        // These two streams are observed on the main thread because their handlers change views.
        viewModel.schedulableState()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ binding.actionLabel.isEnabled = it }, ::handleThrowable)
            .addTo(viewDisposables)
        // A date and time already past shows the start time warning.
        viewModel.validDateState()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ binding.footerLabel.isVisible = it }, ::handleThrowable)
            .addTo(viewDisposables)

        // The throttle limits repeated taps, and switchMap drops the previous picker's selections
        // when a new tap arrives, so only the latest dialog feeds setDate.
        binding.hintLabel.clicks()
            .throttleViewClick()
            .switchMap { DatePickerHelper(requireContext(), false).selections() }
            .subscribe({ viewModel.setDate(it) }, ::handleThrowable)
            .addTo(viewDisposables)
        // Taps are ignored while the start TimeVo is disabled; the picker opens at the hour and
        // minute of the view model's start calendar.
        binding.endLabel.clicks()
            .throttleViewClick()
            .filter { viewModel.startTimeVo().isViewEnabled }
            .switchMap { pickTime(viewModel.startTimeCalendar()) }
            .subscribe({ viewModel.setStartTime(it) }, ::handleThrowable)
            .addTo(viewDisposables)
        // The end picker opens at the chosen end time, or at endCalendar when no end time is set.
        binding.timeLabel.clicks()
            .throttleViewClick()
            .filter { viewModel.endTimeVo().isViewEnabled }
            .switchMap { pickTime(viewModel.endTimeVo().time ?: viewModel.endCalendar()) }
            .subscribe({ viewModel.setEndTime(it) }, ::handleThrowable)
            .addTo(viewDisposables)
        // The agenda is read from the text field at the moment of the tap; a null text is sent as
        // an empty string.
        binding.actionLabel.clicks()
            .throttleViewClick()
            .subscribe({ viewModel.scheduleSession(binding.noteEdit.text?.toString() ?: "") }, ::handleThrowable)
            .addTo(viewDisposables)
        binding.reminderSwitch.setOnToggledListener { _, isOn -> viewModel.onAllDayChanged(isOn) }
        binding.noteEdit.doAfterTextChanged { viewModel.onAgendaChanged(it?.toString() ?: "") }

        viewModel.updateFromSession()
    }

    override fun onResume() {
        super.onResume()
        // Navigation events are consumed only while the fragment is resumed; onPause disposes the
        // navigator's subscription again.
        viewModel?.let { navigator.subscribe(this, it.navigationRelay) }
    }

    override fun onPause() {
        super.onPause()
        navigator.dispose()
    }

    override fun onDestroyView() {
        // clear, unlike dispose, leaves the CompositeDisposable usable, so a later view for the
        // same fragment can add new subscriptions to it.
        viewDisposables.clear()
        super.onDestroyView()
    }

    /**
     * Presets the dialog to the calendar's 24-hour hour and minute.
     */
    private fun pickTime(calendar: Calendar) =
        TimePickerHelper(requireContext(), R.style.DateTimePickerDialog,
            calendar[Calendar.HOUR_OF_DAY], calendar[Calendar.MINUTE]).selections()

    private fun showDate(viewModel: ScheduleCoachingSessionViewModel) {
        val date = viewModel.selectedDate()
        binding.hintLabel.text = if (date == null) getString(R.string.select_date)
            else DateTimeUtils.formatDate(date.timeInMillis, DATE_PATTERN)
    }

    /**
     * Fills both time fields from the view model and shows the end time warning when the start
     * is not before the end.
     */
    private fun showTimes(viewModel: ScheduleCoachingSessionViewModel) {
        showTime(binding.endLabel, viewModel.startTimeVo(), R.string.start_time)
        showTime(binding.timeLabel, viewModel.endTimeVo(), R.string.end_time)
        val start = viewModel.startTimeVo().time
        val end = viewModel.endTimeVo().time
        // Equal start and end values also show the warning because of >=; a missing start or end
        // time, or a disabled end field, keeps it hidden.
        binding.statusLabel.isVisible = start != null && end != null && viewModel.endTimeVo().isViewEnabled &&
            start.millisSinceMidnight() >= end.millisSinceMidnight()
    }

    /**
     * Shows the hint string when no time is set, otherwise the formatted time, and draws a
     * disabled field at half opacity.
     */
    private fun showTime(view: TextView, timeVo: TimeVo, hint: Int) {
        view.isEnabled = timeVo.isViewEnabled
        view.alpha = if (timeVo.isViewEnabled) 1f else 0.5f
        val time = timeVo.time
        view.text = if (time == null) getString(hint) else DateTimeUtils.formatDate(time.timeInMillis, TIME_PATTERN)
    }

    /**
     * The page name and values this fragment gives as a PageDataProvider.
     */
    override fun getPageName(): String = "reviewer_coaching_schedule_session_page"

    override fun getValues(): Map<String, String> = mapOf("stream" to "coaching")

    private companion object {
        // Patterns for the date field and both time fields; hh:mm a is a 12-hour clock with an
        // AM/PM marker.
        const val DATE_PATTERN = "dd MMM yyyy"
        const val TIME_PATTERN = "hh:mm a"
    }
}
