/*
 * Runs the content player screen: a ViewPager whose pages come from ContentOrchestrator, with the
 * bottom bar, assessment footer, popups and menus around it. onViewCreated reads the launch
 * arguments from the activity intent. Each contentPlayerData value from the shared
 * ContentDetailViewModel then fills the pager through setupContents, and the orchestrator starts,
 * pauses, resumes and stops the current page's view in step with the fragment lifecycle. Page
 * views report back through ContentEventRelay, and onEventReceived turns those events into score,
 * attempt, skip, completion and navigation updates. Menu choices flow through menuActionSubject
 * into one stream per action. Rx work is kept in three groups: disposables until onDestroy,
 * viewDisposables until onStop or a successful content refresh, and the base class's
 * viewModelDisposables.
 */
package com.caltavik.android.modules.content.detail.fragment.detail

import android.Manifest
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import arrow.core.Either
import arrow.core.getOrElse
import com.airbnb.lottie.LottieDrawable
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.jakewharton.rxbinding3.view.clicks
import com.caltavik.android.UserSession
import com.caltavik.android.analytics.events.ContentEvents
import com.caltavik.android.analytics.events.ContentFileEvents
import com.caltavik.android.analytics.events.QuizEventLogger
import com.caltavik.android.base.activity.setStatusBarColor
import com.caltavik.android.base.view.CountDownView
import com.caltavik.android.core.beans.error.ErrorCodes
import com.caltavik.android.core.rx.applyIOMainSchedulers
import com.caltavik.android.core.rx.applyMainSchedulers
import com.caltavik.android.core.rx.observeOnMainThread
import com.caltavik.android.core.rx.observeOnIO
import com.caltavik.android.core.rx.throttleViewClick
import com.caltavik.android.core.sync.SyncFetcher
import com.caltavik.android.core.sync.SyncPriority
import com.caltavik.android.core.support.NetworkUtils
import com.caltavik.android.core.support.EventBus
import com.caltavik.android.database.enums.EntityStatus
import com.caltavik.android.database.enums.EntityType
import com.caltavik.android.database.enums.LearningObjectType
import com.caltavik.android.database.enums.LikeDislikeState
import com.caltavik.android.database.enums.OptionState
import com.caltavik.android.databinding.BottomSheetScoreCardBinding
import com.caltavik.android.databinding.NavDrawerBinding
import com.caltavik.android.databinding.LearningObjectContentViewBinding
import com.caltavik.android.deeplink.DeeplinkRouter
import com.caltavik.android.basebottomsheet.BaseFormBottomFragment
import com.caltavik.android.basebottomsheet.PopupButtonState
import com.caltavik.android.util.handleThrowable
import com.caltavik.android.exceptions.toError
import com.caltavik.android.modules.content.ContentOrchestrator
import com.caltavik.android.modules.content.base.ContentEvent
import com.caltavik.android.modules.content.base.ContentViewConfig
import com.caltavik.android.modules.content.detail.activity.ContentDetailActivity
import com.caltavik.android.modules.content.detail.fragment.drawer.AssessmentDrawerFragment
import com.caltavik.android.modules.content.detail.fragment.supporteddocument.SupportedDocumentActivity
import com.caltavik.android.modules.content.media.scorm.SocketClient
import com.caltavik.android.modules.content.navigation.relay.ContentEventRelay
import com.caltavik.android.modules.content.navigation.relay.ContentPagerAdapter
import com.caltavik.android.modules.entity.details.assessment.AssessmentFragmentViewModel
import com.caltavik.android.modules.entity.details.assessment.AssessmentTimeUpVo
import com.caltavik.android.modules.entity.details.assessment.AssessmentTimeUpDialogBuilder
import com.caltavik.android.modules.home.popup.PopUpBuilder
import com.caltavik.android.error.NoInternet
import com.caltavik.android.error.ScreenError
import com.caltavik.android.dialog.BaseBindingFragment
import com.caltavik.android.dialog.setBackgroundColorRes
import com.caltavik.android.fragment.base.FragmentExtensionsKt
import com.caltavik.android.navigation.AppTarget
import com.caltavik.android.navigation.NavEvent
import com.caltavik.android.state.UiState
import com.caltavik.android.util.TitleNumberer
import com.caltavik.android.util.TxIdGenerator
import com.caltavik.android.util.isAboveAndroid9
import com.caltavik.android.util.logInfo
import com.caltavik.android.util.DocumentTreeAccess
import com.caltavik.android.util.hasUserDocumentAccess
import com.caltavik.android.util.toArrayList
import com.caltavik.android.util.toVisibility
import com.caltavik.android.vos.content.ContentObject
import com.caltavik.android.vos.content.EntitySummaryVO
import com.caltavik.android.vos.content.learningobjects.LearningObjectDetailVo
import com.caltavik.android.vos.content.learningobjects.LearningObjectVo
import com.caltavik.android.vos.content.learningobjects.PDFRendererType
import com.caltavik.android.vos.content.learningobjects.SupportedDocumentVo
import com.caltavik.android.vos.entity.GamificationEntityVO
import com.caltavik.android.vos.entity.Screen
import com.caltavik.android.widgets.bottomsheet.BottomSheetMenuFragment
import com.caltavik.android.widgets.bottomsheet.Menu
import com.caltavik.downloader.util.FileUtilsKt
import app.dirtysync.learningobject.LearningObjectErrorVo
import app.dirtysync.learningobject.LearningObjectErrorsHandler
import com.caltavik.sync.manager.SyncManager
import com.splunk.android.R
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.io.File

/**
 * Every collaborator arrives through the constructor, so only code that supplies all thirteen of
 * them can build this fragment.
 */
class ContentFragment(
    val viewModelFactory: ContentDetailViewModel.ViewModelFactory,
    private val orchestrator: ContentOrchestrator,
    private val navigator: ContentDetailCallbacks,
    private val contentEventEmitter: ContentEventRelay,
    private val learningObjectErrorsHandler: LearningObjectErrorsHandler,
    private val dataFetcher: SyncFetcher,
    private val syncManager: SyncManager,
    private val contentDataProvider: ContentPlayerDataHolder,
    private val learningObjectHelper: TitleNumberer,
    private val rxBus: EventBus,
    private val userContext: UserSession,
    private val deeplinkUtils: DeeplinkRouter,
    private val rxSharedPreferences: RxSharedPreferences
    ) : BaseBindingFragment<LearningObjectContentViewBinding, ContentDetailViewModel>(R.layout.learning_object_content_view) {

    /**
     * The view model is scoped to the hosting activity. Any other fragment that uses
     * activityViewModels for this class on the same activity sees the same contentPlayerData,
     * navigationRelay and subjects.
     */
    override val viewModel: ContentDetailViewModel by activityViewModels(factoryProducer = ContentViewModelFactoryProvider(this, this))

    /**
     * Holds the popup this screen currently owns, either the learner-removed popup or the
     * content-update popup. While it is non-null, handleLearningObjectError opens no second popup.
     * Only a successful refresh in handleSyncStatus sets it back to null.
     */
    private var contentEventPopup: BaseFormBottomFragment? = null
    /**
     * Kept so showScoreCardDialog can skip opening a second card while one is showing, and so
     * onDestroyView can dismiss it.
     */
    private var scoreCardDialog: BottomSheetDialog? = null
    /**
     * Holds the last options sheet built by showMenu. It is dismissed on a configuration change,
     * after sharing and after a PDF renderer choice. It also receives the menu item back through
     * toggleMenu when storage permission is refused.
     */
    private var bottomSheetMenu: BottomSheetMenuFragment? = null
    /**
     * Holds the infinite blink started by blinkTimer so that onDestroyView can cancel it.
     */
    private var timerBlinkAnimator: ObjectAnimator? = null
    /**
     * Receives the folder chosen through DocumentTreeAccess.requestTreeUri. initializeListeners
     * observes it with ContentUriObserver.
     */
    private val pickedFolder = MutableLiveData<Uri>()

    /**
     * Built in onViewCreated over the orchestrator, so the pager shows whatever list
     * orchestrator.setContents last stored.
     */
    private lateinit var pagerViewAdapter: ContentPagerAdapter

    /**
     * Read from the activity intent in onViewCreated. entityId is later read by onStart, onStop,
     * the error filter and every fetch or sync, so these lateinit fields must be set before any of
     * those run.
     */
    private lateinit var entityId: String
    private lateinit var seriesId: String
    /**
     * Defaults to "-1" when the intent names no next entity, and is passed into each
     * EntitySummaryVO page.
     */
    private lateinit var nextEntityId: String

    /**
     * ENTITY_BASED_PAGE turns on the trailing summary page, the skip button, the completion
     * animation and the score card. LEARNING_OBJECT_BASED_PAGE turns on none of them and keeps the
     * drawer locked.
     */
    private lateinit var pageType: PageType

    /**
     * Id of the learning object to open first. setupContents falls back to index 0 when no content
     * has this id.
     */
    private lateinit var learningObjectId: String

    /**
     * Name of the screen the user came from. It is used to build the back navigation event and the
     * module deep link in openModule.
     */
    private lateinit var prevScreenName: String

    /**
     * Entry flags read from the intent. viaRemoteSearch makes subscribeViewModel refresh the
     * entity. viaDeepLink, viaNotification and viaPushNotification shape the back navigation event
     * used when the learner is removed.
     */
    private var viaDeepLink = false
    private var viaRemoteSearch = false
    private var viaNotification = false
    private var viaPushNotification = false

    /**
     * Entity version from the intent, default 1. onStop reports it to the view model together with
     * entityId.
     */
    private var latestVersion = 1

    /**
     * Lives until onDestroy and holds the observeSync subscription, so that subscription survives
     * the view being torn down.
     */
    private var disposables = CompositeDisposable()
    /**
     * Cleared in onStop and again after a successful content refresh in handleSyncStatus.
     */
    private var viewDisposables = CompositeDisposable()

    enum class PageType {
        ENTITY_BASED_PAGE, LEARNING_OBJECT_BASED_PAGE
    }

    /**
     * Only the long-lived group is cleared here. View-level subscriptions have already ended in
     * onStop.
     */
    override fun onDestroy() {
        super.onDestroy()
        disposables.clear()
    }

    override fun onDestroyView() {
        // The pager's adapter is detached before the view is torn down. The score card, the
        // infinite timer blink and the shared SocketClient connection are then closed together
        // with the view.
        binding.viewPager.adapter = null
        super.onDestroyView()
        scoreCardDialog?.dismiss()
        scoreCardDialog = null
        timerBlinkAnimator?.cancel()
        timerBlinkAnimator = null
        SocketClient.instance.disconnect()
    }

    /**
     * Both calls share one txId. fetchEntityData shows loading and starts a fetch at once, and
     * syncEntity fetches again with the same id each time that sync reports Success.
     */
    fun refreshEntity() {
        val txId = TxIdGenerator.generate().toString()
        fetchEntityData(txId)
        syncEntity(txId)
    }

    /**
     * Runs whenever the pager's selected index changes, whether from a swipe, from the view
     * model's selection or from moveToNextContent. It clears the topic banner first and shows it
     * again only at a topic boundary. It then recolours the status bar, hides any completion
     * animation, reports the page id and starts the new page's view. The position indexes
     * orchestrator.getContents() directly, which matches the pager because the adapter wraps the
     * same orchestrator.
     */
    private val pageChangeListener = object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            hideTopicIndicator()
            val contentObject = orchestrator.getContents()[position]

            updateTopicIndicator(position)

            updateStatusBarColor(position)

            binding.loCompletionAnimation?.apply {
                visibility = View.GONE
            }
            viewModel.onSelectedPageUpd(contentObject.contentId)

            // Starting a page view may throw. The exception is only logged and the pager stays on
            // the new page.
            try {
                orchestrator.startCurrentView(position, true)
            } catch (e: Exception) {
                Timber.d(e)
            }
        }
    }

    override fun handleError(error: ScreenError) {

    }

    /**
     * Pauses the current page's view when the fragment pauses. onStart resumes it, and
     * orchestrator exceptions are only logged.
     */
    override fun onPause() {
        super.onPause()
        try {
            orchestrator.pauseCurrentView()
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    /**
     * Undoes onStart: the session's selectedId is cleared and the current view is stopped. The
     * view model is told that the page for entityId and latestVersion ended, navigation and the
     * countdown are stopped, and every subscription in viewDisposables ends, including the error
     * and learner-removed observers made in onViewCreated.
     */
    override fun onStop() {
        super.onStop()
        userContext.selectedId = null
        orchestrator.stopCurrentView()
        viewModel.onPageDestroyed(entityId, latestVersion)
        navigator.dispose()
        binding.assessmentFooter.timerView.stop()
        viewDisposables.clear()
    }

    /**
     * Marks this entity as the session's selected one while the screen is visible, then resumes
     * the current page's view. onStop clears the selection again.
     */
    override fun onStart() {
        super.onStart()

        try {
            userContext.selectedId = entityId
            orchestrator.resumeCurrentView()
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    /**
     * pagerViewAdapter is created before contentPlayerData is observed, because setupContents
     * reads its count, and LiveData can deliver a stored value as soon as the observer becomes
     * active.
     */
    @SuppressLint("CheckResult")
    override fun onViewCreated(
        view: View,
        savedState: Bundle?
    ) {
        super.onViewCreated(view, savedState)
        binding.setVariable(79, viewModel)
        pagerViewAdapter = ContentPagerAdapter(orchestrator)
        binding.viewPager.apply {
            adapter = pagerViewAdapter
        }

        // bringToFront raises the pager above its sibling views in the same parent.
        binding.viewPager.addOnPageChangeListener(pageChangeListener)
        binding.viewPager.bringToFront()

        // Every argument comes from the hosting activity's intent extras, not from fragment
        // arguments. The !! makes a missing extras bundle throw. When activity is null, only the
        // error is logged and the lateinit fields stay unset.
        activity?.apply {
            // pageType has no default, so the extra must hold a PageType or the cast fails.
            pageType = this.intent.extras!!.getSerializable("com.caltavik:ARG:Detail:PAGE_TYPE") as PageType
            entityId = this.intent.extras!!.getString("com.caltavik:ARG:Course:ENTITY_ID") ?: ""
            seriesId = this.intent.extras!!.getString("com.caltavik:ARG:Series:SERIES_ID", "") ?: ""
            nextEntityId = this.intent.extras!!.getString("com.caltavik:ARG:Entity:NEXT_ENTITY_ID", "-1")
            learningObjectId =
                    this.intent.extras!!.getString("com.caltavik:ARGS:ContentDetail:LEARNING_OBJECT_ID") ?: ""
            latestVersion = this.intent.extras!!.getInt("com.caltavik:ARG:Course:ENTITY_LATEST_VERSION", 1)
            prevScreenName = this.intent.extras!!.getString("com.caltavik:ARG:SCREEN_NAME", "")

            // Entry-point flags, each false when absent.
            viaDeepLink = this.intent.extras!!.getBoolean("viaDeepLink", false)
            viaRemoteSearch = this.intent.extras!!.getBoolean("viaRemoteSearch", false)
            viaNotification = this.intent.extras!!.getBoolean("via_notification", false)
            viaPushNotification = this.intent.extras!!.getBoolean("via_push_notification", false)
        } ?: Timber.e("Arguments in content detail fragment can not be null")

        // Both drawer buttons emit the same ToggleDrawer event into the content relay. This
        // fragment does not open the drawer itself.
        binding.bottomBar.drawerButton?.setOnClickListener {
            contentEventEmitter.emit(ContentEvent.ToggleDrawer())
        }
        binding.assessmentFooter.drawerButton?.setOnClickListener {
            contentEventEmitter.emit(ContentEvent.ToggleDrawer())
        }
        binding.bottomBar.supportedDocumentButton.setOnClickListener { openFactopedia() }
        binding.bottomBar.hintButton.setOnClickListener { showHint() }
        // The topic banner starts hidden. pageChangeListener and setupContents decide when it
        // shows.
        hideTopicIndicator()

        val model = viewModel
        // Each new contentPlayerData value rebuilds or updates the pager through setupContents.
        // The observer is tied to the view's lifecycle, so it stops when the view does.
        model.contentPlayerData.observe(
                viewLifecycleOwner,
                Observer { setupContents(it, model) }
        )
        // This subscription goes into disposables rather than viewDisposables, so it outlives
        // onStop and ends only in onDestroy. Errors are only logged.
        model.observeSync(this)
            .subscribe({}, {
                Timber.e(it)
            })
            .run { disposables.add(this) }

        // Only errors whose entityId matches this screen reach handleLearningObjectError, and they
        // are delivered on the main thread.
        learningObjectErrorsHandler.observeErrors()
            .filter { learningObjectErrorVo ->
                learningObjectErrorVo.entityId == entityId
            }
            .applyIOMainSchedulers()
            .subscribe({ learningObjectErrorVo ->
                handleLearningObjectError(learningObjectErrorVo)
            }, ::handleThrowable)
            .addTo(getViewDisposables())

        observeLearnerRemoved(model)
    }

    /**
     * The current page's view may be replaced to suit the new configuration. Open menus and popups
     * are dismissed, and the bottom bar then follows the orientation. Orientations other than
     * landscape or portrait leave the bar as it is.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        try {
            orchestrator.replaceCurrentViewIfNeeded()
        } catch (e: Exception) {
            Timber.d(e)
        }
        bottomSheetMenu?.dismiss()
        contentEventPopup?.dismiss()
        val orientation = resources.configuration.orientation
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            hideBottomBar()
        } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            showBottomBar()
        }
    }

    /**
     * Wires the view model's navigation relay, selected learning object, player data, menu
     * subjects and the footer timer to this screen. All Rx work is collected in
     * viewModelDisposables.
     */
    override fun subscribeViewModel() {
        super.subscribeViewModel()
        // Entries from remote search refresh the entity data before the rest is wired.
        if (viaRemoteSearch) {
            refreshEntity()
        }

        val model = viewModel

        navigator.subscribe(
                this,
                model.navigationRelay
        )
        // The value pairs a content id with a refresh flag. Example: the id sits at index 4 while
        // the pager shows 2, so the pager scrolls smoothly to 4 and pageChangeListener runs. If
        // the pager already shows that index and the flag is true, the current view is refreshed
        // instead. If the flag is false, nothing happens.
        model.selectedLearningObject.observe(this, Observer {
            val currentIndex = orchestrator.indexOfContent(it.first)
            if (binding.viewPager.currentItem != currentIndex) {
                binding.viewPager.setCurrentItem(
                        currentIndex,
                        true
                )
            } else if (it.second) {
                orchestrator.refreshCurrentView()
            }
        })

        // A second observer of contentPlayerData, bound to the fragment's own lifecycle, keeps the
        // assessment footer in step with each new value.
        model.contentPlayerData.observe(
                this, Observer { setupAssessmentFooter(it) }
        )

        setupBottomBarActions(model)

        // Content events go to onEventReceived on the main thread. On TIME_UP the timer stream
        // loads the time-up data off the main thread and reads the "<entity
        // id>_ASSESSMENT_TIME_UP_DISPLAYED" preference. Only while that preference is still false
        // does it switch to the main thread to show the popup. showTimeUpPopup sets the flag, so
        // each entity gets the popup once.
        viewModelDisposables.addAll(
                contentEventEmitter.observe()
                        .applyMainSchedulers()
                        .subscribe(::onEventReceived),
                binding.assessmentFooter.timerView.event
                        .observeOn(Schedulers.io())
                        .filter { it == CountDownView.Event.TIME_UP }
                        .flatMap { model.getAssessmentTimeUpVo() }
                        .filter { assessmentTimeUpVo ->
                            val showPopup = !rxSharedPreferences.getBoolean(
                                    "%1s_ASSESSMENT_TIME_UP_DISPLAYED".format(assessmentTimeUpVo.entityVo.id),
                                    false
                            ).get()
                            logInfo("Assessment", "Player Show time up popup : $showPopup")
                            showPopup
                        }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ assessmentTimeUpVo ->
                            showTimeUpPopup(assessmentTimeUpVo)
                        }, ::handleThrowable),
                binding.assessmentFooter.timerView.preTimeUpEvent
                        .take(1)
                        .observeOn(Schedulers.io())
                        .filter { it == CountDownView.Event.PRE_TIME_UP }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            // take(1) sits before the filter, so only the first item from
                            // preTimeUpEvent is considered. onPreTimeUp therefore runs at most
                            // once per subscription, and not at all if that first item is some
                            // other event.
                            onPreTimeUp()
                        }, ::handleThrowable)
        )
    }

    /**
     * Events arriving after the fragment is detached are dropped, because each handler works on
     * the binding or the context.
     */
    private fun onEventReceived(contentEvent: ContentEvent) {
        if (!isAdded) {
            return
        }
        when (contentEvent) {
            is ContentEvent.ViewPagerSwipe -> {
                binding.viewPager.setPagingEnabled(
                        contentEvent.enabled
                )
            }
            is ContentEvent.Complete -> {
                onLearningObjectCompleted(
                        contentEvent
                )
            }
            is ContentEvent.Config -> {
                applyContentViewConfig(
                        contentEvent.contentViewConfig
                )
            }
            is ContentEvent.SelectedAnswer -> {
                onOptionSelected(
                        contentEvent
                )
            }
            is ContentEvent.Progress -> {
                onProgressUpdated(
                        contentEvent
                )
            }
            is ContentEvent.MoveToNext -> {
                moveToNextContent()
            }
            is ContentEvent.OpenSupportedDocs -> {
                openSupportedDocuments(
                        contentEvent.supportedDocuments
                )
            }
            is ContentEvent.GoToMission -> {
                openEmbeddedMission(
                        contentEvent
                )
            }
            is ContentEvent.ShowCompletionAnimation -> {
                playCompletionAnimation()
            }
        }
    }

    /**
     * Reacts only to the first learner-removed signal. It shows the learner-removed popup and
     * waits for its center button. The view model then builds a back navigation event from the
     * previous screen name and the entry flags. URL targets open through the deeplink router, and
     * every other target goes through model.navigate.
     */
    private fun observeLearnerRemoved(model: ContentDetailViewModel) {
        model.showLearnerRemovedSubject
                .take(
                        1
                )
                .applyMainSchedulers()
                .flatMap {
                    contentEventPopup = PopUpBuilder.INSTANCE.create(
                            requireContext(),
                            getString(R.string.entity_learner_removed),
                            getString(R.string.entity_learner_removed_message),
                            null, null
                    )
                    contentEventPopup?.show(childFragmentManager, "backNavigationPopup")
                    contentEventPopup!!.eventSubject
                            .filter { it == BaseFormBottomFragment.DialogEvent.CENTER_BUTTON_CLICKED }
                }
                .map {
                    model.getBackNavigationEvent(
                            prevScreenName,
                            viaDeepLink,
                            viaNotification,
                            viaPushNotification
                    )
                }
                .subscribe({ navigationEvent ->
                    if (navigationEvent is NavEvent.OpenUrlNavEvent) {
                        deeplinkUtils.openUrl(requireActivity(), navigationEvent.url)
                    } else {
                        model.navigate(navigationEvent)
                    }
                }, ::handleThrowable)
                .addTo(getViewDisposables())
    }

    /**
     * At most one content-update popup exists at a time. The method returns while
     * contentEventPopup is set, and for every error code other than CLIENT_ASSET_VERSION_IS_LOWER.
     * The heading names the affected content through getErrorContentName.
     */
    private fun handleLearningObjectError(learningObjectErrorVo: LearningObjectErrorVo) {
        if (contentEventPopup != null) {
            return
        }
        logInfo("ContentFragment", "handleLearningObjectError:errorCode ${learningObjectErrorVo.errorCode} ")
        if (learningObjectErrorVo.errorCode != ErrorCodes.CLIENT_ASSET_VERSION_IS_LOWER) {
            return
        }
        contentEventPopup = PopUpBuilder.INSTANCE.createAndTrack(
                requireContext(),
                getString(
                        R.string.player_content_update_heading,
                        getErrorContentName(learningObjectErrorVo)
                ),
                getString(R.string.player_content_update_desc),
                R.string.do_it_later,
                R.string.refresh,
                R.drawable.content_updated
        )
        contentEventPopup?.show(childFragmentManager, "loErrorPopup")
        // FIRST_BUTTON_CLICKED closes the activity with RESULT_OK. The second button refreshes the
        // entity. Because the subscription stays alive after a failure, pressing the retry button
        // runs the refresh again.
        contentEventPopup?.eventSubject
                ?.applyMainSchedulers()
                ?.doOnNext {
                    if (it == BaseFormBottomFragment.DialogEvent.FIRST_BUTTON_CLICKED) {
                        contentEventPopup?.dismiss()
                        finishWithResult()
                    }
                }
                ?.filter { it == BaseFormBottomFragment.DialogEvent.SECOND_BUTTON_CLICKED }
                ?.flatMap {
                    // Hides the popup buttons behind a loading state and starts a high-priority
                    // fetch of this entity's learning objects for the error's series. It then
                    // waits on the sync status under the same txId and passes on only the final
                    // Success or Error state.
                    val txId = TxIdGenerator.generate().toString()
                    showPopupLoading(contentEventPopup)
                    dataFetcher.fetchEntityLearningObjects(entityId, false, true, learningObjectErrorVo.seriesId, SyncPriority.HIGH, txId)
                    syncManager.getLearningObjectSyncStatus(entityId, false, true, learningObjectErrorVo.seriesId, SyncPriority.HIGH, txId)
                            .filter { it is SyncManager.SyncState.Success || it is SyncManager.SyncState.Error }
                }
                ?.subscribe({ syncStatus ->
                    handleSyncStatus(syncStatus, learningObjectErrorVo)
                }, ::handleThrowable)
                ?.addTo(viewDisposables)
    }

    /**
     * Success stops the loading state, dismisses the popup and clears contentEventPopup so that a
     * later error can open a new popup. It then reopens the first failing object and clears
     * viewDisposables, which ends this refresh subscription. Error keeps the popup open and sets
     * the builder's failure illustration and heading with an empty description. It then shows both
     * buttons again, with the right one labelled retry.
     */
    private fun handleSyncStatus(
        syncStatus: SyncManager.SyncState,
        learningObjectErrorVo: LearningObjectErrorVo
    ) {
        if (syncStatus is SyncManager.SyncState.Success) {
            contentEventPopup?.changeViewState?.onNext(UiState.Idle.INSTANCE)
            contentEventPopup?.dismiss()
            contentEventPopup = null
            refreshLearningObject(learningObjectErrorVo)
            viewDisposables.clear()
        } else if (syncStatus is SyncManager.SyncState.Error) {
            contentEventPopup?.changeViewState?.onNext(UiState.Idle.INSTANCE)
            PopUpBuilder.INSTANCE.setIllustration(R.drawable.ic_no_data_cloud)
            PopUpBuilder.INSTANCE.setHeading(getString(R.string.player_content_refresh_failed))
            PopUpBuilder.INSTANCE.setDescription("")
            showPopupRetry(contentEventPopup)
        }
    }

    /**
     * A blank firstErrorLoId leaves the pager where it is. Otherwise the view model opens that
     * object with its second argument set to true.
     */
    private fun refreshLearningObject(learningObjectErrorVo: LearningObjectErrorVo) {
        if (learningObjectErrorVo.firstErrorLoId.isBlank()) {
            return
        }
        viewModel.openLearningObject(learningObjectErrorVo.firstErrorLoId, true)
    }

    /**
     * A detail object of any type other than LO_LEARNING_CONTENT logs a quiz completion. Learning
     * content logs a content-file completion instead and, on an entity page, makes the completion
     * animation visible with three restarts. Content that is not a LearningObjectDetailVo logs
     * nothing.
     */
    private fun onLearningObjectCompleted(bArguments: ContentEvent.Complete) {
        val learningObject = orchestrator.getCurrentContent()
        if (learningObject != null && learningObject is LearningObjectDetailVo && learningObject.type != LearningObjectType.LO_LEARNING_CONTENT) {
            QuizEventLogger.INSTANCE.logQuizCompleted(
                contentDataProvider,
                learningObject
            )
        } else if (learningObject != null && learningObject is LearningObjectDetailVo) {
            ContentEvents.INSTANCE.contentFileCompleted(
                contentDataProvider,
                learningObject
            )
            if (pageType == PageType.ENTITY_BASED_PAGE) {
                binding.loCompletionAnimation?.visibility = View.VISIBLE
                binding.loCompletionAnimation?.repeatMode = LottieDrawable.RESTART
                binding.loCompletionAnimation?.repeatCount = 3
            }
        }
        // The footer then follows the entity type. Assessments hide the visit-later count, the
        // review button and the timer, and show the score. Other entities hide the hint, attempt
        // and skip controls, show the score, and open the score card only when the event's
        // showScore is true.
        val type = contentDataProvider.contentPlayerData?.entityVo?.entityType
        if (type == EntityType.ASSESSMENT) {
            binding.assessmentFooter.visitLaterCount?.visibility = View.GONE
            binding.assessmentFooter.btnReviewSubmit?.visibility = View.GONE
            binding.assessmentFooter.timerView?.visibility = View.GONE
            binding.assessmentFooter.assessmentScoreTextView?.visibility = View.VISIBLE
            showScore(
                bArguments.score.toString(),
                bArguments.maxScore.toString()
            )
        } else {
            binding.bottomBar.hintButton?.visibility = visibilityOf(false)
            binding.bottomBar.wrongAttemptView?.visibility = View.GONE
            binding.bottomBar.skipButton?.visibility = View.GONE
            showScore(
                bArguments.score.toString(),
                bArguments.maxScore.toString()
            )
            if (bArguments.showScore) {
                showScoreCard(bArguments)
            }
        }
    }

    /**
     * The event always goes to the binding first, and NONE stops there. For WRONG with a limit,
     * the count left is allowed minus consumed: 3 allowed and 1 consumed show 2 for 2 s, while a
     * limit of 0 shows nothing. CORRECT shows the correct-answer overlay for 2 s, but only when
     * showCorrectView is true and remainingAnswers is above 0.
     */
    private fun onOptionSelected(event: ContentEvent.SelectedAnswer) {
        binding?.setOptionSelectedEvent(event)
        if (event.optionState == OptionState.NONE) {
            return
        }
        if (event.optionState == OptionState.WRONG) {
            if (event.allowedWrongAttempts > 0) {
                val wrongAttemptsLeft = event.allowedWrongAttempts - event.consumedWrongAttempts
                if (wrongAttemptsLeft > 0) {
                    showWrongAttemptsLeft(wrongAttemptsLeft)
                }
            }
        } else if (event.showCorrectView && event.optionState == OptionState.CORRECT) {
            if (event.remainingAnswers > 0) {
                binding.correctAnswerSelection.visibility = View.VISIBLE
                binding.correctAnswerSelection.bringToFront()
                // The delayed hide can run after the fragment is detached.
                // hideCorrectAnswerSelection checks isAdded for that case.
                Handler().postDelayed(Runnable {
                    hideCorrectAnswerSelection()
                }, 2000)

            }
        }
    }

    /**
     * The score text updates only while scoring is enabled. The wrong-attempt view advances one
     * attempt at a time until its consumed count matches the event's count. With 3 reported and 1
     * already consumed, the loop calls consumeAttempt twice. An equal or lower count changes
     * nothing, so consumed attempts are never given back.
     */
    private fun onProgressUpdated(event: ContentEvent.Progress) {
        if (event.isScoringEnabled) {
            showScore(
                activeScore = event.score.toString(),
                maxScore = event.maxScore.toString()
            )
        }
        val progressCompleted = event.wrongAttemptCount
        progressCompleted?.let {
            var difference: Int = progressCompleted.toInt() - binding.bottomBar.wrongAttemptView.consumedCount
            while (difference > 0) {
               binding.bottomBar.wrongAttemptView.consumeAttempt()
                difference -= 1
            }
        }
    }

    /**
     * The navigator subscribed to navigationRelay in subscribeViewModel, so pushing the target
     * there hands the document list to it.
     */
    private fun openSupportedDocuments(list: ArrayList<SupportedDocumentVo>) {
        viewModel.navigationRelay.accept(AppTarget.OpenSupportedDocs(
            list
        ))
    }

    /**
     * Applies a page's view config: bar visibility, app-bar title, attempt dots, hint, skip,
     * supported documents, score and drawer lock.
     */
    private fun applyContentViewConfig(cArguments: ContentViewConfig) {
        binding.setContentViewConfig(
                cArguments
        )
        // Full screen hides both the bottom bar and the assessment footer. Otherwise the
        // orientation and the entity type decide which one shows.
        if (cArguments.isFullScreen) {
            binding.bottomBar.bottomBarContainer.visibility = View.GONE
            binding.assessmentFooter.mainView.visibility = View.GONE
        } else {
            updateBottomBarForOrientation()
        }
        binding.bottomBar.optionsButton?.visibility = visibilityOf(cArguments.showMoreOptions)
        // The title reaches the app bar only when the host is a ContentDetailActivity whose
        // binding is a NavDrawerBinding.
        if (this.activity != null) {
            ((activity as? ContentDetailActivity)?.binding as NavDrawerBinding?)
                    ?.appBarLayout
                    ?.titleText
                    ?.text = cArguments.title
        }
        binding.bottomBar.wrongAttemptView?.visibility = visibilityOf(cArguments.showAttemptView)
        binding.bottomBar.wrongAttemptView?.let {
            it.populateAttempts(cArguments.wrongAttemptCount,
                cArguments.consumedWrongAttemptCount
            )
        }

        binding.bottomBar.supportedDocumentButton?.visibility = visibilityOf(cArguments.hasFactoPedia)
        binding.bottomBar.hintButton?.visibility = visibilityOf(cArguments.showHint)
        // Skipping is offered only on entity-based pages, even when the config allows it.
        binding.bottomBar.skipButton?.let {
            it.visibility =
                    visibilityOf(cArguments.canSkip && pageType == PageType.ENTITY_BASED_PAGE)
        }
        binding.bottomBar.scoreGroup?.visibility = visibilityOf(cArguments.showScore)
        binding.assessmentFooter.assessmentScoreTextView?.visibility = visibilityOf(cArguments.showScore)

        // The config's score strings are passed through unchanged. showScore hides the score group
        // when maxScore is empty or not above zero.
        showScore(
            cArguments.score,
            cArguments.maxScore
        )
        val contentData = contentDataProvider.contentPlayerData
        // Normal mode on an entity page gives assessments the footer and an app-bar question
        // counter, and gives other entities the drawer button. The drawer is unlocked, and the
        // method returns. In full screen or on a learning-object page the drawer is locked
        // instead. Assessments there still show the footer's drawer button, and the visit-later
        // count until the assessment is completed.
        if (!cArguments.isFullScreen && pageType != PageType.LEARNING_OBJECT_BASED_PAGE) {
            if (contentData?.entityVo?.entityType == EntityType.ASSESSMENT) {
                setupAssessmentFooter(contentData!!)
            } else {
                binding.bottomBar.drawerButton?.visibility = View.VISIBLE
            }

            if (contentData?.entityVo?.entityType == EntityType.ASSESSMENT) {
                updateTopBar(cArguments.maxScore)
            }
            contentEventEmitter.emit(ContentEvent.LockDrawer(false))
            return
        }
        if (contentData?.entityVo?.entityType == EntityType.ASSESSMENT) {
            binding.assessmentFooter.drawerButton?.visibility = View.VISIBLE
            binding.assessmentFooter.visitLaterCount?.visibility =
                    (!contentData!!.entityVo!!.status.isCompleted).toVisibility()
        } else {
            binding.bottomBar.drawerButton?.visibility = View.GONE
        }
        contentEventEmitter.emit(ContentEvent.LockDrawer(true))
    }

    private fun setupBottomBarActions(model: ContentDetailViewModel) {
        observeMenuActions(
                model
        )
        // Requests from the view model to show options open the bottom sheet on the main thread.
        viewModelDisposables.addAll(
                model.showOptionsMenuSubject
                        .applyIOMainSchedulers()
                        .subscribe({ contentViewConfig ->
                            showMenu(contentViewConfig)
                        }, ::handleThrowable),
                binding.bottomBar.skipButton.clicks()
                        .filter {
                            // A skip tap passes only when the current content is accessible.
                            // Otherwise a toast says the content is still rendering. An exception
                            // from the orchestrator counts as not skippable.
                            var canSkip = false
                            try {
                                if (!orchestrator.isCurrentContentAccessible()) {
                                    Toast.makeText(
                                            context,
                                            getString(R.string.waiting_for_ppt_rendering),
                                            Toast.LENGTH_SHORT
                                    ).show()
                                }
                                canSkip = orchestrator.isCurrentContentAccessible()
                            } catch (e: Exception) {
                                Timber.d(e)
                            }
                            canSkip
                        }
                        .applyMainSchedulers()
                        .flatMap {
                            // Questions and polls ask for confirmation first. These are detail
                            // objects whose type is not LO_LEARNING_CONTENT, LO_SYNDICATE or
                            // LO_ASSETTED_MEDIA. The popup's answer flows on, and a SKIP answer is
                            // logged as a quiz skip. All other content is treated as an immediate
                            // SKIP and is logged as a content-file skip when it is a
                            // LearningObjectDetailVo.
                            val learningObject = orchestrator.getCurrentContent()
                            if (learningObject != null && learningObject is LearningObjectDetailVo) {
                                if (learningObject.type != LearningObjectType.LO_LEARNING_CONTENT &&
                                    learningObject.type != LearningObjectType.LO_SYNDICATE &&
                                    learningObject.type != LearningObjectType.LO_ASSETTED_MEDIA
                                ) {
                                    val skipDialog = if (learningObject.isQuiz()) {
                                        SkipLearningObjectPopup(getString(R.string.question))
                                    } else {
                                        SkipLearningObjectPopup(getString(R.string.poll))
                                    }
                                    return@flatMap skipDialog.showPopup(requireActivity())
                                            .doOnNext {
                                                if (it == BaseFormBottomFragment.ButtonAction.SKIP) {
                                                    QuizEventLogger.INSTANCE.logQuizSkipClicked(
                                                        contentDataProvider,
                                                        learningObject
                                                    )
                                                }
                                            }
                                }
                            }
                            if (learningObject != null && learningObject is LearningObjectDetailVo) {
                                ContentEvents.INSTANCE.contentFileSkipped(contentDataProvider, learningObject)
                            }
                            Observable.just(BaseFormBottomFragment.ButtonAction.SKIP)
                        }
                        .observeOn(Schedulers.io())
                        .filter { it == BaseFormBottomFragment.ButtonAction.SKIP }
                        .flatMapSingle {
                            // Any popup answer other than SKIP stops here. skipCurrentContent runs
                            // off the main thread and yields an Either. Left is only logged, while
                            // Right hides the skip button and emits MoveToNext, which
                            // onEventReceived turns into a page change.
                            orchestrator.skipCurrentContent()
                        }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                {
                                    when (it) {
                                        is Either.Left -> {
                                            Timber.i(
                                                    it.swap().getOrElse { IllegalArgumentException() } as IllegalArgumentException
                                            )
                                        }
                                        is Either.Right -> {
                                            binding.bottomBar.skipButton.visibility = View.GONE
                                            contentEventEmitter.emit(ContentEvent.MoveToNext.INSTANCE)
                                        }
                                    }
                                },
                                {
                                    Timber.d(it)
                                }
                        ),
                binding.assessmentFooter.btnReviewSubmit.clicks()
                        .subscribe {
                            // Review/submit opens the drawer and tells AssessmentDrawerFragment,
                            // over the event bus, to show its submit view.
                            contentEventEmitter.emit(ContentEvent.ToggleDrawer())
                            rxBus.post(AssessmentDrawerFragment.AssessmentDrawerEvent.SHOW_SUBMIT_VIEW_EVENT)
                        }
        )
    }


    private fun showScoreCard(contentEvent: ContentEvent.Complete) {
        showScoreCardDialog(
                contentEvent.score,
                contentEvent.maxScore
        )
    }

    /**
     * Applies to entity pages only. The method returns while a card is showing and when maxScore
     * is not positive, so a 0/0 result opens nothing. The sheet opens fully expanded, and Continue
     * both moves to the next page and cancels the card.
     */
    private fun showScoreCardDialog(
        activeScore: Int,
        maxScore: Int
    ) {
        if (pageType != PageType.LEARNING_OBJECT_BASED_PAGE) {
            if (scoreCardDialog != null && scoreCardDialog!!.isShowing) {
                return
            }
            if (maxScore <= 0) {
                return
            }
            // This local binding belongs to the score card layout and shadows the fragment's own
            // binding inside this block.
            val binding = DataBindingUtil.inflate<BottomSheetScoreCardBinding>(
                    LayoutInflater.from(context),
                    R.layout.bottom_sheet_score_card,
                    null,
                    false
            )
            scoreCardDialog = BottomSheetDialog(
                    requireActivity(),
                    R.style.CustomBottomSheetDialogTheme
            )
            binding.setMaxScore(
                    maxScore
            )
            binding.setActiveScore(
                    activeScore
            )
            scoreCardDialog!!.setContentView(binding.root)
            val mBehavior = BottomSheetBehavior.from(binding.root.parent as View)
            mBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            binding.continueButton.setOnClickListener {
                contentEventEmitter.emit(
                        ContentEvent.MoveToNext.INSTANCE
                )
                scoreCardDialog!!.cancel()
            }
            scoreCardDialog!!.show()
        }
    }

    /**
     * Shows a long snackbar on the fragment's root view with the R.color.wrong_red background.
     */
    private fun showPreTimeoutSnackbar() {
        val snackbar = resources.getString(R.string.assessment_pre_timeout_message)?.let { text ->
            Snackbar.make(requireView(), text, Snackbar.LENGTH_LONG)
        }
        snackbar?.apply {
            setBackgroundColorRes(R.color.wrong_red)
            show()
        }
    }


    /**
     * An EntitySummaryVO page gets R.color.hof_background in the status bar, and every other page
     * gets white.
     */
    private fun updateStatusBarColor(currentPosition: Int) {
        if (orchestrator.getContents()[currentPosition] is EntitySummaryVO) {
            activity?.setStatusBarColor(R.color.hof_background)
        } else {
            activity?.setStatusBarColor(R.color.white)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun setupContents(
        contentData: ContentPlayerData,
        model: ContentDetailViewModel
    ) {
        // Builds the page list from the player data, numbered through the TitleNumberer. The start
        // page is the object whose contentId equals learningObjectId, or index 0 when none does.
        val contents = contentData.collectLearningObjects(learningObjectHelper).toMutableList<ContentObject>()
        var currentIndex = contents.indexOfFirst { (it as ContentObject).contentId == learningObjectId }
        if (currentIndex == -1) {
            currentIndex = 0
        }

        // Entity pages get a trailing EntitySummaryVO. Non-assessments always get one, flagged
        // with gamificationEntityVO's isHallOfFame (false when that is missing). Assessments get
        // one only once completed with submission, with the flag false.
        val entityStatus = contentData.entityVo?.status ?: EntityStatus.UNKNOWN
        val entityType = contentData.entityVo?.entityType
        if (pageType == PageType.ENTITY_BASED_PAGE && entityType == EntityType.ASSESSMENT && entityStatus.isCompletedWithSubmission) {
            contents.add(EntitySummaryVO(entityId, nextEntityId, false))
        } else if (pageType == PageType.ENTITY_BASED_PAGE && entityType != EntityType.ASSESSMENT) {
            contents.add(
                    EntitySummaryVO(
                            entityId,
                            nextEntityId,
                            contentData.gamificationEntityVO?.isHallOfFame ?: false
                    )
            )
        }

        // An update with fewer pages than the adapter already shows is ignored, so the pager never
        // shrinks.
        if (pagerViewAdapter.count > contents.size) {
            return
        }

        // Example: an adapter with 0 pages and 6 built gives a change, and 5 shown with 6 built
        // also gives a change. With 6 shown and 6 built, the list is stored but only
        // updateCurrentContent runs, and the pager keeps its position.
        val contentChanged =
                pagerViewAdapter.count <= 0 || pagerViewAdapter.count != contents.size
        orchestrator.setContents(contents)
        // A position above 0 already held by the orchestrator wins over learningObjectId, so
        // reloaded data keeps the learner on the same page.
        if (orchestrator.currentIndex > 0) {
            currentIndex = orchestrator.currentIndex
        }

        // The new list is shown without animation at the chosen page. At index 0 the topic banner
        // is updated at once. Starting the view and reporting the page id, which
        // pageChangeListener does for other pages, run here after 500 ms, and the id is reported
        // only when the orchestrator has one.
        if (contentChanged) {
            pagerViewAdapter.notifyDataSetChanged()
            binding.viewPager.setCurrentItem(
                    currentIndex,
                    false
            )
            if (currentIndex == 0) {
                updateTopicIndicator(currentIndex)

                binding.viewPager.postDelayed(
                        {
                            try {
                                orchestrator.startCurrentView(
                                        currentIndex
                                )
                            } catch (e: Exception) {
                                Timber.d(e)
                            }

                            if (!orchestrator.getCurrentContentId().isNullOrEmpty()) {
                                model?.let {
                                    model.onSelectedPageUpd(orchestrator.getCurrentContentId())
                                }
                            }
                        },
                        500
                )
            }
            return
        }
        orchestrator.updateCurrentContent()
    }

    /**
     * Writes a question counter into the activity's app bar: the current page plus one, over the
     * page count. For an assessment completed with submission, one page is subtracted, matching
     * the summary page setupContents appends. Example: an adapter of 11 at page 2 gives 3 over 10.
     * A null or empty txId hides the subtitle. Otherwise txId is parsed as an Int for the
     * form_score subtitle, and the title gets a trailing " - ".
     */
    private fun updateTopBar(txId: String?) {
        val currentNumber = binding.viewPager.currentItem + 1
        var totalPages = binding.viewPager?.adapter?.count
        if (contentDataProvider.contentPlayerData?.entityVo?.entityType == EntityType.ASSESSMENT &&
            contentDataProvider.contentPlayerData?.entityVo?.status?.isCompletedWithSubmission == true
        ) {
            totalPages = (binding.viewPager?.adapter?.count ?: 1) - 1
        }

        if (txId.isNullOrEmpty()) {
            (activity as? ContentDetailActivity)?.let {
                (it.binding as NavDrawerBinding?)?.appBarLayout?.apply {
                    subtitleText?.visibility = View.GONE
                }
            }

            (activity as? ContentDetailActivity)?.let {
                (it.binding as NavDrawerBinding?)?.appBarLayout?.apply {
                    titleText?.text =
                            getString(
                                    R.string.top_bar_question_number,
                                    currentNumber,
                                    totalPages
                            )
                }
            }
        } else {
            (activity as? ContentDetailActivity)?.let {
                (it.binding as NavDrawerBinding?)?.appBarLayout?.apply {
                    subtitleText?.visibility = View.VISIBLE
                }
            }

            (activity as? ContentDetailActivity)?.let {
                (it.binding as NavDrawerBinding?)?.appBarLayout?.apply {
                    subtitleText?.text =
                            getString(R.string.form_score, txId.toInt())
                }
            }

            (activity as? ContentDetailActivity)?.let {
                (it.binding as NavDrawerBinding?)?.appBarLayout?.apply {
                    titleText?.text = String.format(
                            getString(R.string.top_bar_question_number) + " - ",
                            currentNumber,
                            totalPages
                    )
                }
            }
        }
    }

    /**
     * The displayed flag is set as soon as the popup shows, so the timer stream's filter blocks it
     * for this entity from then on. Any event from the popup finishes the activity with RESULT_OK
     * and dismisses the popup.
     */
    private fun showTimeUpPopup(assessmentTimeUpVo: AssessmentTimeUpVo) {
        val pop = AssessmentTimeUpDialogBuilder()
        val popUp = pop.createTimeUpDialog(requireContext(), assessmentTimeUpVo)
        popUp.show(childFragmentManager, "showTimeUpPopUP")
        rxSharedPreferences.getBoolean(
                "%1s_ASSESSMENT_TIME_UP_DISPLAYED".format(assessmentTimeUpVo.entityVo.id),
                false
        ).set(true)
        popUp.eventSubject
                .doOnNext {
                    logInfo("Assessment", "Time up popup clicked for ${assessmentTimeUpVo.entityVo.id}")
                }
                .subscribe({
                    finishWithResult()
                    popUp.dismiss()
                }, ::handleThrowable)
                .addTo(getViewDisposables())
    }

    /**
     * The snackbar appears once per entity id, guarded by the
     * "<id>_ASSESSMENT_PRE_TIME_UP_DISPLAYED" shared preference, which is set before the snackbar
     * shows. The timer blinks every time this method runs.
     */
    private fun onPreTimeUp() {
        if (rxSharedPreferences.getBoolean(
                        "%1s_ASSESSMENT_PRE_TIME_UP_DISPLAYED".format(
                                contentDataProvider.contentPlayerData?.entityVo?.id
                        ),
                        false
                ).get() == false
        ) {
            rxSharedPreferences.getBoolean(
                    "%1s_ASSESSMENT_PRE_TIME_UP_DISPLAYED".format(contentDataProvider.contentPlayerData?.entityVo?.id),
                    false
            ).set(true)
            showPreTimeoutSnackbar()
        }
        blinkTimer()
    }

    private fun blinkTimer() {
        // The colour goes white → transparent → white over 1 s and then plays back in reverse,
        // until the view is destroyed.
        val animator = ObjectAnimator.ofInt(
                binding.assessmentFooter.timerView,
                "textColor",
                Color.WHITE,
                Color.TRANSPARENT,
                Color.WHITE
        )
        // Stored so that onDestroyView can cancel the animation.
        timerBlinkAnimator = animator
        animator.apply {
            duration = 1000L
            setEvaluator(ArgbEvaluator())
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            start()
        }
    }

    /**
     * Shows the topic banner at topic boundaries only. Nothing shows for out-of-range positions,
     * lists of fewer than two pages, pages that are not detail objects, or topics that are empty
     * or "_". Page 0 always shows its topic. A later page shows its topic only when it and the
     * previous page both have topic ids and those ids differ. Example: topics A, A, B show the
     * banner on pages 0 and 2.
     */
    private fun updateTopicIndicator(currentPosition: Int) {

        if (currentPosition < 0 || currentPosition >= orchestrator.getContents().size) {
            return
        }
        if (orchestrator.getContents().size < 2) return

        val learningObject = orchestrator.getContent(currentPosition)
        if (learningObject !is LearningObjectDetailVo) return
        val topicName = learningObject.topicName
        val topicId = learningObject.topicId

        if (topicName.isNullOrEmpty() || topicId.isNullOrEmpty() || topicName == "_") {
            return
        }

        if (currentPosition == 0) {
            showTopicIndicator(topicName)
            return
        }

        val prevLearningObject =
                orchestrator.getContent(currentPosition - 1) as LearningObjectDetailVo
        if (prevLearningObject.topicId.isNullOrEmpty() ||
            learningObject.topicId.isNullOrEmpty() ||
            prevLearningObject.topicId == learningObject.topicId
        ) {
            return
        }

        showTopicIndicator(
                topicName
        )
    }

    /**
     * The banner hides itself after 3.5 s through a Handler. hideTopicIndicator checks isAdded
     * because the callback can fire after the fragment is gone.
     */
    private fun showTopicIndicator(topicName: String) {
        binding.topicIndicator.apply {
            visibility = View.VISIBLE
        }
        binding?.setTopicName(topicName)
        val handler = Handler()
        handler.postDelayed(
                {
                    hideTopicIndicator()
                },
                3500
        )
    }

    /**
     * Shows the remaining count for 2 s. Counts of zero or below show nothing.
     */
    private fun showWrongAttemptsLeft(wrongAttemptsLeft: Int) {
        if (wrongAttemptsLeft <= 0) {
            return
        }
        binding?.wrongAttemptsLeftText?.text =
                getString(R.string.title_wrong_attempts_left, wrongAttemptsLeft)
        binding?.wrongAttemptsLeftText?.visibility = View.VISIBLE
        binding?.wrongAttemptsLeftText?.bringToFront()
        val handler = Handler()
        handler.postDelayed(
                {
                    hideWrongAttemptsLeft()
                },
                2000
        )
    }

    private fun hideBottomBar() {
        binding.bottomBar.bottomBarContainer.visibility = View.GONE
    }

    /**
     * Runs from a delayed callback, so it returns once the fragment is no longer added.
     */
    private fun hideCorrectAnswerSelection() {
        if (!isAdded) {
            return
        }
        binding.correctAnswerSelection.visibility = View.GONE
    }

    private fun hideTopicIndicator() {
        if (!isAdded) {
            return
        }
        if (binding.topicIndicator != null) {
            binding.topicIndicator.visibility = View.GONE
        }
    }

    private fun hideWrongAttemptsLeft() {
        if (!isAdded) {
            return
        }
        binding?.wrongAttemptsLeftText?.visibility = View.GONE
    }

    /**
     * Checks the latest event held by the relay. The bar stays hidden only when that event is a
     * Config with isFullScreen set. Any other latest event, or none, shows the bar.
     */
    private fun showBottomBar() {
        val contentEvent = contentEventEmitter.relay.value
        if (contentEvent !is ContentEvent.Config || !contentEvent.contentViewConfig.isFullScreen) {
            binding.bottomBar.bottomBarContainer.apply {
                visibility = View.VISIBLE
            }
        } else {
            hideBottomBar()
        }
    }

    /**
     * In portrait exactly one bar shows: the assessment footer for assessments and the bottom bar
     * otherwise. Any other orientation hides both, and a missing context leaves both unchanged.
     */
    private fun updateBottomBarForOrientation() {
        val orientation = context?.resources?.configuration?.orientation
        if (orientation != null) {
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                if (contentDataProvider.contentPlayerData?.entityVo?.entityType == EntityType.ASSESSMENT) {
                    binding.assessmentFooter.mainView.visibility = View.VISIBLE
                    binding.bottomBar.bottomBarContainer.visibility = View.GONE
                } else {
                    binding.bottomBar.bottomBarContainer.visibility = View.VISIBLE
                    binding.assessmentFooter.mainView.visibility = View.GONE
                }
            } else {
                binding.bottomBar.bottomBarContainer.visibility = View.GONE
                binding.assessmentFooter.mainView.visibility = View.GONE
            }
        }
    }

    /**
     * Non-assessment data leaves the footer untouched. For assessments, the activity intent gets
     * resubscribe_entity_status_observable set to true, and finishWithResult later returns that
     * intent as the RESULT_OK data.
     */
    private fun setupAssessmentFooter(contentData: ContentPlayerData) {
        if (contentData.entityVo?.entityType == EntityType.ASSESSMENT) {
            activity?.intent?.putExtra("resubscribe_entity_status_observable", true)
            binding.assessmentFooter.drawerButton?.visibility = View.VISIBLE
            binding.assessmentFooter.visitLaterCount?.text = getVisitLaterCount(contentData.learningObjectList)
            // The visit-later badge shows only when at least one object is flagged and the
            // assessment is not completed.
            if (contentData.learningObjectList.any { it.visitLater } && !contentData.entityVo!!.status.isCompleted) {
                binding.assessmentFooter.visitLaterCount?.visibility = View.VISIBLE
            } else {
                binding.assessmentFooter.visitLaterCount?.visibility = View.GONE
            }
            binding.assessmentFooter.btnReviewSubmit?.visibility =
                    visibilityOf(!contentData.entityVo!!.status.isCompletedWithSubmission)
            // A timed-out assessment hides the timer with INVISIBLE, so it keeps its space. A
            // timed assessment not yet submitted counts down to gamification's timeoutTime, or 0
            // when that is missing, and gets the running-out threshold from
            // AssessmentFragmentViewModel. Every other case stops the countdown and hides it.
            if (contentData.entityVo!!.status == EntityStatus.TIMEDOUT) {
                binding.assessmentFooter.timerView?.visibility = View.INVISIBLE
            } else if (contentData.entityVo!!.isTimedAssessment() && !contentData.entityVo!!.status.isCompletedWithSubmission) {
                binding.assessmentFooter.timerView?.visibility = View.VISIBLE
                binding.assessmentFooter.timerView?.setFutureTimeStamp(getTimeoutTime(contentData.gamificationEntityVO))
                binding.assessmentFooter.timerView?.setRunningOutTime(
                        AssessmentFragmentViewModel.getRunningOutTime(contentData.entityVo!!.isTimedAssessment())
                )
            } else {
                binding.assessmentFooter.timerView?.stop()
                binding.assessmentFooter.timerView?.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * share() lets every per-action stream ride one subscription to menuActionSubject, on the
     * schedulers that applyIOMainSchedulers sets. Each stream keeps only the menu ids it handles,
     * so ids that no filter matches are dropped.
     */
    private fun observeMenuActions(
        model: ContentDetailViewModel
    ) {
        val menuActionStream = model.menuActionSubject
                .applyIOMainSchedulers()
                .share()
        val downloadStream = menuActionStream.filter { it.first.id == ContentDetailMenu.DOWNLOAD.id }
        observeDownloadMenu(downloadStream, model)
        val shareStream = menuActionStream.filter { it.first.id == ContentDetailMenu.SHARE.id }
        observeShareMenu(shareStream, model)
        val starStream = menuActionStream.filter { it.first.id == ContentDetailMenu.STAR.id }
        observeStarMenu(starStream, model)
        val likeDislikeStream = menuActionStream.filter {
            it.first.id == ContentDetailMenu.DISLIKE.id || it.first.id == ContentDetailMenu.LIKE.id
        }
        observeLikeDislikeMenu(likeDislikeStream)
        val transcriptStream = menuActionStream.filter { it.first.id == ContentDetailMenu.DOWNLOAD_TRANSCRIPT.id }
        observeTranscriptMenu(transcriptStream)
        val pdfRendererStream = menuActionStream.filter {
            it.first.id == ContentDetailMenu.VIEW_NORMAL_PDF.id || it.first.id == ContentDetailMenu.VIEW_RESPONSIVE_PDF.id
        }
        observePdfRendererMenu(pdfRendererStream)
    }

    /**
     * Each tap is tracked first, then storage permission is requested. With permission, and when
     * isAboveAndroid9() and hasUserDocumentAccess are both true, the download is marked pending
     * and the folder request goes out, for initializeListeners to handle. Otherwise the download
     * starts at once. Without permission, the menu item and the Int paired with it go back to
     * bottomSheetMenu.toggleMenu.
     */
    private fun observeDownloadMenu(
        downloadStream: Observable<Pair<Menu, Int>>,
        model: ContentDetailViewModel
    ) {
        viewModelDisposables.add(
                downloadStream
                        .doOnNext {
                            trackDownloadClicked()
                        }
                        .flatMap { menuAction ->
                            requestStoragePermission().map { permissionGranted -> menuAction to permissionGranted }
                        }
                        .subscribe { (menuAction, permissionGranted) ->
                            if (permissionGranted) {
                                if (isAboveAndroid9()) {
                                    if (hasUserDocumentAccess(requireContext(), userContext)) {
                                        model.setPendingDownload(true)
                                        model.showStorageDialogSubject.onNext(true)
                                        return@subscribe
                                    }
                                }
                                downloadContent()
                            } else {
                                bottomSheetMenu?.toggleMenu(menuAction.first, menuAction.second)
                            }
                        }
        )
    }

    /**
     * Runs off the main thread. It looks up the downloaded files of the current content, stops on
     * an empty list, and turns each path into a content URI under the authority
     * "<packageName>.fileprovider". The share sheet then opens on the main thread and the options
     * menu closes.
     */
    private fun observeShareMenu(
        shareStream: Observable<Pair<Menu, Int>>,
        model: ContentDetailViewModel
    ) {
        val fileUriStream = shareStream
                .observeOnIO()
                .flatMapSingle {
                    model.getDownloadedFilePaths(
                            orchestrator.getCurrentContent()!!.contentId
                    )
                }
                .filter { it.isNotEmpty() }
                .map { downloadLocalPathList ->
                    val uriList = ArrayList<Uri>()
                    downloadLocalPathList.forEach {
                        // A path that FileProvider cannot map to one of its configured roots
                        // throws. That path is logged and left out, and the other files are still
                        // shared.
                        val uri: Uri? = try {
                            FileProvider.getUriForFile(
                                    requireContext(),
                                    "${requireContext().packageName}.fileprovider",
                                    File(it)
                            )
                        } catch (e: Exception) {
                            Timber.e("File Selector The selected file can't be shared:")
                            null
                        }

                        if (uri != null) {
                            uriList.add(uri)
                        }
                    }
                    uriList.toArrayList()
                }
        viewModelDisposables.add(
                fileUriStream
                        .applyMainSchedulers()
                        .subscribe { fileUriList ->
                            FileUtilsKt.shareFiles(fileUriList, requireActivity())
                            bottomSheetMenu?.dismiss()
                        }
        )
    }

    /**
     * Logs the star click for the current content, cast to LearningObjectVo, then passes the
     * content to the view model. Without current content nothing happens.
     */
    private fun observeStarMenu(
        starStream: Observable<Pair<Menu, Int>>,
        model: ContentDetailViewModel
    ) {
        viewModelDisposables.add(
                starStream.subscribe {
                    val content = orchestrator.getCurrentContent()
                    if (content != null) {
                        val vo = content as LearningObjectVo
                        ContentEvents.INSTANCE.contentFileStarClicked(vo, "learning_object")
                        model.onStarClicked(content)
                    }
                }
        )
    }

    /**
     * A selected Like sets LIKE and a selected Dislike sets DISLIKE, while unselecting either sets
     * NEUTRAL. The state is written onto the content object first, then saved through
     * updateLikeDislike, whose Completable is subscribed right here.
     */
    private fun observeLikeDislikeMenu(likeDislikeStream: Observable<Pair<Menu, Int>>) {
        viewModelDisposables.add(
                likeDislikeStream.subscribe { (menu, _) ->
                    val content = orchestrator.getCurrentContent()
                    if (content != null) {
                        val vo = content as LearningObjectVo
                        val completable = when (menu.id) {
                            ContentDetailMenu.LIKE.id -> {
                                vo.likeDislikeState =
                                        if (menu.isSelected) {
                                            LikeDislikeState.LIKE
                                        } else {
                                            LikeDislikeState.NEUTRAL
                                        }
                                viewModel?.updateLikeDislike(
                                        vo.id,
                                        vo.entityId,
                                        vo.type,
                                        vo.likeDislikeState!!
                                ) ?: return@subscribe
                            }
                            ContentDetailMenu.DISLIKE.id -> {
                                vo.likeDislikeState =
                                        if (menu.isSelected) {
                                            LikeDislikeState.DISLIKE
                                        } else {
                                            LikeDislikeState.NEUTRAL
                                        }
                                viewModel.updateLikeDislike(
                                        vo.id,
                                        vo.entityId,
                                        vo.type,
                                        vo.likeDislikeState!!
                                )
                            }
                            else -> {
                                Timber.e(
                                        "This stream contains events other than like/dislike"
                                )
                                return@subscribe
                            }
                        }
                        completable.subscribe()
                    }
                }
        )
    }

    /**
     * Each tap requests the storage permission, and only a grant continues to
     * onTranscriptPermissionGranted.
     */
    private fun observeTranscriptMenu(
        transcriptStream: Observable<Pair<Menu, Int>>
    ) {
        viewModelDisposables.add(
                transcriptStream.flatMap {
                    RxPermissions(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                }
                        .filter { it }
                        .subscribe {
                            onTranscriptPermissionGranted()
                        }
        )
    }

    /**
     * Emits whether WRITE_EXTERNAL_STORAGE was granted, for the download menu to pair with its
     * action.
     */
    private fun requestStoragePermission(): Observable<Boolean> {
        return RxPermissions(
                this
        ).request(
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }

    /**
     * Builds a new sheet on every call, but opens it only when there is current content, which is
     * cast to LearningObjectDetailVo to build the menu list. Items picked in the sheet are fed
     * into menuActionSubject, which observeMenuActions splits by id.
     */
    private fun showMenu(contentViewConfig: ContentViewConfig) {
        val model = viewModel
        bottomSheetMenu = BottomSheetMenuFragment()

        orchestrator.getCurrentContent()?.apply {
            bottomSheetMenu?.arguments = bundleOf(
                    "com.caltavik:ARGS:BottomSheetMenuFragment:MENU_LIST" to model.getMenuList(
                            this as LearningObjectDetailVo,
                            contentDataProvider.contentPlayerData?.entityVo,
                            contentViewConfig
                    ),
                    "com.caltavik:ARGS:BottomSheetMenuFragment:TITLE" to getString(R.string.options)
            )

            bottomSheetMenu
                    ?.showMenu(
                            childFragmentManager,
                            "BottomSheetMenuFragment"
                    )
                    ?.subscribe(
                            viewModel.menuActionSubject
                    )
        }
    }

    /**
     * A download that needs a folder first opens the system's folder picker; the folder picked
     * there goes to ContentUriObserver, which runs the pending download.
     */
    override fun initializeListeners() {
        super.initializeListeners()
        val model = viewModel
        pickedFolder.observe(viewLifecycleOwner, ContentUriObserver(model, this))
        model.showStorageDialogSubject
                .applyMainSchedulers()
                .switchMap { DocumentTreeAccess.requestTreeUri(this, pickedFolder) }
                .subscribe({}, ::handleThrowable)
                .addTo(getViewDisposables())
    }

    /** The content player: this fragment, which keeps the folder picked for its downloads. */
    fun getPlayer() = this

    fun setUri(uri: Uri) {
        userContext.saveDirectoryUri(uri)
    }

    /** Opens the details of this player's module. */
    fun openModule() {
        deeplinkUtils.openUrl(
                requireActivity(),
                deeplinkUtils.entityDetailsUri(entityId, false.toString(), false.toString(), seriesId, fromScreen = prevScreenName).toString()
        )
    }

    /**
     * Requests a download of the current content, cast to LearningObjectVo, and does nothing
     * without current content. An offline device gets a long toast.
     */
    fun downloadContent() {
        val bArguments = orchestrator.getCurrentContent()
        if (bArguments != null) {
            if (!NetworkUtils.isConnected(
                            requireContext()
                    )
            ) {
                Toast.makeText(
                        requireContext(),
                        R.string.message_download_error_no_internet,
                        Toast.LENGTH_LONG
                ).show()
            }
            viewModel.downloadContent(
                    bArguments as LearningObjectVo
            )
        }
    }

    /**
     * Applies the same gate as the download menu. When isAboveAndroid9() and hasUserDocumentAccess
     * are both true, the transcript download is marked pending and the folder request goes out.
     * Otherwise the transcript downloads now.
     */
    private fun onTranscriptPermissionGranted() {
        if (isAboveAndroid9()) {
            if (hasUserDocumentAccess(
                            requireContext(),
                            userContext
                    )
            ) {
                viewModel.setPendingTranscriptDownload(true)

                viewModel.showStorageDialogSubject?.onNext(true)

                return
            }
        }
        downloadTranscript()
    }

    /**
     * When offline, only the toast shows and nothing is requested. Only LearningObjectDetailVo
     * content is passed on for a transcript download.
     */
    private fun downloadTranscript() {
        val isConnected = NetworkUtils.isConnected(requireContext())
        if (!isConnected) {

            Toast.makeText(
                    requireContext(),
                    R.string.message_download_error_no_internet,
                    Toast.LENGTH_LONG
            ).show()
            return
        }

        if (orchestrator.getCurrentContent() != null && orchestrator.getCurrentContent() is LearningObjectDetailVo) {
            viewModel.downloadTranscript(
                    orchestrator.getCurrentContent() as LearningObjectDetailVo
            )
        }
    }

    /**
     * throttleViewClick thins out rapid repeated clicks before toggleContentPage runs.
     */
    private fun observePdfRendererMenu(buttonClickEvent: Observable<Pair<Menu, Int>>) {
        viewModelDisposables.add(
                buttonClickEvent
                        .throttleViewClick()
                        .subscribe({
                            toggleContentPage(
                                    it.first.id
                            )
                        }, ::handleThrowable)
        )
    }

    /**
     * The normal PDF renderer always switches. The responsive renderer needs a network, and
     * otherwise shows the no-internet snackbar and keeps the current renderer. A switch emits
     * OpenPdf for the current content and stores the choice in the user session. Whenever there is
     * current content the sheet closes, whatever the outcome.
     */
    private fun toggleContentPage(menuId: Int) {
        val learningObjectModel = orchestrator.getCurrentContent()
        learningObjectModel?.let {

            when (menuId) {
                ContentDetailMenu.VIEW_NORMAL_PDF.id -> {
                    contentEventEmitter.emit(
                            ContentEvent.OpenPdf(
                                    learningObjectModel.contentId,
                                    PDFRendererType.NORMAL_PDF
                            )
                    )
                    userContext.setPdfRendererType(
                            PDFRendererType.NORMAL_PDF
                    )
                }
                ContentDetailMenu.VIEW_RESPONSIVE_PDF.id -> {
                    if (!NetworkUtils.isConnected(
                                    requireContext()
                            )
                    ) {
                        FragmentExtensionsKt.showErrorSnackBar(
                                this@ContentFragment, NoInternet.INSTANCE, Snackbar.LENGTH_SHORT
                        )
                    } else {
                        contentEventEmitter.emit(
                                ContentEvent.OpenPdf(
                                        learningObjectModel.contentId,
                                        PDFRendererType.RESPONSIVE_PDF
                                )
                        )
                        userContext.setPdfRendererType(
                                PDFRendererType.RESPONSIVE_PDF
                        )
                    }
                }
            }
            bottomSheetMenu

                    ?.dismiss()
        }
    }

    /**
     * Entity fields that are missing are sent as empty strings.
     */
    private fun trackDownloadClicked() {
        ContentFileEvents.INSTANCE.trackDownloadClicked(
                1,
                orchestrator.getContents().size,
                false,
                contentDataProvider.contentPlayerData?.entityVo?.id ?: "",
                contentDataProvider.contentPlayerData?.entityVo?.entityType?.name ?: "",
                contentDataProvider.contentPlayerData?.entityVo?.title ?: "",
                contentDataProvider.contentPlayerData?.entityVo?.seriesId ?: "",
                contentDataProvider.contentPlayerData?.entityVo?.seriesName ?: ""
        )
    }

    /**
     * Opens the mission through a deep link built with Screen.EMBEDDED_MISSION as the source
     * screen. FLAG_ACTIVITY_SINGLE_TOP reuses the target activity when it is already on top of the
     * task instead of stacking another copy.
     */
    private fun openEmbeddedMission(event: ContentEvent.GoToMission) {
        val uri = deeplinkUtils.entityDetailsUri(
                event.entityId,
                true.toString(),
                false.toString(),
                event.seriesId,
                false.toString(),
                "",
                Screen.EMBEDDED_MISSION.name
        )
        val intent = Intent(Intent.ACTION_VIEW, uri)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        startActivity(intent)
    }

    /**
     * The hint click is logged and recorded as viewed even when the object has no hint text. Only
     * non-blank text opens the hint sheet.
     */
    private fun showHint() {
        val bArguments = orchestrator.getCurrentContent()
        (bArguments as? LearningObjectDetailVo)?.let {
            QuizEventLogger.INSTANCE.logQuizHintClicked(
                    contentDataProvider,
                    it
            )
        }
        (bArguments as? LearningObjectDetailVo)?.let {
            viewModel?.onHintViewed(
                    it.id
            )
            val hintText = it.hintText
            if (hintText.isNullOrBlank()) {
                return
            }
            BaseFormBottomFragment.createWithDescription(
                    requireContext(),
                    R.string.empty,
                    R.string.empty,
                    R.string.hint,
                    false,
                    true,
                    hintText
            )
                    .show(childFragmentManager, "Hint")
        }
    }

    /**
     * Switches the popup to its loading state and hides both buttons while the refresh runs.
     */
    private fun showPopupLoading(popup: BaseFormBottomFragment?) {
        popup?.changeViewState?.onNext(UiState.Loading())
        popup?.inputSubject?.onNext(PopupButtonState.LeftButtonVisibility(View.INVISIBLE))
        popup?.inputSubject?.onNext(PopupButtonState.RightButtonVisibility(View.INVISIBLE))
    }

    /**
     * Restores both buttons and labels the right one retry. Pressing it emits
     * SECOND_BUTTON_CLICKED into the subscription made in handleLearningObjectError, which runs
     * the refresh again.
     */
    private fun showPopupRetry(popup: BaseFormBottomFragment?) {
        popup?.inputSubject?.onNext(PopupButtonState.LeftButtonVisibility(View.VISIBLE))
        popup?.inputSubject?.onNext(PopupButtonState.RightButtonVisibility(View.VISIBLE))
        popup?.inputSubject?.onNext(PopupButtonState.RightButtonText(getString(R.string.retry)))
    }

    /**
     * Opens SupportedDocumentActivity for the current content id with downloads enabled, then
     * pauses the current page's view. When the fragment becomes visible again, onStart resumes it.
     */
    private fun openFactopedia() {
        val bArguments = orchestrator.getCurrentContent()
        (bArguments as? LearningObjectDetailVo)?.let {
            ContentEvents.INSTANCE.factopediaClicked(
                    contentDataProvider,
                    it
            )
        }
        val intent = Intent(context, SupportedDocumentActivity::class.java)
        val bundle = Bundle()
        bundle.apply {
            putString("com.caltavik:ARGS:ContentDetail:LEARNING_OBJECT_ID", orchestrator.getCurrentContentId())
            putBoolean("com.caltavik:ARGS:SupportedDocument:ENABLE_DOWNLOAD", true)
            putString("title", getString(R.string.factopedia))
        }
        intent.putExtras(bundle)
        startActivity(intent)

        try {
            orchestrator.pauseCurrentView()
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    /**
     * Plays only on entity pages and never on the last page. Example: with 5 pages the last index
     * is 4, so at index 4 nothing plays, while at index 2 the animation plays with three restarts.
     */
    private fun playCompletionAnimation() {
        if (pageType != PageType.ENTITY_BASED_PAGE) {
            return
        }
        val currentPosition = orchestrator.currentIndex
        val pagerCount = binding.viewPager?.adapter?.count!! - 1
        if (currentPosition == pagerCount) {
            return
        }
        binding.loCompletionAnimation?.visibility = View.VISIBLE
        binding.loCompletionAnimation.repeatMode = LottieDrawable.RESTART
        binding.loCompletionAnimation.repeatCount = 3
        binding.loCompletionAnimation.playAnimation()
    }

    /**
     * Setting currentItem fires pageChangeListener whenever the index actually changes.
     */
    private fun moveToNextContent() {
        binding.viewPager.currentItem = orchestrator.getNextIndex()
    }

    /**
     * Returns the activity's own intent as the RESULT_OK data, including any extras this fragment
     * put on it, then finishes the activity.
     */
    private fun finishWithResult() {
        if (activity?.intent != null) {
            activity?.setResult(Activity.RESULT_OK, activity?.intent)
        }
        activity?.finish()
    }

    /**
     * Watches the sync status for this txId on the main thread. Each Success triggers another
     * fetch with the same id, other states are ignored, and an error becomes a screen error on the
     * view model.
     */
    @SuppressLint("CheckResult")
    private fun syncEntity(txId: String) {
        syncManager.getLearningObjectSyncStatus(entityId, true, true, seriesId, SyncPriority.HIGH, txId)
                .observeOnMainThread()
                .filter { it is SyncManager.SyncState.Success }
                .subscribe({
                    fetchEntityData(txId)
                }, { throwable ->
                    viewModel?.showError(throwable.toError())
                })
                .addTo(viewModelDisposables)
    }

    /**
     * Shows loading, then requests a high-priority fetch of this entity's learning objects for
     * seriesId. Nothing is returned to the caller.
     */
    private fun fetchEntityData(txId: String) {
        viewModel.showLoading()
        dataFetcher.fetchEntityLearningObjects(
                entityId,
                true,
                true,
                seriesId,
                SyncPriority.HIGH,
                txId
        )
    }

    /**
     * With more than one failing object, the name is the first title plus the number of others: 3
     * errors give the first title and 2. One or zero errors give the first title alone.
     */
    private fun getErrorContentName(e: LearningObjectErrorVo): String {
        if (e.numberOfLoWithError > 1) {
            return getString(
                    R.string.player_content_more_no_more, e.firstErrorLoTitle,
                    e.numberOfLoWithError - 1
            )
        } else {
            return e.firstErrorLoTitle
        }
    }

    /**
     * Hidden views use GONE, so they also give up their layout space.
     */
    private fun visibilityOf(isVisible: Boolean): Int {
        return if (isVisible) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * A missing gamification record or a null timeoutTime gives 0.
     */
    private fun getTimeoutTime(data: GamificationEntityVO?): Long {
        return if (data?.timeoutTime != null) {
            data.timeoutTime!!
        } else {
            0L
        }
    }

    /**
     * Counts the objects flagged visit-later and caps the text at 99: 150 flagged gives "99", 7
     * gives "7", and a null list gives "0".
     */
    private fun getVisitLaterCount(list: List<LearningObjectDetailVo>?): String {
        list?.run {
            var entityAttemptsCount: Int =
                    list.filter {
                        return@filter it.visitLater
                    }.size
            val entityAttempts: String = when {
                entityAttemptsCount >= 100 -> {
                    entityAttemptsCount = 99
                    "$entityAttemptsCount"
                }
                else -> "$entityAttemptsCount"
            }
            return entityAttempts
        } ?: return "0"
    }

    /**
     * Builds "active/max" and gives each side a StyleSpan carrying the open_sans font's style.
     * Example: "3" and "10" give "3/10" with spans over 0–1 and 2–4. The text goes to the
     * assessment footer for assessments and to the bottom bar otherwise. An empty or non-positive
     * maxScore hides the bottom bar's score group instead. A missing context skips everything, and
     * a missing resource is only logged.
     */
    @SuppressLint("SetTextI18n")
    private fun showScore(
        activeScore: String,
        maxScore: String
    ) {
        val currentContext = context ?: return

        try {
            val scoreSpannable = "$activeScore/$maxScore"

            val spannableString = SpannableString(scoreSpannable)
            val maxScoreFont = ResourcesCompat.getFont(currentContext, R.font.open_sans)
            val scoreFont = ResourcesCompat.getFont(currentContext, R.font.open_sans)

            if (maxScore.isNotEmpty() && maxScore.toInt() > 0) {
                val scoreStartIndex = 0
                val scoreEndIndex = activeScore.length

                spannableString.setSpan(
                        StyleSpan(scoreFont!!.style), scoreStartIndex, scoreEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                // Starts one past the active score so the slash itself stays unstyled.
                val maxScoreStartIndex = scoreEndIndex + 1
                val maxScoreEndIndex = scoreSpannable.length

                spannableString.setSpan(
                        StyleSpan(maxScoreFont!!.style), maxScoreStartIndex, maxScoreEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                val type = contentDataProvider.contentPlayerData?.entityVo?.entityType


                if (type == EntityType.ASSESSMENT) {
                    binding.assessmentFooter.assessmentScoreTextView.text = spannableString
                } else {
                    binding.bottomBar.scoreTextView.text = spannableString
                }


            } else {
                binding.bottomBar.scoreGroup?.visibility = View.GONE
            }
        } catch (e: Resources.NotFoundException) {
            Timber.i("Resource not found")

        }
    }
}
