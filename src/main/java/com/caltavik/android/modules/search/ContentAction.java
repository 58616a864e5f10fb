/*
 * Three actions on content: description, bookmark and download.
 */
package com.caltavik.android.modules.search;

public enum ContentAction {
    Description,
    Bookmark,
    Download
}
