/*
 * Content view factory that always produces a NoSupportedContentView for the content object given
 * at construction.
 */
package com.caltavik.android.modules.content.development;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.caltavik.android.modules.content.BaseContentViewFactory;
import com.caltavik.android.modules.content.base.BaseContentViewModel;
import com.caltavik.android.modules.content.base.BaseView;
import com.caltavik.android.vos.content.ContentObject;

public final class NoSupportedContentViewFactory extends BaseContentViewFactory {
    private ContentObject contentObject;
    public NoSupportedContentViewFactory(ContentObject learningObjectVo) {
        this.contentObject = learningObjectVo;

    }

    /**
     * Each call makes a new view, but the same stored content object is passed to every view this
     * factory creates, together with the given activity and view model factory.
     */
    @Override
    public BaseView<? extends BaseContentViewModel<?>, ? extends ViewDataBinding> createView(AppCompatActivity activity, ViewModelProvider.Factory viewModelFactory) {
        return new NoSupportedContentView(activity,contentObject,viewModelFactory);
    }


}
