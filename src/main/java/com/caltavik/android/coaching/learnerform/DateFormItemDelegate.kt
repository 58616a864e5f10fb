/*
 * Renders an editable date question as a read-only text field whose value comes only from a date
 * picker. createViewHolder inflates the calendar layout, registers the delegate as the field's
 * text watcher and wires the picker once per holder. bindItem then attaches the footer state for
 * each bound item. A picked date is written as formatted text and, in seconds, to the binding's
 * form item.
 */
package com.caltavik.android.coaching.learnerform

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.caltavik.android.database.enums.FormItemType
import com.caltavik.android.databinding.LearnerFormItemCalenderBinding
import com.caltavik.android.util.formatDate
import com.caltavik.android.vos.RecyclerRowItem
import com.caltavik.android.vos.coaching.learnerform.LearnerBaseFormItem
import com.caltavik.android.vos.coaching.learnerform.LearnerFormItemVO
import com.caltavik.android.widgets.adapter.holder.BindingViewHolder
import com.caltavik.android.widgets.picker.DatePickerHelper
import com.splunk.android.R
import io.reactivex.disposables.CompositeDisposable

class DateFormItemDelegate(disposable: CompositeDisposable):TextInputItem(disposable) {
    /**
     * Claims only TEXT_DATE items that are editable; the cast throws if a row is not a
     * LearnerBaseFormItem.
     */
    override fun matches(item: RecyclerRowItem<String>, position: Int): Boolean {
        item as LearnerBaseFormItem
        return item.type == FormItemType.TEXT_DATE && item.editable
    }

    override fun createViewHolder(parent: ViewGroup, position: Int): RecyclerView.ViewHolder {
        val mBinding =  DataBindingUtil.inflate<LearnerFormItemCalenderBinding>(LayoutInflater.from(parent.context),layoutId,parent,false)
        val textViewCalender = mBinding.root.requireViewById<EditText>(targetViewId)
        // Done at creation rather than in bind, so a recycled holder does not gather extra
        // watchers.
        textViewCalender.addTextChangedListener(this)
        bindTextView(textViewCalender,mBinding)
        return BindingViewHolder(mBinding)
    }

    override fun getTargetViewId(): Int =
        R.id.etTextAnswerCalender
    override fun getLayoutId(): Int =
        R.layout.learner_form_item_calender

    override fun bindItem(holder: BindingViewHolder, item: RecyclerRowItem<String>) {
        with(holder.binding as LearnerFormItemCalenderBinding){
            val formItem = item as LearnerFormItemVO
            footerView.setFormState(LearnerFormItemObservable(formItem,footerView))
            executePendingBindings()
            footerView.executePendingBindings()
        }
    }


    override fun bindTextView(textAnswerViewCalender: EditText,binding: Any) {
        textAnswerViewCalender.apply {
            isClickable = true
            // Not focusable, so a tap never raises the keyboard and opens the picker instead.
            isFocusable = false
            setOnClickListener {
                // Each tap adds a new subscription, which stays alive until the shared composite
                // is cleared.
                disposable.add(DatePickerHelper(context,true).selections().subscribe {calendar->
                    setText(formatDate(calendar.time))
                    // The binding's form item must be set before a date is picked, or the non-null
                    // assertion throws. Integer division truncates, so 90500 ms is stored as 90.
                    with((binding as LearnerFormItemCalenderBinding).learnerFormItem!!){
                        // stored in seconds
                        setSelectedDate(calendar.timeInMillis/1000)
                    }
                })
            }
        }

    }

}
