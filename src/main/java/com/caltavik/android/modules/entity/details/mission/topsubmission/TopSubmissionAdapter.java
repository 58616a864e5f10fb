/*
 * Serves as one delegate of a RecyclerView adapter: rows whose item is a TopSubmissionVo are
 * claimed here and shown with the data-bound top_submission_item layout, while a static binder
 * fills a text view with the submission's score as a whole percentage.
 */
package com.caltavik.android.modules.entity.details.mission.topsubmission;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caltavik.android.vos.RecyclerRowItem;
import com.caltavik.android.vos.mission.entity.TopSubmissionVo;
import com.caltavik.android.widgets.adapter.base.BaseDelegate;
import com.caltavik.android.widgets.adapter.holder.BindingViewHolder;
import com.splunk.android.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TopSubmissionAdapter extends BaseDelegate<String, RecyclerRowItem<String>> {
  public static final Companion Companion = new Companion(null);

  /**
   * Forwards to the Companion's single instance, so callers can reach the score binder as a plain
   * static method.
   */
  public static final void bindScore(AppCompatTextView appCompatTextView, TopSubmissionVo topSubmissionVo) {
    Companion.bindScoreText(appCompatTextView,topSubmissionVo);
  }

  /**
   * The position is not consulted; only the runtime type of the row item decides the match.
   */
  @Override public boolean matches(RecyclerRowItem<String> item, int position) {
    return item instanceof TopSubmissionVo;
  }

  @Override
  public RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int viewType) {
    // attachToParent is false because RecyclerView adds the holder's view to the parent itself.
    ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),R.layout.top_submission_item, parent, false);
    return new BindingViewHolder(binding);
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    public final void bindScoreText(AppCompatTextView appCompatTextView, TopSubmissionVo item) {
      Intrinsics.checkNotNullParameter(appCompatTextView, "appCompatTextView");

      // A null item leaves the text unchanged. For score 7 and max 20 the value is 7.0 / 20.0 *
      // 100 = 35.0, cast to 35; with max 0 the division is 0 / 0.0, which is NaN, and the int cast
      // turns NaN into 0.
      if (item != null) {
        // Score as a whole percentage of the maximum; 0 when there is no maximum
        appCompatTextView.setText(appCompatTextView.getContext().getString(R.string.top_submission_score, (int) ((double)(item.getMaxScore() == 0 ? 0 : item.getScore()) * 1.0
                / (item.getMaxScore() == 0 ? 0.0 : item.getMaxScore()) * 100)));
      }
    }
  }
}
