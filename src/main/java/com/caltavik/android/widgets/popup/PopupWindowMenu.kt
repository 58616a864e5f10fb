/*
 * Builds a popup menu whose rows are inflated once at construction from popupWindowVo.itemsList
 * and added to the binding's root layout. show() wraps that root in a new PopupWindow and places
 * it above referenceView. A click on a row emits its PopupItem through itemClickSubject, then
 * dismisses the window.
 */
package com.caltavik.android.widgets.popup

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.caltavik.android.databinding.PopupWindowViewBinding
import com.caltavik.android.widgets.bottombar.BottomBarAction
import com.splunk.android.R
import io.reactivex.subjects.PublishSubject

class PopupWindowMenu(
    private val context: Context,
    private val referenceView: View,
    private val popupWindowVo: PopupWindowVo
) {

    /**
     * Assigned only in show(), so a click listener can run only after show() has been called.
     */
    private lateinit var popupWindow: PopupWindow
    private val itemSpacing = context.resources.getDimension(R.dimen.margin_40)

    private val layoutInflater = LayoutInflater.from(context)
    private val binding = PopupWindowViewBinding.inflate(LayoutInflater.from(context))
    /**
     * A PublishSubject delivers only to observers already subscribed when a row is clicked, so
     * subscribe before calling show().
     */
    private val itemClickSubject: PublishSubject<BottomBarAction.PopupItem> = PublishSubject.create()

    fun observeItemClicks(): PublishSubject<BottomBarAction.PopupItem> = itemClickSubject

    init {
        popupWindowVo.itemsList.forEach {
            val itemText = layoutInflater.inflate(R.layout.popup_window_view_item, null) as AppCompatTextView
            itemText.text = it.title
            // Treated as a color resource id; when it is null, the row keeps the layout's own text
            // color.
            it.textColor?.let {textColor ->
                itemText.setTextColor(ContextCompat.getColor(context, textColor))
            }
            itemText.setOnClickListener(ItemClickListener(it))
            binding.rootLayout.addView(itemText)
        }
    }

    fun show() {
        popupWindow = PopupWindow(binding.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        popupWindow.isFocusable = true
        popupWindow.isOutsideTouchable = true
        // Offset the popup upwards by the height of all items plus a margin
        val totalHeight = popupWindowVo.itemsList.size * itemSpacing + context.resources.getDimension(R.dimen.margin_8)
        // With 3 items the y offset is -(3 × margin_40 + margin_8), which lifts the popup above
        // the anchor. The x offset moves it left by the anchor's width.
        popupWindow.showAsDropDown(referenceView, -referenceView.width, -totalHeight.toInt(), Gravity.END)
    }

    private inner class ItemClickListener(
        private val item: BottomBarAction.PopupItem
    ) : View.OnClickListener {

        override fun onClick(view: View) {
            itemClickSubject.onNext(item)
            // The item is emitted before dismissing, so observers see the choice before the window
            // closes.
            popupWindow.dismiss()
        }
    }
}
