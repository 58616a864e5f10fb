/*
 * Holds the views of a quiz label question: icon, title, a scrolling content area, an options
 * list, flowing question text, and a MaterialCardView inside an outer CardView. It also holds
 * three bound values: label text, a LabelVo and a border flag. Subclasses implement the three
 * setters, and the getters here return the protected fields as stored. The visit-later and reset
 * buttons are public, non-final fields that the constructor does not assign, so they stay null
 * until something sets them.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.caltavik.android.vos.content.quiz.label.LabelVo;
import com.caltavik.android.widgets.FlowTextView;
import com.caltavik.android.widgets.recyclerview.MTRecyclerView;

public abstract class QuizLabelBinding extends ViewDataBinding {
    public final AppCompatImageView iconImage;

    public final AppCompatTextView titleText;

    public final NestedScrollView nestedLayout;

    public final MTRecyclerView optionsRV;

    public final FlowTextView questionFlowText;

    public final MaterialCardView cardView;

    public final CardView outerCard;

    /** The assessment's visit-later and reset buttons; the concrete binding fills them. */
    public View visitLaterBtn;

    public View resetButton;

    protected String labelText;

    protected LabelVo labelVo;

    protected Boolean showBorder;

    /**
     * Both guidelines are taken but not stored.
     */
    protected QuizLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               Guideline guideline, Guideline guideline2,
                               AppCompatImageView iconImage, AppCompatTextView titleText,
                               NestedScrollView contentScroll, MTRecyclerView optionsRV,
                               FlowTextView questionFlowText, MaterialCardView cardView,
                               CardView outerCard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.titleText = titleText;
        // The contentScroll argument is exposed under the name nestedLayout.
        this.nestedLayout = contentScroll;
        this.optionsRV = optionsRV;
        this.questionFlowText = questionFlowText;
        this.cardView = cardView;
        this.outerCard = outerCard;
    }

    public abstract void setLabelText(String labelText);

    public abstract void setLabel(LabelVo label);

    public abstract void setShowBorder(Boolean showBorder);

    /**
     * Returns the boxed value as stored, so it is null until setShowBorder has assigned it;
     * unboxing it directly would throw.
     */
    public Boolean getShowBorder() {
        return showBorder;
    }

    /**
     * The accessor pair is named after label, but the value lives in the labelVo field.
     */
    public LabelVo getLabel() {
        return labelVo;
    }

    public String getLabelText() {
        return labelText;
    }
}
