/*
 * Declares the abstract binding for a QR code scanning screen. It exposes a camera preview, a
 * graphic overlay and a square layout, four ConstraintLayout blocks for the scanner, permission,
 * no-camera and success states, a progress bar, and an included retry layout held as its own
 * ProgressCardBinding. The constructor copies all twenty-four arguments one to one into final
 * fields, so whatever maps the layout must pass them in exactly this order. No variables or
 * binding logic are declared here.
 */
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

public abstract class QrCodeScannerBinding extends ViewDataBinding {
    public final AppCompatTextView actionButton;
    public final RelativeLayout animate;
    public final AppCompatImageView closeBtn;
    public final AppCompatTextView doneHeadingTv;
    public final AppCompatImageView doneIcon;
    public final AppCompatTextView doneSubheadingTv;
    public final GraphicOverlay graphicOverlay;
    public final CameraSourcePreview cameraPreview;
    public final SquareLayout fireTopLayout;
    public final AppCompatImageView closeIcon;
    /**
     * noCameraBlock, permissionBlock, qrCodeSuccessBlock and scannerBlock are the four
     * ConstraintLayout containers, passed as the eleventh, fifteenth, twentieth and twenty-first
     * view arguments.
     */
    public final ConstraintLayout noCameraBlock;
    public final AppCompatTextView noCameraButton;
    public final AppCompatTextView noCameraDescTv;
    public final AppCompatTextView noCameraTitleTv;
    public final ConstraintLayout permissionBlock;
    public final AppCompatTextView permissionDescTv;
    public final AppCompatImageView resultIcon;
    public final AppCompatTextView permissionTitleTv;
    public final ProgressBar progressBar;
    public final ConstraintLayout qrCodeSuccessBlock;
    public final ConstraintLayout scannerBlock;
    public final AppCompatTextView text;
    public final AppCompatTextView title;
    /**
     * This is the binding of an included layout, not a view; its root and its own views are
     * reached through that binding.
     */
    public final ProgressCardBinding viewRetry;

    /**
     * Arguments come in the order of the layout ids (actionButton ... title, then the view_retry
     * include). The screen reads four of them under other names: fireFaceOverlay as graphicOverlay,
     * firePreview as cameraPreview, indicator as closeIcon and permissionImageIv as resultIcon.
     */
    protected QrCodeScannerBinding(Object obj, View view, int i, AppCompatTextView appCompatTextView, RelativeLayout relativeLayout, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView2, AppCompatImageView appCompatImageView2, AppCompatTextView appCompatTextView3, GraphicOverlay graphicOverlay, CameraSourcePreview cameraSourcePreview, SquareLayout squareLayout, AppCompatImageView appCompatImageView3, ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5, AppCompatTextView appCompatTextView6, ConstraintLayout constraintLayout2, AppCompatTextView appCompatTextView7, AppCompatImageView appCompatImageView4, AppCompatTextView appCompatTextView8, ProgressBar progressBar2, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4, AppCompatTextView appCompatTextView9, AppCompatTextView appCompatTextView10, ProgressCardBinding progressCardBinding2) {
        // Ten arguments are AppCompatTextView and four are AppCompatImageView, so the compiler
        // cannot catch two of them being swapped; only position decides which field a view lands
        // in.
        super(obj, view, i);
        this.actionButton = appCompatTextView;
        this.animate = relativeLayout;
        this.closeBtn = appCompatImageView;
        this.doneHeadingTv = appCompatTextView2;
        this.doneIcon = appCompatImageView2;
        this.doneSubheadingTv = appCompatTextView3;
        this.graphicOverlay = graphicOverlay;
        this.cameraPreview = cameraSourcePreview;
        this.fireTopLayout = squareLayout;
        this.closeIcon = appCompatImageView3;
        this.noCameraBlock = constraintLayout;
        this.noCameraButton = appCompatTextView4;
        this.noCameraDescTv = appCompatTextView5;
        this.noCameraTitleTv = appCompatTextView6;
        this.permissionBlock = constraintLayout2;
        this.permissionDescTv = appCompatTextView7;
        this.resultIcon = appCompatImageView4;
        this.permissionTitleTv = appCompatTextView8;
        this.progressBar = progressBar2;
        this.qrCodeSuccessBlock = constraintLayout3;
        this.scannerBlock = constraintLayout4;
        this.text = appCompatTextView9;
        this.title = appCompatTextView10;
        this.viewRetry = progressCardBinding2;
    }
}
