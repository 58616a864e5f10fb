/*
 * Shows a seconds countdown as five text slots that roll down one position per tick, with one slot
 * parked hidden above the top at position -1. The rotation counter fixes each slot's position
 * through slotIndex, and animateSlot slides each view by its distance from its layout position in
 * 40dp steps. setRemainingTime writes all five texts at once, tick rolls the stack and refills
 * only the slot that wraps, and resetLayout snaps it back to rotation zero. Both dividers turn red
 * below a running-out threshold once that threshold and a remaining time are set.
 */
package com.caltavik.android.modules.entity.details.assessment.ui;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.caltavik.android.databinding.SecondsViewBinding;
import com.caltavik.android.util.ContextExtKt;
import com.caltavik.android.util.ErrorHandler;
import com.splunk.android.R;

import java.util.Arrays;

public final class TimerSecondsView extends ConstraintLayout {
    private final SecondsViewBinding binding;
    /**
     * Ticks taken mod 5, always 0 to 4; at 0 every slot sits at its layout position, and each tick
     * moves every slot down one place.
     */
    private int rotation;
    /**
     * Threshold in whole seconds below which the dividers turn red; -1 means unset and turns
     * highlighting off.
     */
    private long runningOutSeconds;
    /**
     * Only compared with -1, so highlighting waits until setRemainingTime has stored some other
     * value.
     */
    private long remainingTime;

    public TimerSecondsView(Context context) {
        super(context);

        Context context2 = this.getContext();
        // Inflates the layout attached to this view, so the five slots and both dividers become
        // its children.
        SecondsViewBinding inflated = SecondsViewBinding.inflate(ErrorHandler.getLayoutInflater(context2), this, true);
        this.binding = inflated;
        this.remainingTime = -1L;
        this.runningOutSeconds = -1L;
    }

    public TimerSecondsView(Context context, AttributeSet attrs) {
        super(context, attrs);

        Context context2 = this.getContext();
        SecondsViewBinding inflated = SecondsViewBinding.inflate(ErrorHandler.getLayoutInflater(context2), this, true);
        this.binding = inflated;
        this.remainingTime = -1L;
        this.runningOutSeconds = -1L;
    }

    public TimerSecondsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Context context2 = this.getContext();
        SecondsViewBinding inflated = SecondsViewBinding.inflate(ErrorHandler.getLayoutInflater(context2), this, true);
        this.binding = inflated;
        this.remainingTime = -1L;
        this.runningOutSeconds = -1L;
    }

    // Rolls every slot one step; the slot that wraps to the top gets the new value first.
    public final void tick(long seconds) {
        if (seconds <= 0L)
            return;

        this.rotation = (this.rotation + 1) % 5;
        // The new top value is three below the given one, e.g. 30 gives "27", the same offset
        // setRemainingTime uses for the fifth view.
        String secondsTxt = this.formatSeconds(seconds - 3L);
        AppCompatTextView slotView;
        // Exactly one slot lands on position -1 per rotation; only it gets the new text before
        // sliding up out of sight, while the other four keep their numbers as they move down.
        if (this.slotIndex(-1) == -1) {
            slotView = this.binding.firstView;
            slotView.setText(secondsTxt);
        }
        slotView = this.binding.firstView;
        this.animateSlot(slotView, -1, 400L);
        if (this.slotIndex(0) == -1) {
            slotView = this.binding.secondView;
            slotView.setText(secondsTxt);
        }
        slotView = this.binding.secondView;
        this.animateSlot(slotView, 0, 400L);
        if (this.slotIndex(1) == -1) {
            slotView = this.binding.thirdView;
            slotView.setText(secondsTxt);
        }
        slotView = this.binding.thirdView;
        this.animateSlot(slotView, 1, 400L);
        if (this.slotIndex(2) == -1) {
            slotView = this.binding.fourthView;
            slotView.setText(secondsTxt);
        }
        slotView = this.binding.fourthView;
        this.animateSlot(slotView, 2, 400L);
        if (this.slotIndex(3) == -1) {
            slotView = this.binding.fifthView;
            slotView.setText(secondsTxt);
        }
        slotView = this.binding.fifthView;
        this.animateSlot(slotView, 3, 400L);
        this.updateHighlight(seconds);
    }


    private final void updateHighlight(long seconds) {
        if (this.runningOutSeconds == -1L)
            return;
        if (this.remainingTime == -1L)
            return;

        View dividerView;
        // Red covers 1 up to one below the threshold: with runningOutSeconds 10, seconds 9 and 1
        // are red, while 10 and 0 get the normal highlight colour.
        if (1L <= seconds && this.runningOutSeconds > seconds) {
            dividerView = this.binding.bottomDivider;
            dividerView.setBackgroundResource(R.color.wrong_red_70);
            this.binding.divider.setBackgroundResource(R.color.wrong_red_70);
        } else {
            dividerView = this.binding.bottomDivider;
            dividerView.setBackgroundResource(R.color.highlighter_color_70);
            this.binding.divider.setBackgroundResource(R.color.highlighter_color_70);
        }

    }

    // Position of a slot after the current rotation; -1 is the hidden slot above the top.
    private final int slotIndex(int slot) {
        // Rotation 1 maps base slots -1,0,1,2,3 to 0,1,2,3,-1; at rotation 2, slot 3 gives 5, and
        // 5 % 4 - 1 wraps it to 0.
        int i = slot + this.rotation;
        return i >= 4 ? i % 4 - 1 : i;
    }

    private final String formatSeconds(long seconds) {
        // Non-negative values wrap into 0-59 before padding to two digits, so 75 shows "15" and 7
        // shows "07"; negatives skip the wrap, so -2 shows "-2".
        if (seconds >= (long) 0) {
            seconds %= 60;
        }

        Object boxed = seconds;
        String format = "%02d";
        Object[] args = new Object[]{boxed};
        String formatted = String.format(format, Arrays.copyOf(args, args.length));
        return formatted;
    }

    private final float slotOffset(int newIndex, int oldIndex) {
        Context context = this.getContext();

        // The offset is from the slot's layout position: going from base 3 to position -1 gives -4
        // × 40dp, lifting the view above the top.
        return ((float) (newIndex - oldIndex)) * ContextExtKt.dpToPixel(context, 40.0F);
    }

    private final void animateSlot(View view, int slot, long duration) {
        int newIndex = this.slotIndex(slot);
        boolean needsReset = newIndex == -1;
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, "translationY", new float[]{this.slotOffset(newIndex, slot)});
        objectAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        objectAnimator.setDuration(duration);
        objectAnimator.start();
        // The wrapped slot stays hidden during its slide upward and is shown again by
        // RestoreVisibilityListener when the animator ends.
        if (needsReset) {
            view.setVisibility(View.INVISIBLE);
            objectAnimator.addListener(new RestoreVisibilityListener(view));
        }
    }

    /**
     * Writes by view, not by rolled position: for 30 the texts become 28, 29, 30, 31 and 27 from
     * the first view to the fifth.
     */
    private final void setTimeOnUI(long seconds) {
        TextView textView = this.binding.firstView;
        textView.setText(this.formatSeconds(seconds - 2));
        textView = this.binding.secondView;
        textView.setText(this.formatSeconds(seconds - 1L));
        textView = this.binding.thirdView;
        textView.setText(this.formatSeconds(seconds));
        textView = this.binding.fourthView;
        textView.setText(this.formatSeconds(seconds + 1L));
        textView = this.binding.fifthView;
        textView.setText(this.formatSeconds(seconds - 3));
    }

    public final void reset() {
        // Clears both thresholds so updateHighlight does nothing until both are set again;
        // colours, texts and rotation stay as they are.
        this.runningOutSeconds = -1L;
        this.remainingTime = -1L;
    }

    public final void resetLayout() {
        // With duration zero every view moves straight to translation 0, since at rotation 0 each
        // slot's position equals its layout position.
        this.rotation = 0;
        AppCompatTextView slotView = this.binding.firstView;
        this.animateSlot(slotView, -1, 0L);
        slotView = this.binding.secondView;
        this.animateSlot(slotView, 0, 0L);
        slotView = this.binding.thirdView;
        this.animateSlot(slotView, 1, 0L);
        slotView = this.binding.fourthView;
        this.animateSlot(slotView, 2, 0L);
        slotView = this.binding.fifthView;
        this.animateSlot(slotView, 3, 0L);
    }

    public final SecondsViewBinding getBinding() {
        return this.binding;
    }

    public final void setRemainingTime(long seconds) {
        this.remainingTime = seconds;
        this.setTimeOnUI(seconds);
        this.updateHighlight(seconds);
    }

    public final void setRunningOutTime(long seconds) {
        // The argument is divided by 1000, so 10000 gives a 10-second threshold and 500 gives 0;
        // zero or negative input stores -1.
        this.runningOutSeconds = seconds > 0 ? seconds / 1000 : -1L;
    }
}
