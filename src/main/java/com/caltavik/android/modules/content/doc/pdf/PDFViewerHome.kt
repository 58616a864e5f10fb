/*
 * Hosts a PDF document and places one of two renderer views inside a container frame, based on the
 * renderer type the view model reports. startContent asks viewerViewModel to load the type for the
 * content and then subscribes to its subject. Because of distinctUntilChanged, a renderer is
 * rebuilt only when the reported type differs from the previous one. The active child is held in
 * currentView. Show, hide, exit, initialize and observeResult calls run the parent's handling
 * first and are then passed to that child.
 */
package com.caltavik.android.modules.content.doc.pdf

import android.annotation.SuppressLint
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import arrow.core.Either
import com.caltavik.android.core.rx.observeOnMainThread
import com.caltavik.android.databinding.ContainerFrameBinding
import com.caltavik.android.modules.content.base.BaseContentViewModel
import com.caltavik.android.modules.content.base.BaseView
import com.caltavik.android.modules.content.doc.DocView
import com.caltavik.android.modules.content.helper.hideVideo
import com.caltavik.android.util.handleThrowable
import com.caltavik.android.vos.content.ContentObject
import com.caltavik.android.vos.content.learningobjects.PDFRendererType
import com.splunk.android.R
import io.reactivex.Single
import io.reactivex.rxkotlin.addTo

@SuppressLint("ViewConstructor")
class PDFViewerHome(context: Context, learningObjectVo: ContentObject, viewModelFactory: ViewModelProvider.Factory) : DocView<PDFViewerHomeViewModel, ContainerFrameBinding>(context, learningObjectVo, viewModelFactory) {
    /**
     * Null until a NORMAL_PDF or RESPONSIVE_PDF type has been handled. Until then, the forwarding
     * methods' safe calls do nothing.
     */
    private var currentView: BaseView<out BaseContentViewModel<*>, out ViewDataBinding>? = null

    override fun startContent() {
        // The subscription is made only when disposable is non-null. addTo registers it there, so
        // disposing that container stops renderer switching.
        disposable?.apply {
            viewerViewModel.loadRendererType(content)
            viewerViewModel.getRendererSubject()
                .distinctUntilChanged()
                .observeOnMainThread()
                .subscribe({ pdfRendererType ->
                    switchRenderer(pdfRendererType)
                }, ::handleThrowable).addTo(this)
        }


    }

    private fun switchRenderer(rendererType: PDFRendererType) {
        // The outgoing renderer's video is hidden before its view is detached.
        currentView?.run {
            hideVideo()
        }

        // Clearing the container first means at most one renderer view is attached at a time.
        binding.container.removeAllViews()
        when (rendererType) {
            PDFRendererType.NORMAL_PDF -> {
                currentView = PDFViewer(context as AppCompatActivity, content,
                    viewModelFactory)
                binding.container.addView(currentView)
            }

            PDFRendererType.RESPONSIVE_PDF -> {
                currentView = PDFViewerResponsive(context as AppCompatActivity, content,
                    viewModelFactory)
                binding.container.addView(currentView)
            }

            else -> {}
        }
        // The new renderer is initialized only after it has been added to the container.
        currentView?.initialize()
    }

    override fun onExit(exit: Boolean) {
        super.onExit(exit)
        currentView?.onExit(exit)
    }

    override fun getLayout(): Int {
        return R.layout.pdf_viewer_home
    }

    override val viewModel: PDFViewerHomeViewModel get() {
        return ViewModelProvider((context as FragmentActivity), viewModelFactory).get(PDFViewerHomeViewModel::class.java)
    }

    override fun onShow() {
        super.onShow()
        currentView?.onShow()
    }

    override fun onHide() {
        super.onHide()
        currentView?.onHide()
    }

    override fun observeResult(): Single<Either<RuntimeException, Boolean>> {
        // The returned value is the parent's Single, not the child's.
        currentView?.observeResult()
        return super.observeResult()
    }
    override fun initialize() {
        super.initialize()
        currentView?.initialize()
    }
}
