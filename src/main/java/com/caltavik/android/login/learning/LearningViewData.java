/*
 * Holds one screen state made of two observable flags, an observable list of suggestion strings, a
 * popup action and a plain submitted flag. The holder's references never change, but the
 * observables inside it can change in place and notify their listeners. copy builds a new holder
 * from five given values, while equals, hashCode and toString cover all five fields.
 */
package com.caltavik.android.login.learning;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class LearningViewData {

    /**
     * Unlike the other object fields it has no NotNull mark here, though both constructors reject
     * null for it.
     */
    private final ObservableBoolean showGoButton;
    @NotNull
    private final LearningViewData.PopupAction openPopup;
    @NotNull
    private final ObservableArrayList<String> siteSuggestionsList;
    @NotNull
    private final ObservableBoolean showSuggestionProgress;
    /**
     * A plain boolean, not an observable, so nothing is notified when it differs; a new value
     * needs copy.
     */
    private final boolean userSubmitQuery;

    @NotNull
    public final ObservableBoolean getShowGoButton() {
        return this.showGoButton;
    }

    // Defaults: go button hidden, popup hidden, no suggestions, no progress, nothing submitted.
    public LearningViewData() {
        this(new ObservableBoolean(false), LearningViewData.PopupAction.HIDE_DIALOG,
                new ObservableArrayList<String>(), new ObservableBoolean(false), false);
    }

    /**
     * Stores the passed objects themselves, so holders built from the same observables share their
     * state.
     */
    public LearningViewData(
            @NotNull ObservableBoolean showGoButton,
            @NotNull LearningViewData.PopupAction openPopup,
            @NotNull ObservableArrayList<String> siteSuggestionsList,
            @NotNull ObservableBoolean showSuggestionProgress,
            boolean userSubmitQuery) {
        Intrinsics.checkNotNullParameter(showGoButton, "showGoButton");
        Intrinsics.checkNotNullParameter(openPopup, "openPopup");
        Intrinsics.checkNotNullParameter(siteSuggestionsList, "siteSuggestionsList");
        Intrinsics.checkNotNullParameter(showSuggestionProgress, "showSuggestionProgress");
        this.showGoButton = showGoButton;
        this.openPopup = openPopup;
        this.siteSuggestionsList = siteSuggestionsList;
        this.showSuggestionProgress = showSuggestionProgress;
        this.userSubmitQuery = userSubmitQuery;
    }

    /**
     * Every field must be given; passing this holder's own observables yields a copy that shares
     * their state with it.
     */
    @NotNull
    public final LearningViewData copy(
            @NotNull ObservableBoolean showGoButton,
            @NotNull LearningViewData.PopupAction openPopup,
            @NotNull ObservableArrayList<String> siteSuggestionsList,
            @NotNull ObservableBoolean showSuggestionProgress,
            boolean userSubmitQuery) {
        Intrinsics.checkNotNullParameter(showGoButton, "showGoButton");
        Intrinsics.checkNotNullParameter(openPopup, "openPopup");
        Intrinsics.checkNotNullParameter(siteSuggestionsList, "siteSuggestionsList");
        Intrinsics.checkNotNullParameter(showSuggestionProgress, "showSuggestionProgress");
        return new LearningViewData(showGoButton, openPopup, siteSuggestionsList, showSuggestionProgress, userSubmitQuery);
    }


    @NotNull
    public final LearningViewData.PopupAction getOpenPopup() {
        return this.openPopup;
    }


    @NotNull
    public final ObservableArrayList<String> getSiteSuggestionsList() {
        return this.siteSuggestionsList;
    }

    @NotNull
    public final ObservableBoolean getShowSuggestionProgress() {
        return this.showSuggestionProgress;
    }

    public final boolean getUserSubmitQuery() {
        return this.userSubmitQuery;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof LearningViewData) {
                LearningViewData data = (LearningViewData) other;
                if (Intrinsics.areEqual(this.showGoButton, data.showGoButton)
                        && Intrinsics.areEqual(this.openPopup, data.openPopup)
                        && Intrinsics.areEqual(this.siteSuggestionsList, data.siteSuggestionsList)
                        && Intrinsics.areEqual(this.showSuggestionProgress, data.showSuggestionProgress)
                        && this.userSubmitQuery == data.userSubmitQuery) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        ObservableBoolean showGoButton = this.showGoButton;
        int result = (showGoButton != null ? showGoButton.hashCode() : 0) * 31;
        LearningViewData.PopupAction openPopup = this.openPopup;
        result = (result + (openPopup != null ? openPopup.hashCode() : 0)) * 31;
        ObservableArrayList<String> siteSuggestionsList = this.siteSuggestionsList;
        result = (result + (siteSuggestionsList != null ? siteSuggestionsList.hashCode() : 0)) * 31;
        ObservableBoolean showSuggestionProgress = this.showSuggestionProgress;
        result = (result + (showSuggestionProgress != null ? showSuggestionProgress.hashCode() : 0)) * 31;
        int submitted = this.userSubmitQuery ? 1 : 0;
        // submitted is already 0 or 1, so this adds 1 when a query was submitted and 0 otherwise.
        return result + (submitted != 0 ? 1 : submitted);
    }

    @Override
    public String toString() {
        return "LearningViewData(showGoButton=" + this.showGoButton + ", openPopup=" + this.openPopup
                + ", siteSuggestionsList=" + this.siteSuggestionsList
                + ", showSuggestionProgress=" + this.showSuggestionProgress
                + ", userSubmitQuery=" + this.userSubmitQuery + ")";
    }


    /**
     * The four actions a holder's openPopup can carry: a dialog shown or hidden, or progress shown
     * or hidden.
     */
    public enum PopupAction {

        SHOW_DIALOG,
        HIDE_DIALOG,
        SHOW_PROGRESS,
        HIDE_PROGRESS
    }
}
