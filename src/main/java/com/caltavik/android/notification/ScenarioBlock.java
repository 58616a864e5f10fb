/*
 * Drives the scenario section of a mission details screen through a MissionDetailsBinding.
 * setUpScenarioBlock binds the first state from a SubmissionReviewModelState: hiding the target
 * length for evaluation types, the divider, the description, titleText's visibility and the
 * attachment list, whose clicks open a media viewer at the clicked index. onScenarioArrowClick
 * makes each closeButton or labelText click call toggleScenario, which expands or collapses
 * depending on whether detailGroup is GONE and rereads binding.getDetails() every time.
 * onScenarioDescriptionClick opens the description in a bottom sheet. Every Rx subscription joins
 * a CompositeDisposable that the caller passes in and owns.
 */
package com.caltavik.android.notification;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentManager;

import com.jakewharton.rxbinding3.view.RxView;
import com.caltavik.android.core.rx.ObservableExtensions;
import com.caltavik.android.databinding.MissionDetailsBinding;
import com.caltavik.android.basebottomsheet.BaseFormBottomFragment;
import com.caltavik.android.reviewer.mission.details.MissionDetailBindings;
import com.caltavik.android.reviewer.mission.details.SubmissionReviewModelState;
import com.caltavik.android.util.ErrorHandler;
import com.caltavik.android.util.TextUtilsKt;
import com.caltavik.android.util.ViewUtilsKt;
import com.caltavik.android.vos.AttachmentItem;
import com.caltavik.android.vos.ExternalFileVo;
import com.caltavik.android.widgets.attachmentsview.AttachmentEvent;
import com.caltavik.android.widgets.attachmentsview.AttachmentsView;
import com.caltavik.felix.beans.enity.PassingCutoff;
import com.caltavik.felix.beans.enity.TargetRangeValue;
import com.caltavik.felix.beans.enity.form.FormData;
import com.caltavik.felix.beans.enums.EntityType;
import com.caltavik.felix.database.reviewer.EntityActivityDetails;
import com.splunk.android.R;

import java.util.Iterator;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.rxkotlin.DisposableKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds no fields; the expanded or collapsed state lives only in the binding's views, chiefly the
 * visibility of detailGroup.
 */
public final class ScenarioBlock {
    /**
     * Toggles the section once per click on closeButton or labelText, sending errors to
     * ErrorHandler.handleThrowable. RxView.clicks works through each view's click listener, so
     * setting another OnClickListener on either view later replaces this handling.
     */
    public static final void onScenarioArrowClick(final MissionDetailsBinding onScenarioArrowClick, CompositeDisposable compositeDisposable, final Function1<? super Boolean, Unit> onExpandCollapseListener) {
        Intrinsics.checkNotNullParameter(onScenarioArrowClick, "$this$onScenarioArrowClick");
        Intrinsics.checkNotNullParameter(compositeDisposable, "compositeDisposable");
        Intrinsics.checkNotNullParameter(onExpandCollapseListener, "onExpandCollapseListener");
        AppCompatImageButton appCompatImageButton = onScenarioArrowClick.closeButton;
        Intrinsics.checkNotNullExpressionValue(appCompatImageButton, "scenarioDetailsArrowIv");
        AppCompatTextView appCompatTextView = onScenarioArrowClick.labelText;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "scenarioDetailsTv");
        // Each click on either view emits Unit; merging lets both views share one toggle handler
        // and one disposable.
        Disposable subscribe = RxView.clicks(appCompatImageButton).mergeWith(RxView.clicks(appCompatTextView)).subscribe(new Consumer<Unit>() {
            @Override
            public final void accept(final Unit unit) {
                // The binding and listener are captured, so each click toggles against the current
                // view state rather than a state fixed when wiring.
                ScenarioBlock.toggleScenario(onScenarioArrowClick, onExpandCollapseListener);
            }
        }, (Consumer) (ScenarioArrowErrorHandler.INSTANCE != null ? new FunctionConsumer(ScenarioArrowErrorHandler.INSTANCE) : ScenarioArrowErrorHandler.INSTANCE));
        Intrinsics.checkNotNullExpressionValue(subscribe, "scenarioDetailsArrowIv\n \u2026handleThrowable\n        )");
        // Disposing the composite ends this subscription, after which clicks no longer toggle.
        DisposableKt.addTo(subscribe, compositeDisposable);
    }

    /**
     * Opens the scenario description in a bottom sheet when subtitleText or titleText is clicked,
     * using the given fragment manager and context; the subscription joins the given disposable.
     */
    public static final void onScenarioDescriptionClick(final MissionDetailsBinding onScenarioDescriptionClick, final FragmentManager childFragmentManager, final Context context, CompositeDisposable disposable) {
        Intrinsics.checkNotNullParameter(onScenarioDescriptionClick, "$this$onScenarioDescriptionClick");
        Intrinsics.checkNotNullParameter(childFragmentManager, "childFragmentManager");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(disposable, "disposable");
        AppCompatTextView appCompatTextView = onScenarioDescriptionClick.subtitleText;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "scenarioDetailsDescriptionTv");
        AppCompatTextView appCompatTextView2 = onScenarioDescriptionClick.titleText;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView2, "scenarioDetailsDescViewMoreTv");
        Observable descriptionClicks = RxView.clicks(appCompatTextView).mergeWith(RxView.clicks(appCompatTextView2));
        Intrinsics.checkNotNullExpressionValue(descriptionClicks, "scenarioDetailsDescripti…sDescViewMoreTv.clicks())");
        // Clicks pass through ObservableExtensions.throttleViewClick before reaching the
        // subscriber, a step the arrow clicks do not take.
        Disposable subscribe = ObservableExtensions.throttleViewClick$default(descriptionClicks, 0L, 1, null).subscribe(new Consumer<Unit>() {
            @Override
            public final void accept(final Unit unit) {
                String desc;
                // Details are read at click time, so the sheet shows the description bound most
                // recently; if details, form data, activity details or the description is null,
                // the click does nothing.
                SubmissionReviewModelState details = onScenarioDescriptionClick.getDetails();
                if (details != null) {
                    FormData formData = details.getFormData();
                    if (formData != null) {
                        EntityActivityDetails entityActivityDetailsVo = formData.getEntityActivityDetailsVo();
                        // Only null is filtered: an empty description still opens a sheet, whereas
                        // bindDescription hides an empty one.
                        if (entityActivityDetailsVo != null && (desc = entityActivityDetailsVo.getDesc()) != null) {
                            // A new sheet is built and shown under the tag Scenario on every click
                            // that gets this far.
                            BaseFormBottomFragment.FACTORY.createWebView(context, R.string.empty, R.string.empty, R.string.scenario, false, true, desc).show(childFragmentManager, "Scenario");
                        }
                    }
                }
            }
        }, (Consumer) (ScenarioDescriptionErrorHandler.INSTANCE != null ? new FunctionConsumer(ScenarioDescriptionErrorHandler.INSTANCE) : ScenarioDescriptionErrorHandler.INSTANCE));
        Intrinsics.checkNotNullExpressionValue(subscribe, "scenarioDetailsDescripti…    }, ::handleThrowable)");
        DisposableKt.addTo(subscribe, disposable);
    }

    /**
     * Binds the section from modelState; when its form data is null nothing is bound and no
     * attachment subscription is made. isExpanded only affects the description, since
     * bindDescription returns at once when it is false.
     */
    public static final void setUpScenarioBlock(final MissionDetailsBinding setUpScenarioBlock, boolean isExpanded, SubmissionReviewModelState modelState, CompositeDisposable disposable, Function2<? super List<ExternalFileVo>, ? super Integer, Unit> openMediaViewer) {
        Intrinsics.checkNotNullParameter(setUpScenarioBlock, "$this$setUpScenarioBlock");
        Intrinsics.checkNotNullParameter(modelState, "modelState");
        Intrinsics.checkNotNullParameter(disposable, "disposable");
        Intrinsics.checkNotNullParameter(openMediaViewer, "openMediaViewer");
        // Logged at error level on every call, whether or not form data is present.
        Log.e("KESTRA", "setUpScenarioBlock IN");
        FormData formData2 = modelState.getFormData();
        if (formData2 != null) {
            // Order matters below: the description text is set before subtitleText's line count is
            // read.
            hideTargetLengthIfEvaluation(setUpScenarioBlock, formData2);
            bindCutoffAndTargetVisibility(setUpScenarioBlock, modelState);
            bindDescription(isExpanded, formData2, setUpScenarioBlock);
            AppCompatTextView appCompatTextView = setUpScenarioBlock.titleText;
            Intrinsics.checkNotNullExpressionValue(appCompatTextView, "scenarioDetailsDescViewMoreTv");
            AppCompatTextView appCompatTextView2 = setUpScenarioBlock.subtitleText;
            Intrinsics.checkNotNullExpressionValue(appCompatTextView2, "scenarioDetailsDescriptionTv");
            // titleText's visibility comes from ErrorHandler.toVisibility of whether subtitleText
            // spans 10 or more lines; for example 9 lines passes false and 12 passes true.
            appCompatTextView.setVisibility(ErrorHandler.toVisibility(appCompatTextView2.getLineCount() >= 10));
            // attachments fills the list and is searched by id on click, while list is what the
            // media viewer receives; the index found in attachments is used with list, so both
            // must be in the same order.
            List<AttachmentItem> attachments = modelState.getAttachments();
            List<ExternalFileVo> list = modelState.getAttachmentsFileVo();
            AttachmentsView attachmentsView = setUpScenarioBlock.attachmentsView;
            Intrinsics.checkNotNullExpressionValue(attachmentsView, "attachedFilesView");
            bindAttachments(attachments, list, disposable, attachmentsView, openMediaViewer);
        }
    }

    /**
     * Chooses the direction from detailGroup: GONE (8) expands, and any other visibility,
     * INVISIBLE included, collapses. The listener hears true or false after the group and arrow
     * change and before the other views are updated.
     */
    private static final void setScenarioExpanded(MissionDetailsBinding missionDetailsBinding, Function1<? super Boolean, Unit> onExpandCollapseListener) {
        Group group = missionDetailsBinding.detailGroup;
        Intrinsics.checkNotNullExpressionValue(group, "scenarioDetailsGroup");
        if (group.getVisibility() == 8) {
            Group group2 = missionDetailsBinding.detailGroup;
            Intrinsics.checkNotNullExpressionValue(group2, "scenarioDetailsGroup");
            group2.setVisibility(View.VISIBLE);
            // Animates the arrow to 180 degrees; the collapse branch animates it back to 0.
            missionDetailsBinding.closeButton.animate().rotation(180.0f).start();
            onExpandCollapseListener.invoke(Boolean.TRUE);
            SubmissionReviewModelState details = missionDetailsBinding.getDetails();
            FormData formData;
            // Null whenever details, form data or activity details is null; the target, range and
            // cutoff binds below then receive null arguments.
            EntityActivityDetails entityActivityDetailsVo = (details == null || (formData = details.getFormData()) == null) ? null : formData.getEntityActivityDetailsVo();
            SubmissionReviewModelState details2 = missionDetailsBinding.getDetails();
            if (details2 != null) {
                FormData formData2 = details2.getFormData();
                if (formData2 != null) {
                    // subtitleText is hidden by the collapse branch, so the description is rebound
                    // as expanded to show it again; with an empty description it stays GONE.
                    bindDescription(true, formData2, missionDetailsBinding);
                }
            }
            AppCompatTextView appCompatTextView = missionDetailsBinding.titleText;
            Intrinsics.checkNotNullExpressionValue(appCompatTextView, "scenarioDetailsDescViewMoreTv");
            AppCompatTextView appCompatTextView2 = missionDetailsBinding.subtitleText;
            Intrinsics.checkNotNullExpressionValue(appCompatTextView2, "scenarioDetailsDescriptionTv");
            // Recomputed after the description is rebound, with the same 10-line rule as setup.
            appCompatTextView.setVisibility(ErrorHandler.toVisibility(appCompatTextView2.getLineCount() >= 10));
            AttachmentsView attachmentsView = missionDetailsBinding.attachmentsView;
            Intrinsics.checkNotNullExpressionValue(attachmentsView, "attachedFilesView");
            // Visibility of the attachments, headerContainer, footerContainer and contentContainer
            // is delegated to MissionDetailBindings using the current details.
            MissionDetailBindings.bindListVisibility(attachmentsView, missionDetailsBinding.getDetails());
            RelativeLayout relativeLayout = missionDetailsBinding.headerContainer;
            Intrinsics.checkNotNullExpressionValue(relativeLayout, "missionMetaDetailsView");
            MissionDetailBindings.bindTargetVisibility(relativeLayout, entityActivityDetailsVo != null ? entityActivityDetailsVo.getPassingCutoff() : null, entityActivityDetailsVo != null ? entityActivityDetailsVo.getTargetRangeLow() : null, entityActivityDetailsVo != null ? entityActivityDetailsVo.getTargetRangeHigh() : null);
            ConstraintLayout constraintLayout = missionDetailsBinding.footerContainer;
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "targetLengthView");
            MissionDetailBindings.bindRangeVisibility(constraintLayout, entityActivityDetailsVo != null ? entityActivityDetailsVo.getTargetRangeLow() : null, entityActivityDetailsVo != null ? entityActivityDetailsVo.getTargetRangeHigh() : null);
            ConstraintLayout constraintLayout2 = missionDetailsBinding.contentContainer;
            Intrinsics.checkNotNullExpressionValue(constraintLayout2, "percentageCutOffView");
            MissionDetailBindings.bindCutoffVisibility(constraintLayout2, entityActivityDetailsVo != null ? entityActivityDetailsVo.getPassingCutoff() : null);
            // The divider is recomputed last from the same details.
            bindCutoffAndTargetVisibility(missionDetailsBinding, missionDetailsBinding.getDetails());
            // Returning here keeps the collapse steps below for a group that was not GONE.
            return;
        }
        Group group3 = missionDetailsBinding.detailGroup;
        Intrinsics.checkNotNullExpressionValue(group3, "scenarioDetailsGroup");
        // Collapsing hides the group, subtitleText, titleText, attachmentsView and headerContainer
        // directly; footerContainer, contentContainer and divider are not touched here, and the
        // expand branch rebinds all of them.
        group3.setVisibility(View.GONE);
        missionDetailsBinding.closeButton.animate().rotation(0.0f).start();
        onExpandCollapseListener.invoke(Boolean.FALSE);
        AppCompatTextView appCompatTextView3 = missionDetailsBinding.subtitleText;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView3, "scenarioDetailsDescriptionTv");
        appCompatTextView3.setVisibility(View.GONE);
        AppCompatTextView appCompatTextView4 = missionDetailsBinding.titleText;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView4, "scenarioDetailsDescViewMoreTv");
        appCompatTextView4.setVisibility(View.GONE);
        AttachmentsView attachmentsView2 = missionDetailsBinding.attachmentsView;
        Intrinsics.checkNotNullExpressionValue(attachmentsView2, "attachedFilesView");
        attachmentsView2.setVisibility(View.GONE);
        RelativeLayout relativeLayout2 = missionDetailsBinding.headerContainer;
        Intrinsics.checkNotNullExpressionValue(relativeLayout2, "missionMetaDetailsView");
        relativeLayout2.setVisibility(View.GONE);
    }

    /**
     * Hides footerContainer only when the activity type is TASK_EVALUATION_COACHING; for other
     * types or missing details it leaves the footer as it is and never shows it.
     */
    private static final void hideTargetLengthIfEvaluation(MissionDetailsBinding missionDetailsBinding, FormData formData) {
        EntityActivityDetails entityActivityDetailsVo = formData.getEntityActivityDetailsVo();
        if ((entityActivityDetailsVo != null ? entityActivityDetailsVo.getType() : null) == EntityType.TASK_EVALUATION_COACHING) {
            ConstraintLayout constraintLayout = missionDetailsBinding.footerContainer;
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "targetLengthView");
            ViewUtilsKt.setVisibleOrGone(constraintLayout, false);
        }
    }

    /**
     * Does nothing when isExpanded is false. Otherwise a null or empty description hides
     * subtitleText and leaves the arrow alone, while a non-empty one is rendered through
     * TextUtilsKt.fromHtmlText, shown, and the arrow turned to 180 degrees.
     */
    private static final void bindDescription(boolean isExpanded, FormData formData, MissionDetailsBinding missionDetailsBinding) {
        EntityActivityDetails entityActivityDetailsVo = formData.getEntityActivityDetailsVo();
        String desc = entityActivityDetailsVo != null ? entityActivityDetailsVo.getDesc() : null;
        if (isExpanded) {
            boolean descriptionEmpty = true;
            if (!(desc == null || desc.length() == 0)) {
                descriptionEmpty = false;
            }
            if (descriptionEmpty) {
                AppCompatTextView appCompatTextView = missionDetailsBinding.subtitleText;
                Intrinsics.checkNotNullExpressionValue(appCompatTextView, "scenarioBinding.scenarioDetailsDescriptionTv");
                appCompatTextView.setVisibility(View.GONE);
                return;
            }
            AppCompatTextView appCompatTextView2 = missionDetailsBinding.subtitleText;
            Intrinsics.checkNotNullExpressionValue(appCompatTextView2, "scenarioBinding.scenarioDetailsDescriptionTv");
            appCompatTextView2.setText(TextUtilsKt.fromHtmlText(desc));
            AppCompatTextView appCompatTextView3 = missionDetailsBinding.subtitleText;
            Intrinsics.checkNotNullExpressionValue(appCompatTextView3, "scenarioBinding.scenarioDetailsDescriptionTv");
            appCompatTextView3.setVisibility(View.VISIBLE);
            // Rotating here also gives the arrow its expanded position when setup runs with
            // isExpanded true, where setScenarioExpanded has not run.
            missionDetailsBinding.closeButton.animate().rotation(180.0f).start();
        }
    }

    /**
     * Fills attachmentsView and turns its click events into a position for openMediaViewer; each
     * call adds one more subscription to the composite.
     */
    private static final void bindAttachments(final List<AttachmentItem> attachments, final List<ExternalFileVo> attachmentsFileVo, CompositeDisposable compositeDisposable, AttachmentsView attachmentsView, final Function2<? super List<ExternalFileVo>, ? super Integer, Unit> openMediaViewer) {
        attachmentsView.setAttachments(attachments);
        Disposable subscribe = attachmentsView.getClickPublishSubject().map(new Function<AttachmentEvent, Integer>() {
            // Maps a click to the position of the clicked attachment, falling back to 0
            @Override
            public final Integer apply(AttachmentEvent attachmentClicked) {
                Intrinsics.checkNotNullParameter(attachmentClicked, "attachmentClicked");
                // MoreClicked names no single item, so the viewer opens at position 0.
                if (attachmentClicked instanceof AttachmentEvent.MoreClicked) {
                    return 0;
                }
                if (attachmentClicked instanceof AttachmentEvent.AttachmentClicked) {
                    // Linear search by id with Intrinsics.areEqual, which also counts two nulls as
                    // equal; the first match wins. With ids [a, b, c] a click on b gives 1, and an
                    // id not in the list gives -1, which becomes 0.
                    Iterator it = attachments.iterator();
                    int i = 0;
                    while (true) {
                        if (!it.hasNext()) {
                            i = -1;
                            break;
                        }
                        if (Intrinsics.areEqual(((AttachmentItem) it.next()).getId(), ((AttachmentEvent.AttachmentClicked) attachmentClicked).getId())) {
                            break;
                        }
                        i++;
                    }
                    return Integer.valueOf(i != -1 ? i : 0);
                }
                // Any other event type throws NoWhenBranchMatchedException; this subscribe has no
                // error callback, so the error ends the subscription and goes to RxJava's global
                // error handling.
                throw new NoWhenBranchMatchedException();
            }
        }).subscribe(new Consumer<Integer>() {
            @Override
            public final void accept(Integer position) {
                Intrinsics.checkNotNullExpressionValue(position, "position");
                // The full attachmentsFileVo list goes to openMediaViewer together with the
                // computed position.
                openMediaViewer.invoke(attachmentsFileVo, position);
            }
        });
        Intrinsics.checkNotNullExpressionValue(subscribe, "filesView\n        .click…hmentsFileVo, position) }");
        DisposableKt.addTo(subscribe, compositeDisposable);
    }

    /**
     * Public entry for one expand or collapse step; it delegates to setScenarioExpanded, whose
     * direction depends on the current detailGroup visibility.
     */
    public static final void toggleScenario(MissionDetailsBinding missionDetailsBinding, Function1 onExpandCollapseListener) {
        setScenarioExpanded(missionDetailsBinding, onExpandCollapseListener);
    }

    /**
     * Shows divider only when passing cutoff, low target range and high target range are all
     * non-null; a null state hides it. With a cutoff and a low range but no high range, the
     * divider is GONE.
     */
    private static final void bindCutoffAndTargetVisibility(MissionDetailsBinding missionDetailsBinding, SubmissionReviewModelState submissionReviewModelState) {
        TargetRangeValue targetRangeLow = null;
        FormData formData;
        EntityActivityDetails entityActivityDetailsVo;
        PassingCutoff passingCutoff;
        // The details chain is walked separately for each of the three values, and each walk gives
        // null if any link is null.
        if (submissionReviewModelState != null && (formData = submissionReviewModelState.getFormData()) != null && (entityActivityDetailsVo = formData.getEntityActivityDetailsVo()) != null) {
            passingCutoff = entityActivityDetailsVo.getPassingCutoff();
        } else {
            passingCutoff = null;
        }
        FormData formData2;
        EntityActivityDetails entityActivityDetailsVo2;
        TargetRangeValue targetRangeHigh;
        if (submissionReviewModelState != null && (formData2 = submissionReviewModelState.getFormData()) != null && (entityActivityDetailsVo2 = formData2.getEntityActivityDetailsVo()) != null) {
            targetRangeHigh = entityActivityDetailsVo2.getTargetRangeHigh();
        } else {
            targetRangeHigh = null;
        }
        if (submissionReviewModelState != null) {
            FormData formData3 = submissionReviewModelState.getFormData();
            if (formData3 != null) {
                EntityActivityDetails entityActivityDetailsVo3 = formData3.getEntityActivityDetailsVo();
                if (entityActivityDetailsVo3 != null) {
                    targetRangeLow = entityActivityDetailsVo3.getTargetRangeLow();
                }
            }
        }
        View view = missionDetailsBinding.divider;
        Intrinsics.checkNotNullExpressionValue(view, "cutOffTargetLengthSeperator");
        ViewUtilsKt.setVisibleOrGone(view, passingCutoff != null && targetRangeLow != null && targetRangeHigh != null);
    }
}
