/*
 * Shows a drawer list of topics and learning objects, kept in step with a ContentDetailViewModel
 * that is shared through the host activity's ViewModelStore. onViewCreated reads the starting
 * learning object id from the activity intent, builds a delegate-based adapter and a
 * single-selection manager, and attaches them to the RecyclerView. subscribeViewModel then feeds
 * player data into the list, mirrors the view model's selected object into the selection, and
 * sends clicks on learning-object rows to LearningObjectClickConsumer. The list callbacks depend
 * on onViewCreated having set the adapter, selector and id, and throw an uninitialized-property
 * exception otherwise. The static accessors let the helper classes in this package reach private
 * fields.
 */
package com.caltavik.android.modules.content.detail.fragment.drawer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caltavik.android.error.ScreenError;
import com.caltavik.android.dialog.BaseBindingFragment;
import com.caltavik.android.databinding.ContentDrawerFragmentBinding;
import com.caltavik.android.modules.content.detail.fragment.detail.ContentDetailViewModel;
import com.caltavik.android.modules.content.detail.fragment.detail.ContentPlayerData;
import com.caltavik.android.modules.content.navigation.relay.ContentEventRelay;
import com.caltavik.android.util.TitleNumberer;
import com.caltavik.android.vos.content.TopicVO;
import com.caltavik.android.vos.content.learningobjects.BaseLearningObjectVo;
import com.caltavik.android.vos.content.learningobjects.LearningObjectDetailVo;
import com.caltavik.android.widgets.adapter.AdapterDelegatesManager;
import com.caltavik.android.widgets.adapter.DelegationAdapter;
import com.caltavik.android.widgets.adapter.base.PredicateDelegate;
import com.caltavik.android.widgets.adapter.base.ViewTypeDelegate;
import com.caltavik.android.widgets.adapter.click.ClickEvent;
import com.caltavik.android.widgets.adapter.selection.SelectionManager;
import com.caltavik.android.widgets.adapter.selection.SingleSelectionManager;
import com.splunk.android.R;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import io.reactivex.functions.Predicate;
import kotlin.Lazy;
import kotlin.NotImplementedError;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Drawer listing the topics and learning objects of the content shown in content detail.
 */
public final class ContentDrawerFragment extends BaseBindingFragment<ContentDrawerFragmentBinding, ContentDetailViewModel> {
    /**
     * Resolved on the first getViewModel call; because the store comes from the host activity,
     * other fragments asking that store for the same class get the same instance.
     */
    private final Lazy viewModel;
    private DelegationAdapter<String, BaseLearningObjectVo> adapter;
    private SelectionManager<String, BaseLearningObjectVo> itemSelector;
    /**
     * Starts as the intent's id and is overwritten on each drawer click; submitLearningObjects
     * searches for it to decide where to scroll.
     */
    private String selectedLearningObjectId;
    private HashMap viewCache;
    private final ContentDetailViewModel.ViewModelFactory contentDetailViewModelFactory;
    private final ContentEventRelay contentEventEmitter;
    private final TitleNumberer learningObjectHelper;

    @Override
    public ContentDetailViewModel getViewModel() {
        return (ContentDetailViewModel)this.viewModel.getValue();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Activity activity = this.getActivity();
        if (activity != null) {
            Intent intent = activity.getIntent();
            Intrinsics.checkNotNullExpressionValue(intent, "intent");
            // Reads the learning-object id extra that was put on the activity's intent; the
            // not-null check throws if that extra is absent, so the drawer cannot start without
            // it.
            String learningObjectId = intent.getExtras().getString("com.caltavik:ARGS:ContentDetail:LEARNING_OBJECT_ID");
            Intrinsics.checkNotNullExpressionValue(learningObjectId, "intent.extras.getString(\u2026tants.LEARNING_OBJECT_ID)");
            this.selectedLearningObjectId = learningObjectId;
            if (activity == null) {
                timber.log.Timber.e("Arguments in content detail fragment can not be null");
            }
        } else {
            timber.log.Timber.e("Arguments in content detail fragment can not be null");
        }

        // Each delegate maps a kind of row to a layout: EntityDetailAdapter receives the event
        // relay, topic and learning-object rows are matched by class, and randomized rows are
        // matched by RandomizeItemFilter.
        AdapterDelegatesManager delegationManager = new AdapterDelegatesManager();
        ContentEventRelay contentEventEmitter = this.contentEventEmitter;
        delegationManager.addDelegate(new EntityDetailAdapter(contentEventEmitter));
        delegationManager.addDelegate(new ViewTypeDelegate(R.layout.content_drawer_topic_list_item, Reflection.getOrCreateKotlinClass(TopicVO.class)));
        delegationManager.addDelegate(new ViewTypeDelegate(R.layout.content_drawer_learning_object_list_item, Reflection.getOrCreateKotlinClass(LearningObjectDetailVo.class)));
        delegationManager.addDelegate(new PredicateDelegate(RandomizeItemFilter.INSTANCE, R.layout.random_question_drawer_layout, null, 4, null));
        RecyclerView recyclerView = ((ContentDrawerFragmentBinding)this.getBinding()).learningObjectsRecyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.learningObjectsRecyclerView");
        Context contextVar = this.getContext();
        // LinearLayoutManager with its default vertical orientation.
        recyclerView.setLayoutManager(new LinearLayoutManager(contextVar));
        this.adapter = new DelegationAdapter(delegationManager);
        RecyclerView learningObjectsView = ((ContentDrawerFragmentBinding)this.getBinding()).learningObjectsRecyclerView;
        Intrinsics.checkNotNullExpressionValue(learningObjectsView, "binding.learningObjectsRecyclerView");
        DelegationAdapter currentAdapter = this.adapter;
        if (currentAdapter != null) {
            learningObjectsView.setAdapter(currentAdapter);
            currentAdapter = this.adapter;
            if (currentAdapter != null) {
                // The selector wraps the adapter instance, so it has to be created after the
                // adapter is assigned; it is enabled before being registered with the delegates
                // manager.
                SingleSelectionManager itemSelector = new SingleSelectionManager(currentAdapter);
                this.itemSelector = itemSelector;
                if (itemSelector != null) {
                    itemSelector.enableSelection();
                    SelectionManager selector = this.itemSelector;
                    if (selector != null) {
                        delegationManager.setItemSelector(selector);
                        return;
                    }

                    Intrinsics.throwUninitializedPropertyAccessException("itemSelector");
                    throw null;
                }

                Intrinsics.throwUninitializedPropertyAccessException("itemSelector");
                throw null;
            }

            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }

        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }

    @Override
    public void clearViewCache() {
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }

    }

    @Override
    public void handleError(ScreenError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    @Override
    public void subscribeViewModel() {
        super.subscribeViewModel();
        ContentDetailViewModel model = this.getViewModel();
        if (model != null) {
            // Each new player data value is flattened into topics and learning objects with the
            // injected helper, and the result replaces all adapter items.
            model.getContentPlayerData().observe(this, new Observer() {
                @Override
                public final void onChanged(Object value) {
                    ContentPlayerData contentPlayerData = (ContentPlayerData)value;
                    ContentDrawerFragment fragment = ContentDrawerFragment.this;
                    List itemVOS = contentPlayerData.collectLearningObjectsWithTopics(ContentDrawerFragment.getLearningObjectHelper(fragment));
                    ContentDrawerFragment.onLearningObjects(fragment, itemVOS);
                }
            });
            // Only the first element of the emitted pair, the id, is used.
            model.getSelectedLearningObject().observe(this, new Observer() {
                @Override
                public final void onChanged(Object value) {
                    String selectedId = (String)((kotlin.Pair)value).getFirst();
                    ContentDrawerFragment.onSelectedLearningObject(ContentDrawerFragment.this, selectedId);
                }
            });
            // A click passes through only when the row at the clicked position is a
            // LearningObjectDetailVo, so topic and randomized rows are ignored here; errors go to
            // ThrowableLogger. The subscription joins the view-model disposables.
            this.getViewModelDisposables().addAll(((ContentDrawerFragmentBinding)this.getBinding()).learningObjectsRecyclerView.getItemClickObserver().filter(new Predicate<ClickEvent>() {
                @Override
                public final boolean test(ClickEvent event) {
                    Intrinsics.checkNotNullParameter(event, "event");
                    return ContentDrawerFragment.getAdapter(ContentDrawerFragment.this).getItemAt(event.getPosition()) instanceof LearningObjectDetailVo;
                }
            }).subscribe(new LearningObjectClickConsumer<>(model, this), ThrowableLogger.INSTANCE));
        }

    }

    /**
     * Submits the learning objects to the adapter and scrolls to the selected one
     * when it lies further down than the sixth row.
     */
    private final void submitLearningObjects(List<? extends BaseLearningObjectVo> learningObjects) {
        DelegationAdapter adapter = this.adapter;
        if (this.adapter != null) {
            adapter.setItems(learningObjects);
            BaseLearningObjectVo item;
            int selectedIndex = -1;
            int index = 0;
            Iterator iterator = learningObjects.iterator();

            // Linear search for the first item whose content id equals selectedLearningObjectId.
            // The index counts every row, topics included, so it equals the adapter position; with
            // no match selectedIndex stays -1 and nothing scrolls.
            while(true) {
                if (iterator.hasNext()) {
                    item = (BaseLearningObjectVo)iterator.next();
                    String learningObjectId = item.getContentId();
                    String selectedLearningObjectId = this.selectedLearningObjectId;
                    // Reached only when the list is non-empty; it throws if onViewCreated never
                    // set the id.
                    if (selectedLearningObjectId == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("selectedLearningObjectId");
                        throw null;
                    }

                    if (!Intrinsics.areEqual(learningObjectId, selectedLearningObjectId)) {
                        ++index;
                        continue;
                    }
                    selectedIndex = index;
                }

                // Positions 0 to 5 are not scrolled to; e.g. a match at index 7 scrolls, while one
                // at index 5 does not.
                if (selectedIndex > 5) {
                    (((ContentDrawerFragmentBinding)this.getBinding()).learningObjectsRecyclerView).scrollToPosition(selectedIndex);
                }

                return;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
    }

    /**
     * Does nothing when the id is already selected or the adapter has no item with that id;
     * otherwise it selects that item at its current position in the adapter list.
     */
    private final void selectLearningObject(String learningObjectId) {
        SelectionManager<String, BaseLearningObjectVo> itemSelector = this.itemSelector;
        if (itemSelector == null) {
            Intrinsics.throwUninitializedPropertyAccessException("itemSelector");
            throw null;
        }

        if (!itemSelector.isSelected(learningObjectId)) {
            DelegationAdapter adapter = this.adapter;
            if (adapter != null) {
                BaseLearningObjectVo vo = (BaseLearningObjectVo)adapter.findItemById(learningObjectId);
                if (vo != null) {
                    DelegationAdapter adapter1 = this.adapter;
                    if (adapter1 != null) {
                        // The position is found by equals on the located item, so it is the index
                        // of the first equal item.
                        int pos = adapter1.getItems().indexOf(vo);
                        SelectionManager selector = this.itemSelector;
                        if (selector != null) {
                            selector.select(pos, vo);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("itemSelector");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
        }
    }

    /**
     * The static bridges below let the observers and the click consumer reach this fragment's
     * private members.
     */
    public static final void onLearningObjects(ContentDrawerFragment fragment, List learningObjects) {
        fragment.submitLearningObjects(learningObjects);
    }

    public static final void setSelectedLearningObjectId(ContentDrawerFragment fragment, String selectedLearningObjectId) {
        fragment.selectedLearningObjectId = selectedLearningObjectId;
    }

    public static final void onSelectedLearningObject(ContentDrawerFragment fragment, String learningObjectId) {
        fragment.selectLearningObject(learningObjectId);
    }

    /**
     * Throws if called before onViewCreated assigns the adapter.
     */
    public static final DelegationAdapter getAdapter(ContentDrawerFragment fragment) {
        DelegationAdapter<String, BaseLearningObjectVo> adapter = fragment.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        return adapter;
    }

    public static final ContentDetailViewModel.ViewModelFactory getContentDetailViewModelFactory(ContentDrawerFragment fragment) {
        return fragment.contentDetailViewModelFactory;
    }

    public static final ContentEventRelay getContentEventEmitter(ContentDrawerFragment fragment) {
        return fragment.contentEventEmitter;
    }

    public static final TitleNumberer getLearningObjectHelper(ContentDrawerFragment fragment) {
        return fragment.learningObjectHelper;
    }

    /**
     * ContentDrawerFragmentFactory builds the fragment with these dependencies. The view model is
     * wired lazily from the activity's ViewModelStore and a factory from ViewModelFactoryProvider,
     * so it is not created until getViewModel is first called.
     */
    public ContentDrawerFragment(final ContentDetailViewModel.ViewModelFactory contentDetailViewModelFactory, final ContentEventRelay contentEventEmitter, final TitleNumberer learningObjectHelper) {
        super(R.layout.content_drawer_fragment);
        Intrinsics.checkNotNullParameter(contentDetailViewModelFactory, "contentDetailViewModelFactory");
        Intrinsics.checkNotNullParameter(contentEventEmitter, "contentEventEmitter");
        Intrinsics.checkNotNullParameter(learningObjectHelper, "learningObjectHelper");

        this.contentDetailViewModelFactory = contentDetailViewModelFactory;
        this.contentEventEmitter = contentEventEmitter;
        this.learningObjectHelper = learningObjectHelper;
        // The fragment is passed twice: once as the owner and argument source of the saved-state
        // factory, and once to reach the injected view-model factory.
        ViewModelFactoryProvider factoryProducer = new ViewModelFactoryProvider(this, this);
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ContentDetailViewModel.class), new RequireActivityViewModelStore(this), factoryProducer);
    }

}
