/*
 * Runs a settings screen that shows the app version, the saved-content size, a Wi-Fi-only toggle
 * and a default-page choice, and lets the user delete saved content or log out. Most view-model
 * streams are subscribed in bindViewModel, and their values are written into the binding. Deleting
 * saved content opens a bottom-sheet dialog, but only when the last reported size is above zero. A
 * successful delete resets the size label and starts a repository clean-up on the view model's
 * scope. Navigation works by handing the view model's navigation relay to the navigator, which is
 * disposed in onPause.
 */
package com.caltavik.android.modules.profile.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.caltavik.android.analytics.events.SettingsEvents
import com.caltavik.android.beans.responses.login.DefaultPage
import com.caltavik.android.core.analytics.AnalyticsRegistry
import com.caltavik.android.core.pagetracking.PageDataProvider
import com.caltavik.android.core.rx.applyIOMainSchedulers
import com.caltavik.android.databinding.DeleteSavedContentDialogBinding
import com.caltavik.android.databinding.SettingsFragmentBinding
import com.caltavik.android.di.component.activity.CreatorViewModelFactory
import com.caltavik.android.error.ScreenError
import com.caltavik.android.fragment.base.BaseBindingFragment
import com.caltavik.android.login.GoogleSignInHelper
import com.caltavik.android.navigation.RouteNavigator
import com.caltavik.android.navigation.SettingsScreenDestination
import com.caltavik.android.state.UiState
import com.caltavik.android.util.handleThrowable
import com.caltavik.sync.manager.CleanUpRepositoryImpl
import com.splunk.android.R
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class SettingsFragment : BaseBindingFragment<SettingsFragmentBinding, SettingsFragmentViewModel>(), PageDataProvider {

    @Inject
    lateinit var factory: CreatorViewModelFactory

    @Inject
    lateinit var navigator: RouteNavigator

    @Inject
    lateinit var googleLoginHelper: GoogleSignInHelper

    @Inject
    lateinit var cleanUpRepository: CleanUpRepositoryImpl

    /**
     * Holds the last value from savedContentSize(). It starts at 0, so a delete tap shows the "no
     * saved content" toast until the first size arrives.
     */
    private var deleteSavedContentSize: Float = 0f

    // The delete runs on past onStop, and is disposed with the view.
    private val deleteDisposables = CompositeDisposable()

    /**
     * The clean-up is launched on the view model's scope with Dispatchers.IO, so it is not tied to
     * the fragment's view. It is cancelled only when that scope ends.
     */
    private fun felixCleanUpOnDelete(vm : SettingsFragmentViewModel) {
        vm.viewModelScope.launch(Dispatchers.IO) {
            cleanUpRepository.cleanUp()
        }
    }

    private fun showDeleteSavedContentDialog() {

        layoutInflater.run {
            // The fragment's root view is passed only for layout params, with attachToRoot false,
            // because the dialog takes the view in setContentView. This requires the root view to
            // be a ViewGroup.
            val binding: DeleteSavedContentDialogBinding = DeleteSavedContentDialogBinding.inflate(this, view as ViewGroup, false)
            val dialogView: View = binding.root
            val closeButton = binding.closeButton
            val deleteButton = binding.deleteButton
            val cancelButton = binding.cancelButton
            val bottomSheetDialog = BottomSheetDialog(requireActivity(), R.style.CustomBottomSheetDialogTheme)

            bottomSheetDialog.setContentView(dialogView)

            // This must follow setContentView: only then does dialogView have the sheet container
            // as its parent, which BottomSheetBehavior.from needs.
            BottomSheetBehavior.from(dialogView.parent as View).apply {
                setPeekHeight(resources.getDimension(R.dimen.margin_480).toInt())
            }

            closeButton.setOnClickListener {
                bottomSheetDialog.cancel()
            }

            cancelButton.setOnClickListener {
                bottomSheetDialog.cancel()
            }

            deleteButton.setOnClickListener {

                viewModel?.run {
                    // On success, the handler tracks the event, sets the label to "0", starts the
                    // clean-up and closes the sheet. On failure, it logs and shows a toast, and
                    // the sheet stays open.
                    deleteDisposables.add(logout()
                        .applyIOMainSchedulers()
                        .subscribe(
                            {
                                AnalyticsRegistry.trackEvent(SettingsEvents.INSTANCE.removeSavedContentSuccess())
                                // Only the label is reset here. deleteSavedContentSize keeps its
                                // old value until savedContentSize() emits again.
                                this@SettingsFragment.binding.deleteSavedContentValueTv.text = getString(R.string.saved_content_size, "0")

                                felixCleanUpOnDelete(this)

                                bottomSheetDialog.cancel()
                            },
                            {
                                Timber.d(it)
                                Toast.makeText(
                                    this@SettingsFragment.context,
                                    getString(R.string.error_unexpected),
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                        ))
                }
            }

            bottomSheetDialog.show()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view model is obtained through the injected factory before the layout is inflated.
        initViewModel(SettingsFragmentViewModel::class.java, factory)
        return inflateBinding(
            inflater,
            container,
            savedInstanceState,
            R.layout.settings_fragment
        )
    }

    override fun onDestroyView() {
        dismissProgressDialog()
        // clear() disposes any pending delete but keeps the CompositeDisposable usable for the
        // next view, unlike dispose().
        deleteDisposables.clear()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        viewModel?.run {
            // The view model is refreshed on every resume, and the toggle listener is set again
            // each time.
            refresh()
            binding.wifiOnlyIv.setOnToggledListener { _, isOn ->
                AnalyticsRegistry.trackEvent(SettingsEvents.INSTANCE.saveOnWifiClicked(isOn))
                // The save result is ignored by the empty handlers, and no schedulers are applied
                // to this subscription here.
                compositeDisposable.addAll(saveWifiOnly(requireContext(), isOn).subscribe(
                    {},
                    {}
                ))
            }
        }
    }

    override fun getPageName(): String = "learner_profile_settings_page"

    override fun onPause() {
        super.onPause()
        navigator.dispose()
    }

    /**
     * Hides the rate our app.
     *
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rateAppView.visibility = View.GONE
    }

    override fun getValues(): Map<String, String> {
        // Adds a fixed "stream" value to the page-tracking data for this screen.
        return mapOf("stream" to "Readiness")
    }

    /**
     * Screen errors are ignored on this screen.
     */
    override fun onError(error: ScreenError) {
    }

    override fun bindViewModel() {
        super.bindViewModel()
        viewModel?.let { viewModel ->
            viewModel.setup()
            compositeDisposable.addAll(
                viewModel.appVersion().applyIOMainSchedulers()
                    .subscribe(
                        { version ->
                            binding.appVersionTv.text = getString(R.string.app_version, version)
                        },
                        {
                            handleThrowable(it)
                        }
                    ),
                viewModel.deleteConfirmed()
                    .flatMapSingle {
                        requireActivity()
                            .let { activity ->
                                googleLoginHelper.checkSignedIn(activity)
                            }
                            .map { _ ->
                                it
                            }
                    }
                    .applyIOMainSchedulers()
                    .subscribe(
                        {
                            dismissProgressDialog()
                            if (it) viewModel.navigation().accept(SettingsScreenDestination.LogoutApp())
                        },
                        {
                            dismissProgressDialog()
                            Timber.d(it)
                            Toast.makeText(
                                context,
                                getString(R.string.error_unexpected),
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    ),

                viewModel.defaultPage()
                    .doOnNext {
                        // Only HOME and SERIES produce an analytics event. Other values return
                        // early, and null is skipped.
                        it?.let {
                            val pageName = when (it) {
                                DefaultPage.HOME -> "home"
                                DefaultPage.SERIES -> "series"
                                else -> return@doOnNext
                            }
                            AnalyticsRegistry.trackEvent(SettingsEvents.INSTANCE.defaultPageClicked(pageName))
                        }
                    }
                    .subscribe({ page ->
                        page?.let {
                            when (page) {
                                DefaultPage.HOME -> {
                                    // The unselected highlighter is made INVISIBLE rather than
                                    // GONE, so it keeps its layout space.
                                    binding.homeHighlighterTv.visibility = View.VISIBLE
                                    binding.seriesHighlighterTv.visibility = View.INVISIBLE
                                }
                                DefaultPage.SERIES -> {
                                    binding.homeHighlighterTv.visibility = View.INVISIBLE
                                    binding.seriesHighlighterTv.visibility = View.VISIBLE
                                }
                                else -> {
                                    Timber.i("Setting default page failed")
                                }
                            }
                            return@subscribe
                        }
                        // Reached only when the page is null.
                        Timber.i("Setting default page failed")
                    },
                        {
                            Timber.d(it)
                        }),
                    viewModel.deleteSavedContentTapped()
                        .subscribe(
                            {
                                // The dialog opens only when the last known size is positive.
                                // Zero, including the initial value, shows a toast instead.
                                if(deleteSavedContentSize > 0) {
                                    showDeleteSavedContentDialog()
                                } else {
                                    Toast.makeText(context, getString(R.string.error_no_saved_content_to_delete), Toast.LENGTH_LONG).show()
                                }
                            },
                            {
                                Timber.d(it)
                            }
                        ),
                viewModel.savedContentSize().applyIOMainSchedulers().subscribe {
                    deleteSavedContentSize = it
                    // Sizes in (0, 1] show the "about one MB" text. Every other size is formatted
                    // with two decimals, so 3.5 becomes "3.50" and 0 becomes "0.00". The decimal
                    // separator follows the default locale.
                    binding.deleteSavedContentValueTv.text = if (deleteSavedContentSize > 0 && deleteSavedContentSize <= 1)
                        getString(R.string.approx_one_mb)
                    else
                        getString(R.string.saved_content_size, "%.2f".format(it))
                },
                viewModel.wifiOnly().applyIOMainSchedulers().subscribe(
                    {
                        // Sets the toggle to the stored preference.
                        binding.wifiOnlyIv.isOn = it
                    },
                    { Timber.e(it, "While fetching the wifi preference") }
                )
            )
            // The fragment is the lifecycle owner. Only Loading shows the progress dialog, which
            // is dismissed by the delete-confirmation handlers or in onDestroyView.
            viewModel.uiState().observe(
                this,
                Observer {
                    if (it is UiState.Loading) {
                        showProgressDialog(R.string.loading, R.string.logout)
                    }
                }
            )
            // Routes destinations pushed into the navigation relay, such as the LogoutApp
            // destination accepted above.
            navigator.subscribe(this, viewModel.navigation())
        }
    }
}
