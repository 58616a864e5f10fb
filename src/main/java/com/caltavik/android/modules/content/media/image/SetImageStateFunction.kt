/*
 * Writes each incoming loading state onto the ImageVo given at construction and returns that same
 * instance, so the consumer reads the state from imageState on the mutated object.
 */
package com.caltavik.android.modules.content.media.image

import com.caltavik.android.databinding.ImageViewerItemBinding
import com.caltavik.android.vos.content.media.ImageLoadingState
import com.caltavik.android.vos.content.media.ImageVo
import io.reactivex.functions.Function

class SetImageStateFunction(
    binding: ImageViewerItemBinding,
    adapter: ImageAdapter,
    private val imageVo: ImageVo,
    binding1: ImageViewerItemBinding,
    position: Int
) : Function<ImageLoadingState, ImageVo> {
    override fun apply(t: ImageLoadingState): ImageVo {
        imageVo.imageState = t
        return imageVo
    }
}
