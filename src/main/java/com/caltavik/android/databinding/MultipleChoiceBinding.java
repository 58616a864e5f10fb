/*
 * Binds a multiple-choice question layout: an image, a NestedScrollView, a recycler list of
 * options, a flow text question and a CardView. It holds the question object and a flagged state
 * in protected fields. Subclasses implement the abstract setters, and the public getters read the
 * fields back.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.vos.content.quiz.multiplechoice.MCVO;
import com.caltavik.android.widgets.FlowTextView;
import com.caltavik.android.widgets.recyclerview.MTRecyclerView;

public abstract class MultipleChoiceBinding extends ViewDataBinding {
  public final AppCompatImageView image;

  public final NestedScrollView scrollView;

  public final MTRecyclerView optionsRV;

  public final FlowTextView questionFlowText;

  public final CardView cardView;

  /** The assessment's visit-later button; the concrete binding fills it. */
  public View visitLaterBtn;

  /**
   * Null until a subclass assigns it; getMcvo returns it as stored.
   */
  protected MCVO mMcvo;

  /**
   * A boxed Boolean, so getFlagged can return null. A test such as if (getFlagged()) then throws
   * NullPointerException.
   */
  protected Boolean mFlagged;

  protected MultipleChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline leftGuideline, Guideline rightGuideline, AppCompatImageView image,
      NestedScrollView scrollView, MTRecyclerView optionsRV, FlowTextView questionFlowText,
      CardView cardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.scrollView = scrollView;
    this.optionsRV = optionsRV;
    this.questionFlowText = questionFlowText;
    this.cardView = cardView;
  }

  public abstract void setMcvo(MCVO mcvo);

  public abstract void setFlagged(Boolean flagged);

  public MCVO getMcvo() {
    return mMcvo;
  }

  public Boolean getFlagged() {
    return mFlagged;
  }
}
