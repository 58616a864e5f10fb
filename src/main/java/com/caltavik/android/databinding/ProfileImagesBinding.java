/*
 * Holds the avatar and badge image views of a profile layout, fixed at construction, and a
 * protected ProfileFields slot that stays null until a subclass assigns it.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.database.entities.user.ProfileFields;

public abstract class ProfileImagesBinding extends ViewDataBinding {
    public final AppCompatImageView avatarImage;

    public final AppCompatImageView badgeImage;

    protected ProfileFields mProfile;

    protected ProfileImagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView avatarImage, AppCompatImageView badgeImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
    }
}
