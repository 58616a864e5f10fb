/*
 * Shows a labelling quiz question and its options in a two-column list, with one set of adapters
 * for assessments and another for practice. Setup happens in two stages: onBindingReady registers
 * the adapters for the current entity type and builds the list adapter, then startContent observes
 * the question data and wires the click streams. Each new LabelVo from viewerViewModel fills the
 * question text and list. Option taps, the visit-later toggle and the reset button are forwarded
 * to viewerViewModel. Tapping an image option opens it in SupportedDocumentActivity.
 */
package com.caltavik.android.modules.content.quiz.label

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.jakewharton.rxbinding3.view.clicks
import com.caltavik.android.databinding.QuizLabelBinding
import com.caltavik.android.database.enums.EntityType
import com.caltavik.android.modules.content.detail.fragment.supporteddocument.SupportedDocumentActivity
import com.caltavik.android.modules.content.quiz.QuizView
import com.caltavik.android.modules.content.quiz.adapter.CorrectMatchLabelAdapter
import com.caltavik.android.modules.content.quiz.adapter.image.ImageLabelAdapter
import com.caltavik.android.modules.content.quiz.adapter.text.TextLabelAdapter
import com.caltavik.android.modules.content.quiz.label.image.CorrectImageAdapter
import com.caltavik.android.modules.content.quiz.label.image.ImageOptionAdapter
import com.caltavik.android.modules.content.quiz.label.image.LabelListener
import com.caltavik.android.modules.content.quiz.label.text.CorrectTextAdapter
import com.caltavik.android.modules.content.quiz.label.text.TextOptionAdapter
import com.caltavik.android.vos.content.learningobjects.LearningObjectDetailVo
import com.caltavik.android.vos.content.learningobjects.SupportedDocumentVo
import com.caltavik.android.vos.content.quiz.label.LabelItem
import com.caltavik.android.vos.content.quiz.label.LabelOptionType
import com.caltavik.android.vos.content.quiz.label.LabelVo
import com.caltavik.android.widgets.FlowTextView
import com.caltavik.android.widgets.adapter.AdapterDelegatesManager
import com.caltavik.android.widgets.adapter.DelegationAdapter
import com.caltavik.android.core.support.ResourceProvider
import com.caltavik.android.util.handleThrowable
import com.splunk.android.R
import java.util.concurrent.TimeUnit

/**
 * Quiz view for label questions, built with the learning object and a ViewModel factory.
 */
@SuppressLint("ViewConstructor")
class LabelView(
    context: Context,
    learningObjectVo: LearningObjectDetailVo,
    viewModelFactory: ViewModelProvider.Factory
) :
    QuizView<LabelViewModel, QuizLabelBinding>(context, learningObjectVo, viewModelFactory) {

    /**
     * Delegation adapter behind optionsRV, created in onBindingReady only after every delegate has
     * been registered on its manager.
     */
    private lateinit var itemizedPagedRecyclerAdapter: LabelItemAdapter

    /**
     * Practice-only presenters; they stay uninitialized when the entity type is ASSESSMENT.
     */
    private lateinit var imageOptionsAdapterPresenter: ImageOptionAdapter
    private lateinit var imageOptionsCorrectAdapterPresenter: CorrectImageAdapter
    /**
     * Assessment-only presenters; they stay uninitialized in practice mode.
     */
    private lateinit var imageOptionsAdapterPresenterAssessment: ImageLabelAdapter

    private lateinit var optionsAdapterPresenterAssessment: TextLabelAdapter
    private lateinit var correctMatchPresenterAssessment: CorrectMatchLabelAdapter

    /**
     * Its clickSubject, like that of imageOptionsAdapterPresenter, is read only in
     * subscribeOptionClicks, which runs only outside assessments.
     */
    private lateinit var optionsAdapterPresenter: TextOptionAdapter
    private lateinit var optionsCorrectAdapterPresenter: CorrectTextAdapter

    override fun getLayout(): Int = R.layout.label_view

    override fun onBindingReady() {
        super.onBindingReady()
        val delegatesManager: AdapterDelegatesManager<String, LabelItem> =
            AdapterDelegatesManager()
        val resourceProvider: ResourceProvider = ResourceProvider(context)
        // Delegates must be added before LabelItemAdapter is built on the same manager, so this
        // call comes first.
        setupOptionAdapters(resourceProvider, delegatesManager)
        itemizedPagedRecyclerAdapter = LabelItemAdapter(delegatesManager)
    }

    override fun startContent() {
        bindAssessmentFlag()
        // Clears the visit-later flag before any new content is shown.
        viewerViewModel.updateVisitLater(false)
        // Only practice mode creates the text and image option presenters, so their click subjects
        // exist only when this check passes.
        if (viewModel.entityType != EntityType.ASSESSMENT) {
            subscribeOptionClicks()
        }
        viewerViewModel.updateContentObject(content)

        viewerViewModel.labelVoData.observe(
            context as LifecycleOwner,
            object : Observer<LabelVo?> {
                // A null value still clears the bound label and refreshes the question text, but
                // the list keeps whatever items it already shows.
                override fun onChanged(labelVo: LabelVo?) {
                    binding?.label = labelVo
                    refreshQuestion()
                    if (labelVo != null) {
                        bindQuestionText(labelVo.quesText)
                        showItems(labelVo.labelItems)
                    }
                }
            }
        )

        // With a safe call, none of these subscriptions is created when disposable is null,
        // because the arguments are not evaluated.
        disposable?.addAll(
            binding.optionsRV.itemClickObserver
                .throttleFirst(100, TimeUnit.MILLISECONDS)
                .subscribe { e ->
                    val option: LabelItem =
                        itemizedPagedRecyclerAdapter.getItemAt(e.position) as LabelItem
                    timber.log.Timber.e(
                        "ASSESSMENT LabelView OPTION CLICKED %s %s",
                        "OptionId: " + option.optionId +
                            " \n LOiD: " +
                            viewerViewModel.labelVoData.value?.id,
                        "Source: " + viewerViewModel.entityType
                    )
                    viewerViewModel.onItemClicked(e.position, option)
                },
            binding.visitLaterBtn.clicks()
                .observeOn(io.reactivex.schedulers.Schedulers.io())
                .flatMap {
                    // A failed toggle is reported and then turned into an empty stream, so the
                    // click subscription stays alive for later taps.
                    viewerViewModel.toggleVisitLater()
                        .doOnError(::handleThrowable)
                        .onErrorResumeNext(io.reactivex.Observable.empty())
                }
                .subscribe(
                    {
                        timber.log.Timber.e(
                            "ASSESSMENT LabelView updateVisitLater:: %s %s %s",
                            "STOP",
                            "LOiD: " +
                                viewerViewModel.labelVoData.value?.id +
                                " \n EntityId: " +
                                viewerViewModel.labelVoData.value?.entityId +
                                " \n allAttempts: " +
                                viewerViewModel.labelVoData.value?.allAttempts +
                                "\n correctAttempts: " +
                                viewerViewModel.labelVoData.value?.correctAttempts +
                                " \n wrongAttempts: " +
                                viewerViewModel.labelVoData.value?.wrongAttempts +
                                " \n visited: " +
                                viewerViewModel.labelVoData.value?.visited,
                            "Source: " + viewerViewModel.entityType
                        )
                        timber.log.Timber.i("visit later updated")
                    },
                    ::handleThrowable
                ),
            binding.resetButton.clicks().subscribe(
                {
                    // The reset button submits the question as skipped.
                    viewerViewModel.submitSkip()
                },
                ::handleThrowable
            )
        )
    }

    private fun subscribeOptionClicks() {
        disposable?.addAll(
            optionsAdapterPresenter.clickSubject.subscribe {
                viewModel.resetItem(
                    it.second
                )
            },
            imageOptionsAdapterPresenter.clickSubject.subscribe {
                viewModel.resetItem(
                    it.second
                )
            }
        )
    }

    private fun bindAssessmentFlag() {
        // The border is shown only for assessments.
        binding.showBorder = viewModel.entityType == EntityType.ASSESSMENT
    }

    override val viewModel: LabelViewModel
        get() {
            val context: Context = context
            return ViewModelProvider(context as FragmentActivity, viewModelFactory).get(LabelViewModel::class.java)
        }

    /**
     * Read from binding while the object is being built.
     */
    override var questionFlowTextParent: FlowTextView = binding.questionFlowText

    private fun openSupportedDocument(mediaId: String?) {
        // Wraps the single media id into a one-item document list and hides the bottom bar of the
        // opened screen.
        val vo: SupportedDocumentVo = SupportedDocumentVo.fromImageId(mediaId)
        val intent: Intent = Intent(context, SupportedDocumentActivity::class.java)
        val args: Bundle = Bundle()
        args.putParcelableArrayList(
            "com.caltavik:ARGS:SupportedDocument:LIST",
            arrayListOf(vo)
        )
        args.putBoolean(
            "com.caltavik:ARGS:SupportedDocument:SHOW_BOTTOM_BAR",
            false
        )
        intent.putExtras(args)
        val context: Context = context
        // The context is the hosting activity, as the ViewModel getter also requires, so no
        // new-task flag is set.
        context.startActivity(intent)
    }

    private fun setupOptionAdapters(
        resourceProvider: ResourceProvider,
        delegatesManager: AdapterDelegatesManager<String, LabelItem>
    ) {
        // Chooses the adapter set and layout manager once, when the binding is ready; a later
        // change of entity type is not reflected.
        if (viewModel.entityType == EntityType.ASSESSMENT) { // ASSESSMENT
            setupAssessmentAdapters(resourceProvider, delegatesManager)
        } else { // PRACTICE
            setupPracticeAdapters(resourceProvider, delegatesManager)
        }
    }

    private fun setupAssessmentAdapters(
        resourceProvider: ResourceProvider,
        delegatesManager: AdapterDelegatesManager<String, LabelItem>
    ) {
        val params: ViewGroup.MarginLayoutParams =
            binding.nestedLayout.getLayoutParams() as ViewGroup.MarginLayoutParams
        // Assessments reserve margin_50 below the nested layout, while practice resets it to 0.
        // requestLayout makes the new margin take effect.
        params.bottomMargin = binding.nestedLayout.getResources().getDimension(
            R.dimen.margin_50
        ).toInt()
        binding.nestedLayout.requestLayout()

        optionsAdapterPresenterAssessment = TextLabelAdapter(resourceProvider)
        imageOptionsAdapterPresenterAssessment =
            ImageLabelAdapter(
                resourceProvider,
                object : LabelListener {
                    override fun onLabelSelected(mediaId: String) {
                        openSupportedDocument(mediaId)
                    }
                }
            )
        correctMatchPresenterAssessment = CorrectMatchLabelAdapter(resourceProvider)

        val layoutManager: GridLayoutManager = GridLayoutManager(context, 2)
        // CORRECT_MATCH items span both columns and every other item takes one. For items text,
        // image, correct match, the first two share a row and the match fills the next row.
        layoutManager.spanSizeLookup =
            object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // The cast is to a nullable type, so an item that is not found counts as a
                    // single column.
                    val item = (itemizedPagedRecyclerAdapter.getItemAt(position) as LabelItem?)
                    return if (item?.type ==
                        LabelOptionType.CORRECT_MATCH
                    ) {
                        2
                    } // Full row
                    else {
                        1
                    } // Single column
                }
            }
        binding.optionsRV.layoutManager = layoutManager
        // Each delegate gets the next free view type, so the order of these calls fixes the view
        // type numbers.
        delegatesManager.addDelegateAtFreeViewType(optionsAdapterPresenterAssessment)
        delegatesManager.addDelegateAtFreeViewType(imageOptionsAdapterPresenterAssessment)
        delegatesManager.addDelegateAtFreeViewType(correctMatchPresenterAssessment)
    }

    private fun setupPracticeAdapters(
        resourceProvider: ResourceProvider,
        delegatesManager: AdapterDelegatesManager<String, LabelItem>
    ) {
        val params: ViewGroup.MarginLayoutParams =
            binding.nestedLayout.getLayoutParams() as ViewGroup.MarginLayoutParams
        params.bottomMargin = 0
        binding.nestedLayout.requestLayout()

        optionsAdapterPresenter = TextOptionAdapter(resourceProvider)
        optionsCorrectAdapterPresenter = CorrectTextAdapter(resourceProvider)

        imageOptionsAdapterPresenter =
            ImageOptionAdapter(
                resourceProvider,
                object : LabelListener {
                    override fun onLabelSelected(mediaId: String) {
                        openSupportedDocument(mediaId)
                    }
                }
            )
        imageOptionsCorrectAdapterPresenter =
            CorrectImageAdapter(
                resourceProvider,
                object : LabelListener {
                    override fun onLabelSelected(mediaId: String) {
                        openSupportedDocument(mediaId)
                    }
                }
            )

        // Practice items sit in two vertical staggered columns, so cells of different heights do
        // not line up in rows as in the assessment grid.
        val staggeredGridLayoutManager: StaggeredGridLayoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.optionsRV.layoutManager = staggeredGridLayoutManager

        delegatesManager.addDelegateAtFreeViewType(optionsAdapterPresenter)
        delegatesManager.addDelegateAtFreeViewType(optionsCorrectAdapterPresenter)
        delegatesManager.addDelegateAtFreeViewType(imageOptionsAdapterPresenter)
        delegatesManager.addDelegateAtFreeViewType(imageOptionsCorrectAdapterPresenter)
    }

    private fun refreshQuestion() {
        // Reads the question text from the ViewModel, not from the LabelVo just received.
        binding.labelText = viewModel.questionText.get() as String?
    }

    private fun showItems(items: List<LabelItem>?) {
        // A null or empty list returns early, leaving the adapter and any earlier items on screen.
        if (items == null || items.isEmpty()) {
            return
        }
        val adapter: DelegationAdapter<String, LabelItem> = itemizedPagedRecyclerAdapter
        // The adapter is attached here rather than in setup, so the list has no adapter until the
        // first non-empty item list arrives.
        binding.optionsRV.setAdapter(adapter)
        adapter.setItemsWithoutDiff(items)
    }

    override fun onExit(isQuizAssessment: Boolean) {
        super.onExit(isQuizAssessment)
        // The ViewModel is cleared after the base exit handling has run.
        viewModel.clear()
    }
}
