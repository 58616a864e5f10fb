/*
 * Shows the profile screen and lets a user with both roles switch between learner and reviewer.
 * onCreateView builds the view model from the injected factory and inflates the layout, then
 * onViewCreated hides the feedback and help rows when AppSupportConfig turns them off.
 * bindViewModel puts the view model's streams into compositeDisposable: profile data goes to
 * ProfileLoadObserver, and each role-switch subject records an analytics event and restarts the
 * app from SplashActivity. The navigator is subscribed to the view model's navigationRelay there
 * and disposed in onStop.
 */
package com.caltavik.android.modules.profile.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentActivity
import com.caltavik.android.AppSupportConfig
import com.caltavik.android.UserSession
import com.caltavik.android.error.ScreenError
import com.caltavik.android.fragment.base.BaseBindingFragment
import com.caltavik.android.core.analytics.AnalyticsEvent
import com.caltavik.android.core.analytics.AnalyticsRegistry
import com.caltavik.android.core.rx.applyIOMainSchedulers
import com.caltavik.android.core.support.ResourceProvider
import com.caltavik.android.core.pagetracking.PageDataProvider
import com.caltavik.android.databinding.ProfileFragmentBinding
import com.caltavik.android.di.component.activity.CreatorViewModelFactory
import com.caltavik.android.splash.SplashActivity
import com.splunk.android.R
import javax.inject.Inject

class ProfileFragment : BaseBindingFragment<ProfileFragmentBinding, ProfileFragmentViewModel>(),
    PageDataProvider {
    @Inject
    lateinit var factory: CreatorViewModelFactory

    @Inject
    lateinit var navigator: ProfileNavigator

    @Inject
    lateinit var featureFlags: UserSession

    @Inject
    lateinit var whiteLabelConfigProvider: AppSupportConfig
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view model is created before inflation; bindViewModel reads viewModel and subscribes
        // nothing while it is still null.
        initViewModel(ProfileFragmentViewModel::class.java, factory)
        return inflateBinding(
            inflater, container, savedInstanceState, R.layout.home_profile_fragment
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Together with getValues, this page name is what the fragment reports as a PageDataProvider.
     */
    override fun getPageName(): String {
        return "learner_profile_page"
    }

    override fun onStop() {
        super.onStop()
        // Ends the navigator subscription made in bindViewModel each time the fragment stops.
        navigator.dispose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A row is only hidden here; when its feature is enabled, the visibility set by the layout
        // is kept.
        if (!whiteLabelConfigProvider.isFeedbackEnabled()) {
            binding.sendFeedbackView.visibility = View.GONE
        }
        if (!whiteLabelConfigProvider.isHelpSectionEnabled()) {
            binding.faqHelpView.visibility = View.GONE
        }
    }

    /**
     * Fixed page data: every call reports the stream as "Readiness", whatever the profile holds.
     */
    override fun getValues(): Map<String, String> {
        return mapOf(
            "stream" to "Readiness"
        )
    }

    override fun onError(error: ScreenError) {
    }

    override fun bindViewModel() {
        super.bindViewModel()
        // If viewModel is null, none of the streams is subscribed, and neither is the navigator.
        viewModel?.let {
            // All five disposables go into one container so they are cleared together. The load
            // chain is switched by applyIOMainSchedulers before ProfileLoadObserver writes to the
            // binding.
            compositeDisposable.addAll(it.observeProfile()
                .applyIOMainSchedulers()
                .subscribe(ProfileLoadObserver(it, this), LoadErrorLogger.ERROR_LOGGER),
                it.switchToLearnerSubject.subscribe {
                    // The learner switch is recorded first, and only then does the relaunch finish
                    // this activity.
                    AnalyticsRegistry.track(
                        AnalyticsEvent(
                            "learner_role_selection_switched"
                        )
                    )
                    relaunchFromSplash()
                },
                it.switchToCoachSubject.subscribe {
                    // The coach switch records the same event name as the learner switch, so
                    // analytics cannot tell the two directions apart.
                    AnalyticsRegistry.track(
                        AnalyticsEvent(
                            "learner_role_selection_switched"
                        )
                    )
                    relaunchFromSplash()
                },
                it.observeLearnerSwitch()
                    .subscribe(ModelStateNoOpConsumer.NO_OP, RoleErrorLogger.ERROR_LOGGER),
                it.observeCoachSwitch()
                    .subscribe(ModelFlagNoOpConsumer.NO_OP, DisplayErrorLogger.ERROR_LOGGER)
            )
            // Routes the view model's navigation requests through the navigator with this fragment
            // as host.
            navigator.subscribe(this, it.navigationRelay)
        }
    }

    /**
     * Restarts the app from SplashActivity, so the splash screen loads state again for the new
     * role. The host context is cast to FragmentActivity for each call.
     */
    private fun relaunchFromSplash() {
        val intent = Intent(context as FragmentActivity, SplashActivity::class.java)
        // CLEAR_TASK together with NEW_TASK removes the current task's activities, so the splash
        // screen becomes the root and Back cannot return here.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        (context as FragmentActivity).startActivity(intent)
        (context as FragmentActivity).finish()
    }

    companion object {
        /**
         * JvmStatic exposes this as a static method to Java callers. "learner" shows the learner
         * label and "reviewer" the coach label. Any other value, such as an empty string, leaves
         * the text as it was.
         */
        @JvmStatic
        fun bindCurrentUserType(appCompatTextView: AppCompatTextView, userType: String) {
            when (userType) {
                "learner" ->
                    appCompatTextView.text =
                        ResourceProvider(appCompatTextView.context).getStringResource(R.string.current_usertype_learner)

                "reviewer" ->
                    appCompatTextView.text =
                        ResourceProvider(appCompatTextView.context).getStringResource(R.string.current_usertype_coach)
            }
        }

        /**
         * The label names the other role: "learner" shows switch to reviewer and "reviewer" shows
         * switch to learner. Other values leave the text unchanged.
         */
        @JvmStatic
        fun bindSwitchUserType(appCompatTextView: AppCompatTextView, userType: String) {
            when (userType) {
                "learner" ->
                    appCompatTextView.text =
                        ResourceProvider(appCompatTextView.context).getStringResource(R.string.switch_to_reviewer)

                "reviewer" ->
                    appCompatTextView.text =
                        ResourceProvider(appCompatTextView.context).getStringResource(R.string.switch_to_learner)
            }
        }
    }
}
