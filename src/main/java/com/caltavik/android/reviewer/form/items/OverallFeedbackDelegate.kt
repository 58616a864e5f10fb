/*
 * Adapter delegate for the overall feedback row. It inflates an edit-text layout and, on each
 * bind, subscribes to the text field's changes, debouncing them, dropping text equal to the stored
 * answer and sending a save event to the shared form event subject. Each holder's subscription is
 * tracked in a map, so rebinding or recycling the holder removes the old subscription from the
 * shared container before it can keep emitting. Recycling also clears focus and hides the
 * keyboard.
 */
package com.caltavik.android.reviewer.form.items

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding3.widget.textChanges
import com.caltavik.android.database.enums.FormItemType
import com.caltavik.android.databinding.OverallFeedbackItemBinding
import com.caltavik.android.reviewer.form.items.FormItemAdapter.FormEvent
import com.caltavik.android.reviewer.mission.details.convertToRemediationFelixList
import com.caltavik.android.vos.RecyclerRowItem
import com.caltavik.android.vos.coaching.BaseFormItem
import com.caltavik.android.vos.coaching.FormItemVO
import com.caltavik.android.widgets.adapter.holder.BindingViewHolder
import com.caltavik.felix.beans.enity.form.EvalParamEvaluationVo
import com.splunk.android.R
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

class OverallFeedbackDelegate(formEventSubject: PublishSubject<FormEvent>) : FormItemAdapter(formEventSubject) {

    /**
     * At most one live text subscription per view holder; the entry is replaced on bind and
     * removed on recycle.
     */
    private val holderDisposables = mutableMapOf<RecyclerView.ViewHolder, Disposable>()

    override fun matches(item: RecyclerRowItem<String>?, position: Int): Boolean {
        return (item as BaseFormItem).type === FormItemType.OVERALL_FEEDBACK
    }

    override fun bind(item: RecyclerRowItem<String>, position: Int, holder: RecyclerView.ViewHolder, vararg payloads: Any) {
        super.bind(item, position, holder, *payloads)
        val binder = (holder as BindingViewHolder).binding
        val binding = binder as OverallFeedbackItemBinding
        val vo = item as FormItemVO
        val input = binding.feedbackEdittext
        // Puts the cursor at the end of the stored answer, or at 0 when the answer is null.
        input.setSelection(vo.answer?.length ?: 0)
        // Removing from the shared CompositeDisposable also disposes the earlier subscription, so
        // a reused holder never has two streams writing save events for different items.
        holderDisposables.remove(holder)?.let { disposables.remove(it) }
        // Emits only after 500 ms without typing. The save event carries a copy of the item with
        // the new answer and the holder position read when the text arrives, not at bind time.
        val disposable = binding.feedbackEdittext.textChanges()
                .debounce(500L, TimeUnit.MILLISECONDS)
                .map(CharSequenceToString.TO_STRING)
                .filter(AnswerChangedFilter(item))
                .map { text ->  createSaveEvalEvent(item.copy(answer = text), holder.adapterPosition, false) }
                .subscribe(OnNextFunction(formEventSubject), OnErrorFunction(formEventSubject))

        // Kept in the shared disposables until this holder is rebound or recycled, or that
        // container is cleared or disposed.
        disposable.addTo(disposables)
        holderDisposables[holder] = disposable
    }

    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val disabledViewBinding: ViewDataBinding = DataBindingUtil.inflate(inflater, R.layout.overall_feedback_item, parent, false)
        return BindingViewHolder(disabledViewBinding)
    }

    override fun onViewRecycled(viewHolder: RecyclerView.ViewHolder) {
        // Stops this holder's text subscription so a recycled view sends no more events for its
        // old item.
        holderDisposables.remove(viewHolder)?.let { disposables.remove(it) }
        val viewBinding = (viewHolder as BindingViewHolder).binding
        val binding = viewBinding as OverallFeedbackItemBinding
        val input = binding.feedbackEdittext
        // If the field still has focus, clears it and hides the soft keyboard using the item
        // view's window token, so the keyboard does not stay open for a reused view.
        if (input.hasFocus()) {
            input.clearFocus()
            val imm = viewHolder.itemView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(viewHolder.itemView.getWindowToken(), 0)
        }
    }

    override fun getEvalParam(itemVO: FormItemVO): EvalParamEvaluationVo {
        // Remediations are converted only when the item marks them as added; no answer value is
        // passed, only the remediations and the comment.
        val remediations = if (itemVO.remediationAdded) itemVO.remediations?.convertToRemediationFelixList() else null
        return itemVO.getEvalParamEvaluationVo(null, remediations, itemVO.comment)
    }
}
