/*
 * Builds an ExoPlayer media source for a URI, choosing DASH, SmoothStreaming, HLS or progressive
 * loading. The choice comes from an explicit type string or, when that is empty, from the URI
 * itself. The constructor creates one data source factory wired to a static bandwidth meter, and
 * chunk, segment and progressive loading all go through it. DASH and SmoothStreaming manifests get
 * a separate factory that reports to no meter.
 */
package com.caltavik.android.mediaplayer;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;

import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.dash.DefaultDashChunkSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.BaseMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.DefaultSsChunkSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.upstream.TransferListener;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.util.Util;

import okhttp3.OkHttpClient;

public final class MediaSourceFactory {

    /**
     * Static, so every factory instance and every source built from them report transfers into one
     * shared bandwidth estimate.
     */
    private static final DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
    private final DataSource.Factory dataSourceFactory;
    private final Context context;
    private String userAgent;

    public MediaSourceFactory(final Context context, final OkHttpClient okHttpClient) {
        this.context = context;
        this.userAgent = Util.getUserAgent(context, "CaltaVik");
        // Built once with the meter attached; the media data of every source type loads through
        // this factory.
        this.dataSourceFactory = createDataSourceFactory(true);
    }

    private final DataSource.Factory buildDataSourceFactory(
            TransferListener bandwidthMeter) {
        return new DefaultDataSourceFactory(context, bandwidthMeter, buildHttpDataSourceFactory(bandwidthMeter));
    }

    private final HttpDataSource.Factory buildHttpDataSourceFactory(TransferListener bandwidthMeter) {
        return new DefaultHttpDataSourceFactory(userAgent);
    }

    /**
     * Passing false gives a factory whose transfers are not reported to the shared meter.
     */
    public final DataSource.Factory createDataSourceFactory(boolean canChangeBandwidth) {
        return buildDataSourceFactory(canChangeBandwidth ? bandwidthMeter : null);
    }

    public final MediaSource createMediaSource2(final Uri uri, final String type,
                                        Handler handler) {
        // An explicit type is treated as a file extension, e.g. "m3u8" becomes ".m3u8" and is
        // inferred as HLS; with no type, the URI's path decides.
        int contentType = TextUtils.isEmpty(type)
                ? Util.inferContentType(uri) : Util.inferContentType("." + type);

        // 0: DASH, 1: SmoothStreaming, 2: HLS, C.TYPE_OTHER (4 in exoplayer 2.14, after RTSP's 3): progressive (extractor)
        BaseMediaSource mediaSource;
        switch (contentType) {
            case 0:
                // The manifest is fetched through a meter-free factory, so only media chunk
                // downloads shape the bandwidth estimate.
                mediaSource = new DashMediaSource.Factory(
                        new DefaultDashChunkSource.Factory(dataSourceFactory),
                        createDataSourceFactory(false)).createMediaSource(uri);
                break;
            case 1:
                mediaSource = new SsMediaSource.Factory(
                        new DefaultSsChunkSource.Factory(dataSourceFactory),
                        createDataSourceFactory(false)).createMediaSource(uri);
                break;
            case 2:
                mediaSource = new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(uri);
                break;
            case com.google.android.exoplayer2.C.TYPE_OTHER:
                mediaSource = new ExtractorMediaSource.Factory(dataSourceFactory).createMediaSource(uri);
                break;
            // Any other inferred type is rejected with an exception instead of returning null.
            default: {
                throw new IllegalStateException("Unsupported type: " + contentType);
            }
        }
        return mediaSource;
    }

}
