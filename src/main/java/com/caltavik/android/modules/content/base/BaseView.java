/*
 * Frame layout that hosts the player for one content item and reports its analytics. The
 * constructor derives a view id from the class and content id and inflates the subclass layout
 * through data binding; attaching to a window then fetches the view model through getViewModel and
 * hands it to the binding. initialize records page entry and load start, replaces the subscription
 * container and calls startContent, while onExit records page exit, disposes subscriptions and
 * hides the snackbar. Page tracking reads viewerViewModel, so initialize and onExit need it set
 * first by attaching or by setViewerViewModel.
 */
package com.caltavik.android.modules.content.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.snackbar.Snackbar;
import com.caltavik.android.core.analytics.AnalyticsRegistry;
import com.caltavik.android.core.analytics.ContentEvents;
import com.caltavik.android.core.support.NetworkUtils;
import com.caltavik.android.core.pagetracking.PageTracker;
import com.caltavik.android.database.enums.LearningObjectState;
import com.caltavik.android.database.enums.LearningObjectType;
import com.caltavik.android.base.viewmodel.ViewModelHolder;
import com.caltavik.android.modules.content.ContentView;
import com.caltavik.android.modules.content.detail.fragment.detail.ContentFragment;
import com.caltavik.android.dialog.SnackbarExtKt;
import com.caltavik.android.util.CalendarUtils;
import com.caltavik.android.vos.content.ContentObject;
import com.caltavik.android.vos.content.learningobjects.LearningObjectDetailVo;
import com.caltavik.android.vos.content.learningobjects.SupportedDocumentVo;
import com.caltavik.android.vos.entity.EntityVo;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Single;

/**
 * Base view for content players. Subclasses provide a layout and a view model
 * derived from {@link BaseContentViewModel}, which is bound to the layout once
 * the view is attached.
 */
public abstract class BaseView<VM extends BaseContentViewModel<?>, B extends ViewDataBinding>
        extends FrameLayout implements ContentView, ViewModelHolder<VM> {
    /**
     * The item this view plays; its content id feeds the view id, the tracking id and every
     * analytics event.
     */
    private final ContentObject content;
    private final ViewModelProvider.Factory viewModelFactory;
    /**
     * Last snackbar made by showMessage, kept so a new message is dropped while it is visible and
     * so onExit can dismiss it.
     */
    private Snackbar bottomSnackbar;
    protected VM viewerViewModel;

    protected B binding;
    /**
     * Set by trackLoadingStarted and subtracted by trackContentFileOpened to report load duration;
     * it stays 0 until a start is recorded.
     */
    private long loadingStartedTimeStamp;
    /**
     * Null until the first initialize, which is why onExit checks it; each initialize replaces it
     * with a new container.
     */
    private io.reactivex.disposables.CompositeDisposable disposable;

    /**
     * Layout resource id; zero or less skips inflation, so binding stays null and attaching binds
     * no view model.
     */
    public abstract int getLayout();

    /**
     * Called last in initialize, after the new disposable exists, so subclasses can add their
     * subscriptions to it.
     */
    public abstract void startContent();

    public BaseView(final Context context, final ContentObject content, final ViewModelProvider.Factory viewModelFactory) {
        super(context);
        this.content = content;
        this.viewModelFactory = viewModelFactory;
        // The int sum of two string hash codes wraps on overflow without error; the same class and
        // content id always give the same id.
        setId(getClass().getName().hashCode() + content.getContentId().hashCode());
        // Runs inside the constructor, so a subclass's getLayout and onBindingReady execute before
        // that subclass's own field initializers and constructor body.
        inflateLayout();
    }

    private void inflateLayout() {
        int layoutId = getLayout();
        //Inflate only when a proper layout is provided
        if(layoutId > 0) {
            //Initializing databinding
            binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), layoutId, this, true);
            //Hook for subclasses once the binding is ready
            onBindingReady();
        }
    }

    private void trackLoadingStarted() {
        // The time is recorded for any content, but only learning objects send the load-started
        // event.
        loadingStartedTimeStamp = CalendarUtils.INSTANCE.currentTimeMillis();
        if (content instanceof LearningObjectDetailVo) {
            AnalyticsRegistry.forest.trackEventDeferred(
                    ContentEvents.instance.contentLoadStarted(((LearningObjectDetailVo) content).getId(),
                            (((LearningObjectDetailVo) content).getTitle() != null ?
                                    ((LearningObjectDetailVo) content).getTitle() : ""),
                            ((LearningObjectDetailVo) content).getType().name(),
                            String.valueOf(loadingStartedTimeStamp),
                            String.valueOf(NetworkUtils.isConnected(getContext()))
                    )
            );
        }
    }

    /**
     * Builds the page-tracking parameters: entity_type and quiz keys by content kind, method by
     * page type, then the learning object parameters, which are merged last and so overwrite any
     * key of the same name.
     */
    private Map<String, String> getTrackingPageData() {
        String title = "";

        String id;
        // Default taken from the view model, so this needs viewerViewModel set; attachments
        // replace it with their own entity.
        EntityVo entityVo = viewerViewModel.getCurEntityVo();
        // Stays NONE for content that is neither a learning object nor a supported document.
        LearningObjectState state = LearningObjectState.NONE;
        HashMap<String, String> params = new HashMap<>();

        if (content instanceof LearningObjectDetailVo) {
            title = ((LearningObjectDetailVo) content).getTitle();
            if (title == null) {
                title = "";
            }
            state = ((LearningObjectDetailVo) content).getState();

            final String entityType;
            if (((LearningObjectDetailVo) content).isQuiz()) {
                entityType = "quiz";
                params.put("quiz_id", content.getContentId());
                LearningObjectType contentSubtype = content.getContentSubtype();
                // A missing subtype is reported as an empty quiz_type rather than omitted.
                final String quizType = contentSubtype != null ? contentSubtype.name() : null;
                params.put("quiz_type", quizType != null ? quizType : "");
            } else {
                entityType = "content_file";
            }
            params.put("entity_type", entityType);
        } else if (content instanceof SupportedDocumentVo) {
            String documentTitle = ((SupportedDocumentVo) content).getTitle();
            title = documentTitle != null ? documentTitle : "";
            entityVo = ((SupportedDocumentVo) content).getEntityVo();
            // Attachments are always reported as not started, whatever their real progress.
            state = LearningObjectState.NOT_STARTED;
            params.put("entity_type", "module_attachment");

        }

        // A null config and any page type other than ENTITY_BASED_PAGE both yield "asset"; only
        // ENTITY_BASED_PAGE yields "module".
        final ContentFragment.PageType pageType = viewerViewModel.getContentFragmentConfig();
        if (pageType == null) {
            id = "asset";
        } else {
            switch (pageType) {
                default:
                    id = "asset";
                    break;
                case ENTITY_BASED_PAGE:
                    id = "module";
                    break;
            }
        }

        params.put("method", id);


        // Fully qualified because a different ContentEvents class is imported for the load events.
        final Map<String, String> entityParams = com.caltavik.android.analytics.events.ContentEvents.INSTANCE.buildLearningObjectParams(
                entityVo,
                content.getContentId(),
                title,
                content.getContentType().name(),
                state
        );
        params.putAll(entityParams);

        return params;
    }

    private String getTrackingPageName() {
        return "module_attempt_lo_page";
    }

    private String getUniqueTrackingId() {
        // For content id "lo7" and factory hash 1234 this gives "lo7-1234"; entry and exit build
        // the same string as long as the factory is the same.
        return content.getContentId() + "-" + viewModelFactory.hashCode();
    }

    private void trackPageEnter() {
        final Map<String, String> params = getTrackingPageData();
        if (!params.isEmpty()) {
            PageTracker.INSTANCE.startTracking(
                    getTrackingPageName(),
                    params,
                    getUniqueTrackingId(), false
            );
        }
    }

    private void trackPageExit() {
        final Map<String, String> params = getTrackingPageData();
        if (!params.isEmpty()) {
            PageTracker.INSTANCE.stopTracking(
                    getTrackingPageName(),
                    params,
                    getUniqueTrackingId(), "page_time_spent"
            );
        }
    }

    /**
     * May be called again when the player's data changes; entry tracking and the load timestamp
     * are recorded anew each time.
     */
    public void initialize() {
        trackPageEnter();
        trackLoadingStarted();
        // A page started again (the player's data changed) drops the last start's subscriptions,
        // or every tap would be handled once a start.
        if (disposable != null) {
            disposable.dispose();
        }
        disposable = new io.reactivex.disposables.CompositeDisposable();
        startContent();
    }

    @Override
    public void onExit(boolean initUiAnim) {
        // The disposable is disposed but kept, so a later initialize disposes it again before
        // replacing it.
        trackPageExit();
        if (disposable != null) {
            disposable.dispose();
        }
        dismissSnackbar(bottomSnackbar);
    }

    public void onShow() {

    }

    public void onHide() {

    }

    /**
     * Called from the constructor right after inflation, only when getLayout is positive.
     */
    public void onBindingReady() {
    }

    /**
     * colorId is a color resource applied as the snackbar background.
     */
    public final void showMessage(String message, int colorId) {
        if (bottomSnackbar != null && bottomSnackbar.isShown()) {
            return;
        }
        bottomSnackbar = Snackbar.make(this, message, Snackbar.LENGTH_SHORT);
        SnackbarExtKt.setBackgroundColorRes(bottomSnackbar, colorId);
        bottomSnackbar.show();
    }

    /**
     * Accepts null and snackbars already hidden, doing nothing for either.
     */
    public final void dismissSnackbar(final Snackbar snackbar) {
        if(snackbar!=null && snackbar.isShown()) {
            snackbar.dismiss();
        }
    }

    //Result of this content as reported by the viewer view model
    public Single<arrow.core.Either<RuntimeException, Boolean>> observeResult() {
        // skipContent runs when this method is called, with this view's content; viewerViewModel
        // must already be set.
        return viewerViewModel.skipContent(content);
    }

    /**
     * Sends a load-failed event with this learning object's id and type, an empty file name and
     * the current time; other content kinds send nothing.
     */
    public final void trackContentOpened() {
        if (content instanceof LearningObjectDetailVo) {
            AnalyticsRegistry.forest.trackEventDeferred(
                    ContentEvents.instance.contentLoadFailed(((LearningObjectDetailVo) content).getId(),
                            "",
                            ((LearningObjectDetailVo) content).getType().name(),
                            String.valueOf(CalendarUtils.INSTANCE.currentTimeMillis()),
                            String.valueOf(NetworkUtils.isConnected(getContext()))
                    )
            );
        }
    }

    public final void trackContentFileOpened(String contentFileName) {
        if (content instanceof LearningObjectDetailVo) {
            // With a start at 1000 ms and this call at 1450 ms the reported duration is "450".
            long timeStamp = CalendarUtils.INSTANCE.currentTimeMillis();
            AnalyticsRegistry.forest.trackEventDeferred(
                    ContentEvents.instance.contentLoadComplete(((LearningObjectDetailVo) content).getId(),
                            contentFileName,
                            ((LearningObjectDetailVo) content).getType().name(),
                            String.valueOf(timeStamp),
                            String.valueOf(timeStamp - loadingStartedTimeStamp),
                            String.valueOf(NetworkUtils.isConnected(getContext())))
            );
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Same check as inflateLayout, so binding is non-null past this point.
        if (getLayout() <= 0) {
            return;
        }
        viewerViewModel = getViewModel();
        binding.setVariable(79, viewerViewModel);
    }

    protected final VM getViewerViewModel() {
        return viewerViewModel;
    }

    protected final ContentObject getContent() {
        return this.content;
    }

    protected final B getBinding() {
        return this.binding;
    }

    protected final void setBinding(B binding) {
        this.binding = binding;
    }

    public final long getLoadingStartedTimeStamp() {
        return this.loadingStartedTimeStamp;
    }

    /**
     * Changes the base from which trackContentFileOpened measures load duration.
     */
    public final void setLoadingStartedTimeStamp(long time) {
        this.loadingStartedTimeStamp = time;
    }

    public final io.reactivex.disposables.CompositeDisposable getDisposable() {
        return this.disposable;
    }

    /**
     * Whatever is set here is what the next initialize or onExit disposes.
     */
    public final void setDisposable(io.reactivex.disposables.CompositeDisposable compositeDisposable) {
        this.disposable = compositeDisposable;
    }

    protected final ViewModelProvider.Factory getViewModelFactory() {
        return this.viewModelFactory;
    }

    protected final void setViewerViewModel(VM viewerViewModel) {
        this.viewerViewModel = viewerViewModel;
    }

    public final Snackbar getBottomSnackbar() {
        return this.bottomSnackbar;
    }

    public final void setBottomSnackbar(Snackbar snackbar) {
        this.bottomSnackbar = snackbar;
    }
}
