/*
 * Filter screen that shows each filter value as a checkable chip in the binding's chip group.
 */
package com.caltavik.android.widgets.filter

import androidx.annotation.ColorRes
import com.google.android.material.chip.Chip
import com.splunk.android.R

class ChipFilterFragment : BaseFilterFragment() {
    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The chip's tag holds the value's index. If binding is null, the chip is built but never
     * added.
     */
    override fun notifyValueChecked(label: String, index: Int, isDefaultSelected: Boolean) {
        val chip = layoutInflater.inflate(R.layout.chip_tagview_item, null) as Chip
        chip.tag = index
        chip.isChecked = isDefaultSelected
        binding?.chipGroup?.addView(chip)
        chip.text = label
        updateIconColor(index)
    }

    override fun updateIconColor(
        position: Int,
        @ColorRes iconColor: Int
    ){

    }
}
