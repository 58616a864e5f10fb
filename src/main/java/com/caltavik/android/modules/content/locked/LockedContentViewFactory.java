package com.caltavik.android.modules.content.locked;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.g0;

import com.caltavik.android.modules.content.BaseContentViewFactory;
import com.caltavik.android.modules.content.base.BaseContentViewModel;
import com.caltavik.android.modules.content.base.BaseView;
import com.caltavik.android.vos.content.ContentObject;

import s.g0.d.Intrinsics;

/**
 * Always builds a LockedContentView regardless of subtype, passing previousContentId along with
 * the content object.
 */
public final class LockedContentViewFactory extends BaseContentViewFactory {

    private ContentObject learningObject;
    private final String previousContentId;

    public LockedContentViewFactory(ContentObject learningObjectVo, String previousContentId) {
        Intrinsics.g(learningObjectVo, "learningObjectVo");
        Intrinsics.g(previousContentId, "previousContentId");
        this.learningObject = learningObjectVo;
        this.previousContentId = previousContentId;
    }

    /**
     * Returns a new view on every call; the factory keeps only the constructor inputs.
     */
    @Override
    public BaseView<? extends BaseContentViewModel<?>, ? extends ViewDataBinding> createView(AppCompatActivity activity, g0.b viewModelFactory) {
        Intrinsics.g(activity, "activity");
        Intrinsics.g(viewModelFactory, "viewModelFactory");
        LockedContentView view = new LockedContentView(activity, learningObject, viewModelFactory, previousContentId);
        return view;
    }
}
