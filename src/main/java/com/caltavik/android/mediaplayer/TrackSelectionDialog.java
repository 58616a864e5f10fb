/*
 * Shows a dialog listing one renderer's tracks, where the user picks disabled, default, a single
 * track, or several tracks within one adaptive group. show2 records the track info and decides
 * which groups allow multiple choice, then buildView creates one checkable row per track. Clicks
 * change only the disabled flag and the selection override. updateCheckedStates then redraws every
 * row from that state.
 */
package com.caltavik.android.mediaplayer;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.ui.DefaultTrackNameProvider;

import java.util.Arrays;

final class TrackSelectionDialog implements View.OnClickListener, DialogInterface.OnClickListener {

    /**
     * Only checked for null: when it is null, no group offers multiple choice.
     */
    private final ExoTrackSelection.Factory trackNameProvider;
    private MappingTrackSelector.MappedTrackInfo trackInfo;
    private int rendererIndex;
    private TrackGroupArray trackGroups;
    private boolean[] adaptiveAllowed;
    /**
     * Together with override this forms the selection: true means the renderer is off; false with
     * a null override means default; otherwise override names one group and its chosen tracks.
     */
    private boolean disabled;

    private DefaultTrackSelector.SelectionOverride override;
    /**
     * Shown in the random-adaptation row while that row is enabled; set only through setOverride.
     */
    private boolean enableRandomAdaptation;

    private CheckedTextView disabledOption;
    private CheckedTextView defaultOption;
    private CheckedTextView randomOption;
    /**
     * Indexed [group][track], matching the Pair tags, so the override can be mapped back onto
     * rows.
     */
    private CheckedTextView[][] trackViews;

    public TrackSelectionDialog(MappingTrackSelector trackSelector, ExoTrackSelection.Factory trackNameProvider) {
        this.trackNameProvider = trackNameProvider;
    }

    /**
     * Shows the selection dialog for a given renderer.
     *
     * @param activity          The parent {@link Activity}.
     * @param title             The dialog title.
     * @param trackInfo         The current mapped track info.
     * @param rendererIndex     The index of the renderer.
     */
    public void show2(Activity activity,
                      CharSequence title, MappingTrackSelector.MappedTrackInfo trackInfo, int rendererIndex) {
        // Must run before buildView, which reads these fields; disabled and override are not
        // reset, so a second call starts from the previous choice.
        this.trackInfo = trackInfo;
        this.rendererIndex = rendererIndex;
        this.trackGroups = trackInfo.getTrackGroups(rendererIndex);
        adaptiveAllowed = new boolean[trackGroups.length];
        for (int i = 0; i < trackGroups.length; i++) {
            // 0 means adaptation is not supported
            adaptiveAllowed[i] = trackNameProvider != null
                    && trackInfo.getAdaptiveSupport(rendererIndex, i, false) != 0
                    && trackGroups.get(i).length > 1;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(title)
                .setView(buildView(builder.getContext()))
                .setPositiveButton(android.R.string.ok, this)
                .setNegativeButton(android.R.string.cancel, null)
                .create().show();
    }

    // View.OnClickListener

    @Override
    public void onClick(View view) {
        if (view == disabledOption) {
            disabled = true;
            override = null;
        } else if (view == defaultOption) {
            disabled = false;
            override = null;
        } else if (view == randomOption) {
            // The row is enabled only while the override holds two or more tracks, so override is
            // non-null here; negating the current check mark flips the flag and keeps the group
            // and tracks.
            setOverride(override.groupIndex, override.tracks, !randomOption.isChecked());
        } else {
            disabled = false;
            @SuppressWarnings("unchecked")
            Pair<Integer, Integer> tag = (Pair<Integer, Integer>) view.getTag();
            int groupIndex = tag.first;
            int trackIndex = tag.second;
            // A fresh single-track override replaces the selection when the group is
            // single-choice, nothing is selected, or the click is in another group; e.g. clicking
            // track 3 of group 1 while group 0 holds [0, 2] gives group 1 with [3].
            if (!adaptiveAllowed[groupIndex] || override == null || override.groupIndex != groupIndex) {
                override = new DefaultTrackSelector.SelectionOverride(groupIndex, trackIndex);
            } else {
                // The group being modified is adaptive and we already have a non-null override.
                boolean isCurrentlySelected = ((CheckedTextView) view).isChecked();
                int overrideLength = override.length;
                // isCurrentlySelected is the row's state before this click, since check marks
                // change only in updateCheckedStates; a checked row is removed and an unchecked
                // one appended.
                if (isCurrentlySelected) {
                    // Remove the track from the override.
                    if (overrideLength == 1) {
                        // The last track is being removed, so the override becomes empty.
                        override = null;
                        // Removing the last chosen track switches the renderer to disabled rather
                        // than back to default.
                        disabled = true;
                    } else {
                        setOverride(groupIndex, removeTrackIndex(override, trackIndex), randomOption.isChecked());
                    }
                } else {
                    // Add the track to the override.
                    setOverride(groupIndex, addTrackIndex(override, trackIndex), randomOption.isChecked());

                }
            }
        }
        // Update the view to reflect the new state.
        updateCheckedStates();
    }

    // DialogInterface.OnClickListener

    @Override
    public void onClick(
            DialogInterface dialog,
            int which
    ) {
    }

    // Private methods

    @SuppressLint("InflateParams")
    private View buildView(Context context) {
        // Rows are added in a fixed order: disabled, divider, default, then for each group a
        // divider and its tracks, then a divider and the random row if any group is adaptive.
        LayoutInflater inflater = LayoutInflater.from(context);
        View root = inflater.inflate(R.layout.track_selection_dialog, null);
        ViewGroup rootView = root.findViewById(R.id.root);

        // Reads the theme's selectable item background so that rows show touch feedback.
        TypedArray attributeArray = context.getTheme().obtainStyledAttributes(new int[]{android.R.attr.selectableItemBackground});
        int selectableItemBackgroundResourceId = attributeArray.getResourceId(0, 0);
        attributeArray.recycle();


        disabledOption = (CheckedTextView) inflater.inflate(android.R.layout.simple_list_item_single_choice, rootView, false);
        disabledOption.setBackgroundResource(selectableItemBackgroundResourceId);
        disabledOption.setText(R.string.selection_disabled);
        disabledOption.setFocusable(true);
        disabledOption.setOnClickListener(this);
        rootView.addView(disabledOption);

        defaultOption = (CheckedTextView) inflater.inflate(android.R.layout.simple_list_item_single_choice, rootView, false);
        defaultOption.setBackgroundResource(selectableItemBackgroundResourceId);
        defaultOption.setText(R.string.selection_default);
        defaultOption.setFocusable(true);
        defaultOption.setOnClickListener(this);
        rootView.addView(inflater.inflate(R.layout.list_divider, rootView, false));
        rootView.addView(defaultOption);

        boolean haveAdaptiveTracks = false;
        trackViews = new CheckedTextView[trackGroups.length][];
        for (int i = 0; i < trackGroups.length; i++) {
            TrackGroup group = trackGroups.get(i);
            boolean adaptiveAllowed = this.adaptiveAllowed[i];
            haveAdaptiveTracks |= adaptiveAllowed;
            trackViews[i] = new CheckedTextView[group.length];
            for (int j = 0; j < group.length; j++) {
                if (j == 0) {
                    rootView.addView(inflater.inflate(R.layout.list_divider, rootView, false));
                }
                // Adaptive groups use multiple-choice rows and the others use single-choice rows.
                int trackViewLayoutId = adaptiveAllowed
                        ? android.R.layout.simple_list_item_multiple_choice : android.R.layout.simple_list_item_single_choice;
                CheckedTextView trackView = (CheckedTextView) inflater.inflate(trackViewLayoutId, rootView, false);
                trackView.setBackgroundResource(selectableItemBackgroundResourceId);
                trackView.setText(new DefaultTrackNameProvider(context.getResources()).getTrackName(group.getFormat(j)));
                // 4 means the format is handled
                if (trackInfo.getTrackSupport(rendererIndex, i, j) == 4) {
                    trackView.setFocusable(true);
                    // The tag carries (group, track) for onClick; unsupported tracks get no tag or
                    // listener and are disabled, so onClick never receives them.
                    trackView.setTag(Pair.create(i, j));
                    trackView.setOnClickListener(this);
                } else {
                    trackView.setFocusable(false);
                    trackView.setEnabled(false);
                }
                trackViews[i][j] = trackView;
                rootView.addView(trackView);
            }
        }

        // randomOption stays null when no group is adaptive, and updateCheckedStates checks for
        // that.
        if (haveAdaptiveTracks) {
            randomOption = (CheckedTextView) inflater.inflate(android.R.layout.simple_list_item_multiple_choice, rootView, false);
            randomOption.setBackgroundResource(selectableItemBackgroundResourceId);
            randomOption.setText(R.string.enable_random_adaptation);
            randomOption.setOnClickListener(this);
            rootView.addView(inflater.inflate(R.layout.list_divider, rootView, false));
            rootView.addView(randomOption);
        }

        updateCheckedStates();
        return root;
    }

    /**
     * Returns a copy that is one longer, with the new index last, e.g. [0, 2] plus 5 gives [0, 2,
     * 5]; duplicates are not checked.
     */
    private static int[] addTrackIndex(DefaultTrackSelector.SelectionOverride override, int extraTrackIndex) {
        int oldLength = override.tracks.length;
        int[] tracks = Arrays.copyOf(override.tracks, oldLength + 1);
        tracks[tracks.length - 1] = extraTrackIndex;
        return tracks;
    }

    /**
     * The index must appear exactly once among the first override.length entries, e.g. [0, 2, 5] minus
     * 2 gives [0, 5]. If it is absent, the write past newLength throws
     * ArrayIndexOutOfBoundsException.
     */
    private static int[] removeTrackIndex(DefaultTrackSelector.SelectionOverride override, int reallyDeleteTrackIndex) {
        int newLength = override.length - 1;
        int[] tracks = new int[newLength];
        int j2 = 0;
        // Scans all newLength + 1 old entries and copies each one except the removed index.
        for (int i = 0; i < newLength + 1; i++) {
            int trackIndex = override.tracks[i];
            if (trackIndex != reallyDeleteTrackIndex) {
                tracks[j2++] = trackIndex;
            }
        }
        return tracks;
    }

    /**
     * The boolean is stored as enableRandomAdaptation; the group and tracks replace the whole
     * previous override.
     */
    private void setOverride(int group, int[] tracks, boolean adaptiveAllowed) {
        override = new DefaultTrackSelector.SelectionOverride(group, tracks);
        enableRandomAdaptation = adaptiveAllowed;
    }

    /**
     * Every check mark is derived from disabled and override, so the click handlers only change
     * that state and then call this.
     */
    private void updateCheckedStates() {
        disabledOption.setChecked(disabled);
        defaultOption.setChecked(!disabled && override == null);
        for (int i = 0; i < trackViews.length; i++) {
            for (int j = 0; j < trackViews[i].length; j++) {
                trackViews[i][j].setChecked(override != null
                        && override.groupIndex == i && override.containsTrack(j));
            }
        }
        if (randomOption != null) {
            // Random adaptation is offered only when two or more tracks are chosen: [0, 2] enables
            // the row, while [0] disables it and leaves its check mark as it was.
            boolean enableRandomTrackSelection = !disabled && override != null
                    && override.length > 1;
            randomOption.setEnabled(enableRandomTrackSelection);
            randomOption.setFocusable(enableRandomTrackSelection);
            if (enableRandomTrackSelection) {
                // The random row shows the flag last passed to setOverride.
                randomOption.setChecked(enableRandomAdaptation);
            }
        }
    }
}
