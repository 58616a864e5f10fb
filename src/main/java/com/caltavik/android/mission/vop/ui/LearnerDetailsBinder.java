/*
 * Fills the learner details area of a form document binding from a submission review state.
 * bindLearnerDetails shows the older-submissions icon when the form data has them and wires it to
 * open the session list. It then branches on the activity's entity type: video pitch, screen
 * capture and task evaluation coaching show a document preview list with a position counter, while
 * voice-over PPT coaching hides that list and loads the PPT player instead. Other or missing types
 * leave the content area untouched. Subscriptions made for the preview list go into the caller's
 * CompositeDisposable, so the caller controls their lifetime.
 */
package com.caltavik.android.mission.vop.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.caltavik.android.core.rx.ObservableExtensions;
import com.caltavik.android.databinding.FormDocumentBinding;
import com.caltavik.android.database.entities.content.Media;
import com.caltavik.android.database.entities.content.VoiceOverDataMap;
import com.caltavik.android.modules.content.ContentOrchestrator;
import com.caltavik.android.modules.content.detail.fragment.supporteddocument.SupportedDocumentView;
import com.caltavik.android.modules.mission.vop.player.PPTMissionPlayerView;
import com.caltavik.android.reviewer.mission.details.VopSubmissionMedia;
import com.caltavik.android.reviewer.mission.details.SubmissionReviewModelState;
import com.caltavik.android.util.AppUtilsKt;
import com.caltavik.android.util.ErrorHandler;
import com.caltavik.android.util.ViewUtilsKt;
import com.caltavik.android.vos.ExternalFileVo;
import com.caltavik.felix.beans.enity.form.FormData;
import com.caltavik.felix.beans.enity.form.FormDataKt;
import com.caltavik.felix.beans.enums.EntityType;
import com.caltavik.felix.database.reviewer.EntityActivityDetails;
import com.splunk.android.R;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.rxkotlin.DisposableKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class LearnerDetailsBinder {
    /**
     * Refreshes the counter from outside; current is 1-based, and values below 1 are shown as 1 by
     * setSubmissionCountText.
     */
    public static final void updateSubmissionCount(FormDocumentBinding binding, int current, int totalSize, Context context) {
        setSubmissionCountText(binding, current, totalSize, context);
    }

    /**
     * Uses only the first entry of the VOP submission list and does nothing when that list is null
     * or empty, leaving the views as they were.
     */
    private static final void bindVoiceOverPlayer(FormDocumentBinding binding, SubmissionReviewModelState modelState, PPTMissionPlayerView pptMissionPlayerView) {
        List<VopSubmissionMedia> downloadableObjects = modelState.getVopSubmissionList();

        if (downloadableObjects == null || downloadableObjects.isEmpty()) {
            return;
        }

        VopSubmissionMedia downloadableObject = modelState.getVopSubmissionList().get(0);

        // Shows the player container and hides the preview list, its wrapper, the preview hint and
        // the counter, the inverse of what bindSubmissionList shows.
        ViewUtilsKt.showViews(new View[]{binding.pptMissionPlayerContainer});
        ViewUtilsKt.hideViews(new View[]{binding.submissionListPreviewView, binding.submissionWrapperView, binding.clickToPreviewTv, binding.submissionCountTv});
        // Slide number for each audio position
        Map<Long, Integer> slidePositions = new LinkedHashMap<>();
        // A later entry with the same position overwrites the earlier slide number, and
        // LinkedHashMap keeps the order in which positions were first inserted. A null media or
        // voice-over list leaves the map empty, and that empty map is still passed to the player.
        Media media = downloadableObject.getMedia();
        if (media != null) {
            Iterable<VoiceOverDataMap> voiceOverData = media.getVoiceOverData();
            if (voiceOverData != null) {
                for (VoiceOverDataMap voiceOverItem : voiceOverData) {
                    slidePositions.put(voiceOverItem.getPosition(), voiceOverItem.getSlideNum());
                }
            }
        }

        // pptUrl stays an empty string unless the audio path is usable and the PPT media has a
        // downloaded path.
        String pptUrl = "";
        com.caltavik.felix.database.media.Media pptMedia = downloadableObject.getPptMedia();
        String pptPath;
        // The processed path, or an empty string, is passed through addHttpsIfNotExists when the
        // player loads.
        if (pptMedia == null || (pptPath = pptMedia.getProcessedPath()) == null) {
            pptPath = "";
        }

        com.caltavik.felix.database.media.Media audioMedia = downloadableObject.getAudioMedia();
        String audioPath;
        // The audio path prefers the downloaded URL path and falls back to the MP3 path of the
        // same audio media only when the downloaded one is null; with no audio media it ends as an
        // empty string. For example, a null downloaded path and a set MP3 path yield the MP3 path.
        if (audioMedia == null || (audioPath = audioMedia.getDownloadedUrlPath()) == null) {
            com.caltavik.felix.database.media.Media fallbackAudioMedia = downloadableObject.getAudioMedia();
            if (fallbackAudioMedia != null) {
                audioPath = fallbackAudioMedia.getMp3Path();
            } else {
                audioPath = null;
            }
        }
        if (audioPath == null) {
            audioPath = "";
        }

        // A blank audio path, or no player view, skips loadPpt entirely, so the player container
        // stays visible without anything being loaded into it.
        if (!StringsKt.isBlank(audioPath) && pptMissionPlayerView != null) {
            com.caltavik.felix.database.media.Media downloadedPptMedia = downloadableObject.getPptMedia();
            if (downloadedPptMedia != null) {
                String downloadedPptPath = downloadedPptMedia.getDownloadedUrlPath();
                if (downloadedPptPath != null) {
                    pptUrl = downloadedPptPath;
                }
            }

            pptMissionPlayerView.loadPpt(slidePositions, pptUrl, AppUtilsKt.addHttpsIfNotExists(pptPath), audioPath);
        }

    }

    /**
     * Shows the preview list and hint and hides the PPT player. It keeps the counter in step with
     * the preview's position through two subscriptions added to disposable.
     */
    private static final void bindSubmissionList(FormDocumentBinding binding, EntityType entityType, List<ExternalFileVo> documents, ContentOrchestrator orchestrator, CompositeDisposable disposable, Function2<? super List<ExternalFileVo>, ? super Integer, Unit> openMediaViewer, ViewModelProvider.Factory factory, Fragment fragment) {
        ViewUtilsKt.hideViews(new View[]{binding.pptMissionPlayerContainer});
        ViewUtilsKt.showViews(new View[]{binding.submissionListPreviewView, binding.clickToPreviewTv});
        // Mask 192 leaves the last two options at their defaults
        Observable previewIndexObservable = ObservableExtensions.applyIOMainSchedulers(binding.submissionListPreviewView.initialize(fragment, factory, orchestrator, false, false, true, null, false));

        // Each emitted index is shown as index plus one, so index 0 with 3 documents passes 1 and
        // 3 to the counter.
        Consumer<Integer> onPreviewIndexChanged = new Consumer<Integer>() {
            @Override
            public final void accept(final Integer it) {
                // requireContext throws if the fragment is no longer attached when an emission
                // arrives.
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "fragment.requireContext()");
                LearnerDetailsBinder.updateSubmissionCount(binding, it.intValue() + 1, documents.size(), context);
            }
        };
        Function1<Throwable, Unit> onPreviewError = throwable -> {
            ErrorHandler.handleThrowable(throwable);
            return Unit.INSTANCE;
        };

        // Errors from the preview stream go to ErrorHandler.handleThrowable through
        // FunctionConsumer, so the subscription has its own error handler rather than relying on
        // RxJava's global one.
        Disposable subscribe = previewIndexObservable.subscribe(onPreviewIndexChanged, new FunctionConsumer(onPreviewError));
        Intrinsics.checkNotNullExpressionValue(subscribe, "submissionListPreviewVie…handleThrowable\n        )");
        DisposableKt.addTo(subscribe, disposable);

        // Emits the orchestrator's index once, read at bind time, so the counter can start at the
        // current position instead of waiting for the first change.
        Observable currentIndexObservable = Observable.just(Integer.valueOf(orchestrator.getCurrentIndex()));
        Intrinsics.checkNotNullExpressionValue(currentIndexObservable, "Observable\n        .just…strator.currentViewIndex)");
        Observable scheduledIndexObservable = ObservableExtensions.applyIOMainSchedulers(currentIndexObservable);
        Consumer<Integer> onCurrentIndex = new Consumer<Integer>() {
            @Override
            public final void accept(final Integer it) {
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "fragment.requireContext()");
                LearnerDetailsBinder.updateSubmissionCount(binding, it.intValue() + 1, documents.size(), context);
            }
        };
        Function1<Throwable, Unit> onCurrentIndexError = throwable -> {
            ErrorHandler.handleThrowable(throwable);
            return Unit.INSTANCE;
        };

        Disposable currentIndexSubscription = scheduledIndexObservable.subscribe(onCurrentIndex, new FunctionConsumer(onCurrentIndexError));
        Intrinsics.checkNotNullExpressionValue(currentIndexSubscription, "Observable\n        .just…    }, ::handleThrowable)");
        DisposableKt.addTo(currentIndexSubscription, disposable);
        // Mask 2 leaves the start index at its default
        binding.submissionListPreviewView.showDocumentsAt(documents, 0);
        TextView textView = binding.submissionCountTv;
        Intrinsics.checkNotNullExpressionValue(textView, "submissionCountTv");
        // The counter is visible only for task evaluation coaching with more than one document;
        // for example, 2 documents show it, while 1 document or a video pitch hides it.
        boolean showSubmissionCount = entityType == EntityType.TASK_EVALUATION_COACHING && !documents.isEmpty() && documents.size() > 1;
        textView.setVisibility(ErrorHandler.toVisibility(showSubmissionCount));
        View submissionWrapperView = binding.submissionWrapperView;
        Intrinsics.checkNotNullExpressionValue(submissionWrapperView, "submissionWrapperView");
        // The wrapper is shown only when there is at least one document.
        submissionWrapperView.setVisibility(ErrorHandler.toVisibility(!documents.isEmpty()));
        Context context = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "fragment.requireContext()");
        // Sets the counter to 1 right away; the current-index subscription above may then replace
        // it with the orchestrator's position.
        setSubmissionCountText(binding, 1, documents.size(), context);
        binding.clickToPreviewTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The index is read at click time, so the viewer opens at the document shown when
                // the hint is tapped, not the one shown at bind time.
                int currentIndex = orchestrator.getCurrentIndex();
                openMediaViewer.invoke(documents, currentIndex);
            }

        });
    }

    /**
     * Requires non-null binding, state, callbacks, orchestrator, disposable, factory and fragment,
     * and fails fast when the state has no form data; pptMissionPlayerView alone may be null.
     */
    public static final void bindLearnerDetails(FormDocumentBinding binding, SubmissionReviewModelState modelState, Function1<? super FormData, Unit> openSessionList, ContentOrchestrator orchestrator, CompositeDisposable disposable, Function2<? super List<ExternalFileVo>, ? super Integer, Unit> openMediaViewer, ViewModelProvider.Factory factory, Fragment fragment, PPTMissionPlayerView pptMissionPlayerView) {
        EntityType type;

        Intrinsics.checkNotNullParameter(binding, "$this$setLearnerDetails");
        Intrinsics.checkNotNullParameter(modelState, "modelState");
        Intrinsics.checkNotNullParameter(openSessionList, "openSessionList");
        Intrinsics.checkNotNullParameter(orchestrator, "orchestrator");
        Intrinsics.checkNotNullParameter(disposable, "disposable");
        Intrinsics.checkNotNullParameter(openMediaViewer, "openMediaViewer");
        Intrinsics.checkNotNullParameter(factory, "factory");
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        FormData formData = modelState.getFormData();
        Intrinsics.checkNotNull(formData);

        AppCompatImageView multipleSubmissionIv = binding.multipleSubmissionIv;
        Intrinsics.checkNotNullExpressionValue(multipleSubmissionIv, "multipleSubmissionIv");
        // The icon is visible when the form has older submissions and gone otherwise; its click
        // passes the same form data to openSessionList.
        ViewUtilsKt.setVisibleOrGone(multipleSubmissionIv, FormDataKt.hasOlderSubmissions(formData));
        binding.multipleSubmissionIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                openSessionList.invoke(formData);
            }

        });
        EntityActivityDetails entityActivityDetailsVo = formData.getEntityActivityDetailsVo();

        type = entityActivityDetailsVo != null ? entityActivityDetailsVo.getType() : null;

        // A missing activity details object or type skips both branches, as do entity types not
        // listed in the switch.
        if (type != null) {

            switch (type) {
                case VIDEO_PITCH_COACHING:
                case SCREEN_CAPTURE_COACHING:
                case TASK_EVALUATION_COACHING:
                    // The type is re-read from the form data and asserted non-null before it is
                    // passed on, so bindSubmissionList can compare it with
                    // TASK_EVALUATION_COACHING.
                    EntityActivityDetails activityDetails = formData.getEntityActivityDetailsVo();
                    EntityType entityType = activityDetails != null ? activityDetails.getType() : null;
                    Intrinsics.checkNotNull(entityType);
                    bindSubmissionList(binding, entityType, modelState.getSubmissionList(), orchestrator, disposable, openMediaViewer, factory, fragment);
                    break;
                case VOICE_OVER_PPT_COACHING:
                    bindVoiceOverPlayer(binding, modelState, pptMissionPlayerView);
                    break;
            }

        }

    }

    /**
     * Clamps current to at least 1 before formatting; for example, current 0 and total 4 pass 1
     * and 4 to the task_count string, while totalSize is used unchanged even when it is 0.
     */
    private static final void setSubmissionCountText(FormDocumentBinding binding, int current, int totalSize, Context context) {
        int index = current < 1 ? 1 : current;
        TextView submissionCountTv = binding.submissionCountTv;
        Intrinsics.checkNotNullExpressionValue(submissionCountTv, "submissionCountTv");
        submissionCountTv.setText(context.getString(R.string.task_count, Integer.valueOf(index), Integer.valueOf(totalSize)));
    }


}
