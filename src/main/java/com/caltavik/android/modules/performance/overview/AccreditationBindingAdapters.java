/*
 * Sets visibility, background, tint and text on overview views from accreditation and summary view
 * objects. Each public static method forwards both arguments to the one BindingHelper instance
 * held in bindings, which does the work and keeps no state of its own. Most methods accept a null
 * view object and then hide the view or leave it unchanged; bindIconTint instead rejects null. The
 * row background and the due date depend on the last-item flag and the due date in seconds, so
 * whatever fills those fields and these binders must agree.
 */
package com.caltavik.android.modules.performance.overview;

import android.view.View;
import android.graphics.PorterDuff;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;

import com.caltavik.android.database.entities.accreditation.CandidateEvaluationState;
import com.caltavik.android.util.TimeFormat;
import com.caltavik.android.vos.accreditation.AccreditationHeaderVo;
import com.caltavik.android.vos.accreditation.AccreditationVo;
import com.splunk.android.R;

import java.util.Arrays;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AccreditationBindingAdapters {
   /**
    * Single shared helper created when the class loads; the null marker argument only selects the
    * public constructor, which delegates to the private one.
    */
   public static final AccreditationBindingAdapters.BindingHelper bindings = new AccreditationBindingAdapters.BindingHelper((DefaultConstructorMarker)null);

   /**
    * The static entry points below only pass their arguments to bindings, so any change in
    * behaviour belongs in BindingHelper.
    */
   public static final void bindNetworkGroup(Group group, AccreditationHeaderVo accreditationHeaderVo) {
      bindings.bindNetworkGroup(group, accreditationHeaderVo);
   }

   public static final void bindCardVisibility(CardView cardView, UserSummaryVo accreditationSummaryVo) {
      bindings.bindCardVisibility(cardView, accreditationSummaryVo);
   }

   public static final void bindBackground(ConstraintLayout constraintLayout, AccreditationVo accreditationVo) {
      bindings.bindBackground(constraintLayout, accreditationVo);
   }

   public static final void bindIconTint(AppCompatImageView imageView, AccreditationVo accreditationVo) {
      bindings.bindIconTint(imageView, accreditationVo);
   }

   public static final void bindHeaderIconTint(AppCompatImageView imageView, AccreditationHeaderVo accreditationHeaderVo) {
      bindings.bindHeaderIconTint(imageView, accreditationHeaderVo);
   }

   public static final void bindDueDate(AppCompatTextView textView, AccreditationVo accreditationVo) {
      bindings.bindDueDate(textView, accreditationVo);
   }

   public static final void bindStatusText(AppCompatTextView textView, AccreditationVo accreditationVo) {
      bindings.bindStatusText(textView, accreditationVo);
   }

   public static final class BindingHelper {
      public final void bindNetworkGroup(Group group, AccreditationHeaderVo accreditationHeaderVo) {
         Intrinsics.checkNotNullParameter(group, "group");
         // The offline group is shown unless the header reports a connection
         group.setVisibility((accreditationHeaderVo != null ? accreditationHeaderVo.isNetworkConnected() : false) ? View.GONE : View.VISIBLE);
      }

      public final void bindCardVisibility(CardView cardView, UserSummaryVo accreditationSummaryVo) {
         Intrinsics.checkNotNullParameter(cardView, "cardView");
         // The card shows only when a user
         // summary exists.
         cardView.setVisibility(accreditationSummaryVo != null ? View.VISIBLE : View.GONE);
      }

      /**
       * A null row leaves the layout's current background as it is. The row flagged by isLastItem
       * gets the drawable with rounded bottom corners, and every other row gets a flat color
       * instead.
       */
      public final void bindBackground(ConstraintLayout constraintLayout, AccreditationVo accreditationVo) {
         Intrinsics.checkNotNullParameter(constraintLayout, "constraintLayout");
         if (accreditationVo != null) {
            if (accreditationVo.isLastItem()) {
               constraintLayout.setBackgroundResource(R.drawable.background_bottom_corners_rounded);
            } else {
               // Clearing to resource 0 removes any drawable set earlier before the flat color is
               // applied.
               constraintLayout.setBackgroundResource(0);
               constraintLayout.setBackgroundColor(constraintLayout.getContext().getColor(R.color.voice_over_ppt_background));
            }
         }

      }

      /**
       * The row object must be non-null or the check throws, although the tint does not read it:
       * the icon is drawn white with SRC_IN, which keeps the icon's shape and replaces its colors.
       */
      public final void bindIconTint(AppCompatImageView imageView, AccreditationVo accreditationVo) {
         Intrinsics.checkNotNullParameter(imageView, "imageView");
         Intrinsics.checkNotNullParameter(accreditationVo, "accreditationVo");
         imageView.setColorFilter(ContextCompat.getColor(imageView.getContext(), R.color.white), PorterDuff.Mode.SRC_IN);
      }

      /**
       * Same white SRC_IN tint as bindIconTint, but a null header is accepted.
       */
      public final void bindHeaderIconTint(AppCompatImageView imageView, AccreditationHeaderVo accreditationHeaderVo) {
         Intrinsics.checkNotNullParameter(imageView, "imageView");
         imageView.setColorFilter(ContextCompat.getColor(imageView.getContext(), R.color.white), PorterDuff.Mode.SRC_IN);
      }

      /**
       * Shows the view only for a non-null row whose due date is present and greater than zero; a
       * null row, a null date, or a date of zero or below all reach the GONE at the end.
       */
      public final void bindDueDate(AppCompatTextView textView, AccreditationVo accreditationVo) {
         Intrinsics.checkNotNullParameter(textView, "textView");
         if (accreditationVo != null && accreditationVo.getDueDate() != null) {
            Long dueDate = accreditationVo.getDueDate();
            Intrinsics.checkNotNull(dueDate);
            if (dueDate > (long)0) {
               textView.setVisibility(View.VISIBLE);
               String title = textView.getContext().getString(R.string.due_date_title);
               Intrinsics.checkNotNullExpressionValue(title, "textView.context.getStri…(R.string.due_date_title)");
               dueDate = accreditationVo.getDueDate();
               Intrinsics.checkNotNull(dueDate);
               // The due date is stored in seconds
               Object[] args = new Object[]{TimeFormat.formatDateWithYear(dueDate * (long)1000)};
               // The formatted date is inserted into the due_date_title string, so that resource
               // may expect at most one argument, or String.format throws.
               String formatted = String.format(title, Arrays.copyOf(args, args.length));
               Intrinsics.checkNotNullExpressionValue(formatted, "java.lang.String.format(this, *args)");
               textView.setText((CharSequence)formatted);
               return;
            }
         }

         textView.setVisibility(View.GONE);
      }

      /**
       * A non-null row makes the view visible and maps its evaluation state to one of four
       * strings. The state must not be null, since a switch on a null enum throws
       * NullPointerException. A null row, or a state outside the four cases, hides the view.
       */
      public final void bindStatusText(AppCompatTextView textView, AccreditationVo accreditationVo) {
         Intrinsics.checkNotNullParameter(textView, "textView");
         if (accreditationVo != null) {
            textView.setVisibility(View.VISIBLE);
            CandidateEvaluationState evaluationState = accreditationVo.getEvaluationState();
            switch(evaluationState) {
            case PENDING:
               textView.setText((CharSequence)textView.getContext().getString(R.string.accreditation_pending_state));
               return;
            case ACCREDITED:
               textView.setText((CharSequence)textView.getContext().getString(R.string.accreditation_accredited_state));
               return;
            case UNSUCCESSFUL:
               textView.setText((CharSequence)textView.getContext().getString(R.string.accreditation_unsuccessful_state));
               return;
            case REVOCATED:
               textView.setText((CharSequence)textView.getContext().getString(R.string.accreditation_revocated_state));
               return;
            default:
               break;
            }
         }

         textView.setVisibility(View.GONE);
      }

      /**
       * Private, so instances come only through the marker constructor used by bindings.
       */
      private BindingHelper() {
      }

      public BindingHelper(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }
}
