/*
 * Builds a sheet that shows the learner's name and an image: the certificate once e-signing is
 * done, otherwise the signature, loaded with the learner's headers. Tapping the action signs when
 * online: a new transaction's id goes to the shared view model, the sheet's view model is told
 * signing completed, and completionSubject then dismisses the sheet. Offline or on failure, only
 * the sign state is updated. Subscriptions live in one composite that is cleared with the view.
 */
package com.caltavik.android.modules.entity.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.caltavik.android.base.viewmodel.factory.SavedStateViewModelFactory
import com.caltavik.android.core.rx.applyIOMainSchedulers
import com.caltavik.android.databinding.EsignBottomSheetBinding
import com.caltavik.android.state.UiState
import com.caltavik.android.util.handleThrowable
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.splunk.android.R
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

/**
 * The e-sign sheet: shows the learner's signature (or the certificate once signed) and a sign
 * action. Signing creates an e-sign transaction and hands its id to the ESignSharedViewModel of
 * the fragment that showed the sheet, which opens the signing login.
 */
class ESignBottomsheetFragment(
    private val viewModelFactory: ESignBottomsheetFragmentViewModel.Factory
) : BottomSheetDialogFragment() {

    /**
     * Cleared rather than disposed in onDestroyView, so the same composite can collect again if
     * the view is recreated.
     */
    private val disposables = CompositeDisposable()

    /**
     * Without arguments the factory gets an empty bundle instead of null.
     */
    private val viewModel: ESignBottomsheetFragmentViewModel by viewModels {
        SavedStateViewModelFactory(viewModelFactory, this, arguments ?: Bundle.EMPTY)
    }

    /** Scoped to the fragment that showed the sheet, so the instance is the one it observes. */
    private val eSignSharedViewModel: ESignSharedViewModel by createViewModelLazy(
        ESignSharedViewModel::class,
        { requireParentFragment().viewModelStore }
    )

    private var binding: EsignBottomSheetBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.esign_bottomsheet_fragment, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.description)?.text = viewModel.getUserName()
        val imageView = view.findViewById<ImageView>(R.id.esignatureOrCertificate)
        // Chosen once when the view is made; a later change of the sign state does not reload the
        // image.
        val imageUrl = if (viewModel.isESignCompleted()) viewModel.getCertificateUrl() else viewModel.getSignatureImageUrl()
        // The signature image is served only to the signed-in learner, so the auth headers go along.
        viewModel.getLearnerDetails()
            .applyIOMainSchedulers()
            .subscribe({ headers ->
                if (imageView != null && imageUrl.isNotEmpty()) {
                    val lazyHeaders = LazyHeaders.Builder()
                    // Each key/value pair of the learner details becomes a request header.
                    headers.forEach { (key, value) -> lazyHeaders.addHeader(key, value) }
                    Glide.with(this).load(GlideUrl(imageUrl, lazyHeaders.build())).into(imageView)
                }
            }, ::handleThrowable)
            .addTo(disposables)
        // Hidden once signed, so a completed e-sign cannot be started again from this sheet.
        binding?.actionText?.visibility = if (viewModel.isESignCompleted()) View.GONE else View.VISIBLE
        binding?.actionText?.setOnClickListener { sign() }
        viewModel.viewState.observe(viewLifecycleOwner, Observer { state ->
            when (state) {
                is UiState.Empty -> view.findViewById<TextView>(R.id.description)?.text = state.emptyMessage
                is UiState.Error -> view.findViewById<TextView>(R.id.description)?.text =
                    state.baseError.getMessageText(requireContext())
                else -> Unit
            }
        })
        // Dismissal may come after the state is saved, so it allows state loss rather than
        // throwing.
        viewModel.completionSubject
            .subscribe({ dismissAllowingStateLoss() }, ::handleThrowable)
            .addTo(disposables)
    }

    private fun sign() {
        if (!viewModel.isOnline()) {
            viewModel.updateSignState()
            return
        }
        viewModel.createTransaction(viewModel.getCourseEntityId())
            .applyIOMainSchedulers()
            .subscribe({ response ->
                response.transactionId?.let { eSignSharedViewModel.transactionIdSubject.onNext(it) }
                viewModel.onSignCompleted()
            }, { throwable ->
                handleThrowable(throwable)
                // On failure the sign state is updated after the error is handled.
                viewModel.updateSignState()
            })
            .addTo(disposables)
    }

    override fun onDestroyView() {
        // Ends the image and signing calls so their results never touch a view that is gone.
        disposables.clear()
        binding = null
        super.onDestroyView()
    }
}
