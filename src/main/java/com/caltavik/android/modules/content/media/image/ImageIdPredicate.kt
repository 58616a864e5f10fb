/*
 * Passes a loading state only when its imageId equals the id of the ImageVo given at construction,
 * so each row's chain ignores states reported for other images.
 */
package com.caltavik.android.modules.content.media.image

import com.caltavik.android.databinding.ImageViewerItemBinding
import com.caltavik.android.vos.content.media.ImageLoadingState
import com.caltavik.android.vos.content.media.ImageVo
import io.reactivex.functions.Predicate

class ImageIdPredicate(
    binding: ImageViewerItemBinding,
    adapter: ImageAdapter,
    private val imageVo: ImageVo,
    binding1: ImageViewerItemBinding,
    position: Int
) : Predicate<ImageLoadingState> {
    override fun test(t: ImageLoadingState): Boolean = t.imageId == imageVo.id
}
