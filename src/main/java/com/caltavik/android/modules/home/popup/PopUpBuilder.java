/*
 * Builds bottom-sheet popups on the shared heading, description and illustration layout. create
 * returns an unshown sheet with one configurable button and leaves no shared state behind.
 * createAndTrack returns a two-button sheet and also keeps its binding in the static
 * currentBinding. That lets setHeading, setDescription and setIllustration change the popup after
 * it was built. Only one binding is tracked at a time: the latest createAndTrack wins. The setters
 * do nothing when nothing is tracked, for example after the tracked view has been detached from
 * its window.
 */
package com.caltavik.android.modules.home.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.caltavik.android.basebottomsheet.BaseFormBottomFragment;
import com.caltavik.android.basebottomsheet.BaseFormBottomFragment.BottomSheetFactory;
import com.caltavik.android.databinding.CoursePopupReattemptBinding;
import com.caltavik.android.util.ErrorHandler;
import com.splunk.android.R;

import kotlin.jvm.internal.Intrinsics;

public final class PopUpBuilder {
   /**
    * Singleton holding no instance state; the only shared state is the static binding below.
    */
   public static final PopUpBuilder INSTANCE = new PopUpBuilder();
   /**
    * Binding of the most recent createAndTrack popup, or null. It is shared by all callers and is
    * read by the three setters.
    */
   private static CoursePopupReattemptBinding currentBinding;

   private PopUpBuilder() {
   }

   /**
    * Defaulting entry point: mask bit 8 drops buttonText and bit 0x10 drops illustrationRes, both
    * to null. A mask of 0x18 therefore yields the close label and no illustration. The marker
    * argument is unused.
    */
   public static BaseFormBottomFragment create$default(PopUpBuilder builder, Context context, String heading, String description, Integer buttonText, Integer illustrationRes, int mask, Object marker) {
      return builder.create(context, heading, description, (mask & 8) != 0 ? null : buttonText, (mask & 0x10) != 0 ? null : illustrationRes);
   }

   /**
    * Changes the image of the tracked popup only; a popup made with create is never affected.
    */
   public final void setIllustration(int imageRes) {
      CoursePopupReattemptBinding binding = currentBinding;
      if (binding != null) {
         AppCompatImageView imageView = binding.illustrationIv;
         if (imageView != null) {
            imageView.setImageResource(imageRes);
            return;
         }
      }

   }

   /**
    * Heading and description are required and throw if null; buttonText and illustrationRes are
    * optional. The popup is not shown, so the caller must show it.
    */
   public final BaseFormBottomFragment create(Context context, String heading, String description, Integer buttonText, Integer illustrationRes) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(heading, "heading");
      Intrinsics.checkNotNullParameter(description, "description");
      // Inflated without a parent because the sheet hosts the root through setMainView.
      CoursePopupReattemptBinding binding = CoursePopupReattemptBinding.inflate(ErrorHandler.layoutInflater(context), null, false);
      Intrinsics.checkNotNullExpressionValue(binding, "CourseFragmentPopupReatt…te(inflater, null, false)");
      TextView textView = binding.headingTv;
      Intrinsics.checkNotNullExpressionValue(textView, "binding.headingTv");
      textView.setText((CharSequence)heading);
      textView = binding.descriptionTv;
      Intrinsics.checkNotNullExpressionValue(textView, "binding.descriptionTv");
      textView.setText((CharSequence)description);
      // With no illustration, the image view keeps whatever visibility the layout gives it.
      if (illustrationRes != null) {
         ImageView imageView = binding.illustrationIv;
         Intrinsics.checkNotNullExpressionValue(imageView, "binding.illustrationIv");
         imageView.setVisibility(View.VISIBLE);
         binding.illustrationIv.setImageResource(illustrationRes);
      }

      BottomSheetFactory factory = BaseFormBottomFragment.FACTORY;
      int emptyText = R.string.empty;
      // Both first labels are the empty string. The button label later in the list falls back to
      // close when buttonText is null.
      BaseFormBottomFragment popup = factory.newInstance(emptyText, emptyText, null, true, false, null, false, true, true, buttonText != null ? buttonText : R.string.close, R.color.title_color, true, Gravity.LEFT, R.color.dark_blue);
      View root = binding.getRoot();
      Intrinsics.checkNotNullExpressionValue(root, "binding.root");
      popup.setMainView(root);
      return popup;
   }

   /**
    * Like create, but with two caller-chosen button labels, and it records the binding so the
    * setters can update this popup while it is attached.
    */
   public final BaseFormBottomFragment createAndTrack(Context context, String heading, String description, int firstButtonText, int secondButtonText, Integer illustrationRes) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(heading, "heading");
      Intrinsics.checkNotNullParameter(description, "description");
      CoursePopupReattemptBinding binding = CoursePopupReattemptBinding.inflate(ErrorHandler.layoutInflater(context), null, false);
      Intrinsics.checkNotNullExpressionValue(binding, "CourseFragmentPopupReatt…te(inflater, null, false)");
      // Replaces any binding tracked earlier, so the setters stop reaching the previous popup.
      currentBinding = binding;
      // The tracked binding is released when its view leaves the window, so the hosting
      // activity is not kept alive after the popup goes away.
      final CoursePopupReattemptBinding tracked = binding;
      binding.getRoot().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
         @Override
         public void onViewAttachedToWindow(View v) {
            // On reattach the binding is restored only if nothing else is tracked, so a newer
            // popup is not displaced.
            if (currentBinding == null) {
               currentBinding = tracked;
            }
         }

         @Override
         public void onViewDetachedFromWindow(View v) {
            // Clears only its own binding; if a newer popup took over meanwhile, that one stays
            // tracked.
            if (currentBinding == tracked) {
               currentBinding = null;
            }
         }
      });
      TextView textView = binding.headingTv;
      Intrinsics.checkNotNullExpressionValue(textView, "binding.headingTv");
      textView.setText((CharSequence)heading);
      textView = binding.descriptionTv;
      Intrinsics.checkNotNullExpressionValue(textView, "binding.descriptionTv");
      textView.setText((CharSequence)description);
      if (illustrationRes != null) {
         ImageView imageView = binding.illustrationIv;
         Intrinsics.checkNotNullExpressionValue(imageView, "binding.illustrationIv");
         imageView.setVisibility(View.VISIBLE);
         binding.illustrationIv.setImageResource(illustrationRes);
      }

      // The two button labels come from the caller, and the single-button label is disabled with
      // -1.
      BaseFormBottomFragment popup = BaseFormBottomFragment.FACTORY.newInstance(firstButtonText, secondButtonText, null, true, false, null, false, true, false, -1, R.color.title_color, false, Gravity.LEFT, R.color.dark_blue);
      View root = binding.getRoot();
      Intrinsics.checkNotNullExpressionValue(root, "binding.root");
      popup.setMainView(root);
      return popup;
   }

   /**
    * Replaces the description of the tracked popup; it does nothing when none is tracked.
    */
   public final void setDescription(String descriptionText) {
      Intrinsics.checkNotNullParameter(descriptionText, "descriptionText");
      CoursePopupReattemptBinding binding = currentBinding;
      if (binding != null) {
         TextView textView = binding.descriptionTv;
         if (textView != null) {
            textView.setText((CharSequence)descriptionText);
         }
      }

   }

   /**
    * Replaces the heading of the tracked popup; it does nothing when none is tracked.
    */
   public final void setHeading(String headingText) {
      Intrinsics.checkNotNullParameter(headingText, "headingText");
      CoursePopupReattemptBinding binding = currentBinding;
      if (binding != null) {
         TextView textView = binding.headingTv;
         if (textView != null) {
            textView.setText((CharSequence)headingText);
         }
      }

   }
}
