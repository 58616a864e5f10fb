/*
 * Renders the entity-detail row of the content drawer. The row's only behaviour is its action
 * button, which emits a ToggleDrawer event on the shared ContentEventRelay for whatever observes
 * that relay to handle. The delegate takes rows only when they are DrawerEntityDetail items.
 */
package com.caltavik.android.modules.content.detail.fragment.drawer

import com.caltavik.android.widgets.adapter.holder.BindingViewHolder
import com.caltavik.android.widgets.adapter.base.BaseDelegate
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.caltavik.android.databinding.ContentDrawerEntityDetailBinding
import com.caltavik.android.modules.content.base.ContentEvent
import com.caltavik.android.modules.content.navigation.relay.ContentEventRelay
import com.caltavik.android.modules.vos.DrawerEntityDetail
import com.caltavik.android.vos.RecyclerRowItem

class EntityDetailAdapter(
    val contentEventEmitter: ContentEventRelay,
) : BaseDelegate<String, RecyclerRowItem<String>>() {

    override fun matches(item: RecyclerRowItem<String>, position: Int): Boolean {
        // bind relies on this match to cast the holder's binding without a check.
        return item is DrawerEntityDetail
    }

    override fun bind(
        item: RecyclerRowItem<String>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        vararg payloads: Any?,
    ) {
        super.bind(item, position, holder, *payloads)
        val binding = (holder as BindingViewHolder).binding as ContentDrawerEntityDetailBinding

        // The listener is set again on every bind, replacing the old one. Each tap emits a new
        // ToggleDrawer instance.
        binding.actionButton.setOnClickListener {
            contentEventEmitter.emit(ContentEvent.ToggleDrawer())
        }
    }

    override fun createViewHolder(parent: ViewGroup, position: Int): RecyclerView.ViewHolder {
        // Inflated with the parent for layout params but not attached, because the RecyclerView
        // attaches it itself.
        val inflater = ContentDrawerEntityDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BindingViewHolder(inflater)
    }
}
