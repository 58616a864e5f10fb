/*
 * Picks the viewer for a supported document by mapping its media type to a learning-object type.
 * It then builds the matching view, passing along the same activity, content and view-model
 * factory. Audio, video, text, images, handouts, embedded players and office documents each get
 * their own view, and anything unmatched falls back to a placeholder view. Content of any other
 * class is rejected with an exception.
 */
package com.caltavik.android.modules.content.handout

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.caltavik.android.database.enums.LearningObjectType
import com.caltavik.android.modules.content.BaseContentViewFactory
import com.caltavik.android.modules.content.base.BaseContentViewModel
import com.caltavik.android.modules.content.base.BaseView
import com.caltavik.android.modules.content.development.NoSupportedContentView
import com.caltavik.android.modules.content.doc.pdf.PDFViewer
import com.caltavik.android.modules.content.media.audio.AudioView
import com.caltavik.android.modules.content.media.embded.EmbeddedContentPlayerView
import com.caltavik.android.modules.content.media.image.ImageViewerView
import com.caltavik.android.modules.content.media.video.VideoView
import com.caltavik.android.modules.content.text.TextViewer
import com.caltavik.android.vos.content.ContentObject
import com.caltavik.android.vos.content.learningobjects.SupportedDocumentVo

/**
 * Because contentObject is a mutable property, Kotlin cannot smart-cast it after the type check,
 * which is why createView casts explicitly.
 */
class SupportedDocumentViewFactory(private var contentObject: ContentObject) : BaseContentViewFactory() {
    override fun createView(
        activity: AppCompatActivity,
        viewModelFactory: ViewModelProvider.Factory
    ): BaseView<out BaseContentViewModel<*>, out ViewDataBinding> {
        // Only a SupportedDocumentVo supplies the mediaType used for dispatch, so any other
        // content reaches the IllegalStateException at the end.
        if (contentObject is SupportedDocumentVo) {
            // The raw mediaType is converted before matching. For example, a DOCUMENT_WORD or
            // DOCUMENT_XLS item still goes to PDFViewer, so all four office formats share one
            // renderer.
            when(LearningObjectType.from((contentObject as SupportedDocumentVo).mediaType)) {
                LearningObjectType.AUDIO -> return AudioView(activity, contentObject, viewModelFactory)
                LearningObjectType.VIDEO -> return VideoView(activity, contentObject, viewModelFactory)
                LearningObjectType.TEXT -> return TextViewer(activity, contentObject, viewModelFactory)
                LearningObjectType.IMAGE, LearningObjectType.ALBUM -> return ImageViewerView(activity, contentObject, viewModelFactory)
                LearningObjectType.HANDOUT, LearningObjectType.ARCHIVE -> return HandoutView(activity, contentObject, viewModelFactory)
                LearningObjectType.PREZI, LearningObjectType.IFRAME, LearningObjectType.EMBED, LearningObjectType.YOUTUBE, LearningObjectType.SLIDESHARE -> return EmbeddedContentPlayerView(activity, contentObject, viewModelFactory)
                LearningObjectType.DOCUMENT_PDF, LearningObjectType.DOCUMENT_PPT, LearningObjectType.DOCUMENT_WORD, LearningObjectType.DOCUMENT_XLS -> return PDFViewer(activity, contentObject, viewModelFactory)
                // NONE and every unlisted type both end at the placeholder view. A new enum value
                // with no branch here therefore shows that view instead of failing.
                LearningObjectType.NONE -> return NoSupportedContentView(activity, contentObject, viewModelFactory)
                else -> return NoSupportedContentView(activity, contentObject, viewModelFactory)
            }
        } else throw IllegalStateException("Content type should be SupportedDocumentVo")
    }

}
