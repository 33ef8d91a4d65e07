// Stand-in for the voice recorder module's com.inforex.m.voicerecorder.Mp3Recorder (an in-house
// module that is not in this repository). It shows a plain dialog and records the microphone with
// the platform's MediaRecorder into a file in the app's cache folder: stopping is allowed from
// minSec on, and the recording stops by itself at maxSec (0: no limit). The platform has no MP3
// encoder, so the file holds AAC audio in an MPEG-4 container.
package com.inforex.m.voicerecorder;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.util.Locale;

public class Mp3Recorder {
    private static final String TAG = "Mp3Recorder";
    private static Mp3Recorder instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private RecordListener listener;
    private MediaRecorder recorder;
    private AlertDialog dialog;
    private File file;
    private long startedAt;

    public static synchronized Mp3Recorder getInstance() {
        if (instance == null) instance = new Mp3Recorder();
        return instance;
    }

    public Mp3Recorder setListener(RecordListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Opens the recording dialog and starts recording. title and message are the dialog's texts;
     * recordType and imageType are the caller's kind of recording and are not shown.
     */
    public void showDlg(Activity activity, int minSec, int maxSec, String title, String message,
                        int recordType, String imageType) {
        if (recorder != null) return;
        if (activity.checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            activity.requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, 0);
            cancelled();
            return;
        }
        file = new File(activity.getCacheDir(), "voice_" + System.currentTimeMillis() + ".m4a");
        recorder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? new MediaRecorder(activity) : new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(file.getAbsolutePath());
            recorder.prepare();
            recorder.start();
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "recording could not start", e);
            release();
            file.delete();
            cancelled();
            return;
        }
        startedAt = SystemClock.elapsedRealtime();

        dialog = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (d, which) -> stop())
                .setNegativeButton(android.R.string.cancel, (d, which) -> cancel())
                .create();
        dialog.show();
        tick(minSec, maxSec, message);
    }

    /** Shows the time once a second, allows stopping from minSec, and stops at maxSec. */
    private void tick(int minSec, int maxSec, String message) {
        if (recorder == null) return;
        int seconds = elapsedSeconds();
        if (maxSec > 0 && seconds >= maxSec) {
            dialog.dismiss();
            stop();
            return;
        }
        dialog.setMessage(String.format(Locale.ROOT, "%s\n%d:%02d", message, seconds / 60, seconds % 60));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(seconds >= minSec);
        handler.postDelayed(() -> tick(minSec, maxSec, message), 1000);
    }

    private void stop() {
        if (recorder == null) return;
        int seconds = elapsedSeconds();
        boolean recorded;
        try {
            recorder.stop();
            recorded = true;
        } catch (RuntimeException e) {
            // stop() throws when no audio was captured.
            Log.e(TAG, "recording failed", e);
            recorded = false;
        }
        release();
        if (recorded) {
            if (listener != null) listener.onRecordComplete(file.getAbsolutePath(), seconds);
        } else {
            file.delete();
            cancelled();
        }
    }

    private void cancel() {
        if (recorder == null) return;
        try {
            recorder.stop();
        } catch (RuntimeException ignored) {
            // Nothing was captured; the file goes either way.
        }
        release();
        file.delete();
        cancelled();
    }

    private void release() {
        handler.removeCallbacksAndMessages(null);
        recorder.release();
        recorder = null;
        dialog = null;
    }

    private void cancelled() {
        if (listener != null) listener.onRecordCancel();
    }

    private int elapsedSeconds() {
        return (int) ((SystemClock.elapsedRealtime() - startedAt) / 1000);
    }
}
