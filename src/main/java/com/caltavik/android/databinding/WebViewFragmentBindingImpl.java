/*
 * Binds a web view screen made of a progress bar, two layout containers, a video-capable web view
 * and one included retry layout. Its only tracked inputs are whole-object changes of that include
 * (bit 0x1) and the full-rebind bit 0x2. executeBindings just clears them and runs the include.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.modules.content.media.embded.webview.VideoEnabledWebView;
import com.splunk.android.R;

public class WebViewFragmentBindingImpl extends VideoWebViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The retry include takes slot 1; views with ids but no expressions take slots 2–5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"retry_screen"}, new int[] {1}, new int[] {R.layout.retry_screen});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nonVideoLayout, 2);
        sViewsWithIds.put(R.id.webView, 3);
        sViewsWithIds.put(R.id.contentProgress, 4);
        sViewsWithIds.put(R.id.videoLayout, 5);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public WebViewFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private WebViewFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field: the retry include, handled by case 0 of onFieldChange.
        super(bindingComponent, root, 1
            , (ProgressBar) bindings[4]
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[5]
            , (ProgressCardBinding) bindings[1]
            , (VideoEnabledWebView) bindings[3]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Linking the include to this binding makes its rebinds run through this parent.
        this.setContainedBinding(this.viewRetry);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // A set bit or pending work in the retry include means a bind is still due.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewRetry.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        viewRetry.invalidateAll();
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRetryScreen((ProgressCardBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks bit 0x1 and reports a change; other ids leave the flags alone.
     */
    private boolean onChangeRetryScreen(ProgressCardBinding ProgressCardBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }


    @Override
    protected void executeBindings() {
        // The flags are zeroed under the lock, and the include then binds itself.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(viewRetry);
    }
}
