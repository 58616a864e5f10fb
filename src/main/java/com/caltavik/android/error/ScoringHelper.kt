/*
 * Turns a learner's interaction with one learning object into an updated score and progress
 * record. Each scorer in ScoringHelper is a ScoringModel. It takes a ContentPair whose first
 * element is the interaction (a chosen option, typed text, letter, page or playback position) and
 * whose second is the content's value object. It records the attempt, recalculates the score and
 * wraps the object in a state or wrapper for the caller. Most scorers read the score before
 * changing it and pass that along as the attempt value. Quiz scorers mostly mutate the value
 * object in place and share one formula: proportional credit for correct answers minus a penalty
 * per counted wrong attempt, floored at zero. Media scorers track covered parts as PlaySequence
 * lists of (size, start), and the helpers at the end merge, test and score those lists, raising a
 * lower new score to the one already held, within the maximum.
 */
package com.caltavik.android.error

import android.text.TextUtils
import com.caltavik.android.database.entities.content.LabelMatch
import com.caltavik.android.database.entities.content.media.PlaySequence
import com.caltavik.android.database.enums.LearningObjectState
import com.caltavik.android.database.enums.OptionState
import com.caltavik.android.modules.content.base.ContentPair
import com.caltavik.android.modules.content.learningobject.LearningObjectKey
import com.caltavik.android.modules.content.doc.DocState
import com.caltavik.android.modules.content.media.audio.AudioState
import com.caltavik.android.modules.content.media.embded.EmbeddedContentState
import com.caltavik.android.modules.content.media.image.ImageState
import com.caltavik.android.modules.content.media.scorm.ScormContentKey
import com.caltavik.android.modules.content.media.scorm.ScormContentState
import com.caltavik.android.modules.content.media.syndicate.CatalogContentState
import com.caltavik.android.modules.content.media.video.VideoState
import com.caltavik.android.modules.content.quiz.hangman.HangmanLetterObject
import com.caltavik.android.modules.content.quiz.hangman.HangmanWrapper
import com.caltavik.android.modules.content.quiz.label.LabelAttemptQuiz
import com.caltavik.android.modules.content.quiz.label.LabelQuizModel
import com.caltavik.android.modules.content.quiz.map.MapProgressPayload
import com.caltavik.android.modules.content.quiz.map.MapQuizWrapper
import com.caltavik.android.modules.content.quiz.multiplechoice.MCItem
import com.caltavik.android.modules.content.quiz.multiplechoice.MCOptionItem
import com.caltavik.android.modules.content.quiz.poll.PollAnswer
import com.caltavik.android.modules.content.quiz.poll.PollWrapper
import com.caltavik.android.modules.content.quiz.textanswer.TextAnswerSubmission
import com.caltavik.android.modules.content.quiz.textanswer.TextAnswerWrapper
import com.caltavik.android.modules.content.quiz.textfeedback.TextFeedbackAnswer
import com.caltavik.android.modules.content.quiz.textfeedback.TextFeedbackQuizItem
import com.caltavik.android.modules.content.quiz.truefalse.TrueFalseAnswer
import com.caltavik.android.modules.content.quiz.truefalse.TrueFalseQuizItem
import com.caltavik.android.util.ErrorHandler
import com.caltavik.android.vos.content.CatalogContentVo
import com.caltavik.android.vos.content.media.AudioVo
import com.caltavik.android.vos.content.media.DocVo
import com.caltavik.android.vos.content.media.EmbeddedContentVo
import com.caltavik.android.vos.content.media.MediaVo
import com.caltavik.android.vos.content.media.ScormContentVo
import com.caltavik.android.vos.content.media.VideoVo
import com.caltavik.android.vos.content.media.AlbumVo
import com.caltavik.android.vos.content.media.ImageDetailVo
import com.caltavik.android.vos.content.quiz.MapQuizVO
import com.caltavik.android.vos.content.quiz.TextAnswerVO
import com.caltavik.android.vos.content.quiz.hangman.HangmanVo
import com.caltavik.android.vos.content.quiz.label.LabelVo
import com.caltavik.android.vos.content.quiz.multiplechoice.MCVO
import com.caltavik.android.vos.content.quiz.poll.PollVo
import com.caltavik.android.vos.content.quiz.poll.TextFeedbackVO
import com.caltavik.android.vos.content.quiz.truefalse.TrueFalseVO

import java.util.ArrayDeque
import java.util.HashMap
import java.util.Stack
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.max
import kotlin.math.min

/**
 * A scorer is a plain function from the interaction/content pair to a result, so each one below
 * can be stored and invoked as a value.
 */
typealias ScoringModel<K, V, R> = (ContentPair<K, V>) -> R

/**
 * Holds only references to scorer functions; all the state they change lives in the value objects
 * passed in.
 */
object ScoringHelper {

/**
 * Note the argument order into isWithinAccuracy: the submitted text is its second parameter and
 * exactAnswer its third, so similarity is measured against the expected answer. A missing accuracy
 * becomes 0.
 */
val textAnswerScorer: ScoringModel<TextAnswerSubmission, TextAnswerVO, TextAnswerWrapper> =
    { model ->
        val item = model.second
        val attemptValue = model.first.submittedText
        item.currentAttempt = model.first.submittedText
        item.lastAttempt = model.first.submittedText
        val isCorrect =
            isWithinAccuracy(item.variantAnswers, attemptValue, item.exactAnswer, item.accuracy ?: 0)

        val option = if (isCorrect) {
            // The penalty is the count of distinct wrong texts times wrongAttemptPenalty, or null
            // (treated as 0) when no wrong list exists yet.
            item.correctAttempt = attemptValue
            val wrongAttemptPenalty = item.wrongAttempts?.size?.times(item.wrongAttemptPenalty)

            val maxScore = item.maxScore
            if (model.first.isEnabled) {
                // Only enabled submissions write the score. Example: maxScore 10, two earlier
                // wrong texts and penalty 3 give 4; four wrong texts give -2, clamped to 0. A null
                // maxScore sets score to null.
                item.score = maxScore?.minus(wrongAttemptPenalty ?: 0)?.let { floor(it.toDouble()) }
                    ?.toInt()?.let { max(it, 0) }
            }
            OptionState.CORRECT
        } else {

            // Created lazily so the duplicate check below has a list to search.
            if (item.wrongAttempts == null) {
                item.wrongAttempts = mutableListOf()
            }
            // new wrong attempt
            if (!item.wrongAttempts!!.contains(attemptValue)) {
                // Repeating a text already recorded as wrong adds neither to the penalty nor to
                // the count toward numWrong.
                item.wrongAttempts!!.add(attemptValue)

                // Once the number of distinct wrong texts reaches a positive numWrong, an enabled
                // submission zeroes the score; a numWrong of 0 or null never does.
                item.numWrong
                    ?.let { numWrong ->
                        if (item.wrongAttempts!!.size >= numWrong && numWrong > 0) {
                            if (model.first.isEnabled) {
                                item.score = 0
                            }
                        }
                    }
            }
            // The wrapper below receives item.scoreValue read after the updates above, not the
            // score from before this call.
            OptionState.WRONG
        }

        TextAnswerWrapper(
            item,
            model.second.entityId,
            model.second.id,
            item.scoreValue,
            option
        )
    }

/**
 * Any submission counts as complete with full marks: the copy gets the submitted text, maxScore as
 * its score and the COMPLETED state, while model.second's fields are not assigned. maxScore must
 * be non-null, since the !! on the copy's score throws otherwise.
 */
val textFeedbackScorer: ScoringModel<TextFeedbackAnswer, TextFeedbackVO, TextFeedbackQuizItem> = { model ->
    val quizVO: TextFeedbackVO =
        model.second.copy(
            submittedText = model.first.submittedText,
            score = model.second.maxScore,
            state = LearningObjectState.COMPLETED
        )
    TextFeedbackQuizItem(
        quizVO,
        model.second.entityId,
        model.second.id,
        quizVO.score!!
    )
}

/**
 * Each call toggles one option: choosing an option already in allAttempts removes it, and any
 * other option is added. attemptValue holds the score from before this toggle.
 */
val mcScorer: ScoringModel<MCOptionItem, MCVO, MCItem<MCVO>> = { model ->
    val item = model.second
    val attemptValue = item.scoreValue
    if (item.correctAttempts == null) {
        // The three lists start empty when missing, so the !! uses below cannot meet null.
        item.correctAttempts = mutableListOf()
    }
    if (item.wrongAttempts == null) {
        item.wrongAttempts = mutableListOf()
    }
    if (item.allAttempts == null) {
        item.allAttempts = mutableListOf()
    }

    val option = model.first.option!!
    val optionState: OptionState =
        if (item.allAttempts?.contains(option.optionId) == true) {
            // Deselect: the option leaves allAttempts and whichever of the correct or wrong lists
            // holds it, and the result is NONE.
            item.allAttempts?.remove(option.optionId)

            when {
                item.correctAttempts?.contains(
                    option.optionId
                ) == true -> item.correctAttempts?.remove(
                    option.optionId
                )
                item.wrongAttempts?.contains(
                    option.optionId
                ) == true -> item.wrongAttempts?.remove(
                    option.optionId
                )
            }

            OptionState.NONE
        } else {
            // When isEnabled is false on a single-answer question, the previous choice is cleared
            // so only the new option stays recorded; multiple-answer questions keep earlier picks.
            if (model.first.isEnabled == false && !item.isMultipleChoice) {
                item.allAttempts!!.clear()
                item.correctAttempts!!.clear()
                item.wrongAttempts!!.clear()
            }
            item.allAttempts!!.add(option.optionId)
            if (option.isOptionCorrect) {
                item.correctAttempts!!.add(option.optionId)
                OptionState.CORRECT
            } else {
                item.wrongAttempts!!.add(option.optionId)
                OptionState.WRONG
            }
        }

    // Score calculation
    val score: Int =
        (item.maxScoreValue * item.correctAttemptsCount / item.totalCorrectAnswersCount) -
                (item.wrongAttemptPenalty * item.consumedWrongAttemptsCount)

    if (model.first.isEnabled) {
        // The score uses integer arithmetic and multiplies before dividing. Example: maxScoreValue
        // 10 with 2 of 3 correct answers picked gives 20 / 3 = 6, and one counted wrong attempt
        // with penalty 2 leaves 4. Negative results clamp to 0, and a totalCorrectAnswersCount of
        // 0 throws ArithmeticException. Disabled calls track attempts but leave the score alone.
        item.score = max(score, 0)
    }

    MCItem(
        item,
        optionState,
        item.entityId,
        item.id,
        attemptValue
    )
}

/**
 * An answer is correct when isSelected matches the option's isTrue, which must be non-null. The
 * option id is appended on every call without a duplicate check. The score is written regardless
 * of isEnabled as maxScoreValue * correctAttemptsCount / optionsCount, with no wrong-attempt
 * penalty; for example 10 * 3 / 4 = 7.
 */
@JvmStatic
val trueFalseScorer: ScoringModel<TrueFalseAnswer, TrueFalseVO, TrueFalseQuizItem> = { model ->
    val item = model.second
    val attemptValue = item.scoreValue
    if (item.correctAttempts == null) {
        item.correctAttempts = mutableListOf()
    }
    if (item.wrongAttempts == null) {
        item.wrongAttempts = mutableListOf()
    }

    val option = model.first.selectedOption
    val isCorrect = (option.isTrue!! == model.first.isSelected)

    val attemptList =
        if (isCorrect) item.correctAttempts else item.wrongAttempts
    attemptList!!.add(option.optionId)

    val score: Int =
        (item.maxScoreValue * item.correctAttemptsCount / item.optionsCount)
    item.score = Math.max(score, 0)

    TrueFalseQuizItem(
        item,
        item.id,
        item.entityId,
        attemptValue
    )
}

/**
 * An attempt flagged as wrong wipes all three attempt lists and returns NONE without touching the
 * score; any other attempt is recorded and scored. score here is the value from before this call,
 * and isCurrentAttemptWrong is cleared first so it reflects only this call.
 */
val labelScorer: ScoringModel<LabelAttemptQuiz, LabelVo, LabelQuizModel> = { model ->

    val quiz = model.second
    val score = quiz.scoreValue
    val shouldResetAttempt = model.first.isWrongAttempt
    quiz.isCurrentAttemptWrong = false

    if (quiz.correctAttempts == null) {
        quiz.correctAttempts = mutableListOf()
    }
    if (quiz.wrongAttempts == null) {
        quiz.wrongAttempts = mutableListOf()
    }
    if (quiz.allAttempts == null) {
        quiz.allAttempts = mutableListOf()
    }

    val state = if (shouldResetAttempt) {
        // Fresh lists are assigned rather than the old ones cleared.
        quiz.allAttempts = mutableListOf()
        quiz.wrongAttempts = mutableListOf()
        quiz.correctAttempts = mutableListOf()
        OptionState.NONE
    } else {
        val labelMatch = model.first.labelMatch!!
        // Any earlier attempt on the same match id or option id is dropped before the new one is
        // added, so allAttempts holds at most one entry per match and per option. correctAttempts
        // and wrongAttempts are not pruned this way.
        quiz.allAttempts = quiz.allAttempts!!.removeMatchingAttempts(labelMatch)
        quiz.allAttempts?.add(labelMatch)
        val optionState: OptionState = if (labelMatch.isCorrect) {
            // A correct match is stored once; repeats of it are ignored here.
            quiz.correctAttempts?.let {
                if (!it.contains(labelMatch)) {
                    it.add(labelMatch)
                    if (model.first.isEnabled) {
                        quiz.score = it.size
                            .times(quiz.maxScoreValue)
                            .div(
                                quiz.options.size
                            )
                    }
                }
            }
            OptionState.CORRECT
        } else {
            // Wrong matches are appended even when already present, so each repeat grows
            // wrongAttempts.
            quiz.isCurrentAttemptWrong = true
            quiz.wrongAttempts?.add(labelMatch)
            OptionState.WRONG
        }


        // This is the same credit-minus-penalty formula as in mcScorer. It is written only for
        // enabled attempts and, when it runs, replaces the score set in the correct branch above.
        val baseScore: Int =
            (quiz.correctAttemptsCount * quiz.maxScoreValue / quiz.totalCorrectAnswersCount) -
                    (quiz.wrongAttemptPenalty * quiz.consumedWrongAttemptsCount)

        if (model.first.isEnabled) {
            quiz.score = max(baseScore, 0)
        }
        optionState
    }

    LabelQuizModel(quiz, state, model.second.entityId, model.second.id, score)
}

/**
 * Each reported position order goes to the correct or wrong list with no duplicate check. The
 * score is rewritten on every call with the credit-minus-penalty formula, clamped at 0, with no
 * isEnabled check.
 */
@JvmStatic
val mapQuizScorer: ScoringModel<MapProgressPayload, MapQuizVO, MapQuizWrapper> =
    { model ->
        model.second.let { item ->
            val attemptValue = item.scoreValue
            if (item.correctAttempts == null) {
                item.correctAttempts = mutableListOf()
            }
            if (item.wrongAttempts == null) {
                item.wrongAttempts = mutableListOf()
            }
            val position = model.first.position

            val attemptList =
                if (position.isCorrect) item.correctAttempts else item.wrongAttempts
            attemptList!!.add(position.order)
            val score: Int =
                (item.correctAttemptsCount * item.maxScoreValue / item.totalCorrectAnswersCount) -
                        (item.wrongAttemptPenalty * item.consumedWrongAttemptsCount)
            item.score = Math.max(score, 0)
            val optionState = if (position.isCorrect) OptionState.CORRECT else OptionState.WRONG

            MapQuizWrapper(
                model.first.entityId,
                item.id,
                item,
                attemptValue,
                optionState
            )
        }
    }

/**
 * A guess is correct when answer.answer contains the letter, ignoring case. The letter is appended
 * as a string to correctAttempt or wrongAttempt, which must be ArrayList instances or the cast
 * throws ClassCastException. Guesses are not de-duplicated, and the score is rewritten on every
 * call.
 */
val hangmanScorer: ScoringModel<HangmanLetterObject, HangmanVo, HangmanWrapper> =
    { model ->
        val letter = model.first
        val answer = model.second
        val attemptValue = answer.scoreValue
        val optionState: OptionState
        if (answer.answer.contains(
                letter.letter,
                ignoreCase = true
            )
        ) {
            (answer.correctAttempt as ArrayList<String>).add(letter.letter.toString())
            optionState = OptionState.CORRECT
        } else {
            (answer.wrongAttempt as ArrayList<String>).add(letter.letter.toString())
            optionState = OptionState.WRONG
        }
        val score: Int =
            (answer.correctAttemptsCount * answer.maxScoreValue / answer.totalCorrectAnswersCount) -
                    (answer.wrongAttemptPenalty * answer.consumedWrongAttemptsCount)

        answer.score = Math.max(score, 0)
        HangmanWrapper(
            letter.entityId,
            letter.learningObjectId,
            answer,
            attemptValue,
            optionState
        )
    }

/**
 * The current position becomes a one-part sequence (size 1, start position) and is merged into the
 * existing ones. The merged list and new score go into a copy of the VO, while attemptValue keeps
 * the earlier score.
 */
val videoScorer: ScoringModel<LearningObjectKey, VideoVo, VideoState> = { model ->
    val attemptValue = model.second.scoreValue
    val vo = model.second
    val playSequence = PlaySequence(1, model.first.position.toInt())

    val (playSequences, scorePercentage) = appendSequence(
        vo.playSequenceValue,
        playSequence,
        vo
    )

    val item = model.second.copy(
        playSequence = playSequences,
        score = scorePercentage
    )
    VideoState(item, model.first.entityId, model.first.learningObjectId, attemptValue)
}

/**
 * Works like videoScorer, except that the VO is updated in place, a null previous score becomes 0
 * and each step is logged.
 */
@JvmStatic
val audioScorer: ScoringModel<LearningObjectKey, AudioVo, AudioState> = { model ->
    val attemptValue = model.second.score ?: 0
    val vo = model.second
    val playSequence = PlaySequence(1, model.first.position.toInt())
    val currentSequence = vo.playSequenceValue
    ErrorHandler.log("AudioPlayer", "Play Sequence : $playSequence")
    ErrorHandler.log("AudioPlayer", "Current Play Sequence : $currentSequence")
    val (playSequences, scorePercentage) = appendSequence(
        currentSequence,
        playSequence,
        vo
    )
    ErrorHandler.log("AudioPlayer", "Updated Play Sequence : $playSequences")
    vo.playSequence = playSequences
    vo.score = scorePercentage

    AudioState(vo, model.first.entityId, model.first.learningObjectId, attemptValue)
}

/**
 * Marks the single part at the current position as viewed, through addSequenceIfAbsentForDoc.
 */
@JvmStatic
val docSequenceScorer: ScoringModel<LearningObjectKey, DocVo, DocState> = { model ->
    val attemptValue = model.second.scoreValue
    val firstEntityId = model.first.entityId
    val learningObjectId = model.first.learningObjectId
    val vo = model.second
    val nextPlaySequence = PlaySequence(1, model.first.position.toInt())
    val state =
        DocState(
            addSequenceIfAbsentForDoc(
                model,
                vo,
                nextPlaySequence
            ),
            firstEntityId,
            learningObjectId,
            attemptValue
        )
    state
}

/**
 * Adds [nextPlaySequence] to the doc's play sequences when the current position is not yet covered
 * and returns a copy with the recalculated score.
 */
fun addSequenceIfAbsentForDoc(
    scoringModel: ContentPair<LearningObjectKey, DocVo>,
    docVo: DocVo,
    nextPlaySequence: PlaySequence
): DocVo {
    // Content with no parts is returned unchanged, which also keeps contentParts out of any
    // division.
    return if (docVo.contentParts <= 0) {
        scoringModel.second
    } else {
        // Both callers pass model.second as docVo too, so the values are read from and the copy is
        // made of the same object.
        val playSequencePoints = docVo.playSequenceValue.toMutableList()
        // A position that is already covered leaves the doc unchanged. Otherwise the new sequence
        // is appended as is, with no merging.
        val hasSequence = playSequencePoints.coversPosition(scoringModel.first.position.toInt())
        if (hasSequence) {
            scoringModel.second
        } else {
            playSequencePoints.add(nextPlaySequence)

            // Credit is ceil(total * maxScoreValue / contentParts) until the summed sizes reach
            // contentParts, then full marks. It is raised to the current score if lower and capped
            // at maxScoreValue. Example: 3 of 10 parts with a maximum of 100 gives 30; 7 of 9
            // gives ceil(77.8) = 78.
            val score = playSequencePoints.takeIf { it.isEmpty().not() }
                ?.run {
                    sumOf { it.size }
                        .let {
                            if (it < docVo.contentParts) {
                                Math.ceil((it * docVo.maxScoreValue).toDouble() / docVo.contentParts).toInt()
                            } else docVo.maxScoreValue
                        }
                        .let { min(if (it <= docVo.scoreValue) docVo.scoreValue else it, docVo.maxScoreValue) }
                }
                ?: 0

            scoringModel.second.copy(playSequence = playSequencePoints, score = score)
        }
    }
}

/**
 * Unlike docSequenceScorer, the new sequence starts at 0 with a size equal to the page position,
 * so it stands for every page up to that one. For example, page 5 gives (size 5, start 0), which
 * coversPosition treats as covering 0 through 5.
 */
@JvmStatic
val docPageScorer: ScoringModel<LearningObjectKey, DocVo, DocState> = { model ->
    val attemptValue = model.second.scoreValue
    val firstEntityId = model.first.entityId
    val nextPlaySequence = PlaySequence(model.first.position.toInt(), 0)
    val vo = model.second
    val state =
        DocState(
            addSequenceIfAbsentForDoc(
                model,
                vo,
                nextPlaySequence
            ),
            firstEntityId,
            model.first.learningObjectId,
            attemptValue
        )

    state
}

/**
 * Any call counts as full completion. On a copy, the play sequences are replaced by a single (size
 * 1, start 0) entry and the score is set to maxScore; the position is not used.
 */
@JvmStatic
val embeddedScorer: ScoringModel<LearningObjectKey, EmbeddedContentVo, EmbeddedContentState> =
    { model ->
        val attemptValue = model.second.score ?: 0
        val qVo = model.second
        val nextPlaySequence = PlaySequence(1, 0)
        val state =
            EmbeddedContentState(
                qVo.copy(
                    playSequence = mutableListOf(nextPlaySequence),
                    score = qVo.maxScore
                ),
                model.first.entityId,
                model.first.learningObjectId,
                attemptValue
            )
        state
    }

/**
 * Grants maxScore on a copy; learningObjectId is taken from the VO rather than the key.
 */
@JvmStatic
val catalogScorer: ScoringModel<LearningObjectKey, CatalogContentVo, CatalogContentState> =
    { model ->
        val attemptValue = model.second.score ?: 0
        val qVo = model.second
        val state =
            CatalogContentState(
                qVo.copy(
                    score = qVo.maxScore
                ),
                model.first.entityId,
                qVo.learningObjectId,
                attemptValue
            )
        state
    }

/**
 * For both image kinds, apply returns the score as it was, so attemptValue is the score from
 * before the update (0 if null), while the block only causes side effects. Any other MediaVo
 * throws IllegalStateException.
 */
@JvmStatic
val imageScorer: ScoringModel<LearningObjectKey, MediaVo, ImageState> =
    { model ->
        val item = model.second
        val attemptValue = if (item is ImageDetailVo) {
            (item.score ?: 0).apply {
                // A single image goes straight to maxScore on any view before completion, and its
                // position is recorded.
                if (item.contentParts > 0 && item.state != LearningObjectState.COMPLETED) {
                    item.score = item.maxScore

                    item.playSequence =
                        item.playSequence.addSequenceIfAbsent(model.first.position.toInt())
                }

            }
        } else if (item is AlbumVo) {
            (item.score ?: 0).apply {
                if (item.contentParts > 0 && item.state != LearningObjectState.COMPLETED) {
                    val playSequences = item.playSequence
                    val position = model.first.position.toInt()
                    // Album positions already covered are skipped; otherwise the position is added
                    // and the score recomputed.
                    if (!playSequences.coversPosition(position)) {

                        val sequences =
                            playSequences
                                .addSequenceIfAbsent(position)

                        // Example: 4 parts, maximum 10 and 1 position seen give ceil(2.5) = 3,
                        // while reaching 4 gives 10. The result is raised to the current score
                        // when lower, then capped at maxScoreValue.
                        val score = if (sequences.isNotEmpty()) {
                            val total = sequences.sumOf { it.size }
                            val newScore = if (total < item.contentParts) {
                                Math.ceil((total * item.maxScoreValue).toDouble() / item.contentParts).toInt()
                            } else item.maxScoreValue

                            val adjustedScore =
                                if (newScore > item.scoreValue) newScore else item.scoreValue

                            min(adjustedScore, item.maxScoreValue)
                        } else 0
                        item.score = score

                        item.playSequence = sequences
                    }
                }
            }
        } else {
            error("Unsupported lo")
        }
        ImageState(item, model.first.entityId, model.first.learningObjectId, attemptValue)
    }

/**
 * learningObjectScore from the key is scaled to maxScoreValue over contentParts with integer
 * division, so a contentParts of 0 throws ArithmeticException. The play sequences are then
 * replaced by one (size learningObjectScore, start 0) entry.
 */
@JvmStatic
val scormScorer: ScoringModel<ScormContentKey, ScormContentVo, ScormContentState> =
    { model ->
        val key = model.first
        val vo = model.second
        val attemptValue = vo.scoreValue
        val playSequence: MutableList<PlaySequence> = mutableListOf()

        var score = key.learningObjectScore
            .times(vo.maxScoreValue)
            .div(vo.contentParts)

        if (score > vo.maxScoreValue || score < vo.scoreValue) {
            // A result above the maximum or below the current score falls back to the current
            // score. Example: 3 * 100 / 4 = 75 stands if the current score is 60, but becomes 80
            // if the current score is 80.
            score = vo.scoreValue
        }

        if (score > vo.scoreValue || !TextUtils.isEmpty(key.scormPath)) {
            // The score is written only when it rises, or whenever a non-empty scormPath arrives
            // (TextUtils.isEmpty treats null and empty alike); in the second case an unchanged
            // score is simply rewritten.
            vo.score =  score
        }

        val nextPlaySequence = PlaySequence(model.first.learningObjectScore, 0)

        playSequence.add(nextPlaySequence)
        vo.playSequence = playSequence
        key.scormPath?.let { vo.cmi = it }


        ScormContentState(vo, key.entityId, key.learningObjectId, attemptValue)
    }

/**
 * Only the first answer counts: once selectedOption holds anything, the VO is returned untouched.
 */
val pollScorer: ScoringModel<PollAnswer, PollVo, PollWrapper> = { model ->
    val pollAnswer = model.first
    val vo = model.second
    val attemptValue = vo.scoreValue

    if (vo.selectedOption.isEmpty()) {
        // The count under the answer's score key is incremented, and that key must already be
        // present because !! throws on a missing one. optionCounts and selectedOption must be a
        // HashMap and an ArrayList, or the casts throw.
        val optionCounts = vo.optionCounts as HashMap<Int, Int>
        optionCounts[pollAnswer.score] = optionCounts[pollAnswer.score]!! + 1
        vo.score = vo.maxScore
        vo.attempted = true
        (vo.selectedOption as ArrayList<Int>).addAll(pollAnswer.selectedOptions)
    }

    PollWrapper(model.first.entityId, model.first.learningObjectId, vo, attemptValue)
}
}


/**
 * Returns true if the submitted [answer] is at least [accuracy] percent similar to the exact
 * answer or to one of the variant answers.
 */
private fun isWithinAccuracy(
    answerList: List<String>?,
    answer: String,
    attemptValue: String,
    accuracy: Int
): Boolean {

    // The LCS length of a string with itself is its own length, so each ratio is the percentage of
    // the reference string's characters that appear, in order, in the submission.
    val similarity = info.debatty.java.stringsimilarity.LongestCommonSubsequence()

    // The reference here is the third argument (exactAnswer in textAnswerScorer's call), and the
    // second argument is the text compared against it. Example: reference "cat" and submission
    // "cut" share an LCS of 2 out of 3, giving 66.7 percent, which passes accuracy 60 but not 70.
    val answerLength = similarity.length(attemptValue, attemptValue)
    val answerDistance = similarity.length(attemptValue, answer)
    val percentDifferent =
        Math.abs(answerDistance * 100.0) / Math.abs(answerLength.toDouble())

    // A ratio equal to accuracy passes. Variants are tried only when the exact answer fails, and a
    // null variant list means failure.
    if (accuracy <= percentDifferent) return true
    if (answerList == null) return false
    // Each variant serves as its own reference, measured the same way, and the first one that
    // reaches accuracy ends the search.
    for (value in answerList) {
        val variantAnswer = value
        val variantLength = similarity.length(variantAnswer, variantAnswer)
        val variantDistance = similarity.length(variantAnswer, answer)
        val variantDifferent =
            Math.abs(variantDistance * 100.0) / Math.abs(variantLength.toDouble())
        if (accuracy <= variantDifferent) return true
    }
    return false
}

// Drops every attempt that shares the match id or the option id of the given match.
private fun List<LabelMatch>.removeMatchingAttempts(match: LabelMatch): MutableList<LabelMatch> =
    filterNotTo(ArrayList()) {
        // The result is a new ArrayList, and the receiver is not modified.
        match.matchId == it.matchId ||
                match.optionId == it.optionId
    }

/**
 * A null receiver is treated as empty, and a new list is always returned. Only an uncovered
 * position adds a one-part sequence (size 1, start position), and nothing is merged.
 */
fun List<PlaySequence>?.addSequenceIfAbsent(position: Int): List<PlaySequence> {
    val sequences = this?.toMutableList() ?: mutableListOf()
    if (!coversPosition(position)) {
        sequences.add(PlaySequence(1, position))
    }
    return sequences
}


/**
 * Adds [nextSequence] to the played sequences, merges overlapping ones and returns them
 * together with the resulting score.
 */
private fun appendSequence(
    currentSequence: List<PlaySequence>,
    nextSequence: PlaySequence,
    vo: MediaVo
): Pair<List<PlaySequence>, Int> {

    // A first play needs no merging.
    val sequences = if (currentSequence.isEmpty()) {
        mutableListOf(nextSequence)
    } else {
        currentSequence.toMutableList().apply {
            add(nextSequence)
        }.run {
            // Pushing in descending start order leaves the smallest start on top, so pops yield
            // sequences in ascending start order.
            val stack = Stack<PlaySequence>()

            sortedWith(compareByDescending { it.start })
                .forEach {
                    stack.add(it)
                }
            val mp = ArrayDeque<PlaySequence>()

            // Each pass pops two entries and pushes one back, so the stack shrinks by one per
            // pass. The loop starts with at least two entries, and the last one is moved to mp
            // once a single entry remains, so neither pop meets an empty stack.
            while (!stack.isEmpty()) {
                val head = stack.pop()
                val top = stack.pop()
                // Entries merge when top starts no later than head.start + head.size. The merged
                // entry keeps head's start and gets the larger of head.size and
                // top.size - head.start + top.start + 1;
                // for example, head (start 2, size 3) and top (start 4, size 2) give start 2, size
                // 5.
                if (top.start <= (head.start + head.size)) {

                    stack.push(
                        PlaySequence(
                            max(head.size, top.size - head.start + top.start + 1),
                            head.start
                        )
                    )
                } else {
                    // No overlap: head is final and goes to the output, and top becomes the next
                    // head. Example: head (start 0, size 2) and top (start 5) give 5 > 2, so head
                    // is emitted.
                    mp.add(head)
                    stack.push(top)
                }
                if (stack.size == 1) {
                    mp.add(stack.pop())
                }
            }

            // mp holds the merged sequences in ascending start order.
            mp.toMutableList()
        }
    }

    val score = sequences.computeScore(
        vo.maxScoreValue,
        vo.contentParts,
        vo.scoreValue
    )
    return sequences to score
}

/**
 * Returns true if [position] falls within any of the play sequences in this list.
 */
fun List<PlaySequence>?.coversPosition(position: Int): Boolean {
    // A sequence longer than one covers start through start + size inclusive, so (size 3, start 2)
    // covers 2 to 5; a size of 1 or less covers only its start. Null or empty lists cover nothing.
    return this?.takeIf { it.isEmpty().not() }
        ?.any { point ->
            if (point.size > 1) {
                position >= point.start && position <= point.start + point.size
            } else point.start == position
        }
        ?: false
}

/**
 * Score for the played parts, never below [scoreValue] and never above [maxScoreValue].
 */
fun List<PlaySequence>?.computeScore(
    maxScoreValue: Int,
    contentParts: Int,
    scoreValue: Int
): Int {
    // A null or empty play history scores 0, whatever the current score.
    if (this == null || isEmpty()) return 0

    val total = sumOf {
        it.size
    }

    // Content of 60 parts or fewer gets full marks once the total reaches min(90% of the parts
    // rounded down, parts - 1). For 10 parts that is 9, so on a 100-point item 8 parts give 80 and
    // 9 give 100. With 0 parts the threshold is -1, so a non-negative total gets full marks
    // without any division.
    val score = if (contentParts <= 60) {
        if (total < min((0.9 * contentParts).toInt(), contentParts - 1)) {
            ceil((total * maxScoreValue) / contentParts.toDouble()).toInt()
        } else {
            maxScoreValue
        }
    } else if (contentParts - total > 5) {
        ceil((total * maxScoreValue).toDouble() / contentParts).toInt()
    } else maxScoreValue

    // When scoreValue exceeds maxScoreValue the cap wins, so the result can then be below
    // scoreValue.
    return if (score > scoreValue) min(score, maxScoreValue) else min(scoreValue, maxScoreValue)
}
