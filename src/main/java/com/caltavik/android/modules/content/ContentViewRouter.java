/*
 * Picks the BaseContentViewFactory that should render a content item. The choice is first made on
 * the content type and then on the learning-object type or the content subtype. createView is the
 * only public entry point, and it sends the item to one private method per content type. Any
 * subtype that no switch names gets a NoSupportedContentViewFactory. The router keeps no state, so
 * one instance can route any number of items.
 */
package com.caltavik.android.modules.content;

import com.caltavik.android.database.enums.LearningObjectType;
import com.caltavik.android.modules.content.doc.DocContentViewFactory;
import com.caltavik.android.modules.content.development.NoSupportedContentViewFactory;
import com.caltavik.android.modules.content.entitysummary.EntitySummaryViewFactory;
import com.caltavik.android.modules.content.handout.SupportedDocumentViewFactory;
import com.caltavik.android.modules.content.learningobject.ContentViewFactory;
import com.caltavik.android.modules.content.locked.LockedContentViewFactory;
import com.caltavik.android.modules.content.media.image.ImageViewerViewCreator;
import com.caltavik.android.modules.content.quiz.QuizViewFactory;
import com.caltavik.android.vos.content.ContentObject;
import com.caltavik.android.vos.content.EntitySummaryVO;
import com.caltavik.android.vos.content.learningobjects.LearningObjectDetailVo;

public final class ContentViewRouter {

    /**
     * Maps a content subtype to the family of views that can render it, for example video-like
     * media, documents, images or handouts.
     */
    private BaseContentViewFactory createContentSubtypeView(ContentObject contentObject){
        // Missing or unhandled subtypes fall back to the unsupported-content view
        BaseContentViewFactory contentViewFactory = new NoSupportedContentViewFactory(contentObject);

        LearningObjectType learningContentType = contentObject.getContentSubtype();

        // A null subtype skips the switch and keeps the fallback.
        if(learningContentType != null) {
            // This switch has no default branch, so any subtype not listed here also keeps the
            // NoSupportedContentViewFactory set above.
            switch (learningContentType) {
                case VIDEO:
                case AUDIO:
                case PREZI:
                case IFRAME:
                case EMBED:
                case ARCHIVE:
                case IMG_MASH_UP:
                case YOUTUBE:
                case SLIDESHARE:
                    contentViewFactory = new ContentViewFactory(contentObject);
                    break;
                case DOCUMENT_PDF:
                case NOTE:
                case TEXT:
                case DOCUMENT_XLS:
                case DOCUMENT_PPT:
                case DOCUMENT_WORD:
                    contentViewFactory = new DocContentViewFactory(contentObject);
                    break;
                case ALBUM:
                case IMAGE:
                    contentViewFactory = new ImageViewerViewCreator(contentObject);
                    break;
                case HANDOUT:
                    // HANDOUT is the last case, so leaving out the break cannot fall through into
                    // another branch.
                    contentViewFactory = new SupportedDocumentViewFactory(contentObject);
            }
        }

        return contentViewFactory;
    }

    /**
     * Locked items bypass all type routing, so a locked quiz shows the locked view rather than the
     * quiz. previousContentId is passed on only to the locked view and to
     * LearningObjectViewFactory.
     */
    private BaseContentViewFactory createLearningObjectView(LearningObjectDetailVo learningObject, String previousContentId){
        if(learningObject.getLockedState()){
            return new LockedContentViewFactory(learningObject, previousContentId);
        }
        BaseContentViewFactory contentViewFactory;
        // getType() must not be null, because switching on a null enum throws
        // NullPointerException.
        switch (learningObject.getType()){
            case QUIZ_TEXT_MCQ:
            case QUIZ_IMAGE_MCQ:
            case QUIZ_TEXT_ANSWER:
            case QUIZ_GUESS_WORD:
            case QUIZ_TRUE_FALSE:
            case QUIZ_LOCATION_ON_MAP:
            case QUIZ_IMAGE_MIXMATCH:
            case QUIZ_TEXT_MIXMATCH:
            case TEXT_POLL:
            case POLL_WRAPPER:
                contentViewFactory = new QuizViewFactory(learningObject);
                break;
            // These two types are routed by their subtype. For example, an LO_LEARNING_CONTENT
            // item with subtype DOCUMENT_PDF ends up in a DocContentViewFactory, and
            // previousContentId is not used.
            case LO_ASSETTED_MEDIA:
            case LO_LEARNING_CONTENT:
                contentViewFactory = createContentSubtypeView(learningObject);
                break;
            default:
                // Every other learning-object type goes to LearningObjectViewFactory, which makes
                // a second choice on the same type when the view is created.
                contentViewFactory = new LearningObjectViewFactory(learningObject, previousContentId);
                break;
        }

        return contentViewFactory;
    }

    private BaseContentViewFactory createDefaultView(ContentObject contentObject){
        return createContentSubtypeView(contentObject);
    }

    /**
     * ENTITY_SUMMARY_SCREEN is the only subtype that gets a summary view. A null or any other
     * subtype gets the unsupported-content view.
     */
    private BaseContentViewFactory createEntitySummaryView(EntitySummaryVO entitySummary) {
        LearningObjectType learningContentType = entitySummary.getContentSubtype();

        if(learningContentType != null) {
            switch (learningContentType) {
                case ENTITY_SUMMARY_SCREEN:
                    return new EntitySummaryViewFactory(entitySummary);
            }
        }

        return new NoSupportedContentViewFactory(entitySummary);
    }

    /**
     * The casts rely on getContentType() agreeing with the object's real class. An ENTITY_SUMMARY
     * item that is not an EntitySummaryVO throws ClassCastException. getContentType() must also be
     * non-null for the switch to run.
     */
    public final BaseContentViewFactory createView(ContentObject content, String previousContentId) {
        switch (content.getContentType()) {
            case ENTITY_SUMMARY:
                return createEntitySummaryView((EntitySummaryVO) content);
            case LEARNING_OBJECT:
                return createLearningObjectView((LearningObjectDetailVo) content, previousContentId);
            default:
                return createDefaultView(content);
        }
    }
}
