/*
 * Represents one form section shown to the learner, holding its row items and deriving fill state,
 * filled counts and scores from them. The secondary constructor takes identity fields from an
 * optional existing vo and counts from a new item list. The fill and score helpers cast items to
 * LearnerFormItemVO and filter them with filterFormItems before counting. isFillingStarted and
 * clearAnswer instead cast each raw item.
 */
package com.caltavik.android.vos.coaching.learnerform

import com.caltavik.android.database.enums.FormItemType
import com.caltavik.android.util.filterFormItems
import com.caltavik.android.util.isAllCompulsoryFilled
import com.caltavik.android.util.totalScore
import com.caltavik.android.vos.RecyclerRowItem
import com.caltavik.android.vos.coaching.Position
import com.caltavik.android.vos.coaching.SectionType

data class LearnerSectionVo(
    val id : String,
    var name : String,
    val order : Int,
    val epFilledCount : Int = 0,
    val compulsory : Boolean = false,
    var score : Int? =null,
    val maxScore : Int? = null,
    val sectionType: SectionType = SectionType.NORMAL,

    override var isExpanded: Boolean = false,
    override var items: List<RecyclerRowItem<String>> = arrayListOf(),

    var filled: Boolean = false,
    var showMaxScoreAndParametersCount: Boolean = false,
    val showAverageScoreAndParametersCount: Boolean = false,
    var showScore: Boolean = true,
    val totalEPCount: Int = 0,
    val showSection: Boolean = false,
    /** Set on the copies shown read-only to the learner (see copyExpandables). */
    val isLocked: Boolean = false

): LearnerBaseFormItem(FormItemType.SECTION, Position.SINGLE) {

    /**
     * With a null vo, id and name are empty, order is 0 and sectionType is type (OVERALL unless
     * given). Counts come from items: 3 items with 2 filled give epFilledCount 2 and totalEPCount 3.
     */
    constructor(vo: LearnerSectionVo?, items: List<LearnerFormItemVO>, type: SectionType = SectionType.OVERALL): this(
        id = vo?.id ?: "",
        name = vo?.name ?: "",
        order = vo?.order ?: 0,
        epFilledCount = items.filter { it.filled }.size,
        compulsory = items.any { it.compulsory },
        score = vo?.score,
        maxScore = vo?.maxScore,
        sectionType = vo?.sectionType ?: type,
        isExpanded = vo?.isExpanded ?: false,
        items = items,
        totalEPCount = items.size,
        showSection = vo?.showSection ?: false
    )

    override fun canSelect() : Boolean {
        return true
    }

    override val itemId: String
        get() = id

    /**
     * Declared in the class body rather than the constructor, so selection state is left out of
     * equals, hashCode and copy.
     */
    override var isSelected: Boolean = false
    override var inSelectionMode: Boolean = false

    override fun isFilled() : Boolean {
        return (items as List<LearnerFormItemVO>?).filterFormItems().isAllCompulsoryFilled()
    }

    fun getFormItemsFilledCount() : Int {
        // A filled item marked na is not counted.
        return (items as List<LearnerFormItemVO>?).filterFormItems().count { it.isFilled() && !it.na }
    }

    /**
     * Reads the raw filled flag without filtering; an item that is not a LearnerFormItemVO makes
     * the cast throw ClassCastException.
     */
    fun isFillingStarted() : Boolean {
        return items.any {
            it as LearnerFormItemVO
            it.filled
        }
    }

    fun getCalculatedScore(): Int {
        return (items as List<LearnerFormItemVO>?).filterFormItems().totalScore()
    }

    /**
     * Uses float division, then truncates: a score of 7 with maxScore 20 gives 35, and 2 of 3
     * gives 66. A null or zero maxScore returns 0.
     */
    fun getCalculatedPercentageScore() : Int {
        if ((maxScore != null) && (maxScore != 0)) {
            return ((getCalculatedScore().toFloat() / (maxScore!!))*100).toInt()
        }
        return 0
    }

    /**
     * Each item is cast twice, so every item must be both a LearnerBaseFormItem and a
     * LearnerFormItemVO, or the cast throws.
     */
    override fun clearAnswer() {
        items.forEach {
            it as LearnerBaseFormItem
            it.clearAnswer()
            it as LearnerFormItemVO
            it.sectionFilled = false
        }
    }
}
