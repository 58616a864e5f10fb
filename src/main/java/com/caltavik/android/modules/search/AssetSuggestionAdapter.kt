/*
 * Binds asset search suggestions in a search results list. The base delegate's predicate claims
 * only AssetSearchItem rows, and bind sets each row's width from the screen width and the row's
 * position. The companion's static data binding adapters fill the row layout's text and image
 * views. The item-based adapters make a view visible only when the item, and where needed its
 * match, is present; otherwise the view keeps whatever visibility and text it already had.
 */
package com.caltavik.android.modules.search

import android.content.Context
import android.graphics.PorterDuff
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.caltavik.android.database.enums.LearningObjectType
import com.caltavik.android.databinding.AssetSuggestionItemBinding
import com.caltavik.android.enummap.LearningObjectIcon
import com.caltavik.android.util.formatShortCount
import com.caltavik.android.util.fromHtmlText
import com.caltavik.android.vos.RecyclerRowItem
import com.caltavik.android.vos.search.AssetSearchItem
import com.caltavik.android.vos.search.MatchType
import com.caltavik.android.vos.search.Searchable
import com.caltavik.android.widgets.adapter.holder.BindingViewHolder
import com.caltavik.android.widgets.adapter.base.PredicateDelegate
import com.caltavik.android.modules.learningObject.list.LearningObjectSubtitleFormatter
import com.splunk.android.R

/**
 * The base delegate receives a predicate that accepts only AssetSearchItem rows, the row layout,
 * and a list holding the threeDots view id.
 */
class AssetSuggestionAdapter : PredicateDelegate(
    { item: RecyclerRowItem<String> -> item is AssetSearchItem },
    R.layout.asset_suggestion_item,
    listOf(R.id.threeDots)
) {

    companion object {
        /**
         * Fills the subtitle from the shared learning-object formatter. The item is always treated
         * as assetted media, and the formatter gets the item id plus the media type and content
         * parts of its file.
         */
        @BindingAdapter(
            value = ["contentText"],
            requireAll = false
        )
        @JvmStatic
        fun bindContentText(textView: AppCompatTextView, item: AssetSearchItem?) {
            item?.apply {
                val context = textView.context
                textView.visibility = View.VISIBLE

                textView.text = LearningObjectSubtitleFormatter.INSTANCE.getSubtitleText(
                    context,
                    textView,
                    LearningObjectType.LO_ASSETTED_MEDIA,
                    file.media.type,
                    id,
                    "",
                    file.media.contentParts,
                    null
                )
            }
        }

        @BindingAdapter(
            value = ["updateMatchType"],
            requireAll = false
        )
        @JvmStatic
        fun bindMatchType(textView: AppCompatTextView, item: AssetSearchItem?) {
            item?.apply {
                // Shows the text of the highest-priority match, rendered from HTML; when the item
                // has no such match, the view is left unchanged.
                val searchResult = item.matchTypeAsPerPriority

                searchResult?.apply {
                    textView.visibility = View.VISIBLE
                    textView.text = result.fromHtmlText()
                }
            }
        }

        @BindingAdapter(
            value = ["searchMatch"],
            requireAll = false
        )
        @JvmStatic
        fun bindSearchMatch(textView: AppCompatTextView, item: AssetSearchItem?) {
            val context: Context = textView.context
            item?.apply {
                val searchResult = item.matchTypeAsPerPriority
                searchResult?.apply {
                    textView.visibility = View.VISIBLE
                    // Unlike bindMatchType, this shows a localized label built from the match kind
                    // and the user's query, not the matched text itself.
                    textView.text = getSearchFoundText(context, item.searchQuery, resultType)
                }
            }
        }

        /**
         * Picks the string resource for the match kind and formats the query into it. The when is
         * the return value and has no else branch, so each new MatchType value needs its own
         * branch here or the code stops compiling.
         */
        private fun getSearchFoundText(
            context: Context,
            searchString: String,
            type: MatchType
        ): String {
            return when (type) {
                MatchType.CONTENT -> {
                    context.getString(R.string.search_found_transcript, searchString)
                }
                MatchType.ATTRIBUTE -> {
                    context.getString(R.string.search_found_attribute, searchString)
                }
                MatchType.DESCRIPTION -> {
                    context.getString(R.string.search_found_description, searchString)
                }
                MatchType.SHARING_TYPE -> {
                    context.getString(R.string.search_found_sharing_type, searchString)
                }
                MatchType.TITLE -> {
                    context.getString(R.string.search_found_title, searchString)
                }
                MatchType.HUB_NAMES -> {
                    context.getString(R.string.search_found_hub_names, searchString)
                }
            }
        }

        @BindingAdapter(
            value = ["thumb"],
            requireAll = false
        )
        @JvmStatic
        fun bindThumbnail(imageView: ImageView, item: AssetSearchItem?) {
            item?.let {
                imageView.visibility = View.VISIBLE

                // The icon helper is chosen from the assetted-media type and the file's media
                // type. It supplies both the thumbnail image and the background tint colour.
                val iconHelper = LearningObjectIcon.FACTORY.create(
                    LearningObjectType.LO_ASSETTED_MEDIA,
                    item.file.media.type
                )

                imageView.background = ContextCompat.getDrawable(
                    imageView.context,
                    R.drawable.background_course_thumb
                )
                // The background must be assigned first, because the tint is applied to the
                // drawable just set. SRC_IN keeps the background's shape and replaces its colour
                // with the helper's colour.
                imageView.background.setColorFilter(
                    ContextCompat.getColor(imageView.context, iconHelper.iconBackgroundColor),
                    PorterDuff.Mode.SRC_IN
                )
                imageView.setImageResource(iconHelper.thumb)
            }
        }

        @BindingAdapter("decimalValue")
        @JvmStatic
        fun bindDecimalValue(textView: AppCompatTextView, value: Double?) {
            val context = textView.context
            // Both null and exactly 0.0 show the double_hyphen placeholder. Any other value,
            // including a negative one, is formatted with the one-decimal pattern.
            if (value != null && value != 0.0) {
                textView.text = String.format(
                    context.getString(R.string.number_with_one_place_of_decimal),
                    value
                )
            } else {
                textView.setText(R.string.double_hyphen)
            }
        }

        @BindingAdapter("durationFormat")
        @JvmStatic
        fun bindDuration(textView: AppCompatTextView, duration: Long?) {
            // Null and negative durations both display 0, so -5 shows 0. Any value from zero up
            // goes through formatShortCount.
            textView.text = if (duration != null && duration >= 0L)
                duration.formatShortCount()
            else
                0.toString()
        }
    }

    // The casts below require a Searchable row, a BindingViewHolder and an
    // AssetSuggestionItemBinding; any other type throws ClassCastException.
    override fun bind(item: RecyclerRowItem<String>, position: Int, holder: RecyclerView.ViewHolder, vararg payloads: Any?) {

        super.bind(item, position, holder, *payloads)
        val searchable = item as Searchable
        val bindingHolder = holder as BindingViewHolder
        val binding = bindingHolder.binding as AssetSuggestionItemBinding
        val itemView = holder.itemView
        val layoutParams = itemView.layoutParams
        val context = binding.root.context
        val width = context.resources.displayMetrics.widthPixels

        // Without an attached adapter, the count falls back to 1. That makes lastIndex 0 and the
        // count odd, so position 0 gets the full width.
        val totaLItemCount = bindingHolder.bindingAdapter?.itemCount ?: 1

        val lastIndex = totaLItemCount - 1

        val isOddEvenCondition = totaLItemCount % 2 == 0

        // Items in the last row of the two-column grid take the full width
        val isAddedItemEven =
            (isOddEvenCondition && (position == lastIndex || position == lastIndex - 1))

        // Worked cases: with 6 items, positions 4 and 5 are full width; with 5 items, only
        // position 4 is.
        val isAddedItemOdd = (!isOddEvenCondition && position == lastIndex)

        val margin36 = context.resources.getDimension(R.dimen.margin_36)

        // Every other row is the screen width less margin_36, in the pixels returned by
        // getDimension and truncated by toInt.
        layoutParams.width = if (isAddedItemOdd || isAddedItemEven) {
            width
        } else {
            (width - margin36).toInt()
        }

        // Assigning the params back makes the view request a new layout, so the width change takes
        // effect.
        itemView.layoutParams = layoutParams
    }
}
