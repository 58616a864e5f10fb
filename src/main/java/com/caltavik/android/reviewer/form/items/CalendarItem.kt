/*
 * Renders editable date questions as a text field that opens a date picker instead of the
 * keyboard, and turns each picked date into a save event. bindTextAnswer attaches a
 * CalendarClickListener to the answer field. Each click builds a DatePickerHelper and pipes its
 * selections through CalendarDateMapper into the shared formEventSubject. The mapper writes the
 * picked date, in seconds, onto both the bound form item and the row item, fills in the readable
 * answer text, and builds the event with createSaveEvalEvent. getEvalParam later reads that stored
 * selectedDate back out for the evaluation payload.
 */
package com.caltavik.android.reviewer.form.items

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.caltavik.android.databinding.FormItemCalenderBinding
import com.caltavik.android.database.enums.FormItemType
import com.caltavik.android.reviewer.mission.details.convertToRemediationFelixList
import com.caltavik.android.util.TimeFormat
import com.caltavik.android.vos.RecyclerRowItem
import com.caltavik.android.vos.coaching.BaseFormItem
import com.caltavik.android.vos.coaching.FormItemVO
import com.caltavik.android.widgets.adapter.holder.BindingViewHolder
import com.caltavik.android.widgets.picker.DatePickerHelper
import com.caltavik.felix.beans.enity.form.EvalParamEvaluationVo
import com.splunk.android.R
import io.reactivex.functions.Function
import java.util.Calendar

class CalendarItem(formEventSubject: io.reactivex.subjects.PublishSubject<FormItemAdapter.FormEvent>) : BaseTextFormItemAdapter(formEventSubject) {

    override val targetViewId: Int
        get() = R.id.etTextAnswerCalender

    override fun getLayoutId(): Int
        = R.layout.form_item_calender

    /**
     * Accepts only TEXT_DATE rows that are editable; read-only date rows go to another adapter.
     */
    override fun matches(item: RecyclerRowItem<String>, position: Int): Boolean {
        val formItem = item as BaseFormItem

        if (formItem.type == FormItemType.TEXT_DATE && formItem.editable)
            return true

        return false
    }

    override fun bindTextAnswer(
        textAnswerView: EditText, binding: Any,
        item: RecyclerRowItem<String>, position: Int) {

        textAnswerView.isClickable = true
        // The field is not focusable, so a tap never brings up the soft keyboard or lets the user
        // type; the click listener below is the only way to set a value.
        textAnswerView.isFocusable = false
        textAnswerView.setOnClickListener(CalendarClickListener(textAnswerView, binding, item, position))
    }

    override fun getEvalParam(itemVO: FormItemVO): EvalParamEvaluationVo {
        // No selected answer is sent. The stored date in seconds goes in as text, and an empty
        // string is used when no date has been picked yet.
        return itemVO.getEvalParamEvaluationVo(
            null,
            itemVO.remediations?.convertToRemediationFelixList(),
            itemVO.selectedDate?.toString() ?: ""
        )
    }

    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), layoutId,
            parent, false
        )

        return BindingViewHolder(binding as FormItemCalenderBinding)
    }

    private inner class CalendarClickListener(private val textAnswerView: EditText,
                                              val binding: Any,
                                              val item: RecyclerRowItem<String>,
                                              val position: Int) : View.OnClickListener {
        override fun onClick(view: View) {
            // A new picker and subscription are created on every click, and each selection is
            // forwarded straight into formEventSubject.
            val datePickerDialog = DatePickerHelper(textAnswerView.context, true)
            datePickerDialog.selections()
                .map(CalendarDateMapper())
                .subscribe(formEventSubject)
        }

        private inner class CalendarDateMapper : Function<Calendar, FormItemAdapter.FormEvent> {
            override fun apply(selectedDate: Calendar): FormItemAdapter.FormEvent {
                val vo = (binding as FormItemCalenderBinding).formItem!!
                // The date is stored as whole seconds, so 1500000000123 ms becomes 1500000000 and
                // the milliseconds are dropped.
                vo.selectedDate = selectedDate.timeInMillis / 1000L

                // The same seconds value also goes onto the row item, which is the object the save
                // event and getEvalParam read.
                val formItem = item as FormItemVO
                formItem.selectedDate = selectedDate.timeInMillis / 1000L
                formItem.answer = TimeFormat.formatDateWithYear(selectedDate.timeInMillis)
                return createSaveEvalEvent(formItem, position)
            }

        }
    }
}
