/*
 * Prepares learner form data for display and scoring by filtering rows into sections and items and
 * setting each item's answer, NA, score and filled state. Items are set up from their reviewer
 * evaluation, or from the draft when there is none. Sorting orders items within sections, then
 * orders the sections, then marks each item's row position. Most helpers change the items in place
 * and return the same instances. The callers and the UI see the same objects.
 */
package com.caltavik.android.util

import com.caltavik.android.database.enums.FormItemType
import com.caltavik.android.exceptions.InvalidDataException
import com.caltavik.android.vos.RecyclerRowItem
import com.caltavik.android.vos.coaching.Expandable
import com.caltavik.android.vos.coaching.Option
import com.caltavik.android.vos.coaching.Position
import com.caltavik.android.vos.coaching.SectionType
import com.caltavik.android.vos.coaching.learnerform.LearnerBaseFormItem
import com.caltavik.android.vos.coaching.learnerform.LearnerFormData
import com.caltavik.android.vos.coaching.learnerform.LearnerFormItemVO
import com.caltavik.android.vos.coaching.learnerform.LearnerSectionVo
import io.reactivex.Flowable
import timber.log.Timber
import java.util.Date

/**
 * Only items nested in section rows are collected, because item rows at the top level are dropped
 * when the sections are filtered first.
 */
fun LearnerFormData.formItemsForLearner(): List<LearnerFormItemVO> =
  items
    .sectionsForLearner()
    .flatMap { it.items }
    .formItemsForLearner()

fun List<RecyclerRowItem<String>>.formItemsForLearner() = filterIsInstance<LearnerFormItemVO>()

fun List<RecyclerRowItem<String>>.sectionsForLearner() = filterIsInstance<LearnerSectionVo>()

/** The sections of a form's rows, in their order. */
fun List<*>.filterSections(): List<LearnerSectionVo> = filterIsInstance<LearnerSectionVo>()

internal fun List<LearnerFormItemVO>.compulsoryItems() = filter { it.compulsory }

/**
 * A compulsory item counts as done when it is filled or marked NA. A list with no compulsory items
 * yields true.
 */
internal fun List<LearnerFormItemVO>.allCompulsoryFilled(): Boolean =
  compulsoryItems().all { it.isFilled || it.na }

/**
 * Each item's section also has its filled flag reset and its score cleared. A section shared by
 * several items is reset once per item.
 */
internal fun List<LearnerFormItemVO>.clearAnswers(): List<LearnerFormItemVO> {
  return map { item ->
    item.clearAnswer()
    item.section?.run { filled = false }
    item.section?.run { score = null }
    item
  }
}

internal fun List<LearnerSectionVo>.overallSections(): List<LearnerSectionVo> {
  return filter { it.sectionType == SectionType.OVERALL }
}

/**
 * Scores from NA or unfilled items are left out, and null scores are removed first, so the
 * non-null assertion cannot throw. For example, filled scores 3 and null plus an NA item scored 2
 * give 3.
 */
internal fun List<LearnerFormItemVO>.totalScore(): Int {
  return filledItems().nonNullScores().sumBy { it.score!! }
}

internal fun List<LearnerFormItemVO>.filledItems(): List<LearnerFormItemVO> =
  filter { it.isFilled && !it.na }

internal fun List<LearnerFormItemVO>.nonNullScores(): List<LearnerFormItemVO> {
  return filter { it.score != null }
}

fun List<LearnerFormItemVO>.removeUserDataForLeaner(): List<LearnerFormItemVO> {
  return map { item ->
    item.draftReviewerEvaluationVo = null
    item.reviewerEvaluationVo = null
    item.clearAnswer()
    item
  }
}

/**
 * Every row in the form is cast to LearnerBaseFormItem. A row of any other type throws
 * ClassCastException.
 */
internal fun applyEditable(formData: LearnerFormData) {
  val editable = formData.isEditable()
  formData.items
    .map { it as LearnerBaseFormItem }
    .forEach { learnerBaseFormItem -> learnerBaseFormItem.editable = editable }
}

/**
 * For a date item, the comment is read as seconds and multiplied by 1000 to get Date milliseconds,
 * so "60" becomes 60000 ms. A non-numeric comment is only logged. For other non-text types, the
 * comment moves to the comment field and the answer is cleared.
 */
private fun LearnerFormItemVO.applyCommentToAnswer() {
  val comment = reviewerEvaluationVo?.comment

  if (type == FormItemType.TEXT || type == FormItemType.TEXT_NUMERIC || type == FormItemType.TEXT_ALPHA || type == FormItemType.OVERALL_FEEDBACK) {
    answer = comment
    commentAdded = false
  } else if (type == FormItemType.TEXT_DATE) {
    if (comment != null) {
      try {
        setSelectedDate(comment.toLong())
        answer =
            formatDate(Date(comment.toLong() * 1000))
      } catch (ex: NumberFormatException) {
        Timber.d(ex)
      }
    }
  } else if (comment != null) {
    this.comment = comment
    answer = null
    if (comment != "") {
      commentAdded = true
    }
  }
}

/**
 * The order matters. The draft is copied in before any step reads reviewerEvaluationVo, NA items
 * skip the comment mapping, and the score is synced before updateFilled, which judges non-text
 * items by their score.
 */
fun initFormItem(formItemVO: LearnerFormItemVO) {
  formItemVO.apply {
    copyDraftEvaluation()
    options = optionsFromDb.map { option -> Option(option.score, option.id) }
    reviewerEvaluationVo?.let { evaluation ->
      remediationAdded = !evaluation.remediations.isNullOrEmpty()
    }
  }
  updateNa(formItemVO)
  if (formItemVO.reviewerEvaluationVo?.isNA == true) {
    formItemVO.na = true
  } else {
    formItemVO.applyCommentToAnswer()
  }
  formItemVO.applyAnswerByType()

  formItemVO.remediation = formItemVO.remediations?.firstOrNull()

  formItemVO.syncScore()
  formItemVO.updateFilled()
}

fun updateNa(formItemVO: LearnerFormItemVO) {
  formItemVO.na = formItemVO.reviewerEvaluationVo?.isNA ?: false
}

private fun LearnerFormItemVO.copyDraftEvaluation() {
  if (reviewerEvaluationVo == null) {
    reviewerEvaluationVo = draftReviewerEvaluationVo
  }
}

private fun LearnerFormItemVO.syncScore() {
  score = reviewerEvaluationVo?.score
}

private fun LearnerFormItemVO.applyAnswerByType() {
  when (type) {
    FormItemType.SLIDER -> applySliderScore()
    FormItemType.YES_NO -> applySingleSelectAnswer()
    FormItemType.MULTI_SELECT -> applyMultiSelectAnswer()
    else -> {
    }
  }
}

fun Flowable<LearnerFormData>.sortItems(): Flowable<LearnerFormData> = map { formData ->
  formData.items = sortSectionsForLearner(formData.items)
  formData
}

fun sortSectionsForLearner(items: List<Expandable<String>>): List<Expandable<String>> =
  items.sectionsForLearner().sortSectionsWithEPForLearner()

/**
 * Items are grouped by section id, and sections keep the order in which they are first seen. Items
 * with no section form one group whose section is null.
 */
fun groupDummyFormItems(dummyFormItems: List<Expandable<String>>): List<Expandable<String>> {
  return dummyFormItems
      .map { it as LearnerFormItemVO }
      .groupBy { it.section?.id }.values
      .map { LearnerSectionVo(it[0].section, it) }.toList()
}

private fun LearnerFormItemVO.applySliderScore() {
  withNonNull3(reviewerEvaluationVo, low, high) { reviewerEvaluationVo, low, high ->
    val score = reviewerEvaluationVo.score
    // The score is mapped from 0..maxScore onto low..high and truncated. For example, low 1, high
    // 5, maxScore 10 and score 5 give 1 + 0.5 × 4 = 3.
    if (score != null && maxScore != 0) {
      // Sometimes score could be bit values than what actual slider can be
      // so normalising to slider value
      selectedAnswer = (low + (score.toFloat() / maxScore) * (high - low)).toInt()
    }
  }
}

private fun LearnerFormItemVO.applySingleSelectAnswer() {
  // The evaluation id is taken as the chosen option id. A non-numeric id leaves the selection
  // unchanged.
  reviewerEvaluationVo?.id?.let {
    try {
      if (!na) {
        selectedAnswer = it.toInt()
      }
    } catch (ex: NumberFormatException) {
      Timber.d(
          InvalidDataException("Selected Answer id is not a number $it")
      )
    }
  }
}

private fun LearnerFormItemVO.applyMultiSelectAnswer() {
  reviewerEvaluationVo?.id?.let { ids ->
    if (!na) {
      // An id string of "1, x,3" gives {1, 3}, since blanks and non-numbers are dropped.
      val selectedAnswers = ids.split(",").mapNotNullTo(mutableSetOf()) {
        it.trim().toIntOrNull()
      }
      selectedAnswerSet = selectedAnswers
    }
  }
}

private fun LearnerFormItemVO.updateFilled() {
  // Text and overall-feedback items count as filled when they have a non-empty answer. All other
  // types count as filled when they have a score.
  isFilled =
    if (type == FormItemType.OVERALL_FEEDBACK || type.isText) answer?.isNotEmpty() ?: false else score != null
}

// Marks each item's place inside its section (single, top, middle or bottom row)
private fun List<Expandable<String>>.applyPositions(): List<Expandable<String>> {
  // Non-section rows are dropped. A shown section header takes the top slot, so only the last item
  // is marked BOTTOM. A section with no items is left as it is.
  return sectionsForLearner().map { section ->
    val items = section.items
        .map { it as LearnerFormItemVO }
        .map {
          // Every item is reset to MIDDLE first, so positions left from an earlier pass do not
          // survive.
          it.position = Position.MIDDLE
          it
        }
    if (items.isEmpty()) return@map section
    if (!section.showSection) {
      if (items.size == 1) {
        items.first().position = Position.SINGLE
      } else {
        items.first().position = Position.TOP
        items.last().position = Position.BOTTOM
      }
    } else {
      items.last().position = Position.BOTTOM
    }
    section.copy(items = items)
  }
}

/**
 * Non-item rows inside sections are dropped. Both sorts are stable, so equal orders keep their
 * incoming order.
 */
fun List<Expandable<String>>.sortSectionsWithEPForLearner(): List<Expandable<String>> {
  return sectionsForLearner()
      .asSequence()
      .map { section ->
        section.copy(items = section.items.formItemsForLearner().sortedBy { it.order })
      }
      .sortedBy { it.order }
      .toList()
      .applyPositions()
}
