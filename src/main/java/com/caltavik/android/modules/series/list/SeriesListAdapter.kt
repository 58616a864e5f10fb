/*
 * Provides the list delegate for series rows: it accepts null or SeriesListVO items, inflates a
 * SeriesListItemBinding per row, and sizes the thumbnail for a two-column grid based on screen
 * width. After sizing, bind sets the adapter itself as a binding variable. The companion's static
 * helpers decide a view's visibility and a text's content from an item's entity counts and
 * assignment. bindVisibility receives its showWhenEmpty flag as an argument.
 */
package com.caltavik.android.modules.series.list

import com.caltavik.android.widgets.adapter.holder.BindingViewHolder
import com.caltavik.android.widgets.adapter.base.BaseDelegate
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.databinding.ObservableBoolean
import androidx.recyclerview.widget.RecyclerView
import com.caltavik.android.databinding.SeriesListItemBinding
import com.caltavik.android.vos.DashboardVo
import com.caltavik.android.vos.series.SeriesListVO
import com.splunk.android.R

class SeriesListAdapter(val showWhenEmpty: Boolean) :
    BaseDelegate<String, DashboardVo>() {

    val visibility = ObservableBoolean(true)
    override fun createViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return BindingViewHolder(
            SeriesListItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun matches(item: DashboardVo?, type: Int): Boolean {
        // A null item also matches, so this delegate claims empty slots as well as series items.
        return item == null || item is SeriesListVO
    }

    override fun bind(item: DashboardVo, id: Int, holder: RecyclerView.ViewHolder, vararg payloads: Any?) {
        super.bind(item, id, holder, *payloads)
        (holder as BindingViewHolder).apply {
            with(binding as SeriesListItemBinding) {
                val l = root
                with(l.context){
                    val columns = 2
                    // The spacing is counted three times for two columns, once on each side and
                    // once between them. For example, with a 1080px screen and 40px spacing: (1080
                    // - 120) / 2 = 480px per cell.
                    val spacing = resources.getDimension(R.dimen._16sdp)
                    val totatSpaceBetween = spacing * (columns + 1)
                    val width = (resources.displayMetrics.widthPixels - totatSpaceBetween) / columns

                    with(thumbImageView.layoutParams as ConstraintLayout.LayoutParams){
                        this.width = width.toInt()
                        // The height keeps a 0.67 ratio to the width, so a 480px cell gets a
                        // height of 321px after truncation.
                        height = (width * 0.67).toInt()
                    }
                    // The wrapper matches the thumbnail width and is slightly taller than it
                    with(thumbWrapperImageView.layoutParams as ConstraintLayout.LayoutParams){
                        this.width = width.toInt()
                        height = (width * 0.67).toInt() + resources.getDimension(R.dimen._5sdp).toInt()
                    }
                }
                // Expose this adapter to the layout's binding variables
                setVariable(46, this@SeriesListAdapter)
            }
        }

    }



    companion object {

        @JvmStatic
        fun bindVisibility(
            view: View,
            showWhenEmpty: Boolean,
            item: SeriesListVO?
        ) {
            // With no item, the view is shown.
            item ?: run {
                view.setVisibility(View.VISIBLE)
                return
            }
            // The view is hidden whenever the series has entities or showWhenEmpty is set. It is
            // visible only for a zero count with showWhenEmpty false.
            if (item.entityCount > 0 || showWhenEmpty) {
                view.setVisibility(View.GONE)
            } else {
                view.setVisibility(View.VISIBLE)
            }
        }

        @JvmStatic
        fun bindStatusText(
            appCompatTextView: AppCompatTextView,
            item: SeriesListVO?
        ) {
            // A null item leaves the text and its visibility unchanged.
            item ?: return
            with(appCompatTextView.context) {
                if (item.isAssigned()) {
                    // Assigned series with no entities still get the module-count text, but it is
                    // made invisible so it keeps its layout space.
                    if (item.entityCount == 0) {
                        appCompatTextView.text = getString(
                            R.string.title_modules,
                            item.entityCount
                        )
                        appCompatTextView.isInvisible = true
                    } else {
                        appCompatTextView.apply {
                            // With entities, assigned series show completed against total, for
                            // example 3 and 5 from completedEntityCount and entityCount.
                            text = context.getString(
                                R.string.completed_status,
                                item.completedEntityCount,
                                item.entityCount
                            )
                            isVisible = true

                        }
                    }
                } else {
                    if (item.entityCount == 0) {
                        // For unassigned empty series, the text is only hidden and keeps whatever
                        // it held before.
                        appCompatTextView.isInvisible = true
                    } else {
                        appCompatTextView.apply {
                            isVisible = true
                            text = getString(R.string.title_modules, item.entityCount)
                        }
                    }
                }
            }

        }
    }

}
