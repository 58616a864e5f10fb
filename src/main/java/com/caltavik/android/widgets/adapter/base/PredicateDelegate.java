/*
 * Renders the rows whose item passes a caller-given predicate, inflating layoutId through data
 * binding into a BindingViewHolder. On each bind it first lets the base class set the item on the
 * binding. Then, for every id in payloadIds, it subscribes the clicks of that child view to one
 * PublishSubject shared by all rows, mapped to a pair of view id and item. Consumers read those
 * clicks through getItemClicks.
 */
package com.caltavik.android.widgets.adapter.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caltavik.android.vos.RecyclerRowItem;
import com.caltavik.android.widgets.adapter.holder.BindingViewHolder;

import java.util.Arrays;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class PredicateDelegate extends BaseDelegate<String, RecyclerRowItem<String>> {
    private final int layoutId;
    private final List<Integer> payloadIds;
    /**
     * One subject for the whole delegate, created once in the constructor, so clicks from every
     * row and every payload view arrive on the same stream.
     */
    private final PublishSubject<Pair<Integer, RecyclerRowItem<String>>> subject;
    private final Function1<RecyclerRowItem<String>, Boolean> predicate;

    public PredicateDelegate(Function1<? super RecyclerRowItem<String>, Boolean> viewTypePredicate, int layoutId, List<Integer> payloadIds) {
        Intrinsics.checkNotNullParameter(viewTypePredicate, "viewTypePredicate");
        // The cast only narrows the generic parameter; nothing is checked at run time.
        this.predicate = (Function1<RecyclerRowItem<String>, Boolean>) (Function1) viewTypePredicate;
        this.layoutId = layoutId;
        this.payloadIds = payloadIds;
        PublishSubject<Pair<Integer, RecyclerRowItem<String>>> subject = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(subject, "PublishSubject.create()");
        this.subject = subject;
    }

    /** Without payload ids: no child-view clicks are wired. */
    public PredicateDelegate(Function1<? super RecyclerRowItem<String>, Boolean> viewTypePredicate, int layoutId) {
        this(viewTypePredicate, layoutId, null);
    }

    /**
     * Default-argument form: when bit 4 of the mask is set the list is dropped, so mask 4 gives
     * null payloadIds and no click wiring, while mask 0 keeps the list.
     */
    public PredicateDelegate(Function1 predicate, int layoutId, List list, int mask, DefaultConstructorMarker marker) {
        this(predicate, layoutId, (mask & 4) != 0 ? null : list);
    }

    @Override
    public boolean matches(RecyclerRowItem<String> item, int position) {
        return this.predicate.invoke(item).booleanValue();
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(final ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), this.layoutId, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "DataBindingUtil.inflate(\u2026 layoutId, parent, false)");
        return new BindingViewHolder(binding);
    }

    @Override
    public void bind(final RecyclerRowItem<String> item, final int position, final RecyclerView.ViewHolder holder, Object... payloads) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        // Hands the base class a copy of the payloads array; the base ignores payloads and only
        // sets the item on the binding.
        super.bind(item, position, holder, Arrays.copyOf(payloads, payloads.length));
        List<Integer> list = this.payloadIds;
        if (list != null) {
            // forward clicks on each payload view to the subject
            for (final int viewId : list) {
                // Every payload id must exist in this row's layout; a missing view makes the
                // following null check throw.
                View findViewById = holder.itemView.findViewById(viewId);
                Intrinsics.checkNotNullExpressionValue(findViewById, "holder.itemView.findViewById<View>(viewId)");
                com.jakewharton.rxbinding3.view.RxView.clicks(findViewById).map(new ClickMapper<>(viewId, this, holder, item)).subscribe(this.subject);
            }
        }
    }

    public final Observable<Pair<Integer, RecyclerRowItem<String>>> getItemClicks() {
        return this.subject;
    }
}
