/*
 * Shows a single poll inside the quiz flow: a question, a list of options whose rows come from two
 * delegates, and an optional submit button. startContent loads the poll once, listens for option
 * taps and subscribes to poll updates from the view model. Each loaded or updated poll goes
 * through bindPoll, which fills per-option fields and replaces the list items. A tap either
 * enables the submit button or submits right away, and submitVote hands a PollAnswer to the view
 * model, whose observePoll stream drives later bindPoll calls. onBindingReady must run before
 * startContent, since the adapter and selector are created there.
 */
package com.caltavik.android.modules.content.quiz.poll

import android.annotation.SuppressLint
import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.caltavik.android.core.rx.applyIOMainSchedulers
import com.caltavik.android.database.enums.LearningObjectState
import com.caltavik.android.databinding.PollViewBinding
import com.caltavik.android.modules.content.base.ContentEvent
import com.caltavik.android.modules.content.base.ContentViewConfig
import com.caltavik.android.modules.content.quiz.QuizView
import com.caltavik.android.analytics.events.QuizEventLogger
import com.caltavik.android.vos.content.learningobjects.LearningObjectDetailVo
import com.caltavik.android.vos.content.quiz.QuizOptionsVo
import com.caltavik.android.vos.content.quiz.poll.PollVo
import com.caltavik.android.widgets.FlowTextView
import com.caltavik.android.widgets.adapter.AdapterDelegatesManager
import com.caltavik.android.widgets.adapter.ItemizedPagedRecyclerAdapter
import com.caltavik.android.widgets.adapter.selection.ItemSelector
import com.caltavik.android.widgets.adapter.selection.RecyclerItemSelector
import io.reactivex.android.schedulers.AndroidSchedulers
import com.splunk.android.R

@SuppressLint("ViewConstructor")
class PollView(context: Context,
               learningObjectVo: LearningObjectDetailVo,
               viewModelFactory: ViewModelProvider.Factory) : QuizView<PollViewModel, PollViewBinding>(context, learningObjectVo,
        viewModelFactory) {
    lateinit var pollVo: PollVo
    lateinit var itemizedPagedRecyclerAdapter: ItemizedPagedRecyclerAdapter<String, QuizOptionsVo>
    override var questionFlowTextParent: FlowTextView = binding.pollQuestionTextView

    override fun getLayout(): Int
        = R.layout.poll_view

    /**
     * Each access builds a provider scoped to the hosting activity, which returns the same stored
     * PollViewModel every time; the context must be a FragmentActivity or the cast throws.
     */
    override val viewModel
        get() = ViewModelProvider(context as FragmentActivity, viewModelFactory).get(PollViewModel::class.java)


    lateinit var itemSelector: ItemSelector<String, QuizOptionsVo>

    override fun onBindingReady() {
        setupRecyclerView()

        binding.pollSubmitButton.setOnClickListener {
            // first() throws on an empty selection. The button is only visible in confirm mode and
            // is enabled from onOptionSelected when the tapped option is selected.
            val vo = itemSelector.selectedItems.toList().first()
            submitVote(vo, content as LearningObjectDetailVo)
        }
    }

    private fun bindPoll(updatedPollVo: PollVo) {
        // Selection is reset on every bind, so a rebuilt list starts with nothing picked.
        clearItemSelection()
        // Assigned before hasSelectedOption, which reads this field rather than the argument.
        this.pollVo = updatedPollVo
        bindQuestionText(updatedPollVo.quesText)
        // Total votes across all options, used as every option's totalCount; for example, counts
        // {1: 3, 2: 5} give 8.
        var attemptedCount = 0
        updatedPollVo.optionCounts.values.forEach {
            attemptedCount += it
        }

        // In confirm mode the button starts disabled and waits for a selection; otherwise it is
        // removed from the layout and taps submit directly.
        if (updatedPollVo.pollConfirmBeforeSubmit) {
            binding.pollSubmitButton.visibility = VISIBLE
            binding.pollSubmitButton.isEnabled = false
        } else {
            binding.pollSubmitButton.visibility = GONE
        }

        val hasSelectedOption = hasSelectedOption()
        // map mutates and returns the same option objects, so the list handed to the adapter
        // shares them with updatedPollVo.options.
        val optionsToTake = updatedPollVo.options.map { v ->
            v.totalCount = attemptedCount
            v.isAttempted = true
            // With results on, every option is flagged attempted as soon as any option was chosen,
            // so all rows switch to the vote layout together. With results off, only the chosen
            // option is flagged, and PollListAdapter.matches stays false because showResults is
            // false.
            if (updatedPollVo.showResults) {
                v.isAttempted = hasSelectedOption
            } else {
                v.isAttempted = updatedPollVo.selectedOption.contains(v.option_id)
            }

            // Count is read from optionCounts keyed by the option's id. A missing key
            // yields 0.
            updatedPollVo.options.forEachIndexed { index: Int, quizOptionsVo: QuizOptionsVo ->
                if (v == quizOptionsVo) {
                    v.count = updatedPollVo.optionCounts[quizOptionsVo.option_id] ?: 0
                }
            }
            // isSelected drives the semibold percentage font and the selected tint in
            // PollListAdapter.
            v.isSelected = updatedPollVo.selectedOption.contains(v.option_id)
            v.showResults = updatedPollVo.showResults

            return@map v
        }

        itemizedPagedRecyclerAdapter.setItems(optionsToTake)
    }

    private fun hasSelectedOption(): Boolean {
        return pollVo.options.filter {
            pollVo.selectedOption.contains(it.option_id)
        }.isNotEmpty()
    }

    override fun startContent() {
        // Nothing is subscribed when disposable is null.
        disposable?.let { disposable ->

            disposable.addAll(
                    viewerViewModel.fetchVo(content.contentId)
                            .applyIOMainSchedulers()
                            .subscribe({ pollVoFetched ->
                                bindQuestionText(pollVoFetched.quesText)
                                logPollQuestion(pollVoFetched)
                                publishPollEvent(pollVoFetched)
                                // bindPoll binds the question text again and sets pollVo, which
                                // the click filter below reads.
                                bindPoll(pollVoFetched)
                            }) {
                                // Any load failure leaves the content via onExit(false).
                                onExit(false)
                            },

                    binding.pollRecyclerView.itemClickObserver.filter {
                        // Taps are ignored once the poll is completed or already attempted. This
                        // reads pollVo, which is only set by bindPoll, so a poll must have been
                        // bound before a tap arrives.
                        pollVo.state != LearningObjectState.COMPLETED && !pollVo.attempted
                    }
                            .filter { itemSelector.onItemClick(it) }
                            .map { itemizedPagedRecyclerAdapter.getItemAt(it.position)!! as QuizOptionsVo }
                            .subscribe { onOptionSelected(it) },

                    viewerViewModel.observePoll(content).distinctUntilChanged().
                            observeOn(AndroidSchedulers.mainThread()).
                            subscribe {
                                // distinctUntilChanged skips a poll equal to the previous one.
                                // Each new one refreshes the config event, recomputes option
                                // fields in the view model, then rebinds.
                                publishPollEvent(it.item)
                                viewerViewModel.setValuesInOptions(it.item)
                                bindPoll(it.item)
                            })
        }
    }

    private fun logPollQuestion(pollVo: PollVo) {
        // Returns without logging when content is not a LearningObjectDetailVo; publishPollEvent
        // and the submit paths cast directly instead.
        val learningObject = content as? LearningObjectDetailVo ?: return
        QuizEventLogger.logQuizViewed(viewerViewModel.contentDataProvider,
                learningObject,
                "0",
                pollVo.quesText)
    }

    private fun publishPollEvent(pollVo: PollVo) {
        // The poll uses its own button or submits on tap.
        viewerViewModel.eventEmitter.emit(ContentEvent.Config(ContentViewConfig
                .fromQuiz(content as LearningObjectDetailVo, pollVo)))
    }

    private fun onOptionSelected(vo: QuizOptionsVo) {

        if (pollVo.pollConfirmBeforeSubmit) {
            // The button follows the tapped option's isSelected flag, so it is disabled again
            // whenever that flag is false.
            binding.pollSubmitButton.isEnabled = vo.isSelected
        } else {
            // Without confirmation, the tapped option is sent immediately.
            submitVote(vo, content as LearningObjectDetailVo)
        }

    }

    private fun clearItemSelection() {
        itemSelector.clearSelection()
    }

    private fun submitVote(vo: QuizOptionsVo, learningObject: LearningObjectDetailVo) {

        // The answer always carries exactly one selected id, the tapped option's.
        val selected = arrayListOf(vo.option_id)

        // updateVote only emits the answer into the view model's pollUpdater; observePoll,
        // subscribed in startContent, is built on that same pollUpdater.
        viewerViewModel.updateVote(PollAnswer(learningObject.entityId,
                learningObject.id,
                vo.option_id,
                selected))

    }

    private fun setupRecyclerView() {
        var delegateAdapter = AdapterDelegatesManager<String, QuizOptionsVo>()
        // Both delegates are registered on one manager; PollListAdapter claims options whose
        // showResults and isAttempted are both true.
        delegateAdapter.addDelegate(PollOptionsAdapter())
        delegateAdapter.addDelegate(PollListAdapter())
        itemizedPagedRecyclerAdapter = ItemizedPagedRecyclerAdapter(delegateAdapter)

        with(binding.pollRecyclerView) {
            adapter = itemizedPagedRecyclerAdapter
            layoutManager = LinearLayoutManager(this@PollView.context)
            // getDimension returns pixels as a float, truncated here to whole pixels.
            addItemDecoration(ItemSpacingDecoration(this@PollView.resources.getDimension(R.dimen.margin_10).toInt()))
        }

        // The selector wraps the same adapter, and its onItemClick decides which taps pass the
        // filter in startContent.
        itemSelector = RecyclerItemSelector(itemizedPagedRecyclerAdapter).apply {
            enableSelection()
        }
    }

}
