/*
 * Builds the view for a locked content object. It always returns a LockedContentView, whatever the
 * object's subtype. The view also receives the id of the previous content, which the view model
 * later uses to watch that content's sync state.
 */
package com.caltavik.android.modules.content.locked;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.caltavik.android.modules.content.BaseContentViewFactory;
import com.caltavik.android.modules.content.base.BaseContentViewModel;
import com.caltavik.android.modules.content.base.BaseView;
import com.caltavik.android.vos.content.ContentObject;

import kotlin.jvm.internal.Intrinsics;

public final class LockedContentViewFactory extends BaseContentViewFactory {

    private ContentObject learningObject;
    /**
     * Required non-null, and passed unchanged to every view this factory creates.
     */
    private final String previousContentId;

    public LockedContentViewFactory(ContentObject learningObjectVo, String previousContentId) {
        Intrinsics.checkNotNullParameter(learningObjectVo, "learningObjectVo");
        Intrinsics.checkNotNullParameter(previousContentId, "previousContentId");
        this.learningObject = learningObjectVo;
        this.previousContentId = previousContentId;
    }

    @Override
    public BaseView<? extends BaseContentViewModel<?>, ? extends ViewDataBinding> createView(AppCompatActivity activity, ViewModelProvider.Factory viewModelFactory) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(viewModelFactory, "viewModelFactory");
        // A new view on each call, built from the same content object and previous content id.
        LockedContentView view = new LockedContentView(activity, learningObject, viewModelFactory, previousContentId);
        return view;
    }
}
