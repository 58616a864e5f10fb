/*
 * Renders a label item of type CORRECT_MATCH as one line of text. createViewHolder inflates the
 * correct-match binding, matches accepts only items of that type, and bind fills the value view
 * from a string resource template and the item's text.
 */
package com.caltavik.android.modules.content.quiz.adapter

import com.caltavik.android.widgets.adapter.holder.BindingViewHolder
import com.caltavik.android.widgets.adapter.base.BaseDelegate
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.caltavik.android.core.support.ResourceProvider
import com.caltavik.android.databinding.AssessmentLabelCorrectMatchViewBinding
import com.caltavik.android.vos.content.quiz.label.LabelItem
import com.caltavik.android.vos.content.quiz.label.LabelOptionType
import com.splunk.android.R

class CorrectMatchLabelAdapter(resourceHelper: ResourceProvider) :
    BaseDelegate<String, LabelItem>() {
    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BindingViewHolder(
            AssessmentLabelCorrectMatchViewBinding.inflate(
                LayoutInflater.from(parent.context)
            )
        )
    }

    /**
     * The safe call turns a null item into a null type, so a null item returns false rather than
     * throwing.
     */
    override fun matches(item: LabelItem?, position: Int): Boolean {
        return item?.type == LabelOptionType.CORRECT_MATCH
    }

    override fun bind(
        item: LabelItem,
        position: Int,
        holder: RecyclerView.ViewHolder,
        vararg payloads: Any?
    ) {
        // The base delegate binds first, and only then is the correct-match text written.
        super.bind(item, position, holder, *payloads)
        ((holder as BindingViewHolder).binding as AssessmentLabelCorrectMatchViewBinding).also {
            // The resource string is a format template with item.text substituted into it. A new
            // provider is built from the item view's context on each bind.
            it.correctMatchValue.text =
                String.format(
                    ResourceProvider(holder.itemView.context).getStringResource(
                        R.string.label_correct_match
                    ),
                    item.text
                )
        }
    }
}
