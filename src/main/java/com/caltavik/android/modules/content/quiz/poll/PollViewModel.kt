/*
 * Supplies poll data to PollView and routes votes. Fetched polls pass through setValuesInOptions,
 * which fills per-option counts and flags. Votes are pushed into a ContentStateManager, whose
 * stateUpdates stream observePoll exposes together with the poll scorer and a re-fetch function.
 * Saving goes to the data repository through updateContentState.
 */
package com.caltavik.android.modules.content.quiz.poll

import com.caltavik.android.datasource.learningobject.LearningObjectDataSource
import com.caltavik.android.modules.content.base.ContentStateManager
import com.caltavik.android.modules.content.navigation.relay.ContentEventRelay
import com.caltavik.android.modules.content.quiz.QuizViewModel
import com.caltavik.android.error.ScoringHelper
import com.caltavik.android.vos.content.ContentObject
import com.caltavik.android.vos.content.quiz.poll.PollVo
import com.caltavik.sync.manager.SyncRepository
import io.reactivex.Single

class PollViewModel(
        contentDataSource: LearningObjectDataSource,
        contentEventEmitter: ContentEventRelay,
        dirtySyncManager: SyncRepository
) : QuizViewModel<PollVo>(contentEventEmitter, contentDataSource, dirtySyncManager) {

    private val pollUpdater = ContentStateManager<PollAnswer, PollVo, PollWrapper>()

    override fun fetchVo(contentId: String, contentType: ContentObject.ContentType): Single<PollVo> =
            contentDataRepository.getPoll(contentId).map {

                val pollVo = setValuesInOptions(it)
                pollVo
            }

    fun observePoll(contentObject: ContentObject) =
            pollUpdater.stateUpdates(ScoringHelper.pollScorer, { fetchVo(it) }, onContentChanged, contentObject)

    fun updateVote(updatedValue: PollAnswer) {
        pollUpdater.payloadSubject.onNext(updatedValue)
    }

    fun setValuesInOptions(pollVo: PollVo): PollVo {
        // When the poll has no counts at all, a zero is written for each option id into the poll's
        // own map (the cast needs a HashMap at runtime), so later lookups find every option.
        if (pollVo.optionCounts.isEmpty()) {
            val optionsMap = pollVo.optionCounts as HashMap<Int, Int>
            pollVo.options.forEach { it ->
                optionsMap[it.option_id] = 0
            }
        }

        // Unattempted polls return with their option fields untouched; PollView.bindPoll sets
        // those fields itself when it binds.
        if (!pollVo.attempted) {
            return pollVo
        }

        var count = 0
        pollVo.optionCounts.entries.forEach {
            count += it.value
        }

        pollVo.options.forEach {
            it.isSelected = pollVo.selectedOption.contains(it.option_id)
            it.isAttempted = pollVo.attempted
            it.showResults = pollVo.showResults
            // !! throws if a non-empty map lacks an option's id, since zero-filling only happens
            // when the map was entirely empty.
            val optionCount = pollVo.optionCounts[it.option_id]!!
            it.count = optionCount
            // Example: counts {1: 3, 2: 5} give every option a totalCount of 8.
            it.totalCount = count
        }
        // Returns the same instance it was given, now mutated.
        return pollVo
    }

    override fun updateContentState(contentVo: PollVo, loId: String, entityId: String, attemptNumber: Int) {
        contentDataRepository.savePoll(contentVo, loId, entityId, attemptNumber)
    }
}
