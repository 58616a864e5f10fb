// Stand-in for ExoPlayer's ExtractorMediaSource, which exoplayer 2.14.2 (the version served
// here) no longer holds. The app only calls new ExtractorMediaSource.Factory(dataSourceFactory)
// .createMediaSource(uri); its successor, ProgressiveMediaSource, plays the media.
package com.google.android.exoplayer2.source;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.DataSource;

public final class ExtractorMediaSource {
    private ExtractorMediaSource() {
    }

    public static final class Factory {
        private final ProgressiveMediaSource.Factory progressiveFactory;

        public Factory(DataSource.Factory dataSourceFactory) {
            progressiveFactory = new ProgressiveMediaSource.Factory(dataSourceFactory);
        }

        /** A progressive (single file) source for the uri, with the default extractors. */
        public ProgressiveMediaSource createMediaSource(Uri uri) {
            return progressiveFactory.createMediaSource(uri);
        }
    }
}
