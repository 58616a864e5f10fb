/*
 * Renders each supported-document row in a list. The delegate inflates a bound list-item layout,
 * and on every bind it styles the card, icon and title from an icon mapping chosen by the item's
 * display and content types. Since matches accepts everything, this delegate handles every item it
 * is offered. Both selection branches set background, tint and text colour, so a recycled holder
 * never keeps the previous item's look.
 */
package com.caltavik.android.modules.content.detail.fragment.supporteddocument

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.caltavik.android.enummap.LearningObjectIcon
import com.caltavik.android.database.enums.LearningObjectType
import com.caltavik.android.databinding.SupportedDocumentListItemBinding
import com.caltavik.android.vos.BaseSupportedDocumentVo
import com.caltavik.android.widgets.adapter.base.BaseDelegate
import com.caltavik.android.widgets.adapter.holder.BindingViewHolder
import com.splunk.android.R

class SupportedDocumentAdapter : BaseDelegate<String, BaseSupportedDocumentVo>() {

    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BindingViewHolder(SupportedDocumentListItemBinding.inflate(LayoutInflater.from(parent.context),parent,false))
    }

    /**
     * Returns true for every item and position, so this check never routes an item away from this
     * delegate.
     */
    override fun matches(item: BaseSupportedDocumentVo, position: Int): Boolean {
        return true
    }

    override fun bind(item: BaseSupportedDocumentVo, position: Int, holder: RecyclerView.ViewHolder, vararg payloads: Any?) {
        super.bind(item, position, holder, *payloads)
        (holder as BindingViewHolder).binding.run {
            // This cast holds because createViewHolder builds holders only around
            // SupportedDocumentListItemBinding.
            this as SupportedDocumentListItemBinding
            applyItemStyle(itemContainer, thumbImageImageView, titleTextView, item)
        }
    }

    // Selected items use the type colour as card background with white icon and text.
    private fun applyItemStyle(card: CardView, imageView: ImageView, textView: TextView, item: BaseSupportedDocumentVo) {
        // The learning-object type is fixed to learning content, so only displayType and
        // contentType change the chosen thumb, colour and name.
        val bind = LearningObjectIcon.FACTORY.create(LearningObjectType.LO_LEARNING_CONTENT, item.displayType, item.contentType)
        imageView.setImageResource(bind.thumb)

        val textColor = if (item.isSelected) {
            card.setCardBackgroundColor(ContextCompat.getColor(imageView.context, bind.iconBackgroundColor))
            // SRC_IN keeps the icon's shape but replaces its own colours with the filter colour.
            imageView.setColorFilter(ContextCompat.getColor(imageView.context, R.color.white), PorterDuff.Mode.SRC_IN)
            ContextCompat.getColor(textView.context, R.color.white)
        } else {
            card.setCardBackgroundColor(ContextCompat.getColor(imageView.context, R.color.white))
            // Unselected rows swap the roles, using the type colour as the icon tint on a white
            // card.
            imageView.setColorFilter(ContextCompat.getColor(imageView.context, bind.iconBackgroundColor), PorterDuff.Mode.SRC_IN)
            ContextCompat.getColor(textView.context, R.color.title_color)
        }
        textView.setTextColor(textColor)
        // bind.name is a string resource id, resolved through the view's context.
        textView.text = textView.context.getString(bind.name)
    }

}
