/*
 * Lists one entity's mission drafts in a RecyclerView and opens a bottom-sheet dialog when a draft
 * raises a delete click. onCreateView builds the view model from the injected factory and inflates
 * the layout. onViewCreated builds the delegation adapter. bindViewModel subscribes to view-model
 * streams whose row lists all pass through updateList, and it wires the navigator to the view
 * model's navigationRelay; the navigator is disposed in onDestroy. bindViewModel reads the adapter
 * fields that setupRecyclerView assigns, so setupRecyclerView must run first.
 */
package com.caltavik.android.modules.mission.vop.draft

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jakewharton.rxbinding3.view.clicks
import com.caltavik.android.core.rx.applyIOMainSchedulers
import com.caltavik.android.core.rx.throttleViewClick
import com.caltavik.android.core.support.EventBus
import com.caltavik.android.databinding.RecyclerGroupBinding
import com.caltavik.android.databinding.VoiceOverPptDeleteDraftDialogBinding
import com.caltavik.android.di.component.activity.CreatorViewModelFactory
import com.caltavik.android.fragment.base.BaseBindingFragment
import com.caltavik.android.modules.mission.vop.draft.adapters.DraftAdapter
import com.caltavik.android.modules.mission.vop.draft.adapters.DraftEntityAdapter
import com.caltavik.android.vos.RecyclerRowItem
import com.caltavik.android.vos.entity.EntityVo
import com.caltavik.android.vos.mission.analytics.MissionAnalyticsData
import com.caltavik.android.vos.mission.submission.MissionDraftVo
import com.caltavik.android.widgets.adapter.AdapterDelegatesManager
import com.caltavik.android.widgets.adapter.DelegationAdapter
import com.splunk.android.R
import io.reactivex.functions.Consumer
import javax.inject.Inject
import timber.log.Timber

class VoiceOverPPTDraftFragment : BaseBindingFragment<RecyclerGroupBinding, VoiceOverPPTDraftFragmentViewModel>() {

    @Inject
    lateinit var factory: CreatorViewModelFactory

    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var navigator: VoiceOverPPTDraftNavigator

    /**
     * Assigned in setupRecyclerView and kept so bindViewModel can subscribe to its clicks stream;
     * reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var voiceOverPPTDraftPresenter: DraftAdapter

    /**
     * Lazy, so the arguments are read on first use; requireArguments throws if the fragment has no
     * arguments bundle, and a missing key falls back to the given default.
     */
    val entityId by lazy { requireArguments().getString("com.caltavik:ARG:Course:ENTITY_ID", "") }
    /**
     * The nullable cast yields null when the key is absent but throws ClassCastException if the
     * stored value is another type.
     */
    val entity by lazy { requireArguments().get("com.caltavik:ARG:Course:ENTITY") as EntityVo? }

    private lateinit var itemizedPagedRecyclerAdapter: DelegationAdapter<String, RecyclerRowItem<String>>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view model is created before inflation so that later code reading viewModel finds it
        // set.
        initViewModel(
            VoiceOverPPTDraftFragmentViewModel::class.java,
            factory
        )
        return inflateBinding(
            inflater,
            container,
            savedInstanceState,
            R.layout.voice_over_ppt_draft_fragment
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        navigator.dispose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)

        val delegatesManager = AdapterDelegatesManager<String, RecyclerRowItem<String>>()
        voiceOverPPTDraftPresenter = DraftAdapter()
        // Each delegate takes the next unused view type, letting one adapter render both draft
        // rows and entity rows.
        delegatesManager.addDelegateAtFreeViewType(voiceOverPPTDraftPresenter)
        delegatesManager.addDelegateAtFreeViewType(DraftEntityAdapter())
        itemizedPagedRecyclerAdapter = DelegationAdapter(delegatesManager)
        binding.recyclerView.adapter = itemizedPagedRecyclerAdapter
    }

    private fun updateList(list: List<RecyclerRowItem<String>>) {
        // The empty-state group is shown only for an empty list; for example, zero rows makes it
        // VISIBLE and three rows make it GONE.
        binding.group.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
        itemizedPagedRecyclerAdapter.setItems(list)
        // Rebinds every row with no diffing, since setItems replaces the whole list.
        itemizedPagedRecyclerAdapter.notifyDataSetChanged()
    }

    private fun showDeleteDialog(clickEvent: DraftAdapter.ClickEvent.DeleteDraft) {
        // Expects the clicked item to be a MissionDraftVo; any other type throws
        // ClassCastException.
        val entity = clickEvent.item as MissionDraftVo
        val bottomSheetView =
            VoiceOverPptDeleteDraftDialogBinding.inflate(layoutInflater, view as ViewGroup, false).apply {
                dialogTitle.text = getString(
                    R.string.delete_draft_popup_title,
                    entity.title,
                    entity.position
                )
            }
        val bottomSheetDialog = BottomSheetDialog(
            requireContext(),
            R.style.CustomBottomSheetDialogTheme
        ).apply {
            val contentView = bottomSheetView.root
            setContentView(contentView)
            // The content's parent is the sheet container, so the behavior is looked up there; the
            // dimension is truncated to whole pixels.
            BottomSheetBehavior.from(
                contentView.parent as View
            ).peekHeight = resources.getDimension(R.dimen.margin_480).toInt()

            bottomSheetView.apply {
                // This button only dismisses the sheet; the publish call is wired to messageText
                // below.
                deleteButton.setOnClickListener {
                    cancel()
                }

                messageText.setOnClickListener {
                    // If viewModel is null, publishing is skipped but the dialog is still
                    // cancelled.
                    viewModel?.publishDraft(clickEvent.item as MissionDraftVo)
                    cancel()
                }
            }

            show()
        }
    }

    fun handleError(throwable: Throwable) {
        // Errors are only logged; under RxJava, an error ends its stream, so a failed load leaves
        // the current list unchanged.
        Timber.d(throwable)
    }

    override fun bindViewModel() {
        super.bindViewModel()
        // Returns without subscribing anything when no view model exists.
        with(viewModel ?: return) {
            // Analytics are sent only when the ENTITY argument is present.
            entity?.let { sendAnalytics(MissionAnalyticsData(it)) }

            navigator.subscribe(this@VoiceOverPPTDraftFragment, navigationRelay)

            compositeDisposable.addAll(
                binding.icon.clicks().throttleViewClick().subscribe(
                    RefreshConsumer(this),
                    Consumer { handleError(it) }
                ),
                loadDraftRows(entityId).applyIOMainSchedulers().subscribe(
                    Consumer { updateList(it) },
                    Consumer { handleError(it) }
                ),
                voiceOverPPTDraftPresenter.clicks.subscribe(
                    Consumer {
                        // Only delete clicks are handled; every other event is ignored.
                        when (it) {
                            is DraftAdapter.ClickEvent.DeleteDraft -> showDeleteDialog(it)
                            else -> {}
                        }
                    },
                    Consumer { handleError(it) }
                ),
                deleteDraft(entityId).applyIOMainSchedulers().subscribe(
                    Consumer { updateList(it) },
                    Consumer { handleError(it) }
                )
            )
        }
    }

    /**
     * Turns each throttled icon click into a navigation reset on the view model.
     */
    private class RefreshConsumer(private val resourceFragmentViewModel: VoiceOverPPTDraftFragmentViewModel) : Consumer<Unit> {
        override fun accept(v: Unit) {
            resourceFragmentViewModel.resetNavigation()
        }
    }
}
