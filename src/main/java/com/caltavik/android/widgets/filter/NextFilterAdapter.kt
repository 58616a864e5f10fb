/*
 * Renders filter values flagged to open a further step, inflating the next-filter row layout and
 * wrapping it in a binding holder. A static binding adapter, which layouts reach through the
 * descriptionColor attribute, greys the description text of values that are not editable.
 */
package com.caltavik.android.widgets.filter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caltavik.android.vos.RecyclerRowItem;
import com.caltavik.android.widgets.adapter.base.BaseDelegate
import com.caltavik.android.widgets.adapter.holder.BindingViewHolder;
import com.splunk.android.R;

class NextFilterAdapter : BaseDelegate<String, RecyclerRowItem<String>>() {

    /**
     * Only isOpenNext is checked, so an uneditable value with the flag set lands here;
     * DisabledFilterAdapter's match excludes it.
     */
    override fun matches(item: RecyclerRowItem<String>?, position: Int) = item is FilterValue && item.isOpenNext

    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context), R.layout.next_filter_item, parent, false)
        return BindingViewHolder(binding)
    }

    companion object {

        @BindingAdapter("descriptionColor")
        @JvmStatic
        fun applyDescriptionColor(textView: AppCompatTextView, filterValue: FilterValue) {
            // setTextColor wants a colour value, not a resource id, so the id is resolved against
            // the view's context on the next line.
            val colorId = if (filterValue.isEditable) R.color.filter_item_description_color else R.color.grey
            textView.setTextColor(ContextCompat.getColor(textView.context, colorId))
        }
    }

}
