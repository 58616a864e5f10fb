/*
 * Enumerates two PDF renderer kinds, normal and responsive, carrying no data.
 */
package com.caltavik.android.vos.content.learningobjects;

public enum PDFRendererType {
    NORMAL_PDF,
    RESPONSIVE_PDF
}
