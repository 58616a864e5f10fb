/*
 * Shows a not-supported-content layout whose label comes from the view model's userId stream.
 * startContent subscribes only when the disposable container exists, and every value the stream
 * emits is written to the binding label.
 */
package com.caltavik.android.modules.content.development

import android.annotation.SuppressLint
import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.caltavik.android.core.rx.applyIOMainSchedulers
import com.caltavik.android.databinding.TextLabelBinding2
import com.caltavik.android.modules.content.base.BaseView
import com.caltavik.android.modules.content.media.image.ImageViewerViewModel
import com.caltavik.android.vos.content.ContentObject
import com.splunk.android.R

@SuppressLint("SetTextI18n",  "ViewConstructor")
class NoSupportedContentView( context: Context, data: ContentObject, viewModelFactory: ViewModelProvider.Factory) : BaseView<ImageViewerViewModel, TextLabelBinding2>(context, data, viewModelFactory) {
    override fun startContent() {
        disposable?.apply {
            add(viewModel.userId
                .applyIOMainSchedulers()
                .subscribe {
                    binding.label = it

                })
        }
    }

    override fun onBindingReady() {
    }

    override fun getLayout(): Int = R.layout.not_supported_content

    /**
     * A new ViewModelProvider is built on each access, but it is scoped to the host activity, so
     * every read returns that activity's ImageViewerViewModel. The cast throws if context is not a
     * FragmentActivity.
     */
    override val viewModel: ImageViewerViewModel get() {
        return ViewModelProvider((context as FragmentActivity), viewModelFactory).get(ImageViewerViewModel::class.java)
    }
}
