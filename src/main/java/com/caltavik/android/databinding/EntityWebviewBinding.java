/*
 * Holds the body text view of an entity web view layout plus three protected bindable values (a
 * web URL, an entity and a view model), which start null and can be set by subclasses.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.modules.entity.details.entitywebview.EntityWebviewViewModel;
import com.caltavik.android.vos.entity.EntityVo;

public abstract class EntityWebviewBinding extends ViewDataBinding {
    public final AppCompatTextView bodyText;

    protected String mWebUrl;

    protected EntityVo mEntity;

    protected EntityWebviewViewModel mViewModel;

    protected EntityWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatTextView bodyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bodyText = bodyText;
    }
}
