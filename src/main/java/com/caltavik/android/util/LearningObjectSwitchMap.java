/*
 * Fills five arrays once, when the class is initialised, each turning an enum ordinal into a case
 * number: two for LearningObjectType, two for QualityTier and one for VideoQuality. Each array is
 * sized from its enum's values(). Any slot not set below stays 0, which matches none of the
 * numbered cases. Local variables hold the constants so that the second table of each pair reuses
 * them.
 */
package com.caltavik.android.util;

import com.caltavik.android.database.enums.LearningObjectType;
import com.caltavik.android.quality.QualityTier;
import com.caltavik.android.quality.VideoQuality;

// Ordinal lookup tables for switches over learning object types and quality settings.
public final class LearningObjectSwitchMap {
    /**
     * Numbers IMAGE through DOCUMENT_WORD as 1 to 9 and ALBUM as 10; ARCHIVE and HANDOUT are
     * absent and read 0.
     */
    public static final int[] $SwitchMap$com$caltavik$android$database$enums$LearningObjectType = new int[LearningObjectType.values().length];
    /**
     * Shares numbers 1 to 9 with the first table but gives 10 to ARCHIVE and 11 to HANDOUT, while
     * ALBUM is absent and reads 0. For example, ALBUM selects case 10 through the first table and
     * no numbered case through this one.
     */
    public static final int[] $SwitchMap$com$caltavik$android$database$enums$LearningObjectType$;
    /**
     * Indexed by QualityTier ordinals; LOW, MID and HIGH map to 1, 2 and 3.
     */
    public static final int[] $SwitchMap$com$caltavik$android$util$quality$QualityLevel;
    /**
     * Holds the same LOW, MID and HIGH numbering as the table above, so a switch reading either
     * table reaches the same case.
     */
    public static final int[] $SwitchMap$com$caltavik$android$util$quality$QualityLevel$;
    /**
     * Indexed by VideoQuality ordinals, numbering Q_144 through Q_1080 from 1 to 6 in the order
     * listed, so Q_480 reads 4.
     */
    public static final int[] $SwitchMap$com$caltavik$android$util$quality$VideoResolution;

    static {
        LearningObjectType image = LearningObjectType.IMAGE;
        $SwitchMap$com$caltavik$android$database$enums$LearningObjectType[image.ordinal()] = 1;
        LearningObjectType video = LearningObjectType.VIDEO;
        $SwitchMap$com$caltavik$android$database$enums$LearningObjectType[video.ordinal()] = 2;
        LearningObjectType imageMashUp = LearningObjectType.IMG_MASH_UP;
        $SwitchMap$com$caltavik$android$database$enums$LearningObjectType[imageMashUp.ordinal()] = 3;
        LearningObjectType audio = LearningObjectType.AUDIO;
        $SwitchMap$com$caltavik$android$database$enums$LearningObjectType[audio.ordinal()] = 4;
        LearningObjectType note = LearningObjectType.NOTE;
        $SwitchMap$com$caltavik$android$database$enums$LearningObjectType[note.ordinal()] = 5;
        LearningObjectType pdf = LearningObjectType.DOCUMENT_PDF;
        $SwitchMap$com$caltavik$android$database$enums$LearningObjectType[pdf.ordinal()] = 6;
        LearningObjectType ppt = LearningObjectType.DOCUMENT_PPT;
        $SwitchMap$com$caltavik$android$database$enums$LearningObjectType[ppt.ordinal()] = 7;
        LearningObjectType xls = LearningObjectType.DOCUMENT_XLS;
        $SwitchMap$com$caltavik$android$database$enums$LearningObjectType[xls.ordinal()] = 8;
        LearningObjectType word = LearningObjectType.DOCUMENT_WORD;
        $SwitchMap$com$caltavik$android$database$enums$LearningObjectType[word.ordinal()] = 9;
        // ALBUM is written without a local variable because the second table never uses it.
        $SwitchMap$com$caltavik$android$database$enums$LearningObjectType[LearningObjectType.ALBUM.ordinal()] = 10;
        $SwitchMap$com$caltavik$android$database$enums$LearningObjectType$ = new int[LearningObjectType.values().length];
        $SwitchMap$com$caltavik$android$database$enums$LearningObjectType$[image.ordinal()] = 1;
        $SwitchMap$com$caltavik$android$database$enums$LearningObjectType$[video.ordinal()] = 2;
        $SwitchMap$com$caltavik$android$database$enums$LearningObjectType$[imageMashUp.ordinal()] = 3;
        $SwitchMap$com$caltavik$android$database$enums$LearningObjectType$[audio.ordinal()] = 4;
        $SwitchMap$com$caltavik$android$database$enums$LearningObjectType$[note.ordinal()] = 5;
        $SwitchMap$com$caltavik$android$database$enums$LearningObjectType$[pdf.ordinal()] = 6;
        $SwitchMap$com$caltavik$android$database$enums$LearningObjectType$[ppt.ordinal()] = 7;
        $SwitchMap$com$caltavik$android$database$enums$LearningObjectType$[xls.ordinal()] = 8;
        $SwitchMap$com$caltavik$android$database$enums$LearningObjectType$[word.ordinal()] = 9;
        $SwitchMap$com$caltavik$android$database$enums$LearningObjectType$[LearningObjectType.ARCHIVE.ordinal()] = 10;
        $SwitchMap$com$caltavik$android$database$enums$LearningObjectType$[LearningObjectType.HANDOUT.ordinal()] = 11;
        $SwitchMap$com$caltavik$android$util$quality$QualityLevel = new int[QualityTier.values().length];
        QualityTier low = QualityTier.LOW;
        $SwitchMap$com$caltavik$android$util$quality$QualityLevel[low.ordinal()] = 1;
        QualityTier mid = QualityTier.MID;
        $SwitchMap$com$caltavik$android$util$quality$QualityLevel[mid.ordinal()] = 2;
        QualityTier high = QualityTier.HIGH;
        $SwitchMap$com$caltavik$android$util$quality$QualityLevel[high.ordinal()] = 3;
        $SwitchMap$com$caltavik$android$util$quality$QualityLevel$ = new int[QualityTier.values().length];
        $SwitchMap$com$caltavik$android$util$quality$QualityLevel$[low.ordinal()] = 1;
        $SwitchMap$com$caltavik$android$util$quality$QualityLevel$[mid.ordinal()] = 2;
        $SwitchMap$com$caltavik$android$util$quality$QualityLevel$[high.ordinal()] = 3;
        // Any VideoQuality constant other than the six listed reads 0 from this table.
        $SwitchMap$com$caltavik$android$util$quality$VideoResolution = new int[VideoQuality.values().length];
        $SwitchMap$com$caltavik$android$util$quality$VideoResolution[VideoQuality.Q_144.ordinal()] = 1;
        $SwitchMap$com$caltavik$android$util$quality$VideoResolution[VideoQuality.Q_240.ordinal()] = 2;
        $SwitchMap$com$caltavik$android$util$quality$VideoResolution[VideoQuality.Q_360.ordinal()] = 3;
        $SwitchMap$com$caltavik$android$util$quality$VideoResolution[VideoQuality.Q_480.ordinal()] = 4;
        $SwitchMap$com$caltavik$android$util$quality$VideoResolution[VideoQuality.Q_720.ordinal()] = 5;
        $SwitchMap$com$caltavik$android$util$quality$VideoResolution[VideoQuality.Q_1080.ordinal()] = 6;
    }
}
