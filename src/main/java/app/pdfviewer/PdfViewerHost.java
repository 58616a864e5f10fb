/*
 * Declares a lifecycle observer that also hands out a SyncComponent through getViewer.
 */
package app.pdfviewer;

import androidx.lifecycle.LifecycleObserver;

import app.sync.di.SyncComponent;

public interface PdfViewerHost extends LifecycleObserver {
  SyncComponent getViewer();
}
