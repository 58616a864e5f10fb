/*
 * Marks the bound form item as having a comment and makes the row's data binding re-evaluate all
 * its expressions from the updated item. The holder must be a BindingViewHolder, or the cast
 * throws.
 */
package com.caltavik.android.reviewer.form.items

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.caltavik.android.vos.coaching.FormItemVO
import com.caltavik.android.widgets.adapter.holder.BindingViewHolder

internal class CommentClickListener(private val formItem: FormItemVO, private val holder: RecyclerView.ViewHolder) : View.OnClickListener {
    override fun onClick(view: View) {
        formItem.commentAdded = true
        (holder as BindingViewHolder).binding.invalidateAll()
    }

}
