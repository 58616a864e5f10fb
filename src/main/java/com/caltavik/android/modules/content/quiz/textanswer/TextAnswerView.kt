/*
 * Shows a free-text quiz question in which the learner types an answer, submits it and, in
 * assessment mode, can edit or cancel an earlier answer. startContent resets the field, hands the
 * content to the view model and observes its TextAnswerVO LiveData. Each emitted value goes
 * through bindAnswer, which fills the binding and the attempts list, then calls applyActionState
 * to pick the layout for the current ActionState. Clicks and validation errors are Rx
 * subscriptions gathered in the inherited disposable. setupAnswerView must run, through
 * onBindingReady, before any state is applied, because it saves the key listener that later
 * re-enables typing.
 */
package com.caltavik.android.modules.content.quiz.textanswer

import android.annotation.SuppressLint
import android.app.Activity
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.KeyListener
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.jakewharton.rxbinding3.view.clicks
import com.caltavik.android.databinding.TextAnswerQuizBinding
import com.caltavik.android.database.enums.EntityType
import com.caltavik.android.modules.content.quiz.QuizView
import com.caltavik.android.util.enableScrollingInEditText
import com.caltavik.android.util.hideKeyboard
import com.caltavik.android.util.hideKeyboardFromView
import com.caltavik.android.vos.content.learningobjects.LearningObjectDetailVo
import com.caltavik.android.vos.content.quiz.TextAnswerAttempVO
import com.caltavik.android.vos.content.quiz.TextAnswerVO
import com.caltavik.android.widgets.FlowTextView
import com.caltavik.android.widgets.adapter.AdapterDelegatesManager
import com.caltavik.android.widgets.adapter.DelegationAdapter
import com.splunk.android.R
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

/**
 * Quiz view for one text-answer learning object, built on QuizView with the text_answer layout and
 * TextAnswerViewModel.
 */
@SuppressLint("ViewConstructor")
class TextAnswerView(
    activity: AppCompatActivity,
    learningObjectDetailVo: LearningObjectDetailVo,
    viewModelFactory: ViewModelProvider.Factory
) : QuizView<TextAnswerViewModel, TextAnswerQuizBinding>(activity, learningObjectDetailVo, viewModelFactory) {

    /**
     * Lists the earlier attempts as strings. It is assigned in setupAnswerView, and bindAnswer
     * replaces its items.
     */
    private lateinit var itemizedPagedRecyclerAdapter: DelegationAdapter<String, TextAnswerAttempVO>

    override var questionFlowTextParent: FlowTextView = binding.questionFlowText
    /**
     * The answer field's original key listener, saved in setupAnswerView. Read-only states set the
     * field's listener to null, and makeAnswerEditable puts this one back. If this is still null,
     * the field stays non-typable.
     */
    private var answerKeyListener: KeyListener? = null

    override fun getLayout(): Int {
        return R.layout.text_answer
    }

    /**
     * Each access builds a provider on the hosting activity. The library hands back the same
     * activity-scoped instance, so every call sees the same state.
     */
    override val viewModel: TextAnswerViewModel get() {
        return ViewModelProvider(context as FragmentActivity, viewModelFactory).get(TextAnswerViewModel::class.java)
    }

    /**
     * Setup happens here, once the binding exists, so the key listener is saved before
     * startContent can apply any state.
     */
    override fun onBindingReady() {
        super.onBindingReady()
        isSaveEnabled = true
        setupAnswerView()
    }

    private fun makeAnswerEditable() {
        binding.answerView.isEnabled = true
        binding.answerView.keyListener = answerKeyListener
        binding.answerView.isCursorVisible = true
    }

    /**
     * The field stays enabled, but with no key listener and no cursor it only shows the text and
     * can't be typed into.
     */
    private fun makeAnswerReadOnly() {
        binding.answerView.isEnabled = true
        binding.answerView.keyListener = null
        binding.answerView.isCursorVisible = false
    }

    private fun updateAssessmentMode() {
        // The required flag is set only for the ASSESSMENT entity type.
        binding.isRequired = viewModel.entityType == EntityType.ASSESSMENT
    }

    private fun setupAnswerView() {
        // Kept so that editing can be turned back on after the field was made read-only
        answerKeyListener = binding.answerView.keyListener
        binding.textAnswerAttemptRV.layoutManager = LinearLayoutManager(context)

        val delegatesManager = AdapterDelegatesManager<String, TextAnswerAttempVO>()
        delegatesManager.addDelegateAtFreeViewType(TextAnswerAdapter())
        itemizedPagedRecyclerAdapter = DelegationAdapter(delegatesManager)

        binding.textAnswerAttemptRV.adapter = itemizedPagedRecyclerAdapter
        // The watcher copies every change into binding.answerText and enables only the submit
        // button for the current state. For example, clearing the field to "" disables submitEdit
        // during SUBMIT_EDIT_ASSESSMENT, and otherwise disables submitView.
        binding.answerView.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable) {
                // no operation required
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
                // no operation required
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                binding.answerText = s.toString()
                if (viewModel.modelState?.viewState == TextAnswerViewModel.ActionState.SUBMIT_EDIT_ASSESSMENT) {
                    binding.submitEdit.isEnabled = !TextUtils.isEmpty(s)
                } else {
                    binding.submitView.isEnabled = !TextUtils.isEmpty(s)
                }
            }
        })

        enableScrollingInEditText(binding.answerView)
    }

    private fun showSubmitEditAssessmentState() {
        binding.textAnswerAttemptRV.visibility = View.GONE
        binding.submitView.visibility = View.GONE
        binding.correctAnswer.visibility = View.GONE
        binding.editView.visibility = View.GONE
        binding.editFlowBtns.visibility = View.VISIBLE
        makeAnswerEditable()

        // Submitting an edit starts enabled only when the text differs from the last attempt. With
        // last attempt "cat" and field text "cat", it starts disabled. Later typing re-enables it
        // based only on whether the field is empty.
        binding.submitEdit.isEnabled = viewModel.currentVo?.lastAttempt != binding.answerText
        binding.cancelEdit.isEnabled = true
        binding.textAnswer = viewModel.currentVo
        if (context != null) {
            hideKeyboard(context, context as Activity)
        }
    }

    private fun showEditAssessmentState() {
        binding.textAnswerAttemptRV.visibility = View.GONE
        binding.editFlowBtns.visibility = View.GONE
        binding.correctAnswer.visibility = View.GONE
        binding.submitView.visibility = View.GONE
        binding.editView.visibility = View.VISIBLE
        binding.answerView.requestFocus()
        binding.answerView.isEnabled = true
        // The field is focused and enabled but can't be typed into until the learner presses edit.
        binding.answerView.keyListener = null
        if (context != null) {
            hideKeyboard(context, context as Activity)
        }
    }

    private fun showCancelEditState() {
        binding.textAnswerAttemptRV.visibility = View.GONE
        binding.editFlowBtns.visibility = View.GONE
        binding.correctAnswer.visibility = View.GONE
        binding.submitView.visibility = View.GONE
        binding.editView.visibility = View.VISIBLE
        // Puts the last submitted attempt back into the field, which drops any edited text. An
        // empty or missing attempt becomes "".
        binding.answerText =
            if (viewModel.currentVo?.lastAttempt.isNullOrEmpty()) "" else viewModel.currentVo?.lastAttempt
        binding.answerView.keyListener = null
        if (context != null) {
            hideKeyboard(context, context as Activity)
        }
    }

    private fun showCompletedAssessmentState() {
        binding.textAnswerAttemptRV.visibility = View.GONE
        binding.submitView.visibility = View.GONE
        binding.editFlowBtns.visibility = View.GONE
        // The hint is cleared so an empty completed answer shows no placeholder.
        binding.answerView.hint = ""
        binding.answerView.requestFocus()
        binding.answerView.isEnabled = true
        binding.answerView.keyListener = null
        binding.correctAnswer.visibility = View.VISIBLE
    }

    private fun showSubmitAssessmentState() {
        binding.textAnswerAttemptRV.visibility = View.GONE
        binding.editFlowBtns.visibility = View.GONE
        binding.correctAnswer.visibility = View.GONE
        binding.submitView.visibility = View.VISIBLE
        binding.editView.visibility = View.GONE
        makeAnswerEditable()
    }

    private fun showCompletedState() {
        // The submit button is disabled as well as hidden, so a click stream can't fire in the
        // completed default state.
        binding.submitView.isEnabled = false
        makeAnswerReadOnly()
        binding.textAnswerAttemptRV.visibility = View.VISIBLE

        // Hide post evaluation action buttons
        binding.submitView.visibility = View.GONE
        binding.editFlowBtns.visibility = View.GONE
        binding.editView.visibility = View.GONE
    }

    private fun showSubmitState() {
        // Starts enabled only when the field already has text. After that, the text watcher keeps
        // it in step.
        binding.submitView.isEnabled = !TextUtils.isEmpty(binding.answerView.text?.toString())
        makeAnswerEditable()
        binding.textAnswerAttemptRV.visibility = View.VISIBLE

        binding.submitView.visibility = View.VISIBLE
        binding.editFlowBtns.visibility = View.GONE
        binding.editView.visibility = View.GONE
    }

    private fun applyActionState() {
        // The layout is chosen from the view model's current viewState. If the model state is null
        // or the state isn't listed, the visible layout stays as it is.
        when (viewModel.modelState?.viewState) {
            TextAnswerViewModel.ActionState.COMPLETED_STATE_DEFAULT -> {
                showCompletedState()
            }

            TextAnswerViewModel.ActionState.COMPLETED_STATE_ASSESSMENT -> {
                showCompletedAssessmentState()
            }

            TextAnswerViewModel.ActionState.SUBMIT_DEFAULT -> {
                showSubmitState()
            }

            TextAnswerViewModel.ActionState.SUBMIT_ASSESSMENT -> {
                showSubmitAssessmentState()
            }

            TextAnswerViewModel.ActionState.SUBMIT_EDIT_ASSESSMENT -> {
                showSubmitEditAssessmentState()
            }

            TextAnswerViewModel.ActionState.EDIT_ASSESSMENT -> {
                showEditAssessmentState()
            }

            TextAnswerViewModel.ActionState.CANCEL_EDIT_ASSESSMENT -> {
                showCancelEditState()
            }

            else -> {
                // Do nothing
            }
        }
    }

    /**
     * Any old error is cleared even for a null model. Beyond that, a null value changes nothing.
     */
    private fun bindAnswer(model: TextAnswerVO?) {
        binding.answerView.error = null
        if (model != null) {
            bindQuestionText(model.question)
            binding.textAnswer = model
            // The binding's answer text is replaced only by a non-empty last attempt. Otherwise it
            // keeps its current value, such as the "" set in startContent.
            if (!model.lastAttempt.isNullOrEmpty()) {
                binding.answerText = model.lastAttempt
            }
            itemizedPagedRecyclerAdapter.setItemsWithoutDiff(model.attempts)
            // The state is applied last, so visibility and enabled flags reflect the new value
            // rather than the previous one.
            applyActionState()
        }
    }

    /**
     * On exit, the keyboard is hidden and the view model is cleared.
     */
    override fun onExit(afterShowingResult: Boolean) {
        super.onExit(afterShowingResult)
        context?.let {
            hideKeyboardFromView(it, this)
        }

        viewModel.clear()
    }

    /**
     * Order matters here. Text, entity type, edit mode and the required flag are reset before the
     * content is set and the LiveData observed, so the first bindAnswer sees the fresh flags.
     */
    override fun startContent() {
        binding.answerText = ""
        binding.entityType = viewerViewModel.entityType
        viewerViewModel.setEditMode(false)
        updateAssessmentMode()
        viewerViewModel.setContentObject(content)
        // The observer is tied to the hosting activity's lifecycle, so updates stop when the
        // activity is destroyed.
        viewerViewModel.voLiveData.observe(context as LifecycleOwner, Observer<TextAnswerVO> { vo ->
            bindAnswer(vo)
        })

        disposable!!.addAll(
            viewerViewModel.errorSubjectProperty.subscribe { validationError ->
                when (validationError) {
                    // Validation failures from the view model are shown as an error on the answer
                    // field. Any other value leaves the field untouched.
                    TextAnswerViewModel.ValidationError.EMPTY_ANSWER -> {
                        binding.answerView.error = context.getString(R.string.text_feedback_non_empty)
                    }

                    TextAnswerViewModel.ValidationError.SAME_ANSWER -> {
                        binding.answerView.error = context.getString(R.string.text_answer_same_answer)
                    }

                    else -> {
                        // Do nothing
                    }
                }
            },

            binding.submitView
                .clicks()
                .subscribe {
                    // The keyboard is hidden first, then the submission is logged with the answer,
                    // the learning object id and the source, and finally the raw field text is
                    // submitted.
                    context?.let { ctx ->
                        hideKeyboardFromView(ctx, binding.submitView)
                    }

                    timber.log.Timber.i(
                        "ASSESSMENT TextAnswer SUBMIT CLICKED:: %s %s",
                        "Submitted answer: ${binding.answerView.text} \n LOiD: ${viewerViewModel.voLiveData.value?.id ?: ""}",
                        "Source: ${viewerViewModel.entityType}"
                    )

                    viewModel.onAnswerSubmitted(binding.answerView.text.toString())
                },

            binding.submitEdit
                .clicks()
                .subscribe {
                    // An edited answer goes to the same onAnswerSubmitted call as a first
                    // submission, without the log entry.
                    context?.let { ctx ->
                        hideKeyboardFromView(ctx, binding.submitView)
                    }

                    viewModel.onAnswerSubmitted(binding.answerView.text.toString())
                },

            binding.editView
                .clicks()
                .subscribe {
                    // The edit button calls the view model's submitEdit, and the cancel button
                    // calls cancelEdit. Neither changes the layout directly, so whatever state the
                    // view model moves to is applied when a new value reaches bindAnswer.
                    viewModel.submitEdit()
                },

            binding.cancelEdit
                .clicks()
                .subscribe {
                    viewModel.cancelEdit()
                },

            binding.visitLaterBtn
                .clicks()
                .observeOn(Schedulers.io())
                .flatMap {
                    // Each click toggles visit-later on the io scheduler. A failed toggle is
                    // logged and swallowed as an empty result, so the click stream stays
                    // subscribed and later clicks still work.
                    viewerViewModel.toggleVisitLater()
                        .doOnError { throwable -> timber.log.Timber.d(throwable) }
                        .onErrorResumeNext(Observable.empty())
                }
                .subscribe( {
                    // After each successful toggle, the current value's id, entity id, attempts,
                    // correct and wrong attempts, visited flag and source are logged, if a value
                    // exists.
                    viewerViewModel.voLiveData.value?.let {
                        timber.log.Timber.i(
                            String.format(
                                "ASSESSMENT TextAnswer updateVisitLater:: STOP LOiD: %s " +
                                        "\n EntityId: %s " +
                                        "\n allAttempts: %s " +
                                        "\n correctAttempts: %s " +
                                        "\n wrongAttempts: %s " +
                                        "\n visited: %s " +
                                        "Source: %s",
                                it.id,
                                viewerViewModel.voLiveData.value?.entityId,
                                it.attempts,
                                viewerViewModel.voLiveData.value?.correctAttempt,
                                it.wrongAttempts,
                                viewerViewModel.voLiveData.value?.visited,
                                viewerViewModel.entityType
                            )
                        )
                    }
                    timber.log.Timber.i("visit later updated")
                }, { throwable ->
                    timber.log.Timber.d(throwable)
                })
        )
    }
}
