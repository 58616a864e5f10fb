/*
 * Abstract common supertype for document viewers, keeping the same view model and binding bounds
 * as BaseView.
 */
package com.caltavik.android.modules.content.doc;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.caltavik.android.modules.content.base.BaseContentViewModel;
import com.caltavik.android.modules.content.base.BaseView;
import com.caltavik.android.vos.content.ContentObject;

public abstract class DocView<VM extends BaseContentViewModel<?>, B extends ViewDataBinding> extends BaseView<VM,B> {

    /**
     * Passes the context, content object and view model factory unchanged to BaseView.
     */
    public DocView(Context context, ContentObject data, ViewModelProvider.Factory viewModelFactory) {
        super(context, data, viewModelFactory);
    }

}
