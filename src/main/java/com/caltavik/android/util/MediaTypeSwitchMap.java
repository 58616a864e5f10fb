package com.caltavik.android.util;

import com.caltavik.android.database.enums.MediaType;

// Ordinal lookup table for switches over MediaType.
public final class MediaTypeSwitchMap {
    /**
     * A MediaType constant with no entry reads 0 and reaches the default branch of the switch
     * using this table.
     */
    public static final int[] $SwitchMap$com$caltavik$android$database$enums$MediaType = new int[MediaType.values().length];

    static {
        $SwitchMap$com$caltavik$android$database$enums$MediaType[MediaType.IMAGE.ordinal()] = 1;
        $SwitchMap$com$caltavik$android$database$enums$MediaType[MediaType.ALBUM.ordinal()] = 2;
        $SwitchMap$com$caltavik$android$database$enums$MediaType[MediaType.VIDEO.ordinal()] = 3;
        $SwitchMap$com$caltavik$android$database$enums$MediaType[MediaType.AUDIO.ordinal()] = 4;
        $SwitchMap$com$caltavik$android$database$enums$MediaType[MediaType.DOCUMENT_PDF.ordinal()] = 5;
        $SwitchMap$com$caltavik$android$database$enums$MediaType[MediaType.DOCUMENT_WORD.ordinal()] = 6;
        $SwitchMap$com$caltavik$android$database$enums$MediaType[MediaType.DOCUMENT_XLS.ordinal()] = 7;
        $SwitchMap$com$caltavik$android$database$enums$MediaType[MediaType.DOCUMENT_PPT.ordinal()] = 8;
    }
}
