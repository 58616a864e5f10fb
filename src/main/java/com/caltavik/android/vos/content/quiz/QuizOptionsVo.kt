package com.caltavik.android.vos.content.quiz

import com.caltavik.android.vos.SelectableRecyclerRowItem

/**
 * One answer option of a poll, as stored (lo_id, option_id, option). The poll screen sets the
 * remaining flags and the vote counts after loading.
 */
data class QuizOptionsVo(
    val loId: String?,
    val option_id: Int,
    val option: String?
) : SelectableRecyclerRowItem<String> {
    override val itemId: String
        get() = option_id.toString()
    override var isSelected: Boolean = false
    override var inSelectionMode: Boolean = false
    var isAttempted: Boolean = false
    var showResults: Boolean = false
    var count: Int = 0
    var totalCount: Int = 0
}
