/*
 * Shows a bottom sheet where the user picks a playback speed, a video quality and a closed-caption
 * track. Clicks on speed, quality and close all go to the one listener passed in, while caption
 * picks are handled here. The captions list calls back through adapterListener, which updates the
 * config's caption list and then notifies closedCaptionOptionChanged. display() rebuilds the whole
 * view state from the current config each time it opens the sheet, and the sheet switches between
 * an options panel and a captions panel inside one inflated layout.
 */
package com.caltavik.android.mediaplayer

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.caltavik.android.core.media.PlaybackSpeed
import com.caltavik.android.core.media.Quality
import com.caltavik.android.core.media.getSelectedItem
import com.caltavik.android.core.media.setSelected
import com.caltavik.android.core.support.NetworkUtils
import com.caltavik.android.mediaplayer.adapter.AdapterSetter
import com.caltavik.android.mediaplayer.adapter.ClosedCaptionAdapter
import com.caltavik.android.mediaplayer.databinding.BottomSheetMediaDialogBinding

/**
 * config can be replaced by setConfig and is read again at every display; a caption pick changes
 * the caption list inside it in place.
 */
class MediaPlayerSettingsDialog(
    private val clickListener: View.OnClickListener,
    private val closedCaptionOptionChanged: ClosedCaptionListener,
    private var config: MediaPlayerConfig,
    context: Context,
) : BottomSheetDialog(context, R.style.CustomBottomSheetDialogTheme) {

    /**
     * Inflated once with no parent and reused for every showing, so view states such as visibility
     * carry over from one display to the next.
     */
    private val binding = BottomSheetMediaDialogBinding.inflate(LayoutInflater.from(context), null, false)
    val root = binding.root

    /**
     * Receives row picks from the captions list; the adapter handed back must be a
     * ClosedCaptionAdapter, since the cast throws for null or any other type.
     */
    private val adapterListener = object : AdapterSetter {
        override fun setAdapter(position: Int, adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>?) {
            selectSubtitle(position, adapter as ClosedCaptionAdapter)
        }
    }

    /**
     * Content and click listeners are set once here, and the state for each showing is filled in
     * later by display().
     */
    init {
        setContentView(root)
        bindClickListeners()
    }

    /**
     * The seven option views and the close button all share clickListener, which must tell them
     * apart by the clicked view; no speed or quality change happens in this class on these clicks.
     */
    private fun bindClickListeners() {
        binding.lowTv.setOnClickListener(clickListener)
        binding.midTv.setOnClickListener(clickListener)
        binding.highTv.setOnClickListener(clickListener)
        binding.slowTv.setOnClickListener(clickListener)
        binding.normalTv.setOnClickListener(clickListener)
        binding.fastTv.setOnClickListener(clickListener)
        binding.veryFastTv.setOnClickListener(clickListener)
        binding.closeButton.setOnClickListener(clickListener)
    }


    /**
     * Order matters: refreshState rebuilds the options from config, then showSettingsPanel leaves
     * a captions list that was still open at the last hide, and only then is the sheet shown.
     */
    fun display() {
        refreshState()
        showSettingsPanel()
        show()
    }

    /**
     * Only stores the config; nothing on screen changes until display() runs refreshState again.
     */
    fun setConfig(config: MediaPlayerConfig) {
        this.config = config
    }

    /**
     * Uses hide rather than dismiss, so the same dialog and binding can be shown again by
     * display().
     */
    fun dismissDialog() = hide()

    /**
     * Every quality option is cleared first and only the matching one is marked, so at most one
     * stays selected; any other Quality value leaves all three unmarked.
     */
    fun setQuality(quality: Quality) {
        resetQualityColors()
        clearQualityUnderlines()

        when (quality) {
            Quality.LOW -> {
                binding.lowTv.setIsUnderlined(true)
                binding.lowTv.textColor = ContextCompat.getColor(context, R.color.selected_option_color)
            }

            Quality.MID -> {
                binding.midTv.setIsUnderlined(true)
                binding.midTv.textColor = ContextCompat.getColor(context, R.color.selected_option_color)
            }

            Quality.HIGH -> {
                binding.highTv.setIsUnderlined(true)
                binding.highTv.textColor = ContextCompat.getColor(context, R.color.selected_option_color)
            }

            else -> return
        }
    }

    private fun resetQualityColors() {
        binding.lowTv.textColor = ContextCompat.getColor(context, R.color.option_color)
        binding.midTv.textColor = ContextCompat.getColor(context, R.color.option_color)
        binding.highTv.textColor = ContextCompat.getColor(context, R.color.option_color)
    }

    private fun clearQualityUnderlines() {
        binding.lowTv.setIsUnderlined(false)
        binding.midTv.setIsUnderlined(false)
        binding.highTv.setIsUnderlined(false)
    }

    /**
     * Works like setQuality: all four speed options are cleared, then only the one matching speed
     * is marked, and an unmatched value leaves none marked.
     */
    fun setSpeed(speed: PlaybackSpeed) {
        resetSpeedColors()
        clearSpeedUnderlines()

        when (speed) {
            PlaybackSpeed.SLOW -> {
                binding.slowTv.setIsUnderlined(true)
                binding.slowTv.textColor = ContextCompat.getColor(context, R.color.selected_option_color)
            }

            PlaybackSpeed.NORMAL -> {
                binding.normalTv.setIsUnderlined(true)
                binding.normalTv.textColor = ContextCompat.getColor(context, R.color.selected_option_color)
            }

            PlaybackSpeed.FAST -> {
                binding.fastTv.setIsUnderlined(true)
                binding.fastTv.textColor = ContextCompat.getColor(context, R.color.selected_option_color)
            }

            PlaybackSpeed.VERY_FAST -> {
                binding.veryFastTv.setIsUnderlined(true)
                binding.veryFastTv.textColor = ContextCompat.getColor(context, R.color.selected_option_color)
            }

            else -> return
        }
    }

    private fun resetSpeedColors() {
        binding.slowTv.textColor = ContextCompat.getColor(context, R.color.option_color)
        binding.normalTv.textColor = ContextCompat.getColor(context, R.color.option_color)
        binding.fastTv.textColor = ContextCompat.getColor(context, R.color.option_color)
        binding.veryFastTv.textColor = ContextCompat.getColor(context, R.color.option_color)
    }

    private fun clearSpeedUnderlines() {
        binding.slowTv.setIsUnderlined(false)
        binding.normalTv.setIsUnderlined(false)
        binding.fastTv.setIsUnderlined(false)
        binding.veryFastTv.setIsUnderlined(false)
    }

    /**
     * The previous selection is read before setSelected changes the list, so the callback's second
     * argument is true only when the user picks the track that was already selected. The panel
     * returns to options and the label is updated before the listener runs, and
     * notifyDataSetChanged then redraws every row so the old mark is cleared.
     */
    private fun selectSubtitle(position: Int, adapter: ClosedCaptionAdapter) {
        val currentSelected = config.closedCaptionsList.getSelectedItem()
        val selected = config.closedCaptionsList[position]

        showSettingsPanel()

        binding.subtitleValueTv?.text = selected.name.trim()

        config.closedCaptionsList.setSelected(selected.itemId)
        closedCaptionOptionChanged.onClosedCaptionSelected(
            selected,
            currentSelected?.itemId == selected.itemId,
        )
        adapter.notifyDataSetChanged()
    }

    // Switches back from the captions list to the main settings options
    private fun showSettingsPanel() {
        // Acts only while the captions list is visible, so calling it from the options panel
        // changes nothing.
        if (binding.closedCaptionsLV?.isVisible == true) {
            binding.backArrowIv?.visibility = View.INVISIBLE
            binding.optionView?.visibility = View.VISIBLE
            binding.closedCaptionsLV?.visibility = View.GONE
            binding.titleTextView?.text = context.getString(R.string.settings)
        }
    }

    private fun showCaptionsPanel() {
        binding.backArrowIv?.visibility = View.VISIBLE
        // INVISIBLE rather than GONE, so the options view keeps its place in the layout while the
        // list is shown.
        binding.optionView?.visibility = View.INVISIBLE
        binding.closedCaptionsLV?.visibility = View.VISIBLE
        binding.titleTextView?.text = context.getString(R.string.captions)
    }

    /**
     * Speed and quality marks are applied before quality visibility is decided, so a hidden
     * quality option can still carry a selected mark.
     */
    private fun refreshState() {
        setSpeed(config.speed)
        setQuality(config.quality)
        updateQualityOptions()
        setupSettingsList()
    }

    /**
     * The quality section shows only if config allows it and at least one quality has URIs, and
     * then each option shows only for its own quality. For example, with URIs for MID and HIGH
     * only, the header, divider, mid and high show while low is GONE.
     */
    private fun updateQualityOptions() {
        if (!config.isShowQuality) {
            hideQualityOptions()
            return
        }

        val hasLow = config.hasUrisFor(Quality.LOW)
        val hasMid = config.hasUrisFor(Quality.MID)
        val hasHigh = config.hasUrisFor(Quality.HIGH)
        val visible = hasLow || hasMid || hasHigh

        if (!visible) {
            hideQualityOptions()
            return
        }

        binding.qualityTextView.visibility = View.VISIBLE
        binding.qualityDivider.visibility = View.VISIBLE

        binding.midTv.setViewVisible(hasMid)
        binding.highTv.setViewVisible(hasHigh)
        binding.lowTv.setViewVisible(hasLow)
    }

    private fun hideQualityOptions() {
        binding.qualityTextView.visibility = View.GONE
        binding.qualityDivider.visibility = View.GONE
        binding.midTv.visibility = View.GONE
        binding.highTv.visibility = View.GONE
        binding.lowTv.visibility = View.GONE
    }

    private fun setupSettingsList() {
        // Runs on every display, so the listeners below are replaced and a new adapter is built
        // from the current config's caption list each time.
        binding.subtitleGroup?.isVisible = config.isShowClosedCaptions

        val selectedCaption = config.closedCaptionsList.getSelectedItem()
        // With no selected caption the label is set blank instead of keeping the text from an
        // earlier showing.
        binding.subtitleValueTv?.text = selectedCaption?.name?.trim().orEmpty()

        binding.subtitleValueTv?.setOnClickListener {
            // The captions panel opens only when a connection is reported; when offline, a short
            // toast is shown and the sheet stays on the options panel.
            if (NetworkUtils.isConnected(context)) {
                showCaptionsPanel()
            } else {
                Toast.makeText(context, R.string.no_internet_subtitle, Toast.LENGTH_SHORT).show()
            }
        }

        binding.backArrowIv?.setOnClickListener { showSettingsPanel() }
        binding.titleTextView?.setOnClickListener { showSettingsPanel() }

        val adapter = ClosedCaptionAdapter(config.closedCaptionsList, adapterListener)

        binding.closedCaptionsLV?.layoutManager = LinearLayoutManager(context)
        binding.closedCaptionsLV?.adapter = adapter
    }

    private fun View.setViewVisible(visible: Boolean) {
        // GONE rather than INVISIBLE, so a quality without URIs takes no space.
        visibility = if (visible) View.VISIBLE else View.GONE
    }
}
