/*
 * Shows an insight page in an embedded web view fragment with an optional yes/no feedback bar, all
 * driven by the fragment's arguments. Once the view exists, the title and feedback bar are set up
 * from the arguments, the retry button is wired, and the web view is loaded. Loading checks
 * connectivity first. When offline it shows the error footer in place of the container. When
 * online it hides the footer and puts a new web view fragment in the container. Feedback answers
 * are tracked with the mission analytics data from the arguments, and then the bar is hidden.
 */
package com.caltavik.android.modules.mission.reviewer

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentFactory
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider
import com.caltavik.android.analytics.mission.MissionAnalyticsTracker
import com.caltavik.android.base.viewmodel.BaseViewModel
import com.caltavik.android.core.support.NetworkUtils
import com.caltavik.android.databinding.FrameContainerBinding4
import com.caltavik.android.fragment.base.FragmentOwnerProvider2
import com.caltavik.android.dialog.BaseBindingFragment
import com.caltavik.android.modules.webview.InAppWebviewFragment
import com.caltavik.android.util.toVisibility
import com.caltavik.android.vos.mission.analytics.MissionAnalyticsData
import com.splunk.android.R

class InsightDetailsFragment(val viewModelFactory: ViewModelProvider.Factory, private val fragmentFactory: FragmentFactory):
    BaseBindingFragment<FrameContainerBinding4, BaseViewModel>(R.layout.insight_details_fragment) {

    override val viewModel: BaseViewModel by FragmentOwnerProvider2(this).let { ownerProducer ->
        createViewModelLazy(BaseViewModel::class, { ownerProducer().viewModelStore }, { viewModelFactory })
    }

    private fun loadWebview() {
        val context = requireContext()
        if (!NetworkUtils.isConnected(context)) {
            // Nothing is loaded while offline. The retry button runs this method again.
            setProgressVisible(true)
        } else {
            setProgressVisible(false)
            arguments?.let {
                val bundle = Bundle()
                // A missing url becomes an empty string, and zoom is always off for the child web
                // view.
                bundle.putSerializable("url", it.getString("url",""))
                bundle.putSerializable("enableZoom",false)
                val fragment = fragmentFactory.instantiate(InsightDetailsFragment::class.java.classLoader!!, InAppWebviewFragment::class.java.name)
                fragment.arguments = bundle
                val ft = childFragmentManager.beginTransaction()
                // Replace is used rather than add, so a successful retry swaps out any web view
                // placed earlier instead of stacking a second one.
                ft.replace(R.id.webviewContainer, fragment)
                ft.commit()
            }
        }
    }

    private fun bindFeedbackButtons() {
        binding.feedbackBar.yesButton?.setOnClickListener {
            submitFeedback(resources.getString(R.string.yes))
        }
        binding.feedbackBar.noButton?.setOnClickListener {
            submitFeedback(resources.getString(R.string.no))
        }
    }

    private fun bindArguments() {
        val args = arguments
        if(args!=null) {
            val title = args.getString("com.caltavik:ARGS:INSIGHTS_DETAIL_WEBVIEW_TITLE")
            val activity = activity
            // The title is applied only when it is non-blank and the host is an AppCompatActivity
            // that has an action bar.
            if (!title.isNullOrBlank() && activity is AppCompatActivity) {
                activity.supportActionBar?.title = args.getString("com.caltavik:ARGS:INSIGHTS_DETAIL_WEBVIEW_TITLE")
            }
            val feedbackText = args.getString("com.caltavik:ARGS:INSIGHTS_DETAIL_WEBVIEW_FEEDBACK_TEXT")
            val mainView = binding.feedbackBar.mainView
            if(!feedbackText.isNullOrBlank()) {
                mainView?.visibility = View.VISIBLE
                binding.feedbackBar.feedbackText?.text = requireArguments().getString("com.caltavik:ARGS:INSIGHTS_DETAIL_WEBVIEW_FEEDBACK_TEXT")
                bindFeedbackButtons()
            } else {
                mainView?.visibility = View.GONE
            }
        }
    }

    private fun submitFeedback(response: String) {
        // Analytics are sent only if the arguments carry the analytics object. The bar is hidden
        // whether or not anything was tracked.
        arguments?.let {
            val analyticsData = it.getParcelable<MissionAnalyticsData?>("com.caltavik:ARGS:INSIGHTS_DETAIL_WEBVIEW_ANALYTICS_OBJECT")
            if (analyticsData != null) {
                MissionAnalyticsTracker.INSTANCE.trackInsightsFeedback(analyticsData, response)
            }
        }
        binding.feedbackBar.mainView.visibility = View.GONE
    }

    fun bindRetryButton() {
        binding.footerBinding.retryButton.setOnClickListener {
            loadWebview()
        }
    }

    /**
     * The container and the error footer always get opposite flags. The feedback bar follows the
     * container only when feedback text exists, so without text it stays hidden.
     */
    fun setProgressVisible(showProgress: Boolean) {
        binding.container?.visibility = toVisibility(!showProgress)
        binding.footerBinding.errorLayout?.visibility = toVisibility(showProgress)
        if(!arguments?.getString("com.caltavik:ARGS:INSIGHTS_DETAIL_WEBVIEW_FEEDBACK_TEXT").isNullOrBlank()) {
            binding.feedbackBar.mainView.visibility = toVisibility(!showProgress)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindArguments()
        bindRetryButton()
        loadWebview()
    }

}
