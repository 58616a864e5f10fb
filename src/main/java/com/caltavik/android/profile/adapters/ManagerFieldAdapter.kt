/*
 * Binds manager-field rows of a recycler list into a layout that holds a text-input wrapper and an
 * inner text field, styling each row by its view state and edit permission. The list host calls
 * matches to pick this delegate, createViewHolder to inflate the layout, and bind to fill each
 * row. Taps on the field are pushed through clickSubject with the row's item, and subscribers
 * decide what happens next.
 */
package com.caltavik.android.profile.adapters

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.caltavik.android.database.entities.user.ManagerField
import com.caltavik.android.database.entities.user.ProfileViewState
import com.caltavik.android.databinding.ProfileEditManagerFieldBinding
import com.caltavik.android.vos.RecyclerRowItem
import com.caltavik.android.widgets.adapter.base.BaseDelegate
import com.caltavik.android.widgets.adapter.holder.BindingViewHolder
import com.splunk.android.R
import io.reactivex.subjects.PublishSubject

class ManagerFieldAdapter : BaseDelegate<String, RecyclerRowItem<String>>() {

    /**
     * Emits the bound ManagerField each time its field is tapped, so one subscription receives
     * taps from every row this delegate binds.
     */
    val clickSubject: PublishSubject<ManagerField> = PublishSubject.create()

    /**
     * Accepts any ManagerField row, whatever its view state or permission.
     */
    override fun matches(item: RecyclerRowItem<String>, position: Int): Boolean =
        (item is ManagerField)

    override fun bind(
        item: RecyclerRowItem<String>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        vararg payloads: Any
    ) {
        super.bind(item, position, holder, *payloads)
        // The cast is unchecked, so the holder must be the BindingViewHolder that createViewHolder
        // builds around a ProfileEditManagerFieldBinding.
        val binding = (holder as BindingViewHolder).binding as ProfileEditManagerFieldBinding
        if (item is ManagerField) {
            val context = binding.managerFieldTIL.context
            // VIEW rows get a transparent tint so no field border shows, and every other view
            // state gets the border colour.
            binding.managerFieldAC.backgroundTintList =
                if (item.viewType == ProfileViewState.VIEW) ColorStateList.valueOf(
                    ContextCompat.getColor(context, android.R.color.transparent)
                ) else ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context, R.color.edit_text_border
                    )
                )

            // Because && binds before ||, a VIEW row always gets the enabled colours, while an
            // EDIT row gets them only when learnersCanEdit is true. Every other case falls through
            // to the disabled colours.
            if (item.learnersCanEdit && item.viewType == ProfileViewState.EDIT || item.viewType == ProfileViewState.VIEW) {
                binding.managerFieldTIL.defaultHintTextColor =
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            context,
                            R.color.edit_text_hint
                        )
                    )
                binding.managerFieldAC.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.edit_text_value
                    )
                )
            } else {
                binding.managerFieldTIL.defaultHintTextColor =
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            context,
                            R.color.edit_text_hint_disabled
                        )
                    )
                binding.managerFieldAC.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.edit_text_value_disabled
                    )
                )
            }
            // A null value, or a value whose display value is null, shows as empty text.
            binding.managerFieldAC.setText(item.value?.getDisplayValue() ?: "")

            when {
                // Both branches set the error state on every bind, so a reused holder does not
                // keep a previous row's error.
                !item.errorMessage.isNullOrBlank() -> TextInputErrorHelper.showError(
                    binding.managerFieldTIL, item.errorMessage!!
                )
                else -> binding.managerFieldTIL.isErrorEnabled = false
            }

            // The listener is replaced on each bind, so it always emits the item this holder
            // currently shows.
            binding.managerFieldAC.setOnClickListener { clickSubject.onNext(item) }
        }
    }

    override fun createViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater, R.layout.profile_edit_manager_field, parent, false
        )
        return BindingViewHolder(binding)
    }
}
