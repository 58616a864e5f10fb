/*
 * Gives typed access to a gallery's views: an album count label, a full-screen button, an image
 * list, a zoomable PhotoView, a progress bar, the data container and an included progress card
 * binding. The constructor sets up the base ViewDataBinding and then stores all seven view
 * arguments. No data variable is declared.
 */
package com.caltavik.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.caltavik.android.widgets.recyclerview.MTRecyclerView;

public abstract class MediaGalleryBinding extends ViewDataBinding {
    public final AppCompatTextView albumCountTv;

    public final AppCompatImageButton btnFullScreen;

    public final MTRecyclerView imageRecyclerView;

    /**
     * This is a PhotoView, so it adds pinch and double-tap zoom on top of ImageView behaviour.
     */
    public final PhotoView imageView;

    public final ProgressBar progressBar;

    public final LinearLayout viewData;

    public final ProgressCardBinding viewRetry;

    protected MediaGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  AppCompatTextView albumCountTv, AppCompatImageButton btnFullScreen,
                                  MTRecyclerView imageRecyclerView, PhotoView imageView,
                                  ProgressBar progressBar, LinearLayout viewData,
                                  ProgressCardBinding progressCardBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.albumCountTv = albumCountTv;
        this.btnFullScreen = btnFullScreen;
        this.imageRecyclerView = imageRecyclerView;
        this.imageView = imageView;
        this.progressBar = progressBar;
        this.viewData = viewData;
        // The included progress card binding is exposed as viewRetry, so code must use that
        // name to reach its views.
        this.viewRetry = progressCardBinding;
    }
}
