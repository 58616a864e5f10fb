/*
 * Builds the image viewer view for one content object, passing the activity, that content object
 * and the view model factory to a new ImageViewerView on each createView call.
 */
package com.caltavik.android.modules.content.media.image;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.caltavik.android.modules.content.BaseContentViewFactory;
import com.caltavik.android.modules.content.base.BaseContentViewModel;
import com.caltavik.android.modules.content.base.BaseView;
import com.caltavik.android.vos.content.ContentObject;

import kotlin.jvm.internal.Intrinsics;

public final class ImageViewerViewCreator extends BaseContentViewFactory {
    /**
     * Set once in the constructor and reused for every view this factory creates.
     */
    private ContentObject contentObject;

    public ImageViewerViewCreator(ContentObject learningObjectVo) {
        Intrinsics.checkNotNullParameter(learningObjectVo, "learningObjectVo");
        this.contentObject = learningObjectVo;
    }

    @Override
    public BaseView<? extends BaseContentViewModel<?>, ? extends ViewDataBinding> createView(AppCompatActivity activity,
            ViewModelProvider.Factory viewModelFactory) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(viewModelFactory, "viewModelFactory");
        // A new view is built on every call; nothing is cached here.
        return new ImageViewerView(activity, contentObject, viewModelFactory);
    }
}
