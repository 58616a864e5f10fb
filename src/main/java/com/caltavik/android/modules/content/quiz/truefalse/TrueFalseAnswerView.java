/*
 * Draws one true/false answer choice: a label plus correct and wrong icons whose visibility and
 * text colour follow a QuizOptionState. The constructor inflates the binding, reads the label and
 * an initial state from XML attributes, and then draws both. Later calls to setAnswerState redraw
 * at once. The separate Integer state field is only stored and returned and has no effect on
 * drawing.
 */
package com.caltavik.android.modules.content.quiz.truefalse;

import android.view.View;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.caltavik.android.databinding.TrueFalseAnswerViewBinding;
import com.caltavik.android.vos.content.quiz.QuizOptionState;
import com.splunk.android.R;

import kotlin.jvm.internal.Intrinsics;

public final class TrueFalseAnswerView extends FrameLayout {

  /**
   * Inflated once in the constructor and exposed so callers can reach the child views.
   */
  private final TrueFalseAnswerViewBinding binding;
  private String text;
  /**
   * Drives what applyState draws. It may be null when from() yields null, and in that case nothing
   * is changed.
   */
  private QuizOptionState answerState;
  /**
   * Independent of answerState. None of the code here reads it to draw anything.
   */
  private Integer state;

  public TrueFalseAnswerView(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(attributeSet, "attributeSet");
    // The binding is inflated without a parent and then attached with addView, so its root becomes
    // this FrameLayout's only child.
    TrueFalseAnswerViewBinding inflate =
        TrueFalseAnswerViewBinding.inflate(LayoutInflater.from(context));
    Intrinsics.checkNotNullExpressionValue(inflate, "TrueFalseAnswerViewBindi\u2026utInflater.from(context))");
    this.binding = inflate;
    addView(inflate.getRoot());
    TypedArray attrs =
        context.getTheme().obtainStyledAttributes(attributeSet, com.caltavik.android.R.styleable.TrueFalseAnswerView, 0, 0);
    // The finally block recycles the TypedArray even if reading or drawing throws, because the
    // array must not be used after recycle.
    try {
      String string = attrs.getString(1);
      // A missing label attribute yields an empty string rather than null, so bindText always has
      // text to set.
      this.text = string != null ? string : "";
      QuizOptionState.Companion companion = QuizOptionState.Companion;
      // When the XML gives no state, 3 is passed to from(). Routing the value through
      // setAnswerState draws the icons right away.
      setAnswerState(companion.from(attrs.getInt(0, 3)));
      bindText();
    } finally {
      attrs.recycle();
    }
  }

  public final TrueFalseAnswerViewBinding getBinding() {
    return binding;
  }

  public final QuizOptionState getAnswerState() {
    return answerState;
  }

  public final void setAnswerState(QuizOptionState answerState) {
    this.answerState = answerState;
    applyState(answerState);
  }

  private final void bindText() {
    TextView textView = binding.trueFalseText;
    Intrinsics.checkNotNullExpressionValue(textView, "binding.trueFalseText");
    textView.setText(text);
    // Repeats the draw that setAnswerState already made. It has no further effect because the
    // state has not changed in between.
    applyState(answerState);
  }

  /**
   * DEFAULT and SELECTED look identical: both icons are gone and the text is light grey. CORRECT
   * shows only the tick in green, and WRONG shows only the cross in red. Every branch sets both
   * icons, so a switch between any two states leaves no stale icon.
   */
  private final void applyState(QuizOptionState state) {
    if (state != null) {
      switch (state) {
        case DEFAULT:
        case SELECTED: {
          ImageView imageView = binding.ivWrong;
          Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivWrong");
          imageView.setVisibility(View.GONE);
          ImageView imageView2 = binding.ivCorrect;
          Intrinsics.checkNotNullExpressionValue(imageView2, "binding.ivCorrect");
          imageView2.setVisibility(View.GONE);
          binding.trueFalseText.setTextColor(ContextCompat.getColor(getContext(), R.color.light_grey));
          break;
        }
        case CORRECT: {
          ImageView imageView3 = binding.ivCorrect;
          Intrinsics.checkNotNullExpressionValue(imageView3, "binding.ivCorrect");
          imageView3.setVisibility(View.VISIBLE);
          ImageView imageView4 = binding.ivWrong;
          Intrinsics.checkNotNullExpressionValue(imageView4, "binding.ivWrong");
          imageView4.setVisibility(View.GONE);
          binding.trueFalseText.setTextColor(ContextCompat.getColor(getContext(), R.color.correct_green));
          break;
        }
        case WRONG: {
          ImageView imageView5 = binding.ivWrong;
          Intrinsics.checkNotNullExpressionValue(imageView5, "binding.ivWrong");
          imageView5.setVisibility(View.VISIBLE);
          ImageView imageView6 = binding.ivCorrect;
          Intrinsics.checkNotNullExpressionValue(imageView6, "binding.ivCorrect");
          imageView6.setVisibility(View.GONE);
          binding.trueFalseText.setTextColor(ContextCompat.getColor(getContext(), R.color.wrong_red));
          break;
        }
      }
    }
  }

  public final Integer getState() {
    return this.state;
  }

  public final void setState(Integer num) {
    this.state = num;
  }
}
