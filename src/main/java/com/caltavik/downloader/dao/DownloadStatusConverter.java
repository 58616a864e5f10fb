/*
 * Room type converters that store DownloadStatus as its enum name and read it back.
 */
package com.caltavik.downloader.dao;

import androidx.room.TypeConverter;

public final class DownloadStatusConverter {

    @TypeConverter
    public final com.caltavik.downloader.dao.DownloadStatus parseStatus(String input) {
        // Null or empty text reads as NONE; any other string that names no constant makes valueOf
        // throw IllegalArgumentException.
        return input == null || input.length() == 0
            ? com.caltavik.downloader.dao.DownloadStatus.NONE
            : com.caltavik.downloader.dao.DownloadStatus.valueOf(input);
    }

    @TypeConverter
    public final String formatStatus(com.caltavik.downloader.dao.DownloadStatus input) {
        // A null status is written as NONE's name, so it reads back as NONE rather than null.
        return input != null ? input.name() : com.caltavik.downloader.dao.DownloadStatus.NONE.name();
    }
}
