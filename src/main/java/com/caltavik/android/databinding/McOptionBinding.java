/*
 * Exposes the views of one multiple-choice option: a card, a check box, a radio button, an image
 * and the option text. The MCIOptionVO being shown is kept in a protected field. The constructor
 * forwards the common arguments to ViewDataBinding and stores five views; the constraint layout
 * argument is not kept.
 */
package com.caltavik.android.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.vos.content.quiz.multiplechoice.mci.MCIOptionVO;

public abstract class McOptionBinding extends ViewDataBinding {
    public final CardView optionCard;

    public final CheckBox optionCheckBox;

    public final AppCompatImageView optionImage;

    public final RadioButton optionRadio;

    public final AppCompatTextView optionText;

    protected MCIOptionVO mcOption;

    /**
     * Of the two image arguments, only optionImage2, the one after the constraint layout, becomes
     * the optionImage field.
     */
    protected McOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              CardView optionCard, CheckBox optionCheckBox,
                              AppCompatImageView optionImage,
                              ConstraintLayout constraintLayout, AppCompatImageView optionImage2,
                              RadioButton optionRadio, AppCompatTextView optionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.optionCard = optionCard;
        this.optionCheckBox = optionCheckBox;
        this.optionImage = optionImage2;
        this.optionRadio = optionRadio;
        this.optionText = optionText;
    }
}
