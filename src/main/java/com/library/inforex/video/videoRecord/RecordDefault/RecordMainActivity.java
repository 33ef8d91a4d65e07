/*
 * Launches the system capture intent and copies the returned content URI into a timestamped app
 * file on a worker thread. It then passes the file to deliver, which reads the length through
 * makeResult before setting the result. Each return from the worker thread or ffmpeg's thread goes
 * through runOnUiThread. deliver and back are protected so subclasses can change how the result is
 * handed back.
 */
package com.library.inforex.video.videoRecord.RecordDefault;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.library.inforex.video.util.VideoLibDefine;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;

/**
 * Records a video with the device's camcorder (at most "maxSec" seconds, at least "minSec" ms),
 * keeps it in the app's Movies folder and hands back its rt_msg_* extras (VideoLibDefine.makeResult);
 * a cancelled or failed recording gives rt_msg_video_path "back".
 */
public class RecordMainActivity extends AppCompatActivity {
    /**
     * Registered as a field so the launcher exists before the activity starts, as the Activity
     * Result API requires; it also receives the result after a recreation.
     */
    private final ActivityResultLauncher<Intent> camcorder = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                Uri uri = result.getData() == null ? null : result.getData().getData();
                if (result.getResultCode() != RESULT_OK || uri == null) {
                    back();
                    return;
                }
                onRecorded(uri);
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            // Launched only on the first create. The limit is in seconds and defaults to 1200.
            camcorder.launch(new Intent(MediaStore.ACTION_VIDEO_CAPTURE)
                    .putExtra(MediaStore.EXTRA_DURATION_LIMIT, getIntent().getIntExtra("maxSec", 1200)));
        }
    }

    private void onRecorded(Uri uri) {
        File dir = getExternalFilesDir(Environment.DIRECTORY_MOVIES);
        File video = new File(dir == null ? getFilesDir() : dir, "record_" + System.currentTimeMillis() + ".mp4");
        new Thread(() -> {
            try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = Files.newOutputStream(video.toPath())) {
                byte[] buffer = new byte[65536];
                // read returns -1 at the end of the stream, which ends the loop; the loop moves up
                // to 64 KiB per pass.
                for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            } catch (Exception e) {
                VideoLibDefine.logE("record copy " + e);
                runOnUiThread(this::back);
                return;
            }
            // Delete mode comes from the caller's "fileDelete" extra and defaults to false.
            runOnUiThread(() -> deliver(video, getIntent().getBooleanExtra("fileDelete", false)));
        }).start();
    }

    /** Hands back the extras of video, or "back" (with a toast) when it is shorter than minSec. */
    protected void deliver(File video, boolean deleteMode) {
        VideoLibDefine.makeResult(video, deleteMode, data -> runOnUiThread(() -> {
            long seconds = data == null ? 0 : Long.parseLong(data.getStringExtra("rt_msg_video_time"));
            // minSec is in milliseconds, but the time is truncated seconds: a 4.9 s clip counts as
            // 4 and fails a minSec of 5000. A null result from makeResult also lands here and
            // shows the too-short toast.
            if (data == null || seconds * 1000 < getIntent().getIntExtra("minSec", 0)) {
                Toast.makeText(this, com.library.inforex.video.R.string.video_lib_too_short, Toast.LENGTH_SHORT).show();
                back();
                return;
            }
            setResult(getIntent().getIntExtra("requestcode", RESULT_OK), data);
            finish();
        }));
    }

    protected void back() {
        setResult(RESULT_CANCELED, new Intent().putExtra("rt_msg_video_path", "back"));
        finish();
    }
}
