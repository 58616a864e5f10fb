/*
 * Abstract base for a coaching session layout binding. It keeps the image view and the three text
 * views given to its constructor as public final fields, and holds a MinSessionVo in a protected
 * field; it binds no values itself.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.caltavik.android.vos.coaching.session.MinSessionVo;

public abstract class CoachingSessionBinding2 extends ViewDataBinding{
    protected MinSessionVo session;
    public final androidx.appcompat.widget.AppCompatImageView imageView;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    public final androidx.appcompat.widget.AppCompatTextView statusText;
    
    protected CoachingSessionBinding2(Object bindingComponent, View view, int bindingFields,
                                      androidx.appcompat.widget.AppCompatImageView imageView,
                                      androidx.appcompat.widget.AppCompatTextView titleText,
                                      androidx.appcompat.widget.AppCompatTextView subtitleText,
            androidx.appcompat.widget.AppCompatTextView statusText) {
        // bindingFields is the number of observable slots that ViewDataBinding reserves for a
        // subclass.
        super(bindingComponent, view, bindingFields);
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.statusText = statusText;
    }
}
