/*
 * Shows a list of assessment tabs inside one recycler row and reports which tab the user taps. The
 * delegate takes only AssessmentDrawerTabsRow items. Each bind clears the container and inflates
 * one child view per tab, giving the selected tab its own text style and a visible divider. Each
 * tap pushes the tapped tab into tabSubject, and after layout the container scrolls to the
 * selected child.
 */
package com.caltavik.android.modules.content.detail.fragment.drawer

import com.caltavik.android.widgets.adapter.holder.BindingViewHolder
import com.caltavik.android.widgets.adapter.base.BaseDelegate
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.caltavik.android.databinding.AssessmentTabsOptionsBinding
import com.caltavik.android.databinding.AssessmentTabsOptionsItemBinding
import com.caltavik.android.util.toVisibility
import com.caltavik.android.modules.vos.AssessmentDrawerTab
import com.caltavik.android.modules.vos.AssessmentDrawerTabsRow
import com.caltavik.android.vos.RecyclerRowItem
import com.splunk.android.R
import io.reactivex.subjects.PublishSubject

class AssessmentTabsAdapter :
    BaseDelegate<String, RecyclerRowItem<String>>() {
    /**
     * A hot subject: subscribers get only the taps made after they subscribe. Each tap emits the
     * tab object captured when the row was last bound.
     */
    val tabSubject = PublishSubject.create<AssessmentDrawerTab>()

    override fun matches(item: RecyclerRowItem<String>, position: Int): Boolean {
        // Only this row type is routed here, which is what lets bind cast the item and the binding
        // without checks.
        return item is AssessmentDrawerTabsRow
    }

    override fun bind(
        item: RecyclerRowItem<String>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        vararg payloads: Any?
    ) {
        super.bind(item, position, holder, *payloads)
        val binding = (holder as BindingViewHolder).binding as AssessmentTabsOptionsBinding
        // With no context, bind returns before the old children are cleared, so the previous tabs
        // stay on screen.
        val context = binding.root.context ?: return
        val row = item as AssessmentDrawerTabsRow

        var selectedTabView: View? = null
        // Holders are recycled, so without this clear, tabs from earlier binds would pile up in
        // the container.
        binding.optionsContainer.removeAllViews()
        val inflater = LayoutInflater.from(binding.root.context)
        row.tabs.forEach { tab ->
            val childBinding = AssessmentTabsOptionsItemBinding.inflate(inflater)
            (childBinding.label as TextView).text = tab.title
            binding.optionsContainer.addView(childBinding.root)
            if (tab.isSelected) {
                applySelectedStyle(childBinding.label)
                // If several tabs are marked selected, the last one is the one scrolled to.
                selectedTabView = childBinding.root
            } else {
                applyUnselectedStyle(childBinding.label)
            }
            childBinding.tabDivider.visibility = tab.isSelected.toVisibility()

            childBinding.root.setOnClickListener {
                tabSubject.onNext(tab)
            }
        }

        // Bring the selected tab into view
        selectedTabView?.run {
            // Posting waits until the new children have been laid out. Before layout their y would
            // still be 0.
            binding.optionsContainer.post {
                // Scrolls vertically by the child's offset. For example, a selected child at y =
                // 240 scrolls the container to 240, which puts that tab at the top.
                binding.optionsContainer.scrollTo(0, this.y.toInt())
            }
        }
    }

    private fun applySelectedStyle(it: TextView) {
        TextViewCompat.setTextAppearance(it, R.style.assessmentTabSelected)
    }

    private fun applyUnselectedStyle(it: TextView) {
        TextViewCompat.setTextAppearance(it, R.style.assessmentTabUnSelected)
    }

    override fun createViewHolder(parent: ViewGroup, position: Int): RecyclerView.ViewHolder {
        val inflater = AssessmentTabsOptionsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // The holder keeps the binding so bind can get the typed binding back.
        return BindingViewHolder(inflater)
    }
}
