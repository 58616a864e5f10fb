/*
 * Shows a free-text feedback question. It loads a TextFeedbackVO and binds the question, the
 * answer field and the completion message, then switches the answer field between read-only and
 * editable. Data arrives by two routes: initialize fetches the VO once, and startContent
 * subscribes to the view model's feedback stream, where each new emission runs bindFeedback again.
 * The view model's subjects drive the UI. A submit signal shows the submitted state, a blank
 * answer sets an error, and the editing flag is mirrored into the VO and editFlow. onBindingReady
 * must capture the field's key listener before any call that disables editing.
 */
package com.caltavik.android.modules.content.quiz.textfeedback

import android.annotation.SuppressLint
import android.app.Activity
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.KeyListener
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.caltavik.android.analytics.events.QuizEventLogger
import com.caltavik.android.core.rx.applyIOMainSchedulers
import com.caltavik.android.database.enums.CompletionState
import com.caltavik.android.database.enums.LearningObjectState
import com.caltavik.android.databinding.TextFeedbackBinding
import com.caltavik.android.modules.content.base.ContentEvent
import com.caltavik.android.modules.content.base.ContentViewConfig
import com.caltavik.android.modules.content.base.copy
import com.caltavik.android.modules.content.quiz.QuizView
import com.caltavik.android.util.enableScrollingInEditText
import com.caltavik.android.util.hideKeyboard
import com.caltavik.android.util.hideKeyboardFromView
import com.caltavik.android.vos.content.learningobjects.LearningObjectDetailVo
import com.caltavik.android.vos.content.quiz.poll.TextFeedbackVO
import com.caltavik.android.widgets.FlowTextView
import com.splunk.android.R

@SuppressLint("ViewConstructor")
class TextFeedbackView(activity: AppCompatActivity, learningObjectDetailVo: LearningObjectDetailVo, viewModelFactory: ViewModelProvider.Factory): QuizView<TextFeedbackViewModel, TextFeedbackBinding>(activity, learningObjectDetailVo, viewModelFactory) {
    /**
     * The answer field's original key listener, captured in onBindingReady. Editing is turned off
     * by setting the field's listener to null, so this copy is the only way enableAnswerEditing
     * can bring typing back.
     */
    var keyListener: KeyListener? = null

    override var questionFlowTextParent: FlowTextView = binding.questionFlowText

    /**
     * The submittedText from the last bindFeedback. showSubmittedState restores the answer field
     * from it.
     */
    var submittedAnswerText: String? = null
    /**
     * Kept in sync with the answer field by the TextWatcher in onBindingReady.
     */
    var answerText = ObservableField("")
    /**
     * Set from editingSubject. When it is true, bindFeedback reopens editing after the
     * completed-state handling has locked the field.
     */
    var editFlow = ObservableField(false)

    var textFeedbackVO: TextFeedbackVO? = null

    /**
     * Each access builds a new provider, but ViewModelProvider scoped to the activity returns the
     * same instance each time.
     */
    override val viewModel: TextFeedbackViewModel
        get() {
            return ViewModelProvider(context as FragmentActivity, viewModelFactory)
                    .get(TextFeedbackViewModel::class.java)
        }

    private fun disableAnswerEditing() {
        // With no key listener the field stays focusable but ignores typing, which makes it
        // read-only. The cursor is hidden so it does not look editable.
        binding.answer.keyListener = null
        binding.answer.isCursorVisible = false
    }

    private fun enableAnswerEditing() {
        binding.answer.keyListener = keyListener
        binding.answer.isCursorVisible = true
    }

    override fun initialize() {
        super.initialize()
        binding.feedback = answerText.get()
        binding.viewModel = viewerViewModel
        // Every subscription is added to the shared disposable so the owner can dispose of them
        // together.
        disposable!!.addAll(
                viewerViewModel.fetchVo(content.contentId).applyIOMainSchedulers()
                        .subscribe({
                            // A null VO or question falls back to an empty string for the
                            // content-opened tracking.
                            val question = it?.question ?: ""
                            trackContentFileOpened(question)
                            sendAnalytics(it)
                            textFeedbackVO = it
                            bindFeedback(it)
                        }, {
                            // If the fetch fails, only the generic content-opened event is tracked
                            // and nothing is bound.
                            trackContentOpened()
                        }),

                viewerViewModel.submitSubject.subscribe{
                    showSubmittedState()
                },

                viewerViewModel.emptyAnswerSubject.subscribe{
                   // Only false shows the error, and submitAnswer emits false when the answer is
                   // blank.
                   if(it.not()){
                       binding.answer.error = context.getString(R.string.text_feedback_non_empty)
                   }
                },

                viewerViewModel.editingSubject.subscribe{
                    // Edit mode is stored both on the VO and in editFlow, so that later
                    // bindFeedback calls from the stream keep the user in editing.
                    textFeedbackVO?.isEditFlow = it
                    editFlow.set(it)
                }
        )
    }

    override fun onBindingReady() {
        super.onBindingReady()
        // Without LinkMovementMethod, the ClickableSpan set in showCompletionState would not
        // receive taps.
        binding.submitMessageTextView.movementMethod = LinkMovementMethod.getInstance()
        binding.answer.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable) {
                answerText.set(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Submit is enabled for any non-empty text, including whitespace. Whitespace-only
                // answers are rejected later by submitAnswer in the view model.
                binding.submit.isEnabled = TextUtils.isEmpty(s).not()
            }
        })
        binding.answer.enableScrollingInEditText()
        // Captured here, after binding and before any call to disableAnswerEditing, so the stored
        // listener is the field's real one.
        keyListener = binding.answer.keyListener
    }

    private fun sendAnalytics(textFeedbackVO: TextFeedbackVO){
        if (content is LearningObjectDetailVo) {
            QuizEventLogger.logQuizViewed(viewerViewModel.contentDataProvider, content as LearningObjectDetailVo, "0", textFeedbackVO.question ?: "")
        }
    }

    private fun showSubmittedState() {
        binding.submitMessageTextView.visibility = View.VISIBLE
        binding.submit.visibility = View.GONE
        binding.cancelEdit.visibility = View.GONE
        disableAnswerEditing()
        // Emitting false here also reaches the editingSubject subscriber in initialize, which
        // clears editFlow and isEditFlow.
        viewModel.editingSubject.onNext(false)
        binding.feedbackVo = textFeedbackVO

        submittedAnswerText?.let {
                answerText.set(submittedAnswerText)
                binding.feedback = answerText.get()
        }
        // A null or empty saved answer becomes "", so the field never shows stale typed text.
        answerText.set(if (submittedAnswerText.isNullOrEmpty()) "" else submittedAnswerText)
        binding.feedback = answerText.get()
        context?.hideKeyboard(context as Activity)
    }

    private fun bindFeedback(feedback: TextFeedbackVO) {
        binding.answer.error = null
        updateContentState(feedback)
        bindQuestionText(feedback.question)
        showCompletionState(feedback)

        binding.feedbackVo = feedback

        // The saved text is loaded only into an empty field. This keeps in-progress typing when
        // the stream emits again.
        if (answerText.get().isNullOrEmpty()) {
            answerText.set(feedback.submittedText.orEmpty())
        }

        // This must run after showCompletionState. A completed item locks the field first, and
        // this call unlocks it again while the user is in edit mode.
        if(editFlow.get() == true){
            showEditingState()
        }

        submittedAnswerText = feedback.submittedText
        binding.feedback = answerText.get()

        // Applies the binding changes now rather than on the next frame, so the views match the
        // new VO at once.
        binding.executePendingBindings()
    }

    private fun showEditingState(){
        binding.submitMessageTextView.visibility = View.GONE
        binding.submit.visibility = View.VISIBLE
        binding.cancelEdit.visibility = View.VISIBLE
        enableAnswerEditing()

        // Submit stays disabled until the text differs from the saved answer. For example, saved
        // "abc" with field "abc" is disabled, and "abcd" is enabled.
        binding.submit.isEnabled = textFeedbackVO?.submittedText != answerText.get()
        binding.cancelEdit.isEnabled = true
        // Emitting true sets editFlow through the initialize subscriber, so stream re-binds keep
        // showing the editing state.
        viewModel.editingSubject.onNext(true)
        binding.feedbackVo = textFeedbackVO

        context?.hideKeyboard(context as Activity)
    }

    private fun updateContentState(feedback: TextFeedbackVO) {
        // The quiz config is reused, but the attempt view is always hidden for this content.
        val config = ContentViewConfig.fromQuiz(content as LearningObjectDetailVo, feedback)
        viewerViewModel.eventEmitter
                .emit(ContentEvent.Config(config.copy(showAttemptView = false)))
    }

    private fun showCompletionState(poll: TextFeedbackVO) {
        // Items that are not completed keep whatever control visibility is already set.
        if (poll.state != LearningObjectState.COMPLETED) {
            return
        }

        disableAnswerEditing()
        binding.submit.visibility = View.GONE
        binding.cancelEdit.visibility = View.GONE
        binding.submitMessageTextView.visibility = View.VISIBLE

        // There are three outcomes. Editable and not skipped shows a message with a tappable
        // "edit" link. Skipped hides the message. Any other case shows the plain submitted
        // message.
        if (poll.editFeedBackAfterSubmit && (poll.completionState != CompletionState.SKIPPED)) {

            val text = context.getString(R.string.message_text_feddback_submit_edit)
            val substring = context.getString(R.string.edit)
            // The search ignores case, so the link matches however the word is capitalized in the
            // message.
            val start = text.indexOf(substring, 0, true)

            // The "edit" word inside the message switches back to editing when tapped.
            val span = SpannableStringBuilder()
            span.append(text)
            span.setSpan(
                    createClickableSpan(ContextCompat.getColor(context, R.color.colorAccent)) {
                        showEditingState()
                    },
                    start, start + substring.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            binding.submitMessageTextView.visibility = View.VISIBLE
            binding.submitMessageTextView.text = span
        } else if (poll.completionState == CompletionState.SKIPPED) {
            binding.submitMessageTextView.visibility = View.GONE
        } else {
            binding.submitMessageTextView.visibility = View.VISIBLE
            binding.submitMessageTextView.setText(R.string.message_text_feddback_submit)
        }
    }

    /**
     * The default link drawing is kept, including the underline, and only the text color is
     * replaced.
     */
    fun createClickableSpan(color: Int, action: ((view: View) -> Unit)): ClickableSpan
            = object : ClickableSpan() {
        override fun onClick(view: View) {
            action(view)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = color
        }
    }


    override fun startContent() {
        // distinctUntilChanged skips descriptors equal to the previous one, so bindFeedback reruns
        // only on real changes.
        disposable!!.addAll(
                viewerViewModel.getFeedbackStream(content)
                        .distinctUntilChanged()
                        .applyIOMainSchedulers()
                        .subscribe {
                            textFeedbackVO = it.item
                            bindFeedback(it.item)
                        }
        )
    }

    override fun onExit(isPlayed: Boolean){
        super.onExit(isPlayed)
        // Closes the keyboard so it does not stay open after leaving the content.
        context?.hideKeyboardFromView(this)
    }

    override fun getLayout(): Int = R.layout.text_feedback
}
