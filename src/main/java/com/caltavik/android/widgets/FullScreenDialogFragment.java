/*
 * Shows a dialog fragment that fills the screen: onCreate picks the full-screen theme,
 * onCreateDialog drops the title bar and the background dimming, and onStart stretches the shown
 * window to match its parent in both directions.
 */
package com.caltavik.android.widgets;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

import com.splunk.android.R;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public class FullScreenDialogFragment extends DialogFragment {
    // Cache of looked-up views, cleared when the view is destroyed
    private HashMap viewCache;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Style 0 is STYLE_NORMAL, so only the theme resource changes how the dialog looks.
        setStyle(0,R.style.FullScreenDialogStyle);
    }

    @Override
    public void onStart() {
        // super.onStart shows the dialog, so the window size is set after the dialog is on screen;
        // -1 is MATCH_PARENT for width and height.
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setLayout(-1, -1);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = super.onCreateDialog(bundle);
        Intrinsics.checkNotNullExpressionValue(dialog, "super.onCreateDialog(savedInstanceState)");
        // Feature 1 is FEATURE_NO_TITLE and must be requested before the dialog's content is set;
        // flag 2 below is FLAG_DIM_BEHIND.
        dialog.requestWindowFeature(1);
        Window window = dialog.getWindow();
        if (window != null) {
            window.clearFlags(2);
        }
        return dialog;
    }
}
