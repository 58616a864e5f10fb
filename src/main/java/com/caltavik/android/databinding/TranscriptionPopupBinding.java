package com.caltavik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.widgets.recyclerview.MTRecyclerView;
import com.splunk.android.R;

/**
 * Base for the transcription language popup: the language list and its loading bar. It has no
 * variables.
 */
public abstract class TranscriptionPopupBinding extends ViewDataBinding {
    public final MTRecyclerView dataContainerView;

    public final ProgressBar loadingContainerView;

    protected TranscriptionPopupBinding(Object bindingComponent, View root, int localFieldCount,
            MTRecyclerView dataContainerView, ProgressBar loadingContainerView) {
        super(bindingComponent, root, localFieldCount);
        this.dataContainerView = dataContainerView;
        this.loadingContainerView = loadingContainerView;
    }

    /** Uses the default binding component; root, if given, supplies layout params only unless attachToRoot. */
    @NonNull
    public static TranscriptionPopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<TranscriptionPopupBinding>inflateInternal(inflater, R.layout.transcription_popup, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
