/*
 * Shows a learner's coaching form inside an entity-details parent screen. The view model's form
 * live data drives bindFormData, which fills the binding, loads the agenda HTML into a WebView,
 * and wires attachments, the review-doc preview and the expandable item controller. Approve and
 * disapprove events from the view model open a comment dialog, and each entered comment is
 * submitted back through the view model, with failures shown as an error toast by handleTryResult.
 * Three view models are used: this fragment's own, one scoped to the parent fragment whose retry
 * subject re-runs onReady, and the activity's, from which a pending session is taken once.
 * Per-form subscriptions live in formDisposables, which is rebuilt on every form emission, while
 * longer-lived ones go into the base class disposables.
 */
package com.caltavik.android.modules.entity.details.coaching;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;

import com.caltavik.android.UserSession;
import com.caltavik.android.base.viewmodel.factory.SavedStateViewModelFactory;
import com.caltavik.android.core.result.ResultExtensionsKt;
import com.caltavik.android.core.rx.ObservableExtensions;
import com.caltavik.android.databinding.LearnerFormBinding;
import com.caltavik.android.di.component.activity.CreatorViewModelFactory;
import com.caltavik.android.exceptions.ExceptionExtKt;
import com.caltavik.android.fragment.base.FragmentExtensionsKt;
import com.caltavik.android.fragment.base.FragmentOwnerProvider;
import com.caltavik.android.fragment.base.ParentFragmentOwnerProvider;
import com.caltavik.android.dialog.BaseBindingFragment;
import com.caltavik.android.modules.content.media.embded.webview.ExternalLinkWebViewClient;
import com.caltavik.android.modules.entity.details.EntityDetailsFragmentViewModel;
import com.caltavik.android.modules.home.HomeActivityViewModel;
import com.caltavik.android.modules.webview.WebViewUtilsKt;
import com.caltavik.android.reviewer.form.CoachingFormUtils;
import com.caltavik.android.reviewer.mission.details.MissionDetailsHelper;
import com.caltavik.android.util.ErrorHandler;
import com.caltavik.android.util.WebViewHelper;
import com.caltavik.android.vos.AttachmentItem;
import com.caltavik.android.vos.coaching.Expandable;
import com.caltavik.android.vos.coaching.analytics.CoachingAnalyticsData;
import com.caltavik.android.vos.coaching.learnerform.LearnerFormData;
import com.caltavik.android.vos.coaching.networkobjects.ReviewDocs;
import com.caltavik.android.vos.coaching.session.MinSessionVo;
import com.caltavik.android.vos.content.learningobjects.SupportedDocumentVo;
import com.caltavik.android.widgets.attachmentsview.AttachmentsView;
import com.caltavik.android.widgets.learnerform.LearnerFormController;

import java.util.HashMap;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.rxkotlin.DisposableKt;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

public final class CoachingLearnerFragment extends BaseBindingFragment<LearnerFormBinding, CoachingLearnerViewModel> {
    private final CreatorViewModelFactory factory;
    /**
     * Resolved on first access against the parent fragment's store, so it is the same instance the
     * parent screen uses.
     */
    private final Lazy entityDetailsViewModel$delegate;
    private final EntityDetailsFragmentViewModel.Factory entityDetailsViewModelFactory;
    private final CoachingLearnerViewModel.Factory viewModelFactory;
    private final CoachingNavigator navigator;
    /**
     * Holds only subscriptions tied to the currently bound form, so they can be dropped when a new
     * form arrives without touching the fragment-wide disposables.
     */
    private CompositeDisposable formDisposables;
    private final Lazy viewModel$delegate;
    private final Lazy homeActivityViewModel$delegate;
    private final UserSession userContext;
    private HashMap viewCache;
    
    public CoachingLearnerFragment(final CreatorViewModelFactory factory, final CoachingLearnerViewModel.Factory viewModelFactory, final EntityDetailsFragmentViewModel.Factory entityDetailsViewModelFactory, final CoachingNavigator navigator, final UserSession userContext) {
        super(com.splunk.android.R.layout.fragment_coaching_learner);
        this.factory = factory;
        this.viewModelFactory = viewModelFactory;
        this.entityDetailsViewModelFactory = entityDetailsViewModelFactory;
        this.navigator = navigator;
        this.userContext = userContext;
        // This fragment's own view model, built through a saved-state factory. Null arguments fall
        // back to Bundle.EMPTY so the factory always receives a bundle.
        this.viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CoachingLearnerViewModel.class), new ViewModelStoreProducer(new FragmentOwnerProvider(this)), () -> {
            final Fragment fragment = this;
            Bundle arguments = fragment.getArguments();
            if (arguments == null) {
                arguments = Bundle.EMPTY;
            }
            return new SavedStateViewModelFactory<>(this.viewModelFactory, fragment, arguments);
        });
        // The parent fragment is the saved-state owner, but this fragment's arguments are passed.
        // requireParentFragment throws if the first access happens while the fragment has no
        // parent fragment.
        this.entityDetailsViewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(EntityDetailsFragmentViewModel.class), new ViewModelStoreProducer(new ParentFragmentOwnerProvider(this)), () -> {
            final Fragment parentFragment = this.requireParentFragment();
            Bundle arguments = this.getArguments();
            if (arguments == null) {
                arguments = Bundle.EMPTY;
            }
            return new SavedStateViewModelFactory<>(this.entityDetailsViewModelFactory, parentFragment, arguments);
        });
        // Scoped to the host activity's store, so state such as the pending session is shared with
        // the activity and other fragments.
        this.homeActivityViewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(HomeActivityViewModel.class), () -> this.requireActivity().getViewModelStore(), () -> this.factory);
        // Starts with an instance so the first bindFormData call and onDestroyView always have
        // something to clear or dispose.
        this.formDisposables = new CompositeDisposable();
    }
    
    /**
     * Each call shows a new comment dialog and returns that dialog's comment flow. Callers pass 1
     * for approval and 2 for disapproval, delivered to the dialog under the feedbackTypeArgKey
     * argument.
     */
    private final Observable<String> createFeedbackArgStream(final int feedbackType) {
        final LearnerFormCommentFragment learnerFormCommentFragment = new LearnerFormCommentFragment();
        learnerFormCommentFragment.setArguments(BundleKt.bundleOf(new Pair<>("feedbackTypeArgKey", feedbackType)));
        learnerFormCommentFragment.show(this.getParentFragmentManager(), LearnerFormCommentFragment.class.getSimpleName());
        return learnerFormCommentFragment.getCommentFlow();
    }
    
    /**
     * Passed as a method reference to subscribePreview, so the preview loads the document through
     * this fragment's view model.
     */
    private final Single<SupportedDocumentVo> getReviewerDocMedia(final String docId) {
        return this.getViewModel().fetchSupportDocument(docId);
    }
    
    private final HomeActivityViewModel getHomeActivityViewModel() {
        return (HomeActivityViewModel)this.homeActivityViewModel$delegate.getValue();
    }
    
    /**
     * Failures are carried as Try values rather than stream errors, so a failed submission never
     * terminates the stream. Each value first goes to handleTryResult, which toasts failures, and
     * then only successes pass on, unwrapped.
     */
    private final <T> Observable<T> unwrapTryStream(final Observable<arrow.core.Try<T>> observable) {
        return observable.doOnNext(tryData -> this.handleTryResult(tryData)).filter(tryData -> tryData.isSuccess()).map(tryData -> ResultExtensionsKt.getTryValue(tryData));
    }
    
    private final void bindApproveFeedback(final Observable<ApprovalDecision> observable, final CoachingLearnerViewModel coachingLearnerViewModel) {
        // Each APPROVE event opens a dialog, and every comment that dialog emits becomes a
        // submitApproval call. With flatMap, a dialog still open from an earlier event is not
        // cancelled by a newer one.
        final Observable feedbackStream = observable.flatMap(event -> this.createFeedbackArgStream(1)).flatMap(feedback -> coachingLearnerViewModel.submitApproval(feedback));
        // The submitted result is ignored here. Errors have already been toasted by
        // unwrapTryStream, and successes need no further handling in this fragment.
        final Disposable feedbackDisposable = this.unwrapTryStream(ObservableExtensions.applyIOMainSchedulers(feedbackStream)).subscribe(summary -> { });
        DisposableKt.addTo(feedbackDisposable, this.getDisposables());
    }
    
    private final void bindDisapproveFeedback(final Observable<ApprovalDecision> observable, final CoachingLearnerViewModel coachingLearnerViewModel) {
        // Same chain as the approval path, but it uses feedback type 2 and submitDisapproval.
        final Observable feedbackStream = observable.flatMap(event -> this.createFeedbackArgStream(2)).flatMap(feedback -> coachingLearnerViewModel.submitDisapproval(feedback));
        final Disposable feedbackDisposable = this.unwrapTryStream(ObservableExtensions.applyIOMainSchedulers(feedbackStream)).subscribe(summary -> { });
        DisposableKt.addTo(feedbackDisposable, this.getDisposables());
    }
    
    private final void bindLearnerEvents(final CoachingLearnerViewModel coachingLearnerViewModel) {
        // share() makes both filtered branches use one upstream subscription to the action subject
        // instead of subscribing to it twice.
        final Observable<ApprovalDecision> learnerEventStream = coachingLearnerViewModel.getActionSubject().share();
        this.bindDisapproveFeedback(learnerEventStream.filter(event -> event == ApprovalDecision.DISAPPROVE), coachingLearnerViewModel);
        this.bindApproveFeedback(learnerEventStream.filter(event -> event == ApprovalDecision.APPROVE), coachingLearnerViewModel);
    }
    
    private final void bindFormData(final LearnerFormData learnerFormData) {
        final LearnerFormBinding learnerFormBinding;
        if ((learnerFormBinding = this.getBinding()) != null) {
            // Disposes the subscriptions of the previously bound form, such as attachment clicks
            // and controller events, before a new set is created for this form.
            this.formDisposables.clear();
            this.formDisposables = new CompositeDisposable();
            final LearnerFormBinding learnerFormBinding2 = this.getBinding();
            if (learnerFormBinding2 != null) {
                learnerFormBinding2.setLearnerFormData(learnerFormData);
            }
            final LearnerFormBinding learnerFormBinding3 = this.getBinding();
            if (learnerFormBinding3 != null) {
                learnerFormBinding3.setLabel(this.userContext.getUserId());
            }
            final LearnerFormBinding learnerFormBinding4 = this.getBinding();
            if (learnerFormBinding4 != null) {
                // Forces the data-binding values just set to apply now, before the views are
                // adjusted by hand below.
                learnerFormBinding4.executePendingBindings();
            }
            final LearnerFormBinding learnerFormBinding5 = this.getBinding();
            if (learnerFormBinding5 != null) {
                final WebView webView = learnerFormBinding5.webView;
                if (webView != null) {
                    // mask 62 leaves every argument after the agenda at its default
                    WebViewUtilsKt.loadHtmlWithBase64(webView, WebViewHelper.buildHtml$default(WebViewHelper.INSTANCE, learnerFormData.getAgenda(), null, null, 0, 0, 0, 62, null));
                }
            }
            final MissionDetailsHelper instance = MissionDetailsHelper.INSTANCE;
            final List<AttachmentItem> docs = learnerFormData.getDocs();
            final CompositeDisposable disposables = this.formDisposables;
            final AttachmentsView filesView = learnerFormBinding.filesView;
            // Attachment subscriptions go into formDisposables, so they are released on the next
            // form emission or when the view is destroyed.
            instance.bindAttachments(docs, disposables, filesView, this.getViewModel().getNavigationRelay(), true);
            CoachingFormUtils.INSTANCE.subscribePreview(learnerFormData.getReviewDocs(), learnerFormBinding.formFooter.previewFileView, this::getReviewerDocMedia, this.getViewModel().getNavigationRelay(), this.formDisposables, true);
            final List<Expandable<String>> items = learnerFormData.getItems();
            final Context requireContext = this.requireContext();
            // The false and isReviewed flags are passed as they stand. The controller's
            // subscriptions share the form's lifetime through formDisposables.
            final LearnerFormController learnerFormController = new LearnerFormController(items, requireContext, this.formDisposables, false, learnerFormData.isReviewed(), new CoachingAnalyticsData(learnerFormData));
            // Removing old children first means repeated form emissions replace the controller
            // view instead of stacking a second one.
            learnerFormBinding.progressContainer.removeAllViews();
            learnerFormBinding.progressContainer.addView(learnerFormController.getView());
            final AppCompatTextView tvDescription = learnerFormBinding.tvDescription;
            instance.showDescription(learnerFormData, tvDescription, this.getContext());
            final TextView previewFileViewTv = learnerFormBinding.formFooter.previewFileViewTv;
            final ReviewDocs reviewDocs = learnerFormData.getReviewDocs();
            String title;
            // A null reviewDocs or a null title both end up as an empty string, so a form without
            // review docs clears any title left by the previous form.
            if (reviewDocs != null) {
                title = reviewDocs.getTitle();
            }
            else {
                title = null;
            }
            if (title == null) {
                title = "";
            }
            previewFileViewTv.setText(title);
        }
    }
    
    /**
     * Only failures have an effect: the exception is logged through Timber and converted into an
     * error shown as a toast. A success value is read but not used.
     */
    protected final <T> void handleTryResult(final arrow.core.Try<? extends T> tryData) {
        this.getViewModel();
        if (tryData instanceof arrow.core.Try.Failure) {
            final Throwable throwable = ((arrow.core.Try.Failure)tryData).getException();
            timber.log.Timber.d(throwable);
            FragmentExtensionsKt.showErrorToast(this, ExceptionExtKt.toError(throwable));
        }
        else if (tryData instanceof arrow.core.Try.Success) {
            ((arrow.core.Try.Success)tryData).getValue();
        }
    }
    
    @Override
    public CoachingLearnerViewModel getViewModel() {
        return (CoachingLearnerViewModel)this.viewModel$delegate.getValue();
    }
    
    public final EntityDetailsFragmentViewModel getEntityDetailsViewModel() {
        return (EntityDetailsFragmentViewModel)this.entityDetailsViewModel$delegate.getValue();
    }
    
    /**
     * Ends the navigation subscription made in subscribeViewModel when the fragment stops.
     */
    @Override
    public void onStop() {
        super.onStop();
        this.navigator.dispose();
    }
    
    /**
     * After dispose, formDisposables rejects new additions. bindFormData swaps in a fresh
     * instance, though only after clearing the disposed one.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.formDisposables.dispose();
        this.clearViewCache();
    }
    
    @Override
    public void onViewCreated(final View view, final Bundle bundle) {
        super.onViewCreated(view, bundle);
        final LearnerFormBinding learnerFormBinding = this.getBinding();
        if (learnerFormBinding != null) {
            learnerFormBinding.setViewModel(this.getViewModel());
        }
        // Observing with the view lifecycle owner stops delivery when the view is destroyed, so
        // bindFormData is not called for a view that no longer exists.
        this.getViewModel().getCoachingFormLiveData().observe(this.getViewLifecycleOwner(), formData -> this.bindFormData(formData));
        // A session left on the activity view model is applied once and then set to null, so
        // returning to this screen does not apply it again.
        final MinSessionVo minSession = this.getHomeActivityViewModel().getMinSession();
        if (minSession != null) {
            this.getViewModel().applySession(minSession);
            this.getHomeActivityViewModel().setMinSession(null);
        }
        final LearnerFormBinding learnerFormBinding2 = this.getBinding();
        if (learnerFormBinding2 != null) {
            final WebView webView = learnerFormBinding2.webView;
            if (webView != null) {
                // Installed after the form observer is registered. If a form is already present,
                // its agenda may load before this client is set.
                webView.setWebViewClient(new ExternalLinkWebViewClient(null, 1, null));
            }
        }
    }
    
    @Override
    public void clearViewCache() {
        final HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }
    
    /**
     * Navigation relay events are routed through the navigator, and this subscription lasts until
     * onStop disposes it.
     */
    @Override
    public void subscribeViewModel() {
        super.subscribeViewModel();
        this.navigator.subscribe(this, this.getViewModel().getNavigationRelay());
        final LearnerFormBinding learnerFormBinding = this.getBinding();
        if (learnerFormBinding != null) {
            final Observable<Unit> sessionStateClicks = com.jakewharton.rxbinding3.view.RxView.clicks(learnerFormBinding.coachingFormLearnerTopLayout.tvSesssionState);
            // Clicks on the session state text and on the dropdown icon are merged, so either one
            // opens the certificate.
            final Disposable sessionClicksDisposable = sessionStateClicks.mergeWith(com.jakewharton.rxbinding3.view.RxView.clicks(learnerFormBinding.coachingFormLearnerTopLayout.ivSessionDropdown)).subscribe(unit -> this.getViewModel().openCertificate());
            DisposableKt.addTo(sessionClicksDisposable, this.getDisposables());
        }
        this.bindLearnerEvents(this.getViewModel());
        // Every retry emission re-runs onReady whatever the Boolean value is.
        final Observable<Boolean> retryStream = ObservableExtensions.applyIOSchedulers(this.getEntityDetailsViewModel().getRetrySubject());
        final Disposable retryDisposable = retryStream.subscribe(new Consumer<Boolean>() {
            @Override
            public final void accept(final Boolean retry) {
                CoachingLearnerFragment.this.getViewModel().onReady();
            }
        }, new Consumer<Throwable>() {
            // An error ends this subscription under Rx rules, so later retry emissions are ignored
            // until subscribeViewModel subscribes again.
            @Override
            public final void accept(final Throwable t) {
                // mask 2 leaves the tag at its default
                ErrorHandler.handleThrowable(t);
            }
        });
        // Tied to the fragment-wide disposables rather than formDisposables, so retry handling
        // survives new form emissions.
        DisposableKt.addTo(retryDisposable, this.getDisposables());
    }
}
