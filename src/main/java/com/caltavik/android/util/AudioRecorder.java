/*
 * Records audio to a file with MediaRecorder and reports progress on a PublishSubject: Started
 * when recording begins, Amplitude once per second while it runs, and Stopped when the recorder is
 * released. startRecording releases any running recorder, then prepareAndStart configures and
 * starts a new one and launches the one-second timer; stopRecording tears it all down. Preparing,
 * releasing and the timer's amplitude read all lock the instance's monitor, because the timer
 * reads the shared recorder field from another thread.
 */
package com.caltavik.android.util;

import android.media.MediaRecorder;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AudioRecorder {
    public static final Companion Companion = new Companion(null);
    /**
     * Returned by defaultInstance and by both Companion getters; the public constructor still
     * allows separate recorders.
     */
    private final static AudioRecorder instance = new AudioRecorder();
    private MediaRecorder recorder;
    private final PublishSubject<RecordingEvent> events;
    private CompositeDisposable recordingTimeDisposable;

    /**
     * Epoch milliseconds at which the current recording started, or -1 when none is running.
     */
    private long startTimeMillis;

    public static final PublishSubject eventsOf(AudioRecorder audioRecorder) {
        return audioRecorder.events;
    }

    public static final AudioRecorder defaultInstance() {
        return instance;
    }

    public static final MediaRecorder recorderOf(AudioRecorder audioRecorder) {
        return audioRecorder.recorder;
    }

    // Emits the elapsed seconds and current amplitude once per second while recording
    private final void startAmplitudeTimer() {
        // A fresh container is needed on every start, because disposeTimer disposes the previous
        // one, and a disposed CompositeDisposable immediately disposes anything added to it later.
        this.recordingTimeDisposable = new CompositeDisposable();
        CompositeDisposable compositeDisposable = this.recordingTimeDisposable;
        if (compositeDisposable == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recordingTimeDisposable");
            throw null;
        }
        // Observable.interval ticks on RxJava's computation scheduler, so accept runs off the
        // caller's thread; errors go to AudioRecorderErrorHandler.
        compositeDisposable.add(Observable.interval(1L, TimeUnit.SECONDS).subscribe(new Consumer<Long>() {
            @Override
            public final void accept(Long tick) {
                // Whole seconds since start, truncated: started at 10_000 ms and ticking at 12_700
                // ms gives 2.
                long duration = (CalendarUtils.INSTANCE.currentTimeMillis() - AudioRecorder.this
                    .getStartTimeMillis()) / 1000;
                PublishSubject subject = eventsOf(AudioRecorder.this);
                int amplitude;
                // Sharing releaseRecorder's monitor keeps the amplitude read away from a recorder
                // mid-release; a tick after release finds null and emits nothing.
                synchronized (AudioRecorder.this) {
                    MediaRecorder mediaRecorder = recorderOf(AudioRecorder.this);
                    if (mediaRecorder == null) {
                        return;
                    }
                    amplitude = mediaRecorder.getMaxAmplitude();
                }
                subject.onNext(new RecordingEvent.Amplitude(duration, amplitude));
            }
        }, AudioRecorderErrorHandler.instance));
    }

    private final synchronized void prepareAndStart(String file) throws IOException {
        this.recorder = new MediaRecorder();
        // MediaRecorder needs this order: source, output format, output file, encoder, prepare,
        // start. On any failure the half-built recorder is released and cleared before rethrowing,
        // so recorder is non-null only once start succeeded.
        try {
        MediaRecorder media = this.recorder;
        Intrinsics.checkNotNull(media);
        media.setAudioSource(1);
        MediaRecorder mediaRecorder = this.recorder;
        Intrinsics.checkNotNull(mediaRecorder);
        mediaRecorder.setOutputFormat(1);
        MediaRecorder mediaRecorder2 = this.recorder;
        Intrinsics.checkNotNull(mediaRecorder2);
        mediaRecorder2.setOutputFile(file);
        MediaRecorder mediaRecorder3 = this.recorder;
        Intrinsics.checkNotNull(mediaRecorder3);
        mediaRecorder3.setAudioEncoder(1);
        MediaRecorder mediaRecorder4 = this.recorder;
        Intrinsics.checkNotNull(mediaRecorder4);
        mediaRecorder4.prepare();
        MediaRecorder mediaRecorder5 = this.recorder;
        Intrinsics.checkNotNull(mediaRecorder5);
        mediaRecorder5.start();
        } catch (IOException | RuntimeException e) {
            this.recorder.release();
            this.recorder = null;
            throw e;
        }
        // Start time and timer are set only after start succeeds; releaseRecorder depends on this,
        // since a non-null recorder means a timer exists for disposeTimer.
        this.startTimeMillis = CalendarUtils.INSTANCE.currentTimeMillis();
        this.startAmplitudeTimer();
    }

    private final synchronized void releaseRecorder() {
        // With nothing recording, returns without emitting Stopped.
        if (this.recorder == null) {
            return;
        }
        MediaRecorder mediaRecorder = this.recorder;
        RuntimeException stopFailure = null;
        if (mediaRecorder != null) {
            try {
                // stop can throw, for example when no audio was captured; the failure is held so
                // reset, release, timer disposal and the Stopped event still happen, and it is
                // rethrown only at the end, with recorder already null.
                mediaRecorder.stop();
            } catch (RuntimeException e) {
                stopFailure = e;
            }
        }
        MediaRecorder mediaRecorder2 = this.recorder;
        if (mediaRecorder2 != null) {
            mediaRecorder2.reset();
        }
        MediaRecorder mediaRecorder3 = this.recorder;
        if (mediaRecorder3 != null) {
            mediaRecorder3.release();
        }
        this.disposeTimer();
        long duration = (CalendarUtils.INSTANCE.currentTimeMillis() - this.startTimeMillis) /
            1000;
        this.events.onNext(new RecordingEvent.Stopped(duration));
        this.startTimeMillis = -1L;
        this.recorder = null;
        if (stopFailure != null) {
            throw stopFailure;
        }
    }

    private final void disposeTimer() {
        CompositeDisposable compositeDisposable = this.recordingTimeDisposable;
        if (compositeDisposable == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recordingTimeDisposable");
            throw null;
        }
        compositeDisposable.dispose();
    }

    public final PublishSubject<RecordingEvent> getEvents() {
        return this.events;
    }

    public final long getStartTimeMillis() {
        return this.startTimeMillis;
    }

    public final void startRecording(final String fileLocation) throws IOException {
        Intrinsics.checkNotNullParameter(fileLocation, "fileLocation");
        // Starting while recording releases the old recorder first, so its Stopped comes before
        // the new Started; if prepareAndStart throws, no Started is emitted.
        if (this.recorder != null) {
            this.releaseRecorder();
        }
        this.prepareAndStart(fileLocation);
        // Carries the start time in epoch milliseconds, not a duration.
        this.events.onNext(new RecordingEvent.Started(this.startTimeMillis));
    }

    public final void stopRecording() {
        this.releaseRecorder();
    }

    public AudioRecorder() {
        PublishSubject<RecordingEvent> o1 = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(o1, "PublishSubject.create<RecordingEvents>()");
        this.events = o1;
        this.startTimeMillis = -1L;
    }

    public static final class Companion {
        public final AudioRecorder getInstance() {
            return defaultInstance();
        }

        public final AudioRecorder getSharedInstance() {
            return this.getInstance();
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
