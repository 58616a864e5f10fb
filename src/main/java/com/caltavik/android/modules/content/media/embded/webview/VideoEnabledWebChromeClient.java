/*
 * Swaps the activity's normal layout for a full-screen video layout when the WebView offers a
 * custom view, and swaps back when the WebView, the video's completion or the back key ends it.
 * onShowCustomView stores the container and the WebView's callback; onHideCustomView uses both and
 * then clears them, so the two calls must alternate. The loading view is handed to the WebView
 * while a video buffers, and hidden again once the inner VideoView, when there is one, reports it
 * is prepared.
 */
package com.caltavik.android.modules.content.media.embded.webview;

import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

/**
 * A WebChromeClient that plays a page's HTML5 video full screen: the video view the WebView hands
 * over is shown in the activity's video layout, in place of its normal layout, until the video
 * leaves full screen. The callback hears each switch.
 */
public class VideoEnabledWebChromeClient extends WebChromeClient
        implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {

    /** Told when the video enters or leaves full screen. */
    public interface ToggledFullscreenCallback {
        void onToggledFullscreen(boolean fullscreen);
    }

    /**
     * The three views may be null: every step that touches one of them checks it first.
     */
    private final View activityNonVideoView;
    private final ViewGroup activityVideoView;
    private final View loadingView;
    private final WebView webView;

    /**
     * Set and cleared together with the container and callback below; the hide path acts on them
     * only while this is true.
     */
    private boolean isVideoFullscreen;
    private FrameLayout videoViewContainer;
    private CustomViewCallback videoViewCallback;
    private ToggledFullscreenCallback toggledFullscreenCallback;

    public VideoEnabledWebChromeClient(View activityNonVideoView, ViewGroup activityVideoView) {
        this(activityNonVideoView, activityVideoView, null, null);
    }

    public VideoEnabledWebChromeClient(View activityNonVideoView, ViewGroup activityVideoView, View loadingView, WebView webView) {
        this.activityNonVideoView = activityNonVideoView;
        this.activityVideoView = activityVideoView;
        this.loadingView = loadingView;
        this.webView = webView;
    }

    public boolean isVideoFullscreen() {
        return isVideoFullscreen;
    }

    public void setOnToggledFullscreen(ToggledFullscreenCallback callback) {
        this.toggledFullscreenCallback = callback;
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        // Only a FrameLayout is taken; any other view is ignored, so no state changes and the
        // fullscreen callback is not told.
        if (view instanceof FrameLayout) {
            FrameLayout frameLayout = (FrameLayout) view;
            View focusedChild = frameLayout.getFocusedChild();
            isVideoFullscreen = true;
            videoViewContainer = frameLayout;
            videoViewCallback = callback;
            if (activityNonVideoView != null) {
                activityNonVideoView.setVisibility(View.INVISIBLE);
            }
            if (activityVideoView != null) {
                // Filling the video layout makes the video cover the whole area that the normal
                // layout gave up.
                activityVideoView.addView(videoViewContainer, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                activityVideoView.setVisibility(View.VISIBLE);
            }
            // Hooking the player lets preparation hide the loading view and completion leave full
            // screen without the user doing anything.
            if (focusedChild instanceof android.widget.VideoView) {
                android.widget.VideoView videoView = (android.widget.VideoView) focusedChild;
                videoView.setOnPreparedListener(this);
                videoView.setOnCompletionListener(this);
                videoView.setOnErrorListener(this);
            }
            if (toggledFullscreenCallback != null) {
                toggledFullscreenCallback.onToggledFullscreen(true);
            }
        }
    }

    @Override
    public void onShowCustomView(View view, int requestedOrientation, CustomViewCallback callback) {
        // The requested orientation is not applied; the view is shown just as in the two-argument
        // form.
        onShowCustomView(view, callback);
    }

    @Override
    public void onHideCustomView() {
        // Completion and the back key can both end the same video; this flag makes the second call
        // do nothing.
        if (!isVideoFullscreen) {
            return;
        }
        if (activityVideoView != null) {
            activityVideoView.setVisibility(View.INVISIBLE);
            activityVideoView.removeView(videoViewContainer);
        }
        if (activityNonVideoView != null) {
            activityNonVideoView.setVisibility(View.VISIBLE);
        }
        if (videoViewCallback != null) {
            // Tells the WebView its custom view is gone, only after that view has left the
            // activity's layout.
            videoViewCallback.onCustomViewHidden();
        }
        isVideoFullscreen = false;
        videoViewContainer = null;
        videoViewCallback = null;
        if (toggledFullscreenCallback != null) {
            toggledFullscreenCallback.onToggledFullscreen(false);
        }
    }

    @Override
    public View getVideoLoadingProgressView() {
        // When a loading view is set, it is made visible and given to the WebView; otherwise the
        // platform default is used.
        if (loadingView != null) {
            loadingView.setVisibility(View.VISIBLE);
            return loadingView;
        }
        return super.getVideoLoadingProgressView();
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        onHideCustomView();
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        // Not handled here: the player goes on to its own error handling.
        return false;
    }

    /** Leaves full screen on back; false when no video was full screen. */
    public boolean onBackPressed() {
        if (isVideoFullscreen) {
            onHideCustomView();
            return true;
        }
        return false;
    }
}
