/*
 * Hosts SupportedDocumentFragment in R.id.container and controls screen orientation and system
 * bars. Three inputs drive the orientation: the system auto-rotate setting through
 * rotationObserver, content events received while the activity is started, and configuration
 * changes. Configuration changes switch between the immersive landscape layout and the normal
 * portrait layout, and tell the fragment to hide or show its bottom bar. Media fullscreen events
 * set orientationLocked, and rotationObserver reads it. The fragment is added in onCreate, before
 * any of these paths cast it.
 */
package com.caltavik.android.modules.content.detail.fragment.supporteddocument

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.database.ContentObserver
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.view.View
import com.caltavik.android.base.activity.BaseActivity
import com.caltavik.android.core.rx.applyMainSchedulers
import com.caltavik.android.databinding.FrameContainerBinding
import com.caltavik.android.modules.content.base.ContentEvent
import com.caltavik.android.modules.content.navigation.relay.ContentEventRelay
import com.splunk.android.R
import io.reactivex.disposables.CompositeDisposable

class SupportedDocumentActivity : BaseActivity<FrameContainerBinding>() {
    /**
     * Created in onStart and disposed in onStop, so content events are handled only while the
     * activity is started.
     */
    lateinit var disposable: CompositeDisposable
    lateinit var contentEventEmitter: ContentEventRelay
    /**
     * True from a media-fullscreen expand event until the matching collapse event.
     */
    private var orientationLocked: Boolean = false
    private val rotationObserver = object : ContentObserver(Handler()) {
        override fun onChange(selfChange: Boolean) {
            // Auto-rotate on gives free sensor rotation. Auto-rotate off while locked keeps
            // landscape if the screen is landscape now, and otherwise gives portrait. Every
            // remaining case gives portrait.
            val desiredOrientation = when {
                isAutoRotateEnabled() ->
                    ActivityInfo.SCREEN_ORIENTATION_SENSOR

                orientationLocked -> {
                    if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                        //Keep on landscape if non auto rotate enabled
                        ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                    } else
                        ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                }

                else ->
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }

            requestedOrientation = desiredOrientation
        }
    }

    /**
     * The parameter is the content's permission to rotate, which is separate from the system
     * auto-rotate setting. Rotation allowed, setting on and landscape gives SENSOR. Rotation
     * allowed, setting off and landscape gives SENSOR_LANDSCAPE. Rotation not allowed gives
     * PORTRAIT. Rotation allowed while not landscape gives USER. The last two return early, so
     * only the landscape cases go immersive and hide the bottom bar.
     */
    private fun applyOrientation(autoRotateEnabled: Boolean) {
        val orientation = resources.configuration.orientation
        val desiredOrientation =
            when {
                isAutoRotateEnabled() && autoRotateEnabled && orientation == Configuration.ORIENTATION_LANDSCAPE ->
                    ActivityInfo.SCREEN_ORIENTATION_SENSOR

                isAutoRotateEnabled().not() && autoRotateEnabled && orientation == Configuration.ORIENTATION_LANDSCAPE ->
                    ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE

                autoRotateEnabled.not() -> {
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    return
                }

                else -> {
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER
                    return
                }
            }
        requestedOrientation = desiredOrientation
        setImmersiveLayout()
        notifyFragmentLandscape()
    }

    private fun notifyFragmentLandscape() {
        // The container must hold a SupportedDocumentFragment, otherwise this cast throws.
        val currentFragment =
            supportFragmentManager.findFragmentById(R.id.container) as SupportedDocumentFragment
        currentFragment.hideBottomBar()
    }

    private fun hideSystemBars() {
        val decorView: View = window.decorView
        // These flags go on the decor view, while the immersive and non-immersive layouts set
        // theirs on the container.
        val uiOptions: Int = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_FULLSCREEN

        decorView.systemUiVisibility = uiOptions
    }

    @SuppressLint("InlinedApi")
    private fun setImmersiveLayout() {
        binding.container.apply {
            // With sticky immersive mode, the bars come back only briefly after a swipe and then
            // hide again.
            systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_IMMERSIVE
                    or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    or View.SYSTEM_UI_FLAG_LOW_PROFILE
                    or View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
        }
    }

    private fun isAutoRotateEnabled(): Boolean {
        // Falls back to 0 when the setting is missing, so a missing setting counts as auto-rotate
        // off.
        return Settings.System.getInt(contentResolver, Settings.System.ACCELEROMETER_ROTATION, 0) == 1
    }

    private fun observeSystemUiVisibility() {
        window.decorView.setOnSystemUiVisibilityChangeListener(
            object : View.OnSystemUiVisibilityChangeListener {
                override fun onSystemUiVisibilityChange(visibility: Int) {
                    // On any system UI visibility change, landscape hides the bars again and other
                    // orientations restore the non-immersive layout.
                    if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                        hideSystemBars()
                    } else
                        setNonImmersiveLayout()
                }
            })
    }

    private fun notifyFragmentPortrait() {
        val currentFragment =
            supportFragmentManager.findFragmentById(R.id.container) as SupportedDocumentFragment
        currentFragment.showBottomBar()
    }

    @SuppressLint("InlinedApi")
    private fun setNonImmersiveLayout() {
        binding.container.apply {
            systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LOW_PROFILE)
        }
    }

    fun refreshLayoutForOrientation() {
        val orientation = resources.configuration.orientation
        // Any orientation that is neither landscape nor portrait leaves the layout and the bottom
        // bar as they are.
        when {
            orientation == Configuration.ORIENTATION_LANDSCAPE -> {
                setImmersiveLayout()
                notifyFragmentLandscape()
            }

            orientation == Configuration.ORIENTATION_PORTRAIT -> {
                setNonImmersiveLayout()
                notifyFragmentPortrait()
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        refreshLayoutForOrientation()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindContentView(R.layout.supported_document_activity)
        val currentFragment = SupportedDocumentFragment.newInstance(R.string.supported_docs)
        // The fragment gets the launching intent's extras as its arguments.
        currentFragment.arguments = intent.extras
        val fm = supportFragmentManager.beginTransaction()
        fm.replace(R.id.container, currentFragment, "mediaViewer")
        fm.commit()
        observeSystemUiVisibility()
        // Listens to the auto-rotate setting, descendant URIs included, so turning rotation on or
        // off while the screen is open re-runs rotationObserver.
        contentResolver.registerContentObserver(
            Settings.System.getUriFor(Settings.System.ACCELEROMETER_ROTATION),
            true,
            rotationObserver
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreate so the observer stops when the activity is
        // destroyed.
        contentResolver.unregisterContentObserver(rotationObserver)
    }

    override fun onStop() {
        disposable.dispose()
        super.onStop()
    }

    override fun onStart() {
        super.onStart()
        disposable = CompositeDisposable().apply {
            addAll(
                contentEventEmitter.observe().applyMainSchedulers()
                    .subscribe {
                        when (it) {
                            is ContentEvent.ToggleFullscreen -> {}
                            is ContentEvent.Config ->
                                applyOrientation(it.contentViewConfig.isScreenOrientationChangeAllowed)

                            is ContentEvent.MediaPlayerFullscreen -> {
                                // Expanding locks the orientation and forces landscape. With
                                // auto-rotate off the forced landscape stays. With auto-rotate on,
                                // it is released to UNSPECIFIED after 3000 ms so the sensor can
                                // take over.
                                if (it.toExpand) {
                                    orientationLocked = true
                                    requestedOrientation =
                                        ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                                    // Returns from the lambda for this event only. The
                                    // subscription stays active.
                                    if(isAutoRotateEnabled().not()) return@subscribe

                                    // Release the forced orientation after a short delay
                                    Handler().postDelayed({
                                        requestedOrientation =
                                            ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                                    }, 3000)
                                } else {
                                    // Collapsing unlocks and forces portrait, then releases to
                                    // UNSPECIFIED after 3000 ms whatever the auto-rotate setting
                                    // is.
                                    orientationLocked = false
                                    requestedOrientation =
                                        ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                                    Handler().postDelayed({
                                        requestedOrientation =
                                            ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                                    }, 3000)
                                }
                            }
                        }
                    }
            )
        }
    }
}
