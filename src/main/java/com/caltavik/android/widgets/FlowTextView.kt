/*
 * Shows HTML-derived text in a TextView that wraps around an optional thumbnail and collapses to
 * six lines with a toggle button. setText and setTextAndImage parse the HTML, store the result in
 * messages, and pass it to applySpannedText, which indents the first lines beside the image with a
 * HangingIndentSpan. The indent depends on the thumbnail's measured size and the toggle depends on
 * the laid-out line count, so both wait for view-tree callbacks that fire once. The expanded flag
 * is shared by the toggle click handler and applySpannedText, so re-applying the text keeps the
 * chosen line limit.
 */
package com.caltavik.android.widgets

import android.content.Context
import android.graphics.Rect
import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.isVisible
import com.caltavik.android.database.enums.MediaType
import com.caltavik.android.databinding.FlowTextViewBinding
import com.caltavik.android.modules.webview.CustomTabsLauncher
import com.caltavik.android.util.ErrorHandler
import com.caltavik.android.util.UrlChecker
import com.caltavik.android.util.fromHtmlText
import com.caltavik.android.util.startActivityForAppLink
import com.splunk.android.R

class FlowTextView : RelativeLayout {
    /**
     * True while the message shows up to 18 lines; false keeps it at 6.
     */
    private var expanded = false
    /**
     * Number of text lines beside the thumbnail, recomputed in applySpannedText from imageHeight
     * and the font spacing.
     */
    private var maxLines = 0
    /**
     * Thumbnail width and height in pixels, captured after layout; both stay 0 until the thumbnail
     * has been measured.
     */
    private var imageWidth = 0
    private var imageHeight = 0
    /**
     * Reads the laid-out line count, so it must run after layout; callers schedule it with
     * OneShotPreDrawListener.
     */
    private fun updateViewLessButton() {
        val messageView: TextView = binding.messageView ?: return
        val lineCount = messageView.layout.lineCount
        ErrorHandler.log(TAG, "lineCount : $lineCount")
        // Fewer than six lines fit in the collapsed view, so no toggle is needed.
        if (lineCount < 6) {
            binding.viewLessButton.visibility = GONE
            return
        }
        val showViewMore = lineCount > 0 && binding.messageView.layout.lineCount > 6

        // With exactly six lines and not expanded, showViewMore is false and the button stays
        // hidden.
        if (!expanded && !showViewMore) {
            binding.viewLessButton.visibility = GONE
            return
        }
        binding.viewLessButton.visibility = VISIBLE

        if (showViewMore) binding.viewLessButton.setText(R.string.view_more)
        if (expanded) binding.viewLessButton.setText(R.string.view_less)
        // Each click flips expanded, swaps the label and sets the limit to 6 or 18 lines, then
        // re-applies the stored text.
        binding.viewLessButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val messageBase = binding.messageView
                if (expanded) {
                    expanded = false
                    binding.viewLessButton.setText(R.string.view_more)
                    messageBase.maxLines = 6
                } else {
                    expanded = true
                    binding.viewLessButton.setText(R.string.view_less)
                    messageBase.maxLines = 18
                }
                // messages is assigned in setText and setTextAndImage before this button's
                // listener is scheduled.
                applySpannedText(messages!!)
            }
        })
    }

    val binding: FlowTextViewBinding
    private var messages: Spanned? = null

    constructor(context: Context?) : super(context) {
        binding = FlowTextViewBinding.inflate(LayoutInflater.from(getContext()), this, true)
    }

    constructor(context: Context?, set: AttributeSet?) : super(context, set) {
        binding = FlowTextViewBinding.inflate(LayoutInflater.from(getContext()), this, true)
    }

    constructor(context: Context?, set: AttributeSet?, defStyle: Int) : super(context,
        set,
        defStyle) {
        binding = FlowTextViewBinding.inflate(
            LayoutInflater.from(getContext()),
            this,
            true
        )
    }


    fun setOnImageClickListener(listener: View.OnClickListener) {
        binding.thumbnailView.setOnClickListener(listener)
    }

    /**
     * App links open inside the app; every other URL is parsed and handed to the custom tabs
     * launcher.
     */
    private fun attachUrlClickHandler() {
        binding.messageView.addUrlClickBehaviour { url ->
            if(UrlChecker.INSTANCE.isAppLink(url)) {
                context.startActivityForAppLink(url)
            } else {
                val urlUri = Uri.parse(url)
                CustomTabsLauncher.instance.openUrl(context, urlUri)
            }
        }
    }

    /**
     * Null or empty text is ignored, leaving the previous content in place.
     */
    private fun applySpannedText(text: Spanned?) {
        if (text == null || text.isEmpty()) return

        val len1: Int = text.length - 1
        val bounds = Rect()
        val count = if (text.length <= 10) text.length else 10
        binding.messageView.paint.getTextBounds(text.subSequence(0, count).toString(), 0, 1, bounds)
        val fontHeight: Float = binding.messageView.paint.fontSpacing
        // For example, a 120 px thumbnail with 40 px font spacing gives 3 indented lines; before
        // measurement imageHeight is 0, so no lines are indented.
        maxLines = (imageHeight / fontHeight).toInt()
        // Only the collapsed state is forced here, so re-applying text after expanding keeps the
        // 18-line limit.
        if (!expanded) binding.messageView.maxLines = 6
        // The indent is the thumbnail width plus the margin_16 dimension; with the image container
        // gone it drops to 0.
        var span = HangingIndentSpan(
            maxLines,
            imageWidth + context.resources.getDimension(R.dimen.margin_16).toInt()
        )
        if (binding.imageContainer.visibility == GONE) {
            span = HangingIndentSpan(maxLines, 0)
        }
        val spannable = SpannableString(text)
        spannable.setSpan(span, 0, len1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.messageView.text = spannable

        (binding.messageView.layoutParams as LayoutParams).rules[RIGHT_OF] = 0

        (binding.viewLessButton.layoutParams as LayoutParams).addRule(
            ALIGN_START,
            if (maxLines <= 6) R.id.imageContainer else 0
        )
        attachUrlClickHandler()
    }

    fun getText(): Spanned? {
        return messages
    }

    /**
     * Text-only path: the image container is hidden before applying, so the indent becomes 0.
     */
    fun setText(text: String) {
        ErrorHandler.log(TAG, "text :$text")
        val spanned: Spanned = fromHtmlText(text)

        binding.imageContainer.visibility = GONE
        applySpannedText(spanned)
        // Stored so the toggle listener can re-apply it later.
        this.messages = spanned
        binding.messageView?.let { messageView ->
            OneShotPreDrawListener.add(messageView) {
                updateViewLessButton()
            }
        }
        attachUrlClickHandler()
    }

    /**
     * Shows the image container and delays the text until the thumbnail has been measured, because
     * the indent width and line count come from its size.
     */
    fun setTextAndImage(text: String, url: String, mediaType: MediaType) {
        ErrorHandler.log(TAG, "text :$text")
        val spanned: Spanned = fromHtmlText(text)
        binding.imageContainer.visibility = VISIBLE
        // The play overlay appears only for video, audio and embed media.
        binding.playIcon.isVisible = mediaType == MediaType.VIDEO || mediaType == MediaType.AUDIO || mediaType == MediaType.EMBED
        binding.thumbnailView.viewTreeObserver
            .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Removed on the first callback so the measurement and text application happen
                    // once per call.
                    binding.thumbnailView.viewTreeObserver
                        .removeOnGlobalLayoutListener(this)
                    imageHeight = binding.thumbnailView.measuredHeight
                    imageWidth = binding.thumbnailView.measuredWidth
                    applySpannedText(spanned)
                }
            })
        // With an empty url no image is loaded, and the method returns before storing messages or
        // scheduling the toggle.
        if (TextUtils.isEmpty(url)) return

        // Embed media uses the link icon as placeholder; all other types use the default
        // placeholder image.
        val placeHolder = if (MediaType.EMBED == mediaType) R.drawable.ic_link else PlaceholderImages.defaultPlaceholder
        // EMBED and AUDIO pass an empty uri, so only their drawable is shown.
        when (mediaType) {
            MediaType.EMBED -> {
                binding.thumbnailView.setImageUriWithSize(
                    "",
                    12,
                    placeHolder
                )
            }
            MediaType.AUDIO -> {
                binding.thumbnailView.setImageUriWithSize(
                    "",
                    12,
                    R.drawable.ic_audio
                )
            }
            else -> {
                binding.thumbnailView.setImageUriWithSize(
                    url,
                    12,
                    placeHolder
                )
            }
        }
        // Set only on the path where a url was given.
        this.messages = spanned
        binding.messageView?.let { messageView ->
            OneShotPreDrawListener.add(messageView) {
                updateViewLessButton()
            }
        }
        attachUrlClickHandler()
    }

    companion object {
        private const val TAG = "FlowTextView"
    }
}
