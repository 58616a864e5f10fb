/*
 * Builds the email/task mission editor and connects it to EmailTaskEditorViewModel. onCreateView
 * creates the view model and inflates the layout. onViewCreated passes it the arguments and sets
 * up the toolbar and the attachment list, and bindViewModel subscribes to its streams and
 * LiveData. User actions go into the view model: text changes, submit, close, delete and picked
 * files. Its state comes back to update the editor, the rows, the toasts and which sections show.
 * Rx subscriptions are collected in compositeDisposable, while LiveData observers are tied to the
 * view lifecycle owner.
 */
package com.caltavik.android.modules.mission.emailandtask

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caltavik.android.UserSession
import com.caltavik.android.basebottomsheet.BaseFormBottomFragment
import com.caltavik.android.core.rx.applyIOMainSchedulers
import com.caltavik.android.core.support.ResourceProvider
import com.caltavik.android.databinding.EmailTaskEditorBinding
import com.caltavik.android.di.component.activity.CreatorViewModelFactory
import com.caltavik.android.error.ScreenError
import com.caltavik.android.fragment.base.BaseBindingFragment
import com.caltavik.android.mission.submission.confirm.SubmissionConfirmDialog
import com.caltavik.android.util.handleThrowable
import com.caltavik.android.vos.coaching.CoachingMissionLearnerQueryData
import com.caltavik.android.vos.content.media.AttachmentVo
import com.caltavik.android.vos.entity.EntityVo
import com.caltavik.android.vos.mission.entity.EmailTaskMissionVo
import com.caltavik.android.widgets.adapter.AdapterDelegatesManager
import com.caltavik.android.widgets.adapter.DelegationAdapter
import com.caltavik.android.widgets.richtexteditor.RichEditor
import com.splunk.android.R
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

/**
 * Writes an email/task mission: a rich text editor with a formatting toolbar, the attached files
 * (picked with request code 305, deleted after a confirmation) and a submit action. The draft is
 * kept by EmailTaskEditorViewModel; closing the screen saves it.
 */
class EmailTaskEditorFragment : BaseBindingFragment<EmailTaskEditorBinding, EmailTaskEditorViewModel>() {

    /**
     * onCreateView uses this to build the view model, so it must be injected before the view is
     * created.
     */
    @Inject
    lateinit var factory: CreatorViewModelFactory

    /**
     * Subscribed to the view model's navigationRelay in bindViewModel and disposed in onDestroy.
     */
    @Inject
    lateinit var navigator: EmailTaskNavigation

    @Inject
    lateinit var resourceHelper: ResourceProvider

    /**
     * Supplies the user id that goes into the learner query data.
     */
    @Inject
    lateinit var userContext: UserSession

    /**
     * lateinit, so bindViewModel's read of clickSubject throws if setupAttachments has not run
     * yet.
     */
    private lateinit var attachmentAdapter: EmailTaskAttachmentAdapter
    private lateinit var itemizedRecyclerAdapter: DelegationAdapter<String, AttachmentVo>
    /**
     * The view lifecycle owner the LiveData observers were last registered with. bindViewModel
     * compares against it so observers are added once per view, not on every call.
     */
    private var observersOwner: LifecycleOwner? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Creates viewModel before inflating, so onViewCreated and bindViewModel can read it.
        initViewModel(EmailTaskEditorViewModel::class.java, factory)
        return inflateBinding(inflater, container, savedInstanceState, R.layout.layout_mission_email_task_editor)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a view model, no argument is read and no listener is set.
        val vm = viewModel ?: return
        val args = requireArguments()
        // A missing entity id becomes an empty string instead of null. A missing entityVersion
        // reads as 0, since Bundle.getInt defaults to 0.
        val entityId = args.getString("com.caltavik:ARG:Course:ENTITY_ID").orEmpty()
        val entityVersion = args.getInt("entityVersion")
        // Without the email task argument the method stops here, which leaves the editor, the
        // attachments and both buttons unwired.
        val emailTask = args.getParcelable<EmailTaskMissionVo>("com.caltavik:ARG:Mission:EMAIL_TASK") ?: return
        vm.missionEntityDetailsVo = emailTask
        vm.setEntity(args.getParcelable<EntityVo>("com.caltavik:ARG:Course:ENTITY"))
        vm.setQueryData(CoachingMissionLearnerQueryData(entityId, entityVersion, userContext.userId))
        view.findViewById<android.widget.TextView>(R.id.emailTitle)?.text = emailTask.title

        setupEditor(view, binding.editor)
        setupAttachments(view)

        // Submit and close both read the editor's HTML at click time instead of relying on the
        // content pushed through the text change listener.
        view.findViewById<View>(R.id.submitEmailTask)?.setOnClickListener {
            vm.onSubmitClicked(binding.editor.html)
        }
        view.findViewById<View>(R.id.closeScreenIv)?.setOnClickListener {
            vm.saveDraftOnClose(binding.editor.html)
        }
    }

    private fun setupEditor(view: View, editor: RichEditor) {
        // Every text change is copied into the view model.
        editor.setOnTextChangeListener { text -> viewModel?.setContent(text) }
        editor.setOnDecorationChangeListener { _, types ->
            // Lights the toolbar buttons of the formats at the caret.
            listOf(R.id.option_bold, R.id.option_underline, R.id.option_italic, R.id.option_numbered, R.id.option_bullet)
                .forEach { view.findViewById<View>(it)?.isSelected = false }
            // Each active format selects its button. The switch map turns the enum ordinal into a
            // case number; for example, a type mapped to 3 selects option_italic.
            types.forEach { type ->
                val buttonId = when (RichEditorStyleMapping.`$SwitchMap$com$caltavik$android$widgets$richtexteditor$RichEditor$Type`[type.ordinal]) {
                    1 -> R.id.option_bold
                    2 -> R.id.option_underline
                    3 -> R.id.option_italic
                    4 -> R.id.option_numbered
                    5 -> R.id.option_bullet
                    else -> 0
                }
                // Types outside the five cases give 0, and no toolbar button is selected for them.
                view.findViewById<View>(buttonId)?.isSelected = true
            }
        }
        // Each button applies its format to the editor. Indent in and out never show as selected,
        // because the decoration listener leaves them out.
        view.findViewById<View>(R.id.option_bold)?.setOnClickListener { editor.setBold() }
        view.findViewById<View>(R.id.option_underline)?.setOnClickListener { editor.setUnderline() }
        view.findViewById<View>(R.id.option_italic)?.setOnClickListener { editor.setItalic() }
        view.findViewById<View>(R.id.option_numbered)?.setOnClickListener { editor.setNumbers() }
        view.findViewById<View>(R.id.option_bullet)?.setOnClickListener { editor.setBullets() }
        view.findViewById<View>(R.id.option_indent_in)?.setOnClickListener { editor.setIndent() }
        view.findViewById<View>(R.id.option_indent_out)?.setOnClickListener { editor.setOutdent() }
    }

    private fun setupAttachments(view: View) {
        // Attachments go through a delegating adapter with a single delegate, registered at the
        // next free view type.
        val delegatesManager = AdapterDelegatesManager<String, AttachmentVo>()
        attachmentAdapter = EmailTaskAttachmentAdapter()
        delegatesManager.addDelegateAtFreeViewType(attachmentAdapter)
        itemizedRecyclerAdapter = DelegationAdapter(delegatesManager)
        view.findViewById<RecyclerView>(R.id.recyclerViewAttachments)?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = itemizedRecyclerAdapter
        }
        // Adding a file asks for storage access first; the picker opens once it is granted.
        view.findViewById<View>(R.id.attachment_title)?.setOnClickListener {
            viewModel?.getViewEvents()?.onNext(EmailTaskEvent.ShowFragmentEvent(this, false, false))
        }
    }

    /** The submit's checks report on the error relay (off the main thread): shown as the editor's other errors are. */
    override fun onError(error: ScreenError) {
        viewModel?.postError(error)
    }

    override fun bindViewModel() {
        super.bindViewModel()
        val vm = viewModel ?: return
        // The navigator handles navigation events from the view model until onDestroy disposes it.
        navigator.subscribe(this, vm.navigationRelay)
        // The mission's details and the stored draft, loaded on each start (compositeDisposable exists from onStart on).
        vm.loadMissionDetails(arguments?.getString("com.caltavik:ARG:Course:ENTITY_ID"), arguments?.getInt("entityVersion"))
            .applyIOMainSchedulers()
            .subscribe({ vm.sendAnalyticsEvent() }, ::handleThrowable)
            .addTo(compositeDisposable)
        // Each permission grant opens the file picker from this fragment. onActivityResult then
        // receives request code 305.
        vm.observeTurnOnPermission()
            .subscribe({ vm.startFilePicker(this) }, ::handleThrowable)
            .addTo(compositeDisposable)
        // Tapping an attachment row opens a delete confirmation, and only a DELETE answer removes
        // that item. switchMap drops a pending confirmation if another row is tapped first.
        attachmentAdapter.clickSubject
            .switchMap { (item, _) ->
                DeleteFilePopup().showDeleteConfirmation(requireActivity())
                    .filter { it == BaseFormBottomFragment.ButtonAction.DELETE }
                    .map { item }
            }
            .subscribe({ vm.removeAttachment(it) }, ::handleThrowable)
            .addTo(compositeDisposable)
        // The observers are registered only when the view lifecycle owner has changed, so one view
        // never gets duplicate observers.
        if (observersOwner !== viewLifecycleOwner) {
            observersOwner = viewLifecycleOwner
            vm.getAttachmentsLiveData().observe(viewLifecycleOwner, Observer { attachments ->
                itemizedRecyclerAdapter.setItems(attachments)
            })
            // Setting html only when it differs keeps a value that came from the editor itself
            // from being written back into it.
            vm.getEmailContentLiveData().observe(viewLifecycleOwner, Observer { html ->
                if (html != binding.editor.html) binding.editor.html = html
            })
            // Each value of the event LiveData is shown as a short toast of its message.
            vm.getEventLiveData().observe(viewLifecycleOwner, Observer { error ->
                Toast.makeText(requireContext(), error.getMessageText(requireContext()), Toast.LENGTH_SHORT).show()
            })
            // A checked submission arrives as the full list; an empty list means a check failed.
            vm.getAttachmentsState().observe(viewLifecycleOwner, Observer { attachments ->
                if (attachments.isNullOrEmpty()) return@Observer
                // Each checked list opens the confirmation dialog. Only a pair that passes the
                // confirmed filter submits the whole list, and the subscription is added to
                // compositeDisposable like the others.
                SubmissionConfirmDialog.showConfirmation(false, requireContext(), childFragmentManager)
                    .map { confirmed -> confirmed to attachments }
                    .filter { ConfirmedAttachmentsFilter.INSTANCE.isConfirmed(it) }
                    .subscribe({ vm.submitAttachments(it.second) }, ::handleThrowable)
                    .addTo(compositeDisposable)
            })
        }
        // View states decide through showMode which of the text and file sections show, and are
        // observed on the main thread.
        vm.getViewStates()
            .applyIOMainSchedulers()
            .subscribe({ mode -> showMode(mode) }, ::handleThrowable)
            .addTo(compositeDisposable)
    }

    /** Shows the editor for the modes with text and the attachments for the modes with files. */
    private fun showMode(mode: EmailTaskMode) {
        // For example, EmailAndTask shows both the editor and the attachments, while TaskOnly
        // hides the editor. Any other mode hides all three views.
        val showText = mode is EmailTaskMode.EmailOnly || mode is EmailTaskMode.EmailAndTask
        val showFiles = mode is EmailTaskMode.TaskOnly || mode is EmailTaskMode.EmailAndTask
        // Without a view, nothing changes.
        val root = view ?: return
        root.findViewById<View>(R.id.editor_layout)?.visibility = if (showText) View.VISIBLE else View.GONE
        root.findViewById<View>(R.id.attachment_title)?.visibility = if (showFiles) View.VISIBLE else View.GONE
        root.findViewById<View>(R.id.recyclerViewAttachments)?.visibility = if (showFiles) View.VISIBLE else View.GONE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for request code 305 reaches the view model. Cancelled picks
        // and other codes are ignored.
        if (requestCode == 305 && resultCode == Activity.RESULT_OK) {
            viewModel?.handleActivityResult(data)
        }
    }

    /**
     * The navigator is disposed only when the fragment is destroyed, not when its view is.
     */
    override fun onDestroy() {
        super.onDestroy()
        navigator.dispose()
    }
}
