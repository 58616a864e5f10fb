// Stand-in for TileView's MarkerLayout (com.qozix:tileview, not served): the views placed on
// the map at map positions. Written from the app's calls: setMarkerTapListener with a
// MarkerTapListener (view, x, y), removeAllViews and getChildAt. A tap on a marker tells the
// listener.
package com.qozix.tileview.markers;

import android.content.Context;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

public class MarkerLayout extends ViewGroup {
    private MarkerTapListener markerTapListener;
    private float scale = 1f;
    private View touchedMarker;

    public MarkerLayout(Context context) {
        super(context);
        setClipChildren(false);
    }

    public interface MarkerTapListener {
        void onMarkerTap(View view, int x, int y);
    }

    public void setMarkerTapListener(MarkerTapListener markerTapListener) {
        this.markerTapListener = markerTapListener;
    }

    /** Places the view at (x, y) in map pixels, shifted by anchor times its own size. */
    public View addMarker(View view, int x, int y, Float anchorX, Float anchorY) {
        view.setLayoutParams(new MarkerParams(x, y, anchorX == null ? -0.5f : anchorX,
                anchorY == null ? -1f : anchorY));
        addView(view);
        return view;
    }

    public void setScale(float scale) {
        this.scale = scale;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE || !(child.getLayoutParams() instanceof MarkerParams)) {
                continue;
            }
            MarkerParams params = (MarkerParams) child.getLayoutParams();
            int width = child.getMeasuredWidth();
            int height = child.getMeasuredHeight();
            int left = (int) (params.x * scale + params.anchorX * width);
            int top = (int) (params.y * scale + params.anchorY * height);
            child.layout(left, top, left + width, top + height);
        }
    }

    // Markers take no touches of their own, so a press on one reaches this layout.
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchedMarker = markerAt(x, y);
                return touchedMarker != null;
            case MotionEvent.ACTION_UP:
                View marker = touchedMarker;
                touchedMarker = null;
                if (marker != null && marker == markerAt(x, y) && markerTapListener != null) {
                    markerTapListener.onMarkerTap(marker, x, y);
                }
                return marker != null;
            case MotionEvent.ACTION_CANCEL:
                touchedMarker = null;
                return false;
            default:
                return touchedMarker != null;
        }
    }

    // The topmost visible marker under the point, or null.
    private View markerAt(int x, int y) {
        Rect hit = new Rect();
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            child.getHitRect(hit);
            if (child.getVisibility() == VISIBLE && hit.contains(x, y)) {
                return child;
            }
        }
        return null;
    }

    private static final class MarkerParams extends LayoutParams {
        final int x;
        final int y;
        final float anchorX;
        final float anchorY;

        MarkerParams(int x, int y, float anchorX, float anchorY) {
            super(WRAP_CONTENT, WRAP_CONTENT);
            this.x = x;
            this.y = y;
            this.anchorX = anchorX;
            this.anchorY = anchorY;
        }
    }
}
