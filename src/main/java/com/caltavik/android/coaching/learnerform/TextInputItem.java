/*
 * Base renderer for free-text form rows, built on the NA radio behaviour. It inflates a
 * data-binding layout, wires up the answer EditText and reports edits as form updates.
 * createViewHolder registers this renderer as the text watcher of each EditText it creates. As a
 * result, any text change in any row of this type emits UPDATE(false). Subclasses supply the
 * layout, the target view id and the item binding, while the NA radio id is fixed.
 */
package com.caltavik.android.coaching.learnerform;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caltavik.android.databinding.LearnerFormItemBinding3;
import com.caltavik.android.vos.RecyclerRowItem;
import com.caltavik.android.widgets.adapter.holder.BindingViewHolder;
import com.splunk.android.R;

public abstract class TextInputItem extends NaRadioBaseItem implements TextWatcher {

    /**
     * Only stored and exposed through getDisposable for subclasses.
     */
    private final io.reactivex.disposables.CompositeDisposable disposable;

    public TextInputItem(io.reactivex.disposables.CompositeDisposable disposable) {
        super();
        this.disposable = disposable;
    }

    public abstract int getLayoutId();

    public abstract void bindTextView(EditText textAnswerView, Object binding);

    @Override
    public void bind(RecyclerRowItem<String> item, int position, RecyclerView.ViewHolder holder, Object... payloads) {
        // super.bind runs first, so the NA state and the target's enabled flag are set before the
        // subclass binds the item.
        super.bind(item, position, holder, payloads);
        bindItem((BindingViewHolder) holder, item);
    }

    public abstract void bindItem(BindingViewHolder holder, RecyclerRowItem<String> item);

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding itemDataBinding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), getLayoutId(), parent, false);
        // The layout from getLayoutId must produce a LearnerFormItemBinding3, otherwise this cast
        // throws.
        ViewDataBinding itemBinding = (LearnerFormItemBinding3) itemDataBinding;
        EditText quizView = (EditText) itemBinding.getRoot().findViewById(getTargetViewId());
        // The watcher is added once, when the holder is created, not in bind. Rebinding a recycled
        // holder therefore does not stack listeners.
        quizView.addTextChangedListener(this);
        // The subclass wires the EditText to the binding before the holder is returned.
        bindTextView(quizView, itemBinding);
        return new BindingViewHolder(itemBinding);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }

    @Override
    public int getRadioButtonId() {
        return R.id.radioButton;
    }

    public final io.reactivex.disposables.CompositeDisposable getDisposable() {
        return disposable;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // do nothing
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Fires on every change, including text set from code, because TextWatcher does not tell
        // user edits apart.
        getEvents().onNext(new LearnerFormEvent.UPDATE(false));
    }

    @Override
    public void afterTextChanged(Editable s) {
        // do nothing
    }
}
