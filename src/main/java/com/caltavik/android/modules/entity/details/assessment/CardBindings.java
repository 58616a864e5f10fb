/*
 * Sets visibility, icon tint and text colour on card, image and text views, each binder deciding
 * from a nullable state or flag. The logic sits in the nested CardBindingsImpl, held as Companion,
 * and the static methods at the end forward to it. The two visibility binders share their rules: a
 * null hasLast counts as true and a COMPLETED state hides the view. The label uses GONE, while the
 * card uses INVISIBLE and so keeps its space.
 */
package com.caltavik.android.modules.entity.details.assessment;

import android.view.View;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.caltavik.android.core.support.ResourceProvider;
import com.caltavik.android.database.enums.LearningObjectState;
import com.caltavik.android.vos.content.quiz.label.LabelVo;
import com.splunk.android.R;

import java.util.Collection;

public final class CardBindings {
    public static final CardBindingsImpl Companion = new CardBindingsImpl();

    public static final class CardBindingsImpl {
        private CardBindingsImpl() {
        }

        /**
         * The label is VISIBLE only when data is non-null, hasLast is null or true, the state is
         * not COMPLETED and the attempt collection is non-empty. Every other path sets GONE; for
         * example, data in progress with no attempts recorded is hidden.
         */
        public final void bindLabelVisibility(CardView cardView, Boolean hasLast, LabelVo data) {
            boolean hasAttempts = true;
            if (data != null) {
                if (hasLast == null || hasLast.booleanValue()) {
                    if (data.getState() != LearningObjectState.COMPLETED) {
                        Collection allAttempts = data.getAllAttempts();
                        if (allAttempts == null || allAttempts.isEmpty()) {
                            hasAttempts = false;
                        }
                        if (hasAttempts) {
                            cardView.setVisibility(View.VISIBLE);
                            return;
                        }
                    }
                    cardView.setVisibility(View.GONE);
                    return;
                }
                cardView.setVisibility(View.GONE);
                return;
            }
            cardView.setVisibility(View.GONE);
        }

        /**
         * Both branches load the same icon and differ only in tint: wrong_red when visitLater is
         * true, and title_color when it is false or null. mutate gives this view its own drawable
         * state, so the colour filter is not shared with other users of the resource. A missing
         * resource passes null to setImageDrawable.
         */
        public final void bindVisitLaterIcon(AppCompatImageView imageView, Boolean visitLater) {
            Drawable drawable;
            if (visitLater != null && visitLater.booleanValue()) {
                drawable = AppCompatResources.getDrawable(imageView.getContext(), R.drawable.ic_visit_later);
                if (drawable != null) {
                    drawable = drawable.mutate();
                } else {
                    drawable = null;
                }
                if (drawable != null) {
                    drawable.setColorFilter(ContextCompat.getColor(imageView.getContext(), R.color.wrong_red), PorterDuff.Mode.SRC_IN);
                }
                imageView.setImageDrawable(drawable);
                return;
            }
            drawable = AppCompatResources.getDrawable(imageView.getContext(), R.drawable.ic_visit_later);
            if (drawable != null) {
                drawable = drawable.mutate();
            } else {
                drawable = null;
            }
            if (drawable != null) {
                drawable.setColorFilter(ContextCompat.getColor(imageView.getContext(), R.color.title_color), PorterDuff.Mode.SRC_IN);
            }
            imageView.setImageDrawable(drawable);
        }

        /**
         * Same null-as-false rule as the icon: title_color unless visitLater is true, which gives
         * wrong_red. A new ResourceProvider is created from the view's context on each call.
         */
        public final void bindTextColor(AppCompatTextView textview, Boolean visitLater) {
            Context context = textview.getContext();
            textview.setTextColor(new ResourceProvider(context).getColor((visitLater == null || !visitLater.booleanValue()) ? R.color.title_color : R.color.wrong_red));
        }

        /**
         * The values 4 and 0 are View.INVISIBLE and View.VISIBLE. The card shows only for a
         * non-null status other than COMPLETED, with hasLast null or true. Every other case makes
         * it INVISIBLE, keeping its layout space.
         */
        public final void bindCardVisibility(CardView cardView, LearningObjectState status, Boolean hasLast) {
            int visibility;
            if (status != null) {
                if (hasLast == null || hasLast.booleanValue()) {
                    if (status == LearningObjectState.COMPLETED) {
                        visibility = 4;
                    } else {
                        visibility = 0;
                    }
                    cardView.setVisibility(visibility);
                    return;
                }
                cardView.setVisibility(View.INVISIBLE);
                return;
            }
            cardView.setVisibility(View.INVISIBLE);
        }
    }

    public static final void bindLabelVisibility(CardView cardView, Boolean hasLast, LabelVo data) {
        Companion.bindLabelVisibility(cardView, hasLast, data);
    }

    public static final void bindVisitLaterIcon(AppCompatImageView imageView, Boolean visitLater) {
        Companion.bindVisitLaterIcon(imageView, visitLater);
    }

    public static final void bindTextColor(AppCompatTextView textview, Boolean visitLater) {
        Companion.bindTextColor(textview, visitLater);
    }

    public static final void bindCardVisibility(CardView cardView, LearningObjectState status, Boolean hasLast) {
        Companion.bindCardVisibility(cardView, status, hasLast);
    }
}
