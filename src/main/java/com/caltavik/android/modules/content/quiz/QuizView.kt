/*
 * Base view for quiz questions that show one media item (image, video, audio or embedded content)
 * next to the question text in a FlowTextView. initialize reads the content subtype and asks the
 * QuizViewModel for the matching media, and on success it stores the result through one of the
 * private setters. Each setter re-renders only if text was already bound, and bindQuestionText
 * stores the text for later. Whichever of the two arrives last therefore builds the combined
 * text-and-media layout. Tapping the media opens it in SupportedDocumentActivity, and leaving an
 * opened assessment marks the learning object dirty.
 */
package com.caltavik.android.modules.content.quiz

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.caltavik.android.core.rx.applyIOMainSchedulers
import com.caltavik.android.database.enums.EntityType
import com.caltavik.android.database.enums.LearningObjectType
import com.caltavik.android.database.enums.MediaType
import com.caltavik.android.modules.content.base.BaseContentViewModel
import com.caltavik.android.modules.content.base.BaseView
import com.caltavik.android.modules.content.detail.fragment.supporteddocument.SupportedDocumentActivity
import com.caltavik.android.util.fromHtmlText
import com.caltavik.android.vos.content.learningobjects.LearningObjectDetailVo
import com.caltavik.android.vos.content.learningobjects.SupportedDocumentVo
import com.caltavik.android.vos.content.media.AudioVo
import com.caltavik.android.vos.content.media.EmbeddedContentVo
import com.caltavik.android.vos.content.media.ImageDetailVo
import com.caltavik.android.vos.content.media.VideoVo
import com.caltavik.android.widgets.FlowTextView
import io.reactivex.functions.Consumer
import timber.log.Timber

/**
 * Subclasses supply the FlowTextView through questionFlowTextParent, and this class only writes
 * into it, so it must be usable before bindQuestionText or any media setter runs.
 */
abstract class QuizView<VM : BaseContentViewModel<*>, B : ViewDataBinding>(context: Context, learningObjectDetailVo: LearningObjectDetailVo, viewModelFactory: ViewModelProvider.Factory) : BaseView<VM, B>(context, learningObjectDetailVo, viewModelFactory) {

    abstract var questionFlowTextParent: FlowTextView

    /**
     * One initialize call sets at most one of these media fields, because only one subtype branch
     * runs; a field stays null when its load fails.
     */
    private var image: ImageDetailVo? = null
    private var video: VideoVo? = null
    private var audio: AudioVo? = null
    private var embeddedContent: EmbeddedContentVo? = null
    /**
     * Last text given to bindQuestionText, kept so the media setters can re-render when media
     * arrives after the text.
     */
    private var questionText: String? = null
    private val learningObjectDetail: LearningObjectDetailVo = learningObjectDetailVo

    /**
     * sets image to be shown along with question text,
     * used only when [content].contentSubtype is LearningObjectType.IMAGE
     * @param image image to show
     */
    private fun setImage(image: ImageDetailVo) {
        this.image = image
        // With no text bound yet nothing is drawn, and the later bindQuestionText call picks up
        // the stored image.
        questionText?.let { bindQuestionText(it) }
    }

    /**
     * sets video to be shown along with question text,
     * used only when [content].contentSubtype is LearningObjectType.VIDEO
     * @param video video whose thumbnail is shown
     */
    private fun setVideo(video: VideoVo) {
        this.video = video
        questionText?.let { bindQuestionText(it) }
    }

    private fun openSupportedDocument(vo: SupportedDocumentVo) {
        // The document list holds just this one item, and the bottom bar is turned off through the
        // boolean extra.
        val intent = Intent(context, SupportedDocumentActivity::class.java)
        val bundle = Bundle()
        bundle.putParcelableArrayList("com.caltavik:ARGS:SupportedDocument:LIST", arrayListOf(vo))
        bundle.putBoolean("com.caltavik:ARGS:SupportedDocument:SHOW_BOTTOM_BAR", false)
        intent.putExtras(bundle)
        // Started from the view's context with startActivity, so no result comes back to this
        // view.
        context.startActivity(intent)
    }

    /**
     * sets audio to be shown along with question text,
     * used only when [content].contentSubtype is LearningObjectType.AUDIO
     * @param audio audio to show
     */
    private fun setAudio(audio: AudioVo) {
        this.audio = audio
        questionText?.let { bindQuestionText(it) }
    }

    /**
     * sets embeddedContent to be shown along with question text,
     * used when [content].contentSubtype is an embedded type (SLIDESHARE, IFRAME, PREZI, YOUTUBE, EMBED)
     * @param embeddedContent embedded content to show
     */
    private fun setEmbeddedContent(embeddedContent: EmbeddedContentVo) {
        this.embeddedContent = embeddedContent
        questionText?.let { bindQuestionText(it) }
    }

    // Shows the question text together with the loaded media; clicking the media opens it as a supported document.
    protected open fun bindQuestionText(text: String?) {
        questionText = text
        questionText?.let { questionText ->
            val questionTextWithImage = fromHtmlText(questionText)
            // Compares the HTML-rendered text with what is already shown, so plain setText only
            // runs when the content changed; binding the same text twice skips the second setText.
            if (questionTextWithImage.toString() != questionFlowTextParent.getText().toString()) {
                questionFlowTextParent.setText(questionText)
            }
            // The media blocks run in the order video, audio, embedded, image, and each later
            // block calls setTextAndImage and setOnImageClickListener again after the earlier
            // ones.
            video?.let {
                // A video without thumbPath draws nothing extra, and the plain text set above
                // stays.
                it.thumbPath?.let { it1 ->
                    questionFlowTextParent.setTextAndImage(questionText, it1, MediaType.VIDEO)

                    questionFlowTextParent.setOnImageClickListener {
                        // The listener reads the video field at click time rather than the value
                        // captured when it was created.
                        openSupportedDocument(SupportedDocumentVo.fromVideoId(this@QuizView.video!!.id))
                    }

                }
            }
            audio?.let {
                it.mp3Path?.let { it1 ->
                    questionFlowTextParent.setTextAndImage(questionText, it1, MediaType.AUDIO)
                    questionFlowTextParent.setOnImageClickListener {
                        openSupportedDocument(SupportedDocumentVo.fromAudioId(this@QuizView.audio!!.id))
                    }

                }
            }
            embeddedContent?.let {
                // Source choice is webUrl when non-empty, otherwise htmlsrc, and an empty source
                // when both are empty; for example, a null webUrl with a non-empty htmlsrc passes
                // htmlsrc.
                questionFlowTextParent.setTextAndImage(questionText,
                        if (!TextUtils.isEmpty(it.webUrl)) it.webUrl!! else
                            when {
                                TextUtils.isEmpty(it.htmlsrc) -> ""
                                else -> it.htmlsrc!!
                            }, MediaType.EMBED)
                // Unlike the other blocks, the embedded id comes from the let parameter captured
                // when the listener is created.
                questionFlowTextParent.setOnImageClickListener { _ ->
                    openSupportedDocument(SupportedDocumentVo.fromEmbedId(it.id))
                }
            }
            image?.let {
                it.processedPath?.let { it1 ->
                    questionFlowTextParent.setTextAndImage(questionText, it1, MediaType.IMAGE)
                    questionFlowTextParent.setOnImageClickListener {
                        openSupportedDocument(SupportedDocumentVo.fromImageId(this@QuizView.image!!.id))
                    }

                }
            }
        }
    }

    override fun onExit(isOpened: Boolean) {
        super.onExit(isOpened)
        // Marking happens only for assessment entities and only when isOpened is true; the START
        // and END logs bracket the dirty-marking call.
        if (viewModel.entityType == EntityType.ASSESSMENT) {
            if (isOpened) {
                Timber.e("ASSESSMENT QuizView onStop is called for view:: %s %s %s", "START", "LOiD: " + learningObjectDetail.id + " \n" +
                        "" + " EntityId: " + learningObjectDetail.entityId + " \n" + " attempted: " + learningObjectDetail.attempted + " \n" +
                        " visited: " + learningObjectDetail.visited, "Source: " + viewModel.entityType)
                // Uses the entityId and id from the detail passed at construction, not values
                // reloaded later.
                viewModel.markLearningObjectDirty(learningObjectDetail.entityId, learningObjectDetail.id)
                Timber.e("ASSESSMENT QuizView onStop is called for view:: %s %s %s", "END", "LOiD: " + learningObjectDetail.id + " \n" +
                        "" + " EntityId: " + learningObjectDetail.entityId + " \n" + " attempted: " + learningObjectDetail.attempted + " \n" +
                        " visited: " + learningObjectDetail.visited, "Source: " + viewModel.entityType)
            }

        }
    }

    // Loads the media shown in the question header, depending on the content subtype.
    override fun initialize() {
        super.initialize()
        // Nothing is loaded when the subtype is null or not one of the handled types, and the
        // question then shows text only.
        val subType = content.contentSubtype
        if (subType != null) {
            when (subType) {
                // viewerViewModel is cast with as, which throws if the view was built with a view
                // model that is not a QuizViewModel.
                LearningObjectType.IMAGE -> (viewerViewModel as QuizViewModel<*>).loadImageDetail(content.contentId)
                        .applyIOMainSchedulers()
                        .subscribe(Consumer {
                    setImage(it)
                }, Consumer {
                    // Load errors are only logged, so the question stays text-only.
                    Timber.e(it, "No Image for question header")
                })
                LearningObjectType.VIDEO -> (viewerViewModel as QuizViewModel<*>).loadVideo(content.contentId)
                        .applyIOMainSchedulers()
                        .subscribe(Consumer {
                            setVideo(it)
                        }, Consumer {
                            Timber.e(it, "No Video for question header")
                        })
                LearningObjectType.AUDIO -> (viewerViewModel as QuizViewModel<*>).loadAudio(content.contentId)
                        .applyIOMainSchedulers()
                        .subscribe(Consumer {
                            setAudio(it)
                        }, Consumer {
                            Timber.e(it, "No Audio for question header")
                        })

                // All five embedded subtypes share a single loader and a single setter.
                LearningObjectType.SLIDESHARE, LearningObjectType.IFRAME, LearningObjectType.PREZI, LearningObjectType.YOUTUBE, LearningObjectType.EMBED -> (viewerViewModel as QuizViewModel<*>).loadEmbeddedContent(content.contentId)
                        .applyIOMainSchedulers()
                        .subscribe(Consumer {
                            setEmbeddedContent(it)
                        }, Consumer {
                            Timber.e(it, "No Audio for question header")
                        })
                else -> Timber.d("No Media for question header")
            }
        } else {
            Timber.d("No Media for question header")
        }
    }
}
