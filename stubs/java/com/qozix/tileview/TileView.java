// Stand-in for TileView (com.qozix:tileview, not served): shows a large image as tiles, with
// views (markers) placed at map positions over it, and scrolls by dragging. Written from the
// app's calls: setSize, addDetailLevel, setBitmapProvider, setScaleLimits, getMarkerLayout,
// getDetailLevelManager, addMarker and scrollToAndCenter. Positions are map pixels. There is no
// pinch zoom: the map shows at scale 1, kept within the scale limits.
package com.qozix.tileview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.qozix.tileview.detail.DetailLevel;
import com.qozix.tileview.detail.DetailLevelManager;
import com.qozix.tileview.graphics.BitmapProvider;
import com.qozix.tileview.markers.MarkerLayout;
import com.qozix.tileview.tiles.Tile;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TileView extends ViewGroup {
    // Daemon threads, so that pending tile loads never keep the process alive.
    private static final ExecutorService TILE_LOADER = Executors.newFixedThreadPool(2, runnable -> {
        Thread thread = new Thread(runnable, "TileView tiles");
        thread.setDaemon(true);
        return thread;
    });

    private final DetailLevelManager detailLevelManager = new DetailLevelManager();
    private final MarkerLayout markerLayout;
    private final TileCanvas tileCanvas;
    private final int touchSlop;
    private BitmapProvider bitmapProvider;
    private int baseWidth;
    private int baseHeight;
    private float scale = 1f;
    private List<Tile> tiles = new ArrayList<>();
    private DetailLevel renderedLevel;
    private BitmapProvider renderedProvider;
    private float lastTouchX;
    private float lastTouchY;
    private boolean dragging;

    public TileView(Context context) {
        this(context, null);
    }

    public TileView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TileView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        tileCanvas = new TileCanvas(context);
        markerLayout = new MarkerLayout(context);
        addView(tileCanvas);
        addView(markerLayout);
    }

    public MarkerLayout getMarkerLayout() {
        return markerLayout;
    }

    public DetailLevelManager getDetailLevelManager() {
        return detailLevelManager;
    }

    /** The size of the whole image, in pixels at scale 1. */
    public void setSize(int width, int height) {
        baseWidth = width;
        baseHeight = height;
        requestLayout();
    }

    /** Adds the tiles for a scale: data is handed to the bitmap provider with each tile. */
    public void addDetailLevel(float detailScale, Object data, int tileWidth, int tileHeight) {
        detailLevelManager.addDetailLevel(detailScale, data, tileWidth, tileHeight);
        requestLayout();
    }

    public void setBitmapProvider(BitmapProvider bitmapProvider) {
        this.bitmapProvider = bitmapProvider;
        requestLayout();
    }

    public void setScaleLimits(float min, float max) {
        scale = Math.max(min, Math.min(max, 1f));
        markerLayout.setScale(scale);
        requestLayout();
    }

    /** Places the view at (x, y) in map pixels, shifted by anchor times its own size. */
    public View addMarker(View view, double x, double y, Float anchorX, Float anchorY) {
        return markerLayout.addMarker(view, (int) x, (int) y, anchorX, anchorY);
    }

    /** Scrolls so that (x, y) in map pixels is in the middle of the view, as far as it can. */
    public void scrollToAndCenter(double x, double y) {
        scrollTo((int) (x * scale) - getWidth() / 2, (int) (y * scale) - getHeight() / 2);
    }

    @Override
    public void scrollTo(int x, int y) {
        int maxX = Math.max(0, scaledWidth() - getWidth());
        int maxY = Math.max(0, scaledHeight() - getHeight());
        super.scrollTo(Math.max(0, Math.min(maxX, x)), Math.max(0, Math.min(maxY, y)));
    }

    private int scaledWidth() {
        return (int) (baseWidth * scale);
    }

    private int scaledHeight() {
        return (int) (baseHeight * scale);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int childWidth = MeasureSpec.makeMeasureSpec(scaledWidth(), MeasureSpec.EXACTLY);
        int childHeight = MeasureSpec.makeMeasureSpec(scaledHeight(), MeasureSpec.EXACTLY);
        tileCanvas.measure(childWidth, childHeight);
        markerLayout.measure(childWidth, childHeight);
        setMeasuredDimension(resolveSize(scaledWidth(), widthMeasureSpec),
                resolveSize(scaledHeight(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        tileCanvas.layout(0, 0, scaledWidth(), scaledHeight());
        markerLayout.layout(0, 0, scaledWidth(), scaledHeight());
        scrollTo(getScrollX(), getScrollY());
        loadTiles();
    }

    // Starts loading the tiles of the current detail level when the level or provider changed.
    private void loadTiles() {
        DetailLevel level = detailLevelManager.getDetailLevelForScale(scale);
        if (level == renderedLevel && bitmapProvider == renderedProvider) {
            return;
        }
        renderedLevel = level;
        renderedProvider = bitmapProvider;
        List<Tile> next = new ArrayList<>();
        if (level != null && bitmapProvider != null && level.getTileWidth() > 0 && level.getTileHeight() > 0) {
            int columns = (int) Math.ceil(baseWidth * level.getScale() / level.getTileWidth());
            int rows = (int) Math.ceil(baseHeight * level.getScale() / level.getTileHeight());
            for (int row = 0; row < rows; row++) {
                for (int column = 0; column < columns; column++) {
                    next.add(new Tile(column, row, level));
                }
            }
        }
        tiles = next;
        tileCanvas.invalidate();
        final BitmapProvider provider = bitmapProvider;
        final Context context = getContext();
        for (final Tile tile : next) {
            TILE_LOADER.execute(() -> {
                tile.setBitmap(provider.getBitmap(tile, context));
                tileCanvas.postInvalidate();
            });
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastTouchX = event.getX();
            lastTouchY = event.getY();
            dragging = false;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            dragging = Math.abs(event.getX() - lastTouchX) > touchSlop
                    || Math.abs(event.getY() - lastTouchY) > touchSlop;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = event.getX();
                lastTouchY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                scrollBy((int) (lastTouchX - event.getX()), (int) (lastTouchY - event.getY()));
                lastTouchX = event.getX();
                lastTouchY = event.getY();
                return true;
            default:
                return true;
        }
    }

    // Draws the loaded tiles of the current detail level, scaled to the view's scale.
    private final class TileCanvas extends View {
        private final Rect source = new Rect();
        private final RectF target = new RectF();

        TileCanvas(Context context) {
            super(context);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            for (Tile tile : tiles) {
                Bitmap bitmap = tile.getBitmap();
                if (bitmap == null) {
                    continue;
                }
                DetailLevel level = tile.getDetailLevel();
                float factor = scale / level.getScale();
                float left = tile.getColumn() * level.getTileWidth() * factor;
                float top = tile.getRow() * level.getTileHeight() * factor;
                source.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
                target.set(left, top, left + level.getTileWidth() * factor, top + level.getTileHeight() * factor);
                canvas.drawBitmap(bitmap, source, target, null);
            }
        }
    }
}
