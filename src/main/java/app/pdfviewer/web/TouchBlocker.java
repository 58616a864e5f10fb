/*
 * Returns true for every touch, consuming it; WebPdfViewer installs this listener when touch is
 * disabled.
 */
package app.pdfviewer.web;

import android.view.MotionEvent;
import android.view.View;

final class TouchBlocker implements View.OnTouchListener {
    public static final TouchBlocker INSTANCE = new TouchBlocker();

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return true;
    }
}
