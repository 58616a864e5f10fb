/*
 * Opens the overflow popup for a closed-session row and turns a tap on its label into a reopen
 * event. The popup is inflated fresh on each click and shown over the row. On selection it is
 * dismissed, and then the delegate's reopenSubject receives the row's item paired with REOPEN.
 */
package com.caltavik.android.reviewer.coaching.session.dashboard.actions

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.RecyclerView
import com.caltavik.android.databinding.CoachingSessionItemClosedBinding
import com.caltavik.android.databinding.CoachingSessionOverflowBinding
import com.caltavik.android.vos.RecyclerRowItem
import com.caltavik.android.vos.coaching.session.CoachingSessionVo
import com.caltavik.android.widgets.adapter.holder.BindingViewHolder

class MoreMenuClickListener(
    private val binding: CoachingSessionItemClosedBinding,
    private val bindingHolder: BindingViewHolder,
    private val delegate: ClosedSessionDelegate,
    private val item: RecyclerRowItem<String>,
    private val holder: RecyclerView.ViewHolder
) : View.OnClickListener {
    override fun onClick(view: View) {

        val view = (bindingHolder.binding as CoachingSessionItemClosedBinding).root
        val inflater: LayoutInflater = LayoutInflater.from(view.context)
        val overflowBinding = CoachingSessionOverflowBinding.inflate(inflater)
        val popupWindow = PopupWindow(
            overflowBinding.root,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Being both focusable and outside-touchable lets a tap outside the popup, or the back
        // key, close it.
        popupWindow.isFocusable = true
        popupWindow.isOutsideTouchable = true

        // Pull the popup up over the row, aligned to its end
        val anchorView = holder.itemView
        // The upward y offset equals the row's layout height; for example, a 120 px row gives an
        // offset of -120, so the popup's top lines up with the row's top instead of falling below
        // it.
        popupWindow.showAsDropDown(anchorView, 0, -anchorView.getLayoutParams().height, Gravity.END)
        val coachingSessionVo = item as CoachingSessionVo
        SessionAvatarBinder.INSTANCE.bind(coachingSessionVo, binding.sessionImage, binding.userNameInitialTv)

        // The item is cast once above, but the event carries the original row item so subscribers
        // get the same object that the list holds.
        overflowBinding.overflowLabel.setOnClickListener {
            popupWindow.dismiss()
            delegate.reopenSubject.onNext(
                Pair(item, ClosedSessionDelegate.Companion.ClosedSessionAction.REOPEN)
            )
        }
    }
}
