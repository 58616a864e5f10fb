/*
 * Learner version of the home screen. It gives the base activity its nav host, bottom bar, toolbar
 * and layout, and picks the start page of the navigation graph from a stored landing-screen
 * preference. onCreate tags the view model with the learner user type, and onDestroy releases it.
 * Activity results that come back OK go onto ActivityResultBus and to the first child fragment of
 * the nav host. Request 1000 also feeds next-entity and resubscribe signals into the view model.
 */
package com.caltavik.android.modules.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.caltavik.android.beans.responses.login.DefaultPage
import com.caltavik.android.databinding.BottomNavBarBinding
import com.caltavik.android.util.ActivityResultBus
import com.caltavik.android.util.ActivityResultEvent
import com.caltavik.android.util.BottomNavShiftRemover
import com.splunk.android.R
import timber.log.Timber

class LearnerHomeActivity : BaseHomeActivity<BottomNavBarBinding>() {

    override fun getNavHostController(): NavController {
        return findNavController(getHomeDestinationId())
    }

    override fun getHomeDestinationId(): Int {
        return R.id.learnerNavigationFragment
    }

    override val layoutResId: Int
        get() = R.layout.home_activity

    override fun getBottomNavigation(): BottomNavigationView {
        return binding.learnerBottomNavigation
    }

    override fun getToolbar(): Toolbar {
        return binding.learnerHomeToolbar
    }

    override fun onSetupContent(savedInstanceState: Bundle?) {
        super.onSetupContent(savedInstanceState)

        //Change page based on account setting
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.learnerNavigationFragment) as NavHostFragment
        val navController = navHostFragment.navController
        val inflater = navController.navInflater
        val graph = inflater.inflate(R.navigation.home_navigation_graph)
        // The preference defaults to SERIES, so a missing value lands on the series tab. Any other
        // stored name starts on the dashboard, not only a dashboard value.
        val start = rxSharedPreferences.getString("Pref:com.caltavik.PREF_KEY_USER_LANDING_SCREEN", DefaultPage.SERIES.name).get()
        graph.startDestination  = if (start == DefaultPage.SERIES.name) R.id.actionSeries else R.id.actionDashboard
        val host = navHostFragment.navController
        // The start destination is set before the graph is assigned, because assigning the graph
        // navigates to its start destination.
        host.graph = graph
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.setUserType("learner")
        BottomNavShiftRemover.removeShiftMode(binding.learnerBottomNavigation)
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.release()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK) {
            forwardActivityResult(requestCode, resultCode, data)
        }

        // Results that are not OK were not forwarded above and are ignored here as well.
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK && data != null) {
            // The flag defaults to false, so a result without it emits nothing on
            // nextEntityIdSubject.
            val moveToNext = data.getBooleanExtra("move_to_next_entity", false)
            if (moveToNext) {
                val nextEntityId = data.getStringExtra("com.caltavik:ARG:Entity:NEXT_ENTITY_ID")
                viewModel.nextEntityIdSubject.onNext(nextEntityId!!)
            }

            if (data.hasExtra("resubscribe_entity_status_observable")) {
                viewModel.resubscribeEntityStatusSubject.onNext(true)
            }
        }
    }

    private fun forwardActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        ActivityResultBus.results.onNext(ActivityResultEvent(requestCode, resultCode, data))
        try {
            // Only the first fragment held by the nav host's child manager receives the result.
            // When that list is empty, get(0) throws, and the exception is only logged.
            supportFragmentManager.findFragmentById(R.id.learnerNavigationFragment)?.childFragmentManager?.fragments?.get(0)?.onActivityResult(requestCode, resultCode, data)
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

}
