/*
 * Shows a course's details and swaps a child fragment between two learning-object views below
 * them. Each CourseViewState from the view model passes through bindCourseDetails, which fills the
 * layout, the module progress view and a bottom bar inflated into the host's shared container. The
 * learning-object view type picks the child fragment. Navigation routes from both view models are
 * merged into the navigator. Click streams run as Rx subscriptions held in viewDisposables or
 * viewModelDisposables. A reattempt goes popup, then a screen-state observer, then fetchEntity,
 * and that observer removes itself after the first Error or Idle.
 */
package com.caltavik.android.modules.entity.details.course

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.google.android.material.snackbar.Snackbar
import com.jakewharton.rxbinding3.view.clicks
import com.caltavik.android.core.pagetracking.PageDataProvider
import com.caltavik.android.core.rx.observeOnMainThread
import com.caltavik.android.core.rx.subscribeOnIO
import com.caltavik.android.core.rx.subscribeOnMainThread
import com.caltavik.android.core.rx.throttleViewClick
import com.caltavik.android.analytics.events.ModuleEvents
import com.caltavik.android.base.viewmodel.factory.SavedStateViewModelFactory
import com.caltavik.android.database.enums.EntityStatus
import com.caltavik.android.database.enums.EntityType
import com.caltavik.android.databinding.CourseFragmentBottomViewBinding
import com.caltavik.android.databinding.EntityCourseFragmentBinding
import com.caltavik.android.login.LoginActivity
import com.caltavik.android.modules.entity.details.ESignLauncher
import com.caltavik.android.modules.entity.details.ESignSharedViewModel
import com.caltavik.android.modules.entity.details.EntityDetailsNavigator
import com.caltavik.android.modules.entity.details.ModuleProgressView
import com.caltavik.android.modules.learningObject.list.LearningObjectFragmentFactory
import com.caltavik.android.modules.vos.LearningObjectFetcherDetails
import com.caltavik.android.dialog.BaseBindingFragment
import com.caltavik.android.navigation.PageRoute
import com.caltavik.android.state.UiState
import com.caltavik.android.util.ActivityResultBus
import com.caltavik.android.util.ActivityResultEvent
import com.caltavik.android.util.handleThrowable
import com.caltavik.android.util.toVisibility
import com.caltavik.android.entity.DashboardLayoutHolder
import com.caltavik.android.vos.entity.GamificationEntityVO
import com.caltavik.android.basebottomsheet.BaseFormBottomFragment
import com.splunk.android.R
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.util.concurrent.TimeUnit

/**
 * Collaborators come through the constructor rather than the arguments bundle, so the fragment has
 * to be created by something that can supply them.
 */
class CourseFragment(
        private val viewModelFactory: CourseFragmentViewModel.Factory,
        private val factory: ESignSharedViewModel.Factory,
        private val learningObjectFragmentProvider: LearningObjectFragmentFactory,
        private val navigator: EntityDetailsNavigator,
        private val entityRootViewProvider: DashboardLayoutHolder,
        private val eSignUtils: ESignLauncher
) : BaseBindingFragment<EntityCourseFragmentBinding, CourseFragmentViewModel>(R.layout.entity_course_fragment), PageDataProvider {

    /**
     * Scoped to this fragment and seeded from its arguments; a fragment with no arguments gets an
     * empty bundle instead of failing.
     */
    override val viewModel by viewModels<CourseFragmentViewModel> {
        SavedStateViewModelFactory(
                viewModelFactory,
                this@CourseFragment,
                arguments ?: Bundle.EMPTY
        )
    }

    /**
     * Also scoped to this fragment and built from the same arguments. Its entityVo is overwritten
     * on every course state, so the e-sign dialog always reads the latest entity.
     */
    private val eSignSharedViewModel by viewModels<ESignSharedViewModel> {
        SavedStateViewModelFactory(
                factory,
                this@CourseFragment,
                arguments ?: Bundle.EMPTY
        )
    }

    /**
     * To show the LO/Map view based on selected view
     **/
    private fun showLearningObjectFragment(isLearningObjectView: Boolean) {
        // The tag is the provider's class name for the chosen view, so a child already shown for
        // this view type can be found again.
        val fragmentTag: String = learningObjectFragmentProvider.getFragmentClassName(isLearningObjectView)
        val hilTiles = childFragmentManager.findFragmentByTag(fragmentTag)
        // A new child is built and swapped in only when none with this tag exists, so repeated
        // emissions of the same view type do not recreate it.
        if (hilTiles == null) {
            val fetcherDetails = LearningObjectFetcherDetails(
                    viewModel.entityId,
                    viewModel.entityVersion,
                    EntityType.COURSE,
                    viewModel.seriesId
            )
            val hall = viewModel.hallOfFame

            val moduleLearningObjectsFragment = learningObjectFragmentProvider.createFragment(
                    isLearningObjectView,
                    fetcherDetails,
                    viewModel.nextEntityId,
                    viewModel.isViaDeepLink,
                    viewModel.viaNotification,
                    viewModel.viaPushNotification,
                    viewModel.openedFromNotification,
                    viewModel.entityVoLite,
                    viewModel.fromScreen
            )

            // replace removes whichever child was in frameLayout; the same fade pair is used for
            // enter, exit and back-stack pops. commit() is asynchronous, so the new child attaches
            // later.
            childFragmentManager.beginTransaction().run {
                setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out)
                replace(R.id.frameLayout, moduleLearningObjectsFragment, fragmentTag)
                commit()
            }
            // This does nothing until the bottom bar has been inflated; bindBottomView sets the
            // icon again once it is.
            setMapVisible(isLearningObjectView)
        }
    }

    private fun observeModuleProgress() {
        // Without a view binding there is no progress view to listen to.
        val currentBinding = binding ?: return
        val view = currentBinding.moduleProgressView
        view.actionSubject
                .share()
                .subscribe { action ->
                    val openRank = when (action) {
                        ModuleProgressView.Action.VIEW_SUMMARY -> false
                        ModuleProgressView.Action.VIEW_RANK -> true
                    }
                    // The route is pushed into navigationObservable, which the navigator consumes
                    // through the subscription made in subscribeViewModel.
                    viewModel.navigationObservable.accept(
                            PageRoute.HallOfFameRoute(
                                    viewModel.entityId,
                                    viewModel.nextEntityId, 7, openRank, viewModel.isHallOfFame, "HALLOFFAME"
                            )
                    )
                }.addTo(viewDisposables)
    }

    private fun observeViewState() {
        viewModel.screenStateLiveData.observe(viewLifecycleOwner, this.createViewStateObserver())
    }

    private fun shouldShowProgress(vo: GamificationEntityVO, isESigned: Boolean, isHallOfFame: Boolean): Boolean {
        // For example, maxScore 0, not displayable for e-sign and hall of fame off gives false,
        // which hides both the progress view and divider2.
        return vo.maxScore > 0 || isESigned || isHallOfFame
    }

    private fun createViewStateObserver(): Observer<UiState> {
        // A new observer is handed the result of an earlier re-attempt first, which is skipped.
        var stale = viewModel.screenStateLiveData.value != null
        // If the LiveData holds no value yet, stale starts false and the first state delivered is
        // handled normally.
        return Observer<UiState> {
            if (stale) stale = false else handleReattemptResult(it)
        }
    }

    /**
     * A missing course state counts as false and reports "module_overview_page"; showMapView true
     * reports "module_topics_page".
     */
    override fun getPageName() = pageTagFor(viewModel.courseViewStateLiveData.value?.showMapView == true)

    private fun pageTagFor(isLearningObjectView: Boolean): String {
        return when (isLearningObjectView) {
            true -> "module_topics_page"
            false -> "module_overview_page"
        }
    }

    override fun onPause() {
        super.onPause()
        // The navigation subscription made in subscribeViewModel is released on every pause.
        navigator.dispose()
        viewModel.courseViewStateLiveData.removeObservers(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("CourseFragment onViewCreated " + hashCode())
        // entityVo is handed to the e-sign view model before binding, because bindCourseDetails
        // and the e-sign checks read it from there.
        viewModel.courseViewStateLiveData.observe(viewLifecycleOwner, Observer {
            eSignSharedViewModel.entityVo = it.entityVo
            bindCourseDetails(it)

        })
        viewModel.learningObjectViewTypeLiveData.observe(viewLifecycleOwner, Observer {
            showLearningObjectFragment(it)
        })
        // Runs after super.onViewCreated so that the binding exists.
        observeModuleProgress()
    }

    /**
     * Both e-sign buttons share one throttled stream. switchMapSingle drops a pending dialog
     * result when a new click arrives. Results are ignored and errors go to handleThrowable. It is
     * called only when the bottom bar is first inflated, so clicks are not subscribed twice per
     * view.
     */
    private fun bindESignClicks() {
        Observable.merge(
                binding.moduleProgressView.requireViewById<AppCompatTextView>(R.id.eSignBtn).clicks(),
                binding.moduleProgressView.requireViewById<AppCompatTextView>(R.id.viewESign).clicks()
        )
                .throttleViewClick()
                .subscribeOnMainThread()
                .switchMapSingle {
                    eSignUtils.showESignDialog(
                            childFragmentManager, eSignSharedViewModel.entityVo
                    )
                }
                .observeOnMainThread()
                .subscribe({
                }, ::handleThrowable)
                .addTo(viewDisposables)
    }

    private fun observeReattemptClicks() {
        val currentBinding = binding ?: return
        val primaryButton = currentBinding.courseProgressView?.primaryButton ?: return
        // Each primary-button click opens a fresh popup. flatMap keeps every popup's answer, even
        // if popups overlap.
        primaryButton
                .clicks()
                .share()
                .flatMap {
                    CourseReattemptPopup().showReattemptPopup(childFragmentManager, requireContext())
                }
                .subscribe { event ->
                    handleReattemptEvents(event)
                }
                .addTo(viewModelDisposables)
    }

    private fun handleReattemptEvents(it: BaseFormBottomFragment.ButtonAction?) {
        when (it) {
            // The observer is attached before fetchEntity so that the Loading state of this
            // reattempt is seen. createViewStateObserver skips the previous attempt's leftover
            // value.
            BaseFormBottomFragment.ButtonAction.REATTEMPT -> {
                observeViewState()
                viewModel.fetchEntity()
            }
            // Only REATTEMPT acts: CANCEL is just logged, and a null or any other action is
            // ignored.
            BaseFormBottomFragment.ButtonAction.CANCEL -> Timber.d("Do nothing")
            else -> {}
        }
    }

    private fun handleReattemptResult(it: UiState) {
        when (it) {
            is UiState.Loading -> {
                showProgressDialog(R.string.loading, R.string.message_entity_reattempt)
            }
            is UiState.Error -> {
                clearViewState()
                dismissProgressDialog()
                Snackbar.make(requireView(), R.string.error_unable_to_reset_entity, Snackbar.LENGTH_SHORT).show()
            }
            is UiState.Idle -> {
                clearViewState()
                dismissProgressDialog()
                Snackbar.make(requireView(), R.string.message_entity_reattempt_successful, Snackbar.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Inflated at most once per view and cleared in onDestroyView, so the next view inflates a
     * fresh bar into the container.
     */
    private var bottomViewBinding: CourseFragmentBottomViewBinding? = null
    private fun bindBottomView(vo: CourseViewState) {
        val layout = entityRootViewProvider.container
        // With no host container nothing is inflated, and every later bottomViewBinding?. call
        // does nothing.
        if (layout != null) {
            if (bottomViewBinding == null) {
                // Whatever the shared container held before is removed before this bar is added.
                // The bar is inflated without attaching and then added explicitly.
                layout.removeAllViews()
                bottomViewBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(requireContext()), R.layout.course_fragment_bottom_view, layout, false
                )
                layout.addView(bottomViewBinding?.root)
                bindESignClicks()
            }
            bottomViewBinding?.showESign = eSignSharedViewModel.isESignDisplayable(vo.entityVo)
            // A null isESigned is shown as not signed.
            bottomViewBinding?.isESigned = vo.entityVo.isESigned ?: false
        }
        // The listener is replaced on each bind rather than stacked.
        bottomViewBinding?.ivMap?.setOnClickListener {
            viewModel.openMap()
        }
        setMapVisible(viewModel.isLearningObjectViewType)
    }

    private fun clearViewState() {
        // This drops every observer registered with viewLifecycleOwner on this LiveData, including
        // the one added by observeViewState.
        viewModel.screenStateLiveData.removeObservers(viewLifecycleOwner)
    }

    private fun bindCourseDetails(vo: CourseViewState) {
        val binding = binding ?: return
        // Data binding variable ids
        binding.setVariable(9, vo.courseMapVo)
        binding.setVariable(11, vo.gamificationEntityVO)
        binding.setVariable(13, vo.entityVo)
        // Despite its name, this holds whether e-sign is displayable, and that is the value given
        // to shouldShowProgress and setData.
        val isESigned = eSignSharedViewModel.isESignDisplayable(vo.entityVo)
        binding.divider.visibility = (!vo.entityVo.description.isNullOrEmpty()).toVisibility()
        binding.entityDescriptionTextView.visibility = (!vo.entityVo.description.isNullOrEmpty()).toVisibility()
        // The description is kept in the tag for the click handler in subscribeViewModel, which
        // casts it to String; a null description becomes "" so that cast succeeds.
        binding.entityDescriptionTextView.tag = vo.entityVo.description ?: ""

        // Hall of fame counts only when the leaderboard is enabled and the entity itself is
        // flagged.
        val isHallOfFame = eSignSharedViewModel.isLeaderBoardEnabled && vo.gamificationEntityVO.isHallOfFame
        binding.moduleProgressView.visibility = shouldShowProgress(vo.gamificationEntityVO, isESigned, isHallOfFame).toVisibility()
        binding.divider2.visibility = shouldShowProgress(vo.gamificationEntityVO, isESigned, isHallOfFame).toVisibility()

        // Despite its name, this is a show flag, passed to toVisibility like the others. It is
        // false only when the status is COMPLETED and canReattempt() is false; any other status or
        // a reattemptable course gives true.
        val shouldHideProgress =
                !(vo.gamificationEntityVO.status == EntityStatus.COMPLETED && !vo.gamificationEntityVO.canReattempt())

        binding.courseProgressView.progressView.visibility = shouldHideProgress.toVisibility()
        binding.courseProgressViewBackground.visibility = shouldHideProgress.toVisibility()
        binding.moduleProgressView.setData(
                vo.gamificationEntityVO,
                isESigned,
                vo.entityVo,
                isHallOfFame
        )
        bindBottomView(vo)
    }

    private fun setMapVisible(isMap: Boolean) {
        // Before the bottom bar exists there is no icon to change. true sets the list drawable and
        // false sets the map drawable.
        val view = bottomViewBinding?.ivMap ?: return
        if (isMap) {
            view.setImageResource(R.drawable.ic_course_lo_list)
        } else {
            view.setImageResource(R.drawable.ic_map)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is pushed to ActivityResultBus, so its subscribers see it, including the
        // login started with request code 1009.
        ActivityResultBus.results.onNext(ActivityResultEvent(requestCode, resultCode, data))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the bottom binding makes bindBottomView inflate a new bar for the next view.
        viewModel.screenStateLiveData.removeObservers(this)
        bottomViewBinding = null
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        // Routes from both view models reach the navigator through one merged stream.
        navigator.subscribe(
                this,
                viewModel.navigationObservable.mergeWith(eSignSharedViewModel.navigationObservable)
        )
        eSignSharedViewModel.eSignSubject.subscribeOnIO()
                .subscribe({
                    // Each e-sign emission opens LoginActivity with the e-sign flag and the
                    // emitted value as extras.
                    startActivityForResult(
                            Intent(requireContext(), LoginActivity::class.java)
                                    .putExtras(
                                            bundleOf("isLoginForESign" to true, "eSignVo" to it)
                                    ), 1009, null
                    )
                }, ::handleThrowable)
                .addTo(viewModelDisposables)

        // With no binding, the secondary button, description and reattempt wiring below are all
        // skipped.
        val currentBinding = binding ?: return
        currentBinding.courseProgressView?.secondaryButton?.apply {
            // Each click switches to a new id stream and drops the previous one. Empty ids are
            // filtered out, and throttleFirst ignores further ids for one second after one is
            // opened.
            clicks()
                    .observeOn(Schedulers.computation())
                    .switchMap {
                        viewModel.learningObjectIdSubject.toObservable()
                    }
                    .filter { it.isNotEmpty() }
                    .subscribeOnMainThread()
                    .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                    .subscribe({
                        viewModel.openLearningObject(it)
                    }, ::handleThrowable)
                    .addTo(viewModelDisposables)
        }

        val descriptionTextView = currentBinding.entityDescriptionTextView
        descriptionTextView.clicks().subscribe {
            // Opens a bottom sheet with the description stored in the tag by bindCourseDetails.
            BaseFormBottomFragment.createWithDescription(requireContext(), R.string.empty, R.string.empty, R.string.descriptions, showCloseButtons = true, description = descriptionTextView.tag as String).show(childFragmentManager, "Info")
        }.addTo(viewModelDisposables)
        observeReattemptClicks()
    }

    override fun getValues(): Map<String, String> {
        // Before any course state exists, no tracking values are returned; otherwise the
        // module-viewed event params are copied and "stream" is added.
        val courseValues = viewModel.courseViewStateLiveData.value?.entityVo?.let {
            ModuleEvents.INSTANCE.trackModuleViewed(it).eventParams.toMutableMap()
        } ?: return emptyMap()
        courseValues["stream"] = "Learning Apps"
        return courseValues
    }
}
