/*
 * On click, shows the progress bar and hides the retry view, then asks the adapter to load the
 * same image again. That starts a fresh subscription, whose consumer resets the views when a state
 * arrives.
 */
package com.caltavik.android.modules.content.media.image

import android.view.View
import com.caltavik.android.databinding.ImageViewerItemBinding
import com.caltavik.android.vos.RecyclerRowItem
import com.caltavik.android.vos.content.media.ImageVo

class RetryClickListener(
    private val binding: ImageViewerItemBinding,
    private val imageVo: ImageVo,
    private val adapter: ImageAdapter,
    private val item: RecyclerRowItem<*>,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val progressBar = binding.imageViewerPb
        progressBar.visibility = View.VISIBLE
        val retryViewLl = binding.retryView
        retryViewLl.visibility = View.GONE
        adapter.loadImage(imageVo, binding, position)
    }
}
