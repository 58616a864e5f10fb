/*
 * Final routing step for learning objects that have their own player. When createView is called,
 * the stored object's type decides which view is built in the given activity with the given
 * view-model factory. Only LO_RANDOMIZE, LO_EMBED and LO_SYNDICATE have dedicated views. Every
 * other type falls back to NoSupportedContentView.
 */
package com.caltavik.android.modules.content;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.caltavik.android.modules.content.base.BaseContentViewModel;
import com.caltavik.android.modules.content.base.BaseView;
import com.caltavik.android.modules.content.development.NoSupportedContentView;
import com.caltavik.android.modules.content.embedmission.EmbeddMissionView;
import com.caltavik.android.modules.content.media.syndicate.CatalogContentPlayerView;
import com.caltavik.android.modules.content.randomize.RandomizeContentView;
import com.caltavik.android.vos.content.learningobjects.LearningObjectDetailVo;

public final class LearningObjectViewFactory extends BaseContentViewFactory {

    /**
     * The type is read when createView runs, not when the factory is built.
     */
    private LearningObjectDetailVo learningObject;
    /**
     * Id of the previously shown content. Only the randomize view receives it.
     */
    private final String previousContentId;

    public LearningObjectViewFactory(LearningObjectDetailVo learningObjectVo, String previousContentId) {
        this.learningObject = learningObjectVo;
        this.previousContentId = previousContentId;
    }

    @Override
    public BaseView<? extends BaseContentViewModel<?>, ? extends ViewDataBinding> createView(AppCompatActivity activity, ViewModelProvider.Factory viewModelFactory) {
        BaseView<? extends BaseContentViewModel<?>, ? extends ViewDataBinding> baseContentView;
        // getType() must be non-null here, because switching on a null enum throws
        // NullPointerException.
        switch (learningObject.getType()) {
            case LO_RANDOMIZE:
                // Only this view gets previousContentId, presumably to take the earlier item into
                // account when choosing what to show.
                baseContentView =  new RandomizeContentView(activity, learningObject, viewModelFactory, previousContentId);
                break;
            case LO_EMBED:
                baseContentView =  new EmbeddMissionView(activity, learningObject, viewModelFactory);
                break;
            case LO_SYNDICATE :
                baseContentView = new CatalogContentPlayerView(activity, learningObject, viewModelFactory);
                break;
            default:
                // Reached for any type the router sent here that has no dedicated view above. For
                // example, a locked-free LO type other than these three shows the
                // unsupported-content view.
                baseContentView = new NoSupportedContentView(activity, learningObject, viewModelFactory);
                break;
        }
        return baseContentView;

    }

}
