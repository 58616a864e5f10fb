package app.pdfviewer;

import androidx.lifecycle.m_2;

import app.sync.di.SyncComponent;

/**
 * Implementations hand the viewer screen its SyncComponent through getViewer.
 */
public interface PdfViewerHost extends m_2 {
  SyncComponent getViewer();
}
