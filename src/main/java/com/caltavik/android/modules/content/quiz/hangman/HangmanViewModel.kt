/*
 * Supplies hangman quizzes to the view: fetchVo loads a quiz and, if it has no keyboard yet,
 * builds one from the answer plus decoy letters and digits and stores it as the content's tags.
 * Letters that the view publishes into attemptCache are scored by the hangman scorer and come back
 * as state updates from loadHangmanContent, which reloads quizzes through fetchVo.
 * updateContentState saves a quiz through saveHangman.
 */
package com.caltavik.android.modules.content.quiz.hangman

import com.caltavik.android.datasource.learningobject.LearningObjectDataSource
import com.caltavik.android.modules.content.base.ContentStateManager
import com.caltavik.android.modules.content.navigation.relay.ContentEventRelay
import com.caltavik.android.modules.content.quiz.QuizViewModel
import com.caltavik.android.error.ScoringHelper
import com.caltavik.android.util.getUniqueCharacters
import com.caltavik.android.util.toStringList
import com.caltavik.android.vos.content.ContentObject
import com.caltavik.android.vos.content.quiz.hangman.HangmanVo
import com.caltavik.sync.manager.SyncRepository
import io.reactivex.functions.Function
import io.reactivex.Single

class HangmanViewModel(
    contentDataRepository: LearningObjectDataSource,
    contentEventEmitter: ContentEventRelay,
    dirtySyncManager: SyncRepository
) : QuizViewModel<HangmanVo>(
    contentEventEmitter,
    contentDataRepository,
    dirtySyncManager
) {

    private val attemptCache = ContentStateManager<HangmanLetterObject, HangmanVo, HangmanWrapper>()

    override fun updateContentState(
        contentVo: HangmanVo,
        loId: String,
        entityId: String,
        i: Int
    ) {
        contentDataRepository.saveHangman(contentVo, entityId, i)
    }

    override fun fetchVo(
        contentId: String,
        contentType: ContentObject.ContentType
    ): Single<HangmanVo> {
        return contentDataRepository.getHangman(contentId).map(Function<HangmanVo, HangmanVo> { it ->
            if (it.keyboardKeysList.isEmpty()) {
                val quiz = it
                val numWrong = quiz.numWrong
                // A numWrong of 0 falls back to defaultMaxWrong as the decoy budget.
                val i = if (numWrong != 0) numWrong else quiz.defaultMaxWrong
                quiz.keyboardKeysList = createKeyboardKeys(quiz.answer.toUpperCase(), i).toStringList()
                // The generated list is also passed to setTags; the same quiz object is returned,
                // mutated.
                contentDataRepository.setTags(contentId, quiz.keyboardKeysList as ArrayList<String>)
            }
            it
        })
    }

    private fun createKeyboardKeys(s: String, wrongLimit: Int): ArrayList<Char> {
        // Starts from the answer's unique characters and appends up to wrongLimit decoys that are
        // absent from the answer.
        val chars = s.getUniqueCharacters()as ArrayList<Char>
        val numbers = s.replace("\\D".toRegex(), "")
        var limit = wrongLimit //to hold number of characters

            var number: Int
            // With no digits in the answer, all decoys are letters; otherwise digits get half,
            // rounded down, so wrongLimit 5 gives 2 digits and 3 letters.
            if (numbers.isEmpty()) {
                number = 0
            } else {
                number = wrongLimit / 2
                limit = wrongLimit - number
            }

            //creating all possible numbers
            val allPossibleNumbers = arrayListOf<Char>()
            for (i in 48..57) {
                val char = i.toChar()
                if (s.indexOf(char) == -1)
                    allPossibleNumbers.add(char)
            }

            //creating all possible letters
            val allPossibleLetters = arrayListOf<Char>()
            for (i in 65..90) {
                val char = i.toChar()
                if (s.indexOf(char) == -1) {
                    allPossibleLetters.add(char)
                }
            }

            // When fewer numbers are available than needed, the shortfall moves to letters,
            // and when fewer letters are available than needed, the shortfall moves to numbers

            if (allPossibleNumbers.size < number) {
                val temp = number - allPossibleNumbers.size
                limit += temp
                number -= temp
            }

            if(allPossibleLetters.size < limit)
            {
                val temp = limit - allPossibleLetters.size
                number += temp
                limit -= temp
            }

            //adding letters
            if (limit > 0) {
                // Picks evenly spaced letters: 20 free letters with limit 3 give interval 6 and
                // indices 0, 6 and 12. Since i*interval stays below a non-empty pool's size, the
                // break only fires when the pool is empty.
                val letterInterval = allPossibleLetters.size / limit
                for (i in 0 until limit) {
                    val pointer = i * letterInterval
                    if (pointer >= allPossibleLetters.size) {
                        break
                    }
                    val char = allPossibleLetters[pointer]
                    chars.add(char)
                }
            }


            //adding numbers
            if (number > 0) {
                // Digits use the same spacing: 8 free digits with 2 needed give interval 4 and
                // indices 0 and 4.
                val numbInterval = allPossibleNumbers.size / number
                for (i in 0 until number) {
                    val pointer = i * numbInterval
                    if (pointer >= allPossibleNumbers.size) {
                        break
                    }
                    val char = allPossibleNumbers[pointer]
                    chars.add(char)
                }
            }
            // Shuffling keeps the answer's characters from sitting ahead of the decoys.
            chars.shuffle()
            return chars

    }

    fun getAttemptCache(): ContentStateManager<HangmanLetterObject, HangmanVo, HangmanWrapper> {
        return attemptCache
    }

    /**
     * Scores each published letter with hangmanScorer and reloads content by id through fetchVo;
     * the view subscribes to this once in startContent.
     */
    fun loadHangmanContent(contentObject: ContentObject) =
        attemptCache.stateUpdates(
            ScoringHelper.hangmanScorer,
            { loID ->
                fetchVo(loID)
            },
            onContentChanged,
            contentObject
        )
}
