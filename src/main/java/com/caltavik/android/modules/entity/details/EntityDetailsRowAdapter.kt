/*
 * Binds one entity row in a RecyclerView by loading its thumbnail and wiring a tap on it. Each
 * image load's subscription is added to the shared imageDisposable, and a successful load reports
 * the entity id on isThumbnailImageLoaded. Taps go out through itemClickSubject as the entity's
 * id, type and media-download flag.
 */
package com.caltavik.android.modules.entity.details

import androidx.recyclerview.widget.RecyclerView
import com.caltavik.android.database.enums.EntityType
import com.caltavik.android.databinding.EntityDetailsRowItemDetailsBinding
import com.caltavik.android.network.GlideImageLoader
import com.caltavik.android.util.handleThrowable
import com.caltavik.android.vos.content.media.ImageLoadingState
import com.caltavik.android.vos.entity.EntityVo
import com.caltavik.android.widgets.adapter.base.ViewTypeDelegate
import com.caltavik.android.widgets.adapter.holder.BindingViewHolder
import com.caltavik.android.widgets.PlaceholderImages
import com.splunk.android.R
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject
import jp.wasabeef.glide.transformations.RoundedCornersTransformation.CornerType

class EntityDetailsRowAdapter(
        private val itemClickSubject: PublishSubject<Triple<String, EntityType, Boolean>>,
        private val isThumbnailImageLoaded: PublishSubject<String>,
        private val imageLoader: GlideImageLoader,
        private val imageDisposable: CompositeDisposable) :
        ViewTypeDelegate<String, EntityVo>(R.layout.entity_details_row_item_details, null) {

    override fun bind(item: EntityVo, position: Int, holder: RecyclerView.ViewHolder, vararg payloads: Any) {
        super.bind(item, position, holder, *payloads)

        (holder as BindingViewHolder).binding.apply {
            this as EntityDetailsRowItemDetailsBinding

            // A null or empty thumbUrl falls back to defaultThumbUrl. For example, a thumbUrl of
            // "" loads defaultThumbUrl instead.
            val url = if (item.thumbUrl?.isNotEmpty() == true) item.thumbUrl else item.defaultThumbUrl

            imageLoader.loadImage(thumbImageView, url,
                    PlaceholderImages.defaultPlaceholder, 8, CornerType.ALL, "").subscribe({
                // Other loading states are ignored, so only a completed image load emits the id.
                // Errors go to handleThrowable.
                if (it is ImageLoadingState.Success) isThumbnailImageLoaded.onNext(item.id)
            }, ::handleThrowable).addTo(imageDisposable)

            thumbImageView.setOnClickListener {
                with(item) {
                    // A tap is forwarded only when the entity has at least one introduction video
                    // part. A null count is treated as zero, so the tap does nothing in that case.
                    if ((introductionVideoContentParts ?: 0) > 0) {
                        itemClickSubject.onNext(Triple(item.id, entityType, allowMediaDownload))
                    }
                }
            }
        }
    }
}
