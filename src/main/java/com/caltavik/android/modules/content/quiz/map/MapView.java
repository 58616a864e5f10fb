/*
 * Frame layout that inflates the map layout and shows a single-image map in its tile view. loadMap
 * registers one detail level at scale 1 whose tile size equals the map size, with the url as tile
 * data. It also installs a MapBitmapProvider that loads that url at the same size. clearMarkers
 * removes the markers and resets the detail levels, so a later loadMap starts without the previous
 * level.
 */
package com.caltavik.android.modules.content.quiz.map;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.caltavik.android.databinding.MapViewBinding;

import kotlin.jvm.internal.Intrinsics;

public final class MapView extends FrameLayout {
  private final MapViewBinding binding;

  public MapView(Context context) {
    super(context);
    Intrinsics.checkNotNullParameter(context, "context");
    MapViewBinding inflate = MapViewBinding.inflate(LayoutInflater.from(context), this, true);
    Intrinsics.checkNotNullExpressionValue(inflate, "MapViewBinding.inflate(L\u2026rom(context), this, true)");
    this.binding = inflate;
  }

  public final MapViewBinding getBinding() {
    return this.binding;
  }

  public final void loadMap(String url, int width, int height) {
    Intrinsics.checkNotNullParameter(url, "url");
    MapViewBinding $this$with = this.binding;
    $this$with.tileView.addDetailLevel(1.0f, url, width, height);
    $this$with.tileView.setBitmapProvider(new MapBitmapProvider(width, height));
    $this$with.tileView.setSize(width, height);
    $this$with.tileView.setBackgroundColor(-1579033);
    // Allows zooming from 0 up to 3 times the base size.
    $this$with.tileView.setScaleLimits(0.0f, 3.0f);
  }

  public final void clearMarkers() {
    MapViewBinding $this$with = this.binding;
    $this$with.tileView.getMarkerLayout().removeAllViews();
    $this$with.tileView.getDetailLevelManager().resetDetailLevels();
  }
}
