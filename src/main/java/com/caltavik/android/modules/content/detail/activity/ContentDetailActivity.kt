/*
 * Hosts the content detail screen: it reads a page type from the intent extras, wires the toolbar
 * to the navigation controller, and in onStart asks ContentDetailViewModel to load either an
 * entity or a learning object. Events from ContentEventRelay, subscribed in onCreate, set toolbar
 * colours and visibility, toggle or lock the drawer, request screen orientations and trigger a
 * connectivity retry. Orientation comes from three inputs: the system auto-rotate setting (watched
 * by a ContentObserver), the forcedLandscape flag set by media-player fullscreen events, and
 * configuration changes that switch immersive mode and the toolbar. viewDisposable lives from
 * onCreate to onDestroy, while disposable is rebuilt on each onStart and disposed in onStop. When
 * the view model publishes player data, the drawer layout is shown and a drawer fragment chosen by
 * entity type is added once, found again by its tag.
 */
package com.caltavik.android.modules.content.detail.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_SENSOR
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_USER
import android.content.res.Configuration
import android.content.res.Configuration.ORIENTATION_LANDSCAPE
import android.content.res.Configuration.ORIENTATION_PORTRAIT
import android.database.ContentObserver
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.View.SYSTEM_UI_FLAG_FULLSCREEN
import android.view.View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
import android.view.View.SYSTEM_UI_FLAG_IMMERSIVE
import android.view.View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
import android.view.View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
import android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE
import android.view.View.SYSTEM_UI_FLAG_LOW_PROFILE

import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.navigation.ui.NavigationUI

import com.google.android.material.navigation.NavigationView
import com.caltavik.android.core.receivers.NetworkChangeReceiver
import com.caltavik.android.core.rx.applyMainSchedulers
import com.caltavik.android.core.rx.observeOnMainThread
import com.caltavik.android.base.activity.BaseActivity
import com.caltavik.android.databinding.NavDrawerBinding
import com.caltavik.android.database.enums.EntityType
import com.caltavik.android.modules.content.base.ContentEvent
import com.caltavik.android.navigation.NavEventHandler
import com.caltavik.android.modules.content.navigation.relay.ContentEventRelay
import com.caltavik.android.modules.content.detail.fragment.detail.ContentDetailViewModel
import com.caltavik.android.modules.content.detail.fragment.detail.ContentFragment
import com.caltavik.android.modules.content.detail.fragment.drawer.AssessmentDrawerFragment
import com.caltavik.android.modules.content.detail.fragment.drawer.ContentDrawerFragment
import com.caltavik.android.modules.home.BaseHomeSyncStatusHelper
import com.caltavik.android.util.ActivityResultBus
import com.caltavik.android.util.ActivityResultEvent
import com.caltavik.android.util.handleThrowable
import com.caltavik.android.vos.entity.EntityVo
import com.splunk.android.R

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo

import javax.inject.Inject

class ContentDetailActivity : BaseActivity<NavDrawerBinding>() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var baseHomeSyncStatusHelper: BaseHomeSyncStatusHelper

    @Inject
    lateinit var navigator: NavEventHandler

    /**
     * Created fresh in every onStart and disposed in onStop, so it only holds subscriptions made
     * while the activity is started.
     */
    lateinit var disposable: CompositeDisposable
    /**
     * Created in onCreate and disposed in onDestroy; it holds the ContentEventRelay subscription
     * for the activity's whole life.
     */
    lateinit var viewDisposable: CompositeDisposable

    private lateinit var contentDetailViewModel: ContentDetailViewModel

    /**
     * Stays as the learning-object page when the intent carries no page type extra; set once in
     * onCreate and read again in every onStart.
     */
    private var pageType = ContentFragment.PageType.LEARNING_OBJECT_BASED_PAGE
    /**
     * True while the media player is expanded to fullscreen, so rotationObserver can keep
     * landscape when auto-rotate is switched off mid-playback.
     */
    private var forcedLandscape = false

    @Inject
    lateinit var networkChangeReceiver: NetworkChangeReceiver

    @Inject
    lateinit var contentEventEmitter: ContentEventRelay

    /**
     * Runs when the system auto-rotate setting changes, via the registration in onCreate.
     */
    private val rotationObserver = object : ContentObserver(Handler()) {
        override fun onChange(selfChange: Boolean) {
            // Checked in order: auto-rotate on follows the sensor; otherwise fullscreen media that
            // is already landscape stays landscape; anything else is pinned to portrait. Example:
            // auto-rotate turned off while a fullscreen video is landscape gives SENSOR_LANDSCAPE,
            // and turned off in portrait gives PORTRAIT.
            requestedOrientation = when {
                isAutoRotateEnabled() -> SCREEN_ORIENTATION_SENSOR
                forcedLandscape && resources.configuration.orientation == ORIENTATION_LANDSCAPE -> SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                else -> SCREEN_ORIENTATION_PORTRAIT
            }
        }
    }

    private var drawerLayout: DrawerLayout? = null

    /**
     * GONE rather than INVISIBLE, so a hidden toolbar takes no layout space.
     */
    private fun toVisibility(visibility: Boolean) = if (visibility) View.VISIBLE else View.GONE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        bindContentView(R.layout.content_detail_activity)
        viewDisposable = CompositeDisposable()
        // The helper receives lifecycle callbacks until it is removed in onDestroy.
        lifecycle.addObserver(baseHomeSyncStatusHelper)

        // A provider keyed on this activity returns the same view model across configuration
        // changes.
        contentDetailViewModel = ViewModelProvider(this, viewModelFactory).get(ContentDetailViewModel::class.java)

        // Must come after bindContentView, since handleContentEvent touches binding.toolbar.
        contentEventEmitter.observe()
                .applyMainSchedulers()
                .subscribe(Consumer<ContentEvent> { handleContentEvent(it) })
                .addTo(viewDisposable)

        // With no extras, or no page type entry, pageType keeps its default; a stored Serializable
        // that is not a PageType makes the cast throw.
        val bundle = intent.extras

        bundle?.let {
            (it.getSerializable("com.caltavik:ARG:Detail:PAGE_TYPE"))?.let {
                pageType = it as ContentFragment.PageType
            }
        }

        // Only entity-based pages go through setupDrawer; every other page type gets its drawer
        // locked closed here.
        when (pageType) {
            ContentFragment.PageType.ENTITY_BASED_PAGE -> {
                setupDrawer()
            }
            else -> {
                drawerLayout = findViewById<DrawerLayout>(R.id.drawerLayout)
                drawerLayout?.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
            }
        }

        // The toolbar must be the action bar before NavigationUI attaches, because it drives the
        // action bar's title and up button.
        setSupportActionBar(binding.toolbar)
        NavigationUI.setupActionBarWithNavController(this, Navigation.findNavController(this, R.id.mainNavigationFragment))
        registerSystemUiListener()

        // The second argument also reports changes to URIs below the rotation setting's URI; the
        // observer is unregistered in onDestroy.
        contentResolver.registerContentObserver(
                Settings.System.getUriFor(Settings.System.ACCELEROMETER_ROTATION),
                true,
                rotationObserver
        )
    }

    /**
     * Called instead of recreation only for configuration changes this activity handles itself;
     * the orientation-specific UI is then reapplied.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        applyOrientationUi()
    }

    private fun handleContentEvent(event: ContentEvent) {
        when (event) {
            is ContentEvent.Config -> {
                with(binding.toolbar) {
                    // A fullscreen config hides the toolbar; colours are resource ids resolved
                    // against the toolbar's context.
                    visibility = toVisibility(!event.contentViewConfig.isFullScreen)
                    setBackgroundColor(ContextCompat.getColor(context, event.contentViewConfig.toolbarColor))
                    setTitleTextColor(ContextCompat.getColor(context, event.contentViewConfig.toolbarTitleColor))
                }
                // Each config also reapplies the orientation policy for the current screen
                // orientation.
                updateOrientation(event.contentViewConfig.isScreenOrientationChangeAllowed)
            }

            is ContentEvent.ToggleDrawer -> toggleDrawer()
            is ContentEvent.MediaPlayerFullscreen -> if (event.toExpand) {
                // Expanding forces landscape; with auto-rotate off it stays locked, and with it on
                // the lock is lifted after 3000 ms so the sensor can rotate back.
                forcedLandscape = true
                requestedOrientation = SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                if (!isAutoRotateEnabled()) return
                Handler().postDelayed({ requestedOrientation = SCREEN_ORIENTATION_UNSPECIFIED }, 3000)
            } else {
                // Collapsing forces portrait and always lifts the lock after 3000 ms, whatever the
                // auto-rotate setting.
                forcedLandscape = false
                requestedOrientation = SCREEN_ORIENTATION_PORTRAIT
                Handler().postDelayed({ requestedOrientation = SCREEN_ORIENTATION_UNSPECIFIED }, 3000)
            }
            is ContentEvent.LockDrawer -> if (event.lock) drawerLayout?.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
            is ContentEvent.Retry -> networkChangeReceiver.connectivityEvents.onNext(Pair(false,""))
        }
    }

    private fun toggleDrawer() {
        // A null drawerLayout makes the check false and the open call a no-op, so toggling does
        // nothing without a drawer.
        if (drawerLayout?.isDrawerOpen(Gravity.START) == true) {
            drawerLayout?.closeDrawer(Gravity.START)
        } else {
            drawerLayout?.openDrawer(Gravity.START)
        }
    }

    /**
     * The flag says whether the content allows rotation. Allowed and landscape: SENSOR with
     * auto-rotate, else SENSOR_LANDSCAPE, and both go immersive and hide the toolbar; allowed in
     * portrait: USER; not allowed: PORTRAIT.
     */
    private fun updateOrientation(image: Boolean) {
        val orientation = resources.configuration.orientation

        when {
            isAutoRotateEnabled() && image && orientation == ORIENTATION_LANDSCAPE -> {
                requestedOrientation = SCREEN_ORIENTATION_SENSOR
                applyImmersiveMode()
                hideToolbar()
            }
            !isAutoRotateEnabled() && image && orientation == ORIENTATION_LANDSCAPE -> {
                requestedOrientation = SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                applyImmersiveMode()
                hideToolbar()
            }
            image -> requestedOrientation = SCREEN_ORIENTATION_USER
            else -> requestedOrientation = SCREEN_ORIENTATION_PORTRAIT
        }
    }

    private fun hideToolbar() {
        binding.toolbar.visibility = View.GONE
    }

    private fun hideSystemUi() {
        // Sets flags on the decor view, whereas applyImmersiveMode and showSystemUi set flags on
        // contentLayout.
        window.decorView.systemUiVisibility = SYSTEM_UI_FLAG_HIDE_NAVIGATION or SYSTEM_UI_FLAG_FULLSCREEN
    }

    @SuppressLint("InlinedApi")
    private fun applyImmersiveMode() {
        // The sticky immersive flag lets bars appear briefly on a swipe and then hide again
        // without the app acting.
        binding.contentLayout.systemUiVisibility = (SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                or SYSTEM_UI_FLAG_IMMERSIVE
                or SYSTEM_UI_FLAG_LAYOUT_STABLE or SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or SYSTEM_UI_FLAG_FULLSCREEN or SYSTEM_UI_FLAG_LOW_PROFILE)
    }

    private fun isAutoRotateEnabled(): Boolean {
        // A missing setting reads as 0 and counts as auto-rotate off.
        return Settings.System.getInt(contentResolver, Settings.System.ACCELEROMETER_ROTATION, 0) == 1
    }

    private fun registerSystemUiListener() {
        // Each time the bars change visibility, they are hidden again in landscape and shown in
        // portrait.
        window.decorView.setOnSystemUiVisibilityChangeListener {
            when {
                resources.configuration.orientation == ORIENTATION_LANDSCAPE -> hideSystemUi()
                else -> showSystemUi()
            }
        }
    }

    //Drawer code
    private fun showDrawerFragment(entityVo: EntityVo?) {
        // Null entity data adds nothing, and an existing fragment under the tag stops repeated
        // player-data emissions from adding a second drawer.
        entityVo?.let {
            val navView = supportFragmentManager.findFragmentByTag("DrawerFragment")
            if (navView == null) {
                if (entityVo.entityType == EntityType.ASSESSMENT) {
                    val outMetrics = DisplayMetrics()
                    windowManager.defaultDisplay.getMetrics(outMetrics)
                    // The assessment drawer is widened to the full display width in pixels.
                    val params = binding.navigationView.layoutParams as DrawerLayout.LayoutParams
                    params.width = outMetrics.widthPixels
                    binding.navigationView.layoutParams = params

                    supportFragmentManager.fragmentFactory
                            .instantiate(ContentDetailActivity::class.java.classLoader!!, AssessmentDrawerFragment::class.java.name).let {
                                // The drawer fragment receives the activity's intent extras as its
                                // arguments.
                                it.arguments = intent.extras
                                supportFragmentManager
                                        .beginTransaction()
                                        .replace(R.id.master_fragment_container, it, "DrawerFragment")
                                        .commit()
                            }
                } else {
                    val args = intent.extras
                    supportFragmentManager.fragmentFactory
                            .instantiate(ContentDetailActivity::class.java.classLoader!!, ContentDrawerFragment::class.java.name).let {
                                it.arguments = args
                                supportFragmentManager
                                        .beginTransaction()
                                        .replace(R.id.master_fragment_container, it, "DrawerFragment")
                                        .commit()
                            }
                }
            }
        }
    }

    private fun setupDrawer() {
        // With no drawerLayout in the inflated layout, the listener and lock are skipped and later
        // drawer calls do nothing.
        drawerLayout = findViewById(R.id.drawerLayout)
        if (drawerLayout != null) {
            val eraseDropsLeakingNavigationView = findViewById<NavigationView>(R.id.master_fragment_container)
            // Menu item selections are consumed without further action
            eraseDropsLeakingNavigationView?.setNavigationItemSelectedListener { true }
            // The drawer starts locked closed; it can still be opened in code through
            // toggleDrawer.
            drawerLayout?.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_content_fragment, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering here keeps the system settings provider from holding the observer, and
        // this activity, after destruction.
        contentResolver.unregisterContentObserver(rotationObserver)
        lifecycle.removeObserver(baseHomeSyncStatusHelper)
        viewDisposable.dispose()
    }

    private fun applyOrientationUi() {
        // Landscape goes immersive without a toolbar; portrait restores bars and recomputes the
        // toolbar; an undefined orientation changes nothing.
        when (resources.configuration.orientation) {
            ORIENTATION_LANDSCAPE -> {
                applyImmersiveMode()
                hideToolbar()
            }

            ORIENTATION_PORTRAIT -> {
                showSystemUi()
                updateToolbarVisibility()
            }
        }
    }

    private fun updateToolbarVisibility() {
        // Uses the relay's latest value, and only if that value is a Config event.
        val config = contentEventEmitter
            .relay
            .value as? ContentEvent.Config

        // With no stored Config the toolbar is shown; a stored Config with isFullScreen true hides
        // it.
        val visible = config?.let { !it.contentViewConfig.isFullScreen } ?: true

        if (visible) {
            binding.toolbar.visibility = View.VISIBLE
        } else {
            hideToolbar()
        }
    }

    @SuppressLint("InlinedApi")
    private fun showSystemUi() {
        // Assigning the whole flag set clears the hide-navigation, fullscreen and immersive flags
        // set by applyImmersiveMode.
        binding.contentLayout.systemUiVisibility = SYSTEM_UI_FLAG_LAYOUT_STABLE or SYSTEM_UI_FLAG_LOW_PROFILE
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_action_close -> {
                finish()
                return true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onStart() {
        super.onStart()
        val navController = Navigation.findNavController(this, R.id.mainNavigationFragment)
        // Blank labels keep the navigation destination's name out of the toolbar title.
        navController.graph?.label=""
        getSupportActionBar()?.setTitle("")

        disposable = CompositeDisposable()
        // Navigation events from the view model's relay are handled against this start's
        // navController.
        navigator.observeEvents(this, navController, contentDetailViewModel.navigationRelay)
        // Each drawer-close event closes the start-side drawer; errors go to handleThrowable and
        // end this subscription.
        contentDetailViewModel.drawerCloseEvents()
                .observeOnMainThread()
                .subscribe(Consumer {
                    drawerLayout?.closeDrawer(GravityCompat.START)
                }, ::handleThrowable)
                .addTo(disposable)

        when (pageType) {
            ContentFragment.PageType.ENTITY_BASED_PAGE -> {
                val entityId = intent.getStringExtra("com.caltavik:ARG:Course:ENTITY_ID")
                // Without the version extra, version 1 is used.
                val latestVersion = intent.getIntExtra("com.caltavik:ARG:Course:ENTITY_LATEST_VERSION", 1)
                contentDetailViewModel.loadEntity(entityId, latestVersion, pageType)
            }

            ContentFragment.PageType.LEARNING_OBJECT_BASED_PAGE -> {
                val learningObjectId = intent.getStringExtra("com.caltavik:ARGS:ContentDetail:LEARNING_OBJECT_ID")
                contentDetailViewModel.loadLearningObject(learningObjectId, pageType)
            }

            else -> {
                // Unsupported page type
            }
        }

        // Registered on every start and removed in onStop, so only one observer is active at a
        // time.
        contentDetailViewModel.contentPlayerData.observe(this, Observer { data ->
            binding.navContentLayout.rootLayout.visibility = View.GONE
            binding.drawerLayout.visibility = View.VISIBLE
            showDrawerFragment(data.entityVo)
        } )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is also published on the shared ActivityResultBus so other subscribers can
        // react to it.
        ActivityResultBus.INSTANCE.results.onNext(ActivityResultEvent(requestCode, resultCode, data))
    }

    override fun onBackPressed() {
        // Back first closes an open drawer; a later back returns RESULT_OK with the launching
        // intent and finishes.
        if (drawerLayout?.isDrawerOpen(Gravity.START) == true) {
            drawerLayout?.closeDrawer(Gravity.START)
        } else {
            setResult(Activity.RESULT_OK,intent)
            super.onBackPressed()
        }
    }

    override fun onStop() {
        super.onStop()
        // Ends this start's subscriptions; onStart creates a new container next time.
        disposable.dispose()
        contentDetailViewModel.contentPlayerData.removeObservers(this)
    }
}
