/*
 * Shows a multiple-choice quiz question with a list of options, and sends option taps and
 * visit-later taps to a shared viewer view model. startContent sets the assessment flag, resets
 * scoring, passes the content to viewerViewModel and observes its model LiveData. Each MCVO it
 * emits rebinds the question text and rebuilds the options adapter and layout manager. Option
 * clicks are matched to adapter items by position, and both click streams are added to the
 * inherited disposable. onExit clears the activity-scoped MCViewModel.
 */
package com.caltavik.android.modules.content.quiz.multiplechoice

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.jakewharton.rxbinding3.view.clicks
import com.caltavik.android.database.enums.EntityType
import com.caltavik.android.databinding.MultipleChoiceBinding
import com.caltavik.android.modules.content.detail.fragment.supporteddocument.SupportedDocumentActivity
import com.caltavik.android.modules.content.quiz.QuizView
import com.caltavik.android.modules.content.quiz.label.image.LabelListener
import com.caltavik.android.util.handleThrowable
import com.caltavik.android.vos.RecyclerRowItem
import com.caltavik.android.vos.content.learningobjects.LearningObjectDetailVo
import com.caltavik.android.vos.content.learningobjects.SupportedDocumentVo
import com.caltavik.android.vos.content.quiz.multiplechoice.MCOptionVO
import com.caltavik.android.vos.content.quiz.multiplechoice.MCVO
import com.caltavik.android.vos.content.quiz.multiplechoice.mci.MCIOptionVO
import com.caltavik.android.vos.content.quiz.multiplechoice.mcq.MCQOptionVO
import com.caltavik.android.vos.content.quiz.multiplechoice.mcq.MCQVO
import com.caltavik.android.widgets.FlowTextView
import com.caltavik.android.widgets.adapter.AdapterDelegatesManager
import com.caltavik.android.widgets.adapter.DelegationAdapter
import com.splunk.android.R
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

@SuppressLint("ViewConstructor")
class MCView(
    context: Context,
    learningObjectVo: LearningObjectDetailVo,
    viewModelFactory: ViewModelProvider.Factory
) :
    QuizView<MCViewModel, MultipleChoiceBinding>(context, learningObjectVo, viewModelFactory) {

    /**
     * Assigned only in setupOptions, so a model must be bound before any option click is mapped to
     * an item.
     */
    private lateinit var itemizedPagedRecyclerAdapter: DelegationAdapter<String, MCOptionVO>

    override var questionFlowTextParent: FlowTextView

    init {
        this.questionFlowTextParent = binding.questionFlowText
    }

    /**
     * Each read builds a new provider scoped to the hosting activity, so the context must be a
     * FragmentActivity; get returns the same MCViewModel for that activity on every read.
     */
    override val viewModel: MCViewModel get() {
        return ViewModelProvider(context as FragmentActivity, viewModelFactory).get(MCViewModel::class.java)
    }

    override fun getLayout(): Int
        = R.layout.mci_view

    override fun onExit(isExit: Boolean) {
        super.onExit(isExit)
        // Runs after the base exit handling, so the base class still sees the view model's state
        // before it is cleared.
        viewModel.clear()
    }

    override fun startContent() {
        Timber.tag("Assessment").d("View created for loid  " + getContent().contentId + " " + this)
        updateAssessmentFlag()
        viewerViewModel.setScoringDoneFlag(false)
        viewerViewModel.updateContentObject(getContent())
        // The context must also be a LifecycleOwner; null emissions are ignored, and each non-null
        // model rebinds the whole question.
        viewerViewModel.getModelLiveData().observe(context as LifecycleOwner, Observer { mcvo: MCVO? -> mcvo?.let { bindQuestion(mcvo) } })

        disposable?.addAll(
            binding.optionsRV.itemClickObserver
                .map { clickEvent -> itemizedPagedRecyclerAdapter.getItemAt(clickEvent.position) as MCOptionVO }
                .switchMap { mcOptionVo: MCOptionVO ->
                    Timber.d(
                        "ASSESSMENT MCView OPTION CLICKED::  %s %s",
                        "OptionId: ${mcOptionVo.optionId} \n LOiD: ${mcOptionVo.learningObjectId}",
                        "Source: " + viewerViewModel.entityType
                    )
                    // Inside switchMap, a newer tap disposes the update stream of the previous
                    // tap, so only the latest selection's update keeps running.
                    viewerViewModel.observeOptionUpdate(mcOptionVo)
                }.subscribe(),
            binding.visitLaterBtn.clicks()
                .observeOn(Schedulers.io())
                .flatMap { _ ->
                    viewerViewModel.toggleVisitLater()
                        .doOnError(::handleThrowable)
                        .onErrorResumeNext(io.reactivex.Observable.empty())
                }.subscribe({
                    // Reads the LiveData's current value from the io thread; it is used only for
                    // logging.
                    val mcvo = viewerViewModel.getModelLiveData().value
                    if (mcvo != null) {
                        Timber.d("ASSESSMENT TextAnswer updateVisitLater:: STOP LOiD: %s \n EntityId: %s \n allAttempts: %s \n correctAttempts: %s \n wrongAttempts: %s \n visited: %s Source: %s",
                            mcvo.id, viewerViewModel.getModelLiveData().value?.entityId, mcvo.allAttempts, viewerViewModel.getModelLiveData().value?.correctAttempts,
                            mcvo.wrongAttempts, viewerViewModel.getModelLiveData().value?.visited, viewerViewModel.entityType)
                    }
                    Timber.d(("visit later updated"))
                }, ::handleThrowable)
        )
    }

    override fun onBindingReady() {}

    private fun updateAssessmentFlag() {
        // Only the ASSESSMENT entity type sets the flagged binding to true; every other type sets
        // it to false.
        val isAssessment = if (viewModel.entityType === EntityType.ASSESSMENT)
            true else false
        binding.flagged = isAssessment
    }

    private fun onMediaClick(mediaId: String) {
        // Opens the tapped image as a one-item document list with the bottom bar hidden.
        val supportedDocumentVo = SupportedDocumentVo.fromImageId(mediaId)
        val intent = Intent(context, SupportedDocumentActivity::class.java)
        val extras = Bundle()
        extras.putParcelableArrayList(
            "com.caltavik:ARGS:SupportedDocument:LIST",
            ArrayList(listOf(supportedDocumentVo))
        )
        extras.putBoolean("com.caltavik:ARGS:SupportedDocument:SHOW_BOTTOM_BAR", false)
        intent.putExtras(extras)
        context.startActivity(intent)
    }

    /**
     * Rebuilds the adapter on every model emission, and the delegate predicates capture this
     * model's option count. For example, four MCI options use the small layout in two columns,
     * while two MCI options use the large layout in one column.
     */
    private fun setupOptions(control: MCVO) {
        val options = control.options
        val manager: RecyclerView.LayoutManager
        itemizedPagedRecyclerAdapter = DelegationAdapter(
            AdapterDelegatesManager<String, MCOptionVO>().apply {
                // MCI OPTION SMALL WHEN MORE THAN TWO OPTIONS
                addDelegateAtFreeViewType(MCOptionItemAdapter({ item -> item is MCIOptionVO && options.size > 2 }, R.layout.mci_options_small, object : LabelListener {
                    override fun onLabelSelected(mediaId: String) {
                        onMediaClick(mediaId)
                    }
                }))

                // MCI OPTION FULL
                addDelegateAtFreeViewType(MCOptionItemAdapter({ item -> item is MCIOptionVO && options.size <= 2 }, R.layout.mci_option_large, object : LabelListener {
                    override fun onLabelSelected(mediaId: String) {
                        onMediaClick(mediaId)
                    }
                }))

                // MCQ OPTION
                addDelegateAtFreeViewType(MCOptionItemAdapter({ item -> item is MCQOptionVO }, R.layout.mcq_option, McqNoOpListener()))
            }
        )

        // MCQ questions always use one column, whatever their option count; other models switch to
        // two columns above two options.
        if (options.size > 2 && control !is MCQVO) {
            manager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            binding.optionsRV.layoutManager = manager
        } else {
            manager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
            binding.optionsRV.layoutManager = manager
        }

        binding.optionsRV.adapter = itemizedPagedRecyclerAdapter
        itemizedPagedRecyclerAdapter.setItemsWithoutDiff(options)
    }

    private fun bindQuestion(control: MCVO) {
        // The model is set on the binding before the options are rebuilt, so the layout's bound
        // fields refer to the same question as the new adapter.
        binding.mcvo = control
        bindQuestionText(control.quesText)
        setupOptions(control)
    }


    /**
     * Used for MCQ options, whose label taps open nothing.
     */
    class McqNoOpListener : LabelListener{
        override fun onLabelSelected(mediaId: String) {

        }

    }
}
