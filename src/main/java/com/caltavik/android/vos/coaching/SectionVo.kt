/*
 * Models a form section: a collapsible row whose items are form entries, plus flags that control
 * which score figures are shown. Completion, score and filled-count results are computed from
 * items through the toFormItems, isAllCompulsoryFilled and getTotalScore extensions. Selection
 * state lives on the section itself. Editable state is set on the section and then pushed down to
 * every BaseFormItem child.
 */
package com.caltavik.android.vos.coaching

import com.caltavik.android.database.enums.FormItemType
import com.caltavik.android.util.getTotalScore
import com.caltavik.android.util.isAllCompulsoryFilled
import com.caltavik.android.util.toFormItems
import com.caltavik.android.vos.RecyclerRowItem

data class SectionVo(
        val id: String,
        var name: String,
        var order: Int,
        val epFilledCount: Int = 0,
        val compulsory: Boolean = false,
        private var score: Int? = null,
        private var maxScore: Int? = null,
        val sectionType: SectionType = SectionType.NORMAL,
        override var isExpanded: Boolean = false,
        override var items: List<RecyclerRowItem<String>> = listOf(),
        var filled: Boolean = false,
        val showMaxScoreAndParametersCount: Boolean = false,
        val showAverageScoreAndParametersCount: Boolean = false,
        val showScore: Boolean = true,
        val showSection: Boolean = true,
        val showNaScore: Boolean = false,
        val totalEPCount: Int = 0
) : BaseFormItem(FormItemType.SECTION, Position.SINGLE), Expandable<String> {

    override val itemId: String get() {
        return id
    }

    /**
     * Hand-written equality adds isSelected and inSelectionMode, which are body properties outside
     * the data-class fields; sectionType, showSection and showNaScore are not compared.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SectionVo) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (order != other.order) return false
        if (epFilledCount != other.epFilledCount) return false
        if (compulsory != other.compulsory) return false
        if (score != other.score) return false
        if (maxScore != other.maxScore) return false
        if (isExpanded != other.isExpanded) return false
        if (items != other.items) return false
        if (filled != other.filled) return false
        if (showMaxScoreAndParametersCount != other.showMaxScoreAndParametersCount) return false
        if (showAverageScoreAndParametersCount != other.showAverageScoreAndParametersCount) {
            return false
        }
        if (showScore != other.showScore) return false
        if (totalEPCount != other.totalEPCount) return false
        if (isSelected != other.isSelected) return false
        if (inSelectionMode != other.inSelectionMode) return false

        return true
    }

    /**
     * Mixes the same fields as equals with the 31 multiplier; a null score or maxScore contributes
     * 0, so null and 0 hash alike while equals still tells them apart.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + order
        result = 31 * result + epFilledCount
        result = 31 * result + compulsory.hashCode()
        result = 31 * result + (score ?: 0)
        result = 31 * result + (maxScore ?: 0)
        result = 31 * result + isExpanded.hashCode()
        result = 31 * result + items.hashCode()
        result = 31 * result + filled.hashCode()
        result = 31 * result + showMaxScoreAndParametersCount.hashCode()
        result = 31 * result + showAverageScoreAndParametersCount.hashCode()
        result = 31 * result + showScore.hashCode()
        result = 31 * result + totalEPCount
        result = 31 * result + isSelected.hashCode()
        result = 31 * result + inSelectionMode.hashCode()
        return result
    }

    override fun isFilled(): Boolean {
        return items.toFormItems().isAllCompulsoryFilled()
    }

    fun isFillingStarted(): Boolean {
        // Each item reached must be a FormItemVO or the cast throws; any() stops at the first
        // filled item and returns false for an empty list.
        return items.any { (it as FormItemVO).filled }
    }

    /**
     * Percentage of computed score over stored maxScore, truncated: score 7 of max 9 gives
     * 0.7777778 * 100 = 77.77778, which toInt cuts to 77. A null or zero max returns 0 to avoid
     * dividing by zero.
     */
    fun getCalculatedPercentageScore(): Int {
        // Copied to a local so the null check smart-casts it, since the property is a var.
        val maxScore = this.maxScore
        if ((maxScore == null) || (maxScore == 0)) {
            return 0
        }
        return ((getCalculatedScore().toFloat() / maxScore.toFloat()) * 100).toInt()
    }

    fun getCalculatedScore(): Int {
        return items.toFormItems().getTotalScore()
    }

    fun getFormItemsFilledCount(): Int {
        val formItems = items.toFormItems()
        // Items marked na are left out even when filled.
        return formItems.count { it.isFilled() && !it.na }
    }

    override fun canSelect() = true

    // Applies the editable state to this section and to every form item it contains
    override fun setItemEditable(editable: Boolean) {
        this.editable = editable
        items.filterIsInstance<BaseFormItem>().forEach { it.setItemEditable(editable) }
    }

    override var isSelected = false
    override var inSelectionMode: Boolean = false
}
