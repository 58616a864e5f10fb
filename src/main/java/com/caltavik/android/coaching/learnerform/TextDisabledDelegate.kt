/*
 * Shows text form items that cannot be edited in the disabled text layout. After the base
 * renderer's bind, it replaces the question text with a fixed string when the item is marked NA or
 * shows score and question only.
 */
package com.caltavik.android.coaching.learnerform

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.caltavik.android.databinding.LearnerFormItemTextDisabledBinding
import com.caltavik.android.vos.RecyclerRowItem
import com.caltavik.android.vos.coaching.learnerform.LearnerBaseFormItem
import com.caltavik.android.vos.coaching.learnerform.LearnerFormItemVO
import com.caltavik.android.widgets.adapter.holder.BindingViewHolder
import com.splunk.android.R

class TextDisabledDelegate : LearnerFormItemRenderer() {

    override fun matches(item: RecyclerRowItem<String>, position: Int): Boolean {
        val vo = (item as LearnerBaseFormItem)
        // Matches every type whose isText() is true, unlike the numeric delegate, which needs a
        // specific type and editable items.
        return vo.type.isText() && !vo.editable
    }


    override fun bind(
        item: RecyclerRowItem<String>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        vararg payloads: Any
    ) {
        super.bind(item, position, holder, *payloads)

        holder as BindingViewHolder
        val itemBinding = holder.binding
        itemBinding as LearnerFormItemTextDisabledBinding

        item as LearnerFormItemVO
        val na = item.na
        // When neither flag is set, this method leaves the text as the layout and the base bind
        // produced it.
        if (na) {
            itemBinding.questionText.setText(R.string.input_not_provided)
        }
        val showScoreAndQuestionOnly = item.showScoreAndQuestionOnly
        // This check runs after na, so when both flags are set, this string replaces the
        // not-provided text.
        if (showScoreAndQuestionOnly) {
            itemBinding.questionText.setText(R.string.text_input)
        }

    }

    override fun createViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.learner_form_item_text_disabled,
            parent,
            false
        )
        return BindingViewHolder(binding)
    }


}
