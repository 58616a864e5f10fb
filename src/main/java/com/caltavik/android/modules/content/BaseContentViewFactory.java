/*
 * Abstract base for content view factories. Each subclass turns the content it was given into a
 * data-bound BaseView.
 */
package com.caltavik.android.modules.content;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.caltavik.android.modules.content.base.BaseContentViewModel;
import com.caltavik.android.modules.content.base.BaseView;

public abstract class BaseContentViewFactory {
    /**
     * Builds the view in the given activity and passes it the given view-model factory, so each
     * view can get its view model.
     */
    public abstract BaseView<? extends BaseContentViewModel<?>, ? extends ViewDataBinding> createView(AppCompatActivity activity,
                                                                                                      ViewModelProvider.Factory viewModelFactory);
}
