/*
 * Displays ImageVo rows in a recycler list and reports when each picture has finished loading.
 * bind calls loadImage, which builds an Rx chain on the image loader. In that chain,
 * ImageIdPredicate keeps only states for this image's id, SetImageStateFunction stores the state
 * on the ImageVo, and ImageLoadingConsumer updates the progress and retry views and publishes the
 * result. The attach and detach callbacks keep a string tag on the row root. A result that arrives
 * while the row is off screen is therefore held on the view and published once the row is attached
 * again. Every subscription goes into the CompositeDisposable passed in, and only its owner clears
 * it.
 */
package com.caltavik.android.modules.content.media.image

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.caltavik.android.databinding.ImageViewerItemBinding
import com.caltavik.android.network.GlideImageLoader
import com.caltavik.android.vos.RecyclerRowItem
import com.caltavik.android.vos.content.media.ImageVo
import com.caltavik.android.widgets.adapter.base.BaseDelegate
import com.caltavik.android.widgets.adapter.holder.BindingViewHolder
import com.splunk.android.R
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject
import timber.log.Timber

class ImageAdapter(
    private val imageLoader: GlideImageLoader, private val imageDisposable: CompositeDisposable
) : BaseDelegate<String, RecyclerRowItem<String>>() {

    /**
     * Emits (adapter position, row) pairs when a row's image finishes loading; as a
     * BehaviorSubject it replays the latest pair to each new subscriber.
     */
    val imageStateSubject: BehaviorSubject<Pair<Int, RecyclerRowItem<String>>> =
        BehaviorSubject.create()

    /**
     * Only rows that are ImageVo instances are rendered by this delegate.
     */
    override fun matches(item: RecyclerRowItem<String>, position: Int): Boolean {
        return item is ImageVo
    }

    /**
     * Prefers the local path, and falls back to the processed path when the local path is null or
     * empty; the processed path may itself be null.
     */
    private fun resolvePath(imageVo: ImageVo): String? {
        return if (imageVo.localPath.isNullOrEmpty()) {
            imageVo.processedPath
        } else {
            imageVo.localPath
        }
    }

    internal fun loadImage(
            imageVo: ImageVo,
            binding: ImageViewerItemBinding,
            position: Int
    ) {
        val link = resolvePath(imageVo)

        // Without any path, no subscription is made, so no state is ever published for this row.
        if (link != null) {
            // Each call adds another subscription to imageDisposable, including calls made again
            // on retry.
            imageLoader.loadImage(binding.imageViewerIv, link, null, false, imageVo.id, null, null, false)
                    .filter(ImageIdPredicate(binding, this, imageVo, binding, position))
                    .map(SetImageStateFunction(binding, this, imageVo, binding, position))
                    .subscribe(ImageLoadingConsumer(binding, this, imageVo, binding, position)).addTo(imageDisposable)
        } else {
            Timber.i("Processed path is null for image imageVo.processedPath")
        }
    }

    override fun bind(item: RecyclerRowItem<String>, position: Int, holder:
    RecyclerView.ViewHolder, vararg payloads: Any) {
        super.bind(item, position, holder, *payloads)
        // Expects the BindingViewHolder produced by createViewHolder below; any other holder type
        // makes this cast throw.
        val binding = (holder as BindingViewHolder).binding as ImageViewerItemBinding

        val imageVo = item as ImageVo

        loadImage(imageVo, binding, position)

        // Every bind sets a new listener, so a recycled view retries the item it was most recently
        // bound to.
        binding.retryButton.setOnClickListener(
                RetryClickListener(
                        binding, imageVo, this, item, position
                )
        )
    }

    override fun createViewHolder(parent: ViewGroup, position: Int): RecyclerView.ViewHolder {
        val binding: ImageViewerItemBinding =
                ImageViewerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BindingViewHolder(binding)
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        val binding = (holder as BindingViewHolder).binding as ImageViewerItemBinding

        // A non-null tag means a result arrived while the row was detached. It is published with
        // the current adapter position and then cleared, so it is sent only once.
        val imageVo = binding.root.getTag(R.string.tag_is_loaded) as ImageVo?

        if (imageVo != null) {
            imageStateSubject.onNext(Pair(holder.adapterPosition, imageVo))
            binding.root.setTag(R.string.tag_is_loaded, null)
        }
        // Stored as the string "true", which ImageLoadingConsumer compares against.
        binding.root.setTag(R.string.tag_is_view_attached, "true")
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        val binding = (holder as BindingViewHolder).binding as ImageViewerItemBinding
        // From now on, results for this row are held on the view instead of being published.
        binding.root.setTag(R.string.tag_is_view_attached, "false")
    }

}
