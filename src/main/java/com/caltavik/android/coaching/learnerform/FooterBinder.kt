/*
 * Gives a text form row's footer a LearnerFormItemObservable built from the row's value object and
 * footer view, then flushes pending bindings so the footer shows that state.
 */
package com.caltavik.android.coaching.learnerform

import com.caltavik.android.databinding.LearnerFormItemTextBinding
import com.caltavik.android.vos.RecyclerRowItem
import com.caltavik.android.vos.coaching.learnerform.LearnerFormItemVO
import com.caltavik.android.widgets.adapter.holder.BindingViewHolder

object FooterBinder {

    fun bindFooter(holder: BindingViewHolder, item: RecyclerRowItem<String>) {
        val itemBinding = holder.binding as LearnerFormItemTextBinding
        val vo = item as LearnerFormItemVO
        itemBinding.footerView.setFormState(LearnerFormItemObservable(vo,itemBinding.footerView))
        // Both bindings are flushed synchronously, so the footer reflects the new state within
        // this bind pass.
        itemBinding.executePendingBindings()
        itemBinding.footerView.executePendingBindings()
    }
}
