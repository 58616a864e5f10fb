package com.caltavik.android.widgets

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.MotionEvent
import android.widget.ImageView
import android.widget.TextView

/**
 * Links in the text open through [onUrlClick] instead of the default URL handler; other touches
 * behave as with [LinkMovementMethod].
 */
fun TextView.addUrlClickBehaviour(onUrlClick: (String) -> Unit) {
    movementMethod = object : LinkMovementMethod() {
        override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
            if (event.action == MotionEvent.ACTION_UP) {
                val x = event.x.toInt() - widget.totalPaddingLeft + widget.scrollX
                val y = event.y.toInt() - widget.totalPaddingTop + widget.scrollY
                val line = widget.layout.getLineForVertical(y)
                val offset = widget.layout.getOffsetForHorizontal(line, x.toFloat())
                val link = buffer.getSpans(offset, offset, URLSpan::class.java).firstOrNull()
                if (link != null) {
                    onUrlClick(link.url)
                    return true
                }
            }
            return super.onTouchEvent(widget, buffer, event)
        }
    }
}

/** Kotlin form of [ImageViewExtKt.setImageUriWithSize]. */
fun ImageView.setImageUriWithSize(customUrl: String?, imageSize: Int?, placeholder: Int) =
    ImageViewExtKt.setImageUriWithSize(this, customUrl, imageSize, placeholder)
