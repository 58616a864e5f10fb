/*
 * Hosts the home navigation graph with a toolbar and a bottom navigation bar, and restyles that
 * chrome for each destination from flags stored as argument default values on the destination. A
 * destination listener copies those flags into homeActivityConfig and invalidates the menu.
 * onPrepareOptionsMenu then reads the config to show menu items, the notification badge and the
 * download icon. Menu taps and view model streams push AppRoute values onto
 * viewModel.navigationRelay, which the injected navigator observes between onStart and onStop.
 * View-bound subscriptions live in viewDisposable until onDestroy, while the rest use disposable,
 * which is recreated in each onStart. Subclasses supply the layout, nav controller, toolbar,
 * bottom navigation and home destination id.
 */
package com.caltavik.android.modules.home

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.appcompat.widget.TooltipCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.navOptions
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.jakewharton.rxbinding3.view.clicks
import com.caltavik.android.UserSession
import com.caltavik.android.base.activity.BaseFragmentActivity
import com.caltavik.android.core.analytics.AnalyticsEvent
import com.caltavik.android.core.analytics.AnalyticsRegistry
import com.caltavik.android.core.analytics.referrer.ReferrerType
import com.caltavik.android.core.analytics.referrer.ReferrerEventsKt.createReferrerEvent
import com.caltavik.android.core.analytics.referrer.ReferrerEventsKt.sendReferrerEvent
import com.caltavik.android.core.receivers.NetworkChangeReceiver
import com.caltavik.android.core.rx.observeOnIO
import com.caltavik.android.core.rx.observeOnMain
import com.caltavik.android.core.rx.observeOnMainThread
import com.caltavik.android.core.rx.throttleViewClick
import com.caltavik.android.core.support.EventBus
import com.caltavik.android.deeplink.DeeplinkRouter
import com.caltavik.android.di.component.activity.CreatorViewModelFactory
import com.caltavik.android.modules.home.banner.CampaignSelector
import com.caltavik.android.modules.notification.NotificationHelper
import com.caltavik.android.modules.profile.edit.ProfileEditFragmentArgs
import com.caltavik.android.navigation.onNavItemSelected
import com.caltavik.android.navigation.AppRoute
import com.caltavik.android.navigation.setupWithNavController
import com.caltavik.android.reviewer.form.MissionFormFragmentHelper
import com.caltavik.android.uploader.service.UploadRequestManager
import com.caltavik.android.util.ToolbarMode
import com.caltavik.android.vos.notification.NotificationVo
import com.caltavik.android.vos.profile.ProfileMode
import com.caltavik.android.widgets.browse.BrowseOptionsFragment
import com.caltavik.android.widgets.popup.ReferenceViewPopup
import com.caltavik.downloader.DownloadController
import com.caltavik.felix.datasource.repository.MediaRepository
import com.caltavik.felix.datasource.repository.reviewer.ReviewerFormRepository
import com.splunk.android.R
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

/**
 * Lint's CheckResult warning is suppressed for the whole class, so subscribe results that are not
 * stored are not flagged.
 */
@SuppressLint("CheckResult")
abstract class BaseHomeActivity<Binding : ViewDataBinding> : BaseFragmentActivity<Binding>() {
    /**
     * Used in onCreate to obtain the HomeActivityViewModel scoped to this activity.
     */
    @Inject
    lateinit var viewModelFactory: CreatorViewModelFactory

    /**
     * Observes navigationRelay from onStart and is disposed in onStop, so routes pushed here are
     * handled only in that window.
     */
    @Inject
    protected lateinit var navigator: HomeNavigator

    @Inject
    lateinit var notificationHelper: NotificationHelper

    @Inject
    lateinit var rxSharedPreferences: RxSharedPreferences

    /**
     * Added as a lifecycle observer in onCreate and removed in onDestroy.
     */
    @Inject
    lateinit var baseHomeSyncStatusHelper: BaseHomeSyncStatusHelper

    /**
     * When a connectivity event has first set to true, onCreate triggers
     * MissionFormFragmentHelper.felixBulkSubmissions.
     */
    @Inject
    lateinit var networkChangeReceiver: NetworkChangeReceiver

    /**
     * Only used to be handed, together with deeplinkUtils and downloader, to the bulk submission
     * call in onCreate.
     */
    @Inject
    lateinit var uploadManagerImpl: UploadRequestManager

    @Inject
    lateinit var deeplinkUtils: DeeplinkRouter

    @Inject
    lateinit var downloader: DownloadController

    /**
     * Holds subscriptions for the started period. It is created in onStart and disposed in onStop,
     * because a disposed CompositeDisposable drops anything added to it later.
     */
    protected lateinit var disposable: CompositeDisposable

    /**
     * Holds view-bound subscriptions: toolbar clicks and More sheet clicks. It is created first in
     * onCreate because destination changes during setup already add to it, and it is cleared in
     * onDestroy.
     */
    protected lateinit var viewDisposable: CompositeDisposable

    /**
     * Assigned from getNavHostController in setupActivity. Any earlier read throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var navController: NavController

    protected lateinit var viewModel: HomeActivityViewModel

    /**
     * Per-screen chrome state: menu flags, last applied colors, notification count, download state
     * and the fullscreen flag. It is saved in onSaveInstanceState and restored in onCreate.
     */
    private var homeActivityConfig: HomeActivityConfig = HomeActivityConfig()

    private val mediaRepository: MediaRepository = MediaRepository()

    /**
     * Source of the company name, URL and settings, and of the Call AI setting used by the menu
     * and popup logic.
     */
    @Inject
    lateinit var userContext: UserSession

    /**
     * Inflated by bindContentView in setupActivity.
     */
    abstract val layoutResId: Int

    /**
     * First called after onSetupContent, so the subclass's nav host must be ready by then. It is
     * also called again for deep links, title events and More sheet clicks.
     */
    abstract fun getNavHostController(): NavController

    /**
     * Installed as the support action bar. Its background color and click stream are also driven
     * from here.
     */
    abstract fun getToolbar(): Toolbar

    /**
     * Wires the toolbar, the destination listener and the bottom navigation to navController, so
     * it must run after navController is assigned.
     */
    private fun setupNavigation() {
        setSupportActionBar(getToolbar())
        // NavController notifies a newly added listener at once if a destination is already
        // current, so applyDestinationConfig can run right here.
        navController.addOnDestinationChangedListener(destinationListener)
        val bottomNavigationView = getBottomNavigation()
        configureBottomNavigation(bottomNavigationView)

        // Built after configureBottomNavigation, so menu items added there also count as top-level
        // destinations and show no Up arrow. There is no drawer layout, and the fallback always
        // answers false.
        val appBarConfiguration = AppBarConfiguration
                .Builder(bottomNavigationView.menu)
                .setOpenableLayout(null)
                .setFallbackOnNavigateUpListener(FalseProvider)
                .build()

        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration)
        // With a reselect listener set, reselecting the current tab no longer reaches the
        // selection listener, so the same tab is not navigated to again.
        bottomNavigationView.setOnNavigationItemReselectedListener(NoOpReselectListener)
        // A null tint keeps each icon's own colors instead of the default state tint.
        bottomNavigationView.itemIconTintList = null
    }

    /**
     * Kept as a field so that the same instance can be removed in onDestroy.
     */
    private val destinationListener = NavController.OnDestinationChangedListener { _, destination, _ ->
        applyDestinationConfig(destination)
    }

    /**
     * Reads boolean and string flags from the destination's argument default values, keyed by
     * string resources. A default of the wrong type makes the as-cast throw ClassCastException.
     * Ending with invalidateOptionsMenu makes onPrepareOptionsMenu apply the menu flags just
     * written.
     */
    private fun applyDestinationConfig(destination: NavDestination) {
        val bottomNavigationView = getBottomNavigation()
        setActionBarTitle(destination.label.toString())
        // A missing flag counts as false, and then toolbar clicks show no popup.
        showPopupOnClick(destination.arguments[getString(R.string.hasLSPopup)]?.let { it.defaultValue as Boolean }
                ?: false)

        // toolbar menu items
        homeActivityConfig.setShowSearchMenu(destination.arguments[getString(R.string.hasGlobalSearch)]?.let { it.defaultValue as Boolean }
                ?: false)
        homeActivityConfig.setShowNotificationMenu(destination.arguments[getString(R.string.hasNotification)]?.let { it.defaultValue as Boolean }
                ?: false)
        homeActivityConfig.setShowCallAIMenu((isCallAiEnabled(destination)))
        homeActivityConfig.setShowDownloadMenu(isDownloadMenuEnabled(destination))
        // Only the presence of this argument matters, not its value. Overwriting the label makes
        // later reads of the label return the company name.
        if (destination.arguments[getString(R.string.showCompanyName)] != null) {
            val companyName = userContext.getCompanyName()
            setActionBarTitle(companyName)
            destination.label = companyName
        }
        // A missing argument hides the bar, a default of true or null shows it, and false hides
        // it. For example, an argument declared with no default value has a null default, which is
        // not false, so the bar is shown.
        val showBottomNavArgument = destination.arguments[getString(R.string.showBottomNavigation)]
        when {
            // Visibility is written only when it differs, so an unchanged bar is left untouched.
            showBottomNavArgument == null -> if (bottomNavigationView.visibility != View.GONE) {
                bottomNavigationView.visibility = View.GONE
            }
            showBottomNavArgument.defaultValue as Boolean? != false -> if (bottomNavigationView.visibility != View.VISIBLE) {
                bottomNavigationView.visibility = View.VISIBLE
            }
            else -> if (bottomNavigationView.visibility != View.GONE) {
                bottomNavigationView.visibility = View.GONE
            }
        }

        // Color.parseColor throws IllegalArgumentException on an unrecognized string, and a
        // missing value means white. The last applied color is cached, so moving between two white
        // screens skips the repaint.
        val toolbarColorStr = destination.arguments[getString(R.string.toolbarColor)]?.let { it.defaultValue as String }
        val toolbarColor = toolbarColorStr?.let { Color.parseColor(it) } ?: Color.WHITE
        if (homeActivityConfig.getPreviousToolbarColor() != toolbarColor) {
            getToolbar().setBackgroundColor(toolbarColor)
            homeActivityConfig.setPreviousToolbarColor(toolbarColor)
        }

        // The flag defaults to false, so a destination without it shows the action bar again if an
        // earlier screen hid it.
        val hideToolbar = destination.arguments[getString(R.string.hideToolbar)]?.let { it.defaultValue as Boolean }
                ?: false
        if (hideToolbar) {
            if (supportActionBar?.isShowing == true) {
                supportActionBar?.hide()
            }
        }
        if (!hideToolbar) {
            if (supportActionBar?.isShowing == false) {
                supportActionBar?.show()
            }
        }
        // Same parse, default and cache rule as the toolbar color, applied here to the window's
        // status bar.
        val statusBarColorStr = destination.arguments[getString(R.string.statusBarColor)]?.let { it.defaultValue as String }
        val statusBarColor = statusBarColorStr?.let { Color.parseColor(it) } ?: Color.WHITE
        if (homeActivityConfig.getPreviousStatusBarColor() != statusBarColor) {
            window.statusBarColor = statusBarColor
            homeActivityConfig.setPreviousStatusBarColor(statusBarColor)
        }
        // A missing value means portrait. Landscape and portrait lock the orientation, the app
        // default value keeps the current one, and any other string throws IllegalStateException.
        val orientation = destination.arguments[getString(R.string.setScreenOrientation)]?.let { it.defaultValue as String }
                ?: getString(R.string.portrait)
        when (orientation) {
            getString(R.string.landscape) -> requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            getString(R.string.portrait) -> requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            getString(R.string.appDefault) -> {} // keeps the current orientation
            else -> throw IllegalStateException("Orientation is unhandled.")
        }
        invalidateOptionsMenu()
    }

    /**
     * True only when the session reports the Call AI setting as exactly true and the destination
     * sets the flag. A null setting counts as off.
     */
    private fun isCallAiEnabled(destination: NavDestination) = userContext.getCallAIEnabled() == true
            && (destination.arguments[getString(R.string.hasCallAI)]?.let { it.defaultValue as Boolean } ?: false)

    private fun isDownloadMenuEnabled(destination: NavDestination) = destination.arguments[getString(R.string.hasDownloadMenu)]?.let { it.defaultValue as Boolean }
            ?: false

    /**
     * Added before destinationListener in setupActivity and removed in onDestroy.
     */
    private val analyticsListener: NavController.OnDestinationChangedListener = DestinationLogger

    /**
     * Called on every destination change as well as during setup.
     */
    abstract fun getBottomNavigation(): BottomNavigationView

    /**
     * In-app notifications go through navigationRelay, so the navigator handles them like any
     * other route.
     */
    private fun postNotificationEvent(notificationVo: NotificationVo) {
        viewModel.navigationRelay.accept(AppRoute.InAppNotificationRoute(notificationVo))
    }

    /**
     * Runs once per onCreate. The dialog shows only when the session is ready and CampaignSelector
     * returns a pair whose first value is true. Then a counter stored in preferences under the
     * campaign id is increased by one, for example from 2 to 3. A null id makes the !! throw.
     */
    private fun showInAppNotificationDialog() {
        if (userContext.isReady()) {
            CampaignSelector.instance.findCampaign(
                    userContext.getCompanySettings(),
                    rxSharedPreferences
            )?.let { campaignVoPair ->
                if (campaignVoPair.first) {
                    navController.navigate(R.id.inAppNotificationDialog, bundleOf("com.caltavik:ARGS:CAMPAIGN_VO" to campaignVoPair.second))
                    rxSharedPreferences.getInteger(campaignVoPair.second.id!!)
                            .set(rxSharedPreferences.getInteger(campaignVoPair.second.id!!).get() + 1)
                }
            }
        }
    }

    /**
     * Writes visibility only when it actually changes.
     */
    private fun setMenuItemVisible(menuItem: MenuItem, visible: Boolean) {
        if (visible && !menuItem.isVisible) {
            menuItem.isVisible = true
        }
        if (!visible && menuItem.isVisible) {
            menuItem.isVisible = false
        }
    }

    /**
     * Order matters: viewDisposable, the restored config and viewModel must all exist before
     * setupActivity, because the destination listener and the bottom navigation setup use them at
     * once.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewDisposable = CompositeDisposable()
        lifecycle.addObserver(baseHomeSyncStatusHelper)
        savedInstanceState?.run {
            // A saved bundle without this key makes the !! throw. onSaveInstanceState always
            // writes the key.
            homeActivityConfig = getParcelable<HomeActivityConfig>("home_activity_config")!!
        }
        viewModel = ViewModelProvider(this, viewModelFactory)[HomeActivityViewModel::class.java]
        setupActivity(savedInstanceState)
        // Launches that carry this extra are reported as a push notification referrer event.
        if (intent.getBooleanExtra("via_notification", false)) {
            sendReferrerEvent(true, createReferrerEvent("mobileapp_launch", ReferrerType.PUSH_NOTIFICATION))
        }
        // The redirect acts once. After navigating with launchSingleTop, the value is reset to
        // null, so a later redelivery to an observer does not navigate again.
        viewModel.getProfileEditRedirect().observe(this, {
            if (it == true) {
                navController.navigate(
                        R.id.editProfileFragment,
                        ProfileEditFragmentArgs(false, ProfileMode.EDIT).toBundle(),
                        navOptions(NavOptionsConfigurator)
                )
                viewModel.getProfileEditRedirect().value = null
            }
        })
        // Events are observed on the IO scheduler. The bulk submission runs in the view model's
        // coroutine scope, and errors go to ReviewerErrorReporter.
        networkChangeReceiver.getConnectivityEvents()
                .observeOnIO()
                .subscribe({
                    if (it.first) {
                        MissionFormFragmentHelper.felixBulkSubmissions(baseContext,
                                uploadManagerImpl, viewModel.viewModelScope,
                                deeplinkUtils, downloader, ReviewerFormRepository())
                    }
                }, ReviewerErrorReporter
                )
    }

    /**
     * Binds the layout, lets the subclass set up its content, then reads the nav controller. The
     * analytics listener is added before setupNavigation adds the UI listener, and the campaign
     * dialog is checked last, once navigation is ready.
     */
    private fun setupActivity(savedInstanceState: Bundle?) {
        // This window flag is needed for the per-destination status bar color to be painted.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        bindContentView(layoutResId)
        onSetupContent(savedInstanceState)
        navController = getNavHostController()
        navController.addOnDestinationChangedListener(analyticsListener)
        setupNavigation()
        showInAppNotificationDialog()
    }

    /**
     * Hook for subclasses. It runs after the layout is bound and before the nav controller is
     * read.
     */
    open fun onSetupContent(savedInstanceState: Bundle?) = Unit

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflates every home menu item. onPrepareOptionsMenu then hides the ones the current
        // destination does not want.
        menuInflater.inflate(R.menu.menu_home_activity, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Removes both destination listeners so that the nav controller keeps no reference to the
     * finished activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewDisposable.clear()
        navController.removeOnDestinationChangedListener(destinationListener)
        navController.removeOnDestinationChangedListener(analyticsListener)
        lifecycle.removeObserver(baseHomeSyncStatusHelper)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Gives the new intent's deep link to the nav controller, then cancels the related
        // notifications.
        getNavHostController().handleDeepLink(intent)
        handleNotificationIntent()
    }

    /**
     * Each handled item returns true. Search, notification and Call AI become AppRoute values for
     * the navigator, and download asks the view model to refresh.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item?.itemId) {
            // The company url is the host of the load_module URL.
            R.id.callAI -> viewModel.navigationRelay.accept(
                    AppRoute.CallAiRoute(String.format("https://%1s/mapi/v24/load_module?tabType=CALL_AI", userContext.getCompanyUrl()))
            )
            R.id.menuSearch -> viewModel.navigationRelay.accept(AppRoute.SearchRoute())
            R.id.menuNotification -> {

                AnalyticsRegistry.trackEventDeferred(AnalyticsEvent("platform_notification_centre_clicked"))
                viewModel.navigationRelay.accept(AppRoute.NotificationRoute())
            }
            R.id.menuDownload -> {
                viewModel.requestRefresh()
            }
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    /**
     * Applies the flags set by applyDestinationConfig and by the streams in onStart. Each
     * looked-up item must exist in menu_home_activity, or passing it on as a non-null MenuItem
     * fails.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val searchMenuItem = menu.findItem(R.id.menuSearch)
        setMenuItemVisible(searchMenuItem, homeActivityConfig.isShowSearchMenu())
        val callAIMenuItem = menu.findItem(R.id.callAI)
        setMenuItemVisible(callAIMenuItem, homeActivityConfig.isShowCallAIMenu())

        val downloadMenuItem = menu.findItem(R.id.menuDownload)
        setMenuItemVisible(downloadMenuItem, homeActivityConfig.isShowDownloadMenu())
        // The icon follows the latest state received from viewModel.downloadState.
        updateDownloadIcon(homeActivityConfig.getSubmissionDownloadState(), menu.findItem(R.id.menuDownload))
        val menuItem = menu.findItem(R.id.menuNotification)
        setMenuItemVisible(menuItem, homeActivityConfig.isShowNotificationMenu())
        // The notification item uses a custom action view, which does not route its clicks to
        // onOptionsItemSelected on its own. So a click listener forwards them, and a tooltip
        // supplies the title.
        val view = menuItem.actionView!!
        updateNotificationBadge(view)
        TooltipCompat.setTooltipText(view, menuItem.title)
        view.setOnClickListener { onOptionsItemSelected(menuItem) }

        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * Persists the chrome state so a recreated activity keeps its menu flags, cached colors,
     * counts and fullscreen flag.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelable("home_activity_config", homeActivityConfig)
        super.onSaveInstanceState(outState)
    }

    /**
     * A fresh CompositeDisposable is needed on each start because onStop disposes the previous
     * one. The streams update homeActivityConfig and invalidate the menu so that the badge and
     * download icon are redrawn.
     */
    override fun onStart() {
        super.onStart()
        disposable = CompositeDisposable()
        disposable.add(navigator.observeEvents(this, navController, viewModel.navigationRelay))
        disposable.add(
                viewModel.fetchUnreadNotificationCount()
                        .observeOnMainThread()
                        .subscribe({
                            homeActivityConfig.setNotificationCount(it)
                            invalidateOptionsMenu()
                        }, UnreadCountErrorReporter
                        )
        )
        disposable.add(
                viewModel.getInAppNotification()
                        .observeOnMain()
                        .subscribe({
                            postNotificationEvent(it)
                        }, NotificationErrorReporter)
        )
        // distinctUntilChanged skips repeated states, so the menu is rebuilt only when the
        // download state actually changes.
        disposable.add(
                viewModel.downloadState()
                        .observeOnMainThread()
                        .distinctUntilChanged()
                        .subscribe({
                            homeActivityConfig.setSubmissionDownloadState(it)
                            invalidateOptionsMenu()
                        }, DownloadStateErrorReporter
                        )
        )
        // Cancels the notifications tied to the current intent on every start.
        handleNotificationIntent()
        // String events from the bus set both the action bar title and the current destination's
        // label, so the title survives later reads of the label.
        disposable.add(
                EventBus.Companion(null).instance.subscribe2(String::class.java, Consumer { title ->
                    setActionBarTitle(title)
                    getNavHostController().currentDestination?.label = title
                }))
        // ToolbarMode events from the bus drive handleToolbarEvent, and null values are ignored.
        disposable.add(
                EventBus.Companion(null).instance.subscribe2(ToolbarMode::class.java, Consumer { it?.let { handleToolbarEvent(it) } }))
    }

    /**
     * Fills the popup's layout variables from the user session just before it is shown.
     */
    private fun bindPopupData(referenceViewPopup: ReferenceViewPopup) {
        // data binding variable ids of the popup layout
        referenceViewPopup.binding?.setVariable(34, userContext.getCompanyName())
        referenceViewPopup.binding?.setVariable(33, userContext.getDisplayLearningSite())
        referenceViewPopup.binding?.setVariable(35, false)
    }

    private fun handleNotificationIntent() {
        // A specific notification is cancelled only when the intent's data URI has a
        // notificationId query parameter. The summary notification is cancelled every time.
        val notificationId = intent?.data?.getQueryParameter("notificationId")
        notificationId?.let { notificationHelper.cancelNotification(notificationId) }
        // summary notification id
        notificationHelper.cancelSummaryNotification(applicationContext, -1235429134)
    }


    /**
     * The fullscreen modes pair hiding or showing the action bar with setting or clearing
     * FLAG_FULLSCREEN on the window.
     */
    private fun handleToolbarEvent(action: ToolbarMode) {
        when (action) {
            ToolbarMode.HIDE_TOOLBAR -> supportActionBar?.hide()
            ToolbarMode.SHOW_TOOLBAR -> supportActionBar?.show()
            ToolbarMode.SHOW_FULLSCREEN -> {
                supportActionBar?.hide()
                window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            }
            ToolbarMode.HIDE_FULLSCREEN -> {
                window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                supportActionBar?.show()
            }
            ToolbarMode.TOGGLE_FULLSCREEN -> {
                if (homeActivityConfig.isInFullScreenMode()) {
                    supportActionBar?.hide()
                    window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                } else {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                    supportActionBar?.show()
                }
                homeActivityConfig.setInFullScreenMode(!homeActivityConfig.isInFullScreenMode())
            }
        }
    }


    /**
     * Subscribes to throttled toolbar clicks. The condition is captured when the subscription is
     * made, and a blank company name suppresses the popup.
     */
    private fun showPopupOnClick(condition: Boolean) {
        viewDisposable.add(
                getToolbar().clicks()
                        .throttleViewClick()
                        .subscribe {
                            if (condition && !userContext.getCompanyName().isBlank()) {
                                showPopup(ReferenceViewPopup(getToolbar()))
                            }
                        }
        )
    }


    /**
     * Stops route handling and every subscription made in onStart; onStart recreates them.
     */
    override fun onStop() {
        super.onStop()
        navigator.dispose()
        disposable.dispose()
    }

    /**
     * The nav controller handles Up first, and super runs only when it has nothing to pop.
     */
    override fun onSupportNavigateUp() =
            navController.navigateUp() || super.onSupportNavigateUp()

    private fun showPopup(referenceViewPopup: ReferenceViewPopup) {
        bindPopupData(referenceViewPopup)
        referenceViewPopup.show()
    }

    /**
     * Only the learner home gets extra menu items from the view model. With the asset hub enabled,
     * a custom selection listener is used; otherwise the standard NavigationUI binding applies.
     */
    private fun configureBottomNavigation(bottomNavigationView: BottomNavigationView) {
        if (getHomeDestinationId() == R.id.learnerNavigationFragment) {
            viewModel.getNavigationItems().forEach {
                it.addToMenu(bottomNavigationView.menu)
            }
            if (viewModel.isAssetHubEnabled()) {
                bottomNavigationView.setOnNavigationItemSelectedListener {
                    // the "More" item opens a bottom sheet instead of navigating
                    if (it.itemId == 5000) {
                        val fragment = BrowseOptionsFragment.Companion(null).newInstance(R.string.nav_title_more, viewModel.getBrowseOptions())
                        fragment.show(supportFragmentManager, "More")
                        // Sheet clicks are cast to BrowseOptionsVo and navigate to their id. The
                        // subscription lives in viewDisposable until onDestroy.
                        fragment.getClickEvents().map(BrowseOptionsMapper).observeOnMainThread().subscribe(
                                { clickEvent ->
                                    getNavHostController().navigate(clickEvent.id)
                                },
                                ReviewerErrorReporter
                        ).addTo(viewDisposable)
                        // Returning false leaves the More item unselected, so the current tab
                        // stays highlighted.
                        false
                    } else {
                        it.onNavItemSelected(navController)
                    }
                }
                bottomNavigationView.setupWithNavController(navController)
            } else {
                NavigationUI.setupWithNavController(bottomNavigationView, navController)
            }
        } else {
            NavigationUI.setupWithNavController(bottomNavigationView, navController)
        }
    }

    /**
     * PROGRESS swaps in a progress action view, the downloaded and available states change the
     * icon, and NONE removes any action view so that the icon shows again.
     */
    private fun updateDownloadIcon(submissionDownloadState: SubmissionDownloadState, item: MenuItem) {
        when (submissionDownloadState) {
            is SubmissionDownloadState.PROGRESS -> item.setActionView(R.layout.menu_progress)
            is SubmissionDownloadState.DOWNLOADED -> item.icon = ContextCompat.getDrawable(this, R.drawable.ic_downloaded_offline)
            is SubmissionDownloadState.AVAILABLE_FOR_DOWLOAD -> item.icon = ContextCompat.getDrawable(this, R.drawable.ic_offline_download)
            is SubmissionDownloadState.NONE -> if (item.actionView != null) item.actionView = null
        }
    }

    /**
     * The badge shows only above zero and is capped at 100 or more. For example, 7 shows 7, 150
     * shows max_notification_count, and 0 hides the badge. The count TextView must exist in the
     * action view, or the !! throws.
     */
    private fun updateNotificationBadge(view: View?) {
        view?.run {
            val notificationCountTv = view.findViewById<TextView>(R.id.notificationCountTv)!!
            if (homeActivityConfig.getNotificationCount() > 0) {
                notificationCountTv.visibility = View.VISIBLE
                notificationCountTv.text = when {
                    homeActivityConfig.getNotificationCount() >= 100 -> getString(R.string.max_notification_count)
                    else -> homeActivityConfig.getNotificationCount().toString()
                }
            } else {
                notificationCountTv.visibility = View.GONE
            }
        }
    }

    /**
     * Compared with the learner navigation fragment id to decide whether the bottom menu is built
     * from the view model.
     */
    abstract fun getHomeDestinationId(): Int

    /**
     * Does nothing when no support action bar is set.
     */
    private fun setActionBarTitle(title: String) {
        supportActionBar?.run {
            this.title = title
        }
    }

}
