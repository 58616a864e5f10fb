/*
 * Binding for a closed coaching session list item, giving callers the title and date texts, the
 * circular session image, the more-menu button and the user-initials text, plus a
 * CoachingSessionVo slot for subclasses. inflate loads R.layout.coaching_session_item_closed
 * through inflateInternal, and the shorter overload supplies the default binding component.
 */
package com.caltavik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.vos.coaching.session.CoachingSessionVo;
import com.splunk.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class CoachingSessionItemClosedBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView titleTextView;
    @NonNull
    public final CircleImageView sessionImage;
    @NonNull
    public final AppCompatImageButton sessionMoreMenu;
    @NonNull
    public final AppCompatTextView userNameInitialTv;
    @NonNull
    public final AppCompatTextView dateTextView;
    protected CoachingSessionVo mCoachingSession;

    protected CoachingSessionItemClosedBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatTextView titleTextView
            , CircleImageView sessionImage
            , AppCompatImageButton sessionMoreMenu
            , AppCompatTextView userNameInitialTv
            , AppCompatTextView dateTextView
            , View contentView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleTextView = titleTextView;
        this.sessionImage = sessionImage;
        this.sessionMoreMenu = sessionMoreMenu;
        this.userNameInitialTv = userNameInitialTv;
        this.dateTextView = dateTextView;
    }

    /**
     * Passing the parent with attachToRoot false lets the parent's layout params shape the root
     * view without adding it to the parent.
     */
    @NonNull
    public static CoachingSessionItemClosedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as above but with an explicit binding component, which goes through to inflateInternal
     * as given.
     */
    @NonNull
    @Deprecated
    public static CoachingSessionItemClosedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CoachingSessionItemClosedBinding>inflateInternal(inflater, R.layout.coaching_session_item_closed, root, attachToRoot, component);
    }
}
