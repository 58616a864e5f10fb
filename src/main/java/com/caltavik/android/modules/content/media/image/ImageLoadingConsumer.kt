/*
 * Final step of the loading chain. It hides the progress bar and shows or hides the retry view
 * according to the state stored on the ImageVo. If the row is attached, it then publishes
 * (position, image) to the adapter's imageStateSubject; otherwise it holds the result on the row's
 * root tag until onViewAttachedToWindow picks it up.
 */
package com.caltavik.android.modules.content.media.image

import android.view.View
import com.caltavik.android.databinding.ImageViewerItemBinding
import com.caltavik.android.vos.content.media.ImageLoadingState
import com.caltavik.android.vos.content.media.ImageVo
import com.splunk.android.R
import io.reactivex.functions.Consumer

class ImageLoadingConsumer(
    private val binding: ImageViewerItemBinding,
    private val adapter: ImageAdapter,
    imageVo: ImageVo,
    private val binding1: ImageViewerItemBinding,
    private val position: Int
) : Consumer<ImageVo> {
    override fun accept(t: ImageVo) {
        val progressBar = binding.imageViewerPb
        val retryViewLl = binding.retryView

        // Only Success and Error change the views; for any other state they are left as they are.
        when (t.imageState) {
            is ImageLoadingState.Success -> {
                progressBar.visibility = View.GONE
                retryViewLl.visibility = View.GONE
            }

            is ImageLoadingState.Error -> {
                progressBar.visibility = View.GONE
                retryViewLl.visibility = View.VISIBLE
            }
        }

        // Reads the string written by the adapter's onViewAttachedToWindow or
        // onViewDetachedFromWindow.
        val isViewAttached = binding1.root.getTag(R.string.tag_is_view_attached) as String

        // Publish now if the view is attached, otherwise keep the result on the view until it attaches
        if (isViewAttached == "true") {
            adapter.imageStateSubject.onNext(Pair(position, t))
        } else {
            // Only one held result is kept per view, so a newer one overwrites an older one.
            binding1.root.setTag(R.string.tag_is_loaded, t)
        }


    }
}
