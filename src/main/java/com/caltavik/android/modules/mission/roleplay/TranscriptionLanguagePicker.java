/*
 * Builds and shows a bottom sheet listing transcription languages, wires row clicks into a single
 * selection, and returns an Observable that emits the chosen language with the popup when the
 * second button is pressed. One mutable box, currentSelection, is shared by the click consumer,
 * the filter and the result mapper, so the emitted language is whatever was last selected. The
 * click subscription is tracked in a CompositeDisposable and dropped when the sheet's root view
 * detaches; the subscription to the returned stream belongs to the caller.
 */
package com.caltavik.android.modules.mission.roleplay;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.caltavik.android.beans.responses.login.TranscriptionLanguage;
import com.caltavik.android.databinding.TranscriptionPopupBinding;
import com.caltavik.android.basebottomsheet.BaseFormBottomFragment;
import com.caltavik.android.vos.RecyclerRowItem;
import com.caltavik.android.widgets.adapter.AdapterDelegatesManager;
import com.caltavik.android.widgets.adapter.DelegationAdapter;
import com.caltavik.android.widgets.adapter.base.PredicateDelegate;
import com.caltavik.android.widgets.adapter.selection.SingleSelectionManager;
import com.caltavik.android.widgets.recyclerview.MTRecyclerView;
import com.splunk.android.R;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.rxkotlin.DisposableKt;

import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class TranscriptionLanguagePicker {

    /**
     * Holds the row-click subscription of each picker shown; each one is removed, and thereby
     * disposed, when its sheet's view detaches.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * show language picker bottom sheet
     * @param fragment [Fragment]
     * @param list list of language
     * @param selectedLanguage selected language
     */
    public final Observable<Pair<TranscriptionLanguage, BaseFormBottomFragment>> showLanguagePicker(
            Fragment fragment,
            List<TranscriptionLanguage> list,
            TranscriptionLanguage selectedLanguage) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(list, "list");
        Context context = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "fragment.requireContext()");
        // Inflated without a parent because the view is handed to the popup later through
        // setMainView.
        TranscriptionPopupBinding popupBinding = TranscriptionPopupBinding.inflate(fragment.getLayoutInflater(), null, false);
        Intrinsics.checkNotNullExpressionValue(popupBinding, "TranscriptionPopupBindin…outInflater, null, false)");
        MTRecyclerView recyclerView = popupBinding.dataContainerView;

        Intrinsics.checkNotNullExpressionValue(recyclerView, "popupBinding.dataContainerView");
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        AdapterDelegatesManager<String, RecyclerRowItem<String>> delegatesManager = new AdapterDelegatesManager();
        // Kotlin default-argument call: mask 4 leaves the third argument at its default
        PredicateDelegate delegate = new PredicateDelegate(TranscriptionLanguageFilter.INSTANCE, R.layout.transcript_item, null, 4, null);
        // The delegate is given the language test and the transcript_item layout, and is
        // registered under the next free view type.
        delegatesManager.addDelegateAtFreeViewType(delegate);
        DelegationAdapter adapter = new DelegationAdapter(delegatesManager);
        recyclerView.setAdapter(adapter);
        adapter.setItems((List)list);
        // Built on the adapter that holds this same list, so list indexes used below serve as row
        // positions.
        SingleSelectionManager selectionManager = new SingleSelectionManager(adapter);
        Ref.ObjectRef currentSelection = new Ref.ObjectRef();
        Iterator iterator = list.iterator();
        Object element = null;
        // Looks for the list entry whose key equals the passed selection's key, so pre-selection
        // works even when selectedLanguage is a different instance from the list's; the first
        // match wins and no match leaves the box empty.
        while(iterator.hasNext()) {
            Object candidate = iterator.next();
            TranscriptionLanguage language = (TranscriptionLanguage)candidate;
            if (Intrinsics.areEqual(language.getKey(), selectedLanguage != null ? selectedLanguage.getKey() : null)) {
                element = candidate;
                break;
            }
        }
        currentSelection.element = (TranscriptionLanguage)element;
        TranscriptionLanguage it = (TranscriptionLanguage)currentSelection.element;
        // Pre-selects the matched row by its index in the list; with no match nothing is
        // pre-selected, and the second button emits nothing until the user taps a row.
        if (it != null) {
            selectionManager.select(CollectionsKt.indexOf(list, it), it);
        }

        // Each click becomes a (position, row) pair read from the adapter.
        Observable clicks = recyclerView.getItemClickObserver().map(new ItemClickMapper(adapter));
        Consumer selectionConsumer = (Consumer)(new SelectionConsumer(currentSelection, selectionManager));
        ThrowableHandler throwableHandler = ThrowableHandler.INSTANCE;
        Object errorConsumer = throwableHandler;
        // INSTANCE is a static final object, so this branch always runs and errors reach the
        // shared handler through the FunctionConsumer wrapper.
        if (throwableHandler != null) {
            errorConsumer = new FunctionConsumer((kotlin.jvm.functions.Function1) throwableHandler);
        }

        Disposable subscription = clicks.subscribe(selectionConsumer, (Consumer)errorConsumer);
        Intrinsics.checkNotNullExpressionValue(subscription, "recyclerView\n           …    }, ::handleThrowable)");
        // Tracked so the detach listener below can remove and dispose it.
        DisposableKt.addTo(subscription, this.disposables);
        BaseFormBottomFragment.BottomSheetFactory factory = BaseFormBottomFragment.FACTORY;
        // The flagged arguments keep newInstance's defaults.
        BaseFormBottomFragment popup = factory.newInstance(R.string.cancel, R.string.apply, R.string.select_recording_language, true, true, null, false, true, false, -1, R.color.title_color, false, android.view.Gravity.LEFT, R.color.dark_blue);
        View root = popupBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "popupBinding.root");
        popup.setMainView(root);
        root.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {
            }

            @Override
            public void onViewDetachedFromWindow(View view) {
                // The listener removes itself first so it runs once; removing the subscription
                // from the CompositeDisposable also disposes it, which stops click handling once
                // the sheet's view is gone.
                view.removeOnAttachStateChangeListener(this);
                disposables.remove(subscription);
            }
        });
        // Shown under the tag popup in the fragment's child fragment manager, which ties the sheet
        // to that fragment.
        popup.show(fragment.getChildFragmentManager(), "popup");
        // The first filter keeps only second-button clicks and the second drops them while the box
        // is empty, which keeps the mapper's non-null check from failing; for example, pressing
        // the second button before tapping any row emits nothing.
        Observable popupResult = popup.getEventSubject()
                .filter(SecondButtonClickFilter.INSTANCE)
                .filter(new SelectedLanguageFilter(currentSelection))
                .map(new PopupResultMapper(currentSelection, popup));
        Intrinsics.checkNotNullExpressionValue(popupResult, "popup.eventSubject\n     …tionLanguage!! to popup }");
        return popupResult;
    }
}
