/*
 * Builds the player view for one content object, choosing the view class from the object's
 * subtype. createView reads the subtype once and returns a new view that receives the activity,
 * the content object and the view model factory. ARCHIVE goes to HandoutView or ScormPlayerView
 * depending on the content type, AUDIO to AudioView, and VIDEO and IMG_MASH_UP to VideoView. The
 * five embeddable subtypes go to EmbeddedContentPlayerView. A null subtype or any other subtype
 * ends in an IllegalStateException, so callers must only pass content whose subtype is one of
 * these.
 */
package com.caltavik.android.modules.content.learningobject;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.caltavik.android.database.enums.LearningObjectType;
import com.caltavik.android.modules.content.BaseContentViewFactory;
import com.caltavik.android.modules.content.base.BaseContentViewModel;
import com.caltavik.android.modules.content.base.BaseView;
import com.caltavik.android.modules.content.handout.HandoutView;
import com.caltavik.android.modules.content.media.audio.AudioView;
import com.caltavik.android.modules.content.media.embded.EmbeddedContentPlayerView;
import com.caltavik.android.modules.content.media.scorm.ScormPlayerView;
import com.caltavik.android.modules.content.media.video.VideoView;
import com.caltavik.android.vos.content.ContentObject;

import kotlin.jvm.internal.Intrinsics;

public final class ContentViewFactory extends BaseContentViewFactory {

    /**
     * Set once in the constructor and read on every createView call, so repeated calls build fresh
     * views for the same object.
     */
    private ContentObject learningObject;

    public ContentViewFactory(ContentObject learningObjectVo) {
        Intrinsics.checkNotNullParameter(learningObjectVo, "learningObjectVo");
        this.learningObject = learningObjectVo;
    }

    @Override
    public BaseView<? extends BaseContentViewModel<?>, ? extends ViewDataBinding> createView(
            AppCompatActivity activity,
            ViewModelProvider.Factory viewModelFactory) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(viewModelFactory, "viewModelFactory");

        // A null subtype skips the whole switch and reaches the exception at the end.
        LearningObjectType contentSubtype = learningObject.getContentSubtype();
        if (contentSubtype != null) {
            BaseView view;
            switch (contentSubtype) {
                case ARCHIVE:
                    // An ARCHIVE with content type OTHER or EXTERNAL_FILE is shown as a handout.
                    // An ARCHIVE with any other content type, for example LEARNING_OBJECT, gets
                    // the SCORM player.
                    if (learningObject.getContentType() == ContentObject.ContentType.OTHER
                            || learningObject.getContentType() == ContentObject.ContentType.EXTERNAL_FILE) {
                        view = new HandoutView(activity, learningObject, viewModelFactory);
                    } else {
                        view = new ScormPlayerView(activity, learningObject, viewModelFactory);
                    }
                    return view;
                case AUDIO:
                    // The boolean takes AudioView's default, true.
                    view = new AudioView(activity, learningObject, viewModelFactory, true);
                    return view;
                case VIDEO:
                case IMG_MASH_UP:
                    view = new VideoView(activity, learningObject, viewModelFactory);
                    return view;
                // Subtypes not matched above are checked again here. Only the embeddable ones
                // return a view, and the rest break out to the exception.
                default: {
                    switch (contentSubtype) {
                        case YOUTUBE:
                        case SLIDESHARE:
                        case IFRAME:
                        case EMBED:
                        case PREZI:
                            view = new EmbeddedContentPlayerView(activity, learningObject, viewModelFactory);
                            return view;
                        default:
                            break;
                    }
                }
            }
        }

        // Reached for a null subtype and for any subtype that no case above handles.
        throw new IllegalStateException("View creation for this subtype is not supported");
    }
}
