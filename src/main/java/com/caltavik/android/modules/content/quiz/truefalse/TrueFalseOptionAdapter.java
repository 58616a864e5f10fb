/*
 * Binds the true_false_option row for each TrueFalseOptionVO and turns clicks on its two answer
 * views into TrueFalseOptionWrapper events on a PublishSubject. Clicking answerTrue emits the
 * bound option with true, and clicking answerFalse emits it with false. Subscribers only see
 * clicks made after they subscribe, because a PublishSubject does not replay earlier items.
 */
package com.caltavik.android.modules.content.quiz.truefalse;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.caltavik.android.vos.content.quiz.truefalse.TrueFalseOptionVO;
import com.caltavik.android.widgets.adapter.base.ViewTypeDelegate;
import com.splunk.android.R;

import java.util.Arrays;

import io.reactivex.subjects.PublishSubject;
import kotlin.jvm.internal.Intrinsics;

public final class TrueFalseOptionAdapter
    extends ViewTypeDelegate<String, TrueFalseOptionVO> {

  /**
   * Shared by every row, so one subscriber receives clicks from the whole list.
   */
  private final PublishSubject<TrueFalseOptionWrapper> answerSubject;

  public TrueFalseOptionAdapter() {
    super(R.layout.true_false_option, null, 2, null);
    PublishSubject<TrueFalseOptionWrapper> o1 = PublishSubject.create();
    Intrinsics.checkNotNullExpressionValue(o1, "PublishSubject.create()");
    this.answerSubject = o1;
  }

  public final PublishSubject<TrueFalseOptionWrapper> getAnswerSubject() {
    return this.answerSubject;
  }

  @Override public void bind(final TrueFalseOptionVO item, int position,
      final RecyclerView.ViewHolder holder, Object... payloads) {
    Intrinsics.checkNotNullParameter(item, "item");
    Intrinsics.checkNotNullParameter(holder, "holder");
    Intrinsics.checkNotNullParameter(payloads, "payloads");
    // The default binding runs first, and the click listeners are added afterwards.
    super.bind(item, position, holder, Arrays.copyOf(payloads, payloads.length));
    ((TrueFalseAnswerView) holder.itemView.findViewById(R.id.answerTrue)).setOnClickListener(
        new View.OnClickListener() {
          @Override
          public final void onClick(View view) {
            // The item is captured in this closure, so each event carries the option at the moment
            // of binding.
            TrueFalseOptionAdapter.this
                .getAnswerSubject()
                .onNext(new TrueFalseOptionWrapper(item, true));
          }
        });
    ((TrueFalseAnswerView) holder.itemView.findViewById(R.id.answerFalse)).setOnClickListener(
        new View.OnClickListener() {
          @Override
          public final void onClick(View view) {
            TrueFalseOptionAdapter.this
                .getAnswerSubject()
                .onNext(new TrueFalseOptionWrapper(item, false));
          }
        });
  }
}
