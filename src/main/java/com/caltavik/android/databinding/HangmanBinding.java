/*
 * Abstract binding for the hangman layout that exposes the code display, the keyboard, the scroll
 * container and the question text as final fields. A concrete subclass passes six views in a fixed
 * order, and four of them are kept. The two Guidelines only position views within the layout, so
 * no field stores them.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.modules.content.quiz.hangman.view.HangmanCodesView;
import com.caltavik.android.modules.content.quiz.hangman.view.KeyboardView;
import com.caltavik.android.widgets.FlowTextView;

public abstract class HangmanBinding extends ViewDataBinding {
  public final HangmanCodesView codesView;

  public final KeyboardView keyboardView;

  /**
   * Declared as NestedScrollView, so nested scrolling between this container and its scrolling
   * children is supported.
   */
  public final NestedScrollView scrollView;

  public final FlowTextView questionFlowTextMcq;

  /**
   * Argument order: codesView, two Guidelines, keyboardView, nestedScrollView (stored as
   * scrollView), then questionFlowTextMcq.
   */
  protected HangmanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HangmanCodesView codesView, Guideline keyboardPaddingEnd, Guideline keyboardPaddingStart,
      KeyboardView keyboardView, NestedScrollView nestedScrollView, FlowTextView questionFlowTextMcq) {
    // Fields are final and set only here, so pointing them at other views requires building a new
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.codesView = codesView;
    this.keyboardView = keyboardView;
    this.scrollView = nestedScrollView;
    this.questionFlowTextMcq = questionFlowTextMcq;
  }
}
