/*
 * Abstract ViewDataBinding base that holds a MissionDraftEntityVo for subclasses to bind and
 * passes the component, root and observable field count straight to the parent.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.caltavik.android.vos.mission.submission.MissionDraftEntityVo;

public abstract class MissionDraftBinding2 extends ViewDataBinding {

    protected MissionDraftEntityVo mission;

    protected MissionDraftBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
