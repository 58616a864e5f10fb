/*
 * Renders summary rows through a layout-based delegate and reports taps on each row's close button
 * through clickSubject. A screen subscribes to that subject to act on the tapped row. Progress and
 * action rows are left to other delegates.
 */
package com.caltavik.android.modules.hof.summary

import androidx.recyclerview.widget.RecyclerView
import com.caltavik.android.databinding.EntitySummaryListItemBinding
import com.caltavik.android.widgets.adapter.base.ViewTypeDelegate
import com.caltavik.android.widgets.adapter.holder.BindingViewHolder
import com.splunk.android.R
import io.reactivex.subjects.PublishSubject

class EntitySummaryAdapter : ViewTypeDelegate<String, SummaryRowItem>(R.layout.entity_summary_list_item, null) {

    val clickSubject: PublishSubject<SummaryRowItem> = PublishSubject.create()

    override fun matches(item: SummaryRowItem?, position: Int): Boolean {
        // A null item fails the is-check and is rejected. Progress and action subtypes are
        // excluded so that other delegates take them.
        return item is SummaryRowItem && item !is EntitySummaryProgressItem && item !is ActionSummaryItem
    }

    override fun bind(item: SummaryRowItem, position: Int, holder: RecyclerView.ViewHolder, vararg payloads: Any) {
        super.bind(item, position, holder, *payloads)
        with(holder as BindingViewHolder) {
            with(binding as EntitySummaryListItemBinding) {
                closeButton.setOnClickListener {
                    clickSubject.onNext(item)
                }
            }
        }
    }
}
