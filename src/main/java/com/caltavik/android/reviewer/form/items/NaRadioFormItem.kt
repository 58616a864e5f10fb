package com.caltavik.android.reviewer.form.items

import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.recyclerview.widget.RecyclerView
import com.caltavik.android.vos.RecyclerRowItem
import com.caltavik.android.vos.coaching.FormItemVO
import io.reactivex.subjects.PublishSubject

abstract class NaRadioFormItem(formEventSubject: PublishSubject<FormItemAdapter.FormEvent>): FormItemAdapter(formEventSubject) {

    abstract val naRadioId: Int
    abstract val targetViewId: Int

    protected val checkedStates = mutableMapOf<String, Boolean>()

    override fun bind(item: RecyclerRowItem<String>, position: Int, holder: RecyclerView.ViewHolder, vararg payloads: Any) {
        super.bind(item, position, holder, *payloads)
        val naRadio = holder.itemView.requireViewById<RadioButton>(naRadioId)

        // Each bind resets the entry to whatever the button currently shows.
        checkedStates[item.itemId] = naRadio.isChecked

        // A checked RadioButton stays checked when clicked, so the state is flipped by hand here,
        // letting a second tap clear NA.
        naRadio.setOnClickListener {
            val isCurrentlyChecked = checkedStates[item.itemId] ?: false
            val isNewState = !isCurrentlyChecked
            checkedStates[item.itemId] = isNewState
            naRadio.isChecked = isNewState

            applyNaState(holder.itemView.findViewById(targetViewId), isNewState)

            (item as FormItemVO).na = isNewState
            // na is set on the item first so the saved item carries the new state.
            saveFormItem(item, holder.adapterPosition)
        }

        // Apply NA state to target view on bind
        val targetView = holder.itemView.findViewById<View>(targetViewId)
        // Reapplied on every bind because views are recycled.
        applyNaState(targetView, checkedStates[item.itemId] ?: false)
    }

    /**
     * Default NA state behavior:
     * - For a [RadioGroup]: clear the check when NA and disable all children
     * - For any other view: disable the view itself
     *
     * @param targetView View to process NA state for.
     * @param isNa Is NA checked.
     */
    protected open fun applyNaState(targetView: View?, isNa: Boolean) {
        targetView?.let { view ->
            when(view) {
                is RadioGroup -> {
                    // Leaving NA does not restore the cleared choice; the buttons are only
                    // re-enabled.
                    if (isNa) {
                        view.clearCheck()
                    }

                    for (i in 0 until view.childCount) {
                        val choiceButton = view.getChildAt(i)
                        choiceButton.isEnabled = !isNa
                    }
                }
                else -> {
                    view.isEnabled = !isNa
                }
            }
        }
    }
}
