/*
 * Binds DROPDOWN profile-field rows of a recycler list, showing the value in a text field that
 * reports taps. matches picks only ProfileFields whose displayType is DROPDOWN, and
 * createViewHolder inflates the dropdown layout. bind then styles the field by view state and edit
 * permission, sets its text and finally applies its error state. Taps publish the row's
 * ProfileFields on clickSubject for subscribers to act on.
 */
package com.caltavik.android.profile.adapters

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.caltavik.android.database.entities.user.ProfileFields
import com.caltavik.android.database.entities.user.ProfileViewState
import com.caltavik.android.databinding.ProfileEditDropdownBinding
import com.caltavik.android.vos.RecyclerRowItem
import com.caltavik.android.widgets.adapter.base.BaseDelegate
import com.caltavik.android.widgets.adapter.holder.BindingViewHolder
import com.splunk.android.R
import io.reactivex.subjects.PublishSubject

class ProfileDropdownAdapter : BaseDelegate<String, RecyclerRowItem<String>>() {

    /**
     * Emits the bound ProfileFields on each tap of its value field.
     */
    val clickSubject: PublishSubject<ProfileFields> = PublishSubject.create()

    /**
     * Only the TEXT and DROPDOWN display types change the error state. For any other type the
     * wrapper keeps whatever error state it already had. A null or blank message turns error
     * display off, and any other message is shown through TextInputErrorHelper.
     */
    private fun applyErrorState(profileFields: ProfileFields, binding: ProfileEditDropdownBinding) {
        when (profileFields.displayType) {
            "TEXT",
            "DROPDOWN" -> {
                if (profileFields.errorMessage.isNullOrBlank()) {
                    binding.profileNameValueTil.isErrorEnabled = false
                } else {
                    TextInputErrorHelper.showError(
                        binding.profileNameValueTil, profileFields.errorMessage!!
                    )
                }
            }
        }
    }

    override fun matches(item: RecyclerRowItem<String>, position: Int): Boolean =
        (item is ProfileFields && item.displayType == "DROPDOWN")

    override fun bind(
        item: RecyclerRowItem<String>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        vararg payloads: Any
    ) {
        super.bind(item, position, holder, *payloads)
        // Rows whose holder or item has another type get only the base binding.
        if (holder is BindingViewHolder) {
            if (item is ProfileFields) {
                val binding = holder.binding as ProfileEditDropdownBinding
                val context = binding.profileNameValueTil.context
                // The movement method is cleared before the tap listener is attached. The listener
                // is replaced on every bind, so it emits the item this holder now shows.
                binding.profileNameValue.movementMethod = null
                binding.profileNameValue.setOnClickListener { clickSubject.onNext(item) }
                // VIEW rows hide the field border with a transparent tint, and other states use
                // the border colour.
                binding.profileNameValue.backgroundTintList =
                    if (item.viewType == ProfileViewState.VIEW) ColorStateList.valueOf(
                        ContextCompat.getColor(context, android.R.color.transparent)
                    ) else ColorStateList.valueOf(
                        ContextCompat.getColor(
                            context, R.color.edit_text_border
                        )
                    )

                // An EDIT row gets the enabled colours only when learnersCanEdit is true, while
                // VIEW rows always get them.
                if ((item.learnersCanEdit && item.viewType == ProfileViewState.EDIT) || item.viewType == ProfileViewState.VIEW) {
                    binding.profileNameValueTil.defaultHintTextColor =
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                context,
                                R.color.edit_text_hint
                            )
                        )
                    binding.profileNameValue.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.edit_text_value
                        )
                    )
                    // Enabled rows show the value exactly as given, even when it is blank.
                    binding.profileNameValue.setText(item.value)
                } else {
                    binding.profileNameValueTil.defaultHintTextColor =
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                context,
                                R.color.edit_text_hint_disabled
                            )
                        )
                    binding.profileNameValue.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.edit_text_value_disabled
                        )
                    )
                    // Disabled rows replace a blank value with a single space, so "" and "   "
                    // both show as " ". A non-blank value is shown unchanged.
                    binding.profileNameValue.setText(
                        when {
                            item.value.isBlank() -> " "
                            else -> item.value
                        }
                    )
                }
                // The error state is applied last, after colours and text, on every bind, so a
                // reused holder does not carry a previous row's error.
                applyErrorState(item, binding)
            }
        }
    }

    override fun createViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater, R.layout.profile_edit_dropdown, parent, false
        )
        return BindingViewHolder(binding)
    }
}
