/*
 * Fills in the closed caption options of a VideoVo in place. When the feature is on, it adds the
 * VTT track if its path is set and the media preference allows it. It then adds each custom
 * subtitle, selects the user's language if an item has that name, and puts an "off" entry first.
 * The finished list is stored and captions are shown only if the list is non-empty. When the
 * feature is off, an empty list is stored and captions are hidden. The Rx variant runs the same
 * change on each value a Single emits.
 */
package com.caltavik.android.modules.content.media.video;

import com.caltavik.android.core.media.ClosedCaptionItem;
import com.caltavik.android.core.media.ClosedCaptionOffItem;
import com.caltavik.android.core.media.SelectableItem;
import com.caltavik.android.core.media.TrackListKt;
import com.caltavik.android.database.entities.content.CustomSubtitle;
import com.caltavik.android.database.entities.content.MediaLoPreference;
import com.caltavik.android.modules.content.learningobject.LanguageHolder;
import com.caltavik.android.vos.content.media.VideoVo;

import java.util.ArrayList;
import java.util.Collection;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ClosedCaptionHelper {
    // Builds the closed caption options (VTT, custom subtitles and an "off" entry) for the video
    public static final VideoVo updateClosedCaptionParams(VideoVo $this$updateClosedCaptionParams, String offOptionText, String defaultClosedCaptionTitle, LanguageHolder playerUserPreferences, boolean enableFeature) {
        // The VideoVo passed in is changed in place, and that same object is returned.
        Intrinsics.checkNotNullParameter($this$updateClosedCaptionParams, "$this$updateClosedCaptionParams");
        Intrinsics.checkNotNullParameter(offOptionText, "offOptionText");
        Intrinsics.checkNotNullParameter(defaultClosedCaptionTitle, "defaultClosedCaptionTitle");
        Intrinsics.checkNotNullParameter(playerUserPreferences, "playerUserPreferences");
        ArrayList list;
        // With the feature off, captions are hidden here and the empty list is stored after the
        // branches.
        if (!enableFeature) {
            $this$updateClosedCaptionParams.setShowClosedCaptions(false);
            list = new ArrayList();
        } else if (!enableFeature) {
            $this$updateClosedCaptionParams.setShowClosedCaptions(false);
            list = new ArrayList();
        } else {
            if (enableFeature) {
                ArrayList<SelectableItem> captionItems = new ArrayList<>();
                MediaLoPreference mediaLoPreference = $this$updateClosedCaptionParams.getMediaLoPreference();
                // The default title serves as both the id and the name of the VTT item. A null
                // preference, or one with hideClosedCaption set, passes false, so no VTT item is
                // added.
                addVttSubtitle($this$updateClosedCaptionParams, captionItems, defaultClosedCaptionTitle, defaultClosedCaptionTitle, mediaLoPreference != null && !mediaLoPreference.getHideClosedCaption());
                // Custom subtitles are applied after the VTT item, each through updateItemByName
                // and keyed by its language name.
                addCustomSubtitles($this$updateClosedCaptionParams, captionItems);
                // Selection happens only when an item with the user's language name exists;
                // otherwise the list stays as built.
                if (TrackListKt.getItemByName(captionItems, playerUserPreferences.getLanguageName()) != null) {
                    TrackListKt.setSelected(captionItems, playerUserPreferences.getLanguageName());
                }

                // The off item is added after selection because its own selected flag depends on
                // whether any other item is already selected.
                addOffOption(captionItems, offOptionText);
                $this$updateClosedCaptionParams.setClosedCaptionVoList(captionItems);
                $this$updateClosedCaptionParams.setShowClosedCaptions(true);
                // The off item is only added to a non-empty list, so an empty list here means
                // there is no VTT item and no custom subtitle; captions are hidden while the empty
                // list stays stored.
                if (captionItems.isEmpty()) {
                    $this$updateClosedCaptionParams.setShowClosedCaptions(false);
                }

                return $this$updateClosedCaptionParams;
            }

            $this$updateClosedCaptionParams.setShowClosedCaptions(false);
            list = new ArrayList();
        }

        $this$updateClosedCaptionParams.setClosedCaptionVoList(list);

        return $this$updateClosedCaptionParams;
    }

    /**
     * noOptionText is passed into the defaultClosedCaptionTitle slot, so it becomes the VTT item's
     * id and name. The change runs each time the mapped Single emits, not when this method is
     * called.
     */
    public static final Single<VideoVo> updateClosedCaptionParamsRx(Single<VideoVo> $this$updateClosedCaptionParams, final String offOptionText, final String noOptionText, final LanguageHolder playerUserPreferences, final boolean enableFeature) {
        Intrinsics.checkNotNullParameter($this$updateClosedCaptionParams, "$this$updateClosedCaptionParams");
        Intrinsics.checkNotNullParameter(offOptionText, "offOptionText");
        Intrinsics.checkNotNullParameter(noOptionText, "noOptionText");
        Intrinsics.checkNotNullParameter(playerUserPreferences, "playerUserPreferences");
        Single mapped = $this$updateClosedCaptionParams.map(new Function() {

            public final VideoVo updateCaptions(VideoVo it) {
                Intrinsics.checkNotNullParameter(it, "it");
                ClosedCaptionHelper.updateClosedCaptionParams(it, offOptionText, noOptionText, playerUserPreferences, enableFeature);
                return it;
            }

            @Override
            public Object apply(Object o) {
                VideoVo vo = (VideoVo) o;
                updateCaptions(vo);
                return vo;
            }
        });
        Intrinsics.checkNotNullExpressionValue(mapped, "this.map { it.updateClos\u2026eature = enableFeature) }");
        return mapped;
    }

    private static final void addVttSubtitle(VideoVo $this$addVttSubtitle, ArrayList<SelectableItem> captionItems, String itemId, String name, boolean enableFeature) {
        String vttSubtitlePath = $this$addVttSubtitle.getVttSubtitlePath();
        boolean isBlankPath;
        // A null or whitespace-only path counts as blank, so no VTT item is added.
        if (vttSubtitlePath != null && !StringsKt.isBlank(vttSubtitlePath)) {
            isBlankPath = false;
        } else {
            isBlankPath = true;
        }

        if (!isBlankPath && enableFeature) {
            String path = $this$addVttSubtitle.getVttSubtitlePath();
            Intrinsics.checkNotNull(path);
            boolean isDefault = false;
            MediaLoPreference preference = $this$addVttSubtitle.getMediaLoPreference();
            // isDefault is true when the preferred default language equals "English(Default)" or
            // the item name, ignoring case. For example, "english(default)" gives true for any
            // name, "Spanish" gives true only for the name "Spanish", and a null preference gives
            // false.
            if (!StringsKt.equals(preference != null ? preference.getDefaultLanguage() : null, "English(Default)", true)) {
                MediaLoPreference languagePreference = $this$addVttSubtitle.getMediaLoPreference();
                if (StringsKt.equals(languagePreference != null ? languagePreference.getDefaultLanguage() : null, name, true)) {
                    isDefault = true;
                }
            } else {
                isDefault = true;
            }

            captionItems.add(new ClosedCaptionItem(name, itemId, path, isDefault));
        }
    }

    private static final void addCustomSubtitles(VideoVo $this$addCustomSubtitles, ArrayList<SelectableItem> captionItems) {
        boolean isEmptyList;
        Collection customSubtitleList = $this$addCustomSubtitles.getCustomSubtitleList();
        // A null or empty subtitle list adds nothing.
        if (customSubtitleList != null && !customSubtitleList.isEmpty()) {
            isEmptyList = false;
        } else {
            isEmptyList = true;
        }

        if (!isEmptyList) {
            Iterable subtitles = $this$addCustomSubtitles.getCustomSubtitleList();
            if (subtitles != null) {
                for (CustomSubtitle it : (Iterable<CustomSubtitle>) subtitles) {
                    MediaLoPreference mediaLoPreference = $this$addCustomSubtitles.getMediaLoPreference();
                    // Each subtitle's language is used as both its name and its id. It is marked
                    // default when it equals the preferred default language, ignoring case, and a
                    // null preference gives false.
                    TrackListKt.updateItemByName(captionItems, new ClosedCaptionItem(it.getLanguage(), it.getLanguage(), it.getPath(), StringsKt.equals(it.getLanguage(), mediaLoPreference != null ? mediaLoPreference.getDefaultLanguage() : null, true)));
                }
            }
        }
    }

    private static final void addOffOption(ArrayList<SelectableItem> captionItems, String offOptionText) {
        if (!captionItems.isEmpty()) {
            // The off item goes to index 0 only when other items exist, and it is selected exactly
            // when getSelectedItem finds no selected item among them.
            captionItems.add(0, new ClosedCaptionOffItem(offOptionText, offOptionText, TrackListKt.getSelectedItem(captionItems) == null));
        }

    }
}
