/*
 * Hosts the login navigation graph and connects the login view model's streams to it. onCreate
 * inflates the layout, installs the toolbar as the action bar and then calls bindViewModel.
 * bindViewModel registers the destination listener, hands navigation events to loginNavigator,
 * resolves the start screen and listens for branch payloads and e-sign results. Each destination
 * decides whether the toolbar shows through a Boolean argument. onDestroy undoes this work: it
 * removes the listener, disposes the navigator and clears every subscription held in disposables.
 */
package com.caltavik.android.login

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.findNavController
import com.caltavik.android.base.activity.BaseActivity
import com.caltavik.android.base.viewmodel.factory.SavedStateViewModelFactory
import com.caltavik.android.core.rx.applyIOMainSchedulers
import com.caltavik.android.core.rx.applyMainSchedulers
import com.caltavik.android.core.rx.observeOnMainThread
import com.caltavik.android.databinding.ToolbarBinding
import com.caltavik.android.splash.SplashActivity
import com.caltavik.android.util.handleThrowable
import com.splunk.android.R
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import timber.log.Timber
import javax.inject.Inject

class LoginActivity : BaseActivity<ToolbarBinding>() {
    @Inject
    lateinit var viewModelFactory: LoginActivityViewModel.Factory
    @Inject
    lateinit var loginNavigator: LoginNavigationHandler
    /**
     * Built lazily on first access through the saved-state factory. Intent extras are its
     * defaults, or an empty bundle when the intent carries none.
     */
    private val loginViewModel: LoginActivityViewModel by viewModels {
        SavedStateViewModelFactory(viewModelFactory, this, intent.extras
                ?: Bundle.EMPTY)
    }


    /**
     * Holds every subscription made in bindViewModel so onDestroy can drop them together.
     */
    private val disposables = CompositeDisposable()

    private val navigationListener = NavController.OnDestinationChangedListener { _, destination, _ ->
        updateToolbar(destination)
    }

    private fun startSplashAndFinish() {
        startActivity(Intent(this, SplashActivity::class.java))
        finish()
    }

    private fun bindViewModel() {
        val navController = findNavController(R.id.loginNavigationFragment)

        // Registered before any navigation event is observed, so every destination change
        // triggered below passes through updateToolbar.
        navController.addOnDestinationChangedListener(navigationListener)    // keeping it on top

        //Navigate
        loginNavigator.observeEvents(this, navController, loginViewModel.navigationRelay)
                .addTo(disposables)

        // The start screen is worked out from the launching intent on the IO scheduler and applied
        // on the main thread. A failure is only logged, so no start destination is chosen.
        loginViewModel.getStartScreen(intent)
                .applyIOMainSchedulers()
                .subscribe({
                    loginViewModel.handleDestination(it)
                }, { error -> Timber.e(error) })
                .addTo(disposables)

        //Branch Payload Listener
        loginViewModel.branchPayloadSubject
                .applyMainSchedulers()
                .subscribe({
                    // Any emission restarts the flow at the splash screen and closes login,
                    // whatever the payload holds.
                    startSplashAndFinish()
                }, ::handleThrowable
                )
                .addTo(disposables)

        loginViewModel.observeESignResult()
                .observeOnMainThread()
                .subscribe({
                    loginViewModel.showESignResult(applicationContext, it)
                }, ::handleThrowable)
                .addTo(disposables)
    }

    private fun updateToolbar(destination: NavDestination) {
        // Reads the default value of the destination argument keyed by the showToolbar string. A
        // missing argument or a non-Boolean default counts as false, so the toolbar is hidden.
        val hasErrorState = destination.arguments[getString(R.string.showToolbar)]?.let { it.defaultValue as? Boolean } ?: false
        supportActionBar?.apply {
            //BackArrow
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)

            title = ""
            if (hasErrorState && !isShowing) {
                show()
            }
            if (!hasErrorState && isShowing) {
                hide()
            }
        }
    }

    /**
     * Treats the toolbar up arrow as a back press, then still returns the controller's own result.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return super.onSupportNavigateUp()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindContentView(R.layout.activity_login)
        setSupportActionBar(binding.toolbar)
        bindViewModel()
    }

    /**
     * The listener is removed before teardown, then the navigator and all subscriptions are
     * released. clear() leaves the composite usable.
     */
    override fun onDestroy() {
        val navController = findNavController(R.id.loginNavigationFragment)
        navController.removeOnDestinationChangedListener(navigationListener)
        super.onDestroy()
        loginNavigator.dispose()
        disposables.clear()
    }
}
