/*
 * Base renderer for form rows that have an NA radio button which, when on, disables a target input
 * view. bind records the button's checked state under the item id and installs a click listener
 * that flips that stored state. It then enables or disables the target to match. Subclasses supply
 * the ids of the radio button and the target view. One map instance serves every row this renderer
 * binds, keyed by item id.
 */
package com.caltavik.android.coaching.learnerform;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.caltavik.android.vos.RecyclerRowItem;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class NaRadioBaseItem extends LearnerFormItemRenderer {

    // NA state per item id
    private final Map<String, Boolean> checkedStates = new LinkedHashMap<>();

    public abstract int getTargetViewId();

    public abstract int getRadioButtonId();

    @Override
    public void bind(RecyclerRowItem<String> item, int position, RecyclerView.ViewHolder holder, Object... payloads) {
        super.bind(item, position, holder, payloads);
        final RadioButton naRadioButton = (RadioButton) holder.itemView.findViewById(getRadioButtonId());
        // The stored value is taken from the button itself on each bind, so it replaces whatever
        // the map held for that id.
        checkedStates.put(item.getItemId(), naRadioButton.isChecked());
        naRadioButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Boolean current = getCheckedStates().get(item.getItemId());
                // A missing entry counts as false, so the first click turns NA on.
                boolean isChecked = !(current != null ? current : false);
                getCheckedStates().put(item.getItemId(), isChecked);
                naRadioButton.setChecked(isChecked);
                // NA on disables the target; NA off enables it again.
                setTargetEnabled(holder.itemView.findViewById(getTargetViewId()), isChecked);
                // Notifies the form after each toggle.
                NaRadioBaseItem.this.sendFormUpdateEvent(true);
            }
        });
        // Applies the stored state right after binding, so the target matches the button before
        // any click.
        View targetView = holder.itemView.findViewById(getTargetViewId());
        Boolean isChecked = checkedStates.get(item.getItemId());
        setTargetEnabled(targetView, isChecked != null ? isChecked : false);
    }

    protected final Map<String, Boolean> getCheckedStates() {
        return checkedStates;
    }

    /**
     * A null target is ignored. For a RadioGroup, turning NA on first clears the selection, then
     * every child is disabled or enabled. Any other view is toggled directly.
     */
    protected void setTargetEnabled(View quizView, boolean isChecked) {
        if (quizView != null) {
            if (quizView instanceof RadioGroup) {
                RadioGroup group = (RadioGroup) quizView;
                if (isChecked) {
                    group.clearCheck();
                }
                int childCount = group.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    group.getChildAt(i).setEnabled(!isChecked);
                }
            } else {
                quizView.setEnabled(!isChecked);
            }
        }
    }
}
