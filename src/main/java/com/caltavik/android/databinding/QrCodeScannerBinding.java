package com.caltavik.android.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.modules.entity.details.ilt.qrcodescanner.CameraSourcePreview;
import com.caltavik.android.modules.entity.details.ilt.qrcodescanner.GraphicOverlay;
import com.caltavik.android.modules.entity.details.ilt.qrcodescanner.SquareLayout;

/**
 * Views of a camera scanning screen, plus the binding of an included progress card.
 */
public abstract class QrCodeScannerBinding extends ViewDataBinding {
    public final ConstraintLayout bottomLayout;
    public final CameraSourcePreview cameraPreview;
    public final AppCompatImageView closeIcon;
    public final AppCompatImageView flashIcon;
    public final RelativeLayout previewContainer;
    public final ConstraintLayout topLayout;
    public final AppCompatTextView attemptsText;
    public final AppCompatTextView hintText;
    public final ProgressBar progressBar;
    public final AppCompatTextView titleText;
    public final GraphicOverlay scannerContainer;
    public final AppCompatImageView resultIcon;
    public final ConstraintLayout resultLayout;
    public final AppCompatTextView resultText;
    public final ConstraintLayout scanFrame;
    public final ProgressCardBinding viewRetry;

    /**
     * Fields by argument position: 1 titleText, 2 previewContainer, 3 flashIcon, 7
     * scannerContainer, 8 cameraPreview, 10 closeIcon, 11 scanFrame, 12 attemptsText, 15
     * resultLayout, 16 resultText, 17 resultIcon, 18 hintText, 19 progressBar, 20 topLayout, 21
     * bottomLayout, 24 viewRetry.
     */
    protected QrCodeScannerBinding(Object obj, View view, int i, AppCompatTextView appCompatTextView, RelativeLayout relativeLayout, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView2, AppCompatImageView appCompatImageView2, AppCompatTextView appCompatTextView3, GraphicOverlay graphicOverlay, CameraSourcePreview cameraSourcePreview, SquareLayout squareLayout, AppCompatImageView appCompatImageView3, ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5, AppCompatTextView appCompatTextView6, ConstraintLayout constraintLayout2, AppCompatTextView appCompatTextView7, AppCompatImageView appCompatImageView4, AppCompatTextView appCompatTextView8, ProgressBar progressBar2, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4, AppCompatTextView appCompatTextView9, AppCompatTextView appCompatTextView10, ProgressCardBinding progressCardBinding2) {
        super(obj, view, i);
        this.titleText = appCompatTextView;
        this.previewContainer = relativeLayout;
        this.flashIcon = appCompatImageView;
        this.scannerContainer = graphicOverlay;
        this.cameraPreview = cameraSourcePreview;
        this.closeIcon = appCompatImageView3;
        this.scanFrame = constraintLayout;
        this.attemptsText = appCompatTextView4;
        this.resultLayout = constraintLayout2;
        this.resultText = appCompatTextView7;
        this.resultIcon = appCompatImageView4;
        this.hintText = appCompatTextView8;
        this.progressBar = progressBar2;
        this.topLayout = constraintLayout3;
        this.bottomLayout = constraintLayout4;
        this.viewRetry = progressCardBinding2;
    }
}
