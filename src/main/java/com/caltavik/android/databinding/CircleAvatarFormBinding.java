/*
 * Abstract data-binding holder for a form row with a circular avatar, an image, several icons and
 * a set of text views. A subclass supplies every view through the constructor, which keeps them in
 * public final fields. It also implements three setters: one for each of two different FormData
 * types and one for a form name, with a matching protected field for each.
 */
package com.caltavik.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.vos.coaching.FormData;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class CircleAvatarFormBinding extends ViewDataBinding {

    public final ImageView profileImage;
    public final AppCompatImageView statusIcon;
    public final AppCompatImageView actionIcon;
    public final CircleImageView avatar;
    public final AppCompatTextView nameText;
    public final AppCompatImageView trailingIcon;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;
    public final AppCompatTextView valueText;
    public final AppCompatTextView labelText;
    public final AppCompatTextView hintText;
    public final AppCompatTextView errorText;
    public final AppCompatTextView footerText;

    /**
     * Written fully qualified because a second class named FormData, from the coaching package, is
     * imported for mFormData below.
     */
    protected com.caltavik.felix.beans.enity.form.FormData mFelixFormData;

    protected FormData mFormData;

    protected String mFormName;

    /**
     * Passes obj, the root view and i2 to ViewDataBinding and assigns views by argument position.
     * nameText takes the third text view, and the later text views fill subtitleText through
     * footerText in order, so a subclass must keep this parameter order.
     */
    protected CircleAvatarFormBinding(Object obj, View view, int i2, View view2, ImageView imageView, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, LinearLayout linearLayout, AppCompatTextView appCompatTextView, CircleImageView circleImageView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatImageView appCompatImageView3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5, AppCompatTextView appCompatTextView6, AppCompatTextView appCompatTextView7, AppCompatTextView appCompatTextView8, AppCompatTextView appCompatTextView9, AppCompatTextView appCompatTextView10) {
        super(obj, view, i2);
        this.profileImage = imageView;
        this.statusIcon = appCompatImageView;
        this.actionIcon = appCompatImageView2;
        this.avatar = circleImageView;
        this.nameText = appCompatTextView3;
        this.trailingIcon = appCompatImageView3;
        this.subtitleText = appCompatTextView4;
        this.titleText = appCompatTextView5;
        this.valueText = appCompatTextView6;
        this.labelText = appCompatTextView7;
        this.hintText = appCompatTextView8;
        this.errorText = appCompatTextView9;
        this.footerText = appCompatTextView10;
    }

    /**
     * Takes the fully qualified FormData, not the imported one; setFormData takes the other type.
     */
    public abstract void setFelixForm(com.caltavik.felix.beans.enity.form.FormData formData);

    public abstract void setFormName(String str);

    public abstract void setFormData(FormData formData);
}
