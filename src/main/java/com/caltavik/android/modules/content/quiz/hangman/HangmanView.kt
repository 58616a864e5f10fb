/*
 * Runs the hangman quiz screen: startContent puts three Rx subscriptions into the shared
 * disposable. The first loads the quiz once, logs analytics, emits the config event, keeps the
 * quiz in hangmanVo and renders it with the answer layout. The second renders each distinct state
 * from the view model's attempt cache without rebuilding that layout. The third turns keyboard
 * taps into letter objects published to that same cache, whose updates feed the second stream.
 * renderHangman builds the keys on the first render and only recolours them after that.
 */
package com.caltavik.android.modules.content.quiz.hangman

import android.annotation.SuppressLint
import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.caltavik.android.analytics.events.QuizEventLogger
import com.caltavik.android.core.rx.applyIOMainSchedulers
import com.caltavik.android.databinding.HangmanBinding
import com.caltavik.android.database.enums.LearningObjectState
import com.caltavik.android.modules.content.base.ContentEvent
import com.caltavik.android.modules.content.base.ContentViewConfig
import com.caltavik.android.modules.content.quiz.QuizView
import com.caltavik.android.modules.content.quiz.hangman.slot.HangmanKey
import com.caltavik.android.util.toCharList
import com.caltavik.android.vos.content.ContentObject
import com.caltavik.android.vos.content.learningobjects.LearningObjectDetailVo
import com.caltavik.android.vos.content.quiz.hangman.HangmanVo
import com.caltavik.android.widgets.FlowTextView
import com.splunk.android.R
import io.reactivex.functions.Consumer

@SuppressLint("ViewConstructor")
class HangmanView(
        context: Context,
        learningObjectVo: LearningObjectDetailVo, viewModelFactory: ViewModelProvider.Factory
) : QuizView<HangmanViewModel, HangmanBinding>(
        context,
        learningObjectVo,
        viewModelFactory
) {

    /**
     * Set only by the initial fetch; taps are dropped while it reports COMPLETED, and a null value
     * lets them through.
     */
    private var hangmanVo: HangmanVo? = null

    override var questionFlowTextParent: FlowTextView = binding.questionFlowTextMcq

    override fun startContent() {
        disposable?.addAll(viewerViewModel.fetchVo(content.contentId).applyIOMainSchedulers()
                .subscribe({
                    trackContentFileOpened(it.quesText.orEmpty())
                    trackAttempt(it)
                    emitDetailEvent(it)
                    hangmanVo = it
                    bindQuestionText(it.quesText)
                    renderHangman(it, true)
                }, {
                    // A failed fetch only records the open event, so this subscriber stores and
                    // renders nothing.
                    trackContentOpened()
                }
                ),
                viewerViewModel.loadHangmanContent(content).distinctUntilChanged()
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(Consumer {
                            emitDetailEvent(it.item)
                            // The cast assumes the attempt cache emits HangmanWrapper items.
                            emitAttemptsUpdate(it as HangmanWrapper)
                            // false keeps the answer layout from the first render; only the
                            // revealed letters and key colours change.
                            renderHangman(it.item, false)
                        }, errorLogger),

                binding.keyboardView.keyClickListener
                        .subscribe(Consumer { key ->
                            if (content.contentType == ContentObject.ContentType.LEARNING_OBJECT) {
                                val loDetailVo = content as LearningObjectDetailVo
                                // Otherwise the tapped character, with the object's entity id and
                                // id, goes to the attempt cache and comes back through
                                // loadHangmanContent.
                                if (hangmanVo?.state != LearningObjectState.COMPLETED) {
                                    viewerViewModel.getAttemptCache().publishPayload(
                                            HangmanLetterObject(
                                                    loDetailVo.entityId,
                                                    loDetailVo.id,
                                                    key.character
                                            )
                                    )

                                }
                            }

                        }))
    }

    private fun renderHangman(quiz: HangmanVo, shouldBindLabel: Boolean) {
        // A completed quiz reveals the whole answer: each keyboard key found in the answer is
        // appended to the quiz's own correctAttempt list, which also colours that key as correct.
        if (quiz.state == LearningObjectState.COMPLETED) {
            (quiz.keyboardKeysList as ArrayList<String>).forEach { it ->
                if (quiz.answer.contains(it)) {
                    (quiz.correctAttempt as ArrayList<String>).add(it)
                }
            }
        }

        val correctList = quiz.correctAttempt as ArrayList<String>

        if (shouldBindLabel) {
            //Basically takes string and separate based on ";" and converts to two dimensional Array
            val charcters = quiz.answer.toCharArray()

            val answerMatrix = mutableListOf<CharArray>()

            var charArray = CharArray(6)
            answerMatrix.add(charArray)

            var column = 0
            for (letter in charcters) {
                // A ';' ends the row early and pads it with spaces to six columns, while a row
                // that is already full just gets a fresh one; "AB;CD" gives rows "AB    " and
                // "CD", which join to "AB    CD".
                if (letter == ';') {
                    // pad the rest of the current row with spaces
                    while (column <= 5) {
                        charArray[column] = ' '
                        column++
                    }
                    charArray = CharArray(6)
                    answerMatrix.add(charArray)
                    column = 0
                } else {
                    // A segment longer than six wraps onto a new row with no padding, so "ABCDEFG"
                    // comes through unchanged.
                    if (column > 5) {
                        charArray = CharArray(6)
                        answerMatrix.add(charArray)
                        column = 0
                    }
                    charArray[column] = letter
                    column++
                }
            }

            var str = StringBuilder()

            for (characters in answerMatrix) {
                for (character in characters) {
                    if (character != '\u0000') {
                        str.append(character)
                    }
                }
            }
            binding.codesView.correctAnswer = str.toString()
        }

        binding.codesView.selectedCharacters = correctList.toCharList()
        binding.codesView.updateLayout()
        // The first render builds keys from keyboardKeysList; later renders reuse the keys on
        // screen, so only their backgrounds change.
        binding.keyboardView.setKeysList(
                if (binding.keyboardView.keysList.isNullOrEmpty())
                    createKeys(quiz)
                else
                    applyKeyStates(quiz)
        )
    }

    /**
     * Copies the current keys into a new list but mutates the same HangmanKey objects; correct
     * wins over wrong, and every other key goes back to the default drawable.
     */
    private fun applyKeyStates(quiz: HangmanVo): java.util.ArrayList<HangmanKey> {
        val keysList = ArrayList<HangmanKey>()
        keysList.addAll(binding.keyboardView.keysList)
        keysList.forEach {
            it.background =
                    if (quiz.correctAttempt.contains(it.character.toString()))
                        R.drawable.background_key_correct
                    else if (quiz.wrongAttempt.contains(it.character.toString()))
                        R.drawable.background_key_wrong
                    else
                        R.drawable.drawable_key_default
        }
        return keysList
    }

    /**
     * Builds one key per keyboardKeysList character in list order, checking its string form
     * against correctAttempt first and then wrongAttempt.
     */
    private fun createKeys(quiz: HangmanVo): java.util.ArrayList<HangmanKey> {

        val keysList = java.util.ArrayList<HangmanKey>()
        for (c in (quiz.keyboardKeysList as ArrayList<String>).toCharList()) {

            keysList.add(
                    when {
                        quiz.correctAttempt.contains(c.toString()) ->
                            HangmanKey(c, R.drawable.background_key_correct)
                        quiz.wrongAttempt.contains(c.toString()) ->
                            HangmanKey(c, R.drawable.background_key_wrong)
                        else ->
                            HangmanKey(c, R.drawable.drawable_key_default)
                    }
            )
        }
        return keysList
    }

    /**
     * Logs only for learning-object content and passes the allowed wrong count as text.
     */
    private fun trackAttempt(quiz: HangmanVo) {
        if (content is LearningObjectDetailVo) {
            QuizEventLogger.logQuizViewed(
                    viewerViewModel.contentDataProvider,
                    content as LearningObjectDetailVo,
                    quiz.allowedWrongAttemptCount.toString(),
                    quiz.quesText.orEmpty()
            )
        }
    }

    private fun emitDetailEvent(quiz: HangmanVo) {
        viewerViewModel.eventEmitter.emit(
                ContentEvent.Config(
                        ContentViewConfig.fromQuiz(content as LearningObjectDetailVo, quiz)
                )
        )
    }

    /**
     * Sends the wrapper's option state, 0, and the allowed and consumed wrong-attempt counts
     * through the activity-scoped view model.
     */
    private fun emitAttemptsUpdate(c: HangmanWrapper) {

        viewModel?.eventEmitter?.emit(
                ContentEvent.SelectedAnswer(
                        c.optionState,
                        0,
                        c.item.allowedWrongAttemptCount,
                        c.item.consumedWrongAttemptsCount
                )
        )
    }

    override fun onBindingReady() {

    }

    /**
     * Looked up on each access from a provider scoped to the hosting activity, so it returns the
     * same instance for that activity; context must be a FragmentActivity or the cast throws.
     */
    override val viewModel: HangmanViewModel get() {
        return ViewModelProvider(context as FragmentActivity, viewModelFactory)[HangmanViewModel::class.java]
    }


    override fun getLayout(): Int = R.layout.hangman_view

    companion object {
        /**
         * Shared by all instances; stream errors are only logged at debug level.
         */
        private val errorLogger = Consumer<Throwable> { e ->
            timber.log.Timber.d(e)
        }
    }


}
