/*
 * Scales, fades and desaturates ViewPager2 pages according to their distance from the centre.
 * transformPage derives a size and an opacity from the page position. It then hands the opacity to
 * applyEffects, which turns it into a colour saturation for the thumbnail and both indicator
 * icons, and into the opacity and visibility of the title and subtitle.
 */
package com.caltavik.android.modules.entity.details;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.ColorFilter;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.caltavik.android.widgets.AlphaTextView;
import com.splunk.android.R;

import kotlin.jvm.internal.Intrinsics;

public class ZoomPageTransformer implements ViewPager2.PageTransformer {

  /**
   * Serves as the lower bound for page scale, and as the ratio at which applyEffects reaches zero
   * saturation.
   */
  private final float maxScale;
  private final float minAlpha;

  public ZoomPageTransformer(Context context) {
    super();
    Intrinsics.checkNotNullParameter(context, "context");
  this.maxScale = 0.65F;
  this.minAlpha = 0.3F;
  this.dpToPx(context, 180.0F);
}

  /**
   * For positive values this rounds to the nearest pixel by adding 0.5 before truncating: 180 dp
   * at density 2.0 gives 360.5, so 360.
   */
  private final int dpToPx(Context context, float dp) {
  Resources resources = context.getResources();
  Intrinsics.checkNotNullExpressionValue(resources, "context.resources");
  float density = resources.getDisplayMetrics().density;
  float px = dp * density + 0.5F;
  int ipx = (int)px;
  return ipx;
}

  private final void applyEffects(View page, float ratio) {
  ImageView lockStateImageView =  page.findViewById(R.id.lockStateIndicatorImageView);
  ImageView completionImageView =  page.findViewById(R.id.completionStateIndicatorImageView);
  ImageView image =  page.findViewById(R.id.thumbImageView);
  AlphaTextView title =  page.findViewById(R.id.titleTextView);
  AlphaTextView subtitle =  page.findViewById(R.id.subtitleTextView);
  Intrinsics.checkNotNullExpressionValue(image, "image");
  Matrix matrix = image.getMatrix();
  Matrix targetMatix = new Matrix(matrix);
  targetMatix.setScale(ratio, 0.0F, ratio, 0.0F);
  ColorMatrix colorMatrix = new ColorMatrix();
  // Maps ratios 0.65 to 1.0 onto 0 to 1. For example, 1 gives 1 (full colour) and 0.8 gives about
  // 0.43. Any result under 0.1, such as 0.68 giving about 0.086, snaps to 0, so the page turns
  // fully grey.
  float saturation = (ratio - this.maxScale) / 0.35F;
  if (saturation < 0.1F) {
    saturation = 0.0F;
  } else if (saturation > 1.0F) {
    saturation = 1.0F;
  }

  // Title and subtitle fade with the saturation and leave the layout once it reaches 0; a page
  // without a title view skips this.
  if ((TextView)title != null) {
    ((TextView)title).setAlpha(saturation);
    Intrinsics.checkNotNullExpressionValue(subtitle, "subtitle");
    subtitle.setAlpha(saturation);
    boolean visible;
    if (saturation > (float)0) {
      visible = true;
    } else {
      visible = false;
    }

    ((TextView)title).setVisibility(visible ? View.VISIBLE : View.GONE);
    subtitle.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  colorMatrix.setSaturation(saturation);
  ColorMatrixColorFilter filter = new ColorMatrixColorFilter(colorMatrix);
  image.setColorFilter((ColorFilter)filter);
  Intrinsics.checkNotNullExpressionValue(lockStateImageView, "lockStateImageView");
  lockStateImageView.setColorFilter((ColorFilter)filter);
  Intrinsics.checkNotNullExpressionValue(completionImageView, "completionImageView");
  completionImageView.setColorFilter((ColorFilter)filter);
  page.setElevation(0.0F);
}

  @Override
  public void transformPage(View page, float position) {
    Intrinsics.checkNotNullParameter(page, "page");

    // Pages left of -1 are only made transparent; their scale and colour filters are not touched
    // here.
    if (position < (float)-1) {
        page.setAlpha(0.0F);
    } else if ((float)1 >= position) {
      // Alpha and scale fall linearly with distance from centre: at position 0.5 the alpha is 0.5
      // and the scale is 0.65, because 0.5 is below the scale floor.
      float alpha = kotlin.ranges.RangesKt.coerceAtLeast(this.minAlpha, (float)1 - Math.abs(position));
      page.setScaleX(kotlin.ranges.RangesKt.coerceAtLeast(this.maxScale, (float)1 - Math.abs(position)));
      page.setScaleY(kotlin.ranges.RangesKt.coerceAtLeast(this.maxScale, (float)1 - Math.abs(position)));
      page.setAlpha(alpha);
      this.applyEffects(page, alpha);
    } else {
        // Ratio 0 gives a negative saturation that is clamped to 0, so pages past position 1 turn
        // fully grey and lose their titles.
        page.setAlpha(0.0F);
      this.applyEffects(page, 0.0F);
    }
  }


}
