/*
 * Draws each filter value as a Material Chip with an icon for its learning-object type, using the
 * binding and currentFilter from BaseFilterFragment. For each value, notifyValueChecked inflates a
 * chip tagged with its position and maps the label through localized strings to a
 * LearningObjectType name. It then picks the icon and its color, and has updateIconColor paint the
 * chip for its checked state before the base class attaches the click listener.
 */
package com.caltavik.android.widgets.filter

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.material.chip.Chip
import com.caltavik.android.database.enums.LearningObjectType
import com.caltavik.android.enummap.LearningObjectIcon
import com.splunk.android.R

class IconTagFilterFragment : BaseFilterFragment() {

    /**
     * The keys are localized strings, so the map is built from resources on each call. A label
     * must equal one of these nine strings, or the lookup below returns null and !! throws.
     */
    private fun buildLabelMap(): HashMap<String, String> =
        hashMapOf(
            resources.getString(R.string.learning_object_pdf) to "DOCUMENT_PDF",
            resources.getString(R.string.learning_object_ppt) to "DOCUMENT_PPT",
            resources.getString(R.string.learning_object_doc) to "DOCUMENT_WORD",
            resources.getString(R.string.learning_object_xls) to "DOCUMENT_XLS",
            resources.getString(R.string.learning_object_lo_embedd_content) to "EMBED",
            resources.getString(R.string.learning_object_video) to "VIDEO",
            resources.getString(R.string.learning_object_audio) to "AUDIO",
            resources.getString(R.string.learning_object_image) to "IMAGE",
            resources.getString(R.string.learning_object_scorm) to "ARCHIVE"
        )

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let {
            if (currentFilter.type == FilterViewType.ICON_TAGS) {
                // Only the ICON_TAGS type gets the margin_14 spacing in both directions.
                it.tagView.chipSpacingHorizontal = resources.getDimension(R.dimen.margin_14).toInt()
                it.tagView.chipSpacingVertical = resources.getDimension(R.dimen.margin_14).toInt()
            }
        }
    }

    override fun notifyValueChecked(label: String, position: Int, checked: Boolean) {
        val chip = layoutInflater.inflate(R.layout.icon_tagview_item, null) as Chip
        // The position tag is what updateIconColor uses in findViewWithTag to find this chip
        // again, so each position must be unique within tagView.
        chip.tag = position
        chip.isChecked = checked
        binding?.tagView?.addView(chip)
        val labelToLOType = buildLabelMap()
        val learningObjectIcon = LearningObjectIcon.FACTORY.create(
            LearningObjectType.LO_LEARNING_CONTENT,
            LearningObjectType.valueOf(labelToLOType[label]!!)
        )

        val iconColor = learningObjectIcon.iconBackgroundColor
        chip.chipIcon = ContextCompat.getDrawable(requireContext(), learningObjectIcon.thumb)
        // Colors the chip as soon as it is added, so its first look matches its checked state.
        updateIconColor(position, iconColor)
        setListener(position, iconColor)
    }

    override fun updateIconColor(position: Int, color: Int) {
        val mBind = binding!!
        // A position with no chip is ignored.
        val chip = mBind.tagView.findViewWithTag<Chip>(position)
        chip?.let {
            val colorResId: Int
            // Checked chips are filled with the type's color resource and get a white icon.
            // Unchecked chips get the neutral tag background and a warm grey icon.
            if (it.isChecked) {
                it.chipBackgroundColor = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), color))
                colorResId = R.color.white
            } else {
                it.chipBackgroundColor = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.filter_tag_background_color
                    )
                )
                colorResId = R.color.warm_grey
            }

            it.setChipIconTintResource(colorResId)
        }
    }
}
