/*
 * Runs a login inside a WebView and hands the result to the activity's shared view model. When the
 * view is created, the WebView's cookies are reset to the region cookie and a JavaScript bridge
 * and a LoginWebViewClient are installed. Then the launch URL fetched by the view model is loaded,
 * or a re-auth SAML request in the e-sign case. Page HTML comes back through the bridge and either
 * signals a failure or starts a login from the response. Screen errors show a dialog whose button
 * sends a back navigation through navigationRelay, which the navigator consumes.
 */
package com.caltavik.android.login.saml

import android.content.Context
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.caltavik.android.base.viewmodel.factory.SavedStateViewModelFactory
import com.caltavik.android.core.rx.applyIOMainSchedulers
import com.caltavik.android.databinding.WebViewBinding2
import com.caltavik.android.login.LoginActivityViewModel
import com.caltavik.android.login.LoginNavigationHandler
import com.caltavik.android.modules.webview.RegionCookieSetter
import com.caltavik.android.error.ScreenError
import com.caltavik.android.dialog.BaseBindingFragment
import com.caltavik.android.navigation.LoginNavigation
import com.caltavik.android.navigation.AppTarget
import com.caltavik.android.util.WebViewHelper
import com.caltavik.android.util.handleThrowable
import com.splunk.android.R
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class LoginWebFragment(
    private val viewModelFactory: LoginWebFragmentViewModel.Creator,
    val factory: ViewModelProvider.Factory,
    private val navigator: LoginNavigationHandler,
    private val multiRegionSupportHelper: RegionCookieSetter
) : BaseBindingFragment<WebViewBinding2, LoginWebFragmentViewModel>(R.layout.fragment_login_web) {

    /**
     * The fragment's arguments seed the saved state, with an empty bundle when there are none.
     */
    override val viewModel: LoginWebFragmentViewModel by viewModels {
        SavedStateViewModelFactory(viewModelFactory, this, arguments ?: Bundle.EMPTY)
    }

    /**
     * Assigned only in configureWebView, so handleError relies on onViewCreated having already
     * run.
     */
    private lateinit var mtWebViewClient: LoginWebViewClient

    /**
     * Scoped to the activity, so flags and subjects here are shared with the activity's other
     * screens.
     */
    private val activityViewModel: LoginActivityViewModel by viewModels(ownerProducer = {
        requireActivity()
    }, factoryProducer = { factory })

    inner class JsBridge (
        disposables: CompositeDisposable,
        val viewModel: LoginWebFragmentViewModel,
        private val cookieManager: CookieManager
    ) {
        // Page script calls this through the name htmlData, passing the page HTML.
        @JavascriptInterface
        fun showHTML(html: String) {
            val isLoginFailure = viewModel.parseErrorHtml(html)
            // On failure only the e-sign case reports anything here, emitting false to the e-sign
            // result; other failures end without further action in this method.
            if (isLoginFailure) {
                if (activityViewModel.isLoginForESign) {
                    activityViewModel.eSignResultSubject.onNext(false)
                }
            } else {
                viewModel.loginFromResponse(html)
                    .applyIOMainSchedulers()
                    .subscribe({
                        activityViewModel.loginTypeSubject.onNext(viewModel.loginType)
                    }, ::handleThrowable)
                    .addTo(viewDisposables)
                // Runs right after the login subscription is set up, leaving only the region
                // cookie in the shared cookie store.
                cookieManager.removeAllCookie()
                multiRegionSupportHelper.setRegionCookie()
            }
        }
    }

    private fun WebView.configureWebView() {
        val cookieManager = CookieManager.getInstance()
        // Start from a clean cookie state before the region cookie is applied
        cookieManager.removeAllCookie()
        // Must follow the wipe, or removeAllCookie would also drop the region cookie.
        multiRegionSupportHelper.setRegionCookie()
        cookieManager.setAcceptCookie(true)
        clearCache(true)
        addJavascriptInterface(JsBridge(viewDisposables, viewModel, cookieManager), "htmlData")
        // The client gets the re-auth challenge subject and callback URL so it can react to the
        // re-auth redirect.
        mtWebViewClient = LoginWebViewClient(
            activity as Context,
            cookieManager,
            activityViewModel.reAuthChallengeSubject,
            viewModel.postReAuthCallbackUrl,
            multiRegionSupportHelper
        )
        setWebViewClient(mtWebViewClient)
        mtWebViewClient
            .loginErrorRelay
            .subscribe { viewModel.handleLoginUrl(it) }
            .addTo(viewDisposables)

        mtWebViewClient
            .httpErrorRelay
            .subscribe { viewModel.onHttpErrorResponse(it) }
            .addTo(viewDisposables)

        // True shows the web view and hides the progress bar; false does the reverse.
        mtWebViewClient
            .pageLoadingSubject
            .subscribe {
                if (it){
                    binding.progressBar.visibility = View.GONE
                    binding.webView.visibility = View.VISIBLE
                }  else {
                    binding.progressBar.visibility = View.VISIBLE
                    binding.webView.visibility = View.GONE
                }
            }
            .addTo(viewDisposables)

        // setting to provide permission
        settings.javaScriptEnabled = true
        settings.allowContentAccess = true
        settings.domStorageEnabled = true
        settings.databaseEnabled = true
        settings.setAppCacheEnabled(true)
        // Appends to the WebView's default agent string instead of replacing it.
        settings.userAgentString = WebViewHelper.appendUserAgent(settings.userAgentString)
    }

    private fun showErrorDialog(message: String) {
        val builder = AlertDialog.Builder(requireContext())
        builder.setMessage(message)
        // Because the dialog can't be cancelled, the OK button is the only way out, and it always
        // triggers the back navigation.
        builder.setCancelable(false)
        builder.setPositiveButton(resources.getString(R.string.ok)) { dialog, _ ->
            dialog.dismiss()
            viewModel.navigationRelay.accept(AppTarget.GoBack())
        }
        val alertDialog = builder.create()
        alertDialog.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is registered only for e-sign logins, and tying it to this fragment's
        // lifecycle removes it with the fragment.
        if (activityViewModel.isLoginForESign) {
            requireActivity().onBackPressedDispatcher.addCallback(
                this,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        viewModel.navigationRelay.accept(LoginNavigation.BackToPreviousActivity(1010, "BACK_TO_PREVIOUS_ACTIVITY"))
                    }
                })
        }

    }

    /**
     * Disposes the navigator subscription made in subscribeViewModel.
     */
    override fun onDetach() {
        super.onDetach()
        navigator.dispose()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! throws if the layout has no wv_saml view.
        val webview = binding.root.findViewById<WebView>(R.id.wv_saml)!!
        webview.configureWebView()
        // Configuration comes first so the bridge and client are in place before the first page
        // loads.
        fetchAndLoadUrl(webview)
    }

    private fun fetchAndLoadUrl(webView: WebView) {
        viewModel.fetchLaunchUrl()
            .applyIOMainSchedulers()
            .subscribe( { url ->

            if (activityViewModel.isLoginForESign) {
                // The fetched URL is unused in this branch; the pair supplies the URL and extra
                // headers, with an empty transaction id when eSignVo is null.
                val buildRequest = viewModel.buildReAuthSamlRequest(activityViewModel.eSignVo?.transactionId ?: "")
                webView.loadUrl(buildRequest.first, buildRequest.second)
            }  else webView.loadUrl(url)

            }, ::handleThrowable)
            .addTo(viewDisposables)
    }

    override fun handleError(error: ScreenError) {
        showErrorDialog(error.getMessageText(requireContext()))
        // Clears cookies after the dialog is shown, so the next attempt starts without them.
        mtWebViewClient.clearCookies()
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        // Routes every target accepted on navigationRelay, including the dialog's GoBack and the
        // e-sign back press, through the navigator.
        navigator.subscribe(this, viewModel.navigationRelay)
    }

}
