/*
 * Shows a bottom-sheet dialog that wraps caller-supplied content in a title, an optional close
 * button and a bottom bar with either left and right buttons or a single center button. The
 * factory functions pack every setting into the arguments bundle and may attach a main view,
 * either HTML text or a WebView. onViewCreated reads the bundle back, applies it to the binding
 * and puts the main view into contentFrame. While the fragment is resumed, inputSubject restyles
 * buttons and changeViewState switches between loading, data, empty and error containers, and
 * every click and dismissal is published on eventSubject. A view given through setMainView is held
 * only in a field, so a fragment recreated by the system gets it back only through layoutId.
 */
package com.caltavik.android.basebottomsheet

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.util.Base64
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.doOnPreDraw
import androidx.core.view.isVisible
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.caltavik.android.core.rx.observeOnMainThread
import com.caltavik.android.core.support.setTextColorRes
import com.caltavik.android.databinding.FragmentBottomBaseBinding
import com.caltavik.android.databinding.InfoDescriptionWebviewBinding
import com.caltavik.android.modules.content.media.embded.webview.ExternalLinkWebViewClient
import com.caltavik.android.state.UiState
import com.caltavik.android.util.fromHtmlText
import com.caltavik.android.util.getLayoutInflater
import com.caltavik.android.util.handleThrowable
import com.caltavik.android.util.toVisibility
import com.splunk.android.R
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject
import timber.log.Timber

/**
 * Can be subclassed; all settings come from arguments, and the subjects below are the only
 * channels for updates and results.
 */
open class BaseFormBottomFragment : BottomSheetDialogFragment() {

    /**
     * Holds the subscriptions made in onResume; onPause clears it rather than disposing it, so the
     * next onResume can add to it again.
     */
    private val disposables = CompositeDisposable()
    /**
     * Checked with isInitialized in onViewCreated; a layoutId argument replaces any view set here
     * earlier.
     */
    private lateinit var mainView: View
    /**
     * Assigned in onCreateView, so updateButtons or any input handled before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentBottomBaseBinding

    companion object BottomSheetFactory {
        /** The Java callers' name for this factory. */
        @JvmField
        val FACTORY: BottomSheetFactory = this
        private val CLASS_NAME = BaseFormBottomFragment::class.java.name
        /**
         * Returns the fully qualified class name of BaseFormBottomFragment.
         */
        fun getClassName(): String = CLASS_NAME

        /**
         * Always shows the left button, always lets the second button dismiss and uses dark_blue
         * for the right button; showRightButton = true swaps the left and right pair for the
         * center button labelled centerButtonString.
         */
        fun createWithDescription(
            context: Context,
            leftButtonString: Int,
            rightButtonString: Int,
            titleString: Int? = null,
            showButtons: Boolean = true,
            showCloseButtons: Boolean = true,
            description: String,
            showRightButton: Boolean = false,
            centerButtonString: Int = -1,
            gravity: Int = Gravity.CENTER,
            titleColor: Int = R.color.title_color,
            closable: Boolean = true,
            titleGravity: Int = Gravity.LEFT,
        ): BaseFormBottomFragment {
            return newInstance(leftButtonString, rightButtonString, titleString, showButtons, showCloseButtons, null, closable, true, showRightButton, centerButtonString, titleColor, true, titleGravity, R.color.dark_blue)
                .also {
                    // Inflated without a parent; it only gets layout params when onViewCreated
                    // adds it to contentFrame.
                    val view = View.inflate(context, R.layout.info_description, null)
                    val infoTextView = view.requireViewById<TextView>(R.id.tvInfo)
                    infoTextView.text = fromHtmlText(description)
                    infoTextView.gravity = gravity
                    it.setMainView(view)
                }
        }

        /**
         * JavaScript is turned on for the loaded HTML, hence the lint suppression.
         */
        @SuppressLint("SetJavaScriptEnabled")
        fun createWebView(
            context: Context,
            leftButtonString: Int,
            rightButtonString: Int,
            titleString: Int? = null,
            showButtons: Boolean = true,
            showCloseButtons: Boolean = true,
            description: String,
        ): BaseFormBottomFragment {
            return newInstance(leftButtonString, rightButtonString, titleString, showButtons, showCloseButtons)
                .also {
                    with(InfoDescriptionWebviewBinding.inflate(context.getLayoutInflater(), null, false)) {
                        // The HTML is handed to the web view base64-encoded once it is about to be drawn
                        val encodedDescription = Base64.encodeToString(description.toByteArray(), Base64.NO_PADDING)
                        // doOnPreDraw fires once, so the page is loaded a single time, just before
                        // the first draw after the view is attached.
                        webView.doOnPreDraw {
                            webView.loadData(encodedDescription, "text/html", "base64")
                        }
                        // The settings and client are applied straight away, while loadData waits
                        // for the pre-draw, so both are in place before any page loads.
                        webView.settings.javaScriptEnabled = true
                        webView.webViewClient = InfoWebViewClient(webView, progressBar)
                        it.setMainView(root)
                    }
                }
        }

        /**
         * Keeps the WebView hidden behind the progress bar until a page finishes; repeated
         * onPageFinished calls just set the same visibilities again.
         */
        class InfoWebViewClient(
            private val webView: WebView,
            private val progressBar: ProgressBar,
        ) : ExternalLinkWebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                webView.visibility = View.VISIBLE
                progressBar.visibility = View.GONE
            }
        }

        /**
         * Each parameter is stored under a string key that onViewCreated reads back with the same
         * spelling, including "showletButton". A null layoutId is stored as a null entry, so
         * getInt("layoutId", -1) returns -1 and no layout is inflated.
         */
        fun newInstance(
            leftButtonString: Int,
            rightButtonString: Int,
            titleString: Int? = null,
            showButtons: Boolean = true,
            showCloseButtons: Boolean = true,
            layoutId: Int? = null,
            closable: Boolean = true,
            showLeftButton: Boolean = true,
            showRightButton: Boolean = false,
            centerButtonString: Int = -1,
            titleColor: Int = R.color.title_color,
            shouldAllowDismissOnSecondButton: Boolean = true,
            titleGravity: Int = Gravity.LEFT,
            rightButtonColor: Int = R.color.dark_blue,
        ): BaseFormBottomFragment {
            val fragment = BaseFormBottomFragment()
            fragment.arguments = bundleOf(
                "leftButtonString" to leftButtonString,
                "rightButtonString" to rightButtonString,
                "rightButtonColor" to rightButtonColor,
                "showButtons" to showButtons,
                "showCloseButtons" to showCloseButtons,
                "layoutId" to layoutId,
                "closable" to closable,
                "showletButton" to showLeftButton,
                "showRightButton" to showRightButton,
                "centerButtonString" to centerButtonString,
                "titleColor" to titleColor,
                "titleGravity" to titleGravity,
                "shouldAllowDismissOnSecondButton" to shouldAllowDismissOnSecondButton,
            ).also {
                // A null title is left out of the bundle, so onViewCreated falls back to
                // R.string.empty.
                if (titleString != null) {
                    it.putInt("titleString", titleString)
                }
            }
            return fragment
        }
    }

    /**
     * Must be called before onViewCreated; a view set later is never added to the sheet.
     */
    fun setMainView(view: View) {
        mainView = view
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onCreateDialog, so the dialog is built with this theme.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    @Suppress("DEPRECATION")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Not attached here; the dialog fragment places the root into the dialog itself.
        binding = FragmentBottomBaseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // PublishSubject keeps no history, so states pushed while the fragment is paused are never
        // applied. Each PopupButtonState case sets one binding property, and any other subtype is
        // ignored.
        inputSubject.observeOnMainThread().subscribe(
            {
                when (it) {
                    is PopupButtonState.CenterButtonText -> binding.centerButton.setText(it.text)
                    is PopupButtonState.CenterButtonVisibility -> setViewVisibility(binding.centerButton, it.visibility)
                    is PopupButtonState.LeftButtonText -> binding.leftTextView.setText(it.text)
                    is PopupButtonState.LeftButtonVisibility -> setViewVisibility(binding.leftTextView, it.visibility)
                    is PopupButtonState.RightButtonText -> binding.rightTextView.setText(it.text)
                    is PopupButtonState.RightButtonVisibility -> setViewVisibility(binding.rightTextView, it.visibility)
                    is PopupButtonState.BottomDividerVisibility -> binding.bottomViewDivider.visibility = it.visibility
                    is PopupButtonState.CloseButtonVisibility -> binding.closeButton.visibility = it.visibility
                    is PopupButtonState.RightButtonTextColor -> {
                        binding.rightTextView.setTextColorRes(it.color)
                    }
                    is PopupButtonState.LeftButtonTextColor -> {
                        binding.leftTextView.setTextColorRes(it.color)
                    }
                    is PopupButtonState.RightButtonIsEnabled -> binding.rightTextView.isEnabled = it.enabled
                    is PopupButtonState.LeftButtonIsEnabled -> binding.leftTextView.isEnabled = it.enabled
                    else -> {
                    }
                }
            },
            ::handleThrowable
        )
            .addTo(disposables)

        // Every UiState is rendered on the main thread; errors in either stream go to
        // handleThrowable.
        changeViewState.observeOnMainThread().subscribe(
            {
                renderViewState(it)
            },
            ::handleThrowable
        ).addTo(disposables)
    }

    override fun onPause() {
        super.onPause()
        // Stops both input streams as soon as the fragment leaves the foreground.
        disposables.clear()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Read later by the center button listener; it stays false when there are no arguments.
        var closable = false
        arguments?.let {
            binding.leftTextView.text = getString(it.getInt("leftButtonString", R.string.cancel))
            binding.leftTextView.isVisible = it.getBoolean("showletButton", true)
            binding.rightTextView.text = getString(it.getInt("rightButtonString", R.string.confirm))
            binding.rightTextView.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    it.getInt(
                        "rightButtonColor",
                        R.color.dark_blue
                    )
                )
            )
            // Uses R.string.empty when no title was given.
            binding.tvTitle.text = getString(it.getInt("titleString", R.string.empty))
            binding.tvTitle.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    it.getInt(
                        "titleColor",
                        R.color.title_color
                    )
                )
            )
            binding.tvTitle.gravity = it.getInt("titleGravity", Gravity.LEFT)
            // The same showButtons flag drives both the bottom bar and, below, its divider.
            binding.bottomView.isVisible = it.getBoolean("showButtons", true)
            binding.closeButton.isVisible = it.getBoolean("showCloseButtons", true)
            binding.bottomViewDivider.isVisible = it.getBoolean("showButtons", true)
            closable = it.getBoolean("closable", false)
            // Showing the center button hides the left and right buttons
            val showRightButton = it.getBoolean("showRightButton", false)
            // Despite its name, this flag controls the center button. It forces the bottom bar
            // visible even when showButtons is false: with showButtons = false and showRightButton
            // = true, only the center button shows.
            if (showRightButton) {
                binding.bottomView.visibility = View.VISIBLE
                binding.leftTextView.visibility = View.GONE
                binding.rightTextView.visibility = View.GONE
                binding.centerButton.text = getString(it.getInt("centerButtonString", R.string.empty))
            }
            binding.centerButton.visibility = showRightButton.toVisibility()
            // With closable false, back presses and taps outside do not dismiss the sheet; only
            // the button handlers below can.
            isCancelable = it.getBoolean("closable", false)

            val layoutId = it.getInt("layoutId", -1)
            // A layout id takes priority over any view set by a factory.
            if (layoutId != -1) setMainView(View.inflate(requireContext(), layoutId, null))
        }
        // Without a main view, contentFrame stays empty and only the frame and buttons show.
        if (::mainView.isInitialized) {
            binding.contentFrame.addView(mainView)
        }

        // Dismissing also runs onDismiss, so subscribers see FIRST_BUTTON_CLICKED followed by
        // CLOSE.
        binding.leftTextView.setOnClickListener {
            eventSubject.onNext(DialogEvent.FIRST_BUTTON_CLICKED)
            dismissAllowingStateLoss()
        }
        binding.rightTextView.setOnClickListener {
            eventSubject.onNext(DialogEvent.SECOND_BUTTON_CLICKED)
            // With no arguments the comparison is null != false, which is true, so the sheet
            // dismisses by default.
            if (arguments?.getBoolean("shouldAllowDismissOnSecondButton", true) != false) {
                dismissAllowingStateLoss()
            }
        }
        binding.centerButton.setOnClickListener {
            eventSubject.onNext(DialogEvent.CENTER_BUTTON_CLICKED)
            // The center button only emits its event when closable is false, leaving dismissal to
            // the subscriber.
            if (closable) {
                dismissAllowingStateLoss()
            }
        }
        // Emits no button event of its own; subscribers only get CLOSE from onDismiss.
        binding.closeButton.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    fun setViewVisibility(view: View, visibility: Int) {
        view.visibility = visibility
    }

    /**
     * rightButton = true targets only the center button, otherwise the whole bottom bar; the
     * divider follows visible in both cases.
     */
    fun updateButtons(rightButton: Boolean, visible: Boolean) {
        binding.bottomViewDivider.visibility = visible.toVisibility()
        if (rightButton) {
            binding.centerButton.visibility = visible.toVisibility()
        } else binding.bottomView?.visibility = visible.toVisibility()
    }

    /**
     * Looks up the containers anywhere in the fragment's view, including the main view inside
     * contentFrame, and skips any id that is missing. Exactly one container matches a given state;
     * for example Idle shows dataContainerView and hides the other three. Nothing happens once the
     * fragment has no context.
     */
    fun renderViewState(viewState: UiState) {
        context?.let { context ->
            findChildView<View>(R.id.loadingContainerView)?.let { setViewVisibility(it, (viewState is UiState.Loading).toVisibility()) }
            findChildView<View>(R.id.dataContainerView)?.let { setViewVisibility(it, (viewState is UiState.Idle).toVisibility()) }
            findChildView<View>(R.id.emptyContainerView)?.let { setViewVisibility(it, (viewState is UiState.Empty).toVisibility()) }
            if (viewState is UiState.Empty) {
                findChildView<ImageView>(R.id.baseEmptyViewImage)?.run {
                    setImageResource(viewState.emptyImage)
                }
                findChildView<TextView>(R.id.baseEmptyViewText)?.run {
                    setText(viewState.emptyMessage)
                }
            }
            findChildView<View>(R.id.errorContainerView)?.let { setViewVisibility(it, (viewState is UiState.Error).toVisibility()) }
            if (viewState is UiState.Error) {
                findChildView<ImageView>(R.id.baseErrorViewImage)?.run {
                    // A missing icon leaves the current image in place and only logs.
                    viewState.baseError.iconRes?.let { setImageResource(it) } ?: Timber.i("Image not present")
                }
                findChildView<TextView>(R.id.baseErrorViewText)?.run {
                    text = viewState.baseError.getMessageText(context)
                }
                findChildView<TextView>(R.id.baseErrorViewRetry)?.run {
                    text = viewState.baseError.getActionText(context)
                    // The retry listener is attached only when the error carries an action.
                    if (viewState.baseError.action != null) setOnClickListener(
                        RetryClickListener(
                            viewState
                        )
                    )
                }
            }
        }
    }

    /**
     * The cast to UiState.Error holds, because this listener is only created inside the Error
     * branch of renderViewState.
     */
    private class RetryClickListener(
        private val viewState: UiState,
    ) : View.OnClickListener {
        override fun onClick(view: View?) {
            (viewState as UiState.Error).baseError.action?.run()
        }
    }

    /**
     * Returns null before the view exists or when the id is absent; T is not checked against the
     * view's real type.
     */
    fun <T : View> findChildView(id: Int): T? = view?.findViewById(id)

    /**
     * CLOSE comes from onDismiss; the other values come from the matching button clicks.
     */
    enum class DialogEvent {
        CLOSE,
        FIRST_BUTTON_CLICKED,
        SECOND_BUTTON_CLICKED,
        CENTER_BUTTON_CLICKED
    }

    /* **********************************************************
     * Outputs
     * ********************************************************** */
    val eventSubject: PublishSubject<DialogEvent> = PublishSubject.create()

    /* **********************************************************
     * Inputs
     * ********************************************************** */
    val inputSubject: PublishSubject<PopupButtonState> = PublishSubject.create()

    /**
     * Input stream of screen states that renderViewState applies while the fragment is resumed.
     */
    val changeViewState = PublishSubject.create<UiState>()

    /**
     * Stateless, so one shared instance serves every dialog. It opens the sheet fully and makes it
     * non-hideable, so dragging down cannot hide it.
     */
    private object ExpandOnShowListener : DialogInterface.OnShowListener {
        override fun onShow(dialogInterface: DialogInterface) {
            val dialog = dialogInterface as BottomSheetDialog
            // design_bottom_sheet is the Material container of the sheet content; the !! throws if
            // the dialog lacks it.
            val bottomSheet = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
            BottomSheetBehavior.from(bottomSheet).apply {
                setState(BottomSheetBehavior.STATE_EXPANDED)
                setHideable(false)
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Uses the same key and default as onViewCreated, so only sheets marked closable open
        // fully expanded.
        val isCancellable = arguments?.getBoolean("closable", false) ?: false
        if (isCancellable) {
            dialog.setOnShowListener(ExpandOnShowListener)
        }
        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Sent after every dismissal, whether it comes from a button, the close icon or the user
        // cancelling.
        eventSubject.onNext(DialogEvent.CLOSE)
    }

    enum class ButtonAction {
        CANCEL,
        CENTER_BUTTON_CLICKED,
        CLOSE_SESSION,
        GO_TO_REVIEWS,
        GO_TO_NEXT_REVIEW,
        GO_TO_PLAY_STORE,
        SCHEDULE_NEXT_SESSION,
        SUBMISSION_NOT_RELEVANT,
        ASK_TO_RE_ATTEMPT,
        DECLINE_REVIEW,
        REOPEN,
        REATTEMPT,
        SKIP,
        LOGIN,
        LOG_OUT,
        DELETE,
        HIGH_QUALITY,
        LOW_QUALITY
    }
}
