/*
 * Full-screen dialog that shows either one image or a list of supported documents at a chosen
 * position. onViewCreated initializes the documents view with the injected factory and
 * orchestrator, then copies the arguments into fields. onResume, which comes after it, reads those
 * fields to choose which view is visible and to wire the close button. If the image URL is blank,
 * document mode is used; otherwise the image view loads the URL.
 */
package com.caltavik.android.modules.fullscreen;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.caltavik.android.modules.content.ContentOrchestrator;
import com.caltavik.android.databinding.FullScreenContentFragmentBinding;
import com.caltavik.android.vos.content.learningobjects.SupportedDocumentVo;
import com.caltavik.android.widgets.FullScreenDialogFragment;
import com.caltavik.android.di.app.ComponentMarker;
import com.caltavik.android.widgets.ImageViewExtKt;

import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import timber.log.Timber;

public final class FullScreenContentFragment extends FullScreenDialogFragment implements ComponentMarker{

    public ViewModelProvider.Factory viewModelFactory;

    public ContentOrchestrator orchestrator;

    private String imageUrl = "";
    private List<SupportedDocumentVo> supportedDocuments;
    /**
     * Stays 0, the first document, when the position argument is absent.
     */
    private int documentPosition;

    public FullScreenContentFragmentBinding binding;

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        binding = FullScreenContentFragmentBinding.inflate(this.getLayoutInflater(),container,false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void onResume() {
        super.onResume();
        // without an image URL the supported documents are shown instead
        if(StringsKt.isBlank(imageUrl)){
            // Document mode needs the list argument. If the list was never supplied, this check
            // throws.
            Intrinsics.checkNotNull(supportedDocuments);
            binding.supportedDocsView.showDocumentsAt(supportedDocuments,documentPosition);
            binding.supportedDocsView.setVisibility(View.VISIBLE);
            // The image view is made INVISIBLE rather than GONE, so it keeps its layout space.
            binding.imageView.setVisibility(View.INVISIBLE);
        }else {
            binding.supportedDocsView.setVisibility(View.INVISIBLE);
            binding.imageView.setVisibility(View.VISIBLE);
            ImageViewExtKt.setImageUri(binding.imageView,imageUrl);
        }
        binding.closeButton.setOnClickListener(v -> dismiss());

    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Uses the injected fields, so FragmentFieldInjector must have set them before this point.
        binding.supportedDocsView.initialize(this,viewModelFactory,orchestrator,false,false,false,null,false);
        Bundle bundle = getArguments();
        if(bundle!=null){
            if (bundle.containsKey("com.caltavik:ARGS:SupportedDocument:LIST")){
                supportedDocuments = bundle.getParcelableArrayList("com.caltavik:ARGS:SupportedDocument:LIST");
            }
            if(bundle.containsKey("com.caltavik:ARGS:SupportedDocument:POSITION")){
                documentPosition = bundle.getInt("com.caltavik:ARGS:SupportedDocument:POSITION");
            }
            // A missing key yields a blank URL, which selects document mode in onResume.
            imageUrl = bundle.getString("com.caltavik:ARGS:SupportedDocument:IMAGE_URL", "");
        }else{
            // The fields keep their defaults, so onResume takes the document branch with a null
            // list.
            Timber.e("Arguments in content detail fragment can not be null");
        }
    }

    @Override
    public void clearViewCache() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    private HashMap viewCache;
}
