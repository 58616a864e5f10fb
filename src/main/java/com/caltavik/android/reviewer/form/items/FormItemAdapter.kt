/*
 * Base RecyclerView delegate for form-question rows that turns user actions into FormEvent values
 * pushed onto a shared subject. bind wires the info icon, hides the footers of score-only items,
 * and attaches the comment and remediation handlers plus a debounced comment-text stream. Most
 * handlers change the FormItemVO in place, emit SAVE_EVAL_PARAM and invalidate the row binding.
 * Subclasses attach their evaluation payload to save events through getEvalParam. The comment
 * stream's Disposable is kept both in disposables and as a tag on the EditText, so rebinding a
 * recycled row first drops its old subscription.
 */
package com.caltavik.android.reviewer.form.items

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding3.widget.textChangeEvents
import com.caltavik.android.database.enums.FormItemState
import com.caltavik.android.util.setVisibleOrGone
import com.caltavik.android.vos.RecyclerRowItem
import com.caltavik.android.vos.coaching.FormItemVO
import com.caltavik.android.vos.coaching.Position
import com.caltavik.android.vos.coaching.SectionVo
import com.caltavik.android.vos.coaching.analytics.CoachingAnalyticsLogger
import com.caltavik.android.widgets.adapter.holder.BindingViewHolder
import com.caltavik.android.widgets.adapter.base.BaseDelegate
import com.caltavik.felix.beans.enity.form.EvalParamEvaluationVo
import com.splunk.android.R
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.Subject
import java.util.concurrent.TimeUnit

@SuppressLint("CheckResult")
abstract class  FormItemAdapter(protected val formEventSubject: Subject<FormEvent>) :
    BaseDelegate<String, RecyclerRowItem<String>>() {

    companion object {

        @JvmStatic
        fun setCardBackground(view: ViewGroup, formItem: FormItemVO) {
            val backgroundResId = if (formItem.state == FormItemState.SUBMISSION_REQUESTED) {
                when {
                    formItem.sectionFilled.not() && formItem.compulsory -> when (formItem.position) {
                        Position.SINGLE -> R.drawable.card_wrong
                        Position.TOP -> R.drawable.card_top_wrong
                        Position.MIDDLE -> R.drawable.card_side_edge_wrong
                        Position.BOTTOM -> R.drawable.card_bottom_wrong
                        else -> R.drawable.card_side_edge_correct
                    }
                    else -> when (formItem.position) {
                        Position.SINGLE -> R.drawable.card_correct
                        Position.TOP -> R.drawable.card_top_correct
                        Position.BOTTOM -> R.drawable.card_bottom_correct
                        else -> R.drawable.card_side_edge_correct
                    }
                }
            } else when (formItem.position) {
                Position.SINGLE -> R.drawable.card_normal
                Position.TOP -> R.drawable.card_top_normal
                Position.BOTTOM -> R.drawable.card_bottom_normal
                else -> R.drawable.card_side_edge_normal
            }
            view.setBackgroundResource(backgroundResId)
        }
    }

    /**
     * SAVE_EVAL_PARAM carries the item, its itemId as evalParamId, the subclass payload and the
     * row position; the comment stream sends it with notifyItemChange false. INFO carries the row
     * whose info icon was tapped.
     */
    sealed class FormEvent {
        data class SAVE_EVAL_PARAM(val formItemVO: FormItemVO, val evalParamId: String, val item: EvalParamEvaluationVo? = null, val adapterPosition: Int, val notifyItemChange: Boolean = true) :
            FormEvent()

        data class INFO(val item: RecyclerRowItem<String>) : FormEvent()
    }

    /**
     * Listeners are reassigned on every bind, so a recycled view drops the handlers of its
     * previous item. Because of the as? casts, rows that are not FormItemVO get only the info-icon
     * listener.
     */
    override fun bind(item: RecyclerRowItem<String>, position: Int, holder: RecyclerView.ViewHolder, vararg payloads: Any) {
        super.bind(item, position, holder, *payloads)
        holder.itemView.findViewById<ImageView>(R.id.infoImg)?.setOnClickListener {
            formEventSubject.onNext(FormEvent.INFO(item))
        }
        (item as? FormItemVO)?.let {
            // hideFooters repeats this check, so it makes no change when the flag is false.
            if (it.showScoreAndQuestionOnly) hideFooters(holder.itemView, item)
        }
        (item as? FormItemVO)?.let { bindComments(holder.itemView, it, holder) }
    }

    /**
     * holder.adapterPosition is read when a click or text event happens, not at bind time. It
     * therefore follows moves made since binding, and it can be RecyclerView.NO_POSITION (-1) if
     * the row is being removed.
     */
    private fun bindComments(itemView: View, formItem: FormItemVO, holder: RecyclerView.ViewHolder) {
        // Adding a comment only sets the flag and redraws the row; nothing is saved until text
        // arrives from the stream below.
        itemView.findViewById<View>(R.id.formItemComment)?.setOnClickListener(CommentClickListener(formItem, holder))
        itemView.findViewById<View>(R.id.cancelComment)?.setOnClickListener {
            // Cancelling clears both the text and the flag and saves at once, because clearing the
            // item does not emit from the text stream.
            formItem.comment = null
            formItem.commentAdded = false
            postSaveEvent(formItem, holder.adapterPosition)
            (holder as BindingViewHolder).binding.invalidateAll()
        }

        // Analytics are logged only when coachingAnalyticsData is present; an item without a
        // remediation is logged with an empty module id.
        itemView.findViewById<View>(R.id.remediationBtn)?.setOnClickListener {
            formItem.remediationAdded = true
            formItem.coachingAnalyticsData?.let { coachingAnalyticsData ->
                val moduleId = formItem.remediation?.entityId ?: ""
                CoachingAnalyticsLogger.logModuleRemediationAdded(
                    coachingAnalyticsData, moduleId, "", formItem.sectionId, formItem.id
                )
            }
            postSaveEvent(formItem, holder.adapterPosition)
            (holder as BindingViewHolder).binding.invalidateAll()
        }
        itemView.findViewById<View>(R.id.cancelRemediation)?.setOnClickListener {
            formItem.coachingAnalyticsData?.let { coachingAnalyticsData ->
                val moduleId = formItem.remediation?.entityId ?: ""
                CoachingAnalyticsLogger.logModuleRemediationDeleted(
                    coachingAnalyticsData, moduleId, "", formItem.sectionId, formItem.id
                )
            }
            formItem.remediationAdded = false
            postSaveEvent(formItem, holder.adapterPosition)
            (holder as BindingViewHolder).binding.invalidateAll()
        }
        // The old subscription is taken from the view tag and removed from the
        // CompositeDisposable, which also disposes it. Without this, a rebound row would keep
        // writing into the item it showed before.
        itemView.findViewById<EditText>(R.id.etComment)?.let {
            (it.getTag(R.id.etComment) as? Disposable)?.let(disposables::remove)
            // skipInitialValue ignores the event emitted on subscribe, so binding causes no save.
            // debounce waits for 500 ms without typing and delivers on RxJava's computation
            // scheduler. After trimming, distinctUntilChanged merges edits that only add spaces,
            // so typing "ok" and then "ok " yields one event.
            it.textChangeEvents()
                .skipInitialValue()
                .debounce(500, TimeUnit.MILLISECONDS)
                .map(CommentTextMapper)
                .distinctUntilChanged()
                .map {
                    // The comment is stored on formItem so later saves carry it, and
                    // notifyItemChange is false so typing does not redraw the row being edited.
                    formItem.comment = it
                    // The data-class copy puts a snapshot of the item at this moment into the
                    // event.
                    createSaveEvalEvent(formItem.copy(comment = it), holder.adapterPosition, false)
                }
                .subscribe(formEventSubject::onNext, formEventSubject::onError)
                .addTo(disposables)
                .let { d -> it.setTag(R.id.etComment, d) }
        }
    }

    /**
     * Focus is cleared and the keyboard hidden only when the recycled row's comment field has
     * focus, so the keyboard is not left on a row that has left the screen.
     */
    override fun onViewRecycled(viewHolder: RecyclerView.ViewHolder) {
        viewHolder.itemView.findViewById<EditText>(R.id.etComment)?.takeIf { it.hasFocus() }?.run {
            clearFocus()
            (viewHolder.itemView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(viewHolder.itemView.windowToken, 0)
        }
    }

    /**
     * By default save events carry no evaluation payload.
     */
    open fun getEvalParam(itemVO: FormItemVO): EvalParamEvaluationVo? = null

    /**
     * Builds the same event that postSaveEvent emits, but returns it and lets the caller choose
     * notifyItemChange.
     */
    fun createSaveEvalEvent(formItemVO: FormItemVO, position: Int, notifyItemChange: Boolean = true): FormEvent =
        FormEvent.SAVE_EVAL_PARAM(formItemVO, formItemVO.itemId, getEvalParam(formItemVO), position, notifyItemChange)

    /**
     * A hidden section keeps a row _10sdp high and zero wide. The else-if restores only rows that
     * are GONE, so rows that are already visible keep their layout params.
     */
    fun bindSection(item: SectionVo, holder: RecyclerView.ViewHolder) {
        if (!item.showSection) {
            holder.itemView.visibility = View.GONE
            with(holder.itemView.layoutParams as ViewGroup.LayoutParams) {
                height = holder.itemView.resources.getDimension(R.dimen._10sdp).toInt()
                width = 0
                holder.itemView.layoutParams = this
            }
        } else if (holder.itemView.visibility == View.GONE) {
            // A recycled row that was hidden for another section is shown again.
            holder.itemView.visibility = View.VISIBLE
            with(holder.itemView.layoutParams as ViewGroup.LayoutParams) {
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                width = ViewGroup.LayoutParams.MATCH_PARENT
                holder.itemView.layoutParams = this
            }
        }
    }

    /**
     * Throws ClassCastException for any item that is not a FormItemVO.
     */
    protected fun saveFormItem(item: RecyclerRowItem<String>, position: Int) {
        postSaveEvent(item as FormItemVO, position)
    }

    fun postSaveEvent(formItemVO: FormItemVO, position: Int) {
        formEventSubject.onNext(
            FormEvent.SAVE_EVAL_PARAM(formItemVO, formItemVO.itemId, getEvalParam(formItemVO), position, true)
        )
    }

    private fun hideFooters(view: View, item: RecyclerRowItem<String>) {
        if (item is FormItemVO && item.showScoreAndQuestionOnly) {
            view.findViewById<View>(R.id.footerComment)?.let{
                it.setVisibleOrGone(shouldShowItem = false)
            }
            view.findViewById<View>(R.id.footerRemediation)?.let{
                it.setVisibleOrGone(shouldShowItem = false)
            }
        }
    }

}
