/*
 * Shows a paged walkthrough and, unless the view model reports a white-label configuration, a
 * bottom sheet where the user enters a site address. The view model's uiState drives the binding,
 * sheet expand and collapse requests, progress display and input locking. Bottom sheet callbacks
 * feed slide offsets into onSlide, which hides the keyboard, blends the overlay colour and fades
 * the sheet's views. Page changes recolour the system bars and reveal the sheet container only on
 * the last page. onViewCreated sets up the pager before the sheet, so the sheet behaviour exists
 * only after the pager and only in the non-white-label case.
 */
package com.caltavik.android.login.learning

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.caltavik.android.analytics.events.AuthEvents
import com.caltavik.android.base.activity.setNavigationBarColor
import com.caltavik.android.base.activity.setStatusBarColor
import com.caltavik.android.core.analytics.AnalyticsEvent
import com.caltavik.android.core.analytics.Analytics
import com.caltavik.android.core.rx.applyMainSchedulers
import com.caltavik.android.databinding.FragmentLearningBinding
import com.caltavik.android.login.LoginNavigationHandler
import com.caltavik.android.login.learning.onboarding.OnboardingAdapter
import com.caltavik.android.fragment.base.FragmentOwnerProvider
import com.caltavik.android.dialog.BaseBindingFragment
import com.caltavik.android.state.UiState
import com.caltavik.android.util.handleThrowable
import com.caltavik.android.util.hideKeyboardFromView
import com.caltavik.android.widgets.adapter.AdapterDelegatesManager
import com.caltavik.android.widgets.adapter.DelegationAdapter
import com.splunk.android.R
import io.reactivex.rxkotlin.addTo

/**
 * Gets its view model factory and login navigator through the constructor; the navigator is
 * subscribed in subscribeViewModel and disposed in onDestroy.
 */
class LearningFragment(
    private val viewModelFactory: ViewModelProvider.Factory,
    private val navigator: LoginNavigationHandler,
) : BaseBindingFragment<FragmentLearningBinding, LearningFragmentViewModel>(
    R.layout.fragment_learning
) {

    /**
     * Stays null when setupBottomSheet is skipped for white-label setups, so the delayed state
     * changes in handleViewEvent then do nothing.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<View>? = null

    /**
     * The lambda hands the injected factory to viewModels, and FragmentOwnerProvider(this)
     * supplies the store owner, so sharing depends on what that provider returns.
     */
    override val viewModel: LearningFragmentViewModel by viewModels(
        ownerProducer = FragmentOwnerProvider(this)
    ) { viewModelFactory }

    /**
     * Cross-fades the sheet's title against its input controls: at offset 0.25 the title alpha is
     * 0.75 while the input, error text and help button are at 0.25.
     */
    private fun updateViewsForSlide(slideOffset: Float) {
        binding?.run {
            learningSiteBox?.run {
                titleText.alpha = (1 - slideOffset)

                helpButton.alpha = slideOffset
                errorText.alpha = slideOffset
                siteInput.alpha = slideOffset
                helpButton.alpha = slideOffset

                // Only the exact end offsets change visibility; any value in between leaves both
                // groups visible so the fade stays smooth.
                if (slideOffset == 1f) {
                    titleText.visibility = View.INVISIBLE
                } else {
                    titleText.visibility = View.VISIBLE
                }
                // At a fully collapsed sheet the input controls are hidden and contentView is
                // removed from layout entirely, not just made transparent.
                if (slideOffset == 0f) {
                    errorText.visibility = View.INVISIBLE
                    siteInput.visibility = View.INVISIBLE
                    helpButton.visibility = View.GONE
                    binding?.contentView?.visibility = View.GONE
                } else {
                    errorText.visibility = View.VISIBLE
                    siteInput.visibility = View.VISIBLE
                    helpButton.visibility = View.VISIBLE
                    binding?.contentView?.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Called for every drag step and again with 0 or 1 when the sheet settles. Dragging below 0.85
     * dismisses the keyboard so it does not cover a closing sheet.
     */
    private fun onSlide(slideOffset: Float) {
        if (slideOffset < 0.85) {
            context?.run {
                hideKeyboardFromView(
                    binding?.learningSiteBox?.siteInput ?: requireView()
                )
            }
        }
        updateBackgroundColor(slideOffset)
        updateViewsForSlide(slideOffset)
    }

    /**
     * Maps the view model's popup action to sheet state and progress display; actions outside
     * these four are ignored.
     */
    private fun handleViewEvent(openPopupAction: LearningViewData.PopupAction) {
        binding?.run {
            when (openPopupAction) {
                LearningViewData.PopupAction.SHOW_DIALOG -> {
                    Analytics.track(AuthEvents.INSTANCE.started)
                    // The 100 ms post on the fragment view delays the state change; if the view is
                    // already gone, nothing is posted.
                    view?.postDelayed({
                        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
                    }, 100)
                }
                LearningViewData.PopupAction.HIDE_DIALOG -> {
                    context?.run {
                        hideKeyboardFromView(learningSiteBox.errorText)
                    }
                    view?.postDelayed({
                        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
                    }, 100)
                }
                // The button text is cleared so the progress bar shows in its place, and
                // HIDE_PROGRESS puts the label back.
                LearningViewData.PopupAction.SHOW_PROGRESS -> {
                    progressBar.visibility = View.VISIBLE
                    getStartedButton.text = ""
                }
                LearningViewData.PopupAction.HIDE_PROGRESS -> {
                    progressBar.visibility = View.GONE
                    getStartedButton.text = getString(R.string.get_started)
                }
                else -> {}
            }
        }
    }

    /**
     * Only the last index shows the sheet container: with 4 items, pos 3 shows it and pos 0 to 2
     * hide it and show Skip. On that last page a white-label setup shows Get Started, otherwise
     * Skip is hidden.
     */
    private fun updatePage(pos: Int, walkThroughs: List<WalkThroughVo>) {
        binding?.run {
            if (pos == walkThroughs.size - 1) {
                container.visibility = View.VISIBLE
                if (viewModel.isWhiteLabelConfigured()) {
                    getStartedButton.visibility = View.VISIBLE
                } else {
                    btnSkip.visibility = View.GONE
                }
            } else {
                container.visibility = View.GONE
                getStartedButton.visibility = View.GONE
                btnSkip.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Attaches the sheet behaviour to the container and routes its callbacks into onSlide; also
     * wires the keyboard Done action to the view model.
     */
    private fun setupBottomSheet() {
        binding?.run {
            bottomSheetBehavior = BottomSheetBehavior.from(container)
            bottomSheetBehavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    // The isAdded guard matters because onSlide reaches requireContext through
                    // updateBackgroundColor, which throws once the fragment is detached.
                    if (isAdded) { onSlide(slideOffset) }
                }

                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    if (!isAdded) return
                    when (newState) {
                        BottomSheetBehavior.STATE_COLLAPSED -> {
                            context?.run {
                                hideKeyboardFromView(learningSiteBox.siteInput)
                            }
                            bottomSheetBehavior?.apply {
                                // Peek height is reset from the dimension each time the sheet
                                // collapses.
                                peekHeight = resources.getDimension(R.dimen.margin_100).toInt()
                            }
                            onSlide(slideOffset = 0f)
                        }
                        BottomSheetBehavior.STATE_EXPANDED -> {
                            // Focus and the soft keyboard wait 100 ms; the binding is read again
                            // inside the callback because the view may be destroyed by then.
                            binding!!.learningSiteBox.siteInput.postDelayed({
                                val siteInput = binding?.learningSiteBox?.siteInput ?: return@postDelayed
                                siteInput.isFocusableInTouchMode = true
                                siteInput.requestFocus()
                                val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                                    ?: return@postDelayed
                                imm.showSoftInput(
                                    siteInput,
                                    InputMethodManager.SHOW_IMPLICIT
                                )
                            }, 100)
                            // Forces the fully open visuals in case the last slide callback
                            // stopped short of 1.
                            onSlide(slideOffset = 1f)
                        }
                        // Dragging is undone by forcing a collapse whenever the view model reports
                        // a white-label setup at that moment.
                        BottomSheetBehavior.STATE_DRAGGING -> {
                            if (viewModel.isWhiteLabelConfigured())
                                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
                        }
                    }
                }
            })

            // The Done key pushes true into goClickedSubject and consumes the event; other actions
            // return false and keep their default handling.
            learningSiteBox.siteInput.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    viewModel.goClickedSubject.onNext(true)
                    true
                } else false
            }
        }
    }

    // Interpolates each ARGB channel separately from color1 towards color2.
    private fun blendColor(color1: Int, color2: Int, ratio: Float): Int {
        val startAlpha = color1 shr 24 and 0xff
        val startRed = color1 shr 16 and 0xff
        val startGreen = color1 shr 8 and 0xff
        val startBlue = color1 and 0xff

        // Each channel moves by (target minus start) times ratio, truncated by toInt: from 0x00
        // toward 0xFF at ratio 0.5 gives 0 + 127 = 127.
        return ((startAlpha + (((color2 shr 24 and 0xff) - startAlpha) * ratio).toInt()) shl 24) or
            ((startRed + (((color2 shr 16 and 0xff) - startRed) * ratio).toInt()) shl 16) or
            ((startGreen + (((color2 shr 8 and 0xff) - startGreen) * ratio).toInt()) shl 8) or
            (startBlue + (ratio * ((color2 and 0xff) - startBlue)).toInt())
    }

    /**
     * While a query is loading, the keyboard is hidden and the site input is disabled so the value
     * cannot change mid-request.
     */
    private fun setLoadingState(isLoading: Boolean) {
        binding?.run {
            learningSiteBox?.run {
                if (isLoading) {
                    context?.run {
                        hideKeyboardFromView(errorText)
                    }
                    siteInput.isEnabled = false
                    progressBar.visibility = View.VISIBLE
                } else {
                    siteInput.isEnabled = true
                    progressBar.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Does nothing without a context. Builds a delegation adapter over the walkthrough items and
     * keeps the page indicator, system bar colours and sheet visibility in step with the pager.
     */
    private fun setupViewPager() {
        context?.let { context ->
            val walkThroughs = WalkThroughProvider.INSTANCE.getWalkThroughItems()

            // Runs before the container is made INVISIBLE below, so for a one-item list updatePage
            // shows the container and the next lines hide it again until a page is selected.
            updatePage(0, walkThroughs)

            val adapterDelegatesManager = AdapterDelegatesManager<String, WalkThroughVo>().apply {
                addDelegateAtFreeViewType(OnboardingAdapter())
            }
            val adapter =
                DelegationAdapter(adapterDelegatesManager).apply {
                    items = walkThroughs
                }

            binding?.run {
                pageIndicator.count = walkThroughs.size

                viewPager.adapter = adapter
                container.visibility = View.INVISIBLE

                // A background of -1 or less is treated as no colour, so the system bars keep
                // their current colour.
                if (walkThroughs[0].background > -1) {
                    (context as? Activity)?.setStatusBarColor(walkThroughs[0].background)
                    (context as? Activity)?.setNavigationBarColor(walkThroughs[0].background)
                }
                viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

                    override fun onPageSelected(position: Int) {
                        pageIndicator.setSelection(position)
                        if (walkThroughs[position].background > -1) {
                            (context as? Activity)?.setStatusBarColor(walkThroughs[position].background)
                            (context as? Activity)?.setNavigationBarColor(walkThroughs[position].background)
                            // Only page changes recolour the pager itself; the first page's colour
                            // is applied to the system bars alone.
                            viewPager.setBackgroundColor(
                                ContextCompat.getColor(requireContext(), walkThroughs[position].background)
                            )
                        }
                        updatePage(position, walkThroughs)
                    }
                })

                // Skip jumps straight to the last page, which triggers onPageSelected, and asks
                // the view model to open the dialog if no configuration exists.
                binding?.btnSkip?.setOnClickListener {
                    viewPager.setCurrentItem(walkThroughs.size - 1)
                    viewModel.showDialogIfNotConfigured()
                }
            }
        }
    }

    /**
     * Blends from transparent to the blur colour in proportion to the sheet offset, so a half-open
     * sheet gives a half-strength overlay.
     */
    private fun updateBackgroundColor(slideOffset: Float) {
        val startColor = ContextCompat.getColor(requireContext(), android.R.color.transparent)
        val endColor = ContextCompat.getColor(requireContext(), R.color.walk_through_blur)
        binding?.contentView?.setBackgroundColor(blendColor(startColor, endColor, slideOffset))
    }

    override fun onDestroyView() {
        // The adapter is detached while the binding still exists, before the base class tears the
        // view down.
        binding?.viewPager?.adapter = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The navigator outlives the view and is disposed only with the fragment, matching its
        // subscription in subscribeViewModel.
        navigator.dispose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.run {
            setViewModel(viewModel)
        }

        // Resize mode makes the window shrink when the keyboard opens, so the site input in the
        // sheet stays on screen.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        Analytics.track(AnalyticsEvent("mobileapp_welcome_page_viewed"))

        setupViewPager()
        // White-label setups get no bottom sheet, which leaves bottomSheetBehavior null.
        if (!viewModel.isWhiteLabelConfigured())
            setupBottomSheet()

        viewModel.uiState.observe(
            viewLifecycleOwner,
            object : Observer<LearningViewData> {
                // The binding gets the new data first, then popup actions run, then the input is
                // locked or unlocked from userSubmitQuery.
                override fun onChanged(t: LearningViewData) {
                    binding?.setLearningViewData(t)
                    handleViewEvent(t.openPopup)
                    setLoadingState(t.userSubmitQuery)
                }
            }
        )
    }

    /**
     * An error state moves focus to the site input and shows the invalid address message on its
     * layout; other states only get the base handling.
     */
    override fun renderViewState(viewState: UiState) {
        super.renderViewState(viewState)
        when (viewState) {
            is UiState.Error -> {
                binding?.learningSiteBox?.siteInput?.requestFocus()
                binding?.learningSiteBox?.siteLayout?.error =
                    getString(R.string.error_invalid_company_url)
            }
            else -> {}
        }
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        navigator
            .subscribe(
                this,
                viewModel.navigationRelay
            )

        // Each new query value clears the field error on the main thread, and the subscription
        // joins viewModelDisposables for the base class to dispose.
        viewModel.queryValueSubject
            .applyMainSchedulers()
            .subscribe(
                {
                    binding?.run {
                        learningSiteBox?.run {
                            siteLayout?.error = ""
                        }
                    }
                }, ::handleThrowable)
            .addTo(viewModelDisposables)
    }
}
