/*
 * Supplies the recycler rows for profile fields whose display type is TEXT. The list adapter asks
 * matches whether this delegate takes an item, calls createViewHolder to inflate a data-bound row,
 * and then calls bind to attach the shared view model and the field to that row.
 */
package com.caltavik.android.profile.edit.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.caltavik.android.database.entities.user.ProfileFields
import com.caltavik.android.databinding.ProfileEditFieldBinding
import com.caltavik.android.modules.profile.edit.ProfileEditFragmentViewModel
import com.caltavik.android.vos.RecyclerRowItem
import com.caltavik.android.widgets.adapter.base.BaseDelegate
import com.caltavik.android.widgets.adapter.holder.BindingViewHolder
import com.splunk.android.R

/**
 * Row delegate for text profile fields. The row's binding sends each edit to the view model
 * (onFieldTextChanged).
 */
class ProfileTextFieldAdapter(
    private val viewModel: ProfileEditFragmentViewModel
) : BaseDelegate<String, RecyclerRowItem<String>>() {

    /**
     * Any item that is not a ProfileFields, or has another display type, returns false, so this
     * delegate does not claim it.
     */
    override fun matches(item: RecyclerRowItem<String>, position: Int): Boolean =
        (item is ProfileFields && item.displayType == "TEXT")

    override fun bind(
        item: RecyclerRowItem<String>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        vararg payloads: Any
    ) {
        super.bind(item, position, holder, *payloads)
        // The casts assume the holder came from createViewHolder and that inflating
        // profile_edit_edittext produces a ProfileEditFieldBinding; any other holder or binding
        // throws ClassCastException here.
        val binding = (holder as BindingViewHolder).binding as ProfileEditFieldBinding
        binding.setViewModel(viewModel)
        binding.setFields(item as ProfileFields)
        // Applies the new variables at once, so a recycled row does not briefly show the previous
        // field's values.
        binding.executePendingBindings()
    }

    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context), R.layout.profile_edit_edittext, parent, false
        )
        return BindingViewHolder(binding)
    }
}
