/*
 * Three filter modes for a file list: all, favorite or saved items.
 */
package com.caltavik.android.modules.files;

public enum FileFilter {
    ALL,
    FAVORITE,
    SAVED
}
