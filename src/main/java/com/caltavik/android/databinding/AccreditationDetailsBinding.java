/*
 * Abstract base for the accreditation details layout binding. It holds final references to the
 * title, subtitle and status texts, the icon and the root ConstraintLayout, plus a protected
 * AccreditationVo slot. A subclass must implement setAccreditation, and mAccreditation is the
 * field it has for the bound value.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.vos.accreditation.AccreditationVo;

public abstract class AccreditationDetailsBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView titleTextView;
    @NonNull
    public final AppCompatTextView subtitleTextView;
    @NonNull
    public final AppCompatTextView statusTextView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatImageView iconImageView;
    protected AccreditationVo mAccreditation;

    /**
     * The views arrive already looked up. The base class records the component, root and
     * observed-field count first, and only then are the views stored.
     */
    protected AccreditationDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView titleTextView, AppCompatTextView subtitleTextView, AppCompatTextView statusTextView, ConstraintLayout rootLayout, AppCompatImageView iconImageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleTextView = titleTextView;
        this.subtitleTextView = subtitleTextView;
        this.statusTextView = statusTextView;
        this.rootLayout = rootLayout;
        this.iconImageView = iconImageView;
    }

    public abstract void setAccreditation(AccreditationVo accreditation);
}
