/*
 * View object for one multiple-choice quiz option shown as a recycler row. The constructor fixes
 * the option text, correctness, selection and ids. The state, selectionState, isMultipleChoice and
 * completion flag are changed afterwards. Rows are identified by optionId, but equality and
 * hashing look only at the flags and states.
 */
package com.caltavik.android.vos.content.quiz.multiplechoice

import com.caltavik.android.vos.RecyclerRowItem
import com.caltavik.android.vos.content.quiz.QuizOptionState

open class MCOptionVO : RecyclerRowItem<String> {
    val option: String?
    val isCorrect: Boolean?
    val isSelected: Boolean?
    val learningObjectId: String
    val optionId: Int

    var state: QuizOptionState = QuizOptionState.DEFAULT

    private var isCompleted: Boolean? = null
    var isMultipleChoice: Boolean = false
    var selectionState: SelectionState? = SelectionState.NONE

    enum class SelectionState {
        USER_DEFAULT, SYSTEM_DEFAULT, USER_ASSESSMENT, SYSTEM_ASSESSMENT, NONE
    }


    constructor(
        option: String?,
        isCorrect: Boolean?,
        isSelected: Boolean?,
        learningObjectId: String,
        optionId: Int,
        completed: Boolean?
    ) {
        this.option = option
        this.isCorrect = isCorrect
        this.isSelected = isSelected
        this.learningObjectId = learningObjectId
        this.optionId = optionId
        this.isCompleted = completed
    }

    /**
     * Only isCorrect, isSelected, selectionState, isCompleted and state are compared. Option text,
     * learningObjectId and optionId are not, so two different options with the same flags are
     * equal, while a subclass instance never equals a base one.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as MCOptionVO

        if (isCorrect != other.isCorrect) return false
        if (isSelected != other.isSelected) return false
        if (selectionState != other.selectionState) return false
        if (isCompleted != other.isCompleted) return false
        if (state != other.state) return false

        return true
    }

    /**
     * Mixes the same five fields as equals, so equal objects hash alike; a null field adds 0.
     */
    override fun hashCode(): Int {
        var result = isCorrect?.hashCode() ?: 0
        result = 31 * result + isSelected.hashCode()
        result = 31 * result + selectionState.hashCode()
        result = 31 * result + isCompleted.hashCode()
        result = 31 * result + state.hashCode()
        return result
    }

    /**
     * optionId as decimal text, e.g. 7 gives "7".
     */
    override val itemId: String
        get() = optionId.toString()

    /**
     * Returns whether this option is selected; false when unknown.
     */
    open val isOptionCorrect: Boolean
        get() = isSelected ?: false

    /**
     * The only way to change isCompleted after construction; because equals reads it, this can
     * change how the row compares to others.
     */
    fun setCompleted(completed: Boolean?) {
        this.isCompleted = completed
    }
}
