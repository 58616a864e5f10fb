/*
 * Binds the QR-code scanner screen: a ConstraintLayout root with title, close button, no-camera,
 * scanner, success and permission blocks, plus an included retry_screen layout whose binding is
 * held as viewRetry. That included binding is observed field 0. When it reports a whole-object
 * change, onChangeRetryScreen raises bit 1 and returns true, which lets the framework schedule a
 * rebind. invalidateAll, hasPendingBindings and executeBindings each forward to viewRetry, so the
 * child is invalidated, checked and executed together with this binding.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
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
import com.splunk.android.R;

public class QrCodeScannerBinding2 extends QrCodeScannerBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mRootView;
    private long mDirtyFlags;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        // This include entry belongs to root index 0 and maps the retry_screen layout into slot 1,
        // so bindings[1] arrives as a binding object rather than a plain view.
        sIncludes.setIncludes(0, new String[]{"retry_screen"}, new int[]{1}, new int[]{R.layout.retry_screen});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.closeBtn, 3);
        sViewsWithIds.put(R.id.no_camera_block, 4);
        sViewsWithIds.put(R.id.noCameraTitleTv, 5);
        sViewsWithIds.put(R.id.noCameraDescTv, 6);
        sViewsWithIds.put(R.id.noCameraButton, 7);
        sViewsWithIds.put(R.id.scanner_block, 8);
        sViewsWithIds.put(R.id.text, 9);
        sViewsWithIds.put(R.id.fireTopLayout, 10);
        sViewsWithIds.put(R.id.firePreview, 11);
        sViewsWithIds.put(R.id.fireFaceOverlay, 12);
        sViewsWithIds.put(R.id.animate, 13);
        sViewsWithIds.put(R.id.indicator, 14);
        sViewsWithIds.put(R.id.progressBar, 15);
        sViewsWithIds.put(R.id.qrCodeSuccessBlock, 16);
        sViewsWithIds.put(R.id.doneIcon, 17);
        sViewsWithIds.put(R.id.doneHeadingTv, 18);
        sViewsWithIds.put(R.id.doneSubheadingTv, 19);
        sViewsWithIds.put(R.id.permission_block, 20);
        sViewsWithIds.put(R.id.permissionImageIv, 21);
        sViewsWithIds.put(R.id.permissionTitleTv, 22);
        sViewsWithIds.put(R.id.permissionDescTv, 23);
        sViewsWithIds.put(R.id.actionButton, 24);
    }

    public QrCodeScannerBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 25, sIncludes, sViewsWithIds));
    }

    private QrCodeScannerBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 1 tells the parent that one field is observed, which matches case 0 in
        // onFieldChange; viewRetry is the last argument and is built from slot 1.
        super(bindingComponent, view, 1, (AppCompatTextView) bindings[24], (RelativeLayout) bindings[13], (AppCompatImageView) bindings[3], (AppCompatTextView) bindings[18], (AppCompatImageView) bindings[17], (AppCompatTextView) bindings[19], (GraphicOverlay) bindings[12], (CameraSourcePreview) bindings[11], (SquareLayout) bindings[10], (AppCompatImageView) bindings[14], (ConstraintLayout) bindings[4], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[5], (ConstraintLayout) bindings[20], (AppCompatTextView) bindings[23], (AppCompatImageView) bindings[21], (AppCompatTextView) bindings[22], (ProgressBar) bindings[15], (ConstraintLayout) bindings[16], (ConstraintLayout) bindings[8], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[2], (ProgressCardBinding) bindings[1]);
        mDirtyFlags = -1;
        mRootView = (ConstraintLayout) bindings[0];
        mRootView.setTag(null);
        // Registers this binding as the container of viewRetry, so a rebind that the child
        // requests is scheduled through this binding.
        setContainedBinding(this.viewRetry);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own flag is read under the lock, and the child is checked only after
            // the lock is released.
            if (mDirtyFlags != 0) return true;
        }
        if (this.viewRetry.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full rebind and bit 1 a change in the retry binding. The child is
            // invalidated too, so both rebuild in the next pass.
            mDirtyFlags = 2;
        }
        this.viewRetry.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int nestedResult) {
        switch (i) {
            case 0:
                return onChangeRetryScreen((ProgressCardBinding) obj, nestedResult);
        }
        return false;
    }

    private boolean onChangeRetryScreen(ProgressCardBinding retryScreen, int nestedResult) {
        // A nestedResult of 0 means a whole-object change; any other nested id leaves the flags
        // alone and returns false.
        if (nestedResult == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings inside this pass, after this binding's own flags have
        // been cleared.
        ViewDataBinding.executeBindingsOn(viewRetry);
    }
}
