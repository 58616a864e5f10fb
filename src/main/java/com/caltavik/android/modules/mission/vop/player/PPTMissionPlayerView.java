/*
 * Plays a recorded PPT voice-over by showing a PDF viewer above an audio player and turning pages
 * as the audio plays. loadPpt stores a map from scaled playback time to page number, starts
 * loading the document from a local file or a server URL, and sets the audio URI. About a second
 * after attach, the view subscribes to player events; each progress event looks up its page in
 * that map and moves the viewer there. The viewer's document-info and visible-page streams keep
 * currentDocInfo and currentPage up to date. release stops the audio and disposes every
 * subscription.
 */
package com.caltavik.android.modules.mission.vop.player;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.caltavik.android.core.rx.ObservableExtensions;
import com.caltavik.android.databinding.PptMissionPlayerViewBinding;
import com.caltavik.android.mediaplayer.PlaybackEvent;
import com.caltavik.android.modules.content.media.audio.AudioView;
import com.caltavik.android.util.ErrorHandler;
import com.caltavik.android.vos.ExternalAudioVO;
import com.caltavik.downloader.util.FileUtilsKt;

import java.util.HashMap;
import java.util.Map;

import app.pdfviewer.web.WebPdfViewer;
import app.pdfviewer.web.PdfViewer;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

@SuppressLint("ViewConstructor")
public final class PPTMissionPlayerView extends FrameLayout {
    private final PptMissionPlayerViewBinding binding;
    private final ViewModelProvider.Factory factory;
    private final AudioView audioView;
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Main-looper handler used only for the delayed player-event subscription;
     * onDetachedFromWindow clears its queue.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The current player-event subscription, kept so that a later attach can remove it from
     * disposables before subscribing again.
     */
    private Disposable playerEventsDisposable;
    private PdfViewer presenter;
    /**
     * Lookups need an exact match against timeElapsed * 1000. For example, an elapsed value of 5
     * finds only key 5000; the values are page numbers.
     */
    private Map<Long, Integer> pageTimeMap = new HashMap<>();
    private String localPptFilePath = "";
    private String serverPptFilePath = "";
    /**
     * Last page the viewer reported, starting at 0. It is reapplied when document info arrives and
     * used to skip redundant page jumps.
     */
    private int currentPage;
    /**
     * Null while a document is loading or the read overlay is shown; visible-page updates are
     * ignored while it is null.
     */
    private app.pdfviewer.web.DocInfo currentDocInfo;

    public PPTMissionPlayerView(Context context, ViewModelProvider.Factory factory) {
        super(context);
        this.factory = factory;
        binding = PptMissionPlayerViewBinding.inflate(LayoutInflater.from(context), this, true);
        presenter = new WebPdfViewer(context, false);
        binding.secondFrame.addView(presenter.getWebView());
        // The cast requires the context to be a FragmentActivity; any other context throws
        // ClassCastException here.
        audioView = new AudioView((FragmentActivity) context, new ExternalAudioVO("", false), factory, false);
        binding.frame.addView(audioView);


        // All these subscriptions share disposables, so release tears them down together; errors
        // go to handleError, which only logs them.
        disposables.addAll(
                com.jakewharton.rxbinding3.view.RxView.clicks(binding.docReadView)
                        .subscribe(new WaitingToastListener<>(context), new FunctionConsumer(new HandleErrorFunction(this))),

                ObservableExtensions.applyIOMainSchedulers(presenter.observeTotalPages()).subscribe(
                        docInfo -> {
                            ErrorHandler.log("PPTMissionPlayerView", "Doc Info received");
                            // Once document info arrives, the viewer is fitted to the page and
                            // moved to currentPage. Because currentPage is not reset between
                            // loads, a reload returns to the last viewed page.
                            presenter.applyViewState(new app.pdfviewer.web.PdfViewVo(app.pdfviewer.web.PdfScale.PageFitScale.INSTANCE, currentPage));
                            currentDocInfo = docInfo;
                            binding.docReadView.setVisibility(GONE);
                        },
                        new FunctionConsumer(new HandleErrorFunction(this))
                ),

                presenter.observePageChangeInfo().subscribe(),
                // Page changes are only tracked once a document has been loaded
                ObservableExtensions.applyIOMainSchedulers(presenter.observeVisiblePages()).filter(it -> currentDocInfo != null).subscribe(state -> {
                    currentPage = state.getCurrentPageNumber();
                }, new FunctionConsumer(new HandleErrorFunction(this)))
        );
    }

    public final PptMissionPlayerViewBinding getBinding() {
        return binding;
    }

    public final ViewModelProvider.Factory getFactory() {
        return factory;
    }

    /**
     * After this the composite is disposed, and a disposed CompositeDisposable disposes anything
     * added to it later.
     */
    public final void release() {
        audioView.stopPlayer();
        disposables.dispose();
    }

    public final void handleError(Throwable it) {
        timber.log.Timber.d(it);
    }

    /**
     * Preconditions: at least one of the two file paths and the audio URL must be non-empty. The
     * map and paths are replaced before these checks, so a failing call still leaves the new map
     * in place. An empty audio URL throws only after document loading has begun.
     */
    public final void loadPpt(Map<Long, Integer> recordedPPTTimeMapForEverySecond,
                              String localPPTFilePath, String serverPPTFilePath,
                              String audioUrl) {

        ErrorHandler.log("PPTMissionPlayerView", "Load request called");

        // Rebuild the map with rounded time keys
        Map<Long, Integer> tempMap = new HashMap<>();
        for (Map.Entry<Long, Integer> pageTime : recordedPPTTimeMapForEverySecond.entrySet()) {
            // Each key goes through ErrorHandler.round with 3 and is cast back to long. If two
            // keys give the same result, only the one iterated last survives, and HashMap order
            // does not fix which one that is.
            tempMap.put((long) ErrorHandler.round(pageTime.getKey(), 3), pageTime.getValue());
        }
        this.pageTimeMap = tempMap;

        this.localPptFilePath = localPPTFilePath;
        this.serverPptFilePath = serverPPTFilePath;
        // An existing local file is loaded first. A missing local file falls back to the server
        // URL, and with no URL the file-not-found view is shown instead of throwing.
        if (localPptFilePath.length() > 0) {
            if (FileUtilsKt.fileExists(localPptFilePath)) {
                // Cleared before each load so that page updates are filtered out until the new
                // document's info arrives.
                currentDocInfo = null;
                presenter.loadDocument(localPptFilePath);
                binding.fileNotExitView.setVisibility(GONE);
            } else if(this.serverPptFilePath.length() > 0) {
                currentDocInfo = null;
                presenter.loadFileUrl(this.serverPptFilePath);
            } else {
                binding.fileNotExitView.setVisibility(VISIBLE);
            }
        } else if(this.serverPptFilePath.length() > 0) {
            currentDocInfo = null;
            presenter.loadFileUrl(this.serverPptFilePath);
        } else {
            throw new IllegalStateException("localFilePath & serverFilePath both cannot be empty");
        }

        if(!(audioUrl.length() != 0)) {
            throw new IllegalStateException("audioUrl cannot be empty");
        }
        audioView.setUri(audioUrl);
    }

    public final void showDocView() {
        // Audio is paused and currentDocInfo cleared, so visible-page updates stop changing
        // currentPage until the viewer reports document info again.
        audioView.pausePlayer();
        currentDocInfo = null;
        binding.docReadView.setVisibility(VISIBLE);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Start listening to the audio player after a short delay
        // This runs on the main looper 1000 ms after attach. Each run replaces the previous
        // player-event subscription in disposables.
        handler.postDelayed(new Runnable() {
            @Override
            public final void run() {
                // Once release has run, anything added would be disposed at once, so the runnable
                // skips initializing the player.
                if (disposables.isDisposed()) return;
                audioView.initialize();
                // Removing from a CompositeDisposable also disposes the subscription, so a
                // repeated attach does not leave two event streams turning pages.
                if (playerEventsDisposable != null) disposables.remove(playerEventsDisposable);
                playerEventsDisposable = audioView.getPlayerEvents().subscribe(playerEvent -> dispatchPlayerEvent(playerEvent),
                        new FunctionConsumer(new HandleErrorFunction(PPTMissionPlayerView.this)));
                disposables.add(playerEventsDisposable);
            }
        }, 1000);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Clearing every queued message cancels the pending subscription if the view detaches
        // within the 1000 ms delay; a subscription already made stays active until release.
        handler.removeCallbacksAndMessages(null);
        super.onDetachedFromWindow();
    }

    private final void dispatchPlayerEvent(PlaybackEvent playerEvent) {
        if (playerEvent instanceof PlaybackEvent.ProgressEvent) {
            // Scaled by 1000 to match the map keys. For example, 12 becomes 12000, and the page
            // stored under 12000, if any, is requested.
            long timeElapsed = ((PlaybackEvent.ProgressEvent) playerEvent).getTimeElapsed() * 1000;
            Integer page = pageTimeMap.get(timeElapsed);
            ErrorHandler.log("PPTMissionPlayerView", "Progress Event : " + timeElapsed + " Page Found : " + page);
            // A missing entry leaves the page unchanged. Comparing with currentPage avoids asking
            // again for the page the viewer already shows.
            if (page != null && currentPage!= page) {
                presenter.goToPage(page);
            }
        }
    }
}
