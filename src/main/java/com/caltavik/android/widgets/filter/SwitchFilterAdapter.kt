/*
 * Renders filter values shown as a switch and reports each toggle. Rows are matched on isSwitchOn
 * and inflated from the switch layout. On every bind they get a toggle listener that writes the
 * new state into the item and pushes the state and the item onto actionSubject, which callers
 * subscribe to. Two static binding adapters grey the title and use the grey tick icon when a value
 * is not editable.
 */
package com.caltavik.android.widgets.filter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.angads25.toggle.widget.LabeledSwitch;
import com.caltavik.android.vos.RecyclerRowItem;
import com.caltavik.android.widgets.adapter.base.BaseDelegate
import com.caltavik.android.widgets.adapter.holder.BindingViewHolder;
import com.splunk.android.R;

import io.reactivex.subjects.PublishSubject;

class SwitchFilterAdapter : BaseDelegate<String, RecyclerRowItem<String>>() {

    companion object {

        @BindingAdapter("setTitleStyle")
        @JvmStatic
        fun bindTitleStyle(textView: AppCompatTextView, filterValue: FilterValue) {
            val colorId = if (filterValue.isEditable) R.color.filter_item_title_color else R.color.grey
            textView.setTextColor(ContextCompat.getColor(textView.context, colorId))
        }

        @BindingAdapter("setIcon")
        @JvmStatic
        fun bindTickIcon(imageView: AppCompatImageView, filterValue: FilterValue) {
            imageView.setImageResource(if (filterValue.isEditable) R.drawable.ic_tick_blue else R.drawable.ic_tick_grey)
        }
    }

    /**
     * A PublishSubject sends subscribers only the toggles that happen after they subscribe;
     * earlier ones are not replayed.
     */
    val actionSubject: PublishSubject<Pair<Boolean, RecyclerRowItem<String>>> = PublishSubject.create()
    /**
     * isSwitchOn picks the row kind here, while the toggle's state is kept in isSelected.
     */
    override fun matches(item: RecyclerRowItem<String>?, position: Int): Boolean = item is FilterValue && item.isSwitchOn
    override fun bind(item: RecyclerRowItem<String>, position: Int, holder: RecyclerView.ViewHolder, vararg payloads: Any?) {
        super.bind(item, position, holder, *payloads)
        // matches only routes FilterValue items here, so this cast holds.
        item as FilterValue
        // The listener is replaced on each bind, so a recycled holder reports the item it now
        // shows. The !! throws if the inflated layout has no view with the switch id.
        holder.itemView.findViewById<LabeledSwitch>(R.id.filter_switch)!!.let {
            it.setOnToggledListener { toggleableView, isOn ->
                item.isSelected = isOn
                actionSubject.onNext(Pair(isOn, item))
            }
        }
    }

    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context), R.layout.switch_filter_item, parent, false)
        return BindingViewHolder(binding)
    }
}
