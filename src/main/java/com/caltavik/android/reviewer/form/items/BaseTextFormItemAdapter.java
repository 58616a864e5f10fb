/*
 * Base for form rows whose answer is typed into an EditText. Subclasses supply the layout, the
 * target field id and how the answer is shown. On each bind this class runs the parent binding and
 * the onItemBound hook, then removes any watcher left on the recycled field and places the cursor.
 * It then attaches a new watcher that emits a save event on every text change, and finally lets
 * the subclass fill the field. The watcher is stored as a view tag keyed by the target view id, so
 * the next bind can find and remove it.
 */
package com.caltavik.android.reviewer.form.items;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.caltavik.android.database.enums.FormItemType;
import com.caltavik.android.databinding.CoachingFormItemBinding2;
import com.caltavik.android.parser.dwo.coaching.Remediation;
import com.caltavik.android.reviewer.mission.details.DetailConvertersKt;
import com.caltavik.android.vos.RecyclerRowItem;
import com.caltavik.android.vos.coaching.FormItemVO;
import com.caltavik.android.widgets.adapter.holder.BindingViewHolder;
import com.caltavik.felix.beans.enity.form.EvalParamEvaluationVo;
import com.splunk.android.R;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseTextFormItemAdapter extends NaRadioFormItem {
    public BaseTextFormItemAdapter(io.reactivex.subjects.PublishSubject<FormItemAdapter.FormEvent> subject) {
        super(subject);
    }

    /**
     * Each text change pushes a save event onto the shared form event subject, carrying this item
     * and the position captured when the row was bound.
     */
    public final TextWatcher createTextWatcher(final FormItemVO formItemVO, final int i) {
        return new TextWatcher() {

            @Override // android.text.TextWatcher
            public void afterTextChanged(Editable editable) {
            }

            @Override // android.text.TextWatcher
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override // android.text.TextWatcher
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                BaseTextFormItemAdapter.this.getFormEventSubject().onNext(BaseTextFormItemAdapter.this.createSaveEvalEvent(formItemVO, i, false));
            }
        };
    }

    public abstract void bindTextAnswer(EditText editText, Object obj, RecyclerRowItem<String> recyclerRowItem, int i);

    @Override
    public void bind(RecyclerRowItem<String> recyclerRowItem, int i, RecyclerView.ViewHolder viewHolder, Object... objArr) {
        super.bind(recyclerRowItem, i, viewHolder, Arrays.copyOf(objArr, objArr.length));
        BindingViewHolder bindingViewHolder = (BindingViewHolder) viewHolder;
        onItemBound(bindingViewHolder, recyclerRowItem);
        // This assumes getTargetViewId names an EditText inside this binding's layout.
        EditText editText = bindingViewHolder.getBinding().getRoot().findViewById(getTargetViewId());
        FormItemVO formItemVO = (FormItemVO) recyclerRowItem;
        // Removing the watcher from an earlier bind keeps a recycled field from sending edits for
        // the item it showed before.
        Object oldWatcher = editText.getTag(getTargetViewId());
        if (oldWatcher instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        // Date items get no new watcher, though any old one has already been removed above.
        if (formItemVO.getType() != FormItemType.TEXT_DATE) {
            String answer = formItemVO.getAnswer();
            int i2 = 0;
            if (answer != null) {
                i2 = answer.length();
            }
            // Example: the saved answer is "abc" and the field already holds 3 characters, so the
            // cursor moves to position 3. If the field holds 2 characters, the cursor is left
            // where it is.
            if (i2 > 0) {
                int length = editText.getText().length();
                String answer2 = formItemVO.getAnswer();
                // Move the cursor to the end when the field already shows the saved answer
                if (answer2 != null && length == answer2.length()) {
                    String answer3 = formItemVO.getAnswer();
                    Integer valueOf = answer3 != null ? Integer.valueOf(answer3.length()) : null;
                    Intrinsics.checkNotNull(valueOf);
                    editText.setSelection(valueOf.intValue());
                }
            }
            // The adapter position is read here and fixed inside the watcher.
            TextWatcher textWatcher = createTextWatcher(formItemVO, bindingViewHolder.getAdapterPosition());
            editText.setTag(getTargetViewId(), textWatcher);
            editText.addTextChangedListener(textWatcher);
        }
        bindTextAnswer(editText, bindingViewHolder.getBinding(), recyclerRowItem, bindingViewHolder.getAdapterPosition());
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup viewGroup, int i) {
        // The inflated binding is cast to CoachingFormItemBinding2, so getLayoutId must name a
        // layout that produces that binding. The view is not attached, because RecyclerView adds
        // it itself.
        CoachingFormItemBinding2 coachingFormItemBinding2 = (CoachingFormItemBinding2) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), getLayoutId(), viewGroup, false);
        return new BindingViewHolder(coachingFormItemBinding2);
    }

    public abstract int getLayoutId();

    @Override
    public EvalParamEvaluationVo getEvalParam(FormItemVO formItemVO) {
        List<Remediation> remediations;
        List<com.caltavik.felix.beans.enity.form.Remediation> list;
        // Remediations are converted only when the item marks them as added and the list is
        // non-null; otherwise null is passed. The typed answer goes in as the evaluation's answer.
        if (formItemVO.getRemediationAdded() && (remediations = formItemVO.getRemediations()) != null) {
            list = DetailConvertersKt.convertToRemediationFelixList(remediations);
        } else {
            list = null;
        }
        return formItemVO.getEvalParamEvaluationVo(null, list, formItemVO.getAnswer());
    }

    @Override
    public int getNaRadioId() {
        return R.id.radioButton;
    }

    /**
     * Hook that runs before the EditText is looked up; it does nothing by default.
     */
    public void onItemBound(BindingViewHolder bindingViewHolder, RecyclerRowItem<String> recyclerRowItem) {
    }
}
