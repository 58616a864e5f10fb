package com.caltavik.android.error;

import android.content.Context;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.splunk.android.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import io.reactivex.functions.Action;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Base class for one screen's errors.
 *
 */
public abstract class ScreenError {
    /**
     * Used when [messageText] is null.
     * And if both of them is null then default message available.
     */
    private Integer messageRes;

    private Integer actionRes;

    /**
     * If this is attached then display this message otherwise use string resource: [messageRes].
     */
    private String messageText;

    /**
     * If this is attached then display this text otherwise use string resource: [actionRes].
     */
    private String actionText;

    private Action action;

    @Nullable
    @DrawableRes
    private Integer iconRes;

    /**
     * Sets the icon along with the message and action; only this constructor (and its mask form)
     * sets iconRes, so other errors report a null icon.
     */
    public ScreenError(@DrawableRes int iconRes,
                       @StringRes int messageRes,
                       @Nullable @StringRes Integer actionRes,
                       @Nullable Action action) {
        this(action);
        this.iconRes = iconRes;
        this.actionRes = actionRes;
        this.messageRes = messageRes;
    }

    // Default-argument form: mask bit 4 drops actionRes, bit 8 drops action.
    public ScreenError(int iconRes,
                       int messageRes,
                       Integer actionRes,
                       Action action,
                       int mask,
                       DefaultConstructorMarker marker) {
        // Mask 12 is 4 | 8 and clears both actionRes and action. That leaves an icon and a
        // message, a try_again label and no action.
        this(iconRes, messageRes, (mask & 4) != 0 ? null : actionRes, (mask & 8) != 0 ? null : action);
    }

    public ScreenError(@StringRes int messageRes,
                       @Nullable @StringRes Integer actionRes,
                       @Nullable Action action) {
        this(action);
        this.messageRes = messageRes;
        this.actionRes = actionRes;
    }

    // Default-argument form: mask bit 2 drops actionRes, bit 4 drops action.
    public ScreenError(int messageRes,
                       Integer actionRes,
                       Action action,
                       int mask,
                       DefaultConstructorMarker marker) {
        // Mask 6 is 2 | 4 and clears both actionRes and action. The label then falls back to
        // try_again and getAction returns null.
        this(messageRes, (mask & 2) != 0 ? null : actionRes, (mask & 4) != 0 ? null : action);
    }

    /**
     * This constructor will attach the `errorMessage` in place of string resource message.
     * And if the `ActionText` present attach that too, otherwise the default string resource will be used.
     */
    public ScreenError(@NotNull String errorMessage,
                       @Nullable String actionText,
                       @Nullable Action action) {
        this(action);
        this.actionText = actionText;
        this.messageText = errorMessage;
    }

    // Default-argument form: mask bit 2 drops actionText, bit 4 drops action.
    public ScreenError(String errorMessage,
                       String actionText,
                       Action action,
                       int mask,
                       DefaultConstructorMarker marker) {
        // Mask 6 clears actionText and action, so only the literal message remains.
        this(errorMessage, (mask & 2) != 0 ? null : actionText, (mask & 4) != 0 ? null : action);
    }

    /**
     * A null action leaves the field unset, so getAction returns null.
     */
    public ScreenError(@Nullable Action action) {
        if (action != null) {
            this.action = action;
        }
    }

    @Nullable
    @DrawableRes
    public final Integer getIconRes() {
        return this.iconRes;
    }

    @Nullable
    public final Integer getMessageRes() {
        return this.messageRes;
    }

    @NotNull
    public final String getActionText(@NotNull Context context) {
        String actionText = this.actionText;
        if (actionText == null) {
            // Order is actionText, then actionRes, then try_again. A null actionRes never reaches
            // getString.
            actionText = context.getString((actionRes != null) ? actionRes : R.string.try_again);
        }

        return actionText;
    }

    @Nullable
    public final Action getAction() {
        return this.action;
    }

    @NotNull
    public final String getMessageText(@NotNull Context context) {
        String messageText = this.messageText;
        if (messageText == null) {
            // Order is messageText, then messageRes, then error_unexpected. Text-only errors never
            // consult messageRes.
            messageText = context.getString((messageRes != null) ? messageRes : R.string.error_unexpected);
        }

        return messageText;
    }

    /**
     * Errors held in static instance fields are shared, so setters change them for every holder.
     */
    public final void setActionText(@Nullable String actionText) {
        this.actionText = actionText;
    }

    public final void setActionRes(@Nullable Integer actionRes) {
        this.actionRes = actionRes;
    }

    public final void setAction(@Nullable Action action) {
        this.action = action;
    }
}
